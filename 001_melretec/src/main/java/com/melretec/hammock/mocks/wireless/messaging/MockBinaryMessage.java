/*
 * Stands in for a binary message in tests without holding any message data of its own. Each getter
 * and setter builds a new MethodInvocation from a static MockMethod descriptor, this instance and
 * the call's arguments, passes it to the handler returned by getInvocationHandler(), then reads
 * the result back from that same invocation. Addresses, payloads and timestamps exist only as
 * whatever the handler records or supplies. The constructor that takes a handler, or a later
 * setInvocationHandler call, decides where all these calls land.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

/**
 * Methods to create and read a binary SMS messages.
 */
public class MockBinaryMessage extends AMockObject
    implements javax.wireless.messaging.BinaryMessage
{
    /**
     * Descriptor that identifies getAddress calls to the handler; the empty first array records
     * that the method takes no parameters, and String.class is the type the result is later cast
     * to.
     */
    public static final MockMethod MTHD_GET_ADDRESS =
        new MockMethod(MockBinaryMessage.class,
                "MTHD_GET_ADDRESS",
                new Class[] {},
                new Class[] {},
                java.lang.String.class,
                true );

    public java.lang.String getAddress() {
        Object[] arguments = {};

        try {
            // A fresh invocation is built on every call, so the handler sees each call separately,
            // with this mock as its target.
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_ADDRESS, this, arguments);
            getInvocationHandler().invoke(methodInvocation);
            // Whatever the handler stored is cast to String; a null result comes back as null,
            // while a value of any other type fails here with ClassCastException.
            return (java.lang.String)methodInvocation.getReturnValue();
        }
        catch (Throwable e) {
            // Errors and unchecked exceptions from the handler pass through unchanged. The method
            // declares no checked exceptions, so any other Throwable has to be wrapped in
            // HammockException before it can leave.
            if (e instanceof java.lang.Error) {     // coverage-ignore
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        
    }
    /**
     * Same shape as the address descriptor, but with byte[] as the result type.
     */
    public static final MockMethod MTHD_GET_PAYLOAD_DATA =
        new MockMethod(MockBinaryMessage.class,
                "MTHD_GET_PAYLOAD_DATA",
                new Class[] {},
                new Class[] {},
                byte[].class,
                true );

    public byte[] getPayloadData() {
        Object[] arguments = {};

        try {
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_PAYLOAD_DATA, this, arguments);
            getInvocationHandler().invoke(methodInvocation);
            // The array is whatever object the handler supplied; no copy is made here, so the
            // caller and the handler share it.
            return (byte[])methodInvocation.getReturnValue();
        }
        catch (Throwable e) {
            if (e instanceof java.lang.Error) {     // coverage-ignore
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        
    }
    /**
     * Descriptor for getTimestamp, with no parameters and Date as the result type.
     */
    public static final MockMethod MTHD_GET_TIMESTAMP =
        new MockMethod(MockBinaryMessage.class,
                "MTHD_GET_TIMESTAMP",
                new Class[] {},
                new Class[] {},
                java.util.Date.class,
                true );

    public java.util.Date getTimestamp() {
        Object[] arguments = {};

        try {
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_TIMESTAMP, this, arguments);
            getInvocationHandler().invoke(methodInvocation);
            // Date is mutable and the handler's own instance is returned here, so edits the caller
            // makes to it are visible to the handler as well.
            return (java.util.Date)methodInvocation.getReturnValue();
        }
        catch (Throwable e) {
            if (e instanceof java.lang.Error) {     // coverage-ignore
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        
    }
    /**
     * The $_STRING suffix tells this descriptor apart by its String parameter; null takes the
     * place of a result type because setAddress returns nothing.
     */
    public static final MockMethod MTHD_SET_ADDRESS_$_STRING =
        new MockMethod(MockBinaryMessage.class,
                "MTHD_SET_ADDRESS_$_STRING",
                new Class[] {java.lang.String.class},
                new Class[] {},
                null,
                true );

    public void setAddress(java.lang.String address) {
        // The argument is packed in declaration order so the handler can read it from the
        // invocation.
        Object[] arguments = {address};

        try {
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_SET_ADDRESS_$_STRING, this, arguments);
            getInvocationHandler().invoke(methodInvocation);
            // The result is read and then dropped, since a void method has nothing to return.
            methodInvocation.getReturnValue();
            return;
        }
        catch (Throwable e) {
            if (e instanceof java.lang.Error) {     // coverage-ignore
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        
    }
    /**
     * Descriptor for setPayloadData, with one byte[] parameter and null in place of a result type.
     */
    public static final MockMethod MTHD_SET_PAYLOAD_DATA_$_ARRAY_BYTE =
        new MockMethod(MockBinaryMessage.class,
                "MTHD_SET_PAYLOAD_DATA_$_ARRAY_BYTE",
                new Class[] {byte[].class},
                new Class[] {},
                null,
                true );

    public void setPayloadData(byte[] data) {
        // The array is passed by reference, so later edits the caller makes to data are visible to
        // whatever the handler recorded.
        Object[] arguments = {data};

        try {
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_SET_PAYLOAD_DATA_$_ARRAY_BYTE, this, arguments);
            getInvocationHandler().invoke(methodInvocation);
            methodInvocation.getReturnValue();
            return;
        }
        catch (Throwable e) {
            if (e instanceof java.lang.Error) {     // coverage-ignore
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        
    }

    /**
     * Sets no handler itself, so calls go to whatever AMockObject's constructor leaves in place
     * until setInvocationHandler is used.
     */
    public MockBinaryMessage() {
        super();
    }

    /**
     * Wires every mocked call on this instance to the given handler from the start.
     */
    public MockBinaryMessage(IInvocationHandler invocationHandler) {
        setInvocationHandler(invocationHandler);
    }
}
