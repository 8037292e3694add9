package javax.microedition.media.control;

import javax.microedition.media.Control;

/**
 * Stand-in for the Mobile Media API (JSR 135) PitchControl, which no registry serves.
 */
public interface PitchControl extends Control {
	public int setPitch(int millisemitones);
	public int getPitch();
	public int getMaxPitch();
	public int getMinPitch();
}
