package com.melretec.hammock;

/**
 * One call on a mock: the method's descriptor, the mock it was made on and its arguments, plus
 * the result a handler sets. Setting a value or a throwable marks the call evaluated; a class mock
 * falls through to its parent only for an unevaluated call.
 */
public class MethodInvocation {
    private final MockMethod method;
    private final Object mock;
    private final Object[] args;
    private Object returnValue;
    private Throwable throwable;
    private boolean evaluated;

    public MethodInvocation(MockMethod method, Object mock, Object[] args) {
        this.method = method;
        this.mock = mock;
        // Not copied, so a handler can fill an array argument in place.
        this.args = args;
    }

    public MockMethod getMockMethod() {
        return method;
    }

    public Object[] getMethodArguments() {
        return args;
    }

    public boolean isEvaluated() {
        return evaluated;
    }

    public void setReturnValue(Object returnValue) {
        this.returnValue = returnValue;
        // Clears an earlier throwable, so a later return value replaces it.
        this.throwable = null;
        evaluated = true;
    }

    public void setThrowable(Throwable throwable) {
        this.throwable = throwable;
        // The return value is kept but ignored, because getReturnValue checks the throwable first.
        evaluated = true;
    }

    /**
     * Throws the throwable a handler set, else returns the value, which is null when none was set.
     */
    public Object getReturnValue() throws Throwable {
        if (throwable != null) {
            // Rethrown as is; the mock method decides whether a checked type gets wrapped.
            throw throwable;
        }
        return returnValue;
    }
}
