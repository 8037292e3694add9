package javax.microedition.io;

/**
 * Stand-in for the J2ME Generic Connection Framework CommConnection (no registry serves the MIDP API).
 */
public interface CommConnection extends StreamConnection {
	public int setBaudRate(int baudrate);
	public int getBaudRate();
}
