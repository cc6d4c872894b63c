/*
 * Robolectric tests of the blending lesson. Each clicks buttons, then checks the renderer's
 * fields, the code text the labels show and the GL calls recorded while rendering a frame.
 */
package com.bravoria.xroapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.RecordingGL;

@RunWith(RobolectricTestRunner.class)
public class BlendTest {
	private final BlendActivity activity = Robolectric.buildActivity(BlendActivity.class).setup().get();
	/**
	 * It is taken from the activity's view, so the assertions read the same renderer that draws.
	 */
	private final BlendRenderer renderer = activity.blendView.mRenderer;

	@Test
	public void blendAndAlphaButtonsSetTheBlendedDrawing() throws Exception {
		activity.findViewById(R.id.blend).performClick();
		activity.findViewById(R.id.ainc).performClick();
		assertTrue(renderer.blend);
		assertEquals(0.6f, renderer.greenAlpha, 0f);
		assertEquals("glEnable(GL_BLEND)", Start.text(activity, R.id.s1));
		assertEquals("Disable Blending", Start.text(activity, R.id.blendtext));
		assertEquals("glColor4f(1.0, 0.0, 0.0, 0.5);", Start.text(activity, R.id.color1));
		assertEquals("glColor4f(0.0, 1.0, 0.0, 0.6);", Start.text(activity, R.id.color2));
		RecordingGL gl = Start.render(activity);
		// 770 and 771 are GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, and 3042 is GL_BLEND.
		assertTrue(gl.calls.contains("glBlendFunc(770, 771)"));
		assertTrue(gl.calls.contains("glEnable(3042)"));
		assertTrue(gl.calls.indexOf("glColor4f(1.0, 0.0, 0.0, 0.5)") < gl.calls.indexOf("glColor4f(0.0, 1.0, 0.0, 0.6)"));
		// Mode 4 is GL_TRIANGLES and 36 indices make one cube, so exactly two cubes are drawn.
		assertEquals(2, gl.calls.stream().filter(call -> call.startsWith("glDrawElements(4, 36,")).count());
	}

	@Test
	public void secondClicksUndoAndAlphaStopsAtOne() throws Exception {
		activity.findViewById(R.id.blend).performClick();
		activity.findViewById(R.id.blend).performClick();
		assertFalse(renderer.blend);
		assertEquals("//glEnable(GL_BLEND)", Start.text(activity, R.id.s1));
		// Seven clicks from red's starting 0.5 check that its alpha is held at exactly 1.
		for (int i = 0; i < 7; i++)
			activity.findViewById(R.id.ainc2).performClick();
		assertEquals(1f, renderer.redAlpha, 0f);
		activity.findViewById(R.id.first).performClick();
		assertEquals("drawMoveGreenSquare();", Start.text(activity, R.id.show1));
		RecordingGL gl = Start.render(activity);
		assertTrue(gl.calls.contains("glDisable(3042)"));
		// After the first button the order swaps: green is set, and so drawn, before red.
		assertTrue(gl.calls.indexOf("glColor4f(0.0, 1.0, 0.0, 0.5)") < gl.calls.indexOf("glColor4f(1.0, 0.0, 0.0, 0.5)"));
	}
}
