/*
 * Mocks a ResponseListener by routing invocationResponseNotify through the invocation handler set
 * on the AMockObject base, as a MethodInvocation that carries the MockMethod descriptor below,
 * this mock and the Registry argument. Errors and runtime exceptions are rethrown as they are.
 * Because the interface method declares no checked exceptions, any other throwable becomes a
 * HammockException, which must be unchecked to compile here.
 */
package com.melretec.hammock.mocks.microedition.content;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.content.Registry;
import javax.microedition.content.ResponseListener;

public class MockResponseListener
    extends AMockObject
    implements ResponseListener
{
    /**
     * Built during class initialization: one Registry parameter, an empty exception list and a
     * null return type, with the class objects taken from the caches below or looked up on first
     * use.
     */
    public static final MockMethod MTHD_INVOCATION_RESPONSE_NOTIFY_$_REGISTRY = new MockMethod(MockResponseListener.mockResponseListenerClass == null?MockResponseListener.mockResponseListenerClass = classForName("com.melretec.hammock.mocks.microedition.content.MockResponseListener"):MockResponseListener.mockResponseListenerClass, "MTHD_INVOCATION_RESPONSE_NOTIFY_$_REGISTRY", new Class[] {
        MockResponseListener.registryClass == null?MockResponseListener.registryClass = classForName("javax.microedition.content.Registry"):MockResponseListener.registryClass
    }, new Class[] {
    }, null, true);
    static Class mockResponseListenerClass;
    static Class registryClass;
    
    public void invocationResponseNotify(Registry registry) {
        try {
            Object[] args = new Object[1];
            args[0] = registry;
            MethodInvocation mthdInvctn = new MethodInvocation(MTHD_INVOCATION_RESPONSE_NOTIFY_$_REGISTRY, this, args);
            getInvocationHandler().invoke(mthdInvctn);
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
    
    public MockResponseListener() {
        super();
    }
    
    public MockResponseListener(IInvocationHandler handler) {
        super();
        setInvocationHandler(handler);
    }
    
    /**
     * Called from static field initializers, where a checked exception cannot escape, so a missing
     * class is turned into NoClassDefFoundError carrying the lookup's message.
     */
    static Class classForName(String clazz) {
        try {
            return Class.forName(clazz);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
