/*
 * Implements SecureConnection as a mock in which every interface method packs its arguments into a
 * MethodInvocation, tagged with a static MockMethod descriptor, and hands it to the invocation
 * handler inherited from AMockObject. Each method then reads the return value back from the same
 * invocation and converts it to the interface's return type. The handler is supplied through the
 * one-argument constructor or through setInvocationHandler, and it is looked up at call time. The
 * static Class fields cache class lookups shared by all descriptors. Each method's failures reach
 * the caller either unchanged or wrapped in HammockException.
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

import javax.microedition.io.SecureConnection;
import javax.microedition.io.SecurityInfo;

/**
 * A mock MockSecureConnection class.
 */

public class MockSecureConnection extends AMockObject implements SecureConnection {

    // Class references, resolved lazily on first use.
    static Class mockSecureConnectionClass;
    /**
     * Like mockSecureConnectionClass above, these fields start as null. The first descriptor
     * initializer that needs a class assigns it through the conditional expression, and later
     * initializers reuse the cached value, so each class is looked up once per load of this class.
     */
    static Class ioExceptionClass;
    static Class stringClass;
    static Class integerClass;
    static Class securityInfoClass;
    static Class byteClass;
    static Class dataInputStreamClass;
    static Class dataOutputStreamClass;
    static Class inputStreamClass;
    static Class outputStreamClass;

    /**
     * The descriptor records the declaring class, a name string, the parameter types (none here),
     * the declared exceptions (IOException only), and the return type, which is null because close
     * returns void. The trailing true is passed through to MockMethod unchanged.
     */
    public static final MockMethod MTHD_CLOSE = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_CLOSE", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, null, true);

    public void close() throws IOException {
        try {
            Object[] args = new Object[]{};
            // The args array is empty because close takes no parameters; its length matches the
            // descriptor's empty parameter-type list.
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_CLOSE, this, args);
            // The invocation goes to the handler before its return value is read, so the value
            // seen afterwards is whatever the invocation holds once the handler has returned.
            getInvocationHandler().invoke(methodInvocation);
            // The value is read and discarded because close returns nothing.
            methodInvocation.getReturnValue();
        } catch (Throwable t) {
            // The checks run from most general to the one declared checked type. Error and
            // RuntimeException need no declaration and pass through as they are. IOException is
            // the only checked exception close declares, so it can be rethrown as itself. Any
            // other Throwable is wrapped so that an undeclared checked exception does not escape
            // under its own type.
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The return type is java.lang.String, matching getAddress. The exception list holds
     * IOException alone, the same checked type the catch block lets through.
     */
    public static final MockMethod MTHD_GET_ADDRESS = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_GET_ADDRESS", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

    public String getAddress() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_ADDRESS, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            // A null value casts to null and is returned as such. A value of another type throws
            // ClassCastException, which is a RuntimeException and so leaves through the catch
            // block unchanged.
            return (String) returnValue;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * This descriptor has the same shape as MTHD_GET_ADDRESS and differs only in its name string.
     */
    public static final MockMethod MTHD_GET_LOCAL_ADDRESS = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_GET_LOCAL_ADDRESS", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, stringClass == null ? (stringClass = classForName("java.lang.String")) : stringClass, true);

    public String getLocalAddress() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_LOCAL_ADDRESS, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            return (String) returnValue;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The primitive int return type is described by its wrapper, java.lang.Integer, because the
     * invocation carries the result as an Object.
     */
    public static final MockMethod MTHD_GET_LOCAL_PORT = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_GET_LOCAL_PORT", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass, true);

    public int getLocalPort() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_LOCAL_PORT, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            // The null check runs before unboxing because a null cannot become an int; without it,
            // intValue would fail with a NullPointerException.
            assertReturnNotNull(MTHD_GET_LOCAL_PORT, returnValue);
            // The boxed value is unwrapped here. For example, an Integer holding 443 makes
            // getLocalPort return 443.
            return ((Integer) returnValue).intValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Apart from its name string, this descriptor matches MTHD_GET_LOCAL_PORT: no parameters,
     * IOException, and an Integer result.
     */
    public static final MockMethod MTHD_GET_PORT = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_GET_PORT", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass, true);

    public int getPort() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_PORT, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_PORT, returnValue);
            // The same null check and unboxing as getLocalPort apply here. An Integer holding 8080
            // yields the int 8080.
            return ((Integer) returnValue).intValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The return type is javax.microedition.io.SecurityInfo, so the handler is expected to supply
     * that object itself; nothing in this class builds one.
     */
    public static final MockMethod MTHD_GET_SECURITY_INFO = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_GET_SECURITY_INFO", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, securityInfoClass == null ? (securityInfoClass = classForName("javax.microedition.io.SecurityInfo")) : securityInfoClass, true);

    public SecurityInfo getSecurityInfo() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_SECURITY_INFO, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            // A null value is returned to the caller as null, since no null check is made for
            // reference return types.
            return (SecurityInfo) returnValue;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The byte parameter is listed as java.lang.Byte, the wrapper type that getSocketOption places
     * in its args array. The Integer return type stands for the primitive int result.
     */
    public static final MockMethod MTHD_GET_SOCKET_OPTION_$_BYTE = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_GET_SOCKET_OPTION_$_BYTE", new Class[] { byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass, true);

