/*
 * Mocks a CommConnection. Each interface method packs its arguments into an Object array, boxing
 * primitives, wraps them with a static MockMethod descriptor and this mock in a MethodInvocation,
 * passes that to the invocation handler from AMockObject, and converts the invocation's return
 * value to the declared return type. The descriptors are all built during class initialization and
 * share the Class caches declared after them. Failures are sorted the same way in every method:
 * Error and RuntimeException are rethrown, IOException is rethrown where the method declares it,
 * and anything else is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.CommConnection;

public class MockCommConnection
    extends AMockObject
    implements CommConnection
{
    /**
     * No parameters, IOException as the only declared exception, and a null return type because
     * close is void.
     */
    public static final MockMethod MTHD_CLOSE = new MockMethod(MockCommConnection.mockCommConnectionClass == null?MockCommConnection.mockCommConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockCommConnection"):MockCommConnection.mockCommConnectionClass, "MTHD_CLOSE", new Class[] {
    }, new Class[] {
        MockCommConnection.ioExceptionClass == null?MockCommConnection.ioExceptionClass = classForName("java.io.IOException"):MockCommConnection.ioExceptionClass
    }, null, true);
    /**
     * The int result of getBaudRate is described by Integer, the boxed type the handler is
     * expected to return.
     */
    public static final MockMethod MTHD_GET_BAUD_RATE = new MockMethod(MockCommConnection.mockCommConnectionClass == null?MockCommConnection.mockCommConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockCommConnection"):MockCommConnection.mockCommConnectionClass, "MTHD_GET_BAUD_RATE", new Class[] {
    }, new Class[] {
    }, MockCommConnection.integerClass == null?MockCommConnection.integerClass = classForName("java.lang.Integer"):MockCommConnection.integerClass, true);
    public static final MockMethod MTHD_OPEN_DATA_INPUT_STREAM = new MockMethod(MockCommConnection.mockCommConnectionClass == null?MockCommConnection.mockCommConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockCommConnection"):MockCommConnection.mockCommConnectionClass, "MTHD_OPEN_DATA_INPUT_STREAM", new Class[] {
    }, new Class[] {
        MockCommConnection.ioExceptionClass == null?MockCommConnection.ioExceptionClass = classForName("java.io.IOException"):MockCommConnection.ioExceptionClass
    }, MockCommConnection.dataInputStreamClass == null?MockCommConnection.dataInputStreamClass = classForName("java.io.DataInputStream"):MockCommConnection.dataInputStreamClass, true);
    public static final MockMethod MTHD_OPEN_DATA_OUTPUT_STREAM = new MockMethod(MockCommConnection.mockCommConnectionClass == null?MockCommConnection.mockCommConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockCommConnection"):MockCommConnection.mockCommConnectionClass, "MTHD_OPEN_DATA_OUTPUT_STREAM", new Class[] {
    }, new Class[] {
        MockCommConnection.ioExceptionClass == null?MockCommConnection.ioExceptionClass = classForName("java.io.IOException"):MockCommConnection.ioExceptionClass
    }, MockCommConnection.dataOutputStreamClass == null?MockCommConnection.dataOutputStreamClass = classForName("java.io.DataOutputStream"):MockCommConnection.dataOutputStreamClass, true);
    public static final MockMethod MTHD_OPEN_INPUT_STREAM = new MockMethod(MockCommConnection.mockCommConnectionClass == null?MockCommConnection.mockCommConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockCommConnection"):MockCommConnection.mockCommConnectionClass, "MTHD_OPEN_INPUT_STREAM", new Class[] {
    }, new Class[] {
        MockCommConnection.ioExceptionClass == null?MockCommConnection.ioExceptionClass = classForName("java.io.IOException"):MockCommConnection.ioExceptionClass
    }, MockCommConnection.inputStreamClass == null?MockCommConnection.inputStreamClass = classForName("java.io.InputStream"):MockCommConnection.inputStreamClass, true);
    public static final MockMethod MTHD_OPEN_OUTPUT_STREAM = new MockMethod(MockCommConnection.mockCommConnectionClass == null?MockCommConnection.mockCommConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockCommConnection"):MockCommConnection.mockCommConnectionClass, "MTHD_OPEN_OUTPUT_STREAM", new Class[] {
    }, new Class[] {
        MockCommConnection.ioExceptionClass == null?MockCommConnection.ioExceptionClass = classForName("java.io.IOException"):MockCommConnection.ioExceptionClass
    }, MockCommConnection.outputStreamClass == null?MockCommConnection.outputStreamClass = classForName("java.io.OutputStream"):MockCommConnection.outputStreamClass, true);
    /**
     * The int parameter and result are both described as Integer, matching the boxing in
     * setBaudRate.
     */
    public static final MockMethod MTHD_SET_BAUD_RATE_$_INT = new MockMethod(MockCommConnection.mockCommConnectionClass == null?MockCommConnection.mockCommConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockCommConnection"):MockCommConnection.mockCommConnectionClass, "MTHD_SET_BAUD_RATE_$_INT", new Class[] {
        MockCommConnection.integerClass == null?MockCommConnection.integerClass = classForName("java.lang.Integer"):MockCommConnection.integerClass
    }, new Class[] {
    }, MockCommConnection.integerClass == null?MockCommConnection.integerClass = classForName("java.lang.Integer"):MockCommConnection.integerClass, true);
    /**
     * Each cache is filled by the first descriptor that needs it and reused by later ones. For
     * example, ioExceptionClass is looked up for MTHD_CLOSE and then read by the four stream
     * descriptors. The caches have no initializers, so those values survive the rest of class
     * initialization.
     */
    static Class mockCommConnectionClass;
    static Class ioExceptionClass;
    static Class integerClass;
    static Class dataInputStreamClass;
    static Class dataOutputStreamClass;
    static Class inputStreamClass;
    static Class outputStreamClass;
    
    public void close() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_CLOSE, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            // The value is read only so that anything raised while fetching it goes through the
            // exception mapping below.
            mthdInvctn.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw ((Error) e);
            } else if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else if (e instanceof IOException) {
                throw ((IOException) e);
            } else {
                // HammockException is thrown without a throws clause, so it must be an unchecked
                // type; it keeps the original throwable as its cause.
                throw new HammockException(e);
            }
        }
    }
    
    public int getBaudRate() {
        try {
            Object[] args = new Object[0];
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_GET_BAUD_RATE, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            Object returnValue = mthdInvctn.getReturnValue();
            // Checked before unboxing, since intValue on a null reference would fail with a
            // NullPointerException instead.
            assertReturnNotNull(MTHD_GET_BAUD_RATE, returnValue);
            // A handler result that is not an Integer fails here with ClassCastException, which
            // the RuntimeException branch rethrows unchanged.
            return ((Integer) returnValue).intValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw ((Error) e);
            } else if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new HammockException(e);
            }
        }
    }
    
    public DataInputStream openDataInputStream() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_OPEN_DATA_INPUT_STREAM, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            // Unlike the int methods, no null check is made, so a null from the handler is
            // returned to the caller as null.
            return (DataInputStream) mthdInvctn.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw ((Error) e);
            } else if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else if (e instanceof IOException) {
                throw ((IOException) e);
            } else {
                // Only throwables other than Error, RuntimeException and IOException reach this
                // branch.
                throw new HammockException(e);
            }
        }
    }
    
    public DataOutputStream openDataOutputStream() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_OPEN_DATA_OUTPUT_STREAM, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            return (DataOutputStream) mthdInvctn.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw ((Error) e);
            } else if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else if (e instanceof IOException) {
                throw ((IOException) e);
            } else {
                throw new HammockException(e);
            }
        }
    }
    
    public InputStream openInputStream() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_OPEN_INPUT_STREAM, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            return (InputStream) mthdInvctn.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw ((Error) e);
            } else if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else if (e instanceof IOException) {
                throw ((IOException) e);
            } else {
                throw new HammockException(e);
            }
        }
    }
    
    public OutputStream openOutputStream() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_OPEN_OUTPUT_STREAM, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            // The cast is the only type check on the handler's value. A DataOutputStream also
            // passes, since it extends OutputStream.
            return (OutputStream) mthdInvctn.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw ((Error) e);
            } else if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else if (e instanceof IOException) {
                throw ((IOException) e);
            } else {
                throw new HammockException(e);
            }
        }
    }
    
    /**
     * Example: setBaudRate(9600) sends an Integer 9600 as the only argument. If the handler
     * returns an Integer 19200, the method returns 19200, the rate reported back rather than the
     * one requested.
     */
    public int setBaudRate(int baudrate) {
        try {
            Object[] args = new Object[1];
            // Arguments travel as Objects, so the int is boxed before it goes into the invocation.
            args[0] = new Integer(baudrate);
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_SET_BAUD_RATE_$_INT, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            Object returnValue = mthdInvctn.getReturnValue();
            // A null result is checked against this method's own descriptor, so any failure names
            // setBaudRate.
            assertReturnNotNull(MTHD_SET_BAUD_RATE_$_INT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw ((Error) e);
            } else if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else {
                throw new HammockException(e);
            }
        }
    }
    
    /**
     * This constructor sets no handler itself. The one below passes its handler to
     * setInvocationHandler.
     */
    public MockCommConnection() {
        super();
    }
    
    public MockCommConnection(IInvocationHandler handler) {
        super();
        setInvocationHandler(handler);
    }
    
    /**
     * Static initializers cannot throw checked exceptions, so a failed lookup is rethrown as
     * NoClassDefFoundError with the same message.
     */
    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
