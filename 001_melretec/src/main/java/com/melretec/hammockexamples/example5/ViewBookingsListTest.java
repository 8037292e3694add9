/*
 * Tests ViewBookingsList with a Hamspy, which stubs the DAO's return value or exception and keeps
 * the mocks' calls for inspection afterwards. One test checks the list entries and the single
 * plain debug message; the other checks that the DAO's exception propagates and is logged with it.
 */
package com.melretec.hammockexamples.example5;

import com.melretec.hammock.ClassArgumentMatcher;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammockexamples.mocks.MockFlightBookingDAO;
import com.melretec.hammockexamples.mocks.MockLogger;

import jmunit.framework.cldc10.Assertion;
import jmunit.framework.cldc10.TestCase;

public class ViewBookingsListTest extends TestCase {
	private Hamspy hamspy;
	private MockLogger mockLogger;
	private MockFlightBookingDAO mockBookingDao;

	public void setUp() {
		hamspy = new Hamspy();
		mockLogger = new MockLogger(hamspy);
		mockBookingDao = new MockFlightBookingDAO(hamspy);
	}
	
	public void testConstructor() {
		// Only the reservation code reaches the list, so the other fields are empty strings; the
		// codes should appear at indexes 0, 1 and 2 in array order.
		FlightBooking[] flights = new FlightBooking[] {
			new FlightBooking("", "", "ABC123", "", ""),
			new FlightBooking("", "", "DEF456", "", ""),
			new FlightBooking("", "", "GHI789", "", ""),
		};
		hamspy.setStubExpectation(MockFlightBookingDAO.MTHD_GET_ALL_BOOKINGS)
			.setReturnValue(flights);
		ViewBookingsList bookingsList = new ViewBookingsList(mockLogger,
				mockBookingDao);
		// Check that one debug message was logged.
		// Hammock allows us to get invocations for a method with a particular
		// signature.
		MethodInvocation[] mi = hamspy.getInvocations(MockLogger.MTHD_DEBUG_$_STRING);
		// Was the invocation done exactly once?
		Assertion.assertEquals(1, mi.length);
		// Was the debug() message correct?
		Assertion.assertEquals("ViewBookingsList constructed.",
				mi[0].getMethodArguments()[0]);
		Assertion.assertEquals("ABC123",
				bookingsList.getString(0));
		Assertion.assertEquals("DEF456",
				bookingsList.getString(1));
		Assertion.assertEquals("GHI789",
				bookingsList.getString(2));
	}
	
	public void testLogException() {
		hamspy.setStubExpectation(MockFlightBookingDAO.MTHD_GET_ALL_BOOKINGS)
			.setThrowable(new RuntimeException());
		try {
			new ViewBookingsList(mockLogger, mockBookingDao);
			// Reached only if the constructor swallows the DAO's exception.
			Assertion.fail("Runtime Exception should have been thrown.");
		}
		catch (RuntimeException re) {
		}
		// The expected throwable is a new RuntimeException, not the instance the stub threw, so
		// argument 1 gets a ClassArgumentMatcher; one such debug call is expected.
		hamspy.getExpectation(MockLogger.MTHD_DEBUG_$_STRING_THROWABLE,
				new Object[] { "DAO threw exception.",
				new RuntimeException() } )
			.setArgumentMatcher(1, new ClassArgumentMatcher())
			.setInvocationCount(1)
			.verify();
	}
	
	/**
	 * Constructor.
	 */
	public ViewBookingsListTest() {
		// 2 is the test count, matching cases 0 and 1 in test(int).
		super(2, "ViewBookingsListTest");
	}

	public void test(int testNum) throws Throwable {
		switch (testNum) {
		case 0:
			testConstructor();
			break;
		case 1:
			testLogException();
			break;
		default:
			Assertion.fail("No such test.");
		}
	}
}
