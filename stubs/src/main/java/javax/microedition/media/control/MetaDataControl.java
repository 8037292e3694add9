package javax.microedition.media.control;

import javax.microedition.media.Control;

/**
 * Stand-in for the Mobile Media API (JSR 135) MetaDataControl, which no registry serves.
 */
public interface MetaDataControl extends Control {
	public String[] getKeys();
	public String getKeyValue(String key);
}
