package javax.microedition;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.game.GameCanvas;
import javax.microedition.pki.Certificate;
import javax.microedition.pki.CertificateException;

import org.junit.Test;

public class MicroeditionClassesTest {

	/**
	 * Subclassed only so the test can reach GameCanvas's protected getGraphics.
	 */
	static class Game extends GameCanvas {
		Game() {
			super(true);
		}

		Graphics buffer() {
			return getGraphics();
		}
	}

	@Test
	public void gameCanvasKeysAreSeparateBitsAndItDrawsOffScreen() {
		int[] keys = { GameCanvas.UP_PRESSED, GameCanvas.DOWN_PRESSED, GameCanvas.LEFT_PRESSED,
				GameCanvas.RIGHT_PRESSED, GameCanvas.FIRE_PRESSED, GameCanvas.GAME_A_PRESSED,
				GameCanvas.GAME_B_PRESSED, GameCanvas.GAME_C_PRESSED, GameCanvas.GAME_D_PRESSED };
		int all = 0;
		for (int i = 0; i < keys.length; i++) {
			assertEquals("key " + i + " is one bit", 1, Integer.bitCount(keys[i]));
			all |= keys[i];
		}
		// Each key adds exactly one bit, so the union has nine bits only if none overlap; two keys
		// on the same bit would leave eight.
		assertEquals("no two keys share a bit", keys.length, Integer.bitCount(all));
		assertNotNull(new Game().buffer());
	}

	@Test
	public void certificateExceptionKeepsItsArgumentsAndReasonsDiffer() {
		Certificate cert = new Certificate() {
		};
		CertificateException plain = new CertificateException(cert, CertificateException.BROKEN_CHAIN);
		assertSame(cert, plain.getCertificate());
		assertEquals(CertificateException.BROKEN_CHAIN, plain.getReason());
		// The constructor without a message string leaves getMessage null.
		assertNull(plain.getMessage());

		CertificateException withMessage = new CertificateException("expired cert", cert, CertificateException.EXPIRED);
		assertSame(cert, withMessage.getCertificate());
		assertEquals(CertificateException.EXPIRED, withMessage.getReason());
		assertEquals("expired cert", withMessage.getMessage());

		byte[] reasons = { CertificateException.BAD_EXTENSIONS, CertificateException.CERTIFICATE_CHAIN_TOO_LONG,
				CertificateException.EXPIRED, CertificateException.UNAUTHORIZED_INTERMEDIATE_CA,
				CertificateException.MISSING_SIGNATURE, CertificateException.NOT_YET_VALID,
				CertificateException.SITENAME_MISMATCH, CertificateException.UNRECOGNIZED_ISSUER,
				CertificateException.UNSUPPORTED_SIGALG, CertificateException.INAPPROPRIATE_KEY_USAGE,
				CertificateException.BROKEN_CHAIN, CertificateException.ROOT_CA_EXPIRED,
				CertificateException.UNSUPPORTED_PUBLIC_KEY_TYPE, CertificateException.VERIFICATION_FAILED };
		// Indexed by the reason as an unsigned byte: & 0xff turns a negative byte such as -1 into
		// 255, so every byte value fits in the 256 slots.
		boolean[] seen = new boolean[256];
		seen[0] = true; // a lost reason reads as 0
		for (int i = 0; i < reasons.length; i++) {
			// A reason fails here if it is 0 or repeats one seen earlier in the array.
			assertFalse("reason " + i + " is taken", seen[reasons[i] & 0xff]);
			seen[reasons[i] & 0xff] = true;
		}
	}
}
