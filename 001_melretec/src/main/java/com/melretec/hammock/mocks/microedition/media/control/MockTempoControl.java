/*
 * Stands in for a TempoControl in tests. Each of the six interface methods packs its arguments
 * into a MethodInvocation tagged with a static MockMethod descriptor and hands it to the
 * invocation handler held by the AMockObject base. It then returns the handler's result, unboxed
 * to int. The descriptors are built during class initialization, and the first of them fills the
 * two Class cache fields at the bottom through classForName. Every method maps failures the same
 * way: errors and unchecked exceptions pass through unchanged, while any other Throwable is
 * wrapped in HammockException.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.control.TempoControl;

/**
 * This is a Hammock mock implementation for 
 * {@link javax.microedition.media.control.TempoControl}.
 */
public class MockTempoControl extends AMockObject implements TempoControl
{
    public int getMaxRate()
    {
        try
        {
            // With no arguments, an empty array rather than null goes with the invocation.
            final Object parameters[] = new Object[0];
            MethodInvocation mi = new MethodInvocation(MTHD_GET_MAX_RATE, this, parameters);

            // The handler decides what the call does, such as recording it or setting the value
            // that getReturnValue reads next; anything it throws lands in the catch below.
            getInvocationHandler().invoke(mi);
            final Object value = mi.getReturnValue();
            // Without this check a null result would reach the unboxing below and fail with
            // NullPointerException. A result that is not an Integer fails the cast with
            // ClassCastException, which the catch rethrows unchanged.
            assertReturnNotNull(MTHD_GET_MAX_RATE, value);
            // The Integer is unboxed, so a handler result of Integer 8000 comes back as 8000.
            return (Integer) value;
        }
        catch (Throwable t)
        {
            // The method declares no checked exceptions, so only unchecked ones may escape. Error
            // and RuntimeException are therefore rethrown as they are, and HammockException must
            // itself be unchecked.
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            // Any other Throwable, such as a checked exception from the handler, reaches the
            // caller only inside this wrapper.
            throw new HammockException(t);
        }
    }
    
    /**
     * Descriptor naming this method to the handler: declared in MockTempoControl, labelled with
     * the constant's own name, with no parameter types and an Integer result. Each ternary fetches
     * a Class only while its cache field is still null and stores it there, so the later
     * descriptors reuse it.
     */
    public static final MockMethod MTHD_GET_MAX_RATE
        = new MockMethod(MockTempoControl.mockTempoControlClass == null
                             ? MockTempoControl.mockTempoControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockTempoControl")
                             : MockTempoControl.mockTempoControlClass,
                         "MTHD_GET_MAX_RATE", new Class[] {}, new Class[] {}, MockTempoControl.integerClass == null
                                                                     ? MockTempoControl.integerClass = classForName("java.lang.Integer")
                                                                     : MockTempoControl.integerClass, true);

