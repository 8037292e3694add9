package javax.microedition.location;

/**
 * Stand-in for the Location API (JSR 179) Coordinates (no registry serves the Location API): keeps
 * a point and computes great-circle distance and initial bearing on a sphere of the WGS84 mean
 * radius.
 */
public class Coordinates {
	private static final double EARTH_RADIUS = 6371009.0;

	private double latitude;
	private double longitude;
	private float altitude;

	/**
	 * This does no check; JSR 179 throws IllegalArgumentException for latitude outside [-90, 90]
	 * or longitude outside [-180, 180).
	 */
	public Coordinates(double latitude, double longitude, float altitude) {
		this.latitude = latitude;
		this.longitude = longitude;
		this.altitude = altitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	public float getAltitude() {
		return altitude;
	}

	public void setLatitude(double latitude) {
		this.latitude = latitude;
	}

	public void setLongitude(double longitude) {
		this.longitude = longitude;
	}

	public void setAltitude(float altitude) {
		this.altitude = altitude;
	}

	/**
	 * @return The initial bearing to the target, in degrees clockwise from north, in [0, 360).
	 */
	public float azimuthTo(Coordinates to) {
		double lat1 = Math.toRadians(latitude);
		double lat2 = Math.toRadians(to.latitude);
		double dLon = Math.toRadians(to.longitude - longitude);
		double y = Math.sin(dLon) * Math.cos(lat2);
		double x = Math.cos(lat1) * Math.sin(lat2) - Math.sin(lat1) * Math.cos(lat2) * Math.cos(dLon);
		double azimuth = (Math.toDegrees(Math.atan2(y, x)) + 360.0) % 360.0;
		return (float) azimuth;
	}

	/**
	 * @return The great-circle distance to the target in metres (haversine formula).
	 */
	public float distance(Coordinates to) {
		double lat1 = Math.toRadians(latitude);
		double lat2 = Math.toRadians(to.latitude);
		double sinHalfLat = Math.sin((lat2 - lat1) / 2);
		double sinHalfLon = Math.sin(Math.toRadians(to.longitude - longitude) / 2);
		double a = sinHalfLat * sinHalfLat + Math.cos(lat1) * Math.cos(lat2) * sinHalfLon * sinHalfLon;
		return (float) (2 * EARTH_RADIUS * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
	}
}
