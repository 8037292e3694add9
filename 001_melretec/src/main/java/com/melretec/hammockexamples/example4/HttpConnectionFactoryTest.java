/*
 * Tests HttpConnectionFactory through its protected openConnections(HttpConnection) overload, so a
 * mock connection stands in for the one Connector.open would create for host example.com. The mock
 * connection returns mock data streams backed by in-memory byte arrays, and every mock records
 * into one Hammock. The test opens, fetches both streams, closes twice and verifies.
 */
package com.melretec.hammockexamples.example4;

import com.melretec.hammock.Hammock;
import com.melretec.hammock.mocks.io.MockDataInputStream;
import com.melretec.hammock.mocks.io.MockDataOutputStream;
import com.melretec.hammock.mocks.microedition.io.MockHttpConnection;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.microedition.io.HttpConnection;

import jmunit.framework.cldc10.Assertion;
import jmunit.framework.cldc10.TestCase;

public class HttpConnectionFactoryTest extends TestCase {
	private HttpConnectionFactory httpConnFactory;
	private Hammock hammock;
	private MockHttpConnection mockHttpConn;
	private MockDataOutputStream mockDataOutputStream;
	private MockDataInputStream mockDataInputStream;
	
	public void setUp() {
		hammock = new Hammock();
		mockHttpConn = new MockHttpConnection(hammock);
		mockDataOutputStream = new MockDataOutputStream(
				new ByteArrayOutputStream(), hammock);
		// An empty input buffer is enough because the test only opens and closes this stream and
		// reads nothing.
		mockDataInputStream = new MockDataInputStream(
				new ByteArrayInputStream("".getBytes()), hammock);
		httpConnFactory = new HttpConnectionFactory("example.com");		
	}
	
	public void testOpenAndClose() throws IOException {
		// openConnections must set the request method to GET on the supplied connection.
		hammock.setExpectation(
				MockHttpConnection.MTHD_SET_REQUEST_METHOD_$_STRING,
				new Object[] { HttpConnection.GET });
		hammock.setExpectation(
				MockHttpConnection.MTHD_OPEN_DATA_OUTPUT_STREAM)
				.setReturnValue(mockDataOutputStream);
		hammock.setExpectation(
				MockHttpConnection.MTHD_OPEN_DATA_INPUT_STREAM)
				.setReturnValue(mockDataInputStream);
		// One close is expected per resource; closeConnections sets its fields to null after
		// closing, so the second call below finds all three null and closes nothing.
		hammock.setExpectation(MockDataOutputStream.MTHD_CLOSE);
		hammock.setExpectation(MockDataInputStream.MTHD_CLOSE);
		hammock.setExpectation(MockHttpConnection.MTHD_CLOSE);
		httpConnFactory.openConnections(mockHttpConn);
		httpConnFactory.getInputConnection();
		httpConnFactory.getOutputConnection();
		httpConnFactory.closeConnections();
		// Closing twice shouldn't close twice.
		httpConnFactory.closeConnections();
		hammock.verify();
	}

	public HttpConnectionFactoryTest() {
		// 1 is the test count, matching the single case in test(int).
		super(1, "HttpConnectionFactoryTest");
	}

	public void test(int testNum) throws Throwable {
		switch (testNum) {
		case 0:
			testOpenAndClose();
			break;
		default:
			Assertion.fail("No such test.");
		}
	}
}
