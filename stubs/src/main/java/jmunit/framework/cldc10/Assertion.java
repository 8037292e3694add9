package jmunit.framework.cldc10;

/**
 * Stand-in for JMUnit's Assertion (no registry serves JMUnit): the checks the example tests use.
 * A failed check throws java.lang.AssertionError, an unchecked Error, carrying the message.
 */
public class Assertion {
	public static void assertEquals(int expected, int actual) {
		if (expected != actual) {
			fail("expected:<" + expected + "> but was:<" + actual + ">");
		}
	}

	public static void assertEquals(Object expected, Object actual) {
		if (expected == null ? actual != null : !expected.equals(actual)) {
			fail("expected:<" + expected + "> but was:<" + actual + ">");
		}
	}

	public static void assertNull(Object object) {
		if (object != null) {
			fail("expected null but was:<" + object + ">");
		}
	}

	/**
	 * JMUnit throws its own AssertionFailedException, not AssertionError.
	 */
	public static void fail(String message) {
		throw new AssertionError(message);
	}
}
