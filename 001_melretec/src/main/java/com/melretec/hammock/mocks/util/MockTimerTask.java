package com.melretec.hammock.mocks.util;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

/**
 * Mock class for {@link java.util.TimerTask}.
 */
public class MockTimerTask extends java.util.TimerTask implements IMockObject {

  /** The mock's invocation handler. */
  private IInvocationHandler handler;

  /**
   * Creates a mock <tt>TimerTask</tt>.
   */
  public MockTimerTask() {
    super();
  }

  /**
   * Creates a mock <tt>TimerTask</tt>. Every time any of its methods are 
   * invoked, the invocation will be captured and a decision will be made 
   * as to how the call should be handled.
   * 
   * @param invocationHandler
   *          The invocation handler for the <tt>MockTimerTask</tt>.
   */
  public MockTimerTask(IInvocationHandler invocationHandler) {
    // The handler is set after super() returns, so it is in place before any mocked method can be
    // called on this object.
    super();
    setInvocationHandler(invocationHandler);
  }
  
  /**
   * Overrides the invocation handler for the mock object.
   * 
   * @param invocationHandler
   *          The new invocation hander.
   */
  public final void setInvocationHandler(IInvocationHandler invocationHandler) {
    // Rejecting null keeps the lazy Hamspy default in getInvocationHandler the only way the
    // handler is created implicitly.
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
    if (handler == null) {
      setInvocationHandler(new Hamspy());
    }
    return handler;
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.TimerTask#cancel()}.
   */
  public static final MockMethod MTHD_CANCEL = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockTimerTask"), "MTHD_CANCEL", new Class[0], new Class[0], classForName("java.lang.Boolean"), false);
  
  /**
   * Invokes 
   * {@link java.util.TimerTask#cancel()} on the
   * mock object. The return value will either be captured from the mock's
   * invocation handler, or returned by an invocation on the super class.
   * 
   * @return The boolean return value.
   */
  public boolean cancel() {
    try {
      Object[] arguments = new Object[] {};
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_CANCEL, this, arguments);
      // If the handler evaluates the call, the task's real cancelled state is untouched. Only the
      // fallback at the end actually cancels it.
      getInvocationHandler().invoke(methodInvocation);
      if (methodInvocation.isEvaluated()) {
        Object result = methodInvocation.getReturnValue();
        // A null result cannot be unboxed to boolean, so it is rejected before the cast.
        AMockObject.assertReturnNotNull(MTHD_CANCEL, result);
        return ((Boolean) result).booleanValue();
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
    // Reached only when the handler left the invocation unevaluated. This really cancels the task,
    // and its exceptions are not wrapped.
    return super.cancel();
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.TimerTask#run()}.
   */
  public static final MockMethod MTHD_RUN = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockTimerTask"), "MTHD_RUN", new Class[0], new Class[0], null, true);
  
  /**
   * Invokes 
   * {@link java.util.TimerTask#run()} on the
   * mock object. The invocation is always handled by the mock's
   * invocation handler.
   */
  public void run() {
    try {
      Object[] arguments = new Object[] {};
      // TimerTask.run is abstract, so there is no superclass fallback. The handler is the only
      // place this call can be served, which matches the true flag in MTHD_RUN.
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_RUN, this, arguments);
      getInvocationHandler().invoke(methodInvocation);
      // Called whether or not the invocation was evaluated, because no alternative path exists.
      methodInvocation.getReturnValue();
    }
    catch (Throwable t) {
      // Checked exceptions are wrapped so that run keeps the unchecked-only signature required
      // when a Timer invokes it.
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
  }

  /**
   * The {@link com.melretec.hammock.MockMethod} for
   * {@link java.util.TimerTask#scheduledExecutionTime()}.
   */
  public static final MockMethod MTHD_SCHEDULED_EXECUTION_TIME = new MockMethod(classForName("com.melretec.hammock.mocks.util.MockTimerTask"), "MTHD_SCHEDULED_EXECUTION_TIME", new Class[0], new Class[0], classForName("java.lang.Long"), false);
  
  /**
   * Invokes 
   * {@link java.util.TimerTask#scheduledExecutionTime()} on the
   * mock object. The return value will either be captured from the mock's
   * invocation handler, or returned by an invocation on the super class.
   * 
   * @return The long return value.
   */
  public long scheduledExecutionTime() {
    try {
      Object[] arguments = new Object[] {};
      MethodInvocation methodInvocation = new MethodInvocation(MTHD_SCHEDULED_EXECUTION_TIME, this, arguments);
      getInvocationHandler().invoke(methodInvocation);
      if (methodInvocation.isEvaluated()) {
        Object result = methodInvocation.getReturnValue();
        AMockObject.assertReturnNotNull(MTHD_SCHEDULED_EXECUTION_TIME, result);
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
    // Falls back to the real value, which depends on the task's actual scheduling state rather
    // than on the mock.
    return super.scheduledExecutionTime();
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
      return Class.forName(className);
    }
    catch (ClassNotFoundException e) {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }
}
