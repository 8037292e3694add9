package javax.microedition.media;

/**
 * Stand-in for the Mobile Media API (JSR 135) Controllable, which no registry serves.
 */
public interface Controllable {
	public Control[] getControls();
	public Control getControl(String controlType);
}
