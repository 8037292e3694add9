package javax.microedition.media.control;

import javax.microedition.media.Control;

/**
 * Stand-in for the Mobile Media API (JSR 135) ToneControl, which no registry serves.
 */
public interface ToneControl extends Control {
	public void setSequence(byte[] sequence);
}
