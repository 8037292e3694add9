package javax.obex;

/**
 * Stand-in for the OBEX API Authenticator (JSR 82; no registry serves it apart from Bluetooth
 * packages whose own javax.microedition.io would clash with the stand-ins).
 */
public interface Authenticator {
	public PasswordAuthentication onAuthenticationChallenge(String description, boolean isUserIdRequired,
			boolean isFullAccess);
	public byte[] onAuthenticationResponse(byte[] userName);
}
