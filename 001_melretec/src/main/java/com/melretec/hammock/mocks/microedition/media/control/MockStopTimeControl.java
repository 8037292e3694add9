/*
 * Stands in for a StopTimeControl in tests by passing getStopTime and setStopTime to the
 * invocation handler as MethodInvocation objects built from two static MockMethod descriptors.
 * setStopTime boxes its long into a Long argument, and getStopTime unboxes the Long the handler
 * stores as the return value. Throwables are filtered as follows: errors and runtime exceptions
 * pass through, and any checked exception is wrapped in a HammockException, because neither method
 * declares one.
 */
package com.melretec.hammock.mocks.microedition.media.control;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.media.control.StopTimeControl;

/**
 * <p>
 * A mock object of the <code>javax.microedition.media.control.StopTimeControl</code> interface.
 * </p>
 * 
 */
public class MockStopTimeControl extends AMockObject implements StopTimeControl {

    /**
     * The return type is Long rather than the primitive long, because the handler's return value
     * is an object that getStopTime unboxes.
     */
    public static final com.melretec.hammock.MockMethod MTHD_GET_STOP_TIME = new MockMethod(MockStopTimeControl.mockStopTimeControlClass == null ? (MockStopTimeControl.mockStopTimeControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockStopTimeControl")) : MockStopTimeControl.mockStopTimeControlClass, "MTHD_GET_STOP_TIME", new Class[] {  }, new Class[] {  }, MockStopTimeControl.longClass == null ? (MockStopTimeControl.longClass = classForName("java.lang.Long")) : MockStopTimeControl.longClass, true);
    /**
     * Reuses the same Long cache as the descriptor above. Whichever initializer runs first fills
     * that cache, and the other reads it.
     */
    public static final com.melretec.hammock.MockMethod MTHD_SET_STOP_TIME_$_LONG = new MockMethod(MockStopTimeControl.mockStopTimeControlClass == null ? (MockStopTimeControl.mockStopTimeControlClass = classForName("com.melretec.hammock.mocks.microedition.media.control.MockStopTimeControl")) : MockStopTimeControl.mockStopTimeControlClass, "MTHD_SET_STOP_TIME_$_LONG", new Class[] { MockStopTimeControl.longClass == null ? (MockStopTimeControl.longClass = classForName("java.lang.Long")) : MockStopTimeControl.longClass }, new Class[] {  }, null, true);

    /**
     * These fields have no initializers, so classes stored in them by the descriptor initializers
     * above are not reset afterwards.
     */
    static Class mockStopTimeControlClass;
    static Class longClass;
    
    /**
     * The handler must supply a non-null Long. For example, a stored Long 5000 returns 5000. A
     * value of another type throws ClassCastException at the unboxing cast after the catch block,
     * so it is not filtered.
     */
    public long getStopTime() {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] {  };
    
          MethodInvocation invocation = new MethodInvocation(MTHD_GET_STOP_TIME, this, args);
          this.getInvocationHandler().invoke(invocation);
          // Get the return value
          
          returnValue = invocation.getReturnValue();
          
          // Check that the return value was initialized.
          
          assertReturnNotNull(MTHD_GET_STOP_TIME, returnValue);
        
        } catch(Throwable th) {
            if (th instanceof Error) {
                throw (Error)th;
            }
            if (th instanceof RuntimeException) {
                throw (RuntimeException)th;
            }
            
            throw new HammockException(th);
        }
        // Return the value.
        
          return ((Long)returnValue).longValue();
        
    }
    /**
     * For example, setStopTime(5000) sends the handler an invocation whose argument array holds a
     * single Long 5000.
     */
    public void setStopTime(long stopTime) {
        Object returnValue;
        try {
          // Invoke the mock method, passing the arguments
          
          Object[] args = new Object[] { new Long(stopTime) };
    
          MethodInvocation invocation = new MethodInvocation(MTHD_SET_STOP_TIME_$_LONG, this, args);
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
     * No handler is set here, so setInvocationHandler must be called before either mocked method
     * is used.
     */
    public MockStopTimeControl() {
    }
    
    public MockStopTimeControl(IInvocationHandler invocationHandler) {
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
        // Turns a missing class into an Error so that the static descriptor initializers can call
        // this method without declaring a checked exception.
        try {
            return Class.forName(className); 
        } catch(ClassNotFoundException e) {
            throw new NoClassDefFoundError(e.getMessage());
        }
    }
}
