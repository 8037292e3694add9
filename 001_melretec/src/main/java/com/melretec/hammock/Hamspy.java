package com.melretec.hammock;

import java.util.Vector;

/**
 * A spy: it records every call and answers the ones a stub matches. Otherwise a call of an
 * abstract method gets the default value of its return type, and so does every call when the spy
 * was made to return defaults; any other call is left unevaluated, so a class mock falls through
 * to its parent.
 */
public class Hamspy implements IInvocationHandler {
    private final boolean returnDefaults;
    private final Vector invocations = new Vector();
    private final Vector stubs = new Vector();

    public Hamspy() {
        this(false);
    }

    /**
     * @param returnDefaults  True to answer every unstubbed call with a default value instead of
     * letting it fall through to the parent.
     */
    public Hamspy(boolean returnDefaults) {
        this.returnDefaults = returnDefaults;
    }

    /**
     * Stubs every call of the method, whatever its arguments. Stubs are never verified.
     */
    public Expectation setStubExpectation(MockMethod method) {
        return setStubExpectation(method, null);
    }

    public Expectation setStubExpectation(MockMethod method, Object[] args) {
        Expectation e = new Expectation(method, args, null);
        stubs.addElement(e);
        return e;
    }

    /**
     * An expectation whose verify() checks the calls recorded so far.
     */
    public Expectation getExpectation(MockMethod method, Object[] args) {
        // Not registered with the spy, so it can be made before or after the calls it checks.
        return new Expectation(method, args, this);
    }

    /**
     * The recorded calls of this method, in call order.
     */
    public MethodInvocation[] getInvocations(MockMethod method) {
        // Matched by identity of the MockMethod constant.
        Vector found = new Vector();
        for (int i = 0; i < invocations.size(); i++) {
            MethodInvocation mi = (MethodInvocation) invocations.elementAt(i);
            if (mi.getMockMethod() == method) {
                found.addElement(mi);
            }
        }
        MethodInvocation[] result = new MethodInvocation[found.size()];
        found.copyInto(result);
        return result;
    }

    public void invoke(MethodInvocation mi) throws Throwable {
        // Recorded before any stub lookup, so stubbed, defaulted and fall-through calls all count
        // for spy expectations.
        invocations.addElement(mi);
        // The first matching stub answers. Stubs never run out, although answer still counts their
        // calls.
        for (int i = 0; i < stubs.size(); i++) {
            Expectation e = (Expectation) stubs.elementAt(i);
            if (e.matches(mi)) {
                e.answer(mi);
                return;
            }
        }
        // An abstract method has no parent to fall back on, so it always gets a default here.
        if (returnDefaults || mi.getMockMethod().isAbstract()) {
            mi.setReturnValue(defaultValue(mi.getMockMethod().getReturnType()));
        }
    }

    /**
     * Matched against the wrapper classes MockMethod records. Primitive returns get zero or false
     * and pass assertReturnNotNull, while object types and void get null.
     */
    private static Object defaultValue(Class type) {
        if (type == Boolean.class) {
            return Boolean.FALSE;
        }
        if (type == Integer.class) {
            return new Integer(0);
        }
        if (type == Long.class) {
            return new Long(0);
        }
        if (type == Float.class) {
            return new Float(0);
        }
        if (type == Double.class) {
            return new Double(0);
        }
        if (type == Byte.class) {
            return new Byte((byte) 0);
        }
        if (type == Short.class) {
            return new Short((short) 0);
        }
        if (type == Character.class) {
            return new Character((char) 0);
        }
        return null;
    }
}
