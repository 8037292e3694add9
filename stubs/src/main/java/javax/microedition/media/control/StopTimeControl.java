package javax.microedition.media.control;

import javax.microedition.media.Control;

/**
 * Stand-in for the Mobile Media API (JSR 135) StopTimeControl, which no registry serves.
 */
public interface StopTimeControl extends Control {
	public void setStopTime(long stopTime);
	public long getStopTime();
}
