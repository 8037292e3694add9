package javax.microedition.location;

/**
 * Stand-in for the Location API (JSR 179) QualifiedCoordinates (no registry serves the Location
 * API): a Coordinates that also keeps its horizontal and vertical accuracy.
 */
public class QualifiedCoordinates extends Coordinates {
	private float horizontalAccuracy;
	private float verticalAccuracy;

	/**
	 * Negative accuracy is kept here; JSR 179 throws IllegalArgumentException.
	 */
	public QualifiedCoordinates(double latitude, double longitude, float altitude,
			float horizontalAccuracy, float verticalAccuracy) {
		super(latitude, longitude, altitude);
		this.horizontalAccuracy = horizontalAccuracy;
		this.verticalAccuracy = verticalAccuracy;
	}

	public float getHorizontalAccuracy() {
		return horizontalAccuracy;
	}

	public float getVerticalAccuracy() {
		return verticalAccuracy;
	}

	public void setHorizontalAccuracy(float horizontalAccuracy) {
		this.horizontalAccuracy = horizontalAccuracy;
	}

	public void setVerticalAccuracy(float verticalAccuracy) {
		this.verticalAccuracy = verticalAccuracy;
	}
}
