/*
 * Partially mocks the concrete Persistence class: persist is offered to the invocation handler
 * first and falls back to the real Persistence.persist only when the handler leaves the invocation
 * unevaluated. Unlike the interface mocks, it implements IMockObject itself, keeping its own
 * handler field and creating a Hamspy lazily when none has been set.
 */
package com.melretec.hammockexamples.mocks;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;
import com.melretec.hammockexamples.example2.Persistence;

import java.util.Hashtable;

public class MockPersistence extends Persistence implements IMockObject {

    /**
     * Rejects null, so once a handler is set it can never be cleared; the method is final, so
     * subclasses cannot skip the check.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null) {
            throw new java.lang.NullPointerException();
        }
        this.handler = handler;
    }
    /**
     * Lazily installs a new Hamspy, so a mock built with the no-argument constructor still routes
     * calls to a handler.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }
    public void persist(Class c, int i, Hashtable h) {
        try {
            Object[] params = new Object[3];
            params[0] = c;
            // The int is boxed because the parameter array holds objects, which is why the
            // descriptor lists Integer rather than int.
            params[1] = new Integer(i);
            params[2] = h;
            MethodInvocation mi = new MethodInvocation(MTHD_PERSIST_$_CLASS_INT_HASHTABLE, this, params);
            getInvocationHandler().invoke(mi);
            // If the handler evaluated the call, its result stands and the real method is skipped;
            // otherwise control leaves the try and reaches super.persist.
            if (mi.isEvaluated()) {
                mi.getReturnValue();
                return;
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
        // Runs only for unevaluated calls and sits outside the try, so exceptions from the real
        // persist are not wrapped.
        super.persist(c, i, h);
    }

    /**
     * The final argument is false here, while the interface-based mocks pass true.
     */
    public static final MockMethod MTHD_PERSIST_$_CLASS_INT_HASHTABLE = new MockMethod((MockPersistence.mockPersistenceClass == null
            ? (mockPersistenceClass = loadClass("com.melretec.hammockexamples.mocks.MockPersistence"))
            : MockPersistence.mockPersistenceClass),
            "MTHD_PERSIST_$_CLASS_INT_HASHTABLE",
            new Class[] { ((MockPersistence.classClass == null
            ? (classClass = loadClass("java.lang.Class"))
            : MockPersistence.classClass)),
            ((MockPersistence.integerClass == null
            ? (integerClass = loadClass("java.lang.Integer"))
            : MockPersistence.integerClass)),
            ((MockPersistence.hashtableClass == null
            ? (hashtableClass = loadClass("java.util.Hashtable"))
            : MockPersistence.hashtableClass)) },
            new Class[0], null, false);

    public MockPersistence() {
    }
    public MockPersistence(IInvocationHandler h) {
        setInvocationHandler(h);
    }
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    private IInvocationHandler handler;
    static Class mockPersistenceClass;
    static Class classClass;
    static Class integerClass;
    static Class hashtableClass;

}
