/*
 * Stands in for an InputConnection in tests. The three interface methods each wrap their
 * MockMethod descriptor, this object and an empty argument array in a MethodInvocation, pass it to
 * the handler from getInvocationHandler and return the value read back from it. Descriptors are
 * built once at class initialization, sharing Class references that the first descriptor needing
 * them loads.
 */
package com.melretec.hammock.mocks.microedition.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataInputStream;
import java.io.IOException;
import java.io.InputStream;

import javax.microedition.io.InputConnection;

public class MockInputConnection extends AMockObject
  implements InputConnection
{
  // Lazily loaded class references used by the method descriptors
  static Class mockInputConnectionClass;
  /**
   * Still null when MTHD_CLOSE is built, so that descriptor loads IOException and the two open
   * descriptors reuse it.
   */
  static Class ioExceptionClass;
  static Class dataInputStreamClass;
  static Class inputStreamClass;

  /**
   * Arguments: declaring class, name, no parameter types, IOException as the only declared
   * exception, and null as the return type of the void close.
   */
  public static final MockMethod MTHD_CLOSE = 
    new MockMethod(mockInputConnectionClass == null ? (mockInputConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockInputConnection")) : mockInputConnectionClass,
      "MTHD_CLOSE", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      null, true
    );
  public static final MockMethod MTHD_OPEN_DATA_INPUT_STREAM = 
    new MockMethod(mockInputConnectionClass == null ? (mockInputConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockInputConnection")) : mockInputConnectionClass,
      "MTHD_OPEN_DATA_INPUT_STREAM", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      dataInputStreamClass == null ? (dataInputStreamClass = 
        loadClass("java.io.DataInputStream")) : dataInputStreamClass, true
    );
  public static final MockMethod MTHD_OPEN_INPUT_STREAM = 
    new MockMethod(mockInputConnectionClass == null ? (mockInputConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockInputConnection")) : mockInputConnectionClass,
      "MTHD_OPEN_INPUT_STREAM", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      inputStreamClass == null ? (inputStreamClass = 
        loadClass("java.io.InputStream")) : inputStreamClass, true
    );
  /**
   * The return value is read inside the try, so a throwable raised while reading it is sorted by
   * the same catch.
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
       // IOException passes through because every method here declares it; Error and
       // RuntimeException also pass unchanged.
       throw (IOException)t;
      }
      else
      {
       // Only checked throwables other than IOException arrive here, wrapped together with t.
       throw new HammockException(t);
      }
    }
  }
  public DataInputStream openDataInputStream() throws IOException
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_OPEN_DATA_INPUT_STREAM, this, parms);
      getInvocationHandler().invoke(mi);
      // A wrong type from the handler gives a ClassCastException inside the try, which is rethrown
      // unchanged; null is returned as null.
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
   * Installs no handler; setInvocationHandler must be called before any interface method, which
   * calls invoke on getInvocationHandler's result.
   */
  public MockInputConnection() { super(); }
  public MockInputConnection(IInvocationHandler handler) 
  { 
    super();
    setInvocationHandler(handler);
  }

  /**
   * Turns the checked ClassNotFoundException into an Error so it can leave the static field
   * initializers; it propagates from class initialization unwrapped.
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
