/*
 * Mocks the MIDP Ticker by routing getString and setString through an invocation handler. Each
 * call is packed into a MethodInvocation keyed by a static MockMethod descriptor and handed to the
 * handler. The real Ticker behavior runs only when the handler leaves that invocation unevaluated.
 * The handler belongs to each instance, and a Hamspy is created on first use when none was given.
 */
package com.melretec.hammock.mocks.microedition.lcdui;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.lcdui.Ticker;

/**
 * A mock for the javax.microedition.lcdui.Ticker class.
 */
public class MockTicker extends Ticker implements IMockObject {

    public String getString() {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            // An unevaluated invocation means the handler supplied no result, so the real Ticker
            // text is returned. Otherwise the handler's value is cast to String, and a non-String
            // result fails with ClassCastException.
            if (!invocation.isEvaluated()) {
                return super.getString();
            }
            return (String)invocation.getReturnValue();
        } catch (Throwable t) {
            // Error and RuntimeException are rethrown as they are. Only checked throwables, such
            // as one raised inside the handler, are wrapped in HammockException, because the
            // method declares none.
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    public void setString(String str) {
        try {
            Object[] args = new Object[]{str};
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_STRING_$_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            // For this void method an evaluated call still has its return value read and then
            // discarded. The real setter runs only when the handler did not evaluate the call.
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
            } else {
                super.setString(str);
            }
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException(t);
        }
    }

    public MockTicker(String str) {
        super(str);
    }

    /**
     * A null handler makes this constructor throw NullPointerException through
     * setInvocationHandler.
     */
    public MockTicker(String str, IInvocationHandler handler) {
        super(str);
        this.setInvocationHandler(handler);
    }

    @Override
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    @Override
    public final IInvocationHandler getInvocationHandler() {
        // A Hamspy is installed lazily so the one-argument constructor still yields a working
        // mock. Because the setter rejects null, the handler is never cleared once set.
        if (this.handler == null) {
            this.setInvocationHandler(new Hamspy());
        }
        return this.handler;
    }

    private IInvocationHandler handler;

    public static final MockMethod MTHD_GET_STRING = new MockMethod(
        MockTicker.mockTickerClass == null
        ? (MockTicker.mockTickerClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTicker"))
        : MockTicker.mockTickerClass,
        "MTHD_GET_STRING",
        new Class[]{},
        new Class[]{},
        MockTicker.stringClass == null
        ? (MockTicker.stringClass = loadClass("java.lang.String"))
        : MockTicker.stringClass,
        false);
    public static final MockMethod MTHD_SET_STRING_$_STRING = new MockMethod(
        MockTicker.mockTickerClass == null
        ? (MockTicker.mockTickerClass = loadClass("com.melretec.hammock.mocks.microedition.lcdui.MockTicker"))
        : MockTicker.mockTickerClass,
        "MTHD_SET_STRING_$_STRING",
        new Class[]{
        MockTicker.stringClass == null
        ? (MockTicker.stringClass = loadClass("java.lang.String"))
        : MockTicker.stringClass
        },
        new Class[]{},
        null,
        false);
    /**
     * These class caches are filled by the null-check ternaries in the MockMethod initializers
     * above. They have no initializer of their own, so the values assigned there are not reset
     * when static initialization reaches them.
     */
    static Class mockTickerClass;
    static Class stringClass;

    static Class loadClass(String name) {
        try {
            return Class.forName(name);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
