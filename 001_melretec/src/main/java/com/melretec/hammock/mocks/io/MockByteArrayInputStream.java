/*
 * Turns a ByteArrayInputStream into a test double that reports each overridden stream call to an
 * IInvocationHandler and can let that handler supply the result. Each method packs its arguments
 * into an Object array, boxing primitives, and wraps them with one of the static MockMethod
 * descriptors in a MethodInvocation passed to the handler. If the handler marks the invocation
 * evaluated, its return value is unboxed and returned, or a void method simply ends. Otherwise the
 * inherited ByteArrayInputStream code runs on the buffer given to the constructor. Each instance
 * keeps one handler, and a Hamspy is installed lazily if none was set.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.ByteArrayInputStream;

/**
 * Instances keep the inherited buf, pos, mark and count state, which is used only when the handler
 * leaves an invocation unevaluated.
 */
public class MockByteArrayInputStream
    extends ByteArrayInputStream
    implements IMockObject
{
    /**
     * Stays null until set explicitly or until getInvocationHandler first runs, and it can never
     * be set back to null.
     */
    private IInvocationHandler handler;

    /**
     * Describes available(): no parameters and no declared exceptions, with Integer as the return
     * type because primitive types are recorded by their wrapper classes. Each ternary resolves a
     * class once through classForName and caches it in a static field, so later descriptors reuse
     * it.
     */
    public static final MockMethod MTHD_AVAILABLE =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_AVAILABLE",
                       new Class[] {},
                       new Class[] {},
                       MockByteArrayInputStream.integerClass == null ?
                           MockByteArrayInputStream.integerClass = classForName("java.lang.Integer") :
                           MockByteArrayInputStream.integerClass,
                       false);

    /**
     * Lists IOException as a declared exception because close() declares it, and the null return
     * type marks a void method.
     */
    public static final MockMethod MTHD_CLOSE =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_CLOSE",
                       new Class[] {},
                       new Class[] {MockByteArrayInputStream.ioExceptionClass == null ?
                           MockByteArrayInputStream.ioExceptionClass = classForName("java.io.IOException") :
                           MockByteArrayInputStream.ioExceptionClass},
                       null,
                       false);

    /**
     * The int parameter of mark is recorded as Integer, matching the boxed argument that mark
     * places in the invocation.
     */
    public static final MockMethod MTHD_MARK_$_INT =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_MARK_$_INT",
                       new Class[] {MockByteArrayInputStream.integerClass == null ?
                           MockByteArrayInputStream.integerClass = classForName("java.lang.Integer") :
                           MockByteArrayInputStream.integerClass},
                       new Class[] {},
                       null,
                       false);

    /**
     * The Boolean return type matches the Boolean cast that markSupported applies to the handler's
     * value.
     */
    public static final MockMethod MTHD_MARK_SUPPORTED =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_MARK_SUPPORTED",
                       new Class[] {},
                       new Class[] {},
                       MockByteArrayInputStream.booleanClass == null ?
                           MockByteArrayInputStream.booleanClass = classForName("java.lang.Boolean") :
                           MockByteArrayInputStream.booleanClass,
                       false);

    /**
     * Describes the no-argument read(), whose handler value is unboxed as an Integer.
     */
    public static final MockMethod MTHD_READ =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_READ",
                       new Class[] {},
                       new Class[] {},
                       MockByteArrayInputStream.integerClass == null ?
                           MockByteArrayInputStream.integerClass = classForName("java.lang.Integer") :
                           MockByteArrayInputStream.integerClass,
                       false);

    /**
     * "[B" is the JVM binary name of byte[]. IOException is declared here because
     * InputStream.read(byte[]) declares it, unlike the three-argument overload.
     */
    public static final MockMethod MTHD_READ_$_ARRAY_BYTE =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_READ_$_ARRAY_BYTE",
                       new Class[] {MockByteArrayInputStream.byteArrayClass == null ?
                           MockByteArrayInputStream.byteArrayClass = classForName("[B") :
                           MockByteArrayInputStream.byteArrayClass},
                       new Class[] {MockByteArrayInputStream.ioExceptionClass == null ?
                           MockByteArrayInputStream.ioExceptionClass = classForName("java.io.IOException") :
                           MockByteArrayInputStream.ioExceptionClass},
                       MockByteArrayInputStream.integerClass == null ?
                           MockByteArrayInputStream.integerClass = classForName("java.lang.Integer") :
                           MockByteArrayInputStream.integerClass,
                       false);

    /**
     * By this point integerClass was cached by earlier descriptors, so both int parameters and the
     * return type reuse the same Integer class.
     */
    public static final MockMethod MTHD_READ_$_ARRAY_BYTE_INT_INT =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_READ_$_ARRAY_BYTE_INT_INT",
                       new Class[] {MockByteArrayInputStream.byteArrayClass == null ?
                           MockByteArrayInputStream.byteArrayClass = classForName("[B") :
                           MockByteArrayInputStream.byteArrayClass,
                                        MockByteArrayInputStream.integerClass == null ?
                                            MockByteArrayInputStream.integerClass = classForName("java.lang.Integer") :
                                            MockByteArrayInputStream.integerClass,
                                        MockByteArrayInputStream.integerClass == null ?
                                            MockByteArrayInputStream.integerClass = classForName("java.lang.Integer") :
                                            MockByteArrayInputStream.integerClass},
                       new Class[] {},
                       MockByteArrayInputStream.integerClass == null ?
                           MockByteArrayInputStream.integerClass = classForName("java.lang.Integer") :
                           MockByteArrayInputStream.integerClass,
                       false);

    /**
     * Describes reset(), with no parameters, no declared exceptions and a null return type for
     * void.
     */
    public static final MockMethod MTHD_RESET =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_RESET",
                       new Class[] {},
                       new Class[] {},
                       null,
                       false);

    /**
     * Long serves as both the parameter type and the return type, matching the boxing and the cast
     * in skip.
     */
    public static final MockMethod MTHD_SKIP_$_LONG =
        new MockMethod(MockByteArrayInputStream.mockByteArrayInputStreamClass == null ?
                           MockByteArrayInputStream.mockByteArrayInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockByteArrayInputStream") :
                           MockByteArrayInputStream.mockByteArrayInputStreamClass,
                       "MTHD_SKIP_$_LONG",
                       new Class[] {MockByteArrayInputStream.longClass == null ?
                           MockByteArrayInputStream.longClass = classForName("java.lang.Long") :
                           MockByteArrayInputStream.longClass},
                       new Class[] {},
                       MockByteArrayInputStream.longClass == null ?
                           MockByteArrayInputStream.longClass = classForName("java.lang.Long") :
                           MockByteArrayInputStream.longClass,
                       false);

    /**
     * {@inheritDoc}
     */
    public final void setInvocationHandler(
        final IInvocationHandler invocationHandler
    )
    {
        // Rejecting null keeps the invariant that a handler, once set, is usable. The constructors
        // that take a handler therefore throw NullPointerException for a null argument.
        if (null == invocationHandler)
        {
            throw new NullPointerException();
        }
        this.handler = invocationHandler;
    }

    /**
     * {@inheritDoc}
     */
    public final IInvocationHandler getInvocationHandler()
    {
        if (null == this.handler)
        {
            // The default is created only on first use and then stored, so every later call on
            // this instance reaches the same Hamspy.
            setInvocationHandler(new Hamspy());
        }
        return this.handler;
    }

    /**
     * Mock implementation of ByteArrayInputStream.available method.
     */
    public int available()
    {
        try
        {
            Object[] arguments = new Object[] {};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_AVAILABLE, this, arguments);
            // The handler can evaluate the invocation by giving it a return value, throw, or
            // return without evaluating it. Only the last case reaches the real stream code.
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                // The check runs before the cast because unboxing a null would otherwise fail
                // inside intValue().
                AMockObject.assertReturnNotNull(MTHD_AVAILABLE, returnValue);
                // A handler value of another type causes a ClassCastException, which is a
                // RuntimeException and so leaves through the catch unchanged.
                return ((Integer)returnValue).intValue();
            }
        }
        catch (Throwable throwable)
        {
            // Throwable is caught because invoke may throw anything. Error and RuntimeException
            // are rethrown as they are, and any other exception is wrapped, since available
            // declares no checked exceptions.
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            throw new HammockException(throwable);
        }
        // This line is reached only when the handler returned normally without evaluating the
        // invocation, so the count minus pos of the real buffer is returned.
        return super.available();
    }

    /**
     * Mock implementation of ByteArrayInputStream.close method.
     *
     * @throws java.io.IOException If the invocation handler throws an I/O 
     *                             exception
     */
    public void close()
        throws java.io.IOException
    {
        try
        {
            Object[] arguments = new Object[] {};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_CLOSE, this, arguments);
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                // For a void method the value is read and discarded. The method then returns
                // without closing the real stream.
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            // IOException passes through unwrapped because close declares it. Only other checked
            // exceptions become HammockException.
            if (throwable instanceof java.io.IOException)
            {
                throw (java.io.IOException)throwable;
            }
            throw new HammockException(throwable);
        }
        super.close();
    }

    /**
     * Mock implementation of ByteArrayInputStream.mark method.
     */
    public void mark(int readAheadLimit)
    {
        try
        {
            // The primitive is boxed so the handler sees it as an Integer, matching the
            // descriptor's parameter type.
            Object[] arguments = new Object[]
                                 {new Integer(readAheadLimit)};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_MARK_$_INT, this, arguments);
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                // An evaluated mark skips super.mark, so the stream's mark position stays where it
                // was.
                methodInvocation.getReturnValue();
                return;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            throw new HammockException(throwable);
        }
        // ByteArrayInputStream.mark stores the current pos as the mark and ignores readAheadLimit.
        super.mark(readAheadLimit);
    }

    /**
     * Mock implementation of ByteArrayInputStream.markSupported method.
     */
    public boolean markSupported()
    {
        try
        {
            Object[] arguments = new Object[] {};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_MARK_SUPPORTED, this, arguments);
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_MARK_SUPPORTED, returnValue);
                // The handler can report either true or false, even though the real stream would
                // answer true.
                return ((Boolean)returnValue).booleanValue();
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            throw new HammockException(throwable);
        }
        // ByteArrayInputStream.markSupported returns true.
        return super.markSupported();
    }

    /**
     * Mock implementation of ByteArrayInputStream.read method.
     */
    public int read()
    {
        try
        {
            Object[] arguments = new Object[] {};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_READ, this, arguments);
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_READ, returnValue);
                // The handler's value is returned unchecked, so the handler decides which byte, or
                // -1 for end of stream, the caller sees.
                return ((Integer)returnValue).intValue();
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            throw new HammockException(throwable);
        }
        // The real read returns the byte at pos as 0 to 255 and advances pos, or returns -1 once
        // pos has reached count.
        return super.read();
    }

    /**
     * Mock implementation of ByteArrayInputStream.read method.
     *
     * @throws java.io.IOException If the invocation handler throws an I/O 
     *                             exception
     */
    public int read(byte[] b)
        throws java.io.IOException
    {
        try
        {
            // The array is passed by reference, so a handler that fills it changes the caller's
            // buffer directly.
            Object[] arguments = new Object[]
                                 {b};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_READ_$_ARRAY_BYTE, this, arguments);
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_READ_$_ARRAY_BYTE, returnValue);
                return ((Integer)returnValue).intValue();
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            // IOException is rethrown as it is because this overload declares it, while other
            // checked exceptions are wrapped.
            if (throwable instanceof java.io.IOException)
            {
                throw (java.io.IOException)throwable;
            }
            throw new HammockException(throwable);
        }
        // InputStream.read(byte[]) calls read(b, 0, b.length), which dispatches to the overridden
        // three-argument method below. An unevaluated call therefore sends a second invocation,
        // MTHD_READ_$_ARRAY_BYTE_INT_INT, to the handler before any bytes are copied.
        return super.read(b);
    }

    /**
     * Mock implementation of ByteArrayInputStream.read method.
     */
    public int read(byte[] b, int off, int len)
    {
        try
        {
            // The array and both ints are passed in declaration order, so the handler reads the
            // offset at index 1 and the length at index 2.
            Object[] arguments = new Object[]
                                 {b,
                                  new Integer(off),
                                  new Integer(len)};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_READ_$_ARRAY_BYTE_INT_INT, this, arguments);
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_READ_$_ARRAY_BYTE_INT_INT, returnValue);
                return ((Integer)returnValue).intValue();
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            // This overload declares no checked exceptions, so even an IOException from the
            // handler is wrapped in HammockException.
            throw new HammockException(throwable);
        }
        // The real read copies at most count minus pos bytes and returns -1 when none remain. For
        // example, with count 10, pos 8 and len 5, it copies 2 bytes and returns 2.
        return super.read(b, off, len);
    }

    /**
     * Mock implementation of ByteArrayInputStream.reset method.
     */
    public void reset()
    {
        try
        {
            Object[] arguments = new Object[] {};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_RESET, this, arguments);
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                methodInvocation.getReturnValue();
                // An evaluated reset returns without moving pos, so later fallback reads continue
                // from the current position.
                return;
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            throw new HammockException(throwable);
        }
        // The real reset sets pos back to the mark, which starts at the constructor's offset until
        // mark is called.
        super.reset();
    }

    /**
     * Mock implementation of ByteArrayInputStream.skip method.
     */
    public long skip(long n)
    {
        try
        {
            // The long is boxed as a Long to match the descriptor's parameter type.
            Object[] arguments = new Object[]
                                 {new Long(n)};
            MethodInvocation methodInvocation =
                new MethodInvocation(MTHD_SKIP_$_LONG, this, arguments);
            this.getInvocationHandler().invoke(methodInvocation);
            if (methodInvocation.isEvaluated())
            {
                Object returnValue = methodInvocation.getReturnValue();
                AMockObject.assertReturnNotNull(MTHD_SKIP_$_LONG, returnValue);
                // Whatever count the handler reports is returned, and pos is not moved.
                return ((Long)returnValue).longValue();
            }
        }
        catch (Throwable throwable)
        {
            if (throwable instanceof Error)
            {
                throw (Error)throwable;
            }
            if (throwable instanceof RuntimeException)
            {
                throw (RuntimeException)throwable;
            }
            throw new HammockException(throwable);
        }
        // The real skip advances by at most count minus pos and treats a negative n as 0. For
        // example, with count 10, pos 4 and n 20, it skips 6 and returns 6.
        return super.skip(n);
    }


    /**
     * Constructor for the MockByteArrayInputStream class.
     *
     * @param buf The byte[] array for the ByteArrayInputStream
     * @param offset The start offset in the array
     * @param length The maximum number of bytes to read
     */
    public MockByteArrayInputStream(byte[] buf, int offset, int length)
    {
        // With no handler given, the first mocked call installs a Hamspy. The offset sets both pos
        // and mark, and count becomes the smaller of offset plus length and buf.length. For
        // example, buf length 10, offset 2 and length 20 give count 10.
        super(buf, offset, length);
    }

    /**
     * Constructor for the MockByteArrayInputStream class.
     *
     * @param buf The byte[] array for the ByteArrayInputStream
     * @param offset The start offset in the array
     * @param length The maximum number of bytes to read
     * @param invocationHandler The IInvocationHandler instance for this object
     */
    public MockByteArrayInputStream(byte[] buf, int offset, int length, IInvocationHandler invocationHandler)
    {
        // The superclass constructor must run first. The buffer state is therefore set up before
        // the handler check, which throws NullPointerException for a null handler.
        super(buf, offset, length);
        this.setInvocationHandler(invocationHandler);
    }

    /**
     * Constructor for the MockByteArrayInputStream class.
     *
     * @param buf The byte[] array for the ByteArrayInputStream
     */
    public MockByteArrayInputStream(byte[] buf)
    {
        // The whole array is readable, with pos and mark both at 0 and count equal to buf.length.
        super(buf);
    }

    /**
     * Constructor for the MockByteArrayInputStream class.
     *
     * @param buf The byte[] array for the ByteArrayInputStream
     * @param invocationHandler The IInvocationHandler instance for this object
     */
    public MockByteArrayInputStream(byte[] buf, IInvocationHandler invocationHandler)
    {
        // The buffer is installed before the handler, so a null handler throws only after the
        // stream state already exists.
        super(buf);
        this.setInvocationHandler(invocationHandler);
    }


    /*
     * Lazily resolved classes used by the mock method descriptors.
     */
    static Class mockByteArrayInputStreamClass;
    /**
     * These fields have no initializer, so values cached during the MTHD_ field initializers,
     * which appear earlier in the text, are not overwritten when static initialization reaches
     * these lines.
     */
    static Class integerClass;
    static Class ioExceptionClass;
    static Class booleanClass;
    static Class byteArrayClass;
    static Class longClass;

    /**
     * The checked ClassNotFoundException is turned into NoClassDefFoundError, an Error, so this
     * method can be used inside static field initializers. A failure there surfaces as
     * ExceptionInInitializerError when the class is first initialized.
     */
    static Class classForName(String className)
    {
        try
        {
            // Class.forName uses this class's loader and initializes the named class. Array names
            // such as "[B" are accepted.
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe)
        {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
