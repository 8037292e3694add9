/*
 * Tests Hamspy as a lenient handler. It records every call under its MockMethod, answers from a
 * stub set with setStubExpectation, and otherwise lets a concrete method run in the mock's parent.
 * A method with no parent gets a default value. getExpectation builds a check over the calls
 * already recorded; its argument matchers and invocation count decide whether verify passes.
 */
package com.melretec.hammock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.fail;

import com.melretec.hammock.mocks.io.MockDataInput;
import com.melretec.hammock.mocks.util.MockVector;
import com.melretec.hammockexamples.mocks.MockLogger;

import java.io.IOException;

import org.junit.Test;

/**
 * The rules of Hamspy, the handler that records calls and answers stubs.
 */
public class HamspyTest {
    private Hamspy hamspy = new Hamspy();

    @Test
    public void callsAreRecordedPerMockMethodInOrder() {
        MockLogger logger = new MockLogger(hamspy);
        logger.debug("a");
        logger.debug("b", new RuntimeException());
        logger.debug("c");
        // debug(String) and debug(String, Throwable) have separate constants, so the middle call
        // is kept apart and only "a" and "c" appear here.
        MethodInvocation[] plain = hamspy.getInvocations(MockLogger.MTHD_DEBUG_$_STRING);
        assertEquals(2, plain.length);
        assertEquals("a", plain[0].getMethodArguments()[0]);
        assertEquals("c", plain[1].getMethodArguments()[0]);
        assertEquals(1, hamspy.getInvocations(MockLogger.MTHD_DEBUG_$_STRING_THROWABLE).length);
    }

    @Test
    public void aStubWinsOverDelegation() {
        MockVector vector = new MockVector(hamspy);
        // Only size is stubbed, so addElement and elementAt still reach Vector: elementAt(0) sees
        // "x" while size answers 5 rather than 1.
        hamspy.setStubExpectation(MockVector.MTHD_SIZE).setReturnValue(new Integer(5));
        vector.addElement("x");
        assertEquals(5, vector.size());
        assertEquals("x", vector.elementAt(0));
    }

    @Test
    public void abstractMethodsGetDefaultsWithNoParentToFallBackOn() throws IOException {
        MockDataInput input = new MockDataInput(hamspy);
        // DataInput is an interface with no parent to fall back on, so the spy answers 0, false
        // and null by return type.
        assertEquals(0, input.readInt());
        assertFalse(input.readBoolean());
        assertEquals(null, input.readUTF());
    }

    @Test
    public void getExpectationCountsTheMatchingRecordedCalls() {
        MockLogger logger = new MockLogger(hamspy);
        logger.debug("failed", new RuntimeException());
        logger.debug("failed", new IllegalStateException());
        // This RuntimeException is a new object, not one of those passed to debug above.
        Object[] args = new Object[] { "failed", new RuntimeException() };
        // The test expects the class matcher on argument 1 to accept the first call's
        // RuntimeException but not the second call's IllegalStateException, which gives exactly
        // one match.
        hamspy.getExpectation(MockLogger.MTHD_DEBUG_$_STRING_THROWABLE, args)
            .setArgumentMatcher(1, new ClassArgumentMatcher()).setInvocationCount(1).verify();
        try {
            // Same match as above but asking for two calls, which the single RuntimeException call
            // cannot meet.
            hamspy.getExpectation(MockLogger.MTHD_DEBUG_$_STRING_THROWABLE, args)
                .setArgumentMatcher(1, new ClassArgumentMatcher()).setInvocationCount(2).verify();
            fail("Only one call had a RuntimeException.");
        }
        catch (HammockException e) {
        }
        try {
            // Without the matcher, equals compares two different exception objects.
            hamspy.getExpectation(MockLogger.MTHD_DEBUG_$_STRING_THROWABLE, args).verify();
            fail("No call had this very RuntimeException.");
        }
        catch (HammockException e) {
        }
    }
}
