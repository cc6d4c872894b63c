/*
 * Checks that SquareRenderer's surface setup builds its GLText font in a single texture, read out
 * through reflection, and that every glyph's cell fits inside that texture.
 */
package com.bravoria.xroapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;

import stubs.RecordingGL;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class TextTest {
	@Test
	public void theFontIsLoadedIntoOneTextureThatHoldsEveryGlyph() throws Exception {
		SquareRenderer renderer = new SquareRenderer(false, RuntimeEnvironment.getApplication());
		RecordingGL gl = new RecordingGL();
		renderer.onSurfaceCreated(gl.gl, null);
		java.lang.reflect.Field field = SquareRenderer.class.getDeclaredField("glText");
		field.setAccessible(true);
		GLText text = (GLText) field.get(renderer);
		assertEquals(1, gl.calls.stream().filter(call -> call.startsWith("glGenTextures(1,")).count());
		// RecordingGL hands out texture ids from 1, so an id of 1 means the font took the first
		// id.
		assertEquals(1, text.textureId);
		assertTrue(text.cellHeight >= 14 + 2 * 2);
		// This is a power-of-two test: 256 & 255 is 0, but 384 & 383 is 256.
		assertEquals(0, text.textureSize & (text.textureSize - 1));
		assertTrue((text.textureSize / text.cellWidth) * (text.textureSize / text.cellHeight) >= GLText.CHAR_CNT);
		TextureRegion last = text.charRgn[GLText.CHAR_CNT - 1];
		assertTrue(last.u2 <= 1 && last.v2 <= 1);
	}
}
