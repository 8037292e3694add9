package javax.microedition.media.control;

import javax.microedition.media.Control;

/**
 * Stand-in for the Mobile Media API (JSR 135) RateControl, which no registry serves.
 */
public interface RateControl extends Control {
	public int setRate(int millirate);
	public int getRate();
	public int getMaxRate();
	public int getMinRate();
}
