/*
 * Implements a Calendar whose overridden calls are routed to a pluggable invocation handler
 * instead of running date arithmetic themselves. Each overridden method packs its arguments into
 * an Object array and wraps them, with a static MockMethod descriptor, in a MethodInvocation. It
 * then passes that invocation to the handler returned by getInvocationHandler. Methods that
 * Calendar declares abstract never consult the superclass. The six that Calendar already
 * implements fall back to it when the handler leaves the invocation unevaluated. Errors and
 * runtime exceptions from the handler pass through unchanged, and any other throwable is wrapped
 * in HammockException.
 */
package com.melretec.hammock.mocks.util;

import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MockMethod;

import java.util.Calendar;
import java.util.TimeZone;

/**
 * Holds one handler per instance. The descriptors and cached Class objects are static and shared
 * by all instances.
 */
public class MockCalendar extends Calendar implements IMockObject {
    /**
     * Null until set by setInvocationHandler or the handler-taking constructor.
     * getInvocationHandler fills it lazily, so it should be read through that getter rather than
     * directly.
     */
    private IInvocationHandler handler;

    /**
     * Replaces the handler for every later call on this calendar. It rejects null, so the lazy
     * default in getInvocationHandler is the only way an unset handler gets filled. Being final,
     * subclasses cannot bypass the check.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
        if (handler == null) {
            throw new NullPointerException();
        }

        this.handler = handler;
    }

    /**
     * Installs a new Hamspy on first use when no handler was set. That instance is then kept, so
     * later calls return the same object and see whatever it has recorded.
     */
    public final IInvocationHandler getInvocationHandler() {
        if (handler == null) {
            this.setInvocationHandler(new com.melretec.hammock.Hamspy());
        }

        return handler;
    }

