/*
 * Stands in for a message listener in tests. Its single callback is not handled here: it is packed
 * with its connection argument into a MethodInvocation and passed to the invocation handler
 * inherited from AMockObject. Errors and RuntimeExceptions are rethrown unchanged, and any other
 * Throwable is wrapped in HammockException. The static initializer builds the one MockMethod
 * descriptor, loading and caching the Class objects it names.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.wireless.messaging.MessageConnection;
import javax.wireless.messaging.MessageListener;

public class MockMessageListener extends AMockObject implements MessageListener {
    public static final MockMethod MTHD_NOTIFY_INCOMING_MESSAGE_$_MESSAGECONNECTION;

    static Class mockMessageListenerClass;
    static Class messageConnectionClass;

    public void notifyIncomingMessage(MessageConnection connection) {
        try {
            Object[] arg = new Object[1];
            // The connection is passed through unchanged, even when null, so the handler sees
            // exactly what the caller supplied.
            arg[0] = connection;
            MethodInvocation mi = new MethodInvocation(MockMessageListener.MTHD_NOTIFY_INCOMING_MESSAGE_$_MESSAGECONNECTION, this, arg);
            this.getInvocationHandler().invoke(mi);
            // The callback returns nothing, so the value is only read; the descriptor's return
            // type is null.
            mi.getReturnValue();
            return;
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


    public MockMessageListener() {

    }

    public MockMessageListener(IInvocationHandler handler) {
        this.setInvocationHandler(handler);
    }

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
        // One parameter, MessageConnection, no declared exceptions, and a null return type marking
        // a void method.
        MTHD_NOTIFY_INCOMING_MESSAGE_$_MESSAGECONNECTION =
            new MockMethod(mockMessageListenerClass == null ? mockMessageListenerClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockMessageListener") : mockMessageListenerClass,
            "MTHD_NOTIFY_INCOMING_MESSAGE_$_MESSAGECONNECTION",
            new Class[] {
            messageConnectionClass == null ? messageConnectionClass = loadClass("javax.wireless.messaging.MessageConnection") : messageConnectionClass},
            new Class[] {},
            null,
            true
        );
    }
}
