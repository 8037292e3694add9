package com.melretec.hammockexamples.example6;

import com.melretec.hammock.Hamspy;
import com.melretec.hammock.mocks.util.MockVector;

import java.util.Vector;

import jmunit.framework.cldc10.Assertion;
import jmunit.framework.cldc10.TestCase;

/**
 * Each test method below is reached only through the index switch in test(int).
 */
public class ConcreteSpyTest extends TestCase {

    public void testDelegateToParent() {
        // Mock the Vector class as a vector of objects (not necessarily strings).
        Vector spyVector = new MockVector(new Hamspy());
        // Call addElement() on the vector to show that it delegates to the parent.
        spyVector.addElement("foo");
        // As expected, there is one element in the vector.
        Assertion.assertEquals(1, spyVector.size());
        // And that one entry contains "foo".
        Assertion.assertEquals("foo", spyVector.elementAt(0));
    }    

    public void testReturnDefaultValues() {
        // Mock the Vector class as a vector of objects (not necessarily strings).
        // This is a spy that returns default values instead of delegating to the parent.
        Hamspy hamspy = new Hamspy(true);
        Vector spyVector = new MockVector(hamspy);
        // For elementAt(100), make the spy return "bar".
        hamspy.setStubExpectation(MockVector.MTHD_ELEMENT_AT_$_INT,
                new Object[] { new Integer(100) }).setReturnValue("bar");
        // Call addElement() (to show that the spy doesn't delegate to the parent) then
        // call elementAt(0) which returns the default null, then call elementAt(100)
        // which returns "bar" according to the expectation we set.
        spyVector.addElement("foo");
        // size() is answered by the spy too, so it returns the int default 0 rather than the
        // parent's element count.
        Assertion.assertEquals(0, spyVector.size());
        // Index 0 has no expectation, so the spy returns null instead of the parent throwing for
        // an empty vector.
        Assertion.assertNull(spyVector.elementAt(0));
        Assertion.assertEquals("bar", spyVector.elementAt(100));
    }

    public ConcreteSpyTest() {
        // The count 2 must match the cases handled in test(); adding a test means raising it and
        // adding a case.
        super(2, "ConcreteSpyTest");
    }

    public void test(int testNum) throws Throwable {
        switch (testNum) {
            case 0:
                testDelegateToParent();
                break;
            case 1:
                testReturnDefaultValues();
                break;
            // Any index outside 0..count-1 fails the run instead of silently passing.
            default:
                Assertion.fail("No such test.");
                break;
        }
    }

}
