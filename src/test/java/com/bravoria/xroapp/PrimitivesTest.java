/*
 * Robolectric tests of the primitives screen. Touches add points to the DrawView, a mode button
 * clears them, a triangle appears only once its third point exists, and the help buttons open
 * their dialogs.
 */
package com.bravoria.xroapp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class PrimitivesTest {
	private final Activity activity = Robolectric.buildActivity(ButtonRedir.class).setup().get();
	private final DrawView drawView = (DrawView) activity.findViewById(R.id.dView1);

	private void touch(float x, float y) {
		// DrawView adds a point only on ACTION_DOWN, so each call adds exactly one.
		drawView.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, x, y, 0));
	}

	@Test
	public void touchesGatherPointsUntilTheNextModeClick() {
		activity.findViewById(R.id.Button3).performClick();
		touch(20, 20);
		touch(100, 20);
		touch(60, 100);
		assertEquals(3, drawView.points.size());
		assertEquals(100, drawView.points.get(1).x);
		assertTrue(drawView.working && drawView.triangle);
		// Switching to lines mode empties the list and clears the triangle flag.
		activity.findViewById(R.id.Button1).performClick();
		assertEquals(0, drawView.points.size());
		assertTrue(drawView.lines);
		assertFalse(drawView.triangle);
	}

	@Test
	public void anIncompleteTriangleIsLeftUndrawn() {
		activity.findViewById(R.id.Button3).performClick();
		touch(20, 20);
		touch(100, 20);
		// (60, 20) is the middle of the edge between the first two points. The 6-pixel dots at x
		// 20 and 100 do not reach it, so it stays clear until the third point closes the triangle
		// and its stroked edge paints it red.
		assertEquals(Color.TRANSPARENT, pixel(60, 20));
		touch(60, 100);
		assertEquals(Color.RED, pixel(60, 20));
	}

	private int pixel(int x, int y) {
		// A new ARGB bitmap starts transparent, and onDraw is called directly, without waiting for
		// invalidate.
		Bitmap bitmap = Bitmap.createBitmap(120, 120, Bitmap.Config.ARGB_8888);
		drawView.onDraw(new Canvas(bitmap));
		return bitmap.getPixel(x, y);
	}

	@Test
	public void helpButtonsShowTheDialogs() {
		activity.findViewById(R.id.help).performClick();
		Dialog dialog = ShadowDialog.getLatestDialog();
		assertEquals("Specification", ((TextView) dialog.findViewById(R.id.cap1)).getText().toString());
		assertEquals("void glBegin(GLenum mode);\n void glEnd(void);", ((TextView) dialog.findViewById(R.id.text1)).getText().toString());
		assertTrue(((TextView) dialog.findViewById(R.id.text3)).getText().toString().contains("GL_TRIANGLE_FAN"));
		// OK dismisses the dialog.
		dialog.findViewById(R.id.ok).performClick();
		assertFalse(dialog.isShowing());
		activity.findViewById(R.id.help2).performClick();
		assertNotNull(((ImageView) ShadowDialog.getLatestDialog().findViewById(R.id.imageView1)).getDrawable());
	}
}
