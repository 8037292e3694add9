/*
 * A mock of the media SourceStream interface that sends every call to a pluggable invocation
 * handler instead of doing any real streaming. Each method boxes its arguments into an object
 * array, wraps them with its static MockMethod descriptor and this instance in a MethodInvocation,
 * and passes that to the handler inherited from AMockObject. It then reads the result back from
 * the invocation and unboxes primitives. The descriptors are built during class initialization
 * from Class objects that are loaded by name once and cached in static fields. The one-argument
 * constructor installs the handler; the no-argument constructor leaves it to be set later through
 * setInvocationHandler.
 */
package com.melretec.hammock.mocks.microedition.media.protocol;

import com.melretec.hammock.MockMethod;

public class MockSourceStream extends com.melretec.hammock.AMockObject implements javax.microedition.media.protocol.SourceStream {
    /**
     * Each descriptor is built from the owner class, a name string, the parameter types, the
     * declared exception types, the return type and a flag. The owner class comes from the
     * mockSourceStreamClass cache: the first descriptor finds it null, loads it through loadClass
     * and stores it, and the later descriptors reuse it.
     */
    public static final MockMethod MTHD_GET_CONTENT_DESCRIPTOR = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_GET_CONTENT_DESCRIPTOR", new java.lang.Class[] {}, new java.lang.Class[] {}, MockSourceStream.contentDescriptorClass == null ? (MockSourceStream.contentDescriptorClass = loadClass("javax.microedition.media.protocol.ContentDescriptor")) : MockSourceStream.contentDescriptorClass, true);
    /**
     * Primitive returns are described by their wrapper class, so long becomes java.lang.Long here.
     * getContentLength later unboxes a Long from the invocation to match this.
     */
    public static final MockMethod MTHD_GET_CONTENT_LENGTH = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_GET_CONTENT_LENGTH", new java.lang.Class[] {}, new java.lang.Class[] {}, MockSourceStream.longClass == null ? (MockSourceStream.longClass = loadClass("java.lang.Long")) : MockSourceStream.longClass, true);
    /**
     * Array types are loaded by their binary name, because Class.forName takes the descriptor form
     * for arrays and not the source form Control[].
     */
    public static final MockMethod MTHD_GET_CONTROLS = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_GET_CONTROLS", new java.lang.Class[] {}, new java.lang.Class[] {}, MockSourceStream.controlArrayClass == null ? (MockSourceStream.controlArrayClass = loadClass("[Ljavax.microedition.media.Control;")) : MockSourceStream.controlArrayClass, true);
    public static final MockMethod MTHD_GET_CONTROL_$_STRING = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_GET_CONTROL_$_STRING", new java.lang.Class[] {MockSourceStream.stringClass == null ? (MockSourceStream.stringClass = loadClass("java.lang.String")) : MockSourceStream.stringClass}, new java.lang.Class[] {}, MockSourceStream.controlClass == null ? (MockSourceStream.controlClass = loadClass("javax.microedition.media.Control")) : MockSourceStream.controlClass, true);
    public static final MockMethod MTHD_GET_SEEK_TYPE = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_GET_SEEK_TYPE", new java.lang.Class[] {}, new java.lang.Class[] {}, MockSourceStream.integerClass == null ? (MockSourceStream.integerClass = loadClass("java.lang.Integer")) : MockSourceStream.integerClass, true);
    public static final MockMethod MTHD_GET_TRANSFER_SIZE = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_GET_TRANSFER_SIZE", new java.lang.Class[] {}, new java.lang.Class[] {}, MockSourceStream.integerClass == null ? (MockSourceStream.integerClass = loadClass("java.lang.Integer")) : MockSourceStream.integerClass, true);
    /**
     * read's int offset and int length are both listed as Integer, matching the boxing done in
     * read. The byte[] buffer is loaded as "[B". The single exception type, IOException, matches
     * the method's throws clause.
     */
    public static final MockMethod MTHD_READ_$_ARRAY_BYTE_INT_INT = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_READ_$_ARRAY_BYTE_INT_INT", new java.lang.Class[] {MockSourceStream.byteArrayClass == null ? (MockSourceStream.byteArrayClass = loadClass("[B")) : MockSourceStream.byteArrayClass, MockSourceStream.integerClass == null ? (MockSourceStream.integerClass = loadClass("java.lang.Integer")) : MockSourceStream.integerClass, MockSourceStream.integerClass == null ? (MockSourceStream.integerClass = loadClass("java.lang.Integer")) : MockSourceStream.integerClass}, new java.lang.Class[] {MockSourceStream.ioExceptionClass == null ? (MockSourceStream.ioExceptionClass = loadClass("java.io.IOException")) : MockSourceStream.ioExceptionClass}, MockSourceStream.integerClass == null ? (MockSourceStream.integerClass = loadClass("java.lang.Integer")) : MockSourceStream.integerClass, true);
    public static final MockMethod MTHD_SEEK_$_LONG = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_SEEK_$_LONG", new java.lang.Class[] {MockSourceStream.longClass == null ? (MockSourceStream.longClass = loadClass("java.lang.Long")) : MockSourceStream.longClass}, new java.lang.Class[] {MockSourceStream.ioExceptionClass == null ? (MockSourceStream.ioExceptionClass = loadClass("java.io.IOException")) : MockSourceStream.ioExceptionClass}, MockSourceStream.longClass == null ? (MockSourceStream.longClass = loadClass("java.lang.Long")) : MockSourceStream.longClass, true);
    public static final MockMethod MTHD_TELL = new MockMethod(MockSourceStream.mockSourceStreamClass == null ? (MockSourceStream.mockSourceStreamClass = loadClass("com.melretec.hammock.mocks.microedition.media.protocol.MockSourceStream")) : MockSourceStream.mockSourceStreamClass, "MTHD_TELL", new java.lang.Class[] {}, new java.lang.Class[] {}, MockSourceStream.longClass == null ? (MockSourceStream.longClass = loadClass("java.lang.Long")) : MockSourceStream.longClass, true);
    /**
     * These caches have no initializers, so they start null and are not reset after the descriptor
     * initializers above have filled them. Adding "= null" here would run after those
     * initializers, clear the caches and cause the classes to be loaded again on next use.
     */
    static java.lang.Class mockSourceStreamClass;
    static java.lang.Class contentDescriptorClass;
    static java.lang.Class longClass;
    static java.lang.Class controlArrayClass;
    static java.lang.Class stringClass;
    static java.lang.Class controlClass;
    static java.lang.Class integerClass;
    static java.lang.Class byteArrayClass;
    static java.lang.Class ioExceptionClass;

    /**
     * Object-typed results are only cast, never null-checked, so a handler that leaves the return
     * value null makes this return null. A value of the wrong type fails the cast with a
     * ClassCastException, which the catch block rethrows unchanged.
     */
    public javax.microedition.media.protocol.ContentDescriptor getContentDescriptor() {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_CONTENT_DESCRIPTOR, this, arguments);
            getInvocationHandler().invoke(invocation);
            return (javax.microedition.media.protocol.ContentDescriptor)invocation.getReturnValue();
        } catch (java.lang.Throwable throwable) {
        // The order matters: Errors and unchecked exceptions are rethrown as they are, so
        // assertion failures and errors raised by the handler reach the test unwrapped. Only
        // checked throwables fall through to the wrapping below.
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
            // Any checked throwable is wrapped because this method declares none; for example, an
            // IOException raised by the handler surfaces as a HammockException whose cause is that
            // IOException.
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    public long getContentLength() {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_CONTENT_LENGTH, this, arguments);
            getInvocationHandler().invoke(invocation);
            java.lang.Object returnValue = invocation.getReturnValue();
            // The null check comes before unboxing because a null Long cannot become a primitive
            // long and would otherwise fail with a bare NullPointerException.
            assertReturnNotNull(MTHD_GET_CONTENT_LENGTH, returnValue);
            // If the handler supplied an Integer instead of a Long, this cast throws
            // ClassCastException, a RuntimeException that the second check below rethrows
            // unchanged.
            return ((java.lang.Long)returnValue).longValue();
        } catch (java.lang.Throwable throwable) {
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * The array is returned as the handler stored it, without copying, so the caller and the
     * handler share the same array object.
     */
    public javax.microedition.media.Control[] getControls() {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_CONTROLS, this, arguments);
            getInvocationHandler().invoke(invocation);
            return (javax.microedition.media.Control[])invocation.getReturnValue();
        } catch (java.lang.Throwable throwable) {
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * controlType goes into the arguments untouched, including null, so the handler sees exactly
     * what the caller passed.
     */
    public javax.microedition.media.Control getControl(java.lang.String controlType) {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {controlType};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_CONTROL_$_STRING, this, arguments);
            getInvocationHandler().invoke(invocation);
            return (javax.microedition.media.Control)invocation.getReturnValue();
        } catch (java.lang.Throwable throwable) {
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * This follows the same path as getContentLength, but with Integer in place of Long. The
     * handler must supply a non-null Integer, which intValue turns into the seek type.
     */
    public int getSeekType() {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_SEEK_TYPE, this, arguments);
            getInvocationHandler().invoke(invocation);
            java.lang.Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_SEEK_TYPE, returnValue);
            return ((java.lang.Integer)returnValue).intValue();
        } catch (java.lang.Throwable throwable) {
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * A null return is rejected by the check before unboxing, just as in getSeekType, because no
     * int can stand for it.
     */
    public int getTransferSize() {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_TRANSFER_SIZE, this, arguments);
            getInvocationHandler().invoke(invocation);
            java.lang.Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_GET_TRANSFER_SIZE, returnValue);
            return ((java.lang.Integer)returnValue).intValue();
        } catch (java.lang.Throwable throwable) {
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * Only offset and length are boxed; the buffer reference itself is placed in the arguments.
     * Any bytes a handler writes into it are therefore visible in the caller's array. For example,
     * read(buf, 4, 16) passes {buf, Integer 4, Integer 16}.
     */
    public int read(byte[] buffer, int offset, int length) throws java.io.IOException {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {buffer, new java.lang.Integer(offset), new java.lang.Integer(length)};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_READ_$_ARRAY_BYTE_INT_INT, this, arguments);
            getInvocationHandler().invoke(invocation);
            java.lang.Object returnValue = invocation.getReturnValue();
            // A handler that wants to report end of stream has to supply an explicit Integer such
            // as -1, since null is rejected here.
            assertReturnNotNull(MTHD_READ_$_ARRAY_BYTE_INT_INT, returnValue);
            return ((java.lang.Integer)returnValue).intValue();
        } catch (java.lang.Throwable throwable) {
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
        // IOException is declared by read, so it passes through unwrapped. This check has to come
        // after the RuntimeException check, and any other checked throwable is still wrapped
        // below.
        if (throwable instanceof java.io.IOException) throw (java.io.IOException)throwable;
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * The position is boxed as a Long. For example, seek(100) hands the handler {Long 100}, and
     * the Long the handler returns is unboxed as the new position. Nothing here records the
     * position, so a later tell only reports what its own handler call returns.
     */
    public long seek(long position) throws java.io.IOException {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {new java.lang.Long(position)};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_SEEK_$_LONG, this, arguments);
            getInvocationHandler().invoke(invocation);
            java.lang.Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_SEEK_$_LONG, returnValue);
            return ((java.lang.Long)returnValue).longValue();
        } catch (java.lang.Throwable throwable) {
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
        // This mirrors read: IOException is declared by seek, so it is rethrown as it is rather
        // than wrapped.
        if (throwable instanceof java.io.IOException) throw (java.io.IOException)throwable;
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * tell declares no checked exceptions, so an IOException from the handler reaches the caller
     * wrapped in HammockException, unlike in seek.
     */
    public long tell() {
        try {
            java.lang.Object[] arguments = new java.lang.Object[] {};
            com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_TELL, this, arguments);
            getInvocationHandler().invoke(invocation);
            java.lang.Object returnValue = invocation.getReturnValue();
            assertReturnNotNull(MTHD_TELL, returnValue);
            return ((java.lang.Long)returnValue).longValue();
        } catch (java.lang.Throwable throwable) {
        if (throwable instanceof java.lang.Error) throw (java.lang.Error)throwable;
        if (throwable instanceof java.lang.RuntimeException) throw (java.lang.RuntimeException)throwable;
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * No handler is set here, so setInvocationHandler has to be called before any interface method
     * runs.
     */
    public MockSourceStream() {
    }

    /**
     * The handler is stored through the inherited setter, so every method of this instance uses it
     * through getInvocationHandler.
     */
    public MockSourceStream(com.melretec.hammock.IInvocationHandler invocationHandler) {
        setInvocationHandler(invocationHandler);
    }

    /**
     * Converts ClassNotFoundException into NoClassDefFoundError so the call can appear inside
     * static field initializers, where no checked exception may escape. Being an Error, it
     * propagates from class initialization without being wrapped in ExceptionInInitializerError.
     */
    static java.lang.Class loadClass(java.lang.String name) {
        try {
            return java.lang.Class.forName(name);
        } catch (java.lang.ClassNotFoundException e) {
            throw new java.lang.NoClassDefFoundError(e.getMessage());
        }
    }
}
