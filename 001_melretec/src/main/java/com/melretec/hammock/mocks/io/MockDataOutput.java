/*
 * Implements java.io.DataOutput as a mock: every write method packs its arguments into an Object
 * array, wraps them with a matching MockMethod descriptor in a MethodInvocation, and passes that
 * to the invocation handler held by AMockObject. The MockMethod constants are built once during
 * static initialization, and they share lazily filled Class caches that classForName fills. The
 * write methods keep no state of their own; whatever they do is decided by the handler. Any
 * throwable comes back to the caller unchanged if it is an Error, RuntimeException or IOException,
 * and wrapped in HammockException otherwise.
 */
package com.melretec.hammock.mocks.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataOutput;
import java.io.IOException;

/**
 * Each DataOutput method maps to one MockMethod constant below, so a handler can tell calls apart
 * by descriptor instead of by reflection on the method name; adding a method means adding both a
 * constant and a forwarding method that uses it.
 */
public class MockDataOutput extends AMockObject
implements DataOutput {
    /**
     * These Class caches have no initializer, so they start as null and are filled the first time
     * a descriptor initializer below needs them; every later initializer reuses the cached value
     * through the same null-check ternary, and the one lookup serves all fourteen descriptors.
     */
    static Class mockDataOutputClass;
    static Class byteArrayClass;
    static Class ioExceptionClass;
    static Class integerClass;
    static Class booleanClass;
    static Class stringClass;
    static Class doubleClass;
    static Class floatClass;
    static Class longClass;
    /**
     * The arguments are the owning class, a name string equal to the field's own name, the
     * parameter types, and the declared exception types (IOException here); "[B" is the JVM name
     * for byte[]. Because these are static final initializers, they run in declaration order after
     * the cache fields above are default-null, and a failed lookup surfaces as
     * NoClassDefFoundError from classForName.
     */
    public static final MockMethod MTHD_WRITE_$_ARRAY_BYTE = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_$_ARRAY_BYTE",new Class[]{(byteArrayClass==null) ? (byteArrayClass = classForName("[B")) : byteArrayClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    /**
     * The two int parameters are described by java.lang.Integer, not the primitive int, matching
     * the Integer objects the forwarding method actually places in its argument array; the second
     * lookup of integerClass in this same array hits the cache filled by the first.
     */
    public static final MockMethod MTHD_WRITE_$_ARRAY_BYTE_INT_INT = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_$_ARRAY_BYTE_INT_INT",new Class[]{(byteArrayClass==null) ? (byteArrayClass = classForName("[B")) : byteArrayClass,(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass,(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_$_INT = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_$_INT",new Class[]{(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    /**
     * Primitive boolean is described by its wrapper Boolean, consistent with the boxing done in
     * writeBoolean.
     */
    public static final MockMethod MTHD_WRITE_BOOLEAN_$_BOOLEAN = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_BOOLEAN_$_BOOLEAN",new Class[]{(booleanClass==null) ? (booleanClass = classForName("java.lang.Boolean")) : booleanClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_BYTES_$_STRING = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_BYTES_$_STRING",new Class[]{(stringClass==null) ? (stringClass = classForName("java.lang.String")) : stringClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    /**
     * writeByte, writeChar and writeShort all take int in DataOutput, so their descriptors list
     * Integer, the same as MTHD_WRITE_$_INT; the descriptors differ only by owner-unique name.
     */
    public static final MockMethod MTHD_WRITE_BYTE_$_INT = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_BYTE_$_INT",new Class[]{(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_CHARS_$_STRING = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_CHARS_$_STRING",new Class[]{(stringClass==null) ? (stringClass = classForName("java.lang.String")) : stringClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_CHAR_$_INT = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_CHAR_$_INT",new Class[]{(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    /**
     * Double, Float and Long follow the same wrapper-type rule as the int and boolean descriptors.
     */
    public static final MockMethod MTHD_WRITE_DOUBLE_$_DOUBLE = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_DOUBLE_$_DOUBLE",new Class[]{(doubleClass==null) ? (doubleClass = classForName("java.lang.Double")) : doubleClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_FLOAT_$_FLOAT = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_FLOAT_$_FLOAT",new Class[]{(floatClass==null) ? (floatClass = classForName("java.lang.Float")) : floatClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_INT_$_INT = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_INT_$_INT",new Class[]{(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_LONG_$_LONG = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_LONG_$_LONG",new Class[]{(longClass==null) ? (longClass = classForName("java.lang.Long")) : longClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_SHORT_$_INT = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_SHORT_$_INT",new Class[]{(integerClass==null) ? (integerClass = classForName("java.lang.Integer")) : integerClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);
    public static final MockMethod MTHD_WRITE_UTF_$_STRING = new MockMethod((mockDataOutputClass==null) ? (mockDataOutputClass = classForName("com.melretec.hammock.mocks.io.MockDataOutput")) : mockDataOutputClass,"MTHD_WRITE_UTF_$_STRING",new Class[]{(stringClass==null) ? (stringClass = classForName("java.lang.String")) : stringClass},new Class[]{(ioExceptionClass==null) ? (ioExceptionClass = classForName("java.io.IOException")) : ioExceptionClass},null,true);

    /**
     * Passes the array reference itself as the single argument; this method does not copy it or
     * check it for null, leaving any handling of a null or empty array to the handler.
     */
    public void write(byte[] b) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = b;
            // The invocation binds the descriptor, this mock as the target, and the argument
            // array, so the handler sees which mock received the call.
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_BYTE,this,args);
            getInvocationHandler().invoke(invocation);
            // The method is void, so the value read here is discarded; any throwable raised while
            // reading it goes through the same catch as one raised by invoke.
            invocation.getReturnValue();
        }
        catch(Throwable t) {
            // Errors go first and unchanged, so a NoClassDefFoundError or assertion failure is not
            // wrapped.
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            // IOException and its subclasses are allowed by the method's throws clause, so a
            // handler can simulate an I/O failure; for example an EOFException reaches the caller
            // as that same object.
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            // Anything left is a checked exception this signature cannot declare, such as an
            // InterruptedException from the handler, and it is wrapped so the caller still
            // receives it.
            throw new HammockException(t);
        }
    }

    /**
     * Records the buffer, offset and length exactly as given; no bounds check is done here, so off
     * = -1 or len greater than b.length reaches the handler unchanged.
     */
    public void write(byte[] b, int off, int len) throws IOException {
        try {
            Object[] args = new Object[3];
            args[0] = b;
            // The ints are boxed because the argument array holds objects; the order of the array,
            // buffer then off then len, matches the parameter types listed in
            // MTHD_WRITE_$_ARRAY_BYTE_INT_INT.
            args[1] = new Integer(off);
            args[2] = new Integer(len);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_BYTE_INT_INT,this,args);
            getInvocationHandler().invoke(invocation);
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
     * The full int is recorded; nothing here drops the high 24 bits the way a real DataOutput
     * would, so write(256) reaches the handler as Integer 256.
     */
    public void write(int b) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(b);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_INT,this,args);
            getInvocationHandler().invoke(invocation);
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
     * The boolean is boxed as a new Boolean object, so a handler comparing arguments should use
     * equals rather than identity.
     */
    public void writeBoolean(boolean v) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Boolean(v);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_BOOLEAN_$_BOOLEAN,this,args);
            getInvocationHandler().invoke(invocation);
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
     * The string is passed as given, with no conversion to bytes here; a null string is forwarded
     * as a null argument.
     */
    public void writeBytes(String s) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = s;
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_BYTES_$_STRING,this,args);
            getInvocationHandler().invoke(invocation);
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
     * As with write(int), the value is not narrowed: writeByte(300) is recorded as Integer 300,
     * not the byte 44 a real stream would emit.
     */
    public void writeByte(int v) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(v);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_BYTE_$_INT,this,args);
            getInvocationHandler().invoke(invocation);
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
     * Forwards the string under the chars descriptor; the same string sent to writeBytes or
     * writeUTF reaches the handler under a different descriptor, which is the only thing that
     * separates the three calls.
     */
    public void writeChars(String s) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = s;
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_CHARS_$_STRING,this,args);
            getInvocationHandler().invoke(invocation);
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
     * The char code is kept as a full int, so writeChar(0x10041) is recorded as that int and not
     * the truncated 0x0041.
     */
    public void writeChar(int v) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(v);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_CHAR_$_INT,this,args);
            getInvocationHandler().invoke(invocation);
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
     * Boxed as a new Double; NaN and negative zero keep their exact value inside the wrapper.
     */
    public void writeDouble(double v) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Double(v);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_DOUBLE_$_DOUBLE,this,args);
            getInvocationHandler().invoke(invocation);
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
     * The float is boxed as Float, not widened to Double, which matches the Float type in
     * MTHD_WRITE_FLOAT_$_FLOAT.
     */
    public void writeFloat(float v) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Float(v);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_FLOAT_$_FLOAT,this,args);
            getInvocationHandler().invoke(invocation);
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
     * Identical in shape to write(int) but tied to the writeInt descriptor, so a handler can tell
     * a four-byte int write from a single-byte write of the same value.
     */
    public void writeInt(int v) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(v);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_INT_$_INT,this,args);
            getInvocationHandler().invoke(invocation);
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
     * The long is boxed as Long, keeping all 64 bits for the handler.
     */
    public void writeLong(long v) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Long(v);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_LONG_$_LONG,this,args);
            getInvocationHandler().invoke(invocation);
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
     * The value is recorded unnarrowed: writeShort(70000) reaches the handler as Integer 70000
     * rather than a 16-bit value.
     */
    public void writeShort(int v) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(v);
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_SHORT_$_INT,this,args);
            getInvocationHandler().invoke(invocation);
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
     * No length check is made here, so a string whose modified UTF-8 form exceeds 65535 bytes is
     * forwarded like any other; any UTFDataFormatException would have to come from the handler,
     * and as an IOException it would pass through unwrapped.
     */
    public void writeUTF(String str) throws IOException {
        try {
            Object[] args = new Object[1];
            args[0] = str;
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_UTF_$_STRING,this,args);
            getInvocationHandler().invoke(invocation);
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
     * Leaves the handler as AMockObject holds it by default; setInvocationHandler can install one
     * before the first write.
     */
    public MockDataOutput() {

    }

    /**
     * Installs the handler at construction so the mock can be used at once; every write method
     * reads it through getInvocationHandler on each call.
     */
    public MockDataOutput(IInvocationHandler handler) {
        setInvocationHandler(handler);
    }
    /**
     * Turns the checked ClassNotFoundException into an unchecked error so it can be called from
     * the static field initializers above, which cannot throw checked exceptions.
     */
    static Class classForName(String className) {
        try {
            return Class.forName(className);
        }
        catch(ClassNotFoundException e) {
            // Only the message is kept; the original ClassNotFoundException is not attached as a
            // cause.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }

}
