package javax.microedition.io;

/**
 * Stand-in for the J2ME Generic Connection Framework StreamConnection (no registry serves the MIDP API).
 */
public interface StreamConnection extends InputConnection, OutputConnection {
}
