package com.melretec.hammockexamples.example5;

/** Gets a list of flights from a persistence store.
 */
public interface FlightBookingDAO {
	/** Gets a list of all flight bookings.
	 * @return An array of flight bookings.
	 */
	public FlightBooking[] getAllBookings();
}
