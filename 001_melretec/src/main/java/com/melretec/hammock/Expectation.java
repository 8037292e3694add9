package com.melretec.hammock;

/**
 * An expected or stubbed call: the method, the arguments it must match (null matches any), and
 * the value or throwable it answers with. The setters return this, so they can be chained.
 */
public class Expectation {
    private final MockMethod method;
    private final Object[] args;
    private final ClassArgumentMatcher[] matchers;
    // Set for an expectation from Hamspy.getExpectation, which is verified against the spy's
    // recorded calls rather than against the calls it answered.
    private final Hamspy spy;
    private Object returnValue;
    private Throwable throwable;
    /**
     * One call by default. Any int is taken, and a count of zero or less makes the expectation
     * used up from the start.
     */
    private int invocationCount = 1;
    private int used;

    Expectation(MockMethod method, Object[] args, Hamspy spy) {
        this.method = method;
        this.args = args;
        this.matchers = new ClassArgumentMatcher[args == null ? 0 : args.length];
        this.spy = spy;
    }

    public Expectation setReturnValue(Object returnValue) {
        this.returnValue = returnValue;
        return this;
    }

    public Expectation setThrowable(Throwable throwable) {
        this.throwable = throwable;
        return this;
    }

    /**
     * Argument i is then compared by the matcher instead of by equals.
     */
    public Expectation setArgumentMatcher(int i, ClassArgumentMatcher matcher) {
        // With null args the matcher array is empty, so any index throws
        // ArrayIndexOutOfBoundsException; otherwise i must be below args.length.
        matchers[i] = matcher;
        return this;
    }

    public Expectation setInvocationCount(int invocationCount) {
        this.invocationCount = invocationCount;
        return this;
    }

    boolean matches(MethodInvocation mi) {
        // Compared by identity, as each method is one MockMethod constant.
        if (mi.getMockMethod() != method) {
            return false;
        }
        // Null args matches any argument array, including a null one.
        if (args == null) {
            return true;
        }
        Object[] actual = mi.getMethodArguments();
        if (actual == null || actual.length != args.length) {
            return false;
        }
        for (int i = 0; i < args.length; i++) {
            if (matchers[i] != null) {
                if (!matchers[i].matches(args[i], actual[i])) {
                    return false;
                }
            }
            else if (args[i] == null ? actual[i] != null : !args[i].equals(actual[i])) {
                return false;
            }
        }
        return true;
    }

    boolean isUsedUp() {
        return used >= invocationCount;
    }

    /**
     * Counts the call and sets this expectation's answer on it.
     */
    void answer(MethodInvocation mi) {
        used++;
        // A throwable wins over a return value when both were set.
        if (throwable != null) {
            mi.setThrowable(throwable);
        }
        else {
            mi.setReturnValue(returnValue);
        }
    }

    /**
     * Throws HammockException unless the expected number of matching calls was made.
     */
    public void verify() {
        int calls = used;
        // For a spy expectation the used count is ignored and the recorded calls are recounted, so
        // verify can run more than once.
        if (spy != null) {
            calls = 0;
            MethodInvocation[] invocations = spy.getInvocations(method);
            for (int i = 0; i < invocations.length; i++) {
                if (matches(invocations[i])) {
                    calls++;
                }
            }
        }
        // The count must be exact: too many calls fail as well as too few.
        if (calls != invocationCount) {
            throw new HammockException(this + " was called " + calls + " times");
        }
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(method.toString());
        if (args != null) {
            sb.append('(');
            for (int i = 0; i < args.length; i++) {
                sb.append(i == 0 ? "" : ", ").append(args[i]);
            }
            sb.append(')');
        }
        return sb.append(" expected ").append(invocationCount).append(" times").toString();
    }
}
