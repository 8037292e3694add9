/*
 * Wraps a real PrintStream so that each overridden output, flush, close and error method first
 * offers the call to a pluggable IInvocationHandler. The offer is a MethodInvocation built from a
 * static MockMethod descriptor and the boxed arguments. When the handler marks the invocation
 * evaluated, the mock returns that outcome (a Boolean for checkError, nothing for the void
 * methods) and skips the stream. Otherwise it falls through to the inherited PrintStream method,
 * which writes to the wrapped OutputStream. The handler is the only per-instance state, and a
 * Hamspy is created on first use if none was supplied; checked exceptions raised while the handler
 * runs are wrapped in HammockException, except IOException from write(byte[]).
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
import java.io.OutputStream;
import java.io.PrintStream;

/**
 * Every intercepting method below follows one template: box the arguments, build the invocation,
 * ask the handler, then either return or call super. A change to the dispatch or exception rules
 * therefore has to be repeated in each method. Each method must also pass the descriptor whose
 * parameter classes match the values it puts in the argument array.
 */
public class MockPrintStream extends PrintStream implements IMockObject {

    /**
     * Rejects null with a NullPointerException before assigning, so once a handler is set the
     * field can never return to null. Being final, subclasses cannot bypass that check. Replacing
     * the handler affects every later call on this instance, including calls already wired up by
     * test code.
     */
    public final void setInvocationHandler(IInvocationHandler invocationHandler) {
        if (invocationHandler == null) {
            throw new NullPointerException();
        }
        this.invocationHandler = invocationHandler;
    }

