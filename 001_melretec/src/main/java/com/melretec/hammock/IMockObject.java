package com.melretec.hammock;

/**
 * A mock whose calls go to an invocation handler.
 */
public interface IMockObject {
    public void setInvocationHandler(IInvocationHandler handler);
    /**
     * An implementation may create a default handler when none is set.
     */
    public IInvocationHandler getInvocationHandler();
}
