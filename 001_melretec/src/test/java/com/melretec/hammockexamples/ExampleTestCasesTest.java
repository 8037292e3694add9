/*
 * Runs four JMUnit CLDC test cases from the examples under JUnit and adds up their pass and fail
 * counts. A failure inside any example then fails this JUnit test.
 */
package com.melretec.hammockexamples;

import static org.junit.Assert.assertEquals;

import com.melretec.hammockexamples.example4.GetName2Test;
import com.melretec.hammockexamples.example4.HttpConnectionFactoryTest;
import com.melretec.hammockexamples.example5.ViewBookingsListTest;
import com.melretec.hammockexamples.example6.ConcreteSpyTest;

import jmunit.framework.cldc10.TestCase;

import org.junit.Test;

public class ExampleTestCasesTest {
    @Test
    public void theExampleTestCasesPass() {
        TestCase[] cases = new TestCase[] { new GetName2Test(), new HttpConnectionFactoryTest(),
                new ViewBookingsListTest(), new ConcreteSpyTest() };
        int passed = 0;
        int failed = 0;
        for (int i = 0; i < cases.length; i++) {
            // run executes all of the case's tests, after which its counts can be read.
            cases[i].run();
            passed += cases[i].getPassed();
            failed += cases[i].getFailed();
        }
        assertEquals(0, failed);
        // The total across all four cases; adding or removing an example test changes this number.
        assertEquals(7, passed);
    }
}
