/*
 * Stands in for ConnectionFactory by turning each interface call into a MethodInvocation and
 * handing it to the invocation handler kept by the AMockObject base. Each method packs its
 * arguments into an Object array and tags the invocation with one of the static MockMethod
 * descriptors. It then calls invoke and reads the return value back from the invocation, casting
 * it for the two getters. Errors, RuntimeExceptions and the declared IOException pass through
 * unchanged, and any other Throwable is wrapped in HammockException. The descriptors are built
 * during class initialization and share Class objects cached in static fields.
 */
package com.melretec.hammockexamples.mocks;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;
import com.melretec.hammockexamples.example4.ConnectionFactory;

public class MockConnectionFactory extends AMockObject implements ConnectionFactory {
    /**
     * Takes no arguments, so an empty array is passed; getReturnValue is still read inside the
     * try, so anything it raises goes through the same rethrow rules, and its value is dropped.
     */
    public void closeConnections() {
        try {
            Object[] params = new Object[0];
            MethodInvocation mi = new MethodInvocation(MTHD_CLOSE_CONNECTIONS, this, params);
            getInvocationHandler().invoke(mi);
            mi.getReturnValue();
        } catch (Throwable t) {
            // Errors and RuntimeExceptions need no throws clause, so they are rethrown as they
            // are; closeConnections declares no checked exception, so every other Throwable must
            // be wrapped in HammockException.
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    public java.io.DataInput getInputConnection()
            throws java.io.IOException {
        try {
            Object[] params = new Object[0];
            MethodInvocation mi = new MethodInvocation(MTHD_GET_INPUT_CONNECTION, this, params);
            getInvocationHandler().invoke(mi);
            Object retObj = mi.getReturnValue();
            // A null value from the handler passes the cast as null; a value of another type
            // raises ClassCastException, which the catch rethrows unwrapped as a RuntimeException.
            return (java.io.DataInput) retObj;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // IOException is declared by this method, so an IOException from the handler reaches
            // the caller unwrapped; only other checked exceptions get wrapped.
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new HammockException(t);
        }
    }
    public java.io.DataOutput getOutputConnection()
            throws java.io.IOException {
        try {
            Object[] params = new Object[0];
            MethodInvocation mi = new MethodInvocation(MTHD_GET_OUTPUT_CONNECTION, this, params);
            getInvocationHandler().invoke(mi);
            Object retObj = mi.getReturnValue();
            return (java.io.DataOutput) retObj;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new HammockException(t);
        }
    }
    public void openConnections(String s)
            throws java.io.IOException {
        try {
            Object[] params = new Object[1];
            // The String is stored as given, so a null s is recorded as a null parameter rather
            // than rejected.
            params[0] = s;
            MethodInvocation mi = new MethodInvocation(MTHD_OPEN_CONNECTIONS_$_STRING, this, params);
            getInvocationHandler().invoke(mi);
            mi.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Going by how the four descriptors differ, the arguments are the owning class, the field's
     * own name, parameter types, declared exception types, and return type, with null for void
     * methods. The ternary loads a Class on first use and stores it, so later descriptors reuse
     * the cached object.
     */
    public static final MockMethod MTHD_CLOSE_CONNECTIONS = new MockMethod((MockConnectionFactory.mockConnectionFactoryClass == null
            ? (mockConnectionFactoryClass = loadClass("com.melretec.hammockexamples.mocks.MockConnectionFactory"))
            : MockConnectionFactory.mockConnectionFactoryClass),
            "MTHD_CLOSE_CONNECTIONS", new Class[0], new Class[0], null, true);
    /**
     * IOException is listed because getInputConnection declares it, and DataInput matches the type
     * the method casts its result to.
     */
    public static final MockMethod MTHD_GET_INPUT_CONNECTION = new MockMethod((MockConnectionFactory.mockConnectionFactoryClass == null
            ? (mockConnectionFactoryClass = loadClass("com.melretec.hammockexamples.mocks.MockConnectionFactory"))
            : MockConnectionFactory.mockConnectionFactoryClass),
            "MTHD_GET_INPUT_CONNECTION", new Class[0],
            new Class[] { ((MockConnectionFactory.ioExceptionClass == null
            ? (ioExceptionClass = loadClass("java.io.IOException"))
            : MockConnectionFactory.ioExceptionClass)) }, (MockConnectionFactory.dataInputClass == null
            ? (dataInputClass = loadClass("java.io.DataInput"))
            : MockConnectionFactory.dataInputClass), true);
    public static final MockMethod MTHD_GET_OUTPUT_CONNECTION = new MockMethod((MockConnectionFactory.mockConnectionFactoryClass == null
            ? (mockConnectionFactoryClass = loadClass("com.melretec.hammockexamples.mocks.MockConnectionFactory"))
            : MockConnectionFactory.mockConnectionFactoryClass),
            "MTHD_GET_OUTPUT_CONNECTION", new Class[0],
            new Class[] { ((MockConnectionFactory.ioExceptionClass == null
            ? (ioExceptionClass = loadClass("java.io.IOException"))
            : MockConnectionFactory.ioExceptionClass)) }, (MockConnectionFactory.dataOutputClass == null
            ? (dataOutputClass = loadClass("java.io.DataOutput"))
            : MockConnectionFactory.dataOutputClass), true);
    public static final MockMethod MTHD_OPEN_CONNECTIONS_$_STRING = new MockMethod((MockConnectionFactory.mockConnectionFactoryClass == null
            ? (mockConnectionFactoryClass = loadClass("com.melretec.hammockexamples.mocks.MockConnectionFactory"))
            : MockConnectionFactory.mockConnectionFactoryClass),
            "MTHD_OPEN_CONNECTIONS_$_STRING",
            new Class[] { ((MockConnectionFactory.stringClass == null
            ? (stringClass = loadClass("java.lang.String"))
            : MockConnectionFactory.stringClass)) },
            new Class[] { ((MockConnectionFactory.ioExceptionClass == null
            ? (ioExceptionClass = loadClass("java.io.IOException"))
            : MockConnectionFactory.ioExceptionClass)) }, null, true);

    public MockConnectionFactory() {
    }
    /**
     * Installs the handler up front, so every call on this mock is routed to it.
     */
    public MockConnectionFactory(IInvocationHandler h) {
        setInvocationHandler(h);
    }
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError because it runs inside
     * static field initializers, which cannot throw checked exceptions; a missing class therefore
     * makes class initialization fail.
     */
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * These cache fields have no initializers, so values assigned to them while the earlier
     * MockMethod fields initialize are not reset when initialization reaches these declarations.
     */
    static Class mockConnectionFactoryClass;
    static Class ioExceptionClass;
    static Class dataInputClass;
    static Class dataOutputClass;
    static Class stringClass;

}
