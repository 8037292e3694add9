/*
 * Implements the media VideoControl interface as a scripted test double. Each interface method
 * packs its arguments into an Object array and wraps them, with a MockMethod descriptor and this
 * instance, in a MethodInvocation. It passes that invocation to the handler obtained from the
 * AMockObject base, then reads back the invocation's return value and converts it to the
 * interface's return type. The static descriptors are built from lazily cached Class fields. Every
 * method sends failures through the same rethrow-or-wrap rule.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.MediaException;
import javax.microedition.media.control.VideoControl;

/**
 * Serves as the VideoControl given to code under test, with each result supplied by the invocation
 * handler.
 */
public class MockVideoControl
    extends AMockObject
    implements VideoControl
{
    /**
     * Caches this class's own Class object. The first descriptor's initializer fills it and the
     * later ones reuse it, so loadClass runs once per name during class initialization.
     */
    static Class mockVideoControlClass;

    /**
     * Integer stands for every int parameter and int return type in the descriptors below.
     */
    static Class integerClass;

    static Class stringClass;

    static Class mediaExceptionClass;

    /**
     * Filled from the JVM array name "[B", which Class.forName resolves to the class of byte[],
     * the return type of getSnapshot.
     */
    static Class byteArrayClass;

    static Class objectClass;

    /**
     * Boolean describes the boolean parameters of setDisplayFullScreen and setVisible.
     */
    static Class booleanClass;

    /**
     * Each descriptor receives, in order: the owning class, its own field name as a string, the
     * parameter types, the declared checked exceptions, the return type (null for void) and a true
     * flag. Static initializers run in textual order, so this line is the one that actually loads
     * MockVideoControl and Integer; later ternaries find the fields already set.
     */
    public static final MockMethod MTHD_GET_DISPLAY_HEIGHT = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_GET_DISPLAY_HEIGHT", new Class[]{}, new Class[]{}, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, true);
    public static final MockMethod MTHD_GET_DISPLAY_WIDTH = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_GET_DISPLAY_WIDTH", new Class[]{}, new Class[]{}, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, true);
    public static final MockMethod MTHD_GET_DISPLAY_X = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_GET_DISPLAY_X", new Class[]{}, new Class[]{}, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, true);
    public static final MockMethod MTHD_GET_DISPLAY_Y = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_GET_DISPLAY_Y", new Class[]{}, new Class[]{}, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, true);
    /**
     * Only this descriptor and those for setDisplayFullScreen and setDisplaySize list
     * MediaException, matching the three interface methods that declare it.
     */
    public static final MockMethod MTHD_GET_SNAPSHOT_$_STRING = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_GET_SNAPSHOT_$_STRING", new Class[] {(stringClass == null) ? (stringClass = loadClass("java.lang.String")) : stringClass }, new Class[] {(mediaExceptionClass == null) ? (mediaExceptionClass = loadClass("javax.microedition.media.MediaException")) : mediaExceptionClass }, (byteArrayClass == null) ? (byteArrayClass = loadClass("[B")) : byteArrayClass, true);
    public static final MockMethod MTHD_GET_SOURCE_HEIGHT = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_GET_SOURCE_HEIGHT", new Class[]{}, new Class[]{}, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, true);
    public static final MockMethod MTHD_GET_SOURCE_WIDTH = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_GET_SOURCE_WIDTH", new Class[]{}, new Class[]{}, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, true);
    /**
     * Object appears both as the second parameter type and as the return type, and the empty
     * exception array matches initDisplayMode declaring no checked exceptions.
     */
    public static final MockMethod MTHD_INIT_DISPLAY_MODE_$_INT_OBJECT = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_INIT_DISPLAY_MODE_$_INT_OBJECT", new Class[] {(integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, (objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass }, new Class[]{}, (objectClass == null) ? (objectClass = loadClass("java.lang.Object")) : objectClass, true);
    /**
     * A null return type marks a void method; all four setter descriptors use it.
     */
    public static final MockMethod MTHD_SET_DISPLAY_FULL_SCREEN_$_BOOLEAN = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_SET_DISPLAY_FULL_SCREEN_$_BOOLEAN", new Class[] {(booleanClass == null) ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass }, new Class[] {(mediaExceptionClass == null) ? (mediaExceptionClass = loadClass("javax.microedition.media.MediaException")) : mediaExceptionClass }, null, true);
    public static final MockMethod MTHD_SET_DISPLAY_LOCATION_$_INT_INT = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_SET_DISPLAY_LOCATION_$_INT_INT", new Class[] {(integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass }, new Class[]{}, null, true);
    public static final MockMethod MTHD_SET_DISPLAY_SIZE_$_INT_INT = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_SET_DISPLAY_SIZE_$_INT_INT", new Class[] {(integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass, (integerClass == null) ? (integerClass = loadClass("java.lang.Integer")) : integerClass }, new Class[] {(mediaExceptionClass == null) ? (mediaExceptionClass = loadClass("javax.microedition.media.MediaException")) : mediaExceptionClass }, null, true);
    public static final MockMethod MTHD_SET_VISIBLE_$_BOOLEAN = new MockMethod((mockVideoControlClass == null) ? (mockVideoControlClass = loadClass("com.melretec.hammock.mocks.microedition.media.control.MockVideoControl")) : mockVideoControlClass, "MTHD_SET_VISIBLE_$_BOOLEAN", new Class[] {(booleanClass == null) ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass }, new Class[]{}, null, true);


    /**
     * The int getters share one path: call the handler with no arguments, require a non-null
     * result, then unbox it.
     */
    public int getDisplayHeight() {
        try {
            // No-argument methods get an empty array, not null.
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_DISPLAY_HEIGHT, this, args);
            // Nothing is taken from invoke itself; the result is read from the invocation
            // afterwards.
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            // Checked before the cast, because unboxing a null Integer would fail with a bare
            // NullPointerException.
            assertReturnNotNull(MTHD_GET_DISPLAY_HEIGHT, returnValue);
            // A return value that is not an Integer gives a ClassCastException, which the catch
            // below rethrows unchanged as a RuntimeException.
            return (Integer) returnValue;
        }
        catch(Throwable t) {
            // Unchecked throwables pass through untouched, including ones raised by the handler or
            // by the checks above.
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            // Any other checked Throwable cannot escape a method that declares none, so it is
            // wrapped in HammockException.
            throw new HammockException(t);
        }
    }

    /**
     * Same path as getDisplayHeight, keyed by MTHD_GET_DISPLAY_WIDTH.
     */
    public int getDisplayWidth() {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_DISPLAY_WIDTH, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_DISPLAY_WIDTH, returnValue);
            return (Integer) returnValue;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Same path as getDisplayHeight, keyed by MTHD_GET_DISPLAY_X.
     */
    public int getDisplayX() {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_DISPLAY_X, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_DISPLAY_X, returnValue);
            return (Integer) returnValue;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Same path as getDisplayHeight, keyed by MTHD_GET_DISPLAY_Y.
     */
    public int getDisplayY() {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_DISPLAY_Y, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_DISPLAY_Y, returnValue);
            return (Integer) returnValue;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Unlike the int getters, this lets a null return through, since byte[] is a reference type.
     * The image type string is passed as given, null included.
     */
    public byte[] getSnapshot(String imageType) throws MediaException {
        try {
            Object[] args = new Object[1];
            args[0] = imageType;
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_SNAPSHOT_$_STRING, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            // A value that is not a byte array makes this cast throw ClassCastException.
            return (byte[]) returnValue;
        }
        catch(Throwable t) {
            // The order matters only for readability here, since MediaException is neither an
            // Error nor a RuntimeException.
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MediaException) {
                // MediaException is declared by this method, so a handler-thrown one reaches the
                // caller as itself; only other checked throwables are wrapped.
                throw (MediaException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Source dimensions follow the same non-null, unboxing path as the display getters.
     */
    public int getSourceHeight() {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_SOURCE_HEIGHT, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_SOURCE_HEIGHT, returnValue);
            return (Integer) returnValue;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    public int getSourceWidth() {
        try {
            Object[] args = new Object[0];
            MethodInvocation invocation = new MethodInvocation(MTHD_GET_SOURCE_WIDTH, this, args);
            getInvocationHandler().invoke(invocation);
            Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_SOURCE_WIDTH, returnValue);
            return (Integer) returnValue;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Returns the handler's result uncast, so null or an object of any type reaches the caller.
     */
    public Object initDisplayMode(int mode, Object arg) {
        try {
            Object[] args = new Object[2];
            // The int mode is boxed to Integer to match the descriptor's first parameter type, and
            // arg is stored as is. For example, initDisplayMode(0, null) records the arguments
            // {Integer 0, null}.
            args[0] = new Integer(mode);
            args[1] = arg;
            MethodInvocation invocation = new MethodInvocation(MTHD_INIT_DISPLAY_MODE_$_INT_OBJECT, this, args);
            getInvocationHandler().invoke(invocation);
            return invocation.getReturnValue();
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The void methods still read the return value but discard it. They return normally unless
     * invoke, or that read, throws.
     */
    public void setDisplayFullScreen(boolean fullScreenMode) throws MediaException {
        try {
            Object[] args = new Object[1];
            // The boolean is boxed as Boolean to match booleanClass in the descriptor.
            args[0] = new Boolean(fullScreenMode);
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_DISPLAY_FULL_SCREEN_$_BOOLEAN, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MediaException) {
                throw (MediaException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Example: setDisplayLocation(10, 20) records the arguments {Integer 10, Integer 20} in that
     * order, so a handler matching on arguments sees x before y.
     */
    public void setDisplayLocation(int x, int y) {
        try {
            Object[] args = new Object[2];
            args[0] = new Integer(x);
            args[1] = new Integer(y);
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_DISPLAY_LOCATION_$_INT_INT, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Declares MediaException like setDisplayFullScreen, so its catch has the same MediaException
     * branch; width comes before height in the argument array.
     */
    public void setDisplaySize(int width, int height) throws MediaException {
        try {
            Object[] args = new Object[2];
            args[0] = new Integer(width);
            args[1] = new Integer(height);
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_DISPLAY_SIZE_$_INT_INT, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            } else if (t instanceof MediaException) {
                throw (MediaException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * No checked exception is declared, so a MediaException thrown by the handler here is wrapped
     * in HammockException.
     */
    public void setVisible(boolean visible) {
        try {
            Object[] args = new Object[1];
            args[0] = new Boolean(visible);
            MethodInvocation invocation = new MethodInvocation(MTHD_SET_VISIBLE_$_BOOLEAN, this, args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        }
        catch(Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            } else if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * Sets no handler; one can be supplied later through setInvocationHandler.
     */
    public MockVideoControl() {
        super();
    }

    /**
     * Installs the given handler right after base construction, so the mock is ready for calls
     * once constructed.
     */
    public MockVideoControl(IInvocationHandler handler) {
        super();
        setInvocationHandler(handler);
    }

    /**
     * Turns ClassNotFoundException into NoClassDefFoundError, an unchecked Error, so the static
     * field initializers above, which cannot throw checked exceptions, can call it.
     */
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        }
        catch (ClassNotFoundException cnfe) {
            // Only the message is carried over; the ClassNotFoundException is not attached as a
            // cause.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
}
