/*
 * Stands in for a RecordControl in tests by turning each interface call into a MethodInvocation
 * that the invocation handler set on this object answers. Each method boxes its arguments into an
 * array, builds the invocation from one of the static MockMethod descriptors, passes it to
 * getInvocationHandler().invoke, and reads back invocation.getReturnValue(). Whatever the handler
 * throws is filtered the same way in every method: errors, runtime exceptions and the checked
 * exceptions the method declares pass through unchanged, and anything else is wrapped in a
 * HammockException. The descriptors get their Class objects from the lazily filled static class
 * fields through classForName.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import java.io.IOException;
import java.io.OutputStream;

import javax.microedition.media.MediaException;
import javax.microedition.media.control.RecordControl;

/**
 * <p>
 * A mock object of the <code>javax.microedition.media.control.RecordControl</code> interface.
 * </p>
 * 
 */
public class MockRecordControl extends AMockObject implements RecordControl {

    /**
     * Each descriptor is built from the owning class, its name string, the parameter types, the
     * declared checked exception types, the return type and a flag. commit takes no arguments and
     * declares only IOException. Each class argument reads its static cache field, or calls
     * classForName and stores the result if that field is still null.
     */
    public static final com.melretec.hammock.MockMethod MTHD_COMMIT = new MockMethod(MockRecordControl.mockRecordControlClass == null ? (MockRecordControl.mockRecordControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockRecordControl")) : MockRecordControl.mockRecordControlClass, "MTHD_COMMIT", new Class[] {  }, new Class[] { MockRecordControl.ioExceptionClass == null ? (MockRecordControl.ioExceptionClass = classForName("java.io.IOException")) : MockRecordControl.ioExceptionClass }, null, true);
    /**
     * getContentType is the only descriptor here with a String return type; the void methods pass
     * null in that position.
     */
    public static final com.melretec.hammock.MockMethod MTHD_GET_CONTENT_TYPE = new MockMethod(MockRecordControl.mockRecordControlClass == null ? (MockRecordControl.mockRecordControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockRecordControl")) : MockRecordControl.mockRecordControlClass, "MTHD_GET_CONTENT_TYPE", new Class[] {  }, new Class[] {  }, MockRecordControl.stringClass == null ? (MockRecordControl.stringClass = classForName("java.lang.String")) : MockRecordControl.stringClass, true);
    public static final com.melretec.hammock.MockMethod MTHD_RESET = new MockMethod(MockRecordControl.mockRecordControlClass == null ? (MockRecordControl.mockRecordControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockRecordControl")) : MockRecordControl.mockRecordControlClass, "MTHD_RESET", new Class[] {  }, new Class[] { MockRecordControl.ioExceptionClass == null ? (MockRecordControl.ioExceptionClass = classForName("java.io.IOException")) : MockRecordControl.ioExceptionClass }, null, true);
    /**
     * The exception list names both IOException and MediaException, matching the two checked
     * exceptions setRecordLocation declares and rethrows.
     */
    public static final com.melretec.hammock.MockMethod MTHD_SET_RECORD_LOCATION_$_STRING = new MockMethod(MockRecordControl.mockRecordControlClass == null ? (MockRecordControl.mockRecordControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockRecordControl")) : MockRecordControl.mockRecordControlClass, "MTHD_SET_RECORD_LOCATION_$_STRING", new Class[] { MockRecordControl.stringClass == null ? (MockRecordControl.stringClass = classForName("java.lang.String")) : MockRecordControl.stringClass }, new Class[] { MockRecordControl.ioExceptionClass == null ? (MockRecordControl.ioExceptionClass = classForName("java.io.IOException")) : MockRecordControl.ioExceptionClass, MockRecordControl.mediaExceptionClass == null ? (MockRecordControl.mediaExceptionClass = classForName("javax.microedition.media.MediaException")) : MockRecordControl.mediaExceptionClass }, null, true);
    /**
     * The int parameter and int result are described as java.lang.Integer because
     * setRecordSizeLimit boxes the argument and expects an Integer back from the handler.
     */
    public static final com.melretec.hammock.MockMethod MTHD_SET_RECORD_SIZE_LIMIT_$_INT = new MockMethod(MockRecordControl.mockRecordControlClass == null ? (MockRecordControl.mockRecordControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockRecordControl")) : MockRecordControl.mockRecordControlClass, "MTHD_SET_RECORD_SIZE_LIMIT_$_INT", new Class[] { MockRecordControl.integerClass == null ? (MockRecordControl.integerClass = classForName("java.lang.Integer")) : MockRecordControl.integerClass }, new Class[] { MockRecordControl.mediaExceptionClass == null ? (MockRecordControl.mediaExceptionClass = classForName("javax.microedition.media.MediaException")) : MockRecordControl.mediaExceptionClass }, MockRecordControl.integerClass == null ? (MockRecordControl.integerClass = classForName("java.lang.Integer")) : MockRecordControl.integerClass, true);
    /**
     * The parameter type is OutputStream and the exception list is empty, so any checked exception
     * from the handler reaches the caller wrapped in a HammockException.
     */
    public static final com.melretec.hammock.MockMethod MTHD_SET_RECORD_STREAM_$_OUTPUTSTREAM = new MockMethod(MockRecordControl.mockRecordControlClass == null ? (MockRecordControl.mockRecordControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockRecordControl")) : MockRecordControl.mockRecordControlClass, "MTHD_SET_RECORD_STREAM_$_OUTPUTSTREAM", new Class[] { MockRecordControl.outputStreamClass == null ? (MockRecordControl.outputStreamClass = classForName("java.io.OutputStream")) : MockRecordControl.outputStreamClass }, new Class[] {  }, null, true);
    public static final com.melretec.hammock.MockMethod MTHD_START_RECORD = new MockMethod(MockRecordControl.mockRecordControlClass == null ? (MockRecordControl.mockRecordControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockRecordControl")) : MockRecordControl.mockRecordControlClass, "MTHD_START_RECORD", new Class[] {  }, new Class[] {  }, null, true);
    public static final com.melretec.hammock.MockMethod MTHD_STOP_RECORD = new MockMethod(MockRecordControl.mockRecordControlClass == null ? (MockRecordControl.mockRecordControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockRecordControl")) : MockRecordControl.mockRecordControlClass, "MTHD_STOP_RECORD", new Class[] {  }, new Class[] {  }, null, true);

    /**
     * Cache of Class objects shared by the descriptor initializers above. These fields have no
     * initializers, so the values stored while the earlier MockMethod fields are built remain set.
     * Adding "= null" here would run afterwards and clear them, which would force another lookup
     * on the next read.
     */
    static Class mockRecordControlClass;
    static Class ioExceptionClass;
    static Class stringClass;
    static Class mediaExceptionClass;
    static Class integerClass;
    static Class outputStreamClass;
    
    /**
     * commit declares IOException, so the catch block rethrows that type as well as unchecked
     * throwables.
     */
    public void commit() throws IOException {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] {  };
    
          // The invocation carries the descriptor, this mock and the argument array. That is all
          // the handler receives to decide what to record, return or throw.
          MethodInvocation invocation = new MethodInvocation(MTHD_COMMIT, this, args);
          // The handler must already be set, either through the one-argument constructor or
          // setInvocationHandler, because every mocked call goes through getInvocationHandler() at
          // this point.
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
        } catch(Throwable th) {
            // The unchecked checks come first so that errors and runtime exceptions from the
            // handler, including a HammockException thrown inside the try, reach the caller
            // unchanged.
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            // Only checked exceptions that commit declares can be rethrown as they are; Java
            // forbids throwing undeclared checked exceptions here.
            if (th instanceof IOException) {
                throw (IOException)th;
            }
            
            // Catch-all for any other checked throwable. If the handler throws MediaException from
            // commit, which does not declare it, the caller gets a HammockException wrapping it.
            throw new HammockException(th);
        }
        
    }
    /**
     * Returns whatever object the handler stored as the return value, cast to String. A null
     * stored value is returned as null because nothing checks it.
     */
    public String getContentType() {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] {  };
    
          MethodInvocation invocation = new MethodInvocation(MTHD_GET_CONTENT_TYPE, this, args);
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
      // The cast sits inside the try, so a non-String return value raises ClassCastException,
      // which the RuntimeException branch rethrows unchanged.
      return (String)returnValue;
        } catch(Throwable th) {
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            
            throw new HammockException(th);
        }
      
    }
    public void reset() throws IOException {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] {  };
    
          MethodInvocation invocation = new MethodInvocation(MTHD_RESET, this, args);
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
        } catch(Throwable th) {
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            if (th instanceof IOException) {
                throw (IOException)th;
            }
            
            throw new HammockException(th);
        }
        
    }
    /**
     * The locator string is passed to the handler unchanged as the only argument.
     */
    public void setRecordLocation(String locator) throws IOException, MediaException {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] { locator };
    
          MethodInvocation invocation = new MethodInvocation(MTHD_SET_RECORD_LOCATION_$_STRING, this, args);
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
        } catch(Throwable th) {
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            if (th instanceof IOException) {
                throw (IOException)th;
            }
            // MediaException is checked after IOException; both are declared, so either one
            // reaches the caller unwrapped.
            if (th instanceof MediaException) {
                throw (MediaException)th;
            }
            
            throw new HammockException(th);
        }
        
    }
    /**
     * size is boxed to an Integer for the argument array. The handler must store an Integer return
     * value: for example, a stored Integer 4096 makes the call return 4096.
     */
    public int setRecordSizeLimit(int size) throws MediaException {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] { new Integer(size) };
    
          // assertReturnNotNull receives the same descriptor as the invocation and runs before the
          // unboxing below, which would otherwise fail on a null value.
          MethodInvocation invocation = new MethodInvocation(MTHD_SET_RECORD_SIZE_LIMIT_$_INT, this, args);
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
          // Check that the return value was initialized.
          
            assertReturnNotNull(MTHD_SET_RECORD_SIZE_LIMIT_$_INT, returnValue);
          
          
        } catch(Throwable th) {
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            if (th instanceof MediaException) {
                throw (MediaException)th;
            }
            
            // The unboxing cast after this block is outside the try. A return value that is not an
            // Integer therefore throws ClassCastException directly and is not filtered by this
            // catch.
            throw new HammockException(th);
        }
        // Return the value.
        
          return ((Integer)returnValue).intValue();
        
    }
    /**
     * The stream object itself is placed in the argument array. The mock writes nothing to it.
     */
    public void setRecordStream(OutputStream stream) {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] { stream };
    
          MethodInvocation invocation = new MethodInvocation(MTHD_SET_RECORD_STREAM_$_OUTPUTSTREAM, this, args);
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
        } catch(Throwable th) {
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            
            throw new HammockException(th);
        }
        
    }
    /**
     * startRecord and stopRecord take no arguments, return nothing and declare no checked
     * exceptions, so only unchecked throwables pass through unwrapped.
     */
    public void startRecord() {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] {  };
    
          MethodInvocation invocation = new MethodInvocation(MTHD_START_RECORD, this, args);
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
        } catch(Throwable th) {
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            
            throw new HammockException(th);
        }
        
    }
    public void stopRecord() {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] {  };
    
          MethodInvocation invocation = new MethodInvocation(MTHD_STOP_RECORD, this, args);
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
        } catch(Throwable th) {
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            
            throw new HammockException(th);
        }
        
    }

    /**
     * This constructor sets no invocation handler, so setInvocationHandler must be called before
     * any mocked method runs.
     */
    public MockRecordControl() {
    }
    
    /**
     * Binds the handler at construction so the mock can be used immediately.
     */
    public MockRecordControl(IInvocationHandler invocationHandler) {
        this.setInvocationHandler(invocationHandler);
    }

    /**
    * <p>
    * Looks up a class by name, reporting a missing class as a <code>NoClassDefFoundError</code>.
    * </p>
    *
    * @param className The fully qualified name of the class.
    */
    static Class classForName(String className) {
        // Wraps the checked ClassNotFoundException because static field initializers cannot throw
        // checked exceptions; NoClassDefFoundError is an Error, so it needs no declaration.
        try {
            return Class.forName(className); 
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
