package com.melretec.hammock.mocks.io;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * Mock DataInputStream: close() goes first to the invocation handler; only when the handler
 * leaves the invocation unevaluated does the real stream close. Reads go straight to the wrapped
 * stream.
 */
public class MockDataInputStream extends DataInputStream implements IMockObject {
    public final void setInvocationHandler(final IInvocationHandler handler) {
        // Null is rejected so that the handler, once set, is never null again.
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }
    
    public final IInvocationHandler getInvocationHandler() {
        // Lazily installs a Hamspy, so this never returns null, even for instances built without a
        // handler.
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }
    
    /**
     * If the handler evaluates the invocation, its outcome replaces closing and the wrapped stream
     * stays open. Otherwise the real close runs after the handler.
     */
    public void close() throws IOException {
       try {
           // close() takes no parameters, so the invocation carries an empty argument array.
           final Object[] args = new Object[0];
           final MethodInvocation invocation = new MethodInvocation(MTHD_CLOSE, this, args);
           getInvocationHandler().invoke(invocation);
           if (invocation.isEvaluated()) {
               // The value is unused because the method is void.
               invocation.getReturnValue();
               return;
           }
        } catch (Throwable t) {
            // Errors, unchecked exceptions and IOException pass through as thrown. Any other
            // checked throwable is wrapped in HammockException, since close() declares only
            // IOException.
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            throw new HammockException(t);
        }
        // This is outside the try, so exceptions from the real stream propagate without wrapping.
        super.close();
    }

    /**
     * This is built during class initialization, so a class that cannot be loaded here makes
     * MockDataInputStream itself fail to initialize.
     */
    public static final MockMethod MTHD_CLOSE = new MockMethod(
        MockDataInputStream.mockDataInputStreamClass == null ? (MockDataInputStream.mockDataInputStreamClass = loadClass("com.melretec.hammock.mocks.io.MockDataInputStream")) : MockDataInputStream.mockDataInputStreamClass, 
        "MTHD_CLOSE", new Class[0], new Class[] { MockDataInputStream.ioExceptionClass == null ? (MockDataInputStream.ioExceptionClass = loadClass("java.io.IOException")) : MockDataInputStream.ioExceptionClass }, null, false);

    /**
     * A null handler throws NullPointerException here, after the stream is already wrapped.
     */
    public MockDataInputStream(InputStream in, IInvocationHandler handler) {
        super(in);
        setInvocationHandler(handler);
    }
    
    // Resolves a class by name, reporting a missing class as an error
    static Class loadClass(final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // An Error needs no throws clause, which lets this run inside static field
            // initializers.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Set by the constructor, and setInvocationHandler never stores null.
     */
    private IInvocationHandler handler;
    /**
     * These caches are filled by the MTHD_* initializer above, which runs first in textual order.
     * They have no initializers of their own, since one here would run later and overwrite the
     * cached values.
     */
    static Class mockDataInputStreamClass;
    static Class ioExceptionClass;
}
