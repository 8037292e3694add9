package jmunit.framework.cldc10;

/**
 * Stand-in for JMUnit's TestCase (no registry serves JMUnit). It keeps the count and the name
 * and runs the tests as the JMUnit MIDlet would: setUp() then test(i) for each i below the count,
 * a Throwable from either being that test's failure.
 */
public abstract class TestCase {
	private int totalOfTests;
	private String name;
	private int passed;
	private int failed;

	public TestCase(int totalOfTests, String name) {
		this.totalOfTests = totalOfTests;
		this.name = name;
	}

	public void setUp() throws Throwable {
	}

	public abstract void test(int testNumber) throws Throwable;

	/**
	 * Runs every test, printing each failure, and counts passes and failures.
	 */
	public void run() {
		for (int i = 0; i < totalOfTests; i++) {
			try {
				// Unlike JMUnit, no tearDown() runs after each test.
				setUp();
				test(i);
				passed++;
			}
			catch (Throwable t) {
				failed++;
				System.out.println(name + " test " + i + " failed: " + t);
			}
		}
	}

	public int getPassed() {
		return passed;
	}

	public int getFailed() {
		return failed;
	}
}
