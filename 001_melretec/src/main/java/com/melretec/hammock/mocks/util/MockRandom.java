package com.melretec.hammock.mocks.util;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

/**
 * Mock class for {@link java.util.Random}.
 */
public class MockRandom extends java.util.Random implements IMockObject {

  /** The mock's invocation handler. */
  private IInvocationHandler handler;

  /**
   * Creates a mock random number generator.
   */
  public MockRandom() {
    // Leaves handler null; the first mocked call installs a default Hamspy through
    // getInvocationHandler.
    super();
  }

  /**
   * Creates a mock random number generator. Every time a mocked method 
   * is invoked, the invocation on a <tt>MockRandom</tt> random number 
   * generator will be captured and a decision will be made as to how the 
   * call should be handled.
   * 
   * @param invocationHandler
   *          The invocation handler for the <tt>MockRandom</tt>.
   */
  public MockRandom(IInvocationHandler invocationHandler) {
    super();
    // A null handler is rejected with NullPointerException, so the object is never left holding
    // null after this constructor.
    setInvocationHandler(invocationHandler);
  }

  /**
   * Creates a mock random number generator.
   * 
   * @param seed
   *          The random number generator's seed.
   */
  public MockRandom(long seed) {
    super(seed);
  }

  /**
   * Creates a mock random number generator. Every time a mocked method 
   * is invoked, the invocation on a <tt>MockRandom</tt> random number 
   * generator will be captured and a decision will be made as to how the 
   * call should be handled.
   * 
   * @param seed
   *          The random number generator's seed.
   * @param invocationHandler
   *          The invocation handler for the <tt>MockRandom</tt>.
   */
  public MockRandom(long seed, IInvocationHandler invocationHandler) {
    // If the superclass constructor calls the overridden setSeed, that call reaches
    // getInvocationHandler before the handler below is assigned, so it goes to a default Hamspy.
    super(seed);
    setInvocationHandler(invocationHandler);
  }
  
  /**
   * Overrides the invocation handler for the mock object.
   * 
   * @param invocationHandler
   *          The new invocation hander.
   */
  public final void setInvocationHandler(IInvocationHandler invocationHandler) {
    // Rejecting null keeps the lazy default in getInvocationHandler the only way the handler is
    // created implicitly.
    if (invocationHandler == null) {
      throw new NullPointerException();
    }
    handler = invocationHandler;
  }

  /**
   * Returns the invocation handler for the mock object, setting a 
   * {@link Hamspy} if no handler has been set.
   * 
   * @return The invocation handler.
   */
  public final IInvocationHandler getInvocationHandler() {
    // Lazily installs a Hamspy, so constructors that take no handler still route every mocked call
    // through a handler.
    if (handler == null) {
      setInvocationHandler(new Hamspy());
    }
    return handler;
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.Random#nextDouble()}.
   */
  public static final MockMethod MTHD_NEXT_DOUBLE = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockRandom"), "MTHD_NEXT_DOUBLE", new Class[0], new Class[0], classForName("java.lang.Double"), false);
  
  /**
   * Invokes 
   * {@link java.util.Random#nextDouble()} on the
   * mock object. The return value will either be captured from the mock's
   * invocation handler, or returned by an invocation on the super class.
   * 
   * @return A double.
   */
  public double nextDouble() {
    try {
      Object[] arguments = new Object[] {};
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_NEXT_DOUBLE, this, arguments);
      // The handler decides whether it supplies the result. If it does not mark the invocation
      // evaluated, control falls through to the real Random implementation after the try block.
      getInvocationHandler().invoke(methodInvocation);
      if (methodInvocation.isEvaluated()) {
        Object result = methodInvocation.getReturnValue();
        // The primitive return type cannot hold null, so a null result is rejected here. A result
        // of the wrong wrapper type fails on the cast with ClassCastException.
        AMockObject.assertReturnNotNull(MTHD_NEXT_DOUBLE, result);
        return ((Double) result).doubleValue();
      }
    }
    catch (Throwable t) {
      // Errors and unchecked exceptions pass through unchanged. Checked exceptions are wrapped in
      // HammockException because this method declares none.
      if (t instanceof Error) {
        throw (Error) t;
      }
      else if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      else {
        throw new HammockException(t);
      }
    }
    // Reached only when the handler did not evaluate the call, and outside the try, so exceptions
    // from the real implementation are not wrapped. The real nextDouble draws its bits through
    // next(int), which is overridden here, so a handler that evaluates next(int) also shapes this
    // value.
    return super.nextDouble();
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.Random#nextFloat()}.
   */
  public static final MockMethod MTHD_NEXT_FLOAT = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockRandom"), "MTHD_NEXT_FLOAT", new Class[0], new Class[0], classForName("java.lang.Float"), false);
  
  /**
   * Invokes 
   * {@link java.util.Random#nextFloat()} on the
   * mock object. The return value will either be captured from the mock's
   * invocation handler, or returned by an invocation on the super class.
   * 
   * @return A float.
   */
  public float nextFloat() {
    try {
      Object[] arguments = new Object[] {};
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_NEXT_FLOAT, this, arguments);
      getInvocationHandler().invoke(methodInvocation);
      if (methodInvocation.isEvaluated()) {
        Object result = methodInvocation.getReturnValue();
        AMockObject.assertReturnNotNull(MTHD_NEXT_FLOAT, result);
        return ((Float) result).floatValue();
      }
    }
    catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      else if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      else {
        throw new HammockException(t);
      }
    }
    // As with nextDouble, the real nextFloat obtains its bits through the overridden next(int), so
    // that call is itself routed to the handler.
    return super.nextFloat();
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.Random#next(int bits)}.
   */
  public static final MockMethod MTHD_NEXT_$_INT = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockRandom"), "MTHD_NEXT_$_INT", new Class[] {classForName("java.lang.Integer")}, new Class[0], classForName("java.lang.Integer"), false);
  
