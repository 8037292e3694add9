package com.melretec.hammockexamples.example4;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

/**
 * GetName2 depends only on this interface, so its tests can pass in a mock instead of an
 * HTTP-backed implementation.
 */
public interface ConnectionFactory {
	// Opens the DataInput and DataOutput connections for the supplied
	// relative path.
	public void openConnections(String relativePath) throws IOException;
	// Gets the DataInput connection.
	public DataInput getInputConnection() throws IOException;
	// Gets the DataOutput connection.
	public DataOutput getOutputConnection() throws IOException;
	// Closes the DataInput and DataOutput connections.
	public void closeConnections();
}
