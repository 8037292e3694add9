/*
 * Builds lcdui mocks on one Hamspy. Setters followed by getters show the state held by the real
 * widgets. Once a stub is set on the spy for a getter, that getter answers the stub's value
 * instead of the stored state.
 */
package com.melretec.hammock.mocks.microedition.lcdui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import com.melretec.hammock.Hamspy;
import com.melretec.hammock.mocks.microedition.lcdui.game.MockLayer;
import com.melretec.hammock.mocks.microedition.lcdui.game.MockLayerManager;

import javax.microedition.lcdui.Graphics;

import org.junit.Test;

/**
 * The lcdui class mocks under a Hamspy fall through to the real widget state, and a stub set on the
 * spy answers instead.
 */
public class LcduiFallThroughTest {
    private Hamspy hamspy = new Hamspy();

    @Test
    public void textBoxKeepsItsTextUnlessStubbed() {
        // A maximum size of 20 leaves room for the "hello" set below.
        MockTextBox textBox = new MockTextBox("Title", "", 20, 0, hamspy);
        textBox.setString("hello");
        assertEquals("hello", textBox.getString());
        // From here the stub answers, ignoring the "hello" still held by the TextBox.
        hamspy.setStubExpectation(MockTextBox.MTHD_GET_STRING).setReturnValue("stubbed");
        assertEquals("stubbed", textBox.getString());
    }

    @Test
    public void tickerKeepsItsStringUnlessStubbed() {
        MockTicker ticker = new MockTicker("first", hamspy);
        ticker.setString("second");
        assertEquals("second", ticker.getString());
        hamspy.setStubExpectation(MockTicker.MTHD_GET_STRING).setReturnValue("stubbed");
        assertEquals("stubbed", ticker.getString());
    }

    @Test
    public void layerManagerKeepsItsLayersUnlessStubbed() {
        MockLayerManager layerManager = new MockLayerManager(hamspy);
        MockLayer first = new MockLayer(hamspy);
        MockLayer second = new MockLayer(hamspy);
        // Appended in this order, so first is at index 0 and second at index 1.
        layerManager.append(first);
        layerManager.append(second);
        assertSame(second, layerManager.getLayerAt(1));
        assertEquals(2, layerManager.getSize());
        // MockLayer.setVisible falls through to Layer, so the manager paints only the other layer.
        first.setVisible(false);
        layerManager.paint(new Graphics(), 0, 0);
        // Both layers share the spy and one constant, so this count covers paint calls on either
        // layer.
        assertEquals(1, hamspy.getInvocations(MockLayer.MTHD_PAINT_$_GRAPHICS).length);
        // getSize returns int, so the stub's answer is boxed as an Integer.
        hamspy.setStubExpectation(MockLayerManager.MTHD_GET_SIZE).setReturnValue(new Integer(7));
        assertEquals(7, layerManager.getSize());
    }
}
