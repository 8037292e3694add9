package javax.microedition.media.control;

import javax.microedition.media.Control;

/**
 * Stand-in for the Mobile Media API (JSR 135) GUIControl, which no registry serves.
 */
public interface GUIControl extends Control {
	public Object initDisplayMode(int mode, Object arg);
}
