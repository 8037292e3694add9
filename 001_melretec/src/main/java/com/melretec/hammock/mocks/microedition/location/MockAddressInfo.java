package com.melretec.hammock.mocks.microedition.location;

import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.location.AddressInfo;

/**
 * This class is a Mock of the <code>javax.microedition.location.AddressInfo</code> class.
 */
public class MockAddressInfo extends AddressInfo implements IMockObject {

    
    // The handler that responds to method/constructor invocations on this Mock.
    private IInvocationHandler handler;

    /**
     * These cached Class objects are filled lazily by the MockMethod initializers below, so each
     * name is looked up through loadClass at most once per field. A field that is still null
     * triggers another lookup.
     */
    static Class mockAddressInfoClass;
    static Class integerClass;
    static Class stringClass;


    
    // <code>public static final MockMethod</code< objects have accessible 
    // variables for Hammock metadata for methods/constructors in this
    // class.
    
    /** MockMethod for getField(int index) */
    public static final MockMethod MTHD_GET_FIELD_$_INT = new MockMethod(
    	(mockAddressInfoClass==null ? (mockAddressInfoClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockAddressInfo")) : mockAddressInfoClass), 
    		"MTHD_GET_FIELD_$_INT", new Class[]{
    			integerClass==null ? (integerClass=loadClass("java.lang.Integer")) : integerClass}, 
    		new Class[]{}, 
    			stringClass==null ? (stringClass=loadClass("java.lang.String")) : stringClass, 
    		false);
    
    /** MockMethod for setField(int index, String data) */
    public static final MockMethod MTHD_SET_FIELD_$_INT_STRING = new MockMethod(
    	(mockAddressInfoClass==null ? (mockAddressInfoClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockAddressInfo")) : mockAddressInfoClass), 
    		"MTHD_SET_FIELD_$_INT_STRING", new Class[]{
    			integerClass==null ? (integerClass=loadClass("java.lang.Integer")) : integerClass, 
    			stringClass==null ? (stringClass=loadClass("java.lang.String")) : stringClass}, 
    		new Class[]{}, 
    			null, 
    		false);

    

    /**
     * A handler is required. Passing null throws NullPointerException and keeps the current
     * handler. This is why the one-argument constructor rejects null.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
    	if (handler == null) {
    		throw new NullPointerException();
    	}
    	this.handler = handler;
    }

    
    
    
    /**
     * The Hamspy fallback is created here on first use rather than in the no-argument constructor.
     * A mock built without a handler therefore gets its spy only when a method is first called or
     * the handler is asked for.
     */
    public final IInvocationHandler getInvocationHandler() {
    	if (handler == null) {
    		setInvocationHandler(new Hamspy());
    	}
    	return handler;
    }
    
    
    
    
 
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public String getField(int field) {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_GET_FIELD_$_INT, this, new Object[]{
    				new Integer(field)
    			});
    		// The handler gets the call before the superclass does. Only a handler that marks the
    		// invocation as evaluated stops the real getField from running.
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    		Object returnObj = methodInvocation.getReturnValue();
	    		// A stubbed return value must be a String or null. Any other type fails here with
	    		// ClassCastException.
	    		return (String) returnObj;
    		}
    	} catch (Throwable t) {
    		// Errors and unchecked exceptions keep their own type. Only checked throwables are
    		// wrapped in HammockException, because getField declares none.
    		if (t instanceof Error) {
    			throw (Error) t;
    		} else if (t instanceof RuntimeException) {
    			throw (RuntimeException) t;
    		} else {
    			throw new HammockException(t);
    		}
    	}
        return super.getField( field );
    }
    
    
    
    

    
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public void setField(int field, String value) {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_SET_FIELD_$_INT_STRING, this, new Object[]{
    				new Integer(field), 
    			value});
    		// With a stub, the handler replaces the real setField entirely. Without one, the
    		// superclass still stores the field after the call is recorded.
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    	    // The value is fetched only for its effect inside MethodInvocation. A void method
	    	    // has nothing to return to the caller.
	    	    methodInvocation.getReturnValue();
	    		return;
    		}
    	} catch (Throwable t) {
    		if (t instanceof Error) {
    			throw (Error) t;
    		} else if (t instanceof RuntimeException) {
    			throw (RuntimeException) t;
    		} else {
    			throw new HammockException(t);
    		}
    	}
    	super.setField( field, value);
    }
    
    
    
    

    
    ////
    //// Constructors for the Mock leads here..
    ////
	
    
   
	/**
	 * This constructor doesn't take an <code>IInvocationHandler</code>. It will
	 * create a <code>Hamspy</code> to handle invocations.
	 */
	public MockAddressInfo() {
	}
		
	
	
	
	/**
	 * This constructor takes an <code>IInvocationHandler</code> that handles 
	 * invocations. If the handler is <code>null</code>, a
	 * <code>NullPointerException</code> is thrown.
	 */
	public MockAddressInfo(IInvocationHandler invocationHandler) {
    	setInvocationHandler(invocationHandler);
    }

    
    
    
    
    ////
    //// Utility functions start here.. 
    ////

    
    
    
    
	/**
	 * Loads the specified class name
	 */
	static Class loadClass(String className) {
		try {
			// A missing class is reported as an Error, not a checked exception. That lets the call
			// sit inside static field initializers.
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
    
    
    
}
