/*
 * Mocks the base message interface for tests and keeps no state of its own. getAddress,
 * getTimestamp and setAddress each wrap their arguments and a static MockMethod descriptor into a
 * new MethodInvocation and pass it to the handler held by AMockObject. The getters then return
 * what the handler placed on that invocation. Errors and runtime exceptions from the handler reach
 * the caller unchanged, and other throwables arrive wrapped in HammockException.
 */
package com.melretec.hammock.mocks.wireless.messaging;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

/**
 * Mock implementation of the Message interface.
 */
public class MockMessage extends AMockObject
    implements javax.wireless.messaging.Message
{
    /**
     * These descriptors name MockMessage as their class, so they are separate objects from the
     * same-named fields in MockBinaryMessage.
     */
    public static final MockMethod MTHD_GET_ADDRESS =
        new MockMethod(MockMessage.class,
                "MTHD_GET_ADDRESS",
                new Class[] {},
                new Class[] {},
                java.lang.String.class,
                true );

    public java.lang.String getAddress() {
        Object[] arguments = {};

        try {
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_GET_ADDRESS, this, arguments);
            getInvocationHandler().invoke(methodInvocation);
            // A null result passes through as null; a non-String value from the handler fails here
            // with ClassCastException.
            return (java.lang.String)methodInvocation.getReturnValue();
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
    public static final MockMethod MTHD_GET_TIMESTAMP =
        new MockMethod(MockMessage.class,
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
            // The Date instance the handler supplied is returned as is, with no copy, so the
            // caller and the handler share it.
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
     * One String parameter, and null in place of a result type because setAddress is void.
     */
    public static final MockMethod MTHD_SET_ADDRESS_$_STRING =
        new MockMethod(MockMessage.class,
                "MTHD_SET_ADDRESS_$_STRING",
                new Class[] {java.lang.String.class},
                new Class[] {},
                null,
                true );

    public void setAddress(java.lang.String address) {
        Object[] arguments = {address};

        try {
            MethodInvocation methodInvocation = new MethodInvocation(MTHD_SET_ADDRESS_$_STRING, this, arguments);
            getInvocationHandler().invoke(methodInvocation);
            // The handler's result is read but discarded, as nothing is returned.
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
     * Sets no handler here; one has to be supplied through setInvocationHandler unless AMockObject
     * already provides one.
     */
    public MockMessage() {
        super();
    }

    /**
     * Routes every mocked call on this instance to the given handler from construction onward.
     */
    public MockMessage(IInvocationHandler invocationHandler) {
        setInvocationHandler(invocationHandler);
    }
}