    /**
     * Descriptor for add(int,int), with two Integer parameter types for the boxed arguments and an
     * empty Class array. Null sits in the slot that value-returning descriptors fill with a boxed
     * return type, and the final flag is true. That flag is true on each descriptor whose method
     * has no superclass fallback and false on each that has one. The qualified MockCalendar.x
     * reads are needed because a simple-name read of a static field declared further down would be
     * an illegal forward reference.
     */
    public static final MockMethod MTHD_ADD_$_INT_INT = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_ADD_$_INT_INT", new Class[] {
                    (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                            .loadClass("java.lang.Integer"))
                            : MockCalendar.integerClass,
                    (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                            .loadClass("java.lang.Integer"))
                            : MockCalendar.integerClass }, new Class[0], null, true);

    /**
     * Always delegated, since no superclass body exists. For example, add(Calendar.MONTH, 3) sends
     * [Integer 2, Integer 3] to the handler; this method itself never changes the calendar's
     * fields.
     */
    public void add(int field, int amount) {
        try {
            Object[] values = new Object[2];
            // Primitives are boxed to fit the Object[] argument list, in the same order as the
            // descriptor's parameter types.
            values[0] = new Integer(field);
            values[1] = new Integer(amount);

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_ADD_$_INT_INT, this, values);
            this.getInvocationHandler().invoke(mi);
            // The result is read and discarded. Keeping the call inside the try means any
            // exception it raises gets the same translation as one from invoke.
            mi.getReturnValue();
            return;
        } catch (Throwable th) {
            // Errors and runtime exceptions are rethrown as they are. Anything else is a checked
            // exception that Calendar.add cannot declare, so it is wrapped in HammockException
            // instead.
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
    }

    /**
     * Descriptor for after(Object): one Object parameter, Boolean as the boxed return type, and
     * the flag false because the method falls back to Calendar.after.
     */
    public static final MockMethod MTHD_AFTER_$_OBJECT = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_AFTER_$_OBJECT",
            new Class[] { (MockCalendar.objectClass == null) ? (MockCalendar.objectClass = MockCalendar
                    .loadClass("java.lang.Object"))
                    : MockCalendar.objectClass }, new Class[0],
            (MockCalendar.booleanClass == null) ? (MockCalendar.booleanClass = MockCalendar
                    .loadClass("java.lang.Boolean"))
                    : MockCalendar.booleanClass, false);

    /**
     * Handler first, superclass second: only an evaluated invocation decides the answer.
     */
    public boolean after(Object when) {
        try {
            Object[] values = new Object[1];
            values[0] = when;

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_AFTER_$_OBJECT, this, values);
            this.getInvocationHandler().invoke(mi);

            // If the handler left the invocation unevaluated without throwing, control drops out
            // of the try and reaches the superclass call.
            if (mi.isEvaluated()) {
                Object returnValue = mi.getReturnValue();
                // A null answer cannot be unboxed to boolean, so it is rejected before the cast.
                com.melretec.hammock.AMockObject.assertReturnNotNull(
                        MTHD_AFTER_$_OBJECT, returnValue);
                return ((Boolean) returnValue).booleanValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
        // Calendar.after returns false for any argument that is not a Calendar. Otherwise it
        // compares times, which may read getTimeInMillis and so go through the handler again.
        return super.after(when);
    }

    /**
     * Same shape as the after descriptor: one Object parameter, Boolean return type, flag false.
     */
    public static final MockMethod MTHD_BEFORE_$_OBJECT = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_BEFORE_$_OBJECT",
            new Class[] { (MockCalendar.objectClass == null) ? (MockCalendar.objectClass = MockCalendar
                    .loadClass("java.lang.Object"))
                    : MockCalendar.objectClass }, new Class[0],
            (MockCalendar.booleanClass == null) ? (MockCalendar.booleanClass = MockCalendar
                    .loadClass("java.lang.Boolean"))
                    : MockCalendar.booleanClass, false);

    /**
     * Mirrors after: the handler's answer when evaluated, otherwise Calendar.before.
     */
    public boolean before(Object when) {
        try {
            Object[] values = new Object[1];
            values[0] = when;

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_BEFORE_$_OBJECT, this, values);
            this.getInvocationHandler().invoke(mi);

            // Only an evaluated invocation overrides the superclass result.
            if (mi.isEvaluated()) {
                Object returnValue = mi.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(
                        MTHD_BEFORE_$_OBJECT, returnValue);
                return ((Boolean) returnValue).booleanValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
        // Reached only when the handler neither evaluated the invocation nor threw.
        return super.before(when);
    }

    /**
     * Descriptor for computeFields: no parameters, null return slot, flag true.
     */
    public static final MockMethod MTHD_COMPUTE_FIELDS = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_COMPUTE_FIELDS",
            new Class[0], new Class[0], null, true);

    /**
     * Has no fallback, so with a handler that does nothing the calendar's field values are never
     * derived from its time.
     */
    public void computeFields() {
        try {
            // A zero-length array matches the descriptor's empty parameter list.
            Object[] values = new Object[0];

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_COMPUTE_FIELDS, this, values);
            this.getInvocationHandler().invoke(mi);
            mi.getReturnValue();
            return;
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
    }

    /**
     * Descriptor for computeTime, shaped like the computeFields one.
     */
    public static final MockMethod MTHD_COMPUTE_TIME = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_COMPUTE_TIME",
            new Class[0], new Class[0], null, true);

    /**
     * The reverse direction: with no fallback, whether fields become a millisecond time depends
     * only on the handler. Calendar's own getTimeInMillis may call this when the time is not yet
     * set.
     */
    public void computeTime() {
        try {
            Object[] values = new Object[0];

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_COMPUTE_TIME, this, values);
            this.getInvocationHandler().invoke(mi);
            mi.getReturnValue();
            return;
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
    }

    /**
     * Descriptor for getGreatestMinimum(int): Integer parameter, Integer return type, flag true.
     * Both slots share the cached integerClass; the first conditional loads it and the second
     * finds it already set.
     */
    public static final MockMethod MTHD_GET_GREATEST_MINIMUM_$_INT = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass,
            "MTHD_GET_GREATEST_MINIMUM_$_INT", new Class[] { (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                    .loadClass("java.lang.Integer"))
                    : MockCalendar.integerClass }, new Class[0],
            (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                    .loadClass("java.lang.Integer"))
                    : MockCalendar.integerClass, true);

    /**
     * No fallback exists, so the handler must supply an Integer. For example, a stubbed Integer 1
     * for Calendar.DAY_OF_MONTH makes this return 1.
     */
    public int getGreatestMinimum(int field) {
        try {
            Object[] values = new Object[1];
            values[0] = new Integer(field);

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_GET_GREATEST_MINIMUM_$_INT, this, values);
            this.getInvocationHandler().invoke(mi);
            // Read without an isEvaluated check, since there is nothing to fall back to.
            Object returnValue = mi.getReturnValue();
            // Null is rejected before unboxing. A value of another type fails at the cast with
            // ClassCastException, which passes the catch unchanged as a runtime exception.
            com.melretec.hammock.AMockObject.assertReturnNotNull(
                    MTHD_GET_GREATEST_MINIMUM_$_INT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
    }

    /**
     * Descriptor for getLeastMaximum(int), the same shape as the greatest-minimum one.
     */
    public static final MockMethod MTHD_GET_LEAST_MAXIMUM_$_INT = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass,
            "MTHD_GET_LEAST_MAXIMUM_$_INT", new Class[] { (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                    .loadClass("java.lang.Integer"))
                    : MockCalendar.integerClass }, new Class[0],
            (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                    .loadClass("java.lang.Integer"))
                    : MockCalendar.integerClass, true);

    /**
     * Same flow as getGreatestMinimum: box the field, invoke, then require a non-null Integer
     * answer.
     */
    public int getLeastMaximum(int field) {
        try {
            Object[] values = new Object[1];
            values[0] = new Integer(field);

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_GET_LEAST_MAXIMUM_$_INT, this, values);
            this.getInvocationHandler().invoke(mi);
            Object returnValue = mi.getReturnValue();
            com.melretec.hammock.AMockObject.assertReturnNotNull(
                    MTHD_GET_LEAST_MAXIMUM_$_INT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
    }

    /**
     * Descriptor for getMaximum(int): Integer in and out, flag true.
     */
    public static final MockMethod MTHD_GET_MAXIMUM_$_INT = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass,
            "MTHD_GET_MAXIMUM_$_INT", new Class[] { (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                    .loadClass("java.lang.Integer"))
                    : MockCalendar.integerClass }, new Class[0],
            (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                    .loadClass("java.lang.Integer"))
                    : MockCalendar.integerClass, true);

    /**
     * Handler-only, like the other field-range queries; a missing or null answer never reaches the
     * unboxing.
     */
    public int getMaximum(int field) {
        try {
            Object[] values = new Object[1];
            values[0] = new Integer(field);

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_GET_MAXIMUM_$_INT, this, values);
            this.getInvocationHandler().invoke(mi);
            Object returnValue = mi.getReturnValue();
            com.melretec.hammock.AMockObject.assertReturnNotNull(
                    MTHD_GET_MAXIMUM_$_INT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
    }

    /**
     * Descriptor for getMinimum(int): Integer in and out, flag true.
     */
    public static final MockMethod MTHD_GET_MINIMUM_$_INT = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass,
            "MTHD_GET_MINIMUM_$_INT", new Class[] { (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                    .loadClass("java.lang.Integer"))
                    : MockCalendar.integerClass }, new Class[0],
            (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                    .loadClass("java.lang.Integer"))
                    : MockCalendar.integerClass, true);

    /**
     * Handler-only. For example, a stubbed Integer 0 for Calendar.HOUR returns 0.
     */
    public int getMinimum(int field) {
        try {
            Object[] values = new Object[1];
            values[0] = new Integer(field);

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_GET_MINIMUM_$_INT, this, values);
            this.getInvocationHandler().invoke(mi);
            Object returnValue = mi.getReturnValue();
            com.melretec.hammock.AMockObject.assertReturnNotNull(
                    MTHD_GET_MINIMUM_$_INT, returnValue);
            return ((Integer) returnValue).intValue();
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
    }

    /**
     * Descriptor for getTimeInMillis: no parameters, Long return type, flag false because
     * Calendar's implementation is the fallback.
     */
    public static final MockMethod MTHD_GET_TIME_IN_MILLIS = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_GET_TIME_IN_MILLIS",
            new Class[0], new Class[0],
            (MockCalendar.longClass == null) ? (MockCalendar.longClass = MockCalendar
                    .loadClass("java.lang.Long")) : MockCalendar.longClass,
            false);

    /**
     * An evaluated invocation must yield a non-null Long, so Long 86400000 returns 86400000L.
     * Otherwise Calendar supplies the value, possibly by calling computeTime above.
     */
    public long getTimeInMillis() {
        try {
            Object[] values = new Object[0];

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_GET_TIME_IN_MILLIS, this, values);
            this.getInvocationHandler().invoke(mi);

            if (mi.isEvaluated()) {
                Object returnValue = mi.getReturnValue();
                com.melretec.hammock.AMockObject.assertReturnNotNull(
                        MTHD_GET_TIME_IN_MILLIS, returnValue);
                return ((Long) returnValue).longValue();
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
        return super.getTimeInMillis();
    }

    /**
     * Descriptor for getTimeZone: no parameters, TimeZone as return type, flag false.
     */
    public static final MockMethod MTHD_GET_TIME_ZONE = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_GET_TIME_ZONE",
            new Class[0], new Class[0],
            (MockCalendar.timeZoneClass == null) ? (MockCalendar.timeZoneClass = MockCalendar
                    .loadClass("java.util.TimeZone"))
                    : MockCalendar.timeZoneClass, false);

    public TimeZone getTimeZone() {
        try {
            Object[] values = new Object[0];

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_GET_TIME_ZONE, this, values);
            this.getInvocationHandler().invoke(mi);
            // Unlike the primitive-returning methods there is no null check, because a reference
            // type can carry null to the caller. A null zone from an evaluated invocation is
            // returned as is.
            if (mi.isEvaluated()) {
                Object returnValue = mi.getReturnValue();
                return (TimeZone) returnValue;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
        // Unevaluated invocations use the zone held by Calendar.
        return super.getTimeZone();
    }

    /**
     * Descriptor for roll(int,boolean): Integer then Boolean parameter types, null return slot,
     * flag true.
     */
    public static final MockMethod MTHD_ROLL_$_INT_BOOLEAN = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_ROLL_$_INT_BOOLEAN",
            new Class[] {
                    (MockCalendar.integerClass == null) ? (MockCalendar.integerClass = MockCalendar
                            .loadClass("java.lang.Integer"))
                            : MockCalendar.integerClass,
                    (MockCalendar.booleanClass == null) ? (MockCalendar.booleanClass = MockCalendar
                            .loadClass("java.lang.Boolean"))
                            : MockCalendar.booleanClass }, new Class[0],
            null, true);

    /**
     * Always delegated. For example, roll(Calendar.HOUR, true) sends [Integer 10, Boolean true].
     */
    public void roll(int field, boolean up) {
        try {
            Object[] values = new Object[2];
            values[0] = new Integer(field);
            // Boxed as Boolean to match the descriptor's second parameter type.
            values[1] = new Boolean(up);

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_ROLL_$_INT_BOOLEAN, this, values);
            this.getInvocationHandler().invoke(mi);
            mi.getReturnValue();
            return;
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
    }

    /**
     * Descriptor for setTimeInMillis(long): Long parameter, null return slot, flag false.
     */
    public static final MockMethod MTHD_SET_TIME_IN_MILLIS_$_LONG = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_SET_TIME_IN_MILLIS_$_LONG",
            new Class[] { (MockCalendar.longClass == null) ? (MockCalendar.longClass = MockCalendar
                    .loadClass("java.lang.Long")) : MockCalendar.longClass },
            new Class[0], null, false);

    /**
     * A void method with a fallback. If the handler evaluated the call, the method returns without
     * touching the real time; otherwise Calendar stores the millis.
     */
    public void setTimeInMillis(long millis) {
        try {
            Object[] values = new Object[1];
            values[0] = new Long(millis);

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_SET_TIME_IN_MILLIS_$_LONG, this, values);
            this.getInvocationHandler().invoke(mi);
            // An evaluated invocation stops here, so the superclass call below never runs for it.
            if (mi.isEvaluated()) {
                mi.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
        // Calendar's setter may call computeFields, which on this class is routed to the handler
        // again.
        super.setTimeInMillis(millis);
    }

    /**
     * Descriptor for setTimeZone(TimeZone): TimeZone parameter, null return slot, flag false.
     */
    public static final MockMethod MTHD_SET_TIME_ZONE_$_TIMEZONE = new MockMethod(
            (MockCalendar.mockCalendarClass == null) ? (MockCalendar.mockCalendarClass = MockCalendar
                    .loadClass("com.melretec.hammock.mocks.util.MockCalendar"))
                    : MockCalendar.mockCalendarClass, "MTHD_SET_TIME_ZONE_$_TIMEZONE",
            new Class[] { (MockCalendar.timeZoneClass == null) ? (MockCalendar.timeZoneClass = MockCalendar
                    .loadClass("java.util.TimeZone"))
                    : MockCalendar.timeZoneClass }, new Class[0], null, false);

    /**
     * Same pattern as setTimeInMillis. A null zone reaches the handler unchanged, and only the
     * fallback path hands it to Calendar.setTimeZone.
     */
    public void setTimeZone(TimeZone zone) {
        try {
            Object[] values = new Object[1];
            values[0] = zone;

            com.melretec.hammock.MethodInvocation mi = new com.melretec.hammock.MethodInvocation(
                    MTHD_SET_TIME_ZONE_$_TIMEZONE, this, values);
            this.getInvocationHandler().invoke(mi);
            if (mi.isEvaluated()) {
                mi.getReturnValue();
                return;
            }
        } catch (Throwable th) {
            if (th instanceof Error) {
                throw (Error) th;
            } else if (th instanceof RuntimeException) {
                throw (RuntimeException) th;
            } else {
                throw new com.melretec.hammock.HammockException(th);
            }
        }
        super.setTimeZone(zone);
    }

    /**
     * Leaves the handler unset, so the first mocked call installs the default through
     * getInvocationHandler.
     */
    public MockCalendar() {
        super();
    }

    /**
     * Installs the given handler right after Calendar's constructor; a null handler throws
     * NullPointerException.
     */
    public MockCalendar(IInvocationHandler handler) {
        super();
        this.setInvocationHandler(handler);
    }

    /**
     * Cached Class objects written by the descriptor initializers above. They carry no
     * initializers of their own because static initializers run in source order. An "= null" here
     * would run after the descriptors and erase the cached values.
     */
    static Class mockCalendarClass;
    static Class integerClass;
    static Class objectClass;
    static Class booleanClass;
    static Class longClass;
    static Class timeZoneClass;

    // Resolves a class by name, turning a missing class into an error.
    static Class loadClass(String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException e) {
            // The checked ClassNotFoundException cannot leave a static field initializer. It is
            // therefore turned into NoClassDefFoundError, an Error that class initialization is
            // allowed to throw.
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
