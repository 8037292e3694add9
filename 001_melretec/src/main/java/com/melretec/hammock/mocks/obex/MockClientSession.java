/*
 * Stands in for an OBEX ClientSession, delegating every one of its eleven interface methods to the
 * invocation handler inherited from AMockObject. Each wrapper boxes its arguments into an Object[]
 * and builds a MethodInvocation from this mock and its own static MockMethod descriptor. It then
 * calls the handler's invoke and reads back the value the handler left, casting or unboxing it.
 * Failures are sorted the same way throughout: Error and RuntimeException pass through,
 * IOException passes through only where the interface method declares it, and anything else
 * becomes a HammockException. The static Class fields cache classes that loadClass finds while the
 * descriptors initialize in declaration order.
 */
package com.melretec.hammock.mocks.obex;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;

import javax.obex.Authenticator;
import javax.obex.ClientSession;
import javax.obex.HeaderSet;
import javax.obex.Operation;

public class MockClientSession extends AMockObject
        implements ClientSession {
    /**
     * Shared lookup cache for the descriptors below. A field stays null until the first
     * initializer that needs it calls loadClass; every later initializer reuses the stored Class.
     */
    static Class mockClientSessionClass;
    static Class ioExceptionClass;
    static Class headerSetClass;
    static Class operationClass;
    static Class longClass;
    static Class authenticatorClass;
    static Class booleanClass;
    /**
     * Null is passed as the return type for each void method here (close, setAuthenticator,
     * setConnectionID). The exception array holds IOException, mirroring close's throws clause.
     */
    public static final MockMethod MTHD_CLOSE = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_CLOSE",
            new Class[] {},
            new Class[] {ioExceptionClass == null ? (ioExceptionClass = loadClass("java.io.IOException")) : ioExceptionClass},
            null,
            true);
    /**
     * By this point MTHD_CLOSE has already cached IOException, so only HeaderSet is looked up
     * here. The return-type expression then finds HeaderSet already cached.
     */
    public static final MockMethod MTHD_CONNECT_$_HEADERSET = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_CONNECT_$_HEADERSET",
            new Class[] {headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass},
            new Class[] {ioExceptionClass == null ? (ioExceptionClass = loadClass("java.io.IOException")) : ioExceptionClass},
            headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass,
            true);
    /**
     * The exception array is empty because createHeaderSet declares no checked exceptions, unlike
     * the connect, delete and disconnect descriptors around it.
     */
    public static final MockMethod MTHD_CREATE_HEADER_SET = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_CREATE_HEADER_SET",
            new Class[] {},
            new Class[] {},
            headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass,
            true);
    public static final MockMethod MTHD_DELETE_$_HEADERSET = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_DELETE_$_HEADERSET",
            new Class[] {headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass},
            new Class[] {ioExceptionClass == null ? (ioExceptionClass = loadClass("java.io.IOException")) : ioExceptionClass},
            headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass,
            true);
    public static final MockMethod MTHD_DISCONNECT_$_HEADERSET = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_DISCONNECT_$_HEADERSET",
            new Class[] {headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass},
            new Class[] {ioExceptionClass == null ? (ioExceptionClass = loadClass("java.io.IOException")) : ioExceptionClass},
            headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass,
            true);
    /**
     * The first descriptor to need Operation, so operationClass is loaded here and reused by
     * MTHD_PUT_$_HEADERSET.
     */
    public static final MockMethod MTHD_GET_$_HEADERSET = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_GET_$_HEADERSET",
            new Class[] {headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass},
            new Class[] {ioExceptionClass == null ? (ioExceptionClass = loadClass("java.io.IOException")) : ioExceptionClass},
            operationClass == null ? (operationClass = loadClass("javax.obex.Operation")) : operationClass,
            true);
    /**
     * The return type is java.lang.Long rather than the primitive, because the wrapper expects the
     * handler to hand back a boxed value.
     */
    public static final MockMethod MTHD_GET_CONNECTION_ID = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_GET_CONNECTION_ID",
            new Class[] {},
            new Class[] {},
            longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass,
            true);
    public static final MockMethod MTHD_PUT_$_HEADERSET = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_PUT_$_HEADERSET",
            new Class[] {headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass},
            new Class[] {ioExceptionClass == null ? (ioExceptionClass = loadClass("java.io.IOException")) : ioExceptionClass},
            operationClass == null ? (operationClass = loadClass("javax.obex.Operation")) : operationClass,
            true);
    /**
     * The only descriptor that uses authenticatorClass. It takes one parameter, declares no
     * exceptions and has no return type.
     */
    public static final MockMethod MTHD_SET_AUTHENTICATOR_$_AUTHENTICATOR = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_SET_AUTHENTICATOR_$_AUTHENTICATOR",
            new Class[] {authenticatorClass == null ? (authenticatorClass = loadClass("javax.obex.Authenticator")) : authenticatorClass},
            new Class[] {},
            null,
            true);
    /**
     * The long parameter is recorded as java.lang.Long to match the boxed argument that
     * setConnectionID builds.
     */
    public static final MockMethod MTHD_SET_CONNECTION_ID_$_LONG = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_SET_CONNECTION_ID_$_LONG",
            new Class[] {longClass == null ? (longClass = loadClass("java.lang.Long")) : longClass},
            new Class[] {},
            null,
            true);
    /**
     * booleanClass is loaded by the first of the two Boolean entries, and the second entry reads
     * it from the cache. The order HeaderSet, Boolean, Boolean matches the argument array that
     * setPath builds.
     */
    public static final MockMethod MTHD_SET_PATH_$_HEADERSET_BOOLEAN_BOOLEAN = new MockMethod(
            mockClientSessionClass == null ? (mockClientSessionClass = loadClass("com.melretec.hammock.mocks.obex.MockClientSession")) : mockClientSessionClass,
            "MTHD_SET_PATH_$_HEADERSET_BOOLEAN_BOOLEAN",
            new Class[] {headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass,
                    booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass,
                    booleanClass == null ? (booleanClass = loadClass("java.lang.Boolean")) : booleanClass},
            new Class[] {ioExceptionClass == null ? (ioExceptionClass = loadClass("java.io.IOException")) : ioExceptionClass},
            headerSetClass == null ? (headerSetClass = loadClass("javax.obex.HeaderSet")) : headerSetClass,
            true);

    /*
     * @see javax.obex.ClientSession#close()
     */
    public void close () throws IOException {
        try {
            // Methods without parameters still pass a zero-length array, so the handler always
            // receives an array whose length equals the descriptor's parameter count.
            Object mthdParms[] = new Object[0];
            MethodInvocation mthdInv = new MethodInvocation(MTHD_CLOSE,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            // The return value is read and discarded. Anything thrown while reading it goes
            // through the same catch as a failure from invoke.
            mthdInv.getReturnValue();
            return;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            // IOException is let through unwrapped because close declares it. In createHeaderSet,
            // which lacks that clause, the same exception would reach the HammockException line
            // instead.
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            throw new HammockException (t);
        }
    }

    /*
     * @see javax.obex.ClientSession#connect(javax.obex.HeaderSet)
     */
    public HeaderSet connect (final HeaderSet header) throws IOException {
        try {
            Object mthdParms[] = new Object[1];
            mthdParms[0] = header;
            MethodInvocation mthdInv = new MethodInvocation(MTHD_CONNECT_$_HEADERSET,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            // A null HeaderSet from the handler is returned as is; only a non-HeaderSet object
            // fails the cast.
            return (HeaderSet)mthdInv.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            throw new HammockException (t);
        }
    }

    /*
     * @see javax.obex.ClientSession#createHeaderSet()
     */
    public HeaderSet createHeaderSet () {
        try {
            Object mthdParms[] = new Object[0];
            MethodInvocation mthdInv = new MethodInvocation(MTHD_CREATE_HEADER_SET,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            return (HeaderSet)mthdInv.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            // There is no IOException branch here, so a checked exception stored by the handler
            // surfaces as a HammockException wrapping it.
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            throw new HammockException (t);
        }
    }

    /*
     * @see javax.obex.ClientSession#delete(javax.obex.HeaderSet)
     */
    public HeaderSet delete (final HeaderSet header) throws IOException {
        try {
            Object mthdParms[] = new Object[1];
            mthdParms[0] = header;
            MethodInvocation mthdInv = new MethodInvocation(MTHD_DELETE_$_HEADERSET,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            return (HeaderSet)mthdInv.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            throw new HammockException (t);
        }
    }

    /*
     * @see javax.obex.ClientSession#disconnect(javax.obex.HeaderSet)
     */
    public HeaderSet disconnect (final HeaderSet header) throws IOException {
        try {
            Object mthdParms[] = new Object[1];
            mthdParms[0] = header;
            // Same argument shape as connect and delete; only the descriptor constant tells the
            // handler which call this is.
            MethodInvocation mthdInv = new MethodInvocation(MTHD_DISCONNECT_$_HEADERSET,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            return (HeaderSet)mthdInv.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            throw new HammockException (t);
        }
    }

    /*
     * @see javax.obex.ClientSession#get(javax.obex.HeaderSet)
     */
    public Operation get (final HeaderSet header) throws IOException {
        try {
            Object mthdParms[] = new Object[1];
            mthdParms[0] = header;
            MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_$_HEADERSET,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            // The result must be an Operation. If the handler stores a HeaderSet, a
            // ClassCastException is raised and rethrown by the RuntimeException branch.
            return (Operation)mthdInv.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            throw new HammockException (t);
        }
    }

    /*
     * @see javax.obex.ClientSession#getConnectionID()
     */
    public long getConnectionID () {
        try {
            Object mthdParms[] = new Object[0];
            MethodInvocation mthdInv = new MethodInvocation(MTHD_GET_CONNECTION_ID,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            Object rtnVal = mthdInv.getReturnValue();
            // The null check comes before unboxing because a null rtnVal would otherwise fail with
            // NullPointerException on longValue. The descriptor is passed along with the value.
            AMockObject.assertReturnNotNull (MTHD_GET_CONNECTION_ID, rtnVal);
            // The handler must supply a java.lang.Long: new Long(7) yields 7L, while an Integer
            // raises ClassCastException, which propagates unchanged.
            return ((Long)rtnVal).longValue();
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

    /*
     * @see javax.obex.ClientSession#put(javax.obex.HeaderSet)
     */
    public Operation put (final HeaderSet header) throws IOException {
        try {
            Object mthdParms[] = new Object[1];
            mthdParms[0] = header;
            MethodInvocation mthdInv = new MethodInvocation(MTHD_PUT_$_HEADERSET,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            // Shares its descriptor shape with get; the two differ only in the MockMethod constant
            // attached to the invocation.
            return (Operation)mthdInv.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            throw new HammockException (t);
        }
    }

    /*
     * @see javax.obex.ClientSession#setAuthenticator(javax.obex.Authenticator)
     */
    public void setAuthenticator (final Authenticator authenticator) {
        try {
            Object mthdParms[] = new Object[1];
            // The authenticator is forwarded exactly as given, null included, because the wrapper
            // performs no check before the handler sees it.
            mthdParms[0] = authenticator;
            MethodInvocation mthdInv = new MethodInvocation(MTHD_SET_AUTHENTICATOR_$_AUTHENTICATOR,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            mthdInv.getReturnValue();
            return;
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

    /*
     * @see javax.obex.ClientSession#setConnectionID(long)
     */
    public void setConnectionID (final long id) {
        try {
            Object mthdParms[] = new Object[1];
            // The primitive id is boxed to match the descriptor's Long parameter; for example, 5
            // becomes Long 5 in slot 0.
            mthdParms[0] = new Long(id);
            MethodInvocation mthdInv = new MethodInvocation(MTHD_SET_CONNECTION_ID_$_LONG,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            mthdInv.getReturnValue();
            return;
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

    /*
     * @see javax.obex.ClientSession#setPath(javax.obex.HeaderSet, boolean, boolean)
     */
    public HeaderSet setPath (final HeaderSet header, final boolean backup,
            final boolean create) throws IOException {
        try {
            Object mthdParms[] = new Object[3];
            mthdParms[0] = header;
            // setPath(h, true, false) produces {h, Boolean true, Boolean false}, the same order as
            // the descriptor's parameter types.
            mthdParms[1] = new Boolean(backup);
            mthdParms[2] = new Boolean(create);
            MethodInvocation mthdInv = new MethodInvocation(MTHD_SET_PATH_$_HEADERSET_BOOLEAN_BOOLEAN,
                    this, mthdParms);
            getInvocationHandler().invoke(mthdInv);
            // The cast is the same as in connect: null passes through, and any non-HeaderSet value
            // raises ClassCastException.
            return (HeaderSet)mthdInv.getReturnValue();
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error)t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException)t;
            }
            if (t instanceof IOException) {
                throw (IOException)t;
            }
            throw new HammockException (t);
        }
    }

    /**
     * Constructs a mock javax.obex.ClientSession.
     */
    public MockClientSession () {
        super ();
    }

    /**
     * Constructs a mock javax.obex.ClientSession. This constructor sets
     * a specified invocation handler to handle method invocations on the
     * mocked object.
     * @param handler The invocation handler.
     */
    public MockClientSession (final IInvocationHandler handler) {
        // Unlike the no-argument constructor, this one leaves the super() call implicit and
        // installs the handler straight away, so every wrapper call on this instance goes to it.
        setInvocationHandler(handler);
    }

    /**
     * Runs inside static field initializers, so a missing class becomes NoClassDefFoundError
     * instead of a checked exception, and class initialization stops with it.
     */
    static Class loadClass (final String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError (cnfe.getMessage());
        }
    }

}
