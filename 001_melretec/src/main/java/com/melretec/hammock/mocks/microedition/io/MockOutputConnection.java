/*
 * Stands in for an OutputConnection in tests. Each interface method builds a MethodInvocation from
 * its MockMethod descriptor, this object and an empty argument array, passes it to the handler
 * from getInvocationHandler and returns the value read back from it, cast to the declared stream
 * type. Descriptors are created during class initialization from Class references loaded on first
 * use and shared between them.
 */
package com.melretec.hammock.mocks.microedition.io;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.DataOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.io.OutputConnection;

public class MockOutputConnection extends AMockObject
  implements OutputConnection
{
  // Lazily loaded class references used by the method descriptors
  static Class mockOutputConnectionClass;
  /**
   * Null until MTHD_CLOSE is built; that descriptor loads IOException, and both open descriptors
   * reuse the reference.
   */
  static Class ioExceptionClass;
  static Class dataOutputStreamClass;
  static Class outputStreamClass;

  /**
   * Arguments: declaring class, name, no parameter types, IOException as the only declared
   * exception, and null as the return type for void close.
   */
  public static final MockMethod MTHD_CLOSE = 
    new MockMethod(mockOutputConnectionClass == null ? (mockOutputConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockOutputConnection")) : mockOutputConnectionClass,
      "MTHD_CLOSE", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      null, true
    );
  public static final MockMethod MTHD_OPEN_DATA_OUTPUT_STREAM = 
    new MockMethod(mockOutputConnectionClass == null ? (mockOutputConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockOutputConnection")) : mockOutputConnectionClass,
      "MTHD_OPEN_DATA_OUTPUT_STREAM", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      dataOutputStreamClass == null ? (dataOutputStreamClass = 
        loadClass("java.io.DataOutputStream")) : dataOutputStreamClass, true
    );
  public static final MockMethod MTHD_OPEN_OUTPUT_STREAM = 
    new MockMethod(mockOutputConnectionClass == null ? (mockOutputConnectionClass = 
      loadClass("com.melretec.hammock.mocks.microedition.io.MockOutputConnection")) : mockOutputConnectionClass,
      "MTHD_OPEN_OUTPUT_STREAM", 
      new Class[]{}, 
      new Class[]{ioExceptionClass == null ? (ioExceptionClass = 
        loadClass("java.io.IOException")) : ioExceptionClass}, 
      outputStreamClass == null ? (outputStreamClass = 
        loadClass("java.io.OutputStream")) : outputStreamClass, true
    );
  /**
   * Reading the return value inside the try keeps any throwable it raises within the catch below.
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
      // Error and RuntimeException cannot overlap, so each is rethrown unchanged regardless of
      // check order.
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
       // Rethrown as is because close declares IOException.
       throw (IOException)t;
      }
      else
      {
       // Any remaining checked throwable is wrapped, so the method signature stays limited to
       // IOException.
       throw new HammockException(t);
      }
    }
  }
  public DataOutputStream openDataOutputStream() throws IOException
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_OPEN_DATA_OUTPUT_STREAM, this, parms);
      getInvocationHandler().invoke(mi);
      // A value that is not a DataOutputStream causes a ClassCastException inside the try, which
      // is rethrown unchanged; null is returned as null.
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
  public OutputStream openOutputStream() throws IOException
  {
    try
    {
      Object[] parms = {};
      MethodInvocation mi = new MethodInvocation(MTHD_OPEN_OUTPUT_STREAM, this, parms);
      getInvocationHandler().invoke(mi);
      // Same path as openDataOutputStream but for the MTHD_OPEN_OUTPUT_STREAM descriptor, so a
      // handler can tell the two calls apart by descriptor.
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
   * No handler is assigned; one must be set before any interface method, since each calls invoke
   * on getInvocationHandler's result.
   */
  public MockOutputConnection() { super(); }
  public MockOutputConnection(IInvocationHandler handler) 
  { 
    super();
    setInvocationHandler(handler);
  }

  /**
   * Class.forName throws the checked ClassNotFoundException, which static field initializers
   * cannot throw; as a NoClassDefFoundError it leaves class initialization unwrapped.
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