    public int getSocketOption(byte option) throws IOException {
        try {
            // The byte is boxed so it can travel in the Object array. For example, option 2
            // becomes a Byte holding 2 in args[0], at the index of the descriptor's single
            // parameter type.
            Object[] args = new Object[]{new Byte(option)};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_SOCKET_OPTION_$_BYTE, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            // The null check comes before unboxing, as for the port getters.
            assertReturnNotNull(MTHD_GET_SOCKET_OPTION_$_BYTE, returnValue);
            // An Integer holding 1 from the handler makes getSocketOption return 1.
            return ((Integer) returnValue).intValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The return type is java.io.DataInputStream. This class opens no real stream; the object
     * comes from the handler.
     */
    public static final MockMethod MTHD_OPEN_DATA_INPUT_STREAM = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_OPEN_DATA_INPUT_STREAM", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, dataInputStreamClass == null ? (dataInputStreamClass = classForName("java.io.DataInputStream")) : dataInputStreamClass, true);

    public DataInputStream openDataInputStream() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_OPEN_DATA_INPUT_STREAM, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            // The cast requires a DataInputStream. If the handler supplies a plain InputStream,
            // the cast throws ClassCastException, which passes through the catch unchanged.
            return (DataInputStream) returnValue;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    public static final MockMethod MTHD_OPEN_DATA_OUTPUT_STREAM = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_OPEN_DATA_OUTPUT_STREAM", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, dataOutputStreamClass == null ? (dataOutputStreamClass = classForName("java.io.DataOutputStream")) : dataOutputStreamClass, true);

    /**
     * As with openDataInputStream, the stream object is whatever the invocation holds after the
     * handler returns; this method does no wrapping.
     */
    public DataOutputStream openDataOutputStream() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_OPEN_DATA_OUTPUT_STREAM, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            return (DataOutputStream) returnValue;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The return type is declared as java.io.InputStream, so any subclass instance supplied by the
     * handler passes the cast in openInputStream.
     */
    public static final MockMethod MTHD_OPEN_INPUT_STREAM = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_OPEN_INPUT_STREAM", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, inputStreamClass == null ? (inputStreamClass = classForName("java.io.InputStream")) : inputStreamClass, true);

    public InputStream openInputStream() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_OPEN_INPUT_STREAM, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            // A null value is returned as null; no null check applies to this reference type.
            return (InputStream) returnValue;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * This is the output-side counterpart of MTHD_OPEN_INPUT_STREAM, with java.io.OutputStream as
     * the return type.
     */
    public static final MockMethod MTHD_OPEN_OUTPUT_STREAM = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_OPEN_OUTPUT_STREAM", new Class[] { }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, outputStreamClass == null ? (outputStreamClass = classForName("java.io.OutputStream")) : outputStreamClass, true);

    public OutputStream openOutputStream() throws IOException {
        try {
            Object[] args = new Object[]{};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_OPEN_OUTPUT_STREAM, this, args);
            getInvocationHandler().invoke(methodInvocation);
            Object returnValue = methodInvocation.getReturnValue();
            return (OutputStream) returnValue;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The parameter types are listed as Byte then Integer, in the same order setSocketOption fills
     * its args array, and the return type is null for void.
     */
    public static final MockMethod MTHD_SET_SOCKET_OPTION_$_BYTE_INT = new MockMethod(mockSecureConnectionClass == null ? (mockSecureConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockSecureConnection")) : mockSecureConnectionClass, "MTHD_SET_SOCKET_OPTION_$_BYTE_INT", new Class[] { byteClass == null ? (byteClass = classForName("java.lang.Byte")) : byteClass, integerClass == null ? (integerClass = classForName("java.lang.Integer")) : integerClass }, new Class[] { ioExceptionClass == null ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass }, null, true);

    public void setSocketOption(byte option, int value) throws IOException {
        try {
            // Argument order must match the descriptor's parameter list. For example, option 1
            // with value 5 becomes {Byte 1, Integer 5}.
            Object[] args = new Object[]{new Byte(option), new Integer(value)};
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_SET_SOCKET_OPTION_$_BYTE_INT, this, args);
            getInvocationHandler().invoke(methodInvocation);
            // The value is read and dropped because setSocketOption returns void, as in close.
            methodInvocation.getReturnValue();
        } catch (Throwable t) {
            // As in close, IOException is the only checked type rethrown as itself; other checked
            // throwables are wrapped.
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            if (t instanceof IOException) {
                throw (IOException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Creates a <code>MockSecureConnection</code> object.
     */
    public MockSecureConnection() {
        // No handler is set here. Every mocked method calls getInvocationHandler() at call time,
        // so a handler set later through setInvocationHandler still receives all later
        // invocations.
        super();
    }

    /**
     * Creates a <code>MockSecureConnection</code> object.
     * 
     * @param invocationHandler The invocation handler for this object.
     */
    public MockSecureConnection(IInvocationHandler invocationHandler) {
        super();
        // The handler is installed right after the superclass constructor, before the new object
        // can be used.
        setInvocationHandler(invocationHandler);
    }

    // Loads a class by name, turning a missing class into a NoClassDefFoundError.
    static Class classForName(String className) {
        // Converting ClassNotFoundException, a checked exception, into NoClassDefFoundError lets
        // this helper be called from static field initializers, which cannot throw checked
        // exceptions. A missing class then shows up as an error while this class is being
        // initialized.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // Only the message of the ClassNotFoundException is carried over to the new error, not
            // the exception object itself.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
