/*
 * Mocks FlightBookingDAO with one method whose call is recorded as a MethodInvocation, sent to the
 * invocation handler, and answered with whatever the handler leaves as the return value, cast to a
 * FlightBooking array. Errors and RuntimeExceptions pass through, and other Throwables become
 * HammockException.
 */
package com.melretec.hammockexamples.mocks;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;
import com.melretec.hammockexamples.example5.FlightBooking;
import com.melretec.hammockexamples.example5.FlightBookingDAO;

public class MockFlightBookingDAO extends AMockObject implements FlightBookingDAO {
    public FlightBooking[] getAllBookings() {
        try {
            Object[] params = new Object[0];
            MethodInvocation mi = new MethodInvocation(MTHD_GET_ALL_BOOKINGS, this, params);
            getInvocationHandler().invoke(mi);
            Object retObj = mi.getReturnValue();
            // A null return stays null; a value that is not a FlightBooking array fails with
            // ClassCastException, which the catch rethrows unwrapped.
            return (FlightBooking []) retObj;
        } catch (Throwable t) {
            if (t instanceof Error) {
                throw (Error) t;
            }
            if (t instanceof RuntimeException) {
                throw (RuntimeException) t;
            }
            throw new HammockException(t);
        }
    }

    /**
     * The return type is loaded by the array's binary name, the form Class.forName expects for
     * array classes, and cached after the first lookup.
     */
    public static final MockMethod MTHD_GET_ALL_BOOKINGS = new MockMethod((MockFlightBookingDAO.mockFlightBookingDAOClass == null
            ? (mockFlightBookingDAOClass = loadClass("com.melretec.hammockexamples.mocks.MockFlightBookingDAO"))
            : MockFlightBookingDAO.mockFlightBookingDAOClass),
            "MTHD_GET_ALL_BOOKINGS", new Class[0], new Class[0],
            (MockFlightBookingDAO.flightBookingArrayClass == null
            ? (flightBookingArrayClass = loadClass("[Lcom.melretec.hammockexamples.example5.FlightBooking;"))
            : MockFlightBookingDAO.flightBookingArrayClass), true);

    public MockFlightBookingDAO() {
    }
    public MockFlightBookingDAO(IInvocationHandler h) {
        setInvocationHandler(h);
    }
    static Class loadClass (String className) {
        try {
            return Class.forName(className);
        } catch (ClassNotFoundException cnfe) {
            throw new NoClassDefFoundError(cnfe.getMessage());
        }
    }
    /**
     * Left without initializers so the values stored while MTHD_GET_ALL_BOOKINGS initializes
     * survive class initialization.
     */
    static Class mockFlightBookingDAOClass;
    static Class flightBookingArrayClass;

}
