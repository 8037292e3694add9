/*
 * Tests Hammock as a strict handler. Each test sets expectations on one Hammock, drives it through
 * mocks built on it and checks which calls are accepted and which throw HammockException. The
 * tests rely on a matched expectation being used up by its call, so a repeat or an unlisted method
 * fails at the call itself. They also rely on verify reporting an expectation left over by the
 * name of its MockMethod constant. JUnit makes a new instance for each test, so both fields start
 * fresh every time.
 */
package com.melretec.hammock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.melretec.hammock.mocks.io.MockDataOutput;
import com.melretec.hammock.mocks.util.MockVector;
import com.melretec.hammockexamples.mocks.MockConnectionFactory;

import java.io.IOException;

import org.junit.Test;

/**
 * The rules of Hammock, the handler that answers only the calls it expects.
 */
public class HammockTest {
    private Hammock hammock = new Hammock();
    /**
     * Every call on this factory is handed to the hammock above, so expectations set there decide
     * what the factory's methods do.
     */
    private MockConnectionFactory factory = new MockConnectionFactory(hammock);

    @Test
    public void anUnmetExpectationFailsVerify() {
        hammock.setExpectation(MockConnectionFactory.MTHD_CLOSE_CONNECTIONS);
        try {
            hammock.verify();
            fail("verify should report the unmet expectation.");
        }
        catch (HammockException e) {
            // The message must carry the constant's name so that a failing verify shows which
            // expectation was left unmet.
            assertTrue(e.getMessage().indexOf("MTHD_CLOSE_CONNECTIONS") >= 0);
        }
    }

    @Test
    public void anUnexpectedOrExtraCallFails() {
        hammock.setExpectation(MockConnectionFactory.MTHD_CLOSE_CONNECTIONS);
        // This call uses up the single expectation, so the identical call that follows finds
        // nothing left to match.
        factory.closeConnections();
        try {
            factory.closeConnections();
            fail("A second call was not expected.");
        }
        catch (HammockException e) {
        }
        try {
            factory.getInputConnection();
            fail("This call was not expected at all.");
        }
        catch (HammockException e) {
        }
        catch (IOException e) {
            fail(e.toString());
        }
        // Passes because the first closeConnections met the only expectation and the two rejected
        // calls left nothing pending.
        hammock.verify();
    }

    @Test
    public void argumentsAreComparedWithEquals() throws IOException {
        MockDataOutput output = new MockDataOutput(hammock);
        // A new Integer is a different object from the one the mock boxes, so only equals, not
        // identity, can make these match.
        hammock.setExpectation(MockDataOutput.MTHD_WRITE_INT_$_INT, new Object[] { new Integer(1234) });
        output.writeInt(1234);
        // The first expectation was consumed by writeInt(1234), so an identical one is needed
        // before the mismatching call.
        hammock.setExpectation(MockDataOutput.MTHD_WRITE_INT_$_INT, new Object[] { new Integer(1234) });
        try {
            output.writeInt(4321);
            fail("writeInt(4321) does not match writeInt(1234).");
        }
        catch (HammockException e) {
        }
    }

    @Test
    public void aThrowableReachesTheCaller() {
        IOException declared = new IOException();
        // openConnections declares IOException, so the test expects the very same object to reach
        // the caller unwrapped.
        hammock.setExpectation(MockConnectionFactory.MTHD_OPEN_CONNECTIONS_$_STRING).setThrowable(declared);
        try {
            factory.openConnections("getname.inm");
            fail("The IOException should have been thrown.");
        }
        catch (IOException e) {
            assertSame(declared, e);
        }
        // closeConnections declares no checked exception, so this one arrives wrapped.
        Exception undeclared = new Exception();
        hammock.setExpectation(MockConnectionFactory.MTHD_CLOSE_CONNECTIONS).setThrowable(undeclared);
        try {
            factory.closeConnections();
            fail("The exception should have been thrown.");
        }
        catch (HammockException e) {
            assertSame(undeclared, e.getCause());
        }
    }

    @Test
    public void aNullAnswerToAPrimitiveMethodNamesTheMethod() {
        MockVector vector = new MockVector(hammock);
        // No return value is set on this expectation, yet size() must return a primitive int.
        hammock.setExpectation(MockVector.MTHD_SIZE);
        try {
            vector.size();
            fail("A null size cannot be returned.");
        }
        catch (HammockException e) {
            assertTrue(e.getMessage().indexOf("MTHD_SIZE") >= 0);
        }
    }
}
