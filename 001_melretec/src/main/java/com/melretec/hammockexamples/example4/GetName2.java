package com.melretec.hammockexamples.example4;

import java.io.IOException;

/** This class uses a ConnectionFactory to connect to a remote resource
 * to get the name associated with an ID.
 * 
 * {@link ConnectionFactory} is an interface and this class uses
 * dependency injection so that ConnectionFactory's implementation can be
 * replaced, e.g. by a Mock object.
 */
public class GetName2 {
	private ConnectionFactory connFactory;
	
	/** Constructs a GetName2 object.
	 * @param connFactory  The {@link ConnectionFactory} for connecting
	 * to remote resources.
	 */
	public GetName2(ConnectionFactory connFactory) {
		this.connFactory = connFactory;
	}
	
	/** Given an integer ID, returns the associated name.
	 * 
	 * The remote resource for the name is "getname.inm".
	 * This method opens a connection to the remote resource through a
	 * home-grown protocol: it writes the ID into the connection as a
	 * four byte integer and the remote resource responds with the name
	 * as a UTF string.
	 * 
	 * @param id  The ID whose name is being requested.
	 */
	public String getNameForId(int id) throws IOException {
		try {
			connFactory.openConnections("getname.inm");
			connFactory.getOutputConnection().writeInt(id);
			// readUTF expects a two-byte length followed by modified UTF-8 bytes, so the remote
			// side must reply in that form.
			return connFactory.getInputConnection().readUTF();
		}
		finally {
			// This runs even when opening, writing or reading throws, so the connections are
			// released on every path; testClose depends on this.
			connFactory.closeConnections();
		}
	}
}
