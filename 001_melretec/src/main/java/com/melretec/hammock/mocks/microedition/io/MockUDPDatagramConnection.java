/*
 * Implements the UDP datagram connection interface as a mock. Each interface method boxes its
 * arguments into an Object array and wraps them, with a static MockMethod descriptor and this
 * mock, in a MethodInvocation. It passes that invocation to the handler inherited from AMockObject
 * and then reads the result back from the invocation. The MockMethod constants record the owning
 * class, the descriptor name, the parameter classes, the declared exceptions and the return class.
 * The Class objects they need are resolved once through loadClass and cached in package-private
 * static fields shared by all the constants.
 */
package com.melretec.hammock.mocks.microedition.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

/**
 * A generated mock class for an object that implements the javax.microedition.io.UDPDatagramConnection interface.
*/
public class MockUDPDatagramConnection extends AMockObject implements javax.microedition.io.UDPDatagramConnection {

    /**
     * Descriptors are built in static-initializer order, top to bottom. Each Class argument uses a
     * check-assign-reuse ternary, so the first constant that needs a class loads it and every
     * later constant reuses the cached field. The name string passed in is exactly the constant's
     * own field name. A null return class, as here and for receive and send, marks a void method.
     * The final boolean is passed as true to every descriptor in this class.
     */
    public static final MockMethod MTHD_CLOSE = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_CLOSE", new Class[] { }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, null, true);
    /**
     * The return class is String, matching the interface's return type, and it has an empty
     * parameter list. It declares IOException, like every descriptor in this class.
     */
    public static final MockMethod MTHD_GET_LOCAL_ADDRESS = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_GET_LOCAL_ADDRESS", new Class[] { }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, MockUDPDatagramConnection.stringClass == null ? MockUDPDatagramConnection.stringClass = loadClass("java.lang.String") : MockUDPDatagramConnection.stringClass, true);
    /**
     * Primitive int is described by the wrapper java.lang.Integer, both here as the return class
     * and for int parameters below. This is because arguments and return values travel through the
     * invocation as Objects.
     */
    public static final MockMethod MTHD_GET_LOCAL_PORT = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_GET_LOCAL_PORT", new Class[] { }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, MockUDPDatagramConnection.integerClass == null ? MockUDPDatagramConnection.integerClass = loadClass("java.lang.Integer") : MockUDPDatagramConnection.integerClass, true);
    /**
     * Same shape as the local-port descriptor: no parameters, IOException declared, Integer return
     * class.
     */
    public static final MockMethod MTHD_GET_MAXIMUM_LENGTH = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_GET_MAXIMUM_LENGTH", new Class[] { }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, MockUDPDatagramConnection.integerClass == null ? MockUDPDatagramConnection.integerClass = loadClass("java.lang.Integer") : MockUDPDatagramConnection.integerClass, true);
    public static final MockMethod MTHD_GET_NOMINAL_LENGTH = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_GET_NOMINAL_LENGTH", new Class[] { }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, MockUDPDatagramConnection.integerClass == null ? MockUDPDatagramConnection.integerClass = loadClass("java.lang.Integer") : MockUDPDatagramConnection.integerClass, true);
    /**
     * The suffix after the $ lists the parameter types, which keeps the four newDatagram overloads
     * apart. "[B" is the JVM binary name for byte[], which Class.forName accepts. The int size is
     * described as Integer.
     */
    public static final MockMethod MTHD_NEW_DATAGRAM_$_ARRAY_BYTE_INT = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_NEW_DATAGRAM_$_ARRAY_BYTE_INT", new Class[] { MockUDPDatagramConnection.byteArrayClass == null ? MockUDPDatagramConnection.byteArrayClass = loadClass("[B") : MockUDPDatagramConnection.byteArrayClass, MockUDPDatagramConnection.integerClass == null ? MockUDPDatagramConnection.integerClass = loadClass("java.lang.Integer") : MockUDPDatagramConnection.integerClass }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, MockUDPDatagramConnection.datagramClass == null ? MockUDPDatagramConnection.datagramClass = loadClass("javax.microedition.io.Datagram") : MockUDPDatagramConnection.datagramClass, true);
    /**
     * Three-parameter overload: byte array, Integer size and String address, returning Datagram.
     */
    public static final MockMethod MTHD_NEW_DATAGRAM_$_ARRAY_BYTE_INT_STRING = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_NEW_DATAGRAM_$_ARRAY_BYTE_INT_STRING", new Class[] { MockUDPDatagramConnection.byteArrayClass == null ? MockUDPDatagramConnection.byteArrayClass = loadClass("[B") : MockUDPDatagramConnection.byteArrayClass, MockUDPDatagramConnection.integerClass == null ? MockUDPDatagramConnection.integerClass = loadClass("java.lang.Integer") : MockUDPDatagramConnection.integerClass, MockUDPDatagramConnection.stringClass == null ? MockUDPDatagramConnection.stringClass = loadClass("java.lang.String") : MockUDPDatagramConnection.stringClass }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, MockUDPDatagramConnection.datagramClass == null ? MockUDPDatagramConnection.datagramClass = loadClass("javax.microedition.io.Datagram") : MockUDPDatagramConnection.datagramClass, true);
    /**
     * Single-parameter overload taking only the size.
     */
    public static final MockMethod MTHD_NEW_DATAGRAM_$_INT = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_NEW_DATAGRAM_$_INT", new Class[] { MockUDPDatagramConnection.integerClass == null ? MockUDPDatagramConnection.integerClass = loadClass("java.lang.Integer") : MockUDPDatagramConnection.integerClass }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, MockUDPDatagramConnection.datagramClass == null ? MockUDPDatagramConnection.datagramClass = loadClass("javax.microedition.io.Datagram") : MockUDPDatagramConnection.datagramClass, true);
    /**
     * Size plus address overload, without a caller-supplied buffer.
     */
    public static final MockMethod MTHD_NEW_DATAGRAM_$_INT_STRING = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_NEW_DATAGRAM_$_INT_STRING", new Class[] { MockUDPDatagramConnection.integerClass == null ? MockUDPDatagramConnection.integerClass = loadClass("java.lang.Integer") : MockUDPDatagramConnection.integerClass, MockUDPDatagramConnection.stringClass == null ? MockUDPDatagramConnection.stringClass = loadClass("java.lang.String") : MockUDPDatagramConnection.stringClass }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, MockUDPDatagramConnection.datagramClass == null ? MockUDPDatagramConnection.datagramClass = loadClass("javax.microedition.io.Datagram") : MockUDPDatagramConnection.datagramClass, true);
    /**
     * Takes one Datagram argument and returns nothing, so the return class is null.
     */
    public static final MockMethod MTHD_RECEIVE_$_DATAGRAM = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_RECEIVE_$_DATAGRAM", new Class[] { MockUDPDatagramConnection.datagramClass == null ? MockUDPDatagramConnection.datagramClass = loadClass("javax.microedition.io.Datagram") : MockUDPDatagramConnection.datagramClass }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, null, true);
    /**
     * Same shape as receive: one Datagram parameter, void return, IOException declared.
     */
    public static final MockMethod MTHD_SEND_$_DATAGRAM = new MockMethod(MockUDPDatagramConnection.mockUDPDatagramConnectionClass == null ? MockUDPDatagramConnection.mockUDPDatagramConnectionClass = loadClass("com.melretec.hammock.mocks.microedition.io.MockUDPDatagramConnection") : MockUDPDatagramConnection.mockUDPDatagramConnectionClass, "MTHD_SEND_$_DATAGRAM", new Class[] { MockUDPDatagramConnection.datagramClass == null ? MockUDPDatagramConnection.datagramClass = loadClass("javax.microedition.io.Datagram") : MockUDPDatagramConnection.datagramClass }, new Class[] { MockUDPDatagramConnection.ioExceptionClass == null ? MockUDPDatagramConnection.ioExceptionClass = loadClass("java.io.IOException") : MockUDPDatagramConnection.ioExceptionClass }, null, true);
    
    /**
     * Lazily filled cache for the mock's own Class, read by every descriptor above. None of these
     * cache fields has an initializer, so they stay at their default null until the first ternary
     * assigns them. If an explicit "= null" were added, it would run after the constants in
     * textual order and wipe the cached values.
     */
    static Class mockUDPDatagramConnectionClass;
    static Class ioExceptionClass;
    static Class stringClass;
    static Class integerClass;
    /**
     * Holds the Class for byte[], loaded by its JVM name the first time a descriptor needs it.
     */
    static Class byteArrayClass;
    static Class datagramClass;

    /**
     * All twelve interface methods follow one template: build the arguments, create the
     * invocation, hand it to the handler and read the result. close takes no arguments, so the
     * array is empty.
     */
    public void close() throws java.io.IOException {
        try {
            // An empty array rather than null is passed for no-argument methods, so the invocation
            // always receives an array.
            Object[] arguments = new Object[] {   };
            MethodInvocation invocation = new MethodInvocation(MTHD_CLOSE, this, arguments);
            // The handler decides what this call does, for example returning a scripted value or
            // throwing a configured exception. The mock itself keeps no connection state.
            getInvocationHandler().invoke(invocation);
            // The result is discarded because close is void, but the call is still made. Any
            // exception getReturnValue raises therefore goes through the same catch block as one
            // from invoke.
            invocation.getReturnValue();
        } catch (Throwable t) {
            // Exceptions are sorted so that unchecked ones (Error, RuntimeException) and the
            // declared IOException propagate unchanged. Every other checked Throwable is wrapped,
            // because the method signature allows no other checked type.
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                // HammockException must be unchecked for this to compile under a throws clause
                // that lists only IOException. Callers see the original throwable as its cause.
                throw new HammockException(t);
            }
        }
    }

    /**
     * Returns whatever object the handler supplied, cast to String. A null result is passed
     * through, because String is a reference type.
     */
    public String getLocalAddress() throws java.io.IOException {
        try {
            Object[] arguments = new Object[] {   };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_LOCAL_ADDRESS, this, arguments);
            getInvocationHandler().invoke(invocation);
            // A handler result that is not a String fails this cast with ClassCastException. That
            // is a RuntimeException, so the catch block rethrows it unchanged.
            return (String) invocation.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * Unlike the String and Datagram methods, int-returning methods cannot pass a null through.
     * They check the result before unboxing it.
     */
    public int getLocalPort() throws java.io.IOException {
        try {
            Object[] arguments = new Object[] {   };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_LOCAL_PORT, this, arguments);
            getInvocationHandler().invoke(invocation);
            Object returnObj = invocation.getReturnValue();
            // Without this check, a handler that returned nothing would cause a
            // NullPointerException in intValue. The assertion reports the failure against the
            // named descriptor instead.
            assertReturnNotNull(MTHD_GET_LOCAL_PORT, returnObj);
            // The handler must supply an Integer. For example, a stored value of Integer 5000
            // yields 5000, while a Long would fail the cast.
            return ((Integer) returnObj).intValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * Same null-check-then-unbox sequence as getLocalPort, keyed to the maximum-length descriptor.
     */
    public int getMaximumLength() throws java.io.IOException {
        try {
            Object[] arguments = new Object[] {   };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_MAXIMUM_LENGTH, this, arguments);
            getInvocationHandler().invoke(invocation);
            Object returnObj = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_MAXIMUM_LENGTH, returnObj);
            return ((Integer) returnObj).intValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * Same null-check-then-unbox sequence, keyed to the nominal-length descriptor.
     */
    public int getNominalLength() throws java.io.IOException {
        try {
            Object[] arguments = new Object[] {   };
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_NOMINAL_LENGTH, this, arguments);
            getInvocationHandler().invoke(invocation);
            Object returnObj = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_NOMINAL_LENGTH, returnObj);
            return ((Integer) returnObj).intValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * The buffer is passed as the same array reference, so a handler can read or fill it. The int
     * size is boxed to match the Integer parameter class in the descriptor.
     */
    public javax.microedition.io.Datagram newDatagram(byte[] buf, int size) throws java.io.IOException {
        try {
            // Argument order matches the parameter class order in
            // MTHD_NEW_DATAGRAM_$_ARRAY_BYTE_INT. For example, buf followed by new Integer(512)
            // for a 512-byte request.
            Object[] arguments = new Object[] { buf, new Integer(size) };
            MethodInvocation invocation = new MethodInvocation(MTHD_NEW_DATAGRAM_$_ARRAY_BYTE_INT, this, arguments);
            getInvocationHandler().invoke(invocation);
            return (javax.microedition.io.Datagram) invocation.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * Same as the two-argument overload, plus the address string, which is forwarded as given,
     * including null.
     */
    public javax.microedition.io.Datagram newDatagram(byte[] buf, int size, String addr) throws java.io.IOException {
        try {
            // Three slots in descriptor order: buffer, boxed size, address.
            Object[] arguments = new Object[] { buf, new Integer(size), addr };
            MethodInvocation invocation = new MethodInvocation(MTHD_NEW_DATAGRAM_$_ARRAY_BYTE_INT_STRING, this, arguments);
            getInvocationHandler().invoke(invocation);
            return (javax.microedition.io.Datagram) invocation.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * Only the boxed size reaches the handler. Any Datagram returned comes entirely from the
     * handler, and a null result is returned as is.
     */
    public javax.microedition.io.Datagram newDatagram(int size) throws java.io.IOException {
        try {
            Object[] arguments = new Object[] { new Integer(size) };
            MethodInvocation invocation = new MethodInvocation(MTHD_NEW_DATAGRAM_$_INT, this, arguments);
            getInvocationHandler().invoke(invocation);
            return (javax.microedition.io.Datagram) invocation.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * Forwards the boxed size and the address. The result is cast to Datagram like the other
     * overloads.
     */
    public javax.microedition.io.Datagram newDatagram(int size, String addr) throws java.io.IOException {
        try {
            Object[] arguments = new Object[] { new Integer(size), addr };
            MethodInvocation invocation = new MethodInvocation(MTHD_NEW_DATAGRAM_$_INT_STRING, this, arguments);
            getInvocationHandler().invoke(invocation);
            return (javax.microedition.io.Datagram) invocation.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * The caller's Datagram is placed in the invocation unchanged. Any effect of "receiving", such
     * as filling it, must come from the handler acting on that object.
     */
    public void receive(javax.microedition.io.Datagram datagram) throws java.io.IOException {
        try {
            Object[] arguments = new Object[] { datagram };
            MethodInvocation invocation = new MethodInvocation(MTHD_RECEIVE_$_DATAGRAM, this, arguments);
            getInvocationHandler().invoke(invocation);
            // Void method: the result is read and ignored so that an exception raised by
            // getReturnValue still surfaces through the catch block.
            invocation.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * Mirrors receive: the datagram is forwarded to the handler, which can record or inspect it.
     * Nothing is sent anywhere.
     */
    public void send(javax.microedition.io.Datagram datagram) throws java.io.IOException {
        try {
            Object[] arguments = new Object[] { datagram };
            MethodInvocation invocation = new MethodInvocation(MTHD_SEND_$_DATAGRAM, this, arguments);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof java.io.IOException) {
                throw (java.io.IOException) t;
            } else {
                throw new HammockException(t);
            }
        }
    }

    /**
     * Leaves the handler unset here; it can be supplied afterwards through the setter inherited
     * from AMockObject.
     */
    public MockUDPDatagramConnection() {}
    
    /**
     * Convenience constructor that installs the handler immediately, so interface methods can be
     * called straight away.
     */
    public MockUDPDatagramConnection(IInvocationHandler invocationHandler) {
        setInvocationHandler(invocationHandler);
    }

    /**
     * Package-private helper used only by the descriptor initializers above. It resolves names
     * through Class.forName, so array types use JVM binary names such as "[B".
     */
    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            // Converting the checked ClassNotFoundException into an Error lets the call appear
            // inside static field initializers. Being an Error, it leaves class initialization as
            // is, so the mock class fails to initialize if any named class is absent.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
