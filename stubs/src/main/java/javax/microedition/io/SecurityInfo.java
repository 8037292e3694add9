package javax.microedition.io;

/**
 * Stand-in for the J2ME Generic Connection Framework SecurityInfo (no registry serves the MIDP API).
 */
public interface SecurityInfo {
}
