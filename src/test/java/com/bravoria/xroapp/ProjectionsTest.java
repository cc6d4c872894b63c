/*
 * Checks the projection lessons under Robolectric. Each test builds a lesson activity and drives
 * its buttons through Start's touch helpers. It then compares the renderer's frustum fields, the
 * text of the show view and the calls that a RecordingGL captures. Expected GL strings follow the
 * recorder's format: floats as Java prints them, with arguments joined by ", ".
 */
package com.bravoria.xroapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import stubs.RecordingGL;

@RunWith(RobolectricTestRunner.class)
public class ProjectionsTest {
	/**
	 * The recorder's text for the model's draw call: mode 5 is GL_TRIANGLE_STRIP, drawing four
	 * vertices from index 0.
	 */
	private static final String TEXTURED_QUAD = "glDrawArrays(5, 0, 4)";

	@Test
	public void perspectiveScreenDrawsTheTexturedModel() throws Exception {
		Activity activity = Robolectric.buildActivity(Draw1.class).setup().get();
		assertTrue(activity.findViewById(R.id.explainView) instanceof ExplainProvoles);
		RecordingGL gl = Start.render(activity);
		// Only the near and far planes, 5.0 and 30.0, are fixed here, so the four side values are
		// left unchecked.
		assertTrue(gl.calls.stream().anyMatch(call -> call.startsWith("glFrustumf(") && call.endsWith(", 5.0, 30.0)")));
		assertTrue(gl.calls.contains(TEXTURED_QUAD));
	}

	@Test
	public void frustumIncWidensTheFrustum() throws Exception {
		Draw2 activity = Robolectric.buildActivity(Draw2.class).setup().get();
		ProvolesRenderer renderer = activity.sur.pRenderer;
		Start.render(activity);
		// The expected width is one 0.5 step passed through the renderer's own round, so the later
		// compare can use a zero delta.
		float width = renderer.round(renderer.frustumWidth + 0.5f), height = renderer.frustumHeight;
		Start.press(activity.findViewById(R.id.inc));
		assertEquals(width, renderer.frustumWidth, 0f);
		// The show text has no space before the height or inside 5.0,30.0, so the expected string
		// is built to match that spacing exactly.
		assertEquals("glFrustum(" + -width + ", " + width + ", " + -height + "," + height + ",5.0,30.0);",
				Start.text(activity, R.id.show));
		RecordingGL gl = new RecordingGL();
		renderer.onDrawFrame(gl.gl);
		assertTrue(gl.calls.contains("glFrustumf(" + -width + ", " + width + ", " + -height + ", " + height + ", 5.0, 30.0)"));
		assertTrue(gl.calls.contains(TEXTURED_QUAD));
	}

	@Test
	public void orthoIncWidensTheBoxAndDecStopsAtZero() throws Exception {
		Draw3 activity = Robolectric.buildActivity(Draw3.class).setup().get();
		ProvolesRenderer renderer = activity.sur.pRenderer;
		Start.press(activity.findViewById(R.id.dec));
		assertEquals(0f, renderer.frustumWidth, 0f);
		assertEquals("Wrong values", ShadowToast.getTextOfLatestToast());
		Start.press(activity.findViewById(R.id.inc));
		assertEquals(0.5f, renderer.frustumWidth, 0f);
		assertTrue(Start.text(activity, R.id.show).startsWith("glOrtho(-0.5, 0.5, "));
		RecordingGL gl = new RecordingGL();
		renderer.onDrawFrame(gl.gl);
		// The height is 0 here, and -height is float negative zero, which Java prints as -0.0.
		assertTrue(gl.calls.contains("glOrthof(-0.5, 0.5, -0.0, 0.0, 5.0, 30.0)"));
		assertTrue(gl.calls.contains(TEXTURED_QUAD));
	}

	@Test
	public void onlyTheHeldButtonsReleaseOrCancelEndsItsRepeat() throws Exception {
		for (Class<? extends Activity> type : Arrays.asList(Draw2.class, Draw3.class)) {
			Activity activity = Robolectric.buildActivity(type).setup().get();
			ProvolesRenderer renderer = ((ProvolesGLSurfaceView) activity.findViewById(R.id.surView)).pRenderer;
			float width = renderer.frustumWidth, height = renderer.frustumHeight;
			// Inc is held while inc2 is pressed and released, and the hold ends with a cancel.
			// Width must end exactly two 0.5 steps up. After one more inc2 press, the height must
			// be one step up from where it started.
			Start.holdThenCancel(activity.findViewById(R.id.inc), activity.findViewById(R.id.inc2));
			assertEquals(width + 1f, renderer.frustumWidth, 0.001f);
			Start.press(activity.findViewById(R.id.inc2));
			assertEquals(height + 0.5f, renderer.frustumHeight, 0.001f);
		}
	}
}
