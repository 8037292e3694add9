/*
 * Stands in for an OBEX Authenticator so that a test can script its answers. Each interface method
 * packs its arguments into a MethodInvocation tagged with one of the static MockMethod
 * descriptors. It hands that invocation to the handler inherited from AMockObject, then returns
 * whatever value the handler left on it. The static Class fields cache lookups made while the
 * descriptors are built, and loadClass turns a missing class into an error during class
 * initialization.
 */
package com.melretec.hammock.mocks.obex;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.obex.Authenticator;
import javax.obex.PasswordAuthentication;

public class MockAuthenticator extends AMockObject
        implements Authenticator {
    /**
     * Cache shared by the descriptor initializers below, which run in declaration order. Each
     * field is set by the first conditional that finds it null, so a type listed twice, such as
     * Boolean, is looked up only once.
     */
    static Class mockAuthenticatorClass;
    static Class stringClass;
    static Class booleanClass;
    static Class passwordAuthenticationClass;
    static Class byteArrayClass;
    /**
     * The boolean parameters are recorded as java.lang.Boolean to match the boxed values the
     * wrapper sends. The second argument repeats the constant's own name. The exception array is
     * empty, matching the interface method's lack of a throws clause.
     */
    public static final MockMethod MTHD_ON_AUTHENTICATION_CHALLENGE_$_STRING_BOOLEAN_BOOLEAN = new MockMethod(
            mockAuthenticatorClass == null ? (mockAuthenticatorClass = loadClass("com.melretec.hammock.mocks.obex.MockAuthenticator")) : mockAuthenticatorClass,
            "MTHD_ON_AUTHENTICATION_CHALLENGE_$_STRING_BOOLEAN_BOOLEAN",
            new Class[] {stringClass == null ? (stringClass = loadClass("java.lang.String")) : stringClass,
            booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass,
            booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass},
            new Class[] {},
            passwordAuthenticationClass == null ? (passwordAuthenticationClass = loadClass("javax.obex.PasswordAuthentication")) : passwordAuthenticationClass,
            true);
    /**
     * "[B" is the JVM binary name for byte[]. The cached result serves as both the parameter type
     * and the return type.
     */
    public static final MockMethod MTHD_ON_AUTHENTICATION_RESPONSE_$_ARRAY_BYTE = new MockMethod(
            mockAuthenticatorClass == null ? (mockAuthenticatorClass = loadClass("com.melretec.hammock.mocks.obex.MockAuthenticator")) : mockAuthenticatorClass,
            "MTHD_ON_AUTHENTICATION_RESPONSE_$_ARRAY_BYTE",
            new Class[] {byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass},
            new Class[] {},
            byteArrayClass == null ? (byteArrayClass = loadClass("[B")) : byteArrayClass,
            true);

    /*
     * @see javax.obex.Authenticator#onAuthenticationChallenge(java.lang.String, boolean, boolean)
     */
    public PasswordAuthentication onAuthenticationChallenge (final String desc,
            final boolean isUserIdRequired, final boolean isFullAccess) {
        try {
            Object mthdParms[] = new Object[3];
            mthdParms[0] = desc;
            // Primitives are boxed so they fit the Object[] and line up with the Boolean entries
            // in the descriptor.
            mthdParms[1] = new Boolean(isUserIdRequired);
            mthdParms[2] = new Boolean(isFullAccess);
            MethodInvocation mthdInv = new MethodInvocation(MTHD_ON_AUTHENTICATION_CHALLENGE_$_STRING_BOOLEAN_BOOLEAN,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            // The value the handler stored is cast to the interface type. A null passes through,
            // while an object of another type raises ClassCastException, which the catch rethrows
            // unchanged.
            return (PasswordAuthentication)mthdInv.getReturnValue();
        } catch (Throwable t) {
            // Errors and unchecked exceptions propagate as they are. Any other Throwable is
            // wrapped in HammockException, which must be unchecked because this method declares no
            // throws clause.
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException (t);
        }
    }

    /*
     * @see javax.obex.Authenticator#onAuthenticationResponse(byte[])
     */
    public byte[] onAuthenticationResponse (final byte[] userName) {
        try {
            Object mthdParms[] = new Object[1];
            mthdParms[0] = userName;
            MethodInvocation mthdInv = new MethodInvocation(MTHD_ON_AUTHENTICATION_RESPONSE_$_ARRAY_BYTE,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            return (byte[])mthdInv.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException (t);
        }
    }

    /**
     * Constructs a mock javax.obex.Authenticator.
     */
    public MockAuthenticator () {
        super ();
    }

    /**
     * Constructs a mock javax.obex.Authenticator. This constructor sets
     * a specified invocation handler to handle method invocations on the
     * mocked object.
     * @param handler The invocation handler.
     */
    public MockAuthenticator (final IInvocationHandler handler) {
        setInvocationHandler(handler);
    }

    /**
     * Static field initializers cannot throw checked exceptions, so a missing class is reported as
     * NoClassDefFoundError with the lookup's message, and initialization of this class fails with
     * it.
     */
    static Class loadClass (final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError (cnfe.getMessage());
        }
    }

}
