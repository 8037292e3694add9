package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.util.Date;

import javax.wireless.messaging.TextMessage;

/**
 * Mock class for TextMessage.
 */

public class MockTextMessage extends AMockObject implements TextMessage
{

    /**
     * Constructs a MockTextMessage object.
     */

    public MockTextMessage() {
    }

    /**
     * Constructs a MockTextMessage object.
     * @param handler   The invocation handler to handle method invocations on this MockTextMessage object.
     */

    public MockTextMessage(final IInvocationHandler handler) {
        // The no-argument constructor sets no handler. This constructor installs the given one.
        this.setInvocationHandler(handler);
    }

    /**
     * Gets the address to which this text message will be sent, or from which this text message has been received.
     *
     * @return The address to which this text message will be sent, or from which this text message has been received.
     */

    public String getAddress()
    {
        // TextMessage is an interface with no real implementation, so there is no fallback. Unlike
        // MockMessagePart, the return value is read whether or not the handler evaluated the
        // invocation.
        try {
            Object[] methodArgs = {};
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_ADDRESS, this, methodArgs);
            this.getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            return (String) returnValue;
        } catch (Throwable e) {
            // Errors and RuntimeExceptions are rethrown unchanged. Checked throwables are wrapped
            // in HammockException, because these methods declare no checked exceptions.
            if (e instanceof Error) {
                throw (Error) e;
            } else if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            } else {
                throw new HammockException(e);
            }
        }
    }

    /**
     * Gets the text payload of this text message.
     *
     * @return The text payload of this text message.
     */
    
	public String getPayloadText() {
		try {
			Object[] methodArgs = {};
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_PAYLOAD_TEXT, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			Object returnValue = invocation.getReturnValue();
			// A return value that is not a String fails this cast with ClassCastException, which
			// is rethrown unchanged.
			return (String) returnValue;
		} catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
	}

    /**
     * Gets the timestamp for this text message.
     *
     * @return The timestamp for this text message.
     */

    public Date getTimestamp()
    {
		try {
			Object[] methodArgs = {};
			MethodInvocation invocation = new MethodInvocation(MTHD_GET_TIMESTAMP, this, methodArgs);
			this.getInvocationHandler().invoke(invocation);
			Object returnValue = invocation.getReturnValue();
			// A return value that is not a Date fails this cast with ClassCastException, which is
			// rethrown unchanged.
			return (Date) returnValue;
		} catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
		}
    }

    /**
     * Sets the address to which this text message will be sent.
     *
     * @param address  Address to which this text message will be sent.
     */

    public void setAddress(final String address)
    {
        try {
            // The argument is recorded as given, null included.
            Object[] methodArgs = {address};
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_ADDRESS_$_STRING, this, methodArgs);
            this.getInvocationHandler().invoke(invocation);
            // The setter returns nothing, so the value read here is discarded.
            invocation.getReturnValue();
        } catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
        }
    }

    /**
     * Sets the text payload of this text message.
     *
     * @param payloadText   Text payload to be sent to the address set in the text message.
     */

    public void setPayloadText(final String payloadText)
    {
        try {
            Object[] methodArgs = {payloadText};
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_PAYLOAD_TEXT_$_STRING, this, methodArgs);
            this.getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
        } catch (Throwable e) {
			if (e instanceof Error) { 
				throw (Error) e;
			} else if (e instanceof RuntimeException) {
				throw (RuntimeException) e;
			} else {
				throw new HammockException(e);
			}
        }
    }

    /**
     * Turns a failed lookup into NoClassDefFoundError, an unchecked Error, so this method can be
     * used from the static initializers below.
     */
    static Class loadClass(final String klass) {
    	try {
			return Class.forName(klass);
		} catch (ClassNotFoundException e) {
			throw new NoClassDefFoundError(e.getMessage());
		}
    }

	/**
	 * These are lazily filled Class caches shared by the MockMethod constants below. They stay
	 * null until first read and must be declared before those constants.
	 */
	static Class mockTextMessageClass;
	
	static Class stringClass;
	
	static Class dateClass;
    
	/**
	 * The getters list no parameter types, matching their empty argument arrays.
	 */
	public static final MockMethod MTHD_GET_ADDRESS =
            new MockMethod((mockTextMessageClass == null ? (mockTextMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockTextMessage")) : mockTextMessageClass), "MTHD_GET_ADDRESS", new Class[]{}, new Class[]{}, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), true);
	public static final MockMethod MTHD_GET_PAYLOAD_TEXT =
        new MockMethod((mockTextMessageClass == null ? (mockTextMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockTextMessage")) : mockTextMessageClass), "MTHD_GET_PAYLOAD_TEXT", new Class[]{}, new Class[]{}, (stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass), true);
	public static final MockMethod MTHD_GET_TIMESTAMP =
        new MockMethod((mockTextMessageClass == null ? (mockTextMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockTextMessage")) : mockTextMessageClass), "MTHD_GET_TIMESTAMP", new Class[]{}, new Class[]{}, (dateClass == null ? (dateClass = loadClass("java.util.Date")) : dateClass), true);
	/**
	 * The single String parameter type matches the one argument in methodArgs. The null return
	 * type corresponds to the void setter.
	 */
	public static final MockMethod MTHD_SET_ADDRESS_$_STRING =
        new MockMethod((mockTextMessageClass == null ? (mockTextMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockTextMessage")) : mockTextMessageClass), "MTHD_SET_ADDRESS_$_STRING", new Class[]{(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}, new Class[]{}, (Class) null, true);
	public static final MockMethod MTHD_SET_PAYLOAD_TEXT_$_STRING =
        new MockMethod((mockTextMessageClass == null ? (mockTextMessageClass = loadClass("com.melretec.hammock.mocks.wireless.messaging.MockTextMessage")) : mockTextMessageClass), "MTHD_SET_PAYLOAD_TEXT_$_STRING", new Class[]{(stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass)}, new Class[]{}, (Class) null, true);
	
}
