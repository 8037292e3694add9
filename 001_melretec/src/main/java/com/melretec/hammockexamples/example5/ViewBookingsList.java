/*
 * Builds an implicit list with one entry per booking, showing its reservation code in DAO order; a
 * RuntimeException from the DAO is logged at debug level and rethrown.
 */
package com.melretec.hammockexamples.example5;

import javax.microedition.lcdui.List;

public class ViewBookingsList extends List {
	public ViewBookingsList(Logger log, FlightBookingDAO bookingDao) {
		super("Your Bookings", List.IMPLICIT);
		log.debug("ViewBookingsList constructed.");
		FlightBooking[] bookings = null;
		try {
			bookings = bookingDao.getAllBookings();
		}
		catch (RuntimeException e) {
			log.debug("DAO threw exception.", e);
			throw e;
		}
		for (int i = 0; i < bookings.length; i++) {
			append(bookings[i].getReservationCode(), null);
		}
	}
}
