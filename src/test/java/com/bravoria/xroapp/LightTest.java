/*
 * Robolectric tests of the lighting lesson. Button clicks must change the renderer's light colours
 * and the array text shown, the rendered frame must pass those colours to glLightfv, and a drag
 * must move the light to the scene point under the finger.
 */
package com.bravoria.xroapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.MotionEvent;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.RecordingGL;

@RunWith(RobolectricTestRunner.class)
public class LightTest {
	private final LightActivity activity = Robolectric.buildActivity(LightActivity.class).setup().get();
	private final LightRenderer renderer = activity.lightView.mRenderer;

	@Test
	public void colourButtonsSetTheLightThatIsDrawn() throws Exception {
		((CheckBox) activity.findViewById(R.id.check1)).setChecked(false);
		activity.findViewById(R.id.plus).performClick();
		assertArrayEquals(new float[] { 0f, 1f, 1f, 1f }, renderer.diffuse, 0f);
		assertArrayEquals(new float[] { 0f, 1f, 1f, 1f }, renderer.specular, 0f);
		assertArrayEquals(new float[] { 0.1f, 0.1f, 0.1f, 1f }, renderer.ambient, 0f);
		assertEquals("float diffuse[]= {0.0,1.0,1.0,1.0}", Start.text(activity, R.id.s2));
		assertEquals("float ambient[]= {0.1,0.1,0.1,1.0}", Start.text(activity, R.id.s1));
		RecordingGL gl = Start.render(activity);
		// 16384 is GL_LIGHT0, and 4608, 4609 and 4611 are GL_AMBIENT, GL_DIFFUSE and GL_POSITION.
		assertTrue(gl.calls.contains("glLightfv(16384, 4608, [0.1, 0.1, 0.1, 1.0])"));
		assertTrue(gl.calls.contains("glLightfv(16384, 4609, [0.0, 1.0, 1.0, 1.0])"));
		assertTrue(gl.calls.contains("glLightfv(16384, 4611, [3.0, 0.0, 0.0, 1.0])"));
		// The frame makes exactly two indexed triangle draws.
		assertEquals(2, gl.calls.stream().filter(call -> call.startsWith("glDrawElements(4, ")).count());
	}

	@Test
	public void ambientMinusStopsAtZero() {
		activity.findViewById(R.id.plus).performClick();
		activity.findViewById(R.id.minus).performClick();
		activity.findViewById(R.id.minus).performClick();
		// Plus, then minus twice, leaves every colour channel at zero with alpha kept at 1, so
		// minus stops at the lower bound instead of going negative.
		assertArrayEquals(new float[] { 0f, 0f, 0f, 1f }, renderer.ambient, 0f);
		assertEquals("float ambient[]= {0.0,0.0,0.0,1.0}", Start.text(activity, R.id.s1));
	}

	@Test
	public void dragPutsTheLightUnderTheFinger() throws Exception {
		Start.render(activity);
		LightGLSurfaceView view = activity.lightView;
		// Half the view width spans frustumWidth·10 scene units. With 480 pixels and
		// frustumWidth·10 equal to 4, one unit is 60 pixels.
		float pixelsPerUnitX = view.getWidth() / 2 / (renderer.frustumWidth * 10);
		float pixelsPerUnitY = view.getHeight() / 2 / (renderer.frustumHeight * 10);
		// Screen y grows downward, so the finger goes above the centre for a positive scene y.
		Start.touch(view, MotionEvent.ACTION_MOVE, view.getWidth() / 2 + 1.05f * pixelsPerUnitX, view.getHeight() / 2 - 1.996f * pixelsPerUnitY);
		assertEquals(1.05f, renderer.pos[0], 0.001f);
		assertEquals(2f, renderer.pos[1], 0.001f);
	}
}
