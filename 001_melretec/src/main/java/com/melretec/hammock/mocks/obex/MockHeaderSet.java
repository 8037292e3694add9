/*
 * Mocks the javax.obex HeaderSet interface by sending every interface call to the invocation
 * handler kept by the AMockObject base class. Each method boxes its arguments into an Object
 * array. It wraps them, with this instance and one of the static MockMethod descriptors, in a
 * MethodInvocation and passes that to the handler. It then reads the invocation's return value and
 * casts or unboxes it to the declared return type. The descriptors record each method's parameter,
 * exception and return classes, and they share lazily filled static Class caches.
 */
package com.melretec.hammock.mocks.obex;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.obex.HeaderSet;

public class MockHeaderSet
    extends AMockObject
    implements HeaderSet
{
    public void createAuthenticationChallenge(
        java.lang.String realm,
        boolean isUserIdRequired,
        boolean isFullAccess)
    {
        // The handler's result is fetched and discarded, keeping the same call sequence as the
        // value-returning methods.
        try {
            Object[] args = new Object[3];
            args[0] = realm;
            // The booleans are boxed because the argument array holds Objects, matching the
            // java.lang.Boolean slots in this method's descriptor.
            args[1] = new Boolean(isUserIdRequired);
            args[2] = new Boolean(isFullAccess);

            MethodInvocation invocation = new MethodInvocation(
                MockHeaderSet.MTHD_CREATE_AUTHENTICATION_CHALLENGE_$_STRING_BOOLEAN_BOOLEAN, 
                this, 
                args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    public java.lang.Object getHeader(int headerId)
        throws java.io.IOException
    {
        try {
            Object[] args = new Object[1];
            args[0] = new Integer(headerId);

            MethodInvocation invocation = new MethodInvocation(
                MockHeaderSet.MTHD_GET_HEADER_$_INT, 
                this, 
                args);
            getInvocationHandler().invoke(invocation);
            return invocation.getReturnValue();
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    public int[] getHeaderList()
        throws java.io.IOException
    {
        try {
            Object[] args = new Object[0];

            MethodInvocation invocation = new MethodInvocation(
                MockHeaderSet.MTHD_GET_HEADER_LIST, 
                this, 
                args);
            getInvocationHandler().invoke(invocation);
            Object result = invocation.getReturnValue();
            // If the handler supplies a value of another type, this cast throws
            // ClassCastException, which leaves through the RuntimeException clause; a null result
            // is returned as null.
            return (int[])result;
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    public int getResponseCode()
        throws java.io.IOException
    {
        try {
            Object[] args = new Object[0];

            MethodInvocation invocation = new MethodInvocation(
                MockHeaderSet.MTHD_GET_RESPONSE_CODE, 
                this, 
                args);
            getInvocationHandler().invoke(invocation);
            Object result = invocation.getReturnValue();
            // An int cannot hold null, so the result is checked before unboxing; for example, a
            // handler value of Integer 200 makes this method return 200.
            assertReturnNotNull(MockHeaderSet.MTHD_GET_RESPONSE_CODE,
                result);
            return ((java.lang.Integer)result).intValue();
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (java.io.IOException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    public void setHeader(
        int headerId,
        java.lang.Object headerValue)
    {
        try {
            Object[] args = new Object[2];
            // The header id is boxed to Integer, matching the first parameter class in the
            // descriptor, and the value object is passed through as given.
            args[0] = new Integer(headerId);
            args[1] = headerValue;

            MethodInvocation invocation = new MethodInvocation(
                MockHeaderSet.MTHD_SET_HEADER_$_INT_OBJECT, 
                this, 
                args);
            getInvocationHandler().invoke(invocation);
            invocation.getReturnValue();
            return;
        } catch (Error e) {
            throw e;
        } catch (RuntimeException e) {
            throw e;
        } catch (Throwable throwable) {
            throw new com.melretec.hammock.HammockException(throwable);
        }
    }

    /**
     * Installs the handler that will receive every call on this mock.
     */
    public MockHeaderSet(
        IInvocationHandler invocationHandler)
    {
        setInvocationHandler(invocationHandler);
    }

    /**
     * Leaves the handler unset, so it has to be supplied through the base class before any
     * interface method runs.
     */
    public MockHeaderSet()
    {
    }

    // Lazily resolved class objects used to describe the mocked methods.
    static Class mockHeaderSetClass;
    /**
     * These caches have no initialiser, so they start as null. The descriptor initialisers below
     * run in textual order during class initialisation and fill them on first use, so later
     * descriptors reuse what earlier ones resolved. For example, booleanClass is loaded for the
     * first Boolean slot and reused for the second.
     */
    static Class stringClass;
    static Class booleanClass;
    static Class integerClass;
    static Class ioExceptionClass;
    static Class objectClass;
    static Class intArrayClass;

    /**
     * The constructor gets the mock class, the constant's own name, the parameter classes in call
     * order and an empty exception list. It also gets null as the return class of this void method
     * and a true flag that every descriptor here passes.
     */
    public static final MockMethod MTHD_CREATE_AUTHENTICATION_CHALLENGE_$_STRING_BOOLEAN_BOOLEAN =
        new MockMethod(
        (mockHeaderSetClass == null)
            ? (mockHeaderSetClass = classForName("com.melretec.hammock.mocks.obex.MockHeaderSet"))
            : mockHeaderSetClass,
        "MTHD_CREATE_AUTHENTICATION_CHALLENGE_$_STRING_BOOLEAN_BOOLEAN",
        new Class[] {(stringClass == null) ? (stringClass = classForName("java.lang.String"))
                                           : stringClass,(booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean"))
                                                                                : booleanClass,(booleanClass == null) ? (booleanClass = classForName("java.lang.Boolean"))
                                                                                                                      : booleanClass},
        new Class[] {  },
        null,
        true
        );
    /**
     * The int parameter is recorded as Integer, IOException as the declared exception, and Object
     * as the return class.
     */
    public static final MockMethod MTHD_GET_HEADER_$_INT =
        new MockMethod(
        (mockHeaderSetClass == null)
            ? (mockHeaderSetClass = classForName("com.melretec.hammock.mocks.obex.MockHeaderSet"))
            : mockHeaderSetClass,
        "MTHD_GET_HEADER_$_INT",
        new Class[] {(integerClass == null) ? (integerClass = classForName("java.lang.Integer"))
                                            : integerClass},
        new Class[] {(ioExceptionClass == null) ? (ioExceptionClass = classForName("java.io.IOException"))
                                                : ioExceptionClass},
        (objectClass == null) ? (objectClass = classForName("java.lang.Object"))
                              : objectClass,
        true
        );
    /**
     * "[I" is the JVM binary name for int[], which Class.forName accepts, so the array return type
     * can be resolved like the other classes.
     */
    public static final MockMethod MTHD_GET_HEADER_LIST =
        new MockMethod(
        (mockHeaderSetClass == null)
            ? (mockHeaderSetClass = classForName("com.melretec.hammock.mocks.obex.MockHeaderSet"))
            : mockHeaderSetClass,
        "MTHD_GET_HEADER_LIST",
        new Class[] {  },
        new Class[] {(ioExceptionClass == null) ? (ioExceptionClass = classForName("java.io.IOException"))
                                                : ioExceptionClass},
        (intArrayClass == null) ? (intArrayClass = classForName("[I"))
                                : intArrayClass,
        true
        );
    /**
     * The return class is Integer because the int result travels through the invocation boxed and
     * is unboxed in getResponseCode.
     */
    public static final MockMethod MTHD_GET_RESPONSE_CODE =
        new MockMethod(
        (mockHeaderSetClass == null)
            ? (mockHeaderSetClass = classForName("com.melretec.hammock.mocks.obex.MockHeaderSet"))
            : mockHeaderSetClass,
        "MTHD_GET_RESPONSE_CODE",
        new Class[] {  },
        new Class[] {(ioExceptionClass == null) ? (ioExceptionClass = classForName("java.io.IOException"))
                                                : ioExceptionClass},
        (integerClass == null) ? (integerClass = classForName("java.lang.Integer"))
                               : integerClass,
        true
        );
    /**
     * The parameter classes are Integer then Object, the same order as the argument array built in
     * setHeader; null marks the void return.
     */
    public static final MockMethod MTHD_SET_HEADER_$_INT_OBJECT =
        new MockMethod(
        (mockHeaderSetClass == null)
            ? (mockHeaderSetClass = classForName("com.melretec.hammock.mocks.obex.MockHeaderSet"))
            : mockHeaderSetClass,
        "MTHD_SET_HEADER_$_INT_OBJECT",
        new Class[] {(integerClass == null) ? (integerClass = classForName("java.lang.Integer"))
                                            : integerClass,(objectClass == null) ? (objectClass = classForName("java.lang.Object"))
                                                                                 : objectClass},
        new Class[] {  },
        null,
        true
        );

    /**
     * ClassNotFoundException is turned into NoClassDefFoundError, an unchecked Error, so this can
     * be called from static field initialisers, which cannot throw checked exceptions. A failure
     * here aborts initialisation of the class.
     */
    static Class classForName(String className)
    {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
