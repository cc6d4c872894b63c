/*
 * The start: plays the device's part under Robolectric, the way a user starts the app. It launches
 * MainActivity, lets the splash run its 4 s, follows the CLEARSCREEN intent to the activity that
 * answers it, clicks menu button N (-Dlesson=N), and opens the lesson that the button starts. It
 * then plays the GL thread once, calling the lesson's renderer with the RecordingGL stand-in, and
 * prints the activity shown, its TextViews' texts and the GL calls, and saves a picture of the
 * window as target/lesson-N.png. Run it with: mvn -q test-compile exec:exec -Dlesson=N
 */
package com.bravoria.xroapp;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.opengl.GLSurfaceView;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.JUnitCore;
import org.junit.runner.RunWith;
import org.junit.runner.notification.Failure;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

import stubs.RecordingGL;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class Start {
	static final int[] MENU_BUTTONS = { R.id.button1, R.id.button2, R.id.button3, R.id.button4,
			R.id.button5, R.id.button6, R.id.button7, R.id.button8 };

	public static void main(String[] args) {
		org.junit.runner.Result result = JUnitCore.runClasses(Start.class);
		for (Failure failure : result.getFailures())
			System.out.println(failure.getTrace());
		System.exit(result.wasSuccessful() ? 0 : 1);
	}

	@Test
	public void start() throws Exception {
		int lesson = Integer.getInteger("lesson", 1);
		Activity menu = splashToMenu();
		System.out.println("Activity: " + menu.getClass().getName());
		Activity shown = open(menu, lesson);
		System.out.println("Menu button " + lesson + " -> Activity: " + shown.getClass().getName());
		for (TextView view : textViews(shown.getWindow().getDecorView(), new ArrayList<TextView>()))
			if (view.getId() != View.NO_ID && view.getText().length() > 0)
				System.out.println("  " + shown.getResources().getResourceEntryName(view.getId()) + ": " + view.getText());
		if (glView(shown.getWindow().getDecorView()) != null) {
			RecordingGL gl = render(shown);
			System.out.println("GL calls (" + gl.calls.size() + "):");
			for (String call : gl.calls)
				System.out.println("  " + call);
		}
		View window = shown.getWindow().getDecorView();
		Bitmap picture = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
		window.draw(new Canvas(picture));
		try (FileOutputStream out = new FileOutputStream("target/lesson-" + lesson + ".png")) {
			picture.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("Window saved as target/lesson-" + lesson + ".png");
	}

	// Starts the splash as the launcher does, waits for its timer thread to start the next
	// activity, and starts the activity that the package manager resolves for that intent.
	static Activity splashToMenu() throws Exception {
		// The device's media framework: it reports the intro sound as 600 ms long.
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(600, 0));
		Activity splash = Robolectric.buildActivity(MainActivity.class).setup().get();
		Intent next = null;
		for (int waited = 0; next == null && waited < 8000; waited += 100) {
			Thread.sleep(100);
			next = shadowOf(splash).getNextStartedActivity();
		}
		if (next == null)
			throw new AssertionError("the splash started no activity");
		next.setComponent(RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(next, 0).activityInfo.getComponentName());
		return start(next);
	}

	// Clicks the menu's button for this lesson and starts the activity that it asks for.
	static Activity open(Activity menu, int lesson) throws Exception {
		menu.findViewById(MENU_BUTTONS[lesson - 1]).performClick();
		return start(shadowOf(menu).getNextStartedActivity());
	}

	static Activity start(Intent intent) throws Exception {
		Class<? extends Activity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class);
		Activity activity = Robolectric.buildActivity(type, intent).setup().get();
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	// Plays the GL thread once for the activity's GL view: the renderer that the view installed
	// gets onSurfaceCreated, onSurfaceChanged with the view's size, and one onDrawFrame.
	static RecordingGL render(Activity activity) throws Exception {
		GLSurfaceView view = glView(activity.getWindow().getDecorView());
		java.lang.reflect.Field field = GLSurfaceView.class.getDeclaredField("mRenderer");
		field.setAccessible(true);
		GLSurfaceView.Renderer renderer = (GLSurfaceView.Renderer) field.get(view);
		RecordingGL gl = new RecordingGL();
		renderer.onSurfaceCreated(gl.gl, null);
		renderer.onSurfaceChanged(gl.gl, view.getWidth(), view.getHeight());
		renderer.onDrawFrame(gl.gl);
		return gl;
	}

	// A press and release of a press-and-hold button: the first step runs on the press.
	static void press(View button) {
		touch(button, android.view.MotionEvent.ACTION_DOWN, 0, 0);
		shadowOf(Looper.getMainLooper()).idle();
		touch(button, android.view.MotionEvent.ACTION_UP, 0, 0);
	}

	// Holds one press-and-hold button while another is pressed and released, lets the hold repeat
	// for 100 ms, then ends it with a cancel, as the system sends when it takes a gesture over.
	static void holdThenCancel(View held, View other) {
		touch(held, android.view.MotionEvent.ACTION_DOWN, 0, 0);
		press(other);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
		touch(held, android.view.MotionEvent.ACTION_CANCEL, 0, 0);
		shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
	}

	static void touch(View view, int action, float x, float y) {
		view.dispatchTouchEvent(android.view.MotionEvent.obtain(0, 0, action, x, y, 0));
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static GLSurfaceView glView(View view) {
		if (view instanceof GLSurfaceView)
			return (GLSurfaceView) view;
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			GLSurfaceView found = glView(((ViewGroup) view).getChildAt(i));
			if (found != null)
				return found;
		}
		return null;
	}

	static List<TextView> textViews(View view, List<TextView> found) {
		if (view instanceof TextView)
			found.add((TextView) view);
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++)
			textViews(((ViewGroup) view).getChildAt(i), found);
		return found;
	}
}
