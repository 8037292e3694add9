package com.melretec.hammock.mocks.microedition.location;

/**
 * Mock subclass of QualifiedCoordinates. Each overridden method first offers the call to the
 * invocation handler. If the handler evaluates the call, its value is returned. Otherwise the real
 * superclass behaviour runs.
 */
public class MockQualifiedCoordinates extends javax.microedition.location.QualifiedCoordinates implements com.melretec.hammock.IMockObject {
private com.melretec.hammock.IInvocationHandler handler;
/**
 * Class objects are cached here so each one is loaded by name at most once while the MockMethod
 * constants below are initialised.
 */
static Class mockQualifiedCoordinatesClass;
static Class coordinatesClass;
static Class floatClass;
static Class doubleClass;
/**
 * A null handler is rejected, so once a handler is set the mock always has one to dispatch to.
 */
public final void setInvocationHandler(com.melretec.hammock.IInvocationHandler handler) {
if (handler == null) {
throw new NullPointerException();
}
this.handler = handler;
}
/**
 * When no handler has been set, a Hamspy is installed on first use, so callers never get null
 * back.
 */
public final com.melretec.hammock.IInvocationHandler getInvocationHandler() {
if (handler == null) {
setInvocationHandler(new com.melretec.hammock.Hamspy());
}
return handler;
}
/**
 * The name string matches the constant's own identifier. The argument class is Coordinates and the
 * return class is Float, the boxed form of the float that azimuthTo returns.
 */
public final static com.melretec.hammock.MockMethod MTHD_AZIMUTH_TO_$_COORDINATES = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_AZIMUTH_TO_$_COORDINATES", new Class[] { coordinatesClass == null ? (coordinatesClass = loadClass("javax.microedition.location.Coordinates")) : coordinatesClass }, new Class[0], floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass, false);
/**
 * The <code>azimuthTo()</code> method allows an application to
 * calculate the bearing of another point from the current
 * point's coordinates.
 * 
 * <P>The azimuth is measured clockwise between north and the 
 * line between the two points.</P>
 * 
 * <p>
 * For a detailed description see the method 
 * <code>getAzimuthTo(target)</code> in MicroEdition Location API For Java ME Specification
 * </p>
 *
 * @param  target  the Coordinates object to compute the azimuth to   
 *                 
 * @return        
 *               
 *                the number of degrees clockwise from 
 *                        north of the direct line between the two
 *                        points.
 *                
 * @exception NullPointerException  if <code>target</code> is null 
 * 
 * 
 * 
 */
public float azimuthTo(javax.microedition.location.Coordinates target) {
// Calls are routed through the handler first. Anything thrown inside the try, including a bad cast
// of the handler's value, reaches the catch below.
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_AZIMUTH_TO_$_COORDINATES, this, new Object[] { target });
getInvocationHandler().invoke(invocation);
// If the handler did not evaluate the call, control leaves the try and the superclass computes the
// result.
if (invocation.isEvaluated()) {
Object retval = invocation.getReturnValue();
// A null value would fail when unboxed to float below, so it is checked here and reported against
// this method first.
com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_AZIMUTH_TO_$_COORDINATES, retval);
// The handler must supply a Float. Any other type gives a ClassCastException, which is rethrown
// unchanged.
return ((Float) retval).floatValue();
}
} catch (Throwable e) {
// Errors and runtime exceptions pass through as they are, so expectations set on the handler see
// their own exception types.
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
// azimuthTo declares no checked exceptions, so any checked throwable is wrapped in the unchecked
// HammockException.
throw new com.melretec.hammock.HammockException(e);
}
// This is reached only when the handler left the invocation unevaluated.
return super.azimuthTo(target);
}
/**
 * This descriptor has the same shape as the azimuthTo one: one Coordinates argument and a Float
 * return class.
 */
public final static com.melretec.hammock.MockMethod MTHD_DISTANCE_$_COORDINATES = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_DISTANCE_$_COORDINATES", new Class[] { coordinatesClass == null ? (coordinatesClass = loadClass("javax.microedition.location.Coordinates")) : coordinatesClass }, new Class[0], floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass, false);
/**
 * The <code>distance()</code> method allows an application to
 * calculate the distance between two points.
 * 
 * <p>
 * For a detailed description see the method 
 * <code>getDistance(target)</code> in MicroEdition Location API For Java ME Specification
 * </p>
 *
 * @param  target  the Coordinates object to compute the 
 *                 distance to
 *                 
 * @return        
 *               
 *                the distance in meters 
 *                        between the two
 *                        points.
 *                
 * 
 * @exception NullPointerException  if <code>target</code> is null
 * 
 * 
 * 
 */
