/*
 * Stands in for a RequestListener in tests. Each call to invocationRequestNotify is packed, with
 * this mock and its single argument, into a MethodInvocation and handed to the invocation handler
 * kept by the AMockObject base, which decides the outcome. Errors and runtime exceptions from that
 * path pass through unchanged, and any other throwable is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.content;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.content.ContentHandlerServer;
import javax.microedition.content.RequestListener;

public class MockRequestListener
    extends AMockObject
    implements RequestListener
{
    /**
     * Describes the mocked method: declaring class, a name equal to this constant's own, one
     * ContentHandlerServer parameter, no declared exceptions and a null return type for void.
     */
    public static final MockMethod MTHD_INVOCATION_REQUEST_NOTIFY_$_CONTENTHANDLERSERVER = new MockMethod(MockRequestListener.mockRequestListenerClass == null?MockRequestListener.mockRequestListenerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockRequestListener"):MockRequestListener.mockRequestListenerClass, "MTHD_INVOCATION_REQUEST_NOTIFY_$_CONTENTHANDLERSERVER", new Class[] {
        MockRequestListener.contentHandlerServerClass == null?MockRequestListener.contentHandlerServerClass = classForName("javax.microedition.content.ContentHandlerServer"):MockRequestListener.contentHandlerServerClass
    }, new Class[] {
    }, null, true);
    /**
     * Lookup caches with no initializers, so the Class values stored while the constant above is
     * initialized are not reset to null afterwards.
     */
    static Class mockRequestListenerClass;
    static Class contentHandlerServerClass;
    
    public void invocationRequestNotify(ContentHandlerServer handler) {
        try {
            Object[] args = new Object[1];
            args[0] = handler;
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_INVOCATION_REQUEST_NOTIFY_$_CONTENTHANDLERSERVER, this, args);
            getInvocationHandler().invoke(mthdInvctn);
            // The result is read and dropped for a void method, inside the try so that anything it
            // throws goes through the same mapping.
            mthdInvctn.getReturnValue();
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
    
    public MockRequestListener() {
        super();
    }
    
    public MockRequestListener(IInvocationHandler handler) {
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
