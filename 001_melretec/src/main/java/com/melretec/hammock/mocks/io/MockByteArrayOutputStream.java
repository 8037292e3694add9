/*
 * Wraps a ByteArrayOutputStream so that each overridden stream call is first offered to a
 * pluggable invocation handler. Each method boxes its arguments into a MethodInvocation tagged
 * with the matching static MockMethod descriptor and passes it to the handler. If the handler
 * marks the invocation evaluated, its result is used and the real buffer is not touched. Otherwise
 * the inherited ByteArrayOutputStream code runs, so the buffer state is shared between mocked and
 * pass-through calls. Errors and runtime exceptions propagate unchanged, IOException propagates
 * only where the method declares it, and any other throwable is wrapped in HammockException.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

public class MockByteArrayOutputStream extends ByteArrayOutputStream implements IMockObject {
    /**
     * Stays null until set through a constructor, the setter or the first mocked call; every
     * mocked method reads it only through getInvocationHandler.
     */
    private IInvocationHandler handler;

    @Override
    public final void setInvocationHandler(IInvocationHandler handler) {
        // Rejecting null here also makes the handler-taking constructors throw
        // NullPointerException for a null handler, so the field is never explicitly set to null.
        if (handler == null) {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    @Override
    public final IInvocationHandler getInvocationHandler() {
        // Lazy default: an instance built without a handler gets a Hamspy on its first mocked
        // call, so a handler set before that call replaces no earlier one.
        if (handler == null) {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

    /**
     * Descriptor for close(): declaring class, identifier, no parameter types, IOException as its
     * declared exception, and null in the return-type position, which every void method in this
     * class passes.
     */
    public static final MockMethod MTHD_CLOSE = 
            new MockMethod(
                MockByteArrayOutputStream.class,
                "MTHD_CLOSE",
                new Class<?>[]
                {
                },
                new Class<?>[]
                {
                    IOException.class,
                },
                null, false);

    @Override
    public void close() throws java.io.IOException {
        try {
            final Object[] arguments = new Object[]
            {
            };
            // The invocation carries the descriptor, this instance and the boxed arguments, which
            // for close() is an empty array.
            final MethodInvocation invocation = new MethodInvocation(MTHD_CLOSE, this, arguments);
            this.getInvocationHandler().invoke(invocation);
            // When the handler has evaluated the call, the real close is skipped; the return value
            // is still read, and any exception from that read takes the catch path below.
            if (invocation.isEvaluated()) {
                 invocation.getReturnValue();
                 return;
            }
        } catch (final Throwable e) {
            // Unchecked throwables pass through untouched, so the checks must stay in this order
            // before the wrapping fallback.
            if (e instanceof java.lang.Error) {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.io.IOException) {
                throw (java.io.IOException)e;
            }
            else {
                // Any other checked throwable is not allowed by close's throws clause, so it is
                // wrapped in HammockException.
                throw new HammockException(e);
            }
        }
        // Reached only when the handler left the invocation unevaluated;
        // ByteArrayOutputStream.close has no effect, so the buffer stays usable afterwards.
        super.close();
    }


    public static final MockMethod MTHD_FLUSH = 
            new MockMethod(
                MockByteArrayOutputStream.class,
                "MTHD_FLUSH",
                new Class<?>[]
                {
                },
                new Class<?>[]
                {
                    IOException.class,
                },
                null, false);

    @Override
    public void flush() throws java.io.IOException {
        try {
            final Object[] arguments = new Object[]
            {
            };
            final MethodInvocation invocation = new MethodInvocation(MTHD_FLUSH, this, arguments);
            this.getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                 invocation.getReturnValue();
                 return;
            }
        } catch (final Throwable e) {
            if (e instanceof java.lang.Error) {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.io.IOException) {
                throw (java.io.IOException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        // Pass-through flush is inherited from OutputStream and does nothing for an in-memory
        // buffer.
        super.flush();
    }


    public static final MockMethod MTHD_RESET = 
            new MockMethod(
                MockByteArrayOutputStream.class,
                "MTHD_RESET",
                new Class<?>[]
                {
                },
                new Class<?>[]
                {
                },
                null, false);

    @Override
    public void reset() {
        try {
            final Object[] arguments = new Object[]
            {
            };
            final MethodInvocation invocation = new MethodInvocation(MTHD_RESET, this, arguments);
            this.getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                 invocation.getReturnValue();
                 return;
            }
        } catch (final Throwable e) {
            if (e instanceof java.lang.Error) {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                // reset declares no checked exception, so even an IOException from the handler is
                // wrapped here rather than rethrown.
                throw new HammockException(e);
            }
        }
        // Unevaluated reset sets the inherited byte count to zero, which later pass-through size()
        // and toByteArray() calls observe.
        super.reset();
    }


    /**
     * Unlike the void methods, this descriptor records Integer as the return type, the boxed form
     * of size()'s int result.
     */
    public static final MockMethod MTHD_SIZE = 
            new MockMethod(
                MockByteArrayOutputStream.class,
                "MTHD_SIZE",
                new Class<?>[]
                {
                },
                new Class<?>[]
                {
                },
                Integer.class, false);

    @Override
    public int size() {
        try {
            final Object[] arguments = new Object[]
            {
            };
            final MethodInvocation invocation = new MethodInvocation(MTHD_SIZE, this, arguments);
            this.getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                {
                    final Object result = invocation.getReturnValue();
                    // A null result cannot be unboxed to int, so it is checked first; for example
                    // a handler result of 5 returns 5, while a result that is not an Integer fails
                    // the cast and the ClassCastException is rethrown as a runtime exception.
                    AMockObject.assertReturnNotNull(MTHD_SIZE, result);
                    return (java.lang.Integer)result;
                }
            }
        } catch (final Throwable e) {
            if (e instanceof java.lang.Error) {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        // Pass-through returns the real count; after three single-byte writes that were not
        // evaluated by the handler, this returns 3.
        return super.size();
    }


    public static final MockMethod MTHD_TO_BYTE_ARRAY = 
            new MockMethod(
                MockByteArrayOutputStream.class,
                "MTHD_TO_BYTE_ARRAY",
                new Class<?>[]
                {
                },
                new Class<?>[]
                {
                },
                byte[].class, false);

    @Override
    public byte[] toByteArray() {
        try {
            final Object[] arguments = new Object[]
            {
            };
            final MethodInvocation invocation = new MethodInvocation(MTHD_TO_BYTE_ARRAY, this, arguments);
            this.getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // No null check is made here, so a null result from the handler is returned to the
                // caller as is.
                return (byte[])invocation.getReturnValue();
            }
        } catch (final Throwable e) {
            if (e instanceof java.lang.Error) {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        return super.toByteArray();
    }


    /**
     * The byte array is the only parameter type; IOException is listed because write(byte[])
     * inherits that throws clause from OutputStream.
     */
    public static final MockMethod MTHD_WRITE_$_ARRAY_BYTE = 
            new MockMethod(
                MockByteArrayOutputStream.class,
                "MTHD_WRITE_$_ARRAY_BYTE",
                new Class<?>[]
                {
                    byte[].class,
                },
                new Class<?>[]
                {
                    IOException.class,
                },
                null, false);

    @Override
    public void write(byte[] b) throws java.io.IOException {
        try {
            final Object[] arguments = new Object[]
            {
                    b,
            };
            final MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_BYTE, this, arguments);
            this.getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                 invocation.getReturnValue();
                 return;
            }
        } catch (final Throwable e) {
            if (e instanceof java.lang.Error) {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else if (e instanceof java.io.IOException) {
                throw (java.io.IOException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        // The inherited OutputStream.write(byte[]) calls write(b, 0, b.length), which is
        // overridden below, so an unevaluated call reaches the handler a second time as a
        // three-argument write.
        super.write(b);
    }


    public static final MockMethod MTHD_WRITE_$_ARRAY_BYTE_INT_INT = 
            new MockMethod(
                MockByteArrayOutputStream.class,
                "MTHD_WRITE_$_ARRAY_BYTE_INT_INT",
                new Class<?>[]
                {
                    byte[].class,
                    Integer.class,
                    Integer.class,
                },
                new Class<?>[]
                {
                },
                null, false);

    @Override
    public void write(byte[] b, int off, int len) {
        try {
            // The int offset and length are autoboxed, matching the Integer parameter types
            // recorded in the descriptor above.
            final Object[] arguments = new Object[]
            {
                    b,
                    off,
                    len,
            };
            final MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_BYTE_INT_INT, this, arguments);
            this.getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                 invocation.getReturnValue();
                 return;
            }
        } catch (final Throwable e) {
            if (e instanceof java.lang.Error) {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        // Pass-through copies len bytes from b starting at off into the buffer, growing it as
        // needed; invalid ranges raise the superclass's runtime exception outside the try block.
        super.write(b, off, len);
    }


    public static final MockMethod MTHD_WRITE_$_INT = 
            new MockMethod(
                MockByteArrayOutputStream.class,
                "MTHD_WRITE_$_INT",
                new Class<?>[]
                {
                    Integer.class,
                },
                new Class<?>[]
                {
                },
                null, false);

    @Override
    public void write(int b) {
        try {
            // The int is boxed to Integer to match MTHD_WRITE_$_INT; only its low eight bits are
            // stored by the pass-through write.
            final Object[] arguments = new Object[]
            {
                    b,
            };
            final MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_INT, this, arguments);
            this.getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                 invocation.getReturnValue();
                 return;
            }
        } catch (final Throwable e) {
            if (e instanceof java.lang.Error) {
                throw (java.lang.Error)e;
            }
            else if (e instanceof java.lang.RuntimeException) {
                throw (java.lang.RuntimeException)e;
            }
            else {
                throw new HammockException(e);
            }
        }
        // Appends one byte to the shared buffer when the handler did not evaluate the call.
        super.write(b);
    }


    /**
     * Leaves the handler unset, so the first mocked call installs a Hamspy; a negative size is
     * rejected by the superclass.
     */
    public MockByteArrayOutputStream(int size) {
        super(size);
    }


    /**
     * The buffer is sized before the handler is set, so a negative size fails before the
     * null-handler check.
     */
    public MockByteArrayOutputStream(int size, IInvocationHandler handler) {
        super(size);
        setInvocationHandler(handler);
    }


    /**
     * Uses the superclass default capacity and defers handler creation to the first mocked call.
     */
    public MockByteArrayOutputStream() {
        super();
    }


    /**
     * Installs the given handler right after the default buffer is created; a null handler throws
     * NullPointerException.
     */
    public MockByteArrayOutputStream(IInvocationHandler handler) {
        super();
        setInvocationHandler(handler);
    }


}
