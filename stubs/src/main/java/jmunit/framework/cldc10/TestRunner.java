package jmunit.framework.cldc10;

/**
 * Stand-in for the device that runs JMUnit test MIDlets: runs the TestCase classes named on the
 * command line, prints each failure, closes with "N passed, N failed" and exits non-zero on any
 * failure.
 */
public class TestRunner {
	public static void main(String[] args) throws Exception {
		int passed = 0;
		int failed = 0;
		for (int i = 0; i < args.length; i++) {
			TestCase testCase = (TestCase) Class.forName(args[i]).getDeclaredConstructor().newInstance();
			testCase.run();
			passed += testCase.getPassed();
			failed += testCase.getFailed();
		}
		System.out.println(passed + " passed, " + failed + " failed");
		System.exit(failed == 0 ? 0 : 1);
	}
}
