package javax.obex;

/**
 * Stand-in for the OBEX API PasswordAuthentication (JSR 82; no registry serves it apart from
 * Bluetooth packages whose own javax.microedition.io would clash with the stand-ins).
 */
public class PasswordAuthentication {
}