    /**
     * Installs a default Hamspy on the first call that finds no handler, going through the setter
     * so the same null rule applies. Later calls return that same instance until the setter
     * replaces it. Every intercepting method reaches the handler only through this getter, never
     * through the field directly.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (invocationHandler == null) {
            setInvocationHandler(new Hamspy());
        }
        return invocationHandler;
    }

    /**
     * The only intercepted method with a result: an evaluated invocation supplies the boolean
     * answer, otherwise the real error flag is reported.
     */
    public boolean checkError() {
        try {
            // No arguments, so an empty array rather than null is handed to the invocation,
            // consistent with the other parameterless methods.
            Object[] args = new Object[]{};
            MethodInvocation invocation = new MethodInvocation(MTHD_CHECK_ERROR, this, args);
            // The handler sees the call before any real stream state is consulted, and its
            // evaluated flag alone decides whether the answer comes from the invocation or from
            // PrintStream.
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                Object returnValue = invocation.getReturnValue();
                // The value goes to AMockObject.assertReturnNotNull together with the descriptor
                // before the cast. A value of another type, for example an Integer, makes the
                // Boolean cast throw ClassCastException, which the catch below rethrows unchanged
                // because it is a RuntimeException.
                AMockObject.assertReturnNotNull(MTHD_CHECK_ERROR, returnValue);
                return (Boolean)returnValue;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        // Reached only when the handler left the invocation unevaluated. The super call sits
        // outside the try, so anything PrintStream throws here is not wrapped.
        return super.checkError();
    }

    /**
     * An evaluated invocation skips super.close(), so the wrapped OutputStream stays open and
     * later unevaluated calls can still write to it.
     */
    public void close() {
        try {
            Object[] args = new Object[]{};
            MethodInvocation invocation = new MethodInvocation(MTHD_CLOSE, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                // For void methods the return value is read and discarded, and control returns
                // without touching the stream.
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        // Falls through to PrintStream closing the wrapped stream only when the handler did not
        // evaluate the call.
        super.close();
    }

    /**
     * When the handler evaluates the call, the wrapped stream is not flushed at all.
     */
    public void flush() {
        try {
            Object[] args = new Object[]{};
            MethodInvocation invocation = new MethodInvocation(MTHD_FLUSH, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        // Only reached for an unevaluated invocation, after the handler has already seen the call.
        super.flush();
    }

    /**
     * Writes only the line separator when it falls through; an evaluated invocation means no
     * separator is written.
     */
    public void println() {
        try {
            Object[] args = new Object[]{};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println();
    }

    /**
     * The array reference itself goes into the argument array without copying, so a handler that
     * keeps it sees any later changes the caller makes to that array. A null array is recorded as
     * a null argument, since nothing here checks it before the handler runs.
     */
    public void println(char[] chars) {
        try {
            Object[] args = new Object[]{chars};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_ARRAY_CHAR, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(chars);
    }

    /**
     * Primitive arguments are boxed so they fit the Object[] the invocation carries. The
     * descriptor lists java.lang.Boolean, not the primitive type, to match.
     */
    public void println(boolean value) {
        try {
            // new Boolean creates a fresh box on every call, so a handler comparing recorded
            // arguments should use equals rather than identity.
            Object[] args = new Object[]{new Boolean(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_BOOLEAN, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(value);
    }

    /**
     * For example, println('x') boxes into a new Character and is matched against
     * MTHD_PRINTLN_$_CHAR, whose single parameter class is java.lang.Character.
     */
    public void println(char value) {
        try {
            Object[] args = new Object[]{new Character(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_CHAR, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(value);
    }

    /**
     * The Double box keeps the exact value, so NaN or -0.0 reach the handler unchanged.
     */
    public void println(double value) {
        try {
            Object[] args = new Object[]{new Double(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_DOUBLE, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(value);
    }

    /**
     * A float is boxed as Float, not widened to Double, so it is told apart from println(double)
     * by its own descriptor.
     */
    public void println(float value) {
        try {
            Object[] args = new Object[]{new Float(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_FLOAT, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(value);
    }

    /**
     * For example, println(42) builds args {Integer 42} under MTHD_PRINTLN_$_INT. If the handler
     * evaluates it, nothing reaches the wrapped stream; otherwise PrintStream prints 42 followed
     * by the line separator.
     */
    public void println(int value) {
        try {
            Object[] args = new Object[]{new Integer(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(value);
    }

    /**
     * Long values such as Long.MAX_VALUE are carried without truncation, and the int and long
     * overloads stay distinct because each uses its own descriptor.
     */
    public void println(long value) {
        try {
            Object[] args = new Object[]{new Long(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_LONG, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(value);
    }

    /**
     * The object is passed as the original reference, not converted with toString, so the handler
     * can inspect it; null is allowed and stored as a null argument.
     */
    public void println(Object obj) {
        try {
            Object[] args = new Object[]{obj};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_OBJECT, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(obj);
    }

    /**
     * A call whose static argument type is String is bound here at compile time rather than to
     * println(Object), so a handler matching MTHD_PRINTLN_$_OBJECT does not see string calls.
     */
    public void println(String str) {
        try {
            Object[] args = new Object[]{str};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINTLN_$_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.println(str);
    }

    /**
     * Same handling as println(char[]) without the line separator. The two have separate
     * descriptors, so a handler sees print and println as different methods.
     */
    public void print(char[] chars) {
        try {
            Object[] args = new Object[]{chars};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_ARRAY_CHAR, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(chars);
    }

    /**
     * Boxed exactly as in println(boolean), but recorded under MTHD_PRINT_$_BOOLEAN.
     */
    public void print(boolean value) {
        try {
            Object[] args = new Object[]{new Boolean(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_BOOLEAN, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(value);
    }

    /**
     * Character box, matched by MTHD_PRINT_$_CHAR.
     */
    public void print(char value) {
        try {
            Object[] args = new Object[]{new Character(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_CHAR, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(value);
    }

    /**
     * Double box, matched by MTHD_PRINT_$_DOUBLE.
     */
    public void print(double value) {
        try {
            Object[] args = new Object[]{new Double(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_DOUBLE, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(value);
    }

    /**
     * Float box, kept separate from the double overload.
     */
    public void print(float value) {
        try {
            Object[] args = new Object[]{new Float(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_FLOAT, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(value);
    }

    /**
     * For example, print(7) records {Integer 7} under MTHD_PRINT_$_INT and, if unevaluated, prints
     * 7 with no line separator.
     */
    public void print(int value) {
        try {
            Object[] args = new Object[]{new Integer(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(value);
    }

    /**
     * Long box, matched by MTHD_PRINT_$_LONG.
     */
    public void print(long value) {
        try {
            Object[] args = new Object[]{new Long(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_LONG, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(value);
    }

    /**
     * Original reference, null allowed, not converted to text before the handler sees it.
     */
    public void print(Object obj) {
        try {
            Object[] args = new Object[]{obj};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_OBJECT, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(obj);
    }

    /**
     * String calls land here rather than in print(Object), through compile-time overload
     * selection.
     */
    public void print(String str) {
        try {
            Object[] args = new Object[]{str};
            MethodInvocation invocation = new MethodInvocation(MTHD_PRINT_$_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.print(str);
    }

    /**
     * Public here although PrintStream declares it protected, which an override may do. An
     * evaluated invocation leaves the real error flag as it was, so a later checkError that falls
     * through does not reflect this call.
     */
    public void setError() {
        try {
            Object[] args = new Object[]{};
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_ERROR, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.setError();
    }

    /**
     * The only method here that declares IOException, so its catch has a third case. The array
     * reference is stored uncopied, as in print(char[]).
     */
    public void write(byte[] bytes) throws IOException {
        try {
            Object[] args = new Object[]{bytes};
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_BYTE, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            // IOException is rethrown unwrapped because this signature declares it; in every other
            // method the same exception would be wrapped in HammockException.
            if (e instanceof IOException) {
                throw (IOException)e;
            }
            throw new HammockException(e);
        }
        // As in the other methods, this call is outside the try, so an IOException from the real
        // stream propagates directly.
        super.write(bytes);
    }

    /**
     * The offset and length are boxed as two Integers with no range check before the handler sees
     * them. A call such as write(buf, -1, 5) therefore reaches the handler as given, and only a
     * fall-through hands the values to PrintStream.
     */
    public void write(byte[] bytes, int offset, int length) {
        try {
            Object[] args = new Object[]{bytes, new Integer(offset), new Integer(length)};
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_ARRAY_BYTE_INT_INT, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.write(bytes, offset, length);
    }

    /**
     * The int is boxed whole. For example, write(0x141) is recorded as Integer 321 even though an
     * output stream writing one byte keeps only the low eight bits, 65.
     */
    public void write(int value) {
        try {
            Object[] args = new Object[]{new Integer(value)};
            MethodInvocation invocation = new MethodInvocation(MTHD_WRITE_$_INT, this, args);
            getInvocationHandler().invoke(invocation);
            if (invocation.isEvaluated()) {
                invocation.getReturnValue();
                return;
            }
        } catch (Throwable e) {
            if (e instanceof RuntimeException) {
                throw (RuntimeException)e;
            }
            if (e instanceof Error) {
                throw (Error)e;
            }
            throw new HammockException(e);
        }
        super.write(value);
    }

    /**
     * Per-instance handler, null until set by the two-argument constructor, the setter or the
     * first getInvocationHandler call.
     */
    private IInvocationHandler invocationHandler;

    // Lazily resolved Class objects used to describe the mocked methods.
    static Class mockPrintStreamClass;
    /**
     * None of these caches has an initializer, so static initialization never resets them. Each is
     * null only until the first descriptor below that needs it, after which the ternaries reuse
     * the cached value.
     */
    static Class booleanClass;
    static Class charArrayClass;
    static Class characterClass;
    static Class doubleClass;
    static Class floatClass;
    static Class integerClass;
    static Class longClass;
    static Class objectClass;
    static Class stringClass;
    static Class byteArrayClass;
    /**
     * Used only as the declared exception class of MTHD_WRITE_$_ARRAY_BYTE.
     */
    static Class ioExceptionClass;

    /**
     * Descriptors are built in textual order during class initialization, and each ternary loads a
     * Class only while its cache is still null; this first one loads MockPrintStream itself and
     * Boolean. Loading this class by name inside its own initialization returns the class object
     * already being initialized on this thread. It is the only descriptor with a non-null return
     * class, matching checkError as the only method that returns a value.
     */
    public static final MockMethod MTHD_CHECK_ERROR = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_CHECK_ERROR", new Class[]{}, new Class[]{}, (booleanClass == null) ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass, false);

    /**
     * Void methods pass null where MTHD_CHECK_ERROR passes the Boolean class, and parameterless
     * ones pass empty parameter and exception arrays.
     */
    public static final MockMethod MTHD_CLOSE = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_CLOSE", new Class[]{}, new Class[]{}, null, false);

    public static final MockMethod MTHD_FLUSH = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_FLUSH", new Class[]{}, new Class[]{}, null, false);

    /**
     * The name string of each descriptor repeats the constant's own name, so overloads are told
     * apart by names such as MTHD_PRINTLN_$_INT rather than by the plain method name.
     */
    public static final MockMethod MTHD_PRINTLN = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN", new Class[]{}, new Class[]{}, null, false);

    /**
     * "[C" is the JVM binary name for char[], which Class.forName accepts; the cached class is
     * shared with MTHD_PRINT_$_ARRAY_CHAR.
     */
    public static final MockMethod MTHD_PRINTLN_$_ARRAY_CHAR = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_ARRAY_CHAR", new Class[]{(charArrayClass == null) ? (charArrayClass = loadClass("[C")) : charArrayClass}, new Class[]{}, null, false);

    /**
     * Primitive parameters are described by their wrapper classes, matching the boxed values the
     * methods place in the argument array.
     */
    public static final MockMethod MTHD_PRINTLN_$_BOOLEAN = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_BOOLEAN", new Class[]{(booleanClass == null) ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINTLN_$_CHAR = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_CHAR", new Class[]{(characterClass == null) ? (characterClass = loadClass("java.lang.Character")) : characterClass}, new Class[]{}, null, false);

    /**
     * Double first loaded here, and later reused by MTHD_PRINT_$_DOUBLE.
     */
    public static final MockMethod MTHD_PRINTLN_$_DOUBLE = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_DOUBLE", new Class[]{(doubleClass == null) ? (doubleClass = loadClass("java.lang.Double")) : doubleClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINTLN_$_FLOAT = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_FLOAT", new Class[]{(floatClass == null) ? (floatClass = loadClass("java.lang.Float")) : floatClass}, new Class[]{}, null, false);

    /**
     * Integer is first loaded here and later reused by MTHD_PRINT_$_INT and both int-taking write
     * descriptors.
     */
    public static final MockMethod MTHD_PRINTLN_$_INT = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_INT", new Class[]{(integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINTLN_$_LONG = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_LONG", new Class[]{(longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass}, new Class[]{}, null, false);

    /**
     * Object parameter class; a println(String) call is not described by this descriptor.
     */
    public static final MockMethod MTHD_PRINTLN_$_OBJECT = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_OBJECT", new Class[]{(objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINTLN_$_STRING = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINTLN_$_STRING", new Class[]{(stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass}, new Class[]{}, null, false);

    /**
     * Reuses the char[] class cached by MTHD_PRINTLN_$_ARRAY_CHAR.
     */
    public static final MockMethod MTHD_PRINT_$_ARRAY_CHAR = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_ARRAY_CHAR", new Class[]{(charArrayClass == null) ? (charArrayClass = loadClass("[C")) : charArrayClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINT_$_BOOLEAN = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_BOOLEAN", new Class[]{(booleanClass == null) ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINT_$_CHAR = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_CHAR", new Class[]{(characterClass == null) ? (characterClass = loadClass("java.lang.Character")) : characterClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINT_$_DOUBLE = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_DOUBLE", new Class[]{(doubleClass == null) ? (doubleClass = loadClass("java.lang.Double")) : doubleClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINT_$_FLOAT = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_FLOAT", new Class[]{(floatClass == null) ? (floatClass = loadClass("java.lang.Float")) : floatClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINT_$_INT = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_INT", new Class[]{(integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINT_$_LONG = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_LONG", new Class[]{(longClass == null) ? (longClass = loadClass("java.lang.Long")) : longClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINT_$_OBJECT = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_OBJECT", new Class[]{(objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass}, new Class[]{}, null, false);

    public static final MockMethod MTHD_PRINT_$_STRING = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_PRINT_$_STRING", new Class[]{(stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass}, new Class[]{}, null, false);

    /**
     * No parameters, no exceptions, no return class.
     */
    public static final MockMethod MTHD_SET_ERROR = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_SET_ERROR", new Class[]{}, new Class[]{}, null, false);

    /**
     * The only descriptor with a non-empty exception array, listing IOException to match
     * write(byte[]); "[B" is the binary name for byte[].
     */
    public static final MockMethod MTHD_WRITE_$_ARRAY_BYTE = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_WRITE_$_ARRAY_BYTE", new Class[]{(byteArrayClass == null) ? (byteArrayClass = loadClass("[B")) : byteArrayClass}, new Class[]{(ioExceptionClass == null) ? (ioExceptionClass = loadClass("java.io.IOException")) : ioExceptionClass}, null, false);

    /**
     * Three parameter classes in call order. Both int parameters resolve to the cached Integer
     * class, the second ternary simply finding it already set.
     */
    public static final MockMethod MTHD_WRITE_$_ARRAY_BYTE_INT_INT = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_WRITE_$_ARRAY_BYTE_INT_INT", new Class[]{(byteArrayClass == null) ? (byteArrayClass = loadClass("[B")) : byteArrayClass, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass}, new Class[]{}, null, false);

    /**
     * Single Integer parameter, distinct from MTHD_PRINT_$_INT although both methods box an int.
     */
    public static final MockMethod MTHD_WRITE_$_INT = new MockMethod((mockPrintStreamClass == null) ? (mockPrintStreamClass = loadClass("com.melretec.hammock.mocks.io.MockPrintStream")) : mockPrintStreamClass, "MTHD_WRITE_$_INT", new Class[]{(integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass}, new Class[]{}, null, false);

    /**
     * Leaves the handler unset, so the first intercepted call installs a default Hamspy.
     */
    public MockPrintStream(OutputStream stream) {
        super(stream);
    }

    /**
     * super(stream) runs before the null check, so a null handler throws NullPointerException only
     * after the PrintStream part has been built, and the object is discarded with the exception.
     */
    public MockPrintStream(OutputStream stream, IInvocationHandler invocationHandler) {
        super(stream);
        setInvocationHandler(invocationHandler);
    }

    /**
     * Converts the checked ClassNotFoundException into NoClassDefFoundError so it can be used in
     * static field initializers, which cannot throw checked exceptions. A failure there aborts
     * initialization of this class, carrying over only the message.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
