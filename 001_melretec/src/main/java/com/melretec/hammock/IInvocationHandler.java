package com.melretec.hammock;

/**
 * Receives every call made on a mock and decides its result by setting a value or a throwable on
 * the invocation, or by throwing.
 */
public interface IInvocationHandler {
    /**
     * Anything thrown here goes through the mock's rethrow rules, like a throwable that is set.
     */
    public void invoke(MethodInvocation mi) throws Throwable;
}
