/*
 * Implements PitchControl as a mock whose four methods each wrap their call in a MethodInvocation,
 * hand it to the IInvocationHandler and return the int the handler supplies. Ints travel boxed as
 * Integer: setPitch boxes its argument into the array, and every method unboxes the handler's
 * return value after checking it with assertReturnNotNull. Checked throwables raised during a call
 * are wrapped in HammockException, while errors and runtime exceptions propagate as thrown. The
 * Class objects for the static descriptors are loaded once during class initialization and cached
 * in mockClass and integerClass.
 */
package com.melretec.hammock.mocks.microedition.media.control;

public class MockPitchControl extends com.melretec.hammock.AMockObject implements javax.microedition.media.control.PitchControl {
  /**
   * The Integer class is the declared return type because the handler works with boxed values.
   * mockClass and integerClass are declared below without initializers, so values cached while
   * these constants initialize are not reset afterwards.
   */
  public static final com.melretec.hammock.MockMethod MTHD_GET_MAX_PITCH = new com.melretec.hammock.MockMethod(MockPitchControl.mockClass == null ? (MockPitchControl.mockClass = MockPitchControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockPitchControl")) : MockPitchControl.mockClass, "MTHD_GET_MAX_PITCH", new Class[0], new Class[0], MockPitchControl.integerClass == null ? (MockPitchControl.integerClass = MockPitchControl.loadClass("java.lang.Integer")) : MockPitchControl.integerClass, true);
  public static final com.melretec.hammock.MockMethod MTHD_GET_MIN_PITCH = new com.melretec.hammock.MockMethod(MockPitchControl.mockClass == null ? (MockPitchControl.mockClass = MockPitchControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockPitchControl")) : MockPitchControl.mockClass, "MTHD_GET_MIN_PITCH", new Class[0], new Class[0], MockPitchControl.integerClass == null ? (MockPitchControl.integerClass = MockPitchControl.loadClass("java.lang.Integer")) : MockPitchControl.integerClass, true);
  public static final com.melretec.hammock.MockMethod MTHD_GET_PITCH = new com.melretec.hammock.MockMethod(MockPitchControl.mockClass == null ? (MockPitchControl.mockClass = MockPitchControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockPitchControl")) : MockPitchControl.mockClass, "MTHD_GET_PITCH", new Class[0], new Class[0], MockPitchControl.integerClass == null ? (MockPitchControl.integerClass = MockPitchControl.loadClass("java.lang.Integer")) : MockPitchControl.integerClass, true);
  /**
   * This descriptor lists Integer both as its single parameter type and as its return type, which
   * matches the one boxed argument setPitch builds.
   */
  public static final com.melretec.hammock.MockMethod MTHD_SET_PITCH_$_INT = new com.melretec.hammock.MockMethod(MockPitchControl.mockClass == null ? (MockPitchControl.mockClass = MockPitchControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockPitchControl")) : MockPitchControl.mockClass, "MTHD_SET_PITCH_$_INT", new Class[] { MockPitchControl.integerClass == null ? (MockPitchControl.integerClass = MockPitchControl.loadClass("java.lang.Integer")) : MockPitchControl.integerClass }, new Class[0], MockPitchControl.integerClass == null ? (MockPitchControl.integerClass = MockPitchControl.loadClass("java.lang.Integer")) : MockPitchControl.integerClass, true);
  
  /**
   * <code>Class</code> object representing <code>MockPitchControl</code>.
   */
  static Class mockClass;

  public int getMaxPitch() {
    try {
      Object[] args = new Object[0];
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockPitchControl.MTHD_GET_MAX_PITCH, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      Object returnValue = methodInvocation.getReturnValue();
      // The null check comes before the unboxing. Without it, a missing return value would fail
      // with NullPointerException at intValue() instead of going through the mock's own check.
      com.melretec.hammock.AMockObject.assertReturnNotNull(MockPitchControl.MTHD_GET_MAX_PITCH, returnValue);
      // An Integer of 1200 from the handler comes back as 1200. A Long or String would throw
      // ClassCastException, which the catch rethrows unchanged.
      return ((Integer)returnValue).intValue();
    }
    catch (Throwable t) {
      // Errors and runtime exceptions from the handler or the cast keep their type, and only
      // checked throwables are wrapped.
      if (t instanceof Error) {
        throw (Error)t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException)t;
      }
      throw new com.melretec.hammock.HammockException(t);
    }
  }

  public int getMinPitch() {
    try {
      Object[] args = new Object[0];
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockPitchControl.MTHD_GET_MIN_PITCH, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      Object returnValue = methodInvocation.getReturnValue();
      com.melretec.hammock.AMockObject.assertReturnNotNull(MockPitchControl.MTHD_GET_MIN_PITCH, returnValue);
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

  public int getPitch() {
    try {
      Object[] args = new Object[0];
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockPitchControl.MTHD_GET_PITCH, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      Object returnValue = methodInvocation.getReturnValue();
      com.melretec.hammock.AMockObject.assertReturnNotNull(MockPitchControl.MTHD_GET_PITCH, returnValue);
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

  public int setPitch(int millisec) {
    try {
      Object[] args = new Object[1];
      // For example, setPitch(-500) sends Integer -500 as args[0]. The int returned is whatever
      // the handler sets, not necessarily the requested value.
      args[0] = new Integer(millisec);
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockPitchControl.MTHD_SET_PITCH_$_INT, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      Object returnValue = methodInvocation.getReturnValue();
      com.melretec.hammock.AMockObject.assertReturnNotNull(MockPitchControl.MTHD_SET_PITCH_$_INT, returnValue);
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
   * This constructor sets no handler itself; every method later calls invoke on whatever
   * getInvocationHandler() returns.
   */
  public MockPitchControl() {
  }

  public MockPitchControl(com.melretec.hammock.IInvocationHandler invocationHandler) {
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
      // Turning ClassNotFoundException into an Error lets loadClass run inside the static field
      // initializers, which cannot throw checked exceptions.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

 /**
* <code>Class</code> object representing <code>Integer</code>.
*/
static Class integerClass;


}
