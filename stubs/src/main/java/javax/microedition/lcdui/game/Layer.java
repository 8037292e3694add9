package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the MIDP lcdui.game Layer (no registry serves the MIDP API): keeps its position and
 * visibility. Unlike MIDP's, its no-argument constructor is protected, so that MockLayer can
 * extend it.
 */
public abstract class Layer {
	private int x;
	private int y;
	boolean visible = true;

	protected Layer() {
	}

	public void setPosition(int x, int y) {
		this.x = x;
		this.y = y;
	}

	public void move(int dx, int dy) {
		x += dx;
		y += dy;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}

	public abstract void paint(Graphics g);
}
