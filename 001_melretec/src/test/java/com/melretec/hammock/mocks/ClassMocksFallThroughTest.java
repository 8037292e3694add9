/*
 * Builds class mocks of java.io, java.util and example classes on one Hamspy and calls concrete
 * methods without stubs. The parent class's own behaviour shows each call's effect, and recorded()
 * then checks that the spy logged the call under its constant. Every result seen here comes from
 * the real parent, since no stub is set.
 */
package com.melretec.hammock.mocks;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.melretec.hammock.Hamspy;
import com.melretec.hammock.MockMethod;
import com.melretec.hammock.mocks.io.MockByteArrayInputStream;
import com.melretec.hammock.mocks.io.MockByteArrayOutputStream;
import com.melretec.hammock.mocks.io.MockDataInputStream;
import com.melretec.hammock.mocks.io.MockDataOutputStream;
import com.melretec.hammock.mocks.io.MockInputStream;
import com.melretec.hammock.mocks.io.MockPrintStream;
import com.melretec.hammock.mocks.util.MockCalendar;
import com.melretec.hammock.mocks.util.MockRandom;
import com.melretec.hammock.mocks.util.MockStack;
import com.melretec.hammock.mocks.util.MockTimerTask;
import com.melretec.hammock.mocks.util.MockVector;
import com.melretec.hammockexamples.example2.Persistence;
import com.melretec.hammockexamples.mocks.MockPersistence;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.lang.reflect.Field;
import java.util.Hashtable;
import java.util.Random;
import java.util.Timer;

import org.junit.Test;

/**
 * Under a plain Hamspy each class mock lets a call of a concrete method fall through to its
 * parent, whose own behaviour shows the effect, while the spy still records the call.
 */
public class ClassMocksFallThroughTest {
    private Hamspy hamspy = new Hamspy();

    /**
     * Passes when at least one call was recorded for the constant.
     */
    private void recorded(MockMethod method) {
        assertTrue(method + " was not recorded", hamspy.getInvocations(method).length > 0);
    }

    @Test
    public void streamMocksFallThrough() throws Exception {
        MockByteArrayInputStream byteIn = new MockByteArrayInputStream(new byte[] { 7, 8 }, hamspy);
        // 7 is the first byte of the array given to the constructor, read by ByteArrayInputStream
        // itself.
        assertEquals(7, byteIn.read());
        recorded(MockByteArrayInputStream.MTHD_READ);

        MockByteArrayOutputStream byteOut = new MockByteArrayOutputStream(hamspy);
        byteOut.write(9);
        assertArrayEquals(new byte[] { 9 }, byteOut.toByteArray());
        recorded(MockByteArrayOutputStream.MTHD_WRITE_$_INT);

        ByteArrayOutputStream sink = new ByteArrayOutputStream();
        // The byte turning up in sink shows the write reached DataOutputStream and through it the
        // wrapped stream.
        new MockDataOutputStream(sink, hamspy).write(5);
        assertArrayEquals(new byte[] { 5 }, sink.toByteArray());
        recorded(MockDataOutputStream.MTHD_WRITE_$_INT);

        // A one-element array lets the anonymous stream below set a flag, since it can only
        // capture final locals.
        final boolean[] closed = new boolean[1];
        // FilterInputStream.close closes the wrapped stream, so the overridden close setting the
        // flag shows the call fell through.
        new MockDataInputStream(new ByteArrayInputStream(new byte[0]) {
            public void close() {
                closed[0] = true;
            }
        }, hamspy).close();
        assertTrue(closed[0]);
        recorded(MockDataInputStream.MTHD_CLOSE);

        // InputStream.read(byte[]) reads through the abstract read(), which the spy answers with 0.
        byte[] buffer = new byte[] { 1, 1, 1 };
        // The buffer starts as ones and ends as zeros, so all three bytes came from the spy's 0
        // answers.
        assertEquals(3, new MockInputStream(hamspy).read(buffer));
        assertArrayEquals(new byte[3], buffer);
        recorded(MockInputStream.MTHD_READ_$_ARRAY_BYTE);

        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        new MockPrintStream(printed, hamspy).print("hi");
        // PrintStream writes the string's bytes to the given stream, so its text reads back as
        // "hi".
        assertEquals("hi", printed.toString());
        recorded(MockPrintStream.MTHD_PRINT_$_STRING);
    }

    @Test
    public void utilMocksFallThrough() throws Exception {
        MockCalendar calendar = new MockCalendar(hamspy);
        calendar.setTimeInMillis(123456789L);
        // The value set is read back through Calendar's own field.
        assertEquals(123456789L, calendar.getTimeInMillis());
        recorded(MockCalendar.MTHD_SET_TIME_IN_MILLIS_$_LONG);

        MockRandom random = new MockRandom(hamspy);
        random.setSeed(42);
        // The same seed gives the same first int, so both setSeed and nextInt must have reached
        // Random.
        assertEquals(new Random(42).nextInt(), random.nextInt());
        recorded(MockRandom.MTHD_SET_SEED_$_LONG);

        MockStack stack = new MockStack(hamspy);
        stack.push("a");
        // push and pop reach Stack, so the element pushed comes back.
        assertEquals("a", stack.pop());
        recorded(MockStack.MTHD_PUSH_$_OBJECT);

        MockVector vector = new MockVector(hamspy);
        vector.addElement("b");
        assertEquals(1, vector.size());
        recorded(MockVector.MTHD_ADD_ELEMENT_$_OBJECT);

        // TimerTask.cancel() answers true only for a task that is still scheduled.
        MockTimerTask task = new MockTimerTask(hamspy);
        Timer timer = new Timer();
        // Scheduled a minute ahead, so the task is still pending when cancelled.
        timer.schedule(task, 60000);
        assertTrue(task.cancel());
        // Stops the timer's background thread after the check.
        timer.cancel();
        recorded(MockTimerTask.MTHD_CANCEL);

        Hashtable record = new Hashtable();
        MockPersistence persistence = new MockPersistence(hamspy);
        persistence.persist(String.class, 3, record);
        // The private store field is read by reflection to see what persist really saved.
        Field store = Persistence.class.getDeclaredField("store");
        store.setAccessible(true);
        // store maps each class to a Hashtable of records keyed by Integer id; here the
        // String.class entry is taken.
        Hashtable records = (Hashtable) ((Hashtable) store.get(persistence)).get(String.class);
        // The very record object passed to persist is expected under key 3.
        assertSame(record, records.get(new Integer(3)));
        recorded(MockPersistence.MTHD_PERSIST_$_CLASS_INT_HASHTABLE);
    }
}
