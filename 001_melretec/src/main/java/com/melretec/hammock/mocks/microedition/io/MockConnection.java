/*
 * Mocks the base Connection interface, whose only method is close. The call is sent as a
 * MethodInvocation with no arguments to the invocation handler held by AMockObject. Error,
 * RuntimeException and IOException from the handler reach the caller unchanged, and any other
 * throwable is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;

import javax.microedition.io.Connection;

public class MockConnection
    extends AMockObject
    implements Connection
{
    /**
     * Describes close with no parameters, IOException as its declared exception and a null return
     * type, using the lazily filled caches below.
     */
    public static final MockMethod MTHD_CLOSE = new MockMethod(MockConnection.mockConnectionClass == null?MockConnection.mockConnectionClass = classForName("com.melretec.hammock.mocks.microedition.io.MockConnection"):MockConnection.mockConnectionClass, "MTHD_CLOSE", new Class[] {
    }, new Class[] {
        MockConnection.ioExceptionClass == null?MockConnection.ioExceptionClass = classForName("java.io.IOException"):MockConnection.ioExceptionClass
    }, null, true);
    static Class mockConnectionClass;
    static Class ioExceptionClass;
    
    public void close() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_CLOSE, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            // Fetched but unused because close returns nothing; keeping it inside the try routes
            // anything it throws through the mapping.
            mthdInvctn.getReturnValue();
        } catch (Throwable e) {
            if (e instanceof Error) {
                throw ((Error) e);
            } else if (e instanceof RuntimeException) {
                throw ((RuntimeException) e);
            } else if (e instanceof IOException) {
                // close declares IOException, so it can be rethrown directly, without wrapping.
                throw ((IOException) e);
            } else {
                throw new HammockException(e);
            }
        }
    }
    
    public MockConnection() {
        super();
    }
    
    public MockConnection(IInvocationHandler handler) {
        super();
        setInvocationHandler(handler);
    }
    
    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
