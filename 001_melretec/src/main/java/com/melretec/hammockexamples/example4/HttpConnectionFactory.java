package com.melretec.hammockexamples.example4;

import java.io.DataInput;
import java.io.DataInputStream;
import java.io.DataOutput;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.io.Connector;
import javax.microedition.io.HttpConnection;

public class HttpConnectionFactory implements ConnectionFactory {
	// The host name of the server for the remote resource.
	private String host;
	// A DataOutputStream writes data to the remote resource.
	private DataOutputStream dos;
	// A DataInputStream obtains data from the remote resource.
	private DataInputStream dis;
	// An HttpConnection to the host.
	private HttpConnection httpConn;
	
	public HttpConnectionFactory(String host) {
		this.host = host;
	}

	/**
	 * Each close is attempted on its own and its IOException is ignored, so one failure does not
	 * skip the rest.
	 */
	public void closeConnections() {
		if (dos != null) {
			try {
				dos.close();
			}
			catch (IOException e) {
			}
		}
		if (dis != null) {
			try {
				dis.close();
			}
			catch (IOException e) {
			}
		}
		if (httpConn != null) {
			try {
				httpConn.close();
			}
			catch (IOException e) {
			}
		}
		// Clearing the fields makes a repeated call a no-op, because every close is guarded by a
		// null check.
		dos = null;
		dis = null;
		httpConn = null;
	}

	public DataInput getInputConnection() throws IOException {
		// openConnections must come first; with httpConn null this throws NullPointerException.
		dis = httpConn.openDataInputStream();
		return dis;
	}

	public DataOutput getOutputConnection() throws IOException {
		dos = httpConn.openDataOutputStream();
		return dos;
	}
	
	// Uses the supplied HttpConnection and sets its request method to GET.
	protected void openConnections(HttpConnection httpConn) throws IOException {
		// This protected overload lets tests supply a mock HttpConnection instead of going through
		// Connector.open.
		this.httpConn = httpConn;
		this.httpConn.setRequestMethod(HttpConnection.GET);
	}

	public void openConnections(String relativePath) throws IOException {
		// Connector.open must return an HttpConnection for this scheme, or the cast throws
		// ClassCastException.
		openConnections((HttpConnection)Connector.open("http://" + host + "/"
				+ relativePath));
	}
}