public float distance(javax.microedition.location.Coordinates target) {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_DISTANCE_$_COORDINATES, this, new Object[] { target });
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
Object retval = invocation.getReturnValue();
com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_DISTANCE_$_COORDINATES, retval);
// The handler must supply a non-null Float, or the cast fails.
return ((Float) retval).floatValue();
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
// The call falls back to the real distance computation when the handler did not evaluate it.
return super.distance(target);
}
/**
 * getAltitude takes no arguments, so an empty parameter array is used.
 */
public final static com.melretec.hammock.MockMethod MTHD_GET_ALTITUDE = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_GET_ALTITUDE", new Class[0], new Class[0], floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass, false);
/**
 * The <code>getAltitude()</code> method allows an application
 * to obtain the altitude measurement for the given coordinates
 * object.
 * <p>
 * For a detailed description see the method 
 * <code>getAltitude()</code> in MicroEdition Location API For Java ME Specification
 *
 * @return        Returns the altitude measurement at the coordinate in 
 *               meters or Float.NaN if altitude was not specified.
 *                
 *
 */
public float getAltitude() {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_ALTITUDE, this, new Object[0]);
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
Object retval = invocation.getReturnValue();
com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_ALTITUDE, retval);
// A handler value of Float.NaN passes through here as is.
return ((Float) retval).floatValue();
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
return super.getAltitude();
}
public final static com.melretec.hammock.MockMethod MTHD_GET_HORIZONTAL_ACCURACY = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_GET_HORIZONTAL_ACCURACY", new Class[0], new Class[0], floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass, false);
/**
 * The <code>getHorizontalAccuracy()</code> returns the horizotal
 * accuracy value for the given coordinate. The horizontal accuracy
 * is the Root Mean Square value of the standard deviation of the
 * Latitude and Longitude values.
 * <p>
 * For a detailed description see the method 
 * <code>getHorizontalAccuracy()</code> in MicroEdition Location API For Java ME Specification
 *
 * @return        Returns the horizontal accuracy value or Float.NaN if not 
 *                specified.
 *                
 *
 */
public float getHorizontalAccuracy() {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_HORIZONTAL_ACCURACY, this, new Object[0]);
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
Object retval = invocation.getReturnValue();
com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_HORIZONTAL_ACCURACY, retval);
return ((Float) retval).floatValue();
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
return super.getHorizontalAccuracy();
}
/**
 * getLatitude returns a double, so the return class is Double rather than Float.
 */
public final static com.melretec.hammock.MockMethod MTHD_GET_LATITUDE = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_GET_LATITUDE", new Class[0], new Class[0], doubleClass == null ? (doubleClass = loadClass("java.lang.Double")) : doubleClass, false);
/**
 * The <code>getLatitude()</code> method allows an application
 * to obtain the latitude measurement for the given coordinates
 * object.
 * <p>
 * For a detailed description see the method 
 * <code>getLatitude()</code> in MicroEdition Location API For Java ME Specification
 *
 * @return        Returns the latitude measurement at the coordinate in 
 *               degrees as a <code>double</code>.
 *                
 *
 */
public double getLatitude() {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_LATITUDE, this, new Object[0]);
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
Object retval = invocation.getReturnValue();
com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_LATITUDE, retval);
// This casts to Double. A Float supplied by the handler would fail here even though it could widen
// to double.
return ((Double) retval).doubleValue();
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
return super.getLatitude();
}
/**
 * As with latitude, the return class is Double.
 */
public final static com.melretec.hammock.MockMethod MTHD_GET_LONGITUDE = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_GET_LONGITUDE", new Class[0], new Class[0], doubleClass == null ? (doubleClass = loadClass("java.lang.Double")) : doubleClass, false);
/**
 * The <code>getLongitude()</code> method allows an application
 * to obtain the longitude measurement for the given coordinates
 * object.
 * <p>
 * For a detailed description see the method 
 * <code>getLongitude()</code> in MicroEdition Location API For Java ME Specification
 *
 * @return        Returns the longitude measurement at the coordinate in 
 *               degrees as a <code>double</code>.
 *                
 *
 */
