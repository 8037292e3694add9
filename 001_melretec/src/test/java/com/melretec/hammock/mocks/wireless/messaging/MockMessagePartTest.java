/*
 * Builds MockMessagePart through each of its six constructors, three given a Hamspy and three
 * without one. Every part must report the same content, length and text fields as the real
 * MessagePart would. A stub on getLength then changes only that answer, leaving the content
 * untouched.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import com.melretec.hammock.Hamspy;

import java.io.ByteArrayInputStream;
import java.io.IOException;

import org.junit.Test;

/**
 * MockMessagePart under a Hamspy, given or installed on first use: unstubbed calls reach the real
 * MessagePart.
 */
public class MockMessagePartTest {
    /**
     * Shared by all parts; the offset form takes bytes 1 and 2 of it.
     */
    private static final byte[] BYTES = new byte[] { 1, 2, 3, 4 };
    private Hamspy hamspy = new Hamspy();

    private static void assertPart(byte[] content, MockMessagePart part) {
        assertArrayEquals(content, part.getContent());
        // The length must agree with the content actually returned, not with the whole source
        // array.
        assertEquals(content.length, part.getLength());
        assertEquals("id", part.getContentID());
        assertEquals("UTF-8", part.getEncoding());
        assertEquals("part.txt", part.getContentLocation());
    }

    @Test
    public void eachConstructorFallsThroughToTheRealPart() throws IOException {
        // Offset 1 and length 2 of {1, 2, 3, 4} select {2, 3}.
        assertPart(new byte[] { 2, 3 },
                new MockMessagePart(BYTES, 1, 2, "text/plain", "id", "UTF-8", "part.txt", hamspy));
        assertPart(BYTES, new MockMessagePart(BYTES, "text/plain", "id", "UTF-8", "part.txt", hamspy));
        // The stream form reads the whole stream, so its content equals BYTES.
        assertPart(BYTES, new MockMessagePart(new ByteArrayInputStream(BYTES), "text/plain", "id", "UTF-8",
                "part.txt", hamspy));
        // These parts get no spy from the caller but must still answer from the real part.
        assertPart(new byte[] { 2, 3 }, new MockMessagePart(BYTES, 1, 2, "text/plain", "id", "UTF-8", "part.txt"));
        assertPart(BYTES, new MockMessagePart(BYTES, "text/plain", "id", "UTF-8", "part.txt"));
        assertPart(BYTES, new MockMessagePart(new ByteArrayInputStream(BYTES), "text/plain", "id", "UTF-8",
                "part.txt"));
    }

    @Test
    public void aStubAnswersInsteadOfThePart() throws IOException {
        MockMessagePart part = new MockMessagePart(BYTES, "text/plain", "id", "UTF-8", "part.txt", hamspy);
        hamspy.setStubExpectation(MockMessagePart.MTHD_GET_LENGTH).setReturnValue(new Integer(9));
        assertEquals(9, part.getLength());
        // The content still comes from the part, four bytes, while getLength answers 9.
        assertArrayEquals(BYTES, part.getContent());
    }
}
