package com.melretec.hammock;

/**
 * Base class of the interface mocks: holds the invocation handler.
 */
public abstract class AMockObject implements IMockObject {
    private IInvocationHandler handler;

    /**
     * A handler cannot be cleared to null; replacing one is allowed.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        // Rejecting null keeps the handler non-null once set, so getInvocationHandler installs its
        // default only before the first set.
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    /**
     * With no handler set, a default Hamspy is installed on first use.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler == null) {
            // The spy is installed through the setter and kept, so later calls reuse it and its
            // recorded calls.
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    /**
     * A method with a primitive return calls this before unboxing, so a missing answer is
     * reported against the method instead of as a bare NullPointerException.
     */
    public static void assertReturnNotNull(MockMethod method, Object value) {
        if (value == null) {
            throw new HammockException(method + " returned null");
        }
    }
}
