/*
 * Unlike JSR 135's VideoControl, the USE_DIRECT_VIDEO constant is not declared here.
 */
package javax.microedition.media.control;

import javax.microedition.media.MediaException;

/**
 * Stand-in for the Mobile Media API (JSR 135) VideoControl, which no registry serves.
 */
public interface VideoControl extends GUIControl {
	public void setDisplayLocation(int x, int y);
	public int getDisplayX();
	public int getDisplayY();
	public void setVisible(boolean visible);
	public void setDisplaySize(int width, int height) throws MediaException;
	public void setDisplayFullScreen(boolean fullScreenMode) throws MediaException;
	public int getSourceWidth();
	public int getSourceHeight();
	public int getDisplayWidth();
	public int getDisplayHeight();
	public byte[] getSnapshot(String imageType) throws MediaException;
}
