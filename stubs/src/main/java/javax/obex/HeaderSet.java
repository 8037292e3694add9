package javax.obex;

import java.io.IOException;

/**
 * Stand-in for the OBEX API HeaderSet (JSR 82; no registry serves it apart from Bluetooth
 * packages whose own javax.microedition.io would clash with the stand-ins).
 */
public interface HeaderSet {
	public void setHeader(int headerID, Object headerValue);
	public Object getHeader(int headerID) throws IOException;
	public int[] getHeaderList() throws IOException;
	public int getResponseCode() throws IOException;
	public void createAuthenticationChallenge(String realm, boolean userID, boolean access);
}
