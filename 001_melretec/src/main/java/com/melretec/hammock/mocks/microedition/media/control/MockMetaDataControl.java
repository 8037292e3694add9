/*
 * Stands in for a MetaDataControl by turning each interface call into a MethodInvocation for an
 * IInvocationHandler, which supplies the answer. Each method builds an argument array, pairs it
 * with a static MockMethod descriptor and this object, calls invoke, then casts the handler's
 * return value to the interface's type. The Class objects the descriptors need are loaded during
 * class initialization and cached in static fields, so later descriptors reuse them.
 */
package com.melretec.hammock.mocks.microedition.media.control;

public class MockMetaDataControl extends com.melretec.hammock.AMockObject implements javax.microedition.media.control.MetaDataControl {
  /**
   * The first descriptor to run loads mockClass and caches it, and the next one finds it already
   * set. The cache fields are declared without initializers, so nothing later in class
   * initialization resets them to null.
   */
  public static final com.melretec.hammock.MockMethod MTHD_GET_KEYS = new com.melretec.hammock.MockMethod(MockMetaDataControl.mockClass == null ? (MockMetaDataControl.mockClass = MockMetaDataControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMetaDataControl")) : MockMetaDataControl.mockClass, "MTHD_GET_KEYS", new Class[0], new Class[0], MockMetaDataControl.stringArrayClass == null ? (MockMetaDataControl.stringArrayClass = MockMetaDataControl.loadClass("[Ljava.lang.String;")) : MockMetaDataControl.stringArrayClass, true);
  public static final com.melretec.hammock.MockMethod MTHD_GET_KEY_VALUE_$_STRING = new com.melretec.hammock.MockMethod(MockMetaDataControl.mockClass == null ? (MockMetaDataControl.mockClass = MockMetaDataControl.loadClass("com.melretec.hammock.mocks.microedition.media.control.MockMetaDataControl")) : MockMetaDataControl.mockClass, "MTHD_GET_KEY_VALUE_$_STRING", new Class[] { MockMetaDataControl.stringClass == null ? (MockMetaDataControl.stringClass = MockMetaDataControl.loadClass("java.lang.String")) : MockMetaDataControl.stringClass }, new Class[0], MockMetaDataControl.stringClass == null ? (MockMetaDataControl.stringClass = MockMetaDataControl.loadClass("java.lang.String")) : MockMetaDataControl.stringClass, true);
  
  /**
   * <code>Class</code> object representing <code>MockMetaDataControl</code>.
   */
  static Class mockClass;

  public String[] getKeys() {
    try {
      Object[] args = new Object[0];
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockMetaDataControl.MTHD_GET_KEYS, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      // A null return value passes through the cast, so getKeys returns null if the handler leaves
      // no value. A value of another type throws ClassCastException, and the catch rethrows it
      // unchanged.
      return (String[])methodInvocation.getReturnValue();
    }
    catch (Throwable t) {
      // Errors and unchecked exceptions leave as thrown. Only checked throwables are wrapped in
      // HammockException, because the interface methods declare no checked exceptions.
      if (t instanceof Error) {
        throw (Error)t;
      }
      if (t instanceof RuntimeException) {
        throw (RuntimeException)t;
      }
      throw new com.melretec.hammock.HammockException(t);
    }
  }

  public String getKeyValue(String key) {
    try {
      Object[] args = new Object[1];
      // The key is passed on as given, null included, so the handler sees the caller's exact
      // argument.
      args[0] = key;
      com.melretec.hammock.MethodInvocation methodInvocation = new com.melretec.hammock.MethodInvocation(MockMetaDataControl.MTHD_GET_KEY_VALUE_$_STRING, this, args);
      this.getInvocationHandler().invoke(methodInvocation);
      return ((String)(methodInvocation.getReturnValue()));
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

  public MockMetaDataControl() {
  }

  public MockMetaDataControl(com.melretec.hammock.IInvocationHandler invocationHandler) {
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
      // Turning the checked exception into an Error lets loadClass be called from the static field
      // initializers above.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

 /**
* <code>Class</code> object representing <code>String</code>.
*/
static Class stringClass;

 /**
* <code>Class</code> object representing <code>String[]</code>.
*/
static Class stringArrayClass;


}