public double getLongitude() {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_LONGITUDE, this, new Object[0]);
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
Object retval = invocation.getReturnValue();
com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_LONGITUDE, retval);
// The handler must supply a Double, not a Float.
return ((Double) retval).doubleValue();
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
return super.getLongitude();
}
public final static com.melretec.hammock.MockMethod MTHD_GET_VERTICAL_ACCURACY = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_GET_VERTICAL_ACCURACY", new Class[0], new Class[0], floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass, false);
/**
 * The <code>getVerticalAccuracy()</code> returns the vertical
 * accuracy value for the given coordinate in meters. The 
 * vertical accuracy is calculated using the uncertainty value
 * associated with the Altitude measurement.
 * <p>
 * For a detailed description see the method 
 * <code>getVerticalAccuracy()</code> in MicroEdition Location API For Java ME Specification
 *
 * @return        Returns the vertical accuracy value for the altitude
 *              measurement or Float.NaN if not specified.
 *                
 *
 */
public float getVerticalAccuracy() {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_GET_VERTICAL_ACCURACY, this, new Object[0]);
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
Object retval = invocation.getReturnValue();
com.melretec.hammock.AMockObject.assertReturnNotNull(MTHD_GET_VERTICAL_ACCURACY, retval);
return ((Float) retval).floatValue();
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
return super.getVerticalAccuracy();
}
/**
 * setAltitude returns nothing, so the return class slot is null and the single argument class is
 * Float.
 */
public final static com.melretec.hammock.MockMethod MTHD_SET_ALTITUDE_$_FLOAT = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_SET_ALTITUDE_$_FLOAT", new Class[] { floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass }, new Class[0], null, false);
/**
 * The <code>setAltitude()</code> method allows an application
 * to update the altitude in the given <code>Coordinates</code> object.
 *
 * @param  alt     altitude (in meters)
 *
 * <p>For a detailed description see individual implementation: @see javax.microedition.location.Coordinates#setAltitude(float) </p>
 * 
 */
public void setAltitude(float alt) {
try {
// The primitive argument is boxed so it fits the Object[] of arguments.
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_SET_ALTITUDE_$_FLOAT, this, new Object[] { new Float(alt) });
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
// The method is void, so the value is read and discarded without a null check or unboxing.
invocation.getReturnValue();
// Returning here skips super.setAltitude, so the stored altitude stays unchanged when the handler
// evaluates the call.
return;
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
// The value is stored only when the handler left the call unevaluated.
super.setAltitude(alt);
}
public final static com.melretec.hammock.MockMethod MTHD_SET_HORIZONTAL_ACCURACY_$_FLOAT = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_SET_HORIZONTAL_ACCURACY_$_FLOAT", new Class[] { floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass }, new Class[0], null, false);
/**
 * The <code>setHorizontalAccuracy()</code> method provides the
 * capability for an application to update the horizontal accuracy
 * in the <code>Coordinates</code> object.
 * <p>
 *
 * @param  horizontalAccuracy the horizontal accuracy value
 *
 * <p>For a detailed description see individual implementation: @see javax.microedition.location.QualifiedCoordinates#setHorizontalAccuracy(float) </p>
 * 
 */
public void setHorizontalAccuracy(float horizontalAccuracy) {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_SET_HORIZONTAL_ACCURACY_$_FLOAT, this, new Object[] { new Float(horizontalAccuracy) });
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
invocation.getReturnValue();
return;
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
// The horizontal accuracy is updated only when the handler did not evaluate the call.
super.setHorizontalAccuracy(horizontalAccuracy);
}
/**
 * The argument class is Double because setLatitude takes a double.
 */
public final static com.melretec.hammock.MockMethod MTHD_SET_LATITUDE_$_DOUBLE = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_SET_LATITUDE_$_DOUBLE", new Class[] { doubleClass == null ? (doubleClass = loadClass("java.lang.Double")) : doubleClass }, new Class[0], null, false);
/**
 * The <code>setLatitude()</code> method allows an application
 * to update the latitude in the given <code>QualifiedCoordinates</code>
 * object.
 *
 * @param  lat     latitude (in degrees) (must be within the range -90.0 to +90.0, inclusive)
 *
 * <p>For a detailed description see individual implementation: @see javax.microedition.location.Coordinates#setLatitude(double) </p>
 * 
 */
