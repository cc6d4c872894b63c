/*
 * Robolectric tests of the fog lesson. They click its buttons, check the view's fog fields and the
 * glFogf lines shown, then render a frame and check the recorded fog calls and the drawn cube.
 */
package com.bravoria.xroapp;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.widget.CheckBox;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import stubs.RecordingGL;

@RunWith(RobolectricTestRunner.class)
public class FogTest {
	private final Activity activity = Robolectric.buildActivity(run.class).setup().get();
	private final Lesson16 fogView = (Lesson16) activity.findViewById(R.id.fogView);

	private void click(int id, int times) {
		for (int i = 0; i < times; i++)
			activity.findViewById(id).performClick();
	}

	@Test
	public void fogButtonsSetTheFogThatIsDrawn() throws Exception {
		// One click moves the mode from GL_EXP to GL_EXP2.
		click(R.id.ainc3, 1);
		assertEquals("glFogf(GL_FOG_MODE,GL_EXP2);", Start.text(activity, R.id.s3));
		click(R.id.plus3, 1);
		click(R.id.plus, 1);
		click(R.id.plus4, 1);
		((CheckBox) activity.findViewById(R.id.check1)).setChecked(false);
		click(R.id.plus2, 1);
		assertEquals(1, fogView.fogFilter);
		assertEquals(0.5f, fogView.density, 0f);
		assertEquals("glFogf(GL_FOG_DENSITY,0.5);", Start.text(activity, R.id.s2));
		assertEquals("glFogf(GL_FOG_START,0.5);", Start.text(activity, R.id.s4));
		assertEquals("glFogf(GL_FOG_END,2.5);", Start.text(activity, R.id.s5));
		assertArrayEquals(new float[] { 0.5f, 0.6f, 0.6f, 1f }, fogView.fogColor, 0f);
		assertEquals("float color[] = {0.5,0.6,0.6,1.0};", Start.text(activity, R.id.s1));
		RecordingGL gl = Start.render(activity);
		// These are raw enums: 2917 is GL_FOG_MODE with 2049 for GL_EXP2, 2914 is GL_FOG_DENSITY,
		// 2915 GL_FOG_START, 2916 GL_FOG_END and 2918 GL_FOG_COLOR.
		assertTrue(gl.calls.contains("glFogf(2917, 2049.0)"));
		assertTrue(gl.calls.contains("glFogf(2914, 0.5)"));
		assertTrue(gl.calls.contains("glFogf(2915, 0.5)"));
		assertTrue(gl.calls.contains("glFogf(2916, 2.5)"));
		assertTrue(gl.calls.contains("glFogfv(2918, [0.5, 0.6, 0.6, 1.0])"));
		// Only the calls after the last fog-end call are searched, so the bind of a 2D texture
		// (3553) and the 36-index draw must follow the fog set-up.
		java.util.List<String> frame = gl.calls.subList(gl.calls.lastIndexOf("glFogf(2916, 2.5)"), gl.calls.size());
		assertTrue(frame.contains("glBindTexture(3553, 1)"));
		assertTrue(frame.stream().anyMatch(call -> call.startsWith("glDrawElements(4, 36,")));
	}

	@Test
	public void fogModeStaysWithinItsThreeModes() {
		// Three clicks up from GL_EXP stop at GL_LINEAR and three clicks down stop at GL_EXP, so
		// the index is clamped to 0..2 rather than wrapped.
		click(R.id.ainc3, 3);
		assertEquals(2, fogView.fogFilter);
		assertEquals("glFogf(GL_FOG_MODE,GL_LINEAR);", Start.text(activity, R.id.s3));
		click(R.id.adec3, 3);
		assertEquals(0, fogView.fogFilter);
		assertEquals("glFogf(GL_FOG_MODE,GL_EXP);", Start.text(activity, R.id.s3));
	}
}
