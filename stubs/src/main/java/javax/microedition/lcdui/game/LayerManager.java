package javax.microedition.lcdui.game;

import java.util.Vector;

import javax.microedition.lcdui.Graphics;

/**
 * Stand-in for the MIDP lcdui.game LayerManager (no registry serves the MIDP API): keeps an
 * ordered list of layers and a view window. paint paints the visible layers from the highest
 * index down to 0; Graphics draws nothing, so the window and position neither clip nor move them.
 */
public class LayerManager {
	private Vector layers = new Vector();
	private int viewX;
	private int viewY;
	private int viewWidth = Integer.MAX_VALUE;
	private int viewHeight = Integer.MAX_VALUE;

	/**
	 * Adds the layer last, taking it first from where it stood.
	 */
	public void append(Layer l) {
		// A null layer is stored here; MIDP throws NullPointerException.
		layers.removeElement(l);
		layers.addElement(l);
	}

	/**
	 * Puts the layer at the index, taking it first from where it stood.
	 */
	public void insert(Layer l, int index) {
		layers.removeElement(l);
		layers.insertElementAt(l, index);
	}

	public void remove(Layer l) {
		layers.removeElement(l);
	}

	public Layer getLayerAt(int index) {
		return (Layer) layers.elementAt(index);
	}

	public int getSize() {
		return layers.size();
	}

	public void setViewWindow(int x, int y, int width, int height) {
		viewX = x;
		viewY = y;
		viewWidth = width;
		viewHeight = height;
	}

	public void paint(Graphics g, int x, int y) {
		for (int i = layers.size() - 1; i >= 0; i--) {
			Layer layer = (Layer) layers.elementAt(i);
			if (layer.visible) {
				layer.paint(g);
			}
		}
	}
}
