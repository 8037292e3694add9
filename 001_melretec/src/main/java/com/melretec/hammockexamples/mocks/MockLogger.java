/*
 * Mocks Logger by recording each of four void logging calls, two levels each with and without a
 * Throwable, as a MethodInvocation passed to the invocation handler. Arguments go into the
 * parameter array in declaration order. Each overload has its own MockMethod descriptor, so the
 * handler can tell the overloads apart by their parameter types. No return value is used, yet each
 * method still reads it inside the try, so anything raised there is handled like a failure from
 * invoke. Class objects for the descriptors are loaded once and cached in static fields.
 */
package com.melretec.hammockexamples.mocks;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;
import com.melretec.hammockexamples.example5.Logger;

public class MockLogger extends AMockObject implements Logger {
    public void debug(String s) {
        try {
            Object[] params = new Object[1];
            params[0] = s;
            MethodInvocation mi = new MethodInvocation(MTHD_DEBUG_$_STRING, this, params);
            getInvocationHandler().invoke(mi);
            mi.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    /**
     * The catch variable is t2 because t is already the logged Throwable parameter, and reusing
     * the name would not compile.
     */
    public void debug(String s, Throwable t) {
        try {
            Object[] params = new Object[2];
            params[0] = s;
            // The Throwable is only stored as an argument here; it reaches the catch below only if
            // the handler itself throws something.
            params[1] = t;
            MethodInvocation mi = new MethodInvocation(MTHD_DEBUG_$_STRING_THROWABLE, this, params);
            getInvocationHandler().invoke(mi);
            mi.getReturnValue();
        } catch (Throwable t2) {
            if (t2 instanceof Error) {
                throw (Error) t2;
            }
            if (t2 instanceof RuntimeException) {
                throw (RuntimeException) t2;
            }
            // debug declares no checked exceptions, so any checked one from the handler must be
            // wrapped here.
            throw new HammockException(t2);
        }
    }
    public void production(String s) {
        try {
            Object[] params = new Object[1];
            params[0] = s;
            MethodInvocation mi = new MethodInvocation(MTHD_PRODUCTION_$_STRING, this, params);
            getInvocationHandler().invoke(mi);
            mi.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    /**
     * Same pattern as the two-argument debug, with t2 again avoiding a clash with the Throwable
     * parameter.
     */
    public void production(String s, Throwable t) {
        try {
            Object[] params = new Object[2];
            params[0] = s;
            params[1] = t;
            MethodInvocation mi = new MethodInvocation(MTHD_PRODUCTION_$_STRING_THROWABLE, this, params);
            getInvocationHandler().invoke(mi);
            mi.getReturnValue();
        } catch (Throwable t2) {
            if (t2 instanceof Error) {
                throw (Error) t2;
            }
            if (t2 instanceof RuntimeException) {
                throw (RuntimeException) t2;
            }
            throw new HammockException(t2);
        }
    }

    /**
     * Lists only String as a parameter type, which separates it from the two-argument overload;
     * both void forms pass null as the return type.
     */
    public static final MockMethod MTHD_DEBUG_$_STRING = new MockMethod((MockLogger.mockLoggerClass == null
            ? (mockLoggerClass = loadClass("com.melretec.hammockexamples.mocks.MockLogger"))
            : MockLogger.mockLoggerClass),
            "MTHD_DEBUG_$_STRING",
            new Class[] { ((MockLogger.stringClass == null
            ? (stringClass = loadClass("java.lang.String"))
            : MockLogger.stringClass)) }, new Class[0], null, true);
    /**
     * Parameter types are listed in the same order params is filled: String first, then Throwable.
     */
    public static final MockMethod MTHD_DEBUG_$_STRING_THROWABLE = new MockMethod((MockLogger.mockLoggerClass == null
            ? (mockLoggerClass = loadClass("com.melretec.hammockexamples.mocks.MockLogger"))
            : MockLogger.mockLoggerClass),
            "MTHD_DEBUG_$_STRING_THROWABLE",
            new Class[] { ((MockLogger.stringClass == null
            ? (stringClass = loadClass("java.lang.String"))
            : MockLogger.stringClass)),
            ((MockLogger.throwableClass == null
            ? (throwableClass = loadClass("java.lang.Throwable"))
            : MockLogger.throwableClass)) },
            new Class[0], null, true);
    public static final MockMethod MTHD_PRODUCTION_$_STRING = new MockMethod((MockLogger.mockLoggerClass == null
            ? (mockLoggerClass = loadClass("com.melretec.hammockexamples.mocks.MockLogger"))
            : MockLogger.mockLoggerClass),
            "MTHD_PRODUCTION_$_STRING",
            new Class[] { ((MockLogger.stringClass == null
            ? (stringClass = loadClass("java.lang.String"))
            : MockLogger.stringClass)) }, new Class[0], null, true);
    public static final MockMethod MTHD_PRODUCTION_$_STRING_THROWABLE = new MockMethod((MockLogger.mockLoggerClass == null
            ? (mockLoggerClass = loadClass("com.melretec.hammockexamples.mocks.MockLogger"))
            : MockLogger.mockLoggerClass),
            "MTHD_PRODUCTION_$_STRING_THROWABLE",
            new Class[] { ((MockLogger.stringClass == null
            ? (stringClass = loadClass("java.lang.String"))
            : MockLogger.stringClass)),
            ((MockLogger.throwableClass == null
            ? (throwableClass = loadClass("java.lang.Throwable"))
            : MockLogger.throwableClass)) },
            new Class[0], null, true);

    public MockLogger() {
    }
    public MockLogger(IInvocationHandler h) {
        setInvocationHandler(h);
    }
    /**
     * Wraps ClassNotFoundException in NoClassDefFoundError because static field initializers
     * cannot throw checked exceptions.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * No initializers, so the Class objects stored while the descriptors initialize are kept and
     * reused by later descriptors.
     */
    static Class mockLoggerClass;
    static Class stringClass;
    static Class throwableClass;

}
