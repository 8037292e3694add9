/*
 * Stands in for an InputStream in tests by routing each overridden stream call through a pluggable
 * invocation handler. Each method boxes its arguments into an Object array, pairs them with one of
 * the static MockMethod descriptors at the bottom, and hands the resulting MethodInvocation to the
 * handler. If the handler marks the invocation evaluated, its return value is unboxed and
 * returned. Otherwise the call falls through to InputStream's own behaviour, except read(), which
 * always takes the handler's value. The handler belongs to each instance and is created lazily as
 * a Hamspy when none was set.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;
import java.io.InputStream;

public class MockInputStream extends InputStream implements IMockObject {
    /**
     * Never null once getInvocationHandler has run; setInvocationHandler refuses null, so it stays
     * null only on an instance built with the no-argument constructor that has not yet made a
     * call.
     */
    private IInvocationHandler handler;

    public final void setInvocationHandler(IInvocationHandler handler)
    {
        // Rejecting null keeps the lazy default in getInvocationHandler as the only path that
        // fills an empty handler.
        if (null == handler)
        {
            throw new NullPointerException();
        }
        this.handler = handler;
    }

    public final IInvocationHandler getInvocationHandler() 
    {
        // First use on an instance without a handler installs a fresh Hamspy, so each such mock
        // gets its own default instead of sharing one.
        if (null == handler)
        {
            setInvocationHandler(new Hamspy());
        }
        return handler;
    }

	public int available() throws IOException {
		try{
			Object[] methodArgs = new Object[0];
			MethodInvocation invoked = new MethodInvocation(MTHD_AVAILABLE, this, methodArgs);
			// Whether the handler marks the invocation evaluated decides the path: if evaluated,
			// its value is returned; if not, InputStream's default below runs.
			getInvocationHandler().invoke(invoked);
			if (invoked.isEvaluated())
			{
				Object returnValue = invoked.getReturnValue();
				// A null return cannot be unboxed to int, so assertReturnNotNull rejects it before
				// the cast; a value of the wrong wrapper type fails the cast with a
				// ClassCastException, which the catch rethrows unchanged.
				AMockObject.assertReturnNotNull(MTHD_AVAILABLE, returnValue);
				return ((Integer)returnValue).intValue();
			}
		} catch (Throwable e){
			// Errors, runtime exceptions and the IOException that available declares pass through
			// as they are, so a handler can make the mock throw them; any other checked exception
			// is wrapped in HammockException because this signature cannot throw it.
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			} else if (e instanceof IOException){
				throw (IOException) e;
			}
			throw new HammockException(e);
		}
		// An unevaluated call reaches InputStream.available, which returns 0.
		return super.available();
	}

	public void close() throws IOException {
		try{
			Object[] methodArgs = new Object[0];
			MethodInvocation invoked = new MethodInvocation(MTHD_CLOSE, this, methodArgs);
			getInvocationHandler().invoke(invoked);
			if (invoked.isEvaluated())
			{
				// The value is discarded because close returns void; only the call is kept, so
				// anything getReturnValue throws still reaches the catch below.
				invoked.getReturnValue();
				return;
			}
		} catch (Throwable e){
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			} else if (e instanceof IOException){
				throw (IOException) e;
			}
			throw new HammockException(e);
		}
		// InputStream.close does nothing, so an unevaluated close has no effect.
		super.close();
	}

	public void mark(int readAheadLimit) {
		try{
			Object[] methodArgs = new Object[1];
			// Boxed so the argument matches the Integer parameter type declared in
			// MTHD_MARK_$_INT.
			methodArgs[0] = new Integer(readAheadLimit);
			MethodInvocation invoked = new MethodInvocation(MTHD_MARK_$_INT, this, methodArgs);
			getInvocationHandler().invoke(invoked);
			if (invoked.isEvaluated())
			{
				invoked.getReturnValue();
				return;
			}
		} catch (Throwable e){
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			}
			// mark declares no checked exception, so an IOException from the handler is wrapped
			// here as well, unlike in the read methods.
			throw new HammockException(e);
		}
		// InputStream.mark does nothing.
		super.mark(readAheadLimit);
	}

	public boolean markSupported() {
		try{
			Object[] methodArgs = new Object[0];
			MethodInvocation invoked = new MethodInvocation(MTHD_MARK_SUPPORTED, this, methodArgs);
			getInvocationHandler().invoke(invoked);
			if (invoked.isEvaluated())
			{
				Object returnValue = invoked.getReturnValue();
				AMockObject.assertReturnNotNull(MTHD_MARK_SUPPORTED, returnValue);
				return ((Boolean)returnValue).booleanValue();
			}
		} catch (Throwable e){
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			}
			throw new HammockException(e);
		}
		// InputStream.markSupported returns false.
		return super.markSupported();
	}

	/**
	 * There is no isEvaluated check and no super call, because InputStream.read() is abstract; an
	 * unevaluated invocation still has its return value taken, and a null there fails
	 * assertReturnNotNull. Its descriptor is also the only one built with true as the last
	 * argument.
	 */
	public int read() throws IOException {
		try{
			Object[] methodArgs = new Object[0];
			MethodInvocation invoked = new MethodInvocation(MTHD_READ, this, methodArgs);
			getInvocationHandler().invoke(invoked);
			Object returnValue = invoked.getReturnValue();
			AMockObject.assertReturnNotNull(MTHD_READ, returnValue);
			return ((Integer)returnValue).intValue();
		} catch (Throwable e){
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			} else if (e instanceof IOException){
				throw (IOException) e;
			}
			throw new HammockException(e);
		}
	}

	public int read(byte[] array) throws IOException {
		try{
			Object[] methodArgs = new Object[1];
			methodArgs[0] = array;
			MethodInvocation invoked = new MethodInvocation(MTHD_READ_$_ARRAY_BYTE, this, methodArgs);
			getInvocationHandler().invoke(invoked);
			if (invoked.isEvaluated())
			{
				Object returnValue = invoked.getReturnValue();
				AMockObject.assertReturnNotNull(MTHD_READ_$_ARRAY_BYTE, returnValue);
				return ((Integer)returnValue).intValue();
			}
		} catch (Throwable e){
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			} else if (e instanceof IOException){
				throw (IOException) e;
			}
			throw new HammockException(e);
		}
		// InputStream.read(byte[]) calls read(array, 0, array.length) on this object, so an
		// unevaluated call reaches the handler again as MTHD_READ_$_ARRAY_BYTE_INT_INT. If that is
		// also unevaluated, InputStream reads byte by byte through read(). For a 4-byte array that
		// is up to six handler invocations: one for each array method plus up to four reads.
		return super.read(array);
	}

	public int read(byte[] array, int offset, int length) throws IOException {
		try{
			Object[] methodArgs = new Object[3];
			methodArgs[0] = array;
			methodArgs[1] = new Integer(offset);
			methodArgs[2] = new Integer(length);
			MethodInvocation invoked = new MethodInvocation(MTHD_READ_$_ARRAY_BYTE_INT_INT, this, methodArgs);
			getInvocationHandler().invoke(invoked);
			if (invoked.isEvaluated())
			{
				Object returnValue = invoked.getReturnValue();
				AMockObject.assertReturnNotNull(MTHD_READ_$_ARRAY_BYTE_INT_INT, returnValue);
				return ((Integer)returnValue).intValue();
			}
		} catch (Throwable e){
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			} else if (e instanceof IOException){
				throw (IOException) e;
			}
			throw new HammockException(e);
		}
		// The fallback is InputStream's loop of single-byte read() calls, each routed to the
		// handler; a length of 0 returns 0 without any read, and -1 from the first read() returns
		// -1.
		return super.read(array, offset, length);
	}

	public void reset() throws IOException {
		try{
			Object[] methodArgs = new Object[0];
			MethodInvocation invoked = new MethodInvocation(MTHD_RESET, this, methodArgs);
			getInvocationHandler().invoke(invoked);
			if (invoked.isEvaluated())
			{
				invoked.getReturnValue();
				return;
			}
		} catch (Throwable e){
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			} else if (e instanceof IOException){
				throw (IOException) e;
			}
			throw new HammockException(e);
		}
		// InputStream.reset always throws IOException, so reset succeeds only when the handler
		// evaluates the invocation.
		super.reset();
	}

	public long skip(long n) throws IOException {
		try{
			Object[] methodArgs = new Object[1];
			// Boxed as Long to match the java.lang.Long parameter type of MTHD_SKIP_$_LONG.
			methodArgs[0] = new Long(n);
			MethodInvocation invoked = new MethodInvocation(MTHD_SKIP_$_LONG, this, methodArgs);
			getInvocationHandler().invoke(invoked);
			if (invoked.isEvaluated())
			{
				Object returnValue = invoked.getReturnValue();
				AMockObject.assertReturnNotNull(MTHD_SKIP_$_LONG, returnValue);
				return ((Long)returnValue).longValue();
			}
		} catch (Throwable e){
			if (e instanceof Error){
				throw (Error) e;
			} else if (e instanceof RuntimeException){
				throw (RuntimeException) e;
			} else if (e instanceof IOException){
				throw (IOException) e;
			}
			throw new HammockException(e);
		}
		// InputStream.skip reads into a scratch buffer through read(byte[], int, int), so an
		// unevaluated skip(10) turns into further handler invocations; n of zero or less returns 0
		// at once.
		return super.skip(n);
	}

    public MockInputStream()
    {
        super();
    }

    public MockInputStream(IInvocationHandler handler)
    {
        // Passing null throws NullPointerException from setInvocationHandler, so this constructor
        // never leaves the handler for the lazy default to fill in.
        super();
        this.setInvocationHandler(handler);
    }

    /**
     * Class objects cached for the descriptors below. Each starts null and is filled the first
     * time a descriptor's conditional expression needs it, then reused by later descriptors during
     * the same static initialization.
     */
    static java.lang.Class mockInputStreamClass;
    static java.lang.Class ioExceptionClass;
    static java.lang.Class integerClass;
    /**
     * Every descriptor follows one pattern: owning class, the descriptor's own field name,
     * parameter types with primitives as wrapper classes, declared exception types, return type as
     * a wrapper class or null for void methods, and a flag that only MTHD_READ sets to true.
     */
    public static final MockMethod MTHD_AVAILABLE
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_AVAILABLE",
            new java.lang.Class[]{},
            new java.lang.Class[]{(null == ioExceptionClass? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass)},
            (null == integerClass? (integerClass = classForName("java.lang.Integer")) : integerClass),
            false);
    public static final MockMethod MTHD_CLOSE
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_CLOSE",
            new java.lang.Class[]{},
            new java.lang.Class[]{(null == ioExceptionClass? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass)},
            null,
            false);
    public static final MockMethod MTHD_MARK_$_INT
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_MARK_$_INT",
            new java.lang.Class[]{(null == integerClass? (integerClass = classForName("java.lang.Integer")) : integerClass)},
            new java.lang.Class[]{},
            null,
            false);
    /**
     * Declared just before its first use; static initializers run in text order, so it is still
     * null here and MTHD_MARK_SUPPORTED fills it.
     */
    static java.lang.Class booleanClass;
    public static final MockMethod MTHD_MARK_SUPPORTED
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_MARK_SUPPORTED",
            new java.lang.Class[]{},
            new java.lang.Class[]{},
            (null == booleanClass? (booleanClass = classForName("java.lang.Boolean")) : booleanClass),
            false);
    public static final MockMethod MTHD_READ
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_READ",
            new java.lang.Class[]{},
            new java.lang.Class[]{(null == ioExceptionClass? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass)},
            (null == integerClass? (integerClass = classForName("java.lang.Integer")) : integerClass),
            true);
    /**
     * "[B" is the JVM binary name of byte[], which Class.forName accepts for array types.
     */
    static java.lang.Class byteArrayClass;
    public static final MockMethod MTHD_READ_$_ARRAY_BYTE
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_READ_$_ARRAY_BYTE",
            new java.lang.Class[]{(null == byteArrayClass? (byteArrayClass = classForName("[B")) : byteArrayClass)},
            new java.lang.Class[]{(null == ioExceptionClass? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass)},
            (null == integerClass? (integerClass = classForName("java.lang.Integer")) : integerClass),
            false);
    /**
     * integerClass is already set by now, so the repeated checks in this descriptor reuse the
     * cached object.
     */
    public static final MockMethod MTHD_READ_$_ARRAY_BYTE_INT_INT
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_READ_$_ARRAY_BYTE_INT_INT",
            new java.lang.Class[]{(null == byteArrayClass? (byteArrayClass = classForName("[B")) : byteArrayClass), (null == integerClass? (integerClass = classForName("java.lang.Integer")) : integerClass), (null == integerClass? (integerClass = classForName("java.lang.Integer")) : integerClass)},
            new java.lang.Class[]{(null == ioExceptionClass? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass)},
            (null == integerClass? (integerClass = classForName("java.lang.Integer")) : integerClass),
            false);
    public static final MockMethod MTHD_RESET
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_RESET",
            new java.lang.Class[]{},
            new java.lang.Class[]{(null == ioExceptionClass? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass)},
            null,
            false);
    /**
     * Used twice by MTHD_SKIP_$_LONG, as parameter type and return type; the second check finds it
     * already set.
     */
    static java.lang.Class longClass;
    public static final MockMethod MTHD_SKIP_$_LONG
            = new MockMethod(
            (null == mockInputStreamClass? (mockInputStreamClass = classForName("com.melretec.hammock.mocks.io.MockInputStream")) : mockInputStreamClass),
            "MTHD_SKIP_$_LONG",
            new java.lang.Class[]{(null == longClass? (longClass = classForName("java.lang.Long")) : longClass)},
            new java.lang.Class[]{(null == ioExceptionClass? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass)},
            (null == longClass? (longClass = classForName("java.lang.Long")) : longClass),
            false);
    /**
     * Turns the checked ClassNotFoundException into NoClassDefFoundError, an Error, so it can be
     * called inside the static field initializers, which may not throw checked exceptions; a
     * failed lookup makes the class fail to initialize instead of returning null.
     */
    static java.lang.Class classForName(String name)
    {
        try
        {
           return Class.forName(name);
        }
        catch (ClassNotFoundException e)
        {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
