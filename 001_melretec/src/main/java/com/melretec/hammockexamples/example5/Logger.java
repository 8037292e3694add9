package com.melretec.hammockexamples.example5;

/** Interface that represents a logger.
 * 
 * <p>The logging interface is partitioned into two; for "production" messages
 * and for "debug" messages.
 * </p>
 */
public interface Logger {
	/** Logs debugging data.
	 * @param msg  The string that is written to the log.
	 */
	public void debug(String msg);
	/** Logs debugging data including the stack trace associated with an
	 * exception.
	 * @param msg  The string that is written to the log.
	 * @param t  The throwable whose stack trace is appended to the log.
	 */
	public void debug(String msg, Throwable t);
	/** Logs production data.
	 * @param msg  The string that is written to the log.
	 */
	public void production(String msg);
	/** Logs production data including the stack trace associated with an
	 * exception.
	 * @param msg  The string that is written to the log.
	 * @param t  The throwable whose stack trace is appended to the log.
	 */
	public void production(String msg, Throwable t);

}
