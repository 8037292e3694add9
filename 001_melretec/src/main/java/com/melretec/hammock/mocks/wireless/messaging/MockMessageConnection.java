/*
 * Stands in for a messaging connection in tests by handing every interface call to a pluggable
 * invocation handler instead of doing any messaging. Each method packs its arguments into an
 * Object array and wraps them, with this instance and a static MockMethod descriptor, in a
 * MethodInvocation. It passes that to the handler held by AMockObject, then reads the invocation's
 * return value. Errors, RuntimeExceptions and the method's declared checked exceptions are
 * rethrown as they are, and anything else is wrapped in HammockException. The descriptors are
 * built once in the static initializer, which fills the cached Class fields on first use through
 * loadClass.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;
import java.io.InterruptedIOException;

import javax.wireless.messaging.Message;
import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;

public class MockMessageConnection extends AMockObject implements MessageConnection {
    /**
     * Descriptor for close(): no parameters, IOException as its one declared exception, and a null
     * return type because close is void; like every MTHD_ constant it is assigned only in the
     * static initializer.
     */
    public static final MockMethod MTHD_CLOSE;

    /**
     * Class objects cached for the static initializer; each starts null, is loaded the first time
     * a descriptor needs it, and is then reused by later descriptors.
     */
    static Class mockMessageConnectionClass;
    static Class ioExceptionClass;

    public void close() throws IOException {
        try {
            Object[] arg = new Object[0];
            MethodInvocation mi = new MethodInvocation(MockMessageConnection.MTHD_CLOSE, this, arg);
            this.getInvocationHandler().invoke(mi);
            // close returns nothing, so the value is read and discarded; any Throwable raised here
            // or by invoke goes through the catch below.
            mi.getReturnValue();
            return;
        } catch (Throwable t) {
            // One catch sorts every failure: unchecked ones and the declared IOException keep
            // their type, while any other Throwable cannot pass through this signature and is
            // wrapped.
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

    public static final MockMethod MTHD_NEW_MESSAGE_$_STRING;

    static Class stringClass;
    static Class messageClass;

    public Message newMessage(String type) {
        try {
            Object[] arg = new Object[1];
            // The argument sits at the same index as String in the descriptor's parameter list; a
            // null type is stored as it is.
            arg[0] = type;
            MethodInvocation mi = new MethodInvocation(MockMessageConnection.MTHD_NEW_MESSAGE_$_STRING, this, arg);
            this.getInvocationHandler().invoke(mi);
            // A null result passes the cast and is returned as null, while a value of another type
            // raises ClassCastException, which the catch rethrows unchanged.
            return (Message) mi.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // newMessage declares no checked exceptions, so HammockException has to be unchecked
            // for this line to compile; it is built from the original Throwable.
            throw new HammockException(t);
        }

    }

    public static final MockMethod MTHD_NEW_MESSAGE_$_STRING_STRING;

    public Message newMessage(String type, String address) {
        try {
            Object[] arg = new Object[2];
            // Arguments keep their declared order, type then address, matching the two String
            // entries in MTHD_NEW_MESSAGE_$_STRING_STRING.
            arg[0] = type;
            arg[1] = address;
            MethodInvocation mi = new MethodInvocation(MockMessageConnection.MTHD_NEW_MESSAGE_$_STRING_STRING, this, arg);
            this.getInvocationHandler().invoke(mi);
            return (Message) mi.getReturnValue();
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

    public static final MockMethod MTHD_NUMBER_OF_SEGMENTS_$_MESSAGE;

    /**
     * Cached Integer class, used as the return type of the segment-count descriptor because the
     * handler hands the count back boxed.
     */
    static Class integerClass;

    public int numberOfSegments(Message message) {
        try {
            Object[] arg = new Object[1];
            arg[0] = message;
            MethodInvocation mi = new MethodInvocation(MockMessageConnection.MTHD_NUMBER_OF_SEGMENTS_$_MESSAGE, this, arg);
            this.getInvocationHandler().invoke(mi);
            Object r = mi.getReturnValue();
            // Checked before unboxing because an int cannot hold null; without it a null result
            // would fail at intValue with a bare NullPointerException. For example, a handler
            // returning Integer 3 yields 3, while one returning a String fails the cast.
            AMockObject.assertReturnNotNull(MockMessageConnection.MTHD_NUMBER_OF_SEGMENTS_$_MESSAGE, r);
            return ((Integer) r).intValue();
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

    public static final MockMethod MTHD_RECEIVE;

    static Class interruptedIOExceptionClass;

    public Message receive() throws IOException, InterruptedIOException {
        try {
            Object[] arg = new Object[0];
            MethodInvocation mi = new MethodInvocation(MockMessageConnection.MTHD_RECEIVE, this, arg);
            this.getInvocationHandler().invoke(mi);
            return (Message) mi.getReturnValue();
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
            if (t instanceof InterruptedIOException) {
                throw (java.io.InterruptedIOException) t;
            }
            throw new HammockException(t);
        }

    }

    public static final MockMethod MTHD_SEND_$_MESSAGE;

    public void send(Message message) throws IOException, InterruptedIOException {
        try {
            Object[] arg = new Object[1];
            arg[0] = message;
            MethodInvocation mi = new MethodInvocation(MockMessageConnection.MTHD_SEND_$_MESSAGE, this, arg);
            this.getInvocationHandler().invoke(mi);
            // send is void, so the handler's result is only read, never used.
            mi.getReturnValue();
            return;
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
            if (t instanceof InterruptedIOException) {
                throw (java.io.InterruptedIOException) t;
            }
            throw new HammockException(t);
        }

    }

    public static final MockMethod MTHD_SET_MESSAGE_LISTENER_$_MESSAGELISTENER;

    static Class messageListenerClass;

    public void setMessageListener(MessageListener listener) throws IOException {
        try {
            Object[] arg = new Object[1];
            // The listener is passed on as given, including null; this mock has no listener field
            // of its own, so any effect depends on the handler.
            arg[0] = listener;
            MethodInvocation mi = new MethodInvocation(MockMessageConnection.MTHD_SET_MESSAGE_LISTENER_$_MESSAGELISTENER, this, arg);
            this.getInvocationHandler().invoke(mi);
            mi.getReturnValue();
            return;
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
     * Sets no handler itself; each mocked method invokes whatever getInvocationHandler returns.
     */
    public MockMessageConnection() {

    }

    public MockMessageConnection(IInvocationHandler handler) {
        this.setInvocationHandler(handler);
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the static
     * initializer can call it without a throws clause; a missing class then fails initialization
     * of this class.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Static initializer
     */
    static {
        // Each descriptor gets the declaring class, a name equal to its field name, the parameter
        // types, the declared exception types, the return type (null for void methods) and a true
        // flag. A class is loaded only while its cached field is still null, so
        // mockMessageConnectionClass is loaded here once and reused by the six later descriptors.
        MTHD_CLOSE =
            new MockMethod(mockMessageConnectionClass == null ? mockMessageConnectionClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessageConnection") : mockMessageConnectionClass,
            "MTHD_CLOSE",
            new Class[] {},
            new Class[] {
            ioExceptionClass == null ? ioExceptionClass = loadClass("java.io.IOException") : ioExceptionClass},
            null,
            true
        );
        MTHD_NEW_MESSAGE_$_STRING =
            new MockMethod(mockMessageConnectionClass == null ? mockMessageConnectionClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessageConnection") : mockMessageConnectionClass,
            "MTHD_NEW_MESSAGE_$_STRING",
            new Class[] {
            stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass},
            new Class[] {},
            messageClass == null ? messageClass = loadClass("javax.wireless.messaging.Message") : messageClass,
            true
        );
        // stringClass appears twice, one entry per String parameter; it is already cached by the
        // previous descriptor, so neither entry loads it again.
        MTHD_NEW_MESSAGE_$_STRING_STRING =
            new MockMethod(mockMessageConnectionClass == null ? mockMessageConnectionClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessageConnection") : mockMessageConnectionClass,
            "MTHD_NEW_MESSAGE_$_STRING_STRING",
            new Class[] {
            stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass,
            stringClass == null ? stringClass = loadClass("java.lang.String") : stringClass},
            new Class[] {},
            messageClass == null ? messageClass = loadClass("javax.wireless.messaging.Message") : messageClass,
            true
        );
        // The return type is Integer rather than int, matching the boxed value that
        // numberOfSegments unboxes.
        MTHD_NUMBER_OF_SEGMENTS_$_MESSAGE =
            new MockMethod(mockMessageConnectionClass == null ? mockMessageConnectionClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessageConnection") : mockMessageConnectionClass,
            "MTHD_NUMBER_OF_SEGMENTS_$_MESSAGE",
            new Class[] {
            messageClass == null ? messageClass = loadClass("javax.wireless.messaging.Message") : messageClass},
            new Class[] {},
            integerClass == null ? integerClass = loadClass("java.lang.Integer") : integerClass,
            true
        );
        MTHD_RECEIVE =
            new MockMethod(mockMessageConnectionClass == null ? mockMessageConnectionClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessageConnection") : mockMessageConnectionClass,
            "MTHD_RECEIVE",
            new Class[] {},
            new Class[] {
            ioExceptionClass == null ? ioExceptionClass = loadClass("java.io.IOException") : ioExceptionClass,
            interruptedIOExceptionClass == null ? interruptedIOExceptionClass = loadClass("java.io.InterruptedIOException") : interruptedIOExceptionClass},
            messageClass == null ? messageClass = loadClass("javax.wireless.messaging.Message") : messageClass,
            true
        );
        MTHD_SEND_$_MESSAGE =
            new MockMethod(mockMessageConnectionClass == null ? mockMessageConnectionClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessageConnection") : mockMessageConnectionClass,
            "MTHD_SEND_$_MESSAGE",
            new Class[] {
            messageClass == null ? messageClass = loadClass("javax.wireless.messaging.Message") : messageClass},
            new Class[] {
            ioExceptionClass == null ? ioExceptionClass = loadClass("java.io.IOException") : ioExceptionClass,
            interruptedIOExceptionClass == null ? interruptedIOExceptionClass = loadClass("java.io.InterruptedIOException") : interruptedIOExceptionClass},
            null,
            true
        );
        // Last descriptor: it loads messageListenerClass and reuses the IOException class cached
        // for MTHD_CLOSE.
        MTHD_SET_MESSAGE_LISTENER_$_MESSAGELISTENER =
            new MockMethod(mockMessageConnectionClass == null ? mockMessageConnectionClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessageConnection") : mockMessageConnectionClass,
            "MTHD_SET_MESSAGE_LISTENER_$_MESSAGELISTENER",
            new Class[] {
            messageListenerClass == null ? messageListenerClass = loadClass("javax.wireless.messaging.MessageListener") : messageListenerClass},
            new Class[] {
            ioExceptionClass == null ? ioExceptionClass = loadClass("java.io.IOException") : ioExceptionClass},
            null,
            true
        );
    }
}