    public int getMinRate()
    {
        try
        {
            final Object parameters[] = new Object[0];
            // Same path as getMaxRate, but with its own descriptor so the handler can tell the
            // calls apart.
            MethodInvocation mi = new MethodInvocation(MTHD_GET_MIN_RATE, this, parameters);

            getInvocationHandler().invoke(mi);
            final Object value = mi.getReturnValue();
            assertReturnNotNull(MTHD_GET_MIN_RATE, value);
            return (Integer) value;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    
    public static final MockMethod MTHD_GET_MIN_RATE
        = new MockMethod(MockTempoControl.mockTempoControlClass == null
                             ? MockTempoControl.mockTempoControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockTempoControl")
                             : MockTempoControl.mockTempoControlClass,
                         "MTHD_GET_MIN_RATE", new Class[] {}, new Class[] {}, MockTempoControl.integerClass == null
                                                                     ? MockTempoControl.integerClass = classForName("java.lang.Integer")
                                                                     : MockTempoControl.integerClass, true);

    /**
     * Nothing links this value to setRate; the handler alone decides what is returned.
     */
    public int getRate()
    {
        try
        {
            final Object parameters[] = new Object[0];
            MethodInvocation mi = new MethodInvocation(MTHD_GET_RATE, this, parameters);

            getInvocationHandler().invoke(mi);
            final Object value = mi.getReturnValue();
            assertReturnNotNull(MTHD_GET_RATE, value);
            return (Integer) value;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    
    public static final MockMethod MTHD_GET_RATE
        = new MockMethod(MockTempoControl.mockTempoControlClass == null
                             ? MockTempoControl.mockTempoControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockTempoControl")
                             : MockTempoControl.mockTempoControlClass,
                         "MTHD_GET_RATE", new Class[] {}, new Class[] {}, MockTempoControl.integerClass == null
                                                                     ? MockTempoControl.integerClass = classForName("java.lang.Integer")
                                                                     : MockTempoControl.integerClass, true);

    /**
     * Same path as getRate, with the tempo descriptor.
     */
    public int getTempo()
    {
        try
        {
            final Object parameters[] = new Object[0];
            MethodInvocation mi = new MethodInvocation(MTHD_GET_TEMPO, this, parameters);

            getInvocationHandler().invoke(mi);
            final Object value = mi.getReturnValue();
            assertReturnNotNull(MTHD_GET_TEMPO, value);
            return (Integer) value;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    
    public static final MockMethod MTHD_GET_TEMPO
        = new MockMethod(MockTempoControl.mockTempoControlClass == null
                             ? MockTempoControl.mockTempoControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockTempoControl")
                             : MockTempoControl.mockTempoControlClass,
                         "MTHD_GET_TEMPO", new Class[] {}, new Class[] {}, MockTempoControl.integerClass == null
                                                                     ? MockTempoControl.integerClass = classForName("java.lang.Integer")
                                                                     : MockTempoControl.integerClass, true);

    public int setRate(int millirate)
    {
        try
        {
            final Object parameters[] = new Object[1];
            // The int is boxed to fit the Object array, so setRate(90000) shows the handler
            // Integer 90000.
            parameters[0] = new Integer(millirate);
            MethodInvocation mi = new MethodInvocation(MTHD_SET_RATE_$_INT, this, parameters);

            getInvocationHandler().invoke(mi);
            final Object value = mi.getReturnValue();
            assertReturnNotNull(MTHD_SET_RATE_$_INT, value);
            // The returned rate is whatever the handler supplies; nothing here clamps it between
            // getMinRate and getMaxRate.
            return (Integer) value;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    
    /**
     * Unlike the getter descriptors, the parameter list holds one entry. It is recorded as
     * Integer, matching the boxed argument, rather than int.class.
     */
    public static final MockMethod MTHD_SET_RATE_$_INT
        = new MockMethod(MockTempoControl.mockTempoControlClass == null
                             ? MockTempoControl.mockTempoControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockTempoControl")
                             : MockTempoControl.mockTempoControlClass,
                         "MTHD_SET_RATE_$_INT", 
        new Class[] {MockTempoControl.integerClass == null ? MockTempoControl.integerClass = classForName("java.lang.Integer")
                                          : MockTempoControl.integerClass},
        new Class[] {}, MockTempoControl.integerClass == null ? MockTempoControl.integerClass = classForName("java.lang.Integer")
                                             : MockTempoControl.integerClass, true);

    public int setTempo(int millitempo)
    {
        try
        {
            final Object parameters[] = new Object[1];
            // Boxed the same way as in setRate, so setTempo(120000) shows the handler Integer
            // 120000.
            parameters[0] = new Integer(millitempo);
            MethodInvocation mi = new MethodInvocation(MTHD_SET_TEMPO_$_INT, this, parameters);

            getInvocationHandler().invoke(mi);
            final Object value = mi.getReturnValue();
            assertReturnNotNull(MTHD_SET_TEMPO_$_INT, value);
            return (Integer) value;
        }
        catch (Throwable t)
        {
            if (t instanceof Error)
            {
                throw (Error) t;
            }
            if (t instanceof RuntimeException)
            {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }
    
    /**
     * Shaped like the setRate descriptor: one Integer parameter and an Integer result.
     */
    public static final MockMethod MTHD_SET_TEMPO_$_INT
        = new MockMethod(MockTempoControl.mockTempoControlClass == null
                             ? MockTempoControl.mockTempoControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockTempoControl")
                             : MockTempoControl.mockTempoControlClass,
                         "MTHD_SET_TEMPO_$_INT", 
        new Class[] {MockTempoControl.integerClass == null ? MockTempoControl.integerClass = classForName("java.lang.Integer")
                                          : MockTempoControl.integerClass},
        new Class[] {}, MockTempoControl.integerClass == null ? MockTempoControl.integerClass = classForName("java.lang.Integer")
                                             : MockTempoControl.integerClass, true);

    // The default constructor.
    public MockTempoControl()
    {
        // No handler is set here, so getInvocationHandler returns whatever the base class holds.
        super();
    }

    // The constructor for setting up the invocation handler.
    public MockTempoControl(IInvocationHandler invocationHandler)
    {
        // The implicit super() runs first, so the handler given here replaces any that the base
        // constructor set up.
        setInvocationHandler(invocationHandler);
    }

    // Looks up a class by name, turning a missing class into an error.
    static Class classForName(String name)
    {
        try
        {
            // Called while the descriptor fields are being initialized. Class.forName also
            // initializes the named class; for this class itself that request comes from the
            // thread already initializing it, so it returns at once.
            return Class.forName(name);
        }
        catch (ClassNotFoundException cnfe)
        {
            // Being an Error, this leaves a static initializer as it is rather than wrapped in
            // ExceptionInInitializerError, and the class then fails to initialize. Only the
            // message of the original exception is kept.
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }

    // The following fields are used for caching Class
    // references.
    static Class mockTempoControlClass;
    /**
     * Like mockTempoControlClass above, this field has no initializer, so class initialization
     * does not reset it after the descriptors have filled it. Adding one such as = null would
     * clear the cache, though the descriptors would keep their Class values.
     */
    static Class integerClass;

}
