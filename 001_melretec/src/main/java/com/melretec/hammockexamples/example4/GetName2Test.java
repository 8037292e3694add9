/*
 * Tests GetName2 against mocks of the connection factory and of both data streams, all sharing one
 * Hammock instance. Each test registers the calls it expects, with arguments and canned return
 * values or exceptions, then runs getNameForId and calls verify. setUp builds fresh mocks before
 * each test, and test(int) dispatches by index.
 */
package com.melretec.hammockexamples.example4;

import com.melretec.hammock.Hammock;
import com.melretec.hammock.mocks.io.MockDataInput;
import com.melretec.hammock.mocks.io.MockDataOutput;
import com.melretec.hammockexamples.mocks.MockConnectionFactory;

import java.io.IOException;

import jmunit.framework.cldc10.Assertion;
import jmunit.framework.cldc10.TestCase;

public class GetName2Test extends TestCase {
	private GetName2 getName;
	private Hammock hammock;
	private MockConnectionFactory mockConnFactory;
	private MockDataOutput mockDataOutput;
	private MockDataInput mockDataInput;
	
	public void setUp() {
		hammock = new Hammock();
		mockConnFactory = new MockConnectionFactory(hammock);
		mockDataOutput = new MockDataOutput(hammock);
		mockDataInput = new MockDataInput(hammock);
		getName = new GetName2(mockConnFactory);
	}
	
	public void testGetNameForId() throws IOException {
		hammock.setExpectation(MockConnectionFactory.MTHD_OPEN_CONNECTIONS_$_STRING,
				new Object[] { "getname.inm" });
		// The factory hands back the mock output, so the writeInt call that follows lands on an
		// object recording into the same Hammock.
		hammock.setExpectation(MockConnectionFactory.MTHD_GET_OUTPUT_CONNECTION)
			.setReturnValue(mockDataOutput);
		hammock.setExpectation(MockDataOutput.MTHD_WRITE_INT_$_INT,
				new Object[] { new Integer(1234) });
		hammock.setExpectation(MockConnectionFactory.MTHD_GET_INPUT_CONNECTION)
			.setReturnValue(mockDataInput);
		hammock.setExpectation(MockDataInput.MTHD_READ_UTF)
			.setReturnValue("Alex Sample");
		// closeConnections is expected even on success, because getNameForId closes in a finally
		// block.
		hammock.setExpectation(MockConnectionFactory.MTHD_CLOSE_CONNECTIONS);

		Assertion.assertEquals("Alex Sample", getName.getNameForId(1234));
		
		hammock.verify();
	}
	
	public void testClose() {
		// Opening fails, so no stream expectations are set; this checks that closeConnections
		// still runs and the IOException reaches the caller.
		hammock.setExpectation(MockConnectionFactory.MTHD_OPEN_CONNECTIONS_$_STRING)
			.setThrowable(new IOException());
		hammock.setExpectation(MockConnectionFactory.MTHD_CLOSE_CONNECTIONS);
		try {
			getName.getNameForId(1234);
			Assertion.fail("AN IOException should have been thrown.");
		}
		catch (IOException ioe) {
		}
		hammock.verify();
	}

	// Constructor
	public GetName2Test() {
		// 2 is the test count, matching cases 0 and 1 in test(int).
		super(2, "GetName2Test");
	}

	public void test(int testNum) throws Throwable {
		switch (testNum) {
		case 0:
			testGetNameForId();
			break;
		case 1:
			testClose();
			break;
		default:
			Assertion.fail("No such test.");
		}
	}
}