public void setLatitude(double lat) {
try {
// The latitude is boxed as a Double, matching the descriptor's argument class.
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_SET_LATITUDE_$_DOUBLE, this, new Object[] { new Double(lat) });
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
invocation.getReturnValue();
return;
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
// The superclass applies its own handling of the latitude value only on this fall-through path.
super.setLatitude(lat);
}
public final static com.melretec.hammock.MockMethod MTHD_SET_LONGITUDE_$_DOUBLE = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_SET_LONGITUDE_$_DOUBLE", new Class[] { doubleClass == null ? (doubleClass = loadClass("java.lang.Double")) : doubleClass }, new Class[0], null, false);
/**
 * The <code>setLongitude()</code> method allows an application
 * to update the longitude value in the given <code>QualifiedCoordinates</code>
 * object.
 *
 * @param  lon     longitude (in degrees) (must be within the range -180.0 to +180.0, inclusive)
 *
 * <p>For a detailed description see individual implementation: @see javax.microedition.location.Coordinates#setLongitude(double) </p>
 * 
 */
public void setLongitude(double lon) {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_SET_LONGITUDE_$_DOUBLE, this, new Object[] { new Double(lon) });
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
invocation.getReturnValue();
return;
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
// The superclass applies its own handling of the longitude value only on this fall-through path.
super.setLongitude(lon);
}
public final static com.melretec.hammock.MockMethod MTHD_SET_VERTICAL_ACCURACY_$_FLOAT = new com.melretec.hammock.MockMethod(mockQualifiedCoordinatesClass == null ? (mockQualifiedCoordinatesClass = loadClass("com.melretec.hammock.mocks.microedition.location.MockQualifiedCoordinates")) : mockQualifiedCoordinatesClass, "MTHD_SET_VERTICAL_ACCURACY_$_FLOAT", new Class[] { floatClass == null ? (floatClass = loadClass("java.lang.Float")) : floatClass }, new Class[0], null, false);
/**
 * The <code>setVerticalAccuracy()</code> method updates the Vertical
 * Accuracy value for the given coordinate. The Vertical accuracy
 * value is sqrt(2) times the standard deviation of the error 
 * associated with the altitude measurement.
 * <p>
 *
 * @param  verticalAccuracy The vertical accuracy value
 *
 * <p>For a detailed description see individual implementation: @see javax.microedition.location.QualifiedCoordinates#setVerticalAccuracy(float) </p>
 * 
 */
public void setVerticalAccuracy(float verticalAccuracy) {
try {
com.melretec.hammock.MethodInvocation invocation = new com.melretec.hammock.MethodInvocation(MTHD_SET_VERTICAL_ACCURACY_$_FLOAT, this, new Object[] { new Float(verticalAccuracy) });
getInvocationHandler().invoke(invocation);
if (invocation.isEvaluated()) {
invocation.getReturnValue();
return;
}
} catch (Throwable e) {
if (e instanceof Error) {
throw ((Error) e);
}
if (e instanceof RuntimeException) {
throw ((RuntimeException) e);
}
throw new com.melretec.hammock.HammockException(e);
}
// The vertical accuracy is updated only when the handler did not evaluate the call.
super.setVerticalAccuracy(verticalAccuracy);
}
/**
 * No handler is set here. The first dispatched call installs a Hamspy through
 * getInvocationHandler.
 */
public MockQualifiedCoordinates(double latitude, double longitude, float altitude, float horizontalAccuracy, float verticalAccuracy) {
super(latitude, longitude, altitude, horizontalAccuracy, verticalAccuracy);
}
/**
 * This variant attaches the given handler. A null handler throws NullPointerException after the
 * superclass has been constructed.
 */
public MockQualifiedCoordinates(double latitude, double longitude, float altitude, float horizontalAccuracy, float verticalAccuracy, com.melretec.hammock.IInvocationHandler handler) {
super(latitude, longitude, altitude, horizontalAccuracy, verticalAccuracy);
// Any overridden method run by the superclass constructor executes before this line, so it would
// be dispatched to the default Hamspy instead of this handler.
setInvocationHandler(handler);
}

/**
 * This loads a class by its fully qualified name. It is used only by the static initialisers
 * above.
 */
static Class loadClass(java.lang.String className) {
try {
return Class.forName(className);
} catch (ClassNotFoundException e) {
// The checked ClassNotFoundException is turned into an Error because static field initialisers
// cannot throw checked exceptions. A missing class then fails class initialisation.
throw new NoClassDefFoundError(e.getMessage());
}
}

}
