package javax.obex;

/**
 * Stand-in for the OBEX API Operation (JSR 82; no registry serves it apart from Bluetooth
 * packages whose own javax.microedition.io would clash with the stand-ins).
 */
public interface Operation {
}
