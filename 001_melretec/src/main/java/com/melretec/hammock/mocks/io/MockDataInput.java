/*
 * Implements DataInput with no data behind it: each read method wraps its call in a
 * MethodInvocation and passes it to the handler from getInvocationHandler. That is a Hamspy
 * created on first use if none was set. Results come back through getReturnValue, which rethrows
 * any throwable the handler set. Primitive results are then null-checked and unboxed by casting to
 * the exact wrapper class. For example, readInt on a mock with no handler set gets a fresh Hamspy.
 * It records the call and, finding no stub on an abstract method, answers Integer 0, so readInt
 * returns 0.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataInput;
import java.io.IOException;

/**
 * Mock DataInput whose every method builds a MethodInvocation and passes it to the invocation
 * handler instead of reading data. The handler supplies each value read, or the exception that
 * reaches the caller.
 */
public class MockDataInput extends AMockObject
implements DataInput {
    /**
     * Lazy cache filled by classForName the first time a constant's initializer needs it, and
     * reused by every later constant. The cache fields have no initializer on purpose: a "= null"
     * initializer would run in textual order after any constants declared above it and wipe the
     * cached value.
     */
    static Class mockDataInputClass;
    /**
     * "[B" is the JVM binary name of byte[], the form Class.forName accepts for array types; it is
     * shared by both readFully descriptors.
     */
    static Class byteArrayClass;
    static Class ioExceptionClass;
    /**
     * Shared by the boxed int parameters of readFully and skipBytes and by the return type of
     * readInt, readUnsignedByte, readUnsignedShort and skipBytes.
     */
    static Class integerClass;
    static Class booleanClass;
    static Class byteClass;
    static Class characterClass;
    static Class doubleClass;
    static Class floatClass;
    static Class longClass;
    static Class shortClass;
    static Class stringClass;
    /**
     * Constants without "_$_" describe methods that take no parameters. Primitive return types
     * are recorded as their wrapper classes, since the handler hands back an Object. The
     * exception array holds only IOException, matching the throws clause of the DataInput
     * method.
     */
    public static final MockMethod MTHD_READ_BOOLEAN = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_BOOLEAN",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(booleanClass==null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass,true);
    /**
     * Each constant passes true for isAbstract, so a Hamspy answers any unstubbed call with the
     * default for its return type instead of leaving it unevaluated. The name argument repeats the
     * field name, and MockMethod.toString prefixes the class name, so failure messages name this
     * field.
     */
    public static final MockMethod MTHD_READ_BYTE = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_BYTE",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(byteClass==null) ? (byteClass = classForName("java.lang.Byte")) : byteClass,true);
    /**
     * Hamspy's default here is a Character holding char 0.
     */
    public static final MockMethod MTHD_READ_CHAR = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_CHAR",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(characterClass==null) ? (characterClass = classForName("java.lang.Character")) : characterClass,true);
    /**
     * Handlers must answer with a Double; the readDouble cast rejects a Float or an Integer.
     */
    public static final MockMethod MTHD_READ_DOUBLE = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_DOUBLE",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(doubleClass==null) ? (doubleClass = classForName("java.lang.Double")) : doubleClass,true);
    /**
     * Handlers must answer with a Float; a Double answer fails the cast in readFloat.
     */
    public static final MockMethod MTHD_READ_FLOAT = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_FLOAT",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(floatClass==null) ? (floatClass = classForName("java.lang.Float")) : floatClass,true);
    /**
     * The null return type marks a void method; Hamspy's defaultValue(null) gives null, which
     * readFully discards.
     */
    public static final MockMethod MTHD_READ_FULLY_$_ARRAY_BYTE = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_FULLY_$_ARRAY_BYTE",new Class[]{(byteArrayClass==null) ? (byteArrayClass = classForName("[B")) : byteArrayClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    /**
     * Both int arguments are declared as Integer because the method boxes primitives before
     * handing them to the handler. The type array must keep the same order and length as the
     * args array built in readFully(byte[], int, int).
     */
    public static final MockMethod MTHD_READ_FULLY_$_ARRAY_BYTE_INT_INT = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_FULLY_$_ARRAY_BYTE_INT_INT",new Class[]{(byteArrayClass==null) ? (byteArrayClass = classForName("[B")) : byteArrayClass,(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass,(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    /**
     * Hamspy answers an unstubbed readInt with Integer 0.
     */
    public static final MockMethod MTHD_READ_INT = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_INT",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass,true);
    /**
     * String has no case in Hamspy's defaultValue, so an unstubbed readLine returns null.
     */
    public static final MockMethod MTHD_READ_LINE = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_LINE",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(stringClass==null) ? (stringClass = classForName("java.lang.String")) : stringClass,true);
    /**
     * A Long is required; an Integer answer fails the cast in readLong even though the value would
     * fit.
     */
    public static final MockMethod MTHD_READ_LONG = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_LONG",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(longClass==null) ? (longClass = classForName("java.lang.Long")) : longClass,true);
    /**
     * A Short is required; an Integer answer fails the cast in readShort.
     */
    public static final MockMethod MTHD_READ_SHORT = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_SHORT",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(shortClass==null) ? (shortClass = classForName("java.lang.Short")) : shortClass,true);
    /**
     * readUnsignedByte and readUnsignedShort return int, so their values are Integers, not
     * Bytes or Shorts.
     */
    public static final MockMethod MTHD_READ_UNSIGNED_BYTE = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_UNSIGNED_BYTE",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass,true);
    /**
     * As with readUnsignedByte, an Integer answer is required.
     */
    public static final MockMethod MTHD_READ_UNSIGNED_SHORT = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_UNSIGNED_SHORT",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass,true);
    /**
     * Like readLine, an unstubbed call on a Hamspy yields null.
     */
    public static final MockMethod MTHD_READ_UTF = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_READ_UTF",new Class[]{},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(stringClass==null) ? (stringClass = classForName("java.lang.String")) : stringClass,true);
    /**
     * The one Integer parameter matches the single-element args array built in skipBytes, and the
     * return is also an Integer count.
     */
    public static final MockMethod MTHD_SKIP_BYTES_$_INT = new MockMethod((mockDataInputClass==null) ? (mockDataInputClass = classForName("com.melretec.hammock.mocks.io.MockDataInput")) : mockDataInputClass,"MTHD_SKIP_BYTES_$_INT",new Class[]{(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass,true);

    /**
     * A boolean cannot hold null, so a missing return value is rejected by assertReturnNotNull
     * before the unboxing step.
     */
    public boolean readBoolean() throws IOException {
        // The try covers the handler call and the cast, so a ClassCastException from a wrongly
        // typed answer also goes through the catch and leaves as a RuntimeException.
        try {
            // An empty array rather than null lets an expectation built with new Object[0] match.
            // Expectation.matches rejects a null actual array whenever the expectation has
            // arguments.
            Object[] args = new Object[0];
            // A new invocation per call, so a Hamspy records each call as its own entry and
            // getInvocations counts them.
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_BOOLEAN,this,args);
            // The handler may also throw directly instead of setting a throwable; either way the
            // throwable ends up in the catch below.
            getInvocationHandler().invoke(invocation);
            // A throwable set by the handler is thrown here, before any null check, so an
            // Expectation with setThrowable never reaches the unboxing.
            Object returnValue = invocation.getReturnValue();
            // Without this check, a handler that supplies no value would cause a
            // NullPointerException at booleanValue() instead of a Hammock-specific failure.
            assertReturnNotNull(MTHD_READ_BOOLEAN, returnValue);
            // The cast demands exactly Boolean; a handler answering with any other wrapper fails
            // here with ClassCastException.
            return ((Boolean)returnValue).booleanValue();
        }
        catch(Throwable t) {
            // Errors, runtime exceptions and IOException are rethrown unchanged, since this
            // signature allows them. Any other checked Throwable is wrapped in HammockException as
            // the last step. That keeps the method within the DataInput contract, and it only
            // compiles because HammockException is not a checked type outside IOException.
            if (t instanceof Error) {
                // Order of the checks matters only for clarity, since Error, RuntimeException and
                // IOException do not overlap.
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            // For example, a handler that sets a plain Exception on the invocation makes
            // readBoolean throw HammockException with that Exception as its cause.
            throw new HammockException(t);
        }
    }

    /**
     * The value must be a Byte; an Integer from the handler fails the cast with
     * ClassCastException, which reaches the caller unwrapped.
     */
    public byte readByte() throws IOException {
        // Same flow as readBoolean with Byte as the required wrapper; Hamspy's default is a Byte
        // holding 0.
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_BYTE,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_BYTE, returnValue);
            // A handler answer of new Byte((byte) 7) yields 7.
            return ((Byte)returnValue).byteValue();
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            // Only checked throwables other than IOException get here and are wrapped.
            throw new HammockException(t);
        }
    }

    /**
     * Same flow as readBoolean; the answer must be a Character.
     */
    public char readChar() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_CHAR,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_CHAR, returnValue);
            return ((Character)returnValue).charValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * Same flow as readBoolean; the answer must be a Double.
     */
    public double readDouble() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_DOUBLE,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_DOUBLE, returnValue);
            return ((Double)returnValue).doubleValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * Same flow as readBoolean; the answer must be a Float.
     */
    public float readFloat() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_FLOAT,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_FLOAT, returnValue);
            return ((Float)returnValue).floatValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * The array reference itself is placed in args, not a copy, so a handler may fill it in
     * place. Nothing is written into it here; a null array is passed on unchanged.
     */
    public void readFully(byte[] b) throws IOException {
        // A Hamspy without stubs marks this call evaluated with a null value, so readFully returns
        // normally and the array keeps its contents.
        try {
            Object[] args = new Object[1];
            args[0] = b;
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_FULLY_$_ARRAY_BYTE,this,args);
            getInvocationHandler().invoke(invocation);
            // The value is discarded; the call only surfaces a throwable the handler set, such as
            // an EOFException, which is an IOException and passes through unchanged.
            invocation.getReturnValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * Worked match: readFully(buf, 2, 4) builds {buf, Integer 2, Integer 4}. An expectation with
     * {buf, new Integer(2), new Integer(4)} matches because Integers compare by equals. The array
     * compares by identity, so it must be the same buf, or index 0 needs a ClassArgumentMatcher to
     * accept any byte[].
     */
    public void readFully(byte[] b, int off, int len) throws IOException {
        try {
            Object[] args = new Object[3];
            args[0] = b;
            // Boxing is needed because args is an Object array; off and len are passed as given,
            // with no bounds check against b.
            args[1] = new Integer(off);
            args[2] = new Integer(len);
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_FULLY_$_ARRAY_BYTE_INT_INT,this,args);
            getInvocationHandler().invoke(invocation);
            // As in readFully(byte[]), this only rethrows a throwable set by the handler.
            invocation.getReturnValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * Same flow as readBoolean; the answer must be an Integer.
     */
    public int readInt() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_INT,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_INT, returnValue);
            return ((Integer)returnValue).intValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * readLine and readUTF return the handler's String as is, including null, since the cast of
     * null to String succeeds. No decoding happens here.
     */
    public String readLine() throws IOException {
        // The catch still sorts throwables as in the other methods; only the null check and
        // unboxing are absent.
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_LINE,this,args);
            getInvocationHandler().invoke(invocation);
            return (String)invocation.getReturnValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * Same flow as readBoolean; the answer must be a Long.
     */
    public long readLong() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_LONG,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_LONG, returnValue);
            return ((Long)returnValue).longValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * Same flow as readBoolean; the answer must be a Short.
     */
    public short readShort() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_SHORT,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_SHORT, returnValue);
            return ((Short)returnValue).shortValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * No range check is made, so a handler may report a value outside 0 to 255.
     */
    public int readUnsignedByte() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_UNSIGNED_BYTE,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_UNSIGNED_BYTE, returnValue);
            // For example, a handler answering new Integer(300) makes this return 300.
            return ((Integer)returnValue).intValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * Same as readUnsignedByte; no check keeps the value within 0 to 65535.
     */
    public int readUnsignedShort() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_UNSIGNED_SHORT,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_READ_UNSIGNED_SHORT, returnValue);
            return ((Integer)returnValue).intValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * Same flow as readLine; whatever String the handler supplies is returned unchanged.
     */
    public String readUTF() throws IOException {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_READ_UTF,this,args);
            getInvocationHandler().invoke(invocation);
            return (String)invocation.getReturnValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * The count reported by the handler is returned without comparing it to the number asked
     * for.
     */
    public int skipBytes(int n) throws IOException {
        try {
            Object[] args = new Object[1];
            // Worked match: skipBytes(5) gives args {Integer 5}, so an expectation built with new
            // Object[]{new Integer(5)} matches it and skipBytes(6) does not.
            args[0] = new Integer(n);
            MethodInvocation invocation = new MethodInvocation(MTHD_SKIP_BYTES_$_INT,this,args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_SKIP_BYTES_$_INT, returnValue);
            // A handler answering new Integer(3) to skipBytes(5) makes this return 3.
            return ((Integer)returnValue).intValue();
        }
        catch(Throwable t) {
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
    }

    /**
     * The handler stays null until the first read, when getInvocationHandler installs a Hamspy
     * that records the calls and answers defaults.
     */
    public MockDataInput() {

    }

    /**
     * The handler passed here receives every call made through the DataInput methods of this
     * instance.
     */
    public MockDataInput(IInvocationHandler handler) {
        // A null handler makes setInvocationHandler throw NullPointerException, so this
        // constructor cannot leave the mock without a handler.
        setInvocationHandler(handler);
    }
    /**
     * Static field initializers cannot throw checked exceptions, so ClassNotFoundException is
     * turned into NoClassDefFoundError, an Error. It then escapes the initialization of this
     * class.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
