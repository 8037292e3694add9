package javax.microedition.media.control;

/**
 * Stand-in for the Mobile Media API (JSR 135) TempoControl, which no registry serves.
 */
public interface TempoControl extends RateControl {
	public int setTempo(int millitempo);
	public int getTempo();
}
