package com.melretec.hammock;

/**
 * Unchecked failure of a mock or handler: an expectation not met, an unexpected call, or a checked
 * throwable that a mocked method cannot declare, kept as the cause.
 */
public class HammockException extends RuntimeException {
    public HammockException(String message) {
        super(message);
    }

    /**
     * The checked throwable is kept as the cause, so its stack trace stays reachable.
     */
    public HammockException(Throwable t) {
        super(t);
    }
}
