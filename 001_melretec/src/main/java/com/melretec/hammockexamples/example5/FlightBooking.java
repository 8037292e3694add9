package com.melretec.hammockexamples.example5;

/** Class that represents a flight booking.
 */
public class FlightBooking {
	/** The flight number. */
	private String flightNum;
	/** The date and time of the flight. */
	private String dateTime;
	/** The reservation code for the flight. */
	private String reservationCode;
	/** The origin of the flight. */
	private String orig;
	/** The destination of the flight. */
	private String dest;
	
	/**
	 * Values are stored exactly as given, with no checks for null or empty. There are no setters,
	 * so they never change after construction.
	 */
	public FlightBooking(String flightNum, String dateTime,
			String reservationCode, String orig, String dest) {
		this.flightNum = flightNum;
		this.dateTime = dateTime;
		this.reservationCode = reservationCode;
		this.orig = orig;
		this.dest = dest;
	}
	
	/** Gets the date and time of the flight.
	 * @return The flight date and time.
	 */
	public String getDateTime() {
		return dateTime;
	}
	
	/** Gets the flight number.
	 * @return The flight number.
	 */
	public String getFlightNum() {
		return flightNum;
	}

	/** Gets the reservation code.
	 * @return The reservation code.
	 */
	public String getReservationCode() {
		return reservationCode;
	}
	
	/** Gets the flight origin.
	 * @return The flight origin.
	 */
	public String getOrig() {
		return orig;
	}

	/** Gets the flight destination.
	 * @return  The flight destination.
	 */
	public String getDest() {
		return dest;
	}
}
