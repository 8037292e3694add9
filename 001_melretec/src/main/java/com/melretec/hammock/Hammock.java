package com.melretec.hammock;

import java.util.Vector;

/**
 * A handler that answers only the calls it expects. A call that matches no expectation with
 * calls left fails at once; verify() fails if any expectation was called fewer times than
 * expected. The order of the calls is not checked.
 */
public class Hammock implements IInvocationHandler {
    private final Vector expectations = new Vector();

    /**
     * Expects one call of the method with any arguments.
     */
    public Expectation setExpectation(MockMethod method) {
        return setExpectation(method, null);
    }

    /**
     * Expects one call of the method with arguments equal to these.
     */
    public Expectation setExpectation(MockMethod method, Object[] args) {
        Expectation e = new Expectation(method, args, null);
        expectations.addElement(e);
        return e;
    }

    public void invoke(MethodInvocation mi) throws Throwable {
        // Expectations are tried in the order they were set. Once one is used up, a later matching
        // one answers, so two equal expectations answer two calls.
        for (int i = 0; i < expectations.size(); i++) {
            Expectation e = (Expectation) expectations.elementAt(i);
            if (!e.isUsedUp() && e.matches(mi)) {
                e.answer(mi);
                return;
            }
        }
        // Thrown from invoke, so the mock passes this RuntimeException to its caller unchanged.
        throw new HammockException("Unexpected call to " + mi.getMockMethod());
    }

    public void verify() {
        StringBuffer unmet = new StringBuffer();
        for (int i = 0; i < expectations.size(); i++) {
            Expectation e = (Expectation) expectations.elementAt(i);
            // Only too few calls are reported here, since extra calls already failed in invoke.
            if (!e.isUsedUp()) {
                unmet.append(unmet.length() == 0 ? "" : "; ").append(e);
            }
        }
        if (unmet.length() > 0) {
            throw new HammockException("Expectations not met: " + unmet);
        }
    }
}
