/*
 * Builds a mock HTTP connection that has no real connection behind it: each method's only result
 * is what the invocation handler does with it. The static MockMethod descriptors are built once,
 * when the class initializes, and they share a set of cached Class references that the first
 * descriptor needing each one fills in through loadClass. Each interface method wraps its
 * arguments with its descriptor in a MethodInvocation, passes it to getInvocationHandler().invoke,
 * and then reads getReturnValue. Thrown exceptions are sorted by kind, so only exceptions the
 * method may legally throw leave it unwrapped.
 */
package com.melretec.hammock.mocks.microedition.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import javax.microedition.io.HttpConnection;

/**
 * Mock of HttpConnection in which every interface call, including the ones it inherits from
 * ContentConnection, is wrapped in a MethodInvocation and passed to the invocation handler. What
 * the handler sets as the return value or throws becomes the result of the call.
 */
public class MockHttpConnection extends AMockObject
  implements HttpConnection
{
  // Lazily loaded class references used by the method descriptors
  static Class mockHttpConnectionClass;
  /**
   * These caches have no initializers, so they hold null until a descriptor initializer assigns
   * them. For example, stringClass is first filled while building MTHD_GET_ENCODING and then
   * reused by MTHD_GET_TYPE and by the setRequestMethod descriptor.
   */
  static Class ioExceptionClass;
  static Class stringClass;
  static Class longClass;
  static Class dataInputStreamClass;
  static Class dataOutputStreamClass;
  static Class inputStreamClass;
  static Class outputStreamClass;

  /**
   * The return type is null because close returns void, and IOException is the one declared
   * exception. The final argument is true for every descriptor in this class, while MockVector,
   * whose methods fall through to Vector, passes false.
   */
  public static final MockMethod MTHD_CLOSE = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_CLOSE", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      null, true
    );
  /**
   * The exception list is empty because getEncoding declares no checked exceptions, so the method
   * must wrap any IOException the handler throws.
   */
  public static final MockMethod MTHD_GET_ENCODING = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_GET_ENCODING", 
      new Class[]{}, 
      new Class[]{}, 
      stringClass == null ? (stringClass = 
        loadClass("java.lang.String")) : stringClass, true
    );
  /**
   * The return type is listed as Long, not long, because the handler hands back an Object;
   * getLength unboxes it afterwards.
   */
  public static final MockMethod MTHD_GET_LENGTH = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_GET_LENGTH", 
      new Class[]{}, 
      new Class[]{}, 
      longClass == null ? (longClass = 
        loadClass("java.lang.Long")) : longClass, true
    );
  public static final MockMethod MTHD_GET_TYPE = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_GET_TYPE", 
      new Class[]{}, 
      new Class[]{}, 
      stringClass == null ? (stringClass = 
        loadClass("java.lang.String")) : stringClass, true
    );
  /**
   * The four stream descriptors differ only in their names and return types. Each one declares
   * IOException, to match the throws clause of its method.
   */
  public static final MockMethod MTHD_OPEN_DATA_INPUT_STREAM = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_OPEN_DATA_INPUT_STREAM", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      dataInputStreamClass == null ? (dataInputStreamClass = 
        loadClass("java.io.DataInputStream")) : dataInputStreamClass, true
    );
  public static final MockMethod MTHD_OPEN_DATA_OUTPUT_STREAM = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_OPEN_DATA_OUTPUT_STREAM", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      dataOutputStreamClass == null ? (dataOutputStreamClass = 
        loadClass("java.io.DataOutputStream")) : dataOutputStreamClass, true
    );
  public static final MockMethod MTHD_OPEN_INPUT_STREAM = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_OPEN_INPUT_STREAM", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      inputStreamClass == null ? (inputStreamClass = 
        loadClass("java.io.InputStream")) : inputStreamClass, true
    );
  public static final MockMethod MTHD_OPEN_OUTPUT_STREAM = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_OPEN_OUTPUT_STREAM", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      outputStreamClass == null ? (outputStreamClass = 
        loadClass("java.io.OutputStream")) : outputStreamClass, true
    );
  /**
   * The only method HttpConnection declares itself. The String argument is listed as the single
   * parameter type, and the return type is null because the method returns void.
   */
  public static final MockMethod MTHD_SET_REQUEST_METHOD_$_STRING = 
    new MockMethod(mockHttpConnectionClass == null ? (mockHttpConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockHttpConnection")) : mockHttpConnectionClass,
      "MTHD_SET_REQUEST_METHOD_$_STRING", 
      new Class[]{stringClass == null ? (stringClass = 
        loadClass("java.lang.String")) : stringClass}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      null, true
    );
  /**
   * Unlike MockDataInputStream.close, this method never checks isEvaluated, because there is no
   * real close to fall back to. The return value is read and discarded, so the handler alone
   * decides whether close succeeds or throws.
   */
  public void close() throws IOException
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_CLOSE, this, parms);
      getInvocationHandler().invoke(mi);
      mi.getReturnValue();
      return;
    }
    catch (Throwable t)
    {
      // Errors and RuntimeExceptions are rethrown as they are, and IOException is rethrown because
      // close declares it. Any other checked Throwable is wrapped in HammockException so that the
      // method stays within its throws clause.
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else if (t instanceof IOException)
      {
       throw (IOException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  /**
   * getEncoding declares no IOException, so an IOException from the handler reaches the final
   * branch and comes out wrapped in HammockException.
   */
  public String getEncoding()
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_GET_ENCODING, this, parms);
      getInvocationHandler().invoke(mi);
      // A handler value that is not a String makes this cast throw ClassCastException. That
      // exception is a RuntimeException, so it is rethrown unwrapped. A null value passes through
      // as null.
      return (String)mi.getReturnValue();
    }
    catch (Throwable t)
    {
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  public long getLength()
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_GET_LENGTH, this, parms);
      getInvocationHandler().invoke(mi);
      Object ret = mi.getReturnValue();
      // The null check has to come before unboxing, because unboxing a null would throw
      // NullPointerException. For example, a handler value of new Long(1024) makes getLength
      // return 1024, while an Integer value fails the cast with ClassCastException.
      assertReturnNotNull(MTHD_GET_LENGTH, ret);
      return ((Long)ret).longValue();
    }
    catch (Throwable t)
    {
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  /**
   * Works the same way as getEncoding: a null return is allowed, a non-String return fails the
   * cast, and a checked exception comes out wrapped.
   */
  public String getType()
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_GET_TYPE, this, parms);
      getInvocationHandler().invoke(mi);
      return (String)mi.getReturnValue();
    }
    catch (Throwable t)
    {
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  /**
   * Returns whatever stream the handler supplies, including null, because object-returning methods
   * here make no null check.
   */
  public DataInputStream openDataInputStream() throws IOException
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_OPEN_DATA_INPUT_STREAM, this, parms);
      getInvocationHandler().invoke(mi);
      return (DataInputStream)mi.getReturnValue();
    }
    catch (Throwable t)
    {
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else if (t instanceof IOException)
      {
       throw (IOException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  /**
   * Follows the same invocation and exception pattern as openDataInputStream, with
   * DataOutputStream as the expected return type.
   */
  public DataOutputStream openDataOutputStream() throws IOException
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_OPEN_DATA_OUTPUT_STREAM, this, parms);
      getInvocationHandler().invoke(mi);
      return (DataOutputStream)mi.getReturnValue();
    }
    catch (Throwable t)
    {
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else if (t instanceof IOException)
      {
       throw (IOException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  /**
   * Same pattern again: the handler's value must be an InputStream or null.
   */
  public InputStream openInputStream() throws IOException
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_OPEN_INPUT_STREAM, this, parms);
      getInvocationHandler().invoke(mi);
      return (InputStream)mi.getReturnValue();
    }
    catch (Throwable t)
    {
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else if (t instanceof IOException)
      {
       throw (IOException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  /**
   * Same pattern again: the handler's value must be an OutputStream or null.
   */
  public OutputStream openOutputStream() throws IOException
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_OPEN_OUTPUT_STREAM, this, parms);
      getInvocationHandler().invoke(mi);
      return (OutputStream)mi.getReturnValue();
    }
    catch (Throwable t)
    {
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else if (t instanceof IOException)
      {
       throw (IOException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  /**
   * The method name is passed to the handler as given, including null. It is not checked against
   * GET, HEAD or POST here.
   */
  public void setRequestMethod(String method) throws IOException
  {
    try
    {
      // The argument array holds exactly one element, matching the single String parameter type in
      // MTHD_SET_REQUEST_METHOD_$_STRING.
      Object[] parms = {method};
      MethodInvocation mi = new MethodInvocation(MTHD_SET_REQUEST_METHOD_$_STRING, this, parms);
      getInvocationHandler().invoke(mi);
      // The value is read only for what getReturnValue itself does. The method returns void, so
      // nothing is passed back to the caller.
      mi.getReturnValue();
      return;
    }
    catch (Throwable t)
    {
      if (t instanceof Error)
      {
       throw (Error)t;
      }
      else if (t instanceof RuntimeException)
      {
       throw (RuntimeException)t;
      }
      else if (t instanceof IOException)
      {
       throw (IOException)t;
      }
      else
      {
       throw new HammockException(t);
      }
    }
  }
  /**
   * Sets no handler of its own; whatever the superclass constructor leaves in place applies.
   */
  public MockHttpConnection() { super(); }
  public MockHttpConnection(IInvocationHandler handler) 
  { 
    super();
    // The handler is set after super() returns, so a null handler fails here in the same way as
    // with any other call to setInvocationHandler.
    setInvocationHandler(handler);
  }

  /**
   * Static field initializers cannot throw checked exceptions, so ClassNotFoundException is turned
   * into NoClassDefFoundError. Only the message is kept, not the original exception as its cause.
   */
  static Class loadClass(String className)
  {
    try
    {
      return Class.forName(className);
    }
    catch (ClassNotFoundException e)
    {
      throw new NoClassDefFoundError(e.getMessage());
    }
  }

}
