/*
 * Drives the transformations lesson, EsOne, through its check boxes and buttons. Checking a box
 * adds a translate, rotate or scale step to the command rows, and unchecking removes it. The tests
 * compare the rows' texts, the renderer's step positions and curX, and the order of the recorded
 * GL calls.
 */
package com.bravoria.xroapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import stubs.RecordingGL;

@RunWith(RobolectricTestRunner.class)
public class TransformationsTest {
	/**
	 * JUnit creates a new instance for each test, so every test gets a fresh activity and
	 * renderer.
	 */
	private final EsOne activity = Robolectric.buildActivity(EsOne.class).setup().get();
	private final SquareRenderer renderer = activity.surfaceView.mRenderer;

	@Test
	public void plusMovesTheCheckedTranslateAndTheCubeFollows() throws Exception {
		Start.press(activity.findViewById(R.id.ok));
		// With no step checked, pressing ok leaves curX at 0.
		assertEquals(0f, renderer.curX, 0f);
		((CheckBox) activity.findViewById(R.id.check1)).setChecked(true);
		assertEquals("glTranslatef(0.0, 0.0, 0.0);", Start.text(activity, R.id.command1));
		Start.press(activity.findViewById(R.id.ok));
		assertEquals(1f, renderer.curX, 0f);
		assertEquals("glTranslatef(1.0, 0.0, 0.0);", Start.text(activity, R.id.command1));
		RecordingGL gl = Start.render(activity);
		int translate = gl.calls.indexOf("glTranslatef(1.0, 0.0, 0.0)");
		assertTrue(translate >= 0);
		// Mode 4 is GL_TRIANGLES, drawing 36 indices of type 5121, GL_UNSIGNED_BYTE. The draw must
		// follow the translate so that the cube is drawn moved.
		assertTrue(gl.calls.subList(translate, gl.calls.size()).stream().anyMatch(call -> call.startsWith("glDrawElements(4, 36, 5121,")));
	}

	@Test
	public void removingAnEarlierStepMovesTheLaterUp() {
		((CheckBox) activity.findViewById(R.id.check1)).setChecked(true);
		((CheckBox) activity.findViewById(R.id.check2)).setChecked(true);
		assertTrue(Start.text(activity, R.id.command2).startsWith("glRotatef("));
		((CheckBox) activity.findViewById(R.id.check1)).setChecked(false);
		// Unchecking the first step moves rotate up into row 1 and empties row 2, leaving one
		// command with rotate at position 0.
		assertTrue(Start.text(activity, R.id.command1).startsWith("glRotatef("));
		assertEquals("", Start.text(activity, R.id.command2));
		assertEquals(1, renderer.commands);
		assertEquals(0, renderer.posR);
		((CheckBox) activity.findViewById(R.id.check3)).setChecked(true);
		((CheckBox) activity.findViewById(R.id.check1)).setChecked(true);
		((CheckBox) activity.findViewById(R.id.check1)).setChecked(false);
		// Adding a translate after rotate and scale and then removing it must leave rotate at
		// position 0 and scale at position 1.
		assertEquals(0, renderer.posR);
		assertEquals(1, renderer.posS);
	}

	@Test
	public void onlyTheHeldButtonsReleaseOrCancelEndsItsRepeat() {
		((CheckBox) activity.findViewById(R.id.check1)).setChecked(true);
		Start.holdThenCancel(activity.findViewById(R.id.ok), activity.findViewById(R.id.minus));
		// After the hold of ok, with one minus press and release inside it, curX must be 2. One
		// more minus press then brings it to 1.
		assertEquals(2f, renderer.curX, 0f);
		Start.press(activity.findViewById(R.id.minus));
		assertEquals(1f, renderer.curX, 0f);
	}

	@Test
	public void helpShowsTheThreeCalls() {
		activity.findViewById(R.id.help).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("void glTranslatef(GLfloat x,GLfloat y,GLfloat z);", ((TextView) dialog.findViewById(R.id.text1)).getText().toString());
		assertEquals("void glRotatef(GLfloat angle,GLfloat x,GLfloat y,GLfloat z);", ((TextView) dialog.findViewById(R.id.text21)).getText().toString());
		assertEquals("void glScalef(GLfloat x,GLfloat y,GLfloat z);", ((TextView) dialog.findViewById(R.id.text31)).getText().toString());
	}
}
