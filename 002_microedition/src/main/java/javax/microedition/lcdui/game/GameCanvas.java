package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class GameCanvas extends Canvas {
    /**
     * Every key flag here is 0, so masking getKeyStates() with any of them gives 0 and keys cannot
     * be told apart.
     */
    public static final int UP_PRESSED = 0;
    public static final int DOWN_PRESSED = 0;
    public static final int LEFT_PRESSED = 0;
    public static final int RIGHT_PRESSED = 0;
    public static final int FIRE_PRESSED = 0;
    public static final int GAME_A_PRESSED = 0;
    public static final int GAME_B_PRESSED = 0;
    public static final int GAME_C_PRESSED = 0;
    public static final int GAME_D_PRESSED = 0;

    protected GameCanvas(boolean backBufferSupported) {}

    /**
     * Returns null, so callers must check before drawing.
     */
    protected Graphics getGraphics() { return null; }

    public int getKeyStates() { return 0; }

    public void paint(Graphics g) {}

    public void flushGraphics(int x, int y, int width, int height) {}

    public void flushGraphics() {}
}
