package javax.microedition.pki;

/**
 * Stand-in for the MIDP pki Certificate (no registry serves the MIDP API): only a type here.
 */
public interface Certificate {
}
