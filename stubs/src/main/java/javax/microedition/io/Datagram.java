package javax.microedition.io;

/**
 * Stand-in for the J2ME Generic Connection Framework Datagram (no registry serves the MIDP API).
 */
public interface Datagram {
}
