package javax.microedition.lcdui.game;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Graphics;

public abstract class GameCanvas extends Canvas {
    /**
     * Each key flag is its own bit, so masking getKeyStates() with one tells that key apart.
     */
    public static final int UP_PRESSED = 0x2;
    public static final int DOWN_PRESSED = 0x40;
    public static final int LEFT_PRESSED = 0x4;
    public static final int RIGHT_PRESSED = 0x20;
    public static final int FIRE_PRESSED = 0x100;
    public static final int GAME_A_PRESSED = 0x200;
    public static final int GAME_B_PRESSED = 0x400;
    public static final int GAME_C_PRESSED = 0x800;
    public static final int GAME_D_PRESSED = 0x1000;

    protected GameCanvas(boolean backBufferSupported) {}

    /**
     * Returns a new Graphics for the off-screen buffer on each call.
     */
    protected Graphics getGraphics() { return new Graphics(); }

    public int getKeyStates() { return 0; }

    public void paint(Graphics g) {}

    public void flushGraphics(int x, int y, int width, int height) {}

    public void flushGraphics() {}
}
