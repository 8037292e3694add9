package com.melretec.hammock.mocks.microedition.location;

import com.melretec.hammock.AMockObject;
import com.melretec.hammock.HammockException;
import com.melretec.hammock.Hamspy;
import com.melretec.hammock.IInvocationHandler;
import com.melretec.hammock.IMockObject;
import com.melretec.hammock.MethodInvocation;
import com.melretec.hammock.MockMethod;

import javax.microedition.location.Coordinates;

/**
 * This class is a Mock of the <code>javax.microedition.location.Coordinates</code> class.
 */
public class MockCoordinates extends Coordinates implements IMockObject {

    
    // The handler that responds to method/constructor invocations on this Mock.
    private IInvocationHandler handler;

    /**
     * Each type is resolved once and shared by every MockMethod below. Coordinates and the boxed
     * Float and Double describe parameters and return types, because primitives are recorded in
     * boxed form.
     */
    static Class mockCoordinatesClass;
    static Class coordinatesClass;
    static Class floatClass;
    static Class doubleClass;


    
    // <code>public static final MockMethod</code< objects have accessible 
    // variables for Hammock metadata for methods/constructors in this
    // class.
    
    /** MockMethod for azimuthTo(Coordinates coords) */
    public static final MockMethod MTHD_AZIMUTH_TO_$_COORDINATES = new MockMethod(
    	(mockCoordinatesClass==null ? (mockCoordinatesClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockCoordinates")) : mockCoordinatesClass), 
    		"MTHD_AZIMUTH_TO_$_COORDINATES", new Class[]{
    			coordinatesClass==null ? (coordinatesClass=loadClass("javax.microedition.location.Coordinates")) : coordinatesClass}, 
    		new Class[]{}, 
    			floatClass==null ? (floatClass=loadClass("java.lang.Float")) : floatClass, 
    		false);
    
    /** MockMethod for distance(Coordinates coords) */
    public static final MockMethod MTHD_DISTANCE_$_COORDINATES = new MockMethod(
    	(mockCoordinatesClass==null ? (mockCoordinatesClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockCoordinates")) : mockCoordinatesClass), 
    		"MTHD_DISTANCE_$_COORDINATES", new Class[]{
    			coordinatesClass==null ? (coordinatesClass=loadClass("javax.microedition.location.Coordinates")) : coordinatesClass}, 
    		new Class[]{}, 
    			floatClass==null ? (floatClass=loadClass("java.lang.Float")) : floatClass, 
    		false);
    
    /** MockMethod for getAltitude() */
    public static final MockMethod MTHD_GET_ALTITUDE = new MockMethod(
    	(mockCoordinatesClass==null ? (mockCoordinatesClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockCoordinates")) : mockCoordinatesClass), 
    		"MTHD_GET_ALTITUDE", new Class[]{
    			}, 
    		new Class[]{}, 
    			floatClass==null ? (floatClass=loadClass("java.lang.Float")) : floatClass, 
    		false);
    
    /** MockMethod for getLatitude() */
    public static final MockMethod MTHD_GET_LATITUDE = new MockMethod(
    	(mockCoordinatesClass==null ? (mockCoordinatesClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockCoordinates")) : mockCoordinatesClass), 
    		"MTHD_GET_LATITUDE", new Class[]{
    			}, 
    		new Class[]{}, 
    			doubleClass==null ? (doubleClass=loadClass("java.lang.Double")) : doubleClass, 
    		false);
    
    /** MockMethod for getLongitude() */
    public static final MockMethod MTHD_GET_LONGITUDE = new MockMethod(
    	(mockCoordinatesClass==null ? (mockCoordinatesClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockCoordinates")) : mockCoordinatesClass), 
    		"MTHD_GET_LONGITUDE", new Class[]{
    			}, 
    		new Class[]{}, 
    			doubleClass==null ? (doubleClass=loadClass("java.lang.Double")) : doubleClass, 
    		false);
    
    /** MockMethod for setAltitude(float altitude) */
    public static final MockMethod MTHD_SET_ALTITUDE_$_FLOAT = new MockMethod(
    	(mockCoordinatesClass==null ? (mockCoordinatesClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockCoordinates")) : mockCoordinatesClass), 
    		"MTHD_SET_ALTITUDE_$_FLOAT", new Class[]{
    			floatClass==null ? (floatClass=loadClass("java.lang.Float")) : floatClass}, 
    		new Class[]{}, 
    			null, 
    		false);
    
    /** MockMethod for setLatitude(double latitude) */
    public static final MockMethod MTHD_SET_LATITUDE_$_DOUBLE = new MockMethod(
    	(mockCoordinatesClass==null ? (mockCoordinatesClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockCoordinates")) : mockCoordinatesClass), 
    		"MTHD_SET_LATITUDE_$_DOUBLE", new Class[]{
    			doubleClass==null ? (doubleClass=loadClass("java.lang.Double")) : doubleClass}, 
    		new Class[]{}, 
    			null, 
    		false);
    
    /** MockMethod for setLongitude(double longitude) */
    public static final MockMethod MTHD_SET_LONGITUDE_$_DOUBLE = new MockMethod(
    	(mockCoordinatesClass==null ? (mockCoordinatesClass=loadClass("com.melretec.hammock.mocks." +
    			"microedition.location.MockCoordinates")) : mockCoordinatesClass), 
    		"MTHD_SET_LONGITUDE_$_DOUBLE", new Class[]{
    			doubleClass==null ? (doubleClass=loadClass("java.lang.Double")) : doubleClass}, 
    		new Class[]{}, 
    			null, 
    		false);

    

    /**
     * Null is rejected so that a handler, once set, is never cleared. Every later call can then
     * rely on getInvocationHandler returning a handler.
     */
    public final void setInvocationHandler(IInvocationHandler handler) {
    	if (handler == null) {
    		throw new NullPointerException();
    	}
    	this.handler = handler;
    }

    
    
    
    /**
     * A mock created with the three-argument constructor has no handler until this point. It then
     * receives a Hamspy that stays in place.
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
    public float azimuthTo(Coordinates target) {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_AZIMUTH_TO_$_COORDINATES, this, new Object[]{
    			target});
    		// The argument is recorded as given, including null. Whether null reaches the
    		// superclass depends on the handler not stubbing the call.
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    		Object returnObj = methodInvocation.getReturnValue();
	    		// A float cannot hold null, so a stub that returns null has to be rejected before
	    		// unboxing. Without this check, the unboxing below would throw a bare
	    		// NullPointerException.
	    		AMockObject.assertReturnNotNull(MTHD_AZIMUTH_TO_$_COORDINATES, returnObj);
	    		// The stubbed value must be a Float. A Double or Integer stub fails here with
	    		// ClassCastException, even though it is numerically valid.
	    		return (Float) returnObj;
			}
    	} catch (Throwable t) {
    		// Checked throwables raised by the handler are wrapped in HammockException because
    		// azimuthTo declares no checked exceptions. All other throwables keep their type.
    		if (t instanceof Error) {
    			throw (Error) t;
    		} else if (t instanceof RuntimeException) {
    			throw (RuntimeException) t;
    		} else {
    			throw new HammockException(t);
    		}
    	}
        return super.azimuthTo( target );
    }
    
    
    
    

 
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public float distance(Coordinates target) {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_DISTANCE_$_COORDINATES, this, new Object[]{
    			target});
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    		Object returnObj = methodInvocation.getReturnValue();
	    		// This follows the same rule as azimuthTo: a null or non-Float stub for distance
	    		// fails here instead of reaching the caller as 0.
	    		AMockObject.assertReturnNotNull(MTHD_DISTANCE_$_COORDINATES, returnObj);
	    		return (Float) returnObj;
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
        return super.distance( target );
    }
    
    
    
    

    
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public float getAltitude() {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_GET_ALTITUDE, this, new Object[]{
    				});
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    		Object returnObj = methodInvocation.getReturnValue();
	    		// getAltitude returns a primitive float, so a null stub has to be refused before
	    		// the cast and unboxing.
	    		AMockObject.assertReturnNotNull(MTHD_GET_ALTITUDE, returnObj);
	    		return (Float) returnObj;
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
        return super.getAltitude();
    }
    
    
    
    

    
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public double getLatitude() {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_GET_LATITUDE, this, new Object[]{
    				});
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    		Object returnObj = methodInvocation.getReturnValue();
	    		// Latitude is recorded with Double as its return type. For example, a stub of new
	    		// Float(1.5f) fails here, while new Double(1.5) returns 1.5.
	    		AMockObject.assertReturnNotNull(MTHD_GET_LATITUDE, returnObj);
	    		return (Double) returnObj;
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
        return super.getLatitude();
    }
    
    
    
    

    
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public double getLongitude() {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_GET_LONGITUDE, this, new Object[]{
    				});
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    		Object returnObj = methodInvocation.getReturnValue();
	    		// Longitude follows the same rule as latitude: the stub must be a non-null Double.
	    		AMockObject.assertReturnNotNull(MTHD_GET_LONGITUDE, returnObj);
	    		return (Double) returnObj;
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
        return super.getLongitude();
    }
    
    
    
    

    
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public void setAltitude(float altitude) {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_SET_ALTITUDE_$_FLOAT, this, new Object[]{
    			new Float( altitude)});
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    	    // A stubbed setter skips the real setAltitude, so the altitude stored by the
	    	    // superclass keeps its old value.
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
    	super.setAltitude( altitude);
    }
    
    
    
    

    
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public void setLatitude(double latitude) {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_SET_LATITUDE_$_DOUBLE, this, new Object[]{
    			new Double( latitude)});
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    	    // Returning early leaves the latitude stored by the superclass unchanged.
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
    	super.setLatitude( latitude);
    }
    
    
    
    

    
	/*
	 * This is a method overridden by the Mock. It either invokes the 
	 * superclass's implementation if the method invocation isn't stubbed, 
	 * or returns the value that the method was stubbed to return.
	 */
    public void setLongitude(double longitude) {
    	try {
    		MethodInvocation methodInvocation = 
    			new MethodInvocation(MTHD_SET_LONGITUDE_$_DOUBLE, this, new Object[]{
    			new Double( longitude)});
    		getInvocationHandler().invoke(methodInvocation);
			// If the invocation is stubbed, return the stubbed object. If
    		// the invocation isn't stubbed, then invoke the superclass's 
    		// implementation of the method.
    		if (methodInvocation.isEvaluated()) {
	    	    // Returning early leaves the longitude stored by the superclass unchanged when the
	    	    // call is stubbed.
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
    	super.setLongitude( longitude);
    }
    
    
    
    

	
    ////
    //// Constructors for the Mock leads here..
    ////
	
    
    /**
     * This constructor doesn't take an <code>IInvocationHandler</code>. It will
     * create a <code>Hamspy</code> to handle invocations.
     */
		public MockCoordinates(double latitude, double longitude, float altitude) {
			// The superclass constructor runs with no handler in place. Any overridden setter it
			// calls would therefore be routed to a freshly created Hamspy.
			super ( latitude,  longitude,  altitude);
		}
		
    
    
    
    /**
     * This constructor takes an <code>IInvocationHandler</code> that handles 
     * invocations. If the handler is <code>null</code>, a
     * <code>NullPointerException</code> is thrown.
     */
    public MockCoordinates(double latitude, double longitude, float altitude, IInvocationHandler invocationHandler) {
      // super must come first. Because of that, any setter the superclass constructor calls goes
      // to a Hamspy, which this line then replaces with the supplied handler.
      super ( latitude,  longitude,  altitude);
    	// A null handler throws NullPointerException only after the superclass has already been
    	// built.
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
			// A missing class surfaces as NoClassDefFoundError during class initialization, so the
			// mock class itself fails to load.
			return Class.forName(className);
		} catch (ClassNotFoundException cnfe) {
			throw new NoClassDefFoundError(cnfe.getMessage());
		}
	}
    
    
    
}