  /**
   * Invokes 
   * {@link java.util.Random#next(int bits)} on the
   * mock object. The return value will either be captured from the mock's
   * invocation handler, or returned by an invocation on the super class.
   *
   * @param bits
   *          The number of pseudo-random bits.
   *          
   * @return An int containing <tt>bits</tt> pseudo-random bits.
   */
  public int next(int bits) {
    try {
      // The int is boxed so the argument matches the Integer parameter class declared in
      // MTHD_NEXT_$_INT.
      Object[] arguments = new Object[] {new Integer(bits)};
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_NEXT_$_INT, this, arguments);
      getInvocationHandler().invoke(methodInvocation);
      if (methodInvocation.isEvaluated()) {
        Object result = methodInvocation.getReturnValue();
        AMockObject.assertReturnNotNull(MTHD_NEXT_$_INT, result);
        return ((Integer) result).intValue();
      }
    }
    catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      else if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      else {
        throw new HammockException(t);
      }
    }
    // Fallback produces genuine pseudo-random bits from the current seed state.
    return super.next(bits);
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.Random#nextInt()}.
   */
  public static final MockMethod MTHD_NEXT_INT = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockRandom"), "MTHD_NEXT_INT", new Class[0], new Class[0], classForName("java.lang.Integer"), false);
  
  /**
   * Invokes 
   * {@link java.util.Random#nextInt()} on the
   * mock object. The return value will either be captured from the mock's
   * invocation handler, or returned by an invocation on the super class.
   * 
   * @return An int.
   */
  public int nextInt() {
    try {
      Object[] arguments = new Object[] {};
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_NEXT_INT, this, arguments);
      getInvocationHandler().invoke(methodInvocation);
      if (methodInvocation.isEvaluated()) {
        Object result = methodInvocation.getReturnValue();
        AMockObject.assertReturnNotNull(MTHD_NEXT_INT, result);
        return ((Integer) result).intValue();
      }
    }
    catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      else if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      else {
        throw new HammockException(t);
      }
    }
    // The real nextInt also calls the overridden next(int), so the handler sees a second, nested
    // invocation on this path.
    return super.nextInt();
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.Random#nextLong()}.
   */
  public static final MockMethod MTHD_NEXT_LONG = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockRandom"), "MTHD_NEXT_LONG", new Class[0], new Class[0], classForName("java.lang.Long"), false);
  
  /**
   * Invokes 
   * {@link java.util.Random#nextLong()} on the
   * mock object. The return value will either be captured from the mock's
   * invocation handler, or returned by an invocation on the super class.
   * 
   * @return A long.
   */
  public long nextLong() {
    try {
      Object[] arguments = new Object[] {};
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_NEXT_LONG, this, arguments);
      getInvocationHandler().invoke(methodInvocation);
      if (methodInvocation.isEvaluated()) {
        Object result = methodInvocation.getReturnValue();
        AMockObject.assertReturnNotNull(MTHD_NEXT_LONG, result);
        return ((Long) result).longValue();
      }
    }
    catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      else if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      else {
        throw new HammockException(t);
      }
    }
    // The real nextLong combines two calls to the overridden next(int), so each of those also goes
    // to the handler.
    return super.nextLong();
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.Random#setSeed(long seed)}.
   */
  public static final MockMethod MTHD_SET_SEED_$_LONG = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockRandom"), "MTHD_SET_SEED_$_LONG", new Class[] {classForName("java.lang.Long")}, new Class[0], null, false);
  
  /**
   * Invokes 
   * {@link java.util.Random#setSeed(long seed)} on the
   * mock object. The invocation will either be handled by the mock's
   * invocation handler, or passed on to the super class.
   *
   * @param seed
   *          The random number generator's seed.
   */
  public void setSeed(long seed) {
    try {
      // The long is boxed to match the Long parameter class declared in MTHD_SET_SEED_$_LONG.
      Object[] arguments = new Object[] {new Long(seed)};
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_SET_SEED_$_LONG, this, arguments);
      getInvocationHandler().invoke(methodInvocation);
      if (methodInvocation.isEvaluated()) {
        // The value is discarded because setSeed is void. Returning here skips super.setSeed, so
        // an evaluated call leaves the real seed unchanged.
        methodInvocation.getReturnValue();
        return;
      }
    }
    catch (Throwable t) {
      if (t instanceof Error) {
        throw (Error) t;
      }
      else if (t instanceof RuntimeException) {
        throw (RuntimeException) t;
      }
      else {
        throw new HammockException(t);
      }
    }
    super.setSeed(seed);
  }

  /**
   * Returns the {@link java.lang.Class} for a class name.
   *
   * @param className
   *            The name of the {@link java.lang.Class}
   *
   * @return The {@link java.lang.Class}.
   */
  static java.lang.Class classForName(String className) {
    try {
      // Used by the static MockMethod initializers. A checked exception cannot escape an
      // initializer, so a missing class is reported as an Error.
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      // Only the message is carried over; the original ClassNotFoundException is not attached as a
      // cause.
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
