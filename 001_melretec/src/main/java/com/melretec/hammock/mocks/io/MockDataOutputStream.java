/*
 * Wraps an OutputStream as a DataOutputStream whose close, flush and three write overloads first
 * report each call to a pluggable invocation handler before touching the wrapped stream. Each
 * override packs its arguments into an Object array, boxing ints as Integer, and builds a
 * MethodInvocation tagged with a static MockMethod descriptor. It then passes that invocation to
 * the handler and returns early if the handler marked it evaluated. Otherwise it falls through to
 * the real DataOutputStream behaviour. The descriptors fill shared static Class caches through
 * loadClass, and the handler defaults lazily to a Hamspy.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public class MockDataOutputStream extends DataOutputStream implements IMockObject {
    /**
     * Null is rejected here, so once a handler is installed it stays non-null and
     * getInvocationHandler never has to replace it; final keeps subclasses from skipping the
     * check.
     */
    public final void setInvocationHandler(final IInvocationHandler handler) {
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }
    
    /**
     * With no handler set, as after the one-argument constructor, the first call installs a
     * Hamspy, so every intercepted method always has a handler to invoke.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }
    
    public void close() throws IOException {
       try {
           final Object[] args = new Object[0];
           final MethodInvocation invocation = new MethodInvocation(MTHD_CLOSE, this, args);
           getInvocationHandler().invoke(invocation);
           // An evaluated invocation means the handler has answered the call, so the wrapped
           // stream is left untouched; the return value is read but discarded because close
           // returns void.
           if (invocation.isEvaluated()) {
               invocation.getReturnValue();
               return;
           }
        } catch (Throwable t) {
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
        // Reached only when the handler left the invocation unevaluated; FilterOutputStream.close
        // flushes and then closes the wrapped stream.
        super.close();
    }

    /**
     * The arguments are the declaring class, a name, no parameter types and IOException as the one
     * declared exception; each Class comes from a static cache and is loaded only while that cache
     * is still null.
     */
    public static final MockMethod MTHD_CLOSE = new MockMethod(
        MockDataOutputStream.mockDataOutputStreamClass == null ? (MockDataOutputStream.mockDataOutputStreamClass = loadClass("com.melretec.hammock.mocks.io.MockDataOutputStream")) : MockDataOutputStream.mockDataOutputStreamClass, 
        "MTHD_CLOSE", new Class[0], new Class[] { MockDataOutputStream.ioExceptionClass == null ? (MockDataOutputStream.ioExceptionClass = loadClass("java.io.IOException")) : MockDataOutputStream.ioExceptionClass }, null, false);

    public void flush() throws IOException {
       try {
           final Object[] args = new Object[0];
           final MethodInvocation invocation = new MethodInvocation(MTHD_FLUSH, this, args);
           getInvocationHandler().invoke(invocation);
           if (invocation.isEvaluated()) {
               invocation.getReturnValue();
               return;
           }
        } catch (Throwable t) {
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
        // Forwards the flush to the wrapped stream only when the handler did not answer the call.
        super.flush();
    }

    public static final MockMethod MTHD_FLUSH = new MockMethod(
        MockDataOutputStream.mockDataOutputStreamClass == null ? (MockDataOutputStream.mockDataOutputStreamClass = loadClass("com.melretec.hammock.mocks.io.MockDataOutputStream")) : MockDataOutputStream.mockDataOutputStreamClass, 
        "MTHD_FLUSH", new Class[0], new Class[] { MockDataOutputStream.ioExceptionClass == null ? (MockDataOutputStream.ioExceptionClass = loadClass("java.io.IOException")) : MockDataOutputStream.ioExceptionClass }, null, false);

    public void write(byte[] b) throws IOException {
       try {
           final Object[] args = new Object[1];
           // The array reference itself is passed, not a copy, so a handler sees and can change
           // the caller's bytes.
           args[0] = b;
           final MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_BYTE, this, args);
           getInvocationHandler().invoke(invocation);
           if (invocation.isEvaluated()) {
               invocation.getReturnValue();
               return;
           }
        } catch (Throwable t) {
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
        // FilterOutputStream.write(byte[]) calls write(b, 0, b.length), which dispatches to this
        // class's three-argument override, so a fall-through here reports a second invocation to
        // the handler.
        super.write(b);
    }

    public static final MockMethod MTHD_WRITE_$_ARRAY_BYTE = new MockMethod(
        MockDataOutputStream.mockDataOutputStreamClass == null ? (MockDataOutputStream.mockDataOutputStreamClass = loadClass("com.melretec.hammock.mocks.io.MockDataOutputStream")) : MockDataOutputStream.mockDataOutputStreamClass, 
        "MTHD_WRITE_$_ARRAY_BYTE", new Class[] { MockDataOutputStream.byteArrayClass == null ? (MockDataOutputStream.byteArrayClass = loadClass("[B")) : MockDataOutputStream.byteArrayClass }, new Class[] { MockDataOutputStream.ioExceptionClass == null ? (MockDataOutputStream.ioExceptionClass = loadClass("java.io.IOException")) : MockDataOutputStream.ioExceptionClass }, null, false);

    public void write(byte[] b, int off, int len) throws IOException {
       try {
           final Object[] args = new Object[3];
           args[0] = b;
           // The Object array can hold only references, so off and len are boxed; the matching
           // descriptor therefore lists Integer rather than int.
           args[1] = new Integer(off);
           args[2] = new Integer(len);
           final MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_BYTE_INT_INT, this, args);
           getInvocationHandler().invoke(invocation);
           if (invocation.isEvaluated()) {
               invocation.getReturnValue();
               return;
           }
        } catch (Throwable t) {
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
        super.write(b, off, len);
    }

    /**
     * Parameter types byte[], Integer, Integer mirror the boxed argument array built in the
     * three-argument write.
     */
    public static final MockMethod MTHD_WRITE_$_ARRAY_BYTE_INT_INT = new MockMethod(
        MockDataOutputStream.mockDataOutputStreamClass == null ? (MockDataOutputStream.mockDataOutputStreamClass = loadClass("com.melretec.hammock.mocks.io.MockDataOutputStream")) : MockDataOutputStream.mockDataOutputStreamClass, 
        "MTHD_WRITE_$_ARRAY_BYTE_INT_INT", new Class[] { MockDataOutputStream.byteArrayClass == null ? (MockDataOutputStream.byteArrayClass = loadClass("[B")) : MockDataOutputStream.byteArrayClass, MockDataOutputStream.integerClass == null ? (MockDataOutputStream.integerClass = loadClass("java.lang.Integer")) : MockDataOutputStream.integerClass, MockDataOutputStream.integerClass == null ? (MockDataOutputStream.integerClass = loadClass("java.lang.Integer")) : MockDataOutputStream.integerClass }, new Class[] { MockDataOutputStream.ioExceptionClass == null ? (MockDataOutputStream.ioExceptionClass = loadClass("java.io.IOException")) : MockDataOutputStream.ioExceptionClass }, null, false);

    public void write(int b) throws IOException {
       try {
           final Object[] args = new Object[1];
           args[0] = new Integer(b);
           final MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_INT, this, args);
           getInvocationHandler().invoke(invocation);
           if (invocation.isEvaluated()) {
               invocation.getReturnValue();
               return;
           }
        } catch (Throwable t) {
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
        // Only the low eight bits reach the wrapped stream, so write(511) sends the single byte
        // 255.
        super.write(b);
    }

    public static final MockMethod MTHD_WRITE_$_INT = new MockMethod(
        MockDataOutputStream.mockDataOutputStreamClass == null ? (MockDataOutputStream.mockDataOutputStreamClass = loadClass("com.melretec.hammock.mocks.io.MockDataOutputStream")) : MockDataOutputStream.mockDataOutputStreamClass, 
        "MTHD_WRITE_$_INT", new Class[] { MockDataOutputStream.integerClass == null ? (MockDataOutputStream.integerClass = loadClass("java.lang.Integer")) : MockDataOutputStream.integerClass }, new Class[] { MockDataOutputStream.ioExceptionClass == null ? (MockDataOutputStream.ioExceptionClass = loadClass("java.io.IOException")) : MockDataOutputStream.ioExceptionClass }, null, false);

    public MockDataOutputStream(OutputStream out) {
        // No handler is set here; the first intercepted call installs the default one.
        super(out);
    }
    
    public MockDataOutputStream(OutputStream out, IInvocationHandler handler) {
        super(out);
        // A null handler throws NullPointerException only after the superclass has already been
        // built around out.
        setInvocationHandler(handler);
    }
    
    // Resolves a class by name, reporting a missing class as an error
    static Class loadClass(final String className) {
        // Turning the checked ClassNotFoundException into NoClassDefFoundError lets this run
        // inside static field initializers, which cannot throw checked exceptions.
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

    /**
     * Stays null until set by a constructor or setter, or by the first getInvocationHandler call.
     */
    private IInvocationHandler handler;
    /**
     * These caches have no initializers, so filling them during the earlier descriptor
     * initializers is not undone by their later declaration, and each class is loaded once.
     */
    static Class mockDataOutputStreamClass;
    static Class ioExceptionClass;
    static Class byteArrayClass;
    static Class integerClass;
}
