/*
 * Mocks RateControl by routing getMaxRate, getMinRate, getRate and setRate through an
 * IInvocationHandler as MethodInvocation objects, each tagged with its own static MockMethod
 * descriptor. A call boxes any int argument into an Object array, invokes the handler, then
 * rejects a null return through assertReturnNotNull and unboxes the Integer result. Failures keep
 * their type if they are errors or runtime exceptions and are otherwise wrapped in
 * HammockException. Class objects used by the descriptors are resolved lazily through loadClass
 * during class initialization and cached in static fields.
 */
package com.melretec.hammock.mocks.microedition.media.control;

public class MockRateControl extends com.melretec.hammock.AMockObject implements javax.microedition.media.control.RateControl {
  /**
   * Whichever descriptor initializes first loads and caches mockClass and integerClass. Both
   * fields lack initializers, so the cached values survive the rest of class initialization.
   */
  public static final com.melretec.hammock.MockMethod MTHD_GET_MAX_RATE = new com.melretec.hammock.MockMethod(MockRateControl.mockClass == null ? (MockRateControl.mockClass = MockRateControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockRateControl")) : MockRateControl.mockClass, "MTHD_GET_MAX_RATE", new Class[0], new Class[0], MockRateControl.integerClass == null ? (MockRateControl.integerClass = MockRateControl.loadClass("java.lang.Integer")) : MockRateControl.integerClass, true);
  public static final com.melretec.hammock.MockMethod MTHD_GET_MIN_RATE = new com.melretec.hammock.MockMethod(MockRateControl.mockClass == null ? (MockRateControl.mockClass = MockRateControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockRateControl")) : MockRateControl.mockClass, "MTHD_GET_MIN_RATE", new Class[0], new Class[0], MockRateControl.integerClass == null ? (MockRateControl.integerClass = MockRateControl.loadClass("java.lang.Integer")) : MockRateControl.integerClass, true);
  public static final com.melretec.hammock.MockMethod MTHD_GET_RATE = new com.melretec.hammock.MockMethod(MockRateControl.mockClass == null ? (MockRateControl.mockClass = MockRateControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockRateControl")) : MockRateControl.mockClass, "MTHD_GET_RATE", new Class[0], new Class[0], MockRateControl.integerClass == null ? (MockRateControl.integerClass = MockRateControl.loadClass("java.lang.Integer")) : MockRateControl.integerClass, true);
  /**
   * The single parameter type and the return type are both the Integer class, matching the boxed
   * argument setRate places in args.
   */
  public static final com.melretec.hammock.MockMethod MTHD_SET_RATE_$_INT = new com.melretec.hammock.MockMethod(MockRateControl.mockClass == null ? (MockRateControl.mockClass = MockRateControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockRateControl")) : MockRateControl.mockClass, "MTHD_SET_RATE_$_INT", new Class[] { MockRateControl.integerClass == null ? (MockRateControl.integerClass = MockRateControl.loadClass("java.lang.Integer")) : MockRateControl.integerClass }, new Class[0], MockRateControl.integerClass == null ? (MockRateControl.integerClass = MockRateControl.loadClass("java.lang.Integer")) : MockRateControl.integerClass, true);
  
  /**
   * <code>Class</code> object representing <code>MockRateControl</code>.
   */
  static Class mockClass;

  public int getMaxRate() {
    try {
      Object[] args = new Object[0];
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockRateControl.MTHD_GET_MAX_RATE, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      Object returnValue = methodInvocation.getReturnValue();
      // Checking for null here keeps a missing handler answer from reaching intValue(), where it
      // would throw NullPointerException.
      com.melretec.hammock.AMockObject.assertReturnNotNull(MockRateControl.MTHD_GET_MAX_RATE, returnValue);
      // If the handler sets Integer 100000, getMaxRate returns 100000. A non-Integer value throws
      // ClassCastException, which passes out of the catch unchanged.
      return ((Integer)returnValue).intValue();
    }
    catch (Throwable t) {
      // Errors and runtime exceptions propagate unchanged. A checked throwable is wrapped in
      // HammockException because RateControl's methods declare none.
      if (t instanceof Error) {
        throw (Error)t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException)t;
      }
      throw new com.melretec.hammock.HammockException(t);
    }
  }

  public int getMinRate() {
    try {
      Object[] args = new Object[0];
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockRateControl.MTHD_GET_MIN_RATE, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      Object returnValue = methodInvocation.getReturnValue();
      com.melretec.hammock.AMockObject.assertReturnNotNull(MockRateControl.MTHD_GET_MIN_RATE, returnValue);
      return ((Integer)returnValue).intValue();
    }
    catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error)t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException)t;
      }
      throw new com.melretec.hammock.HammockException(t);
    }
  }

  public int getRate() {
    try {
      Object[] args = new Object[0];
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockRateControl.MTHD_GET_RATE, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      Object returnValue = methodInvocation.getReturnValue();
      com.melretec.hammock.AMockObject.assertReturnNotNull(MockRateControl.MTHD_GET_RATE, returnValue);
      return ((Integer)returnValue).intValue();
    }
    catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error)t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException)t;
      }
      throw new com.melretec.hammock.HammockException(t);
    }
  }

  public int setRate(int millirate) {
    try {
      Object[] args = new Object[1];
      // For example, setRate(80000) sends Integer 80000 to the handler. The returned int comes
      // from the handler's return value, not from the argument.
      args[0] = new Integer(millirate);
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockRateControl.MTHD_SET_RATE_$_INT, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      Object returnValue = methodInvocation.getReturnValue();
      com.melretec.hammock.AMockObject.assertReturnNotNull(MockRateControl.MTHD_SET_RATE_$_INT, returnValue);
      return ((Integer)returnValue).intValue();
    }
    catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error)t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException)t;
      }
      throw new com.melretec.hammock.HammockException(t);
    }
  }

  /**
   * No handler is installed here; each interface method calls invoke on whatever
   * getInvocationHandler() returns.
   */
  public MockRateControl() {
  }

  /**
   * The handler passed in receives every call made on this mock.
   */
  public MockRateControl(com.melretec.hammock.IInvocationHandler invocationHandler) {
    this.setInvocationHandler(invocationHandler);
  }

  /**
   * Loads a class.
   * @param className is the name of the class to be loaded.
   * @return is the loaded class.
   * @throws NoClassDefFoundError when the class cannot be found.
   */
  static Class loadClass(String className) {
    try {
      return Class.forName(className);
    } catch (ClassNotFoundException e) {
      // Converting the checked exception into an Error lets the static descriptor initializers
      // call loadClass directly.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

 /**
* <code>Class</code> object representing <code>Integer</code>.
*/
static Class integerClass;


}
