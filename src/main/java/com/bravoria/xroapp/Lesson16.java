/*
 * A GLSurfaceView that is also its own renderer; it draws a textured Cube2 under OpenGL ES fog and
 * turns it with touch drags. onSurfaceChanged loads the perspective and the camera at z 10 into
 * the projection matrix. onSurfaceCreated sets depth testing, fog and the cube texture. Each
 * onDrawFrame resets the modelview, re-applies the fog and rotates by xrot and yrot, which touch
 * events change.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.AttributeSet;
import android.view.MotionEvent;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class Lesson16 extends GLSurfaceView implements GLSurfaceView.Renderer {
	int filter = 0;
	private Context context;
	float xrot;
	float yrot;
	float xspeed;
	float yspeed;
	private float oldX;
	private float oldY;
	private final float TOUCH_SCALE = 0.2f;

	Cube2 cube;

	float start = 0.0f;
	float end = 2.0f;
	float density = 0.45f;

	int fogFilter = 0;
	/**
	 * fogFilter indexes this array, so it must stay between 0 and 2; start and end apply only in
	 * GL_LINEAR mode, and density only in the two exponential modes.
	 */
	int[] fogMode = { GL10.GL_EXP, GL10.GL_EXP2, GL10.GL_LINEAR };
	float[] fogColor = { 0.5f, 0.5f, 0.5f, 1.0f };

	/** Constructor to set the handed over context */
	public Lesson16(Context context) {
		super(context);
		this.setRenderer(this);
		this.requestFocus();
		this.setFocusableInTouchMode(true);
		this.context = context;
		this.cube = new Cube2();
	}

	public Lesson16(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.setRenderer(this);
		this.requestFocus();
		this.setFocusableInTouchMode(true);
		this.context = context;
		this.cube = new Cube2();
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
		gl.glDisable(GL10.GL_DITHER);

		gl.glEnable(GL10.GL_TEXTURE_2D); // Enable Texture Mapping
		gl.glShadeModel(GL10.GL_SMOOTH); // Enable Smooth Shading

		gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f); // We'll Clear To The Color Of
													// The Fog

		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);

		gl.glFogf(GL10.GL_FOG_MODE, fogMode[fogFilter]);
		gl.glFogfv(GL10.GL_FOG_COLOR, makeFloatBuffer(fogColor));
		gl.glFogf(GL10.GL_FOG_DENSITY, density);
		gl.glHint(GL10.GL_FOG_HINT, GL10.GL_DONT_CARE);
		gl.glFogf(GL10.GL_FOG_START, start);
		gl.glFogf(GL10.GL_FOG_END, end);
		gl.glEnable(GL10.GL_FOG);

		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);

		// Loaded here because onSurfaceCreated runs on the GL thread each time a new context is
		// created, and textures from an earlier context are lost.
		cube.loadGLTexture(gl, this.context);
	}

	public void onDrawFrame(GL10 gl) {
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();

		// Fog state is set again every frame, so a change to fogFilter, density, start or end
		// shows on the next frame.
		gl.glFogf(GL10.GL_FOG_MODE, fogMode[fogFilter]);
		gl.glFogfv(GL10.GL_FOG_COLOR, makeFloatBuffer(fogColor));
		gl.glFogf(GL10.GL_FOG_DENSITY, density);
		gl.glFogf(GL10.GL_FOG_START, start);
		gl.glFogf(GL10.GL_FOG_END, end);

		gl.glRotatef(xrot, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(yrot, 0.0f, 1.0f, 0.0f);

		cube.draw(gl, filter);

		// xspeed and yspeed start at 0, so the cube turns only when dragged unless they are set.
		xrot += xspeed;
		yrot += yspeed;
	}

	public void onSurfaceChanged(GL10 gl, int width, int height) {
		if (height == 0) {
			// Keeps the aspect ratio below from dividing by zero.
			height = 1;
		}
		gl.glViewport(0, 0, width, height);

		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 45.0f, (float) width / (float) height, 0.1f,
				100.0f);
		GLU.gluLookAt(gl, 0, 0, 10, 0, 0, 0, 0, 1, 0);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		float dx, dy;
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			dx = x - oldX;
			dy = y - oldY;
			// Vertical drags turn the cube about x and horizontal drags turn it about y, at 0.2
			// degrees per pixel: a 50-pixel drag turns it 10 degrees.
			xrot += dy * TOUCH_SCALE;
			yrot += dx * TOUCH_SCALE;
		}
		oldX = x;
		oldY = y;
		return true;
	}

	protected static FloatBuffer makeFloatBuffer(float[] arr) {
		ByteBuffer bb = ByteBuffer.allocateDirect(arr.length * 4);
		bb.order(ByteOrder.nativeOrder());
		FloatBuffer fb = bb.asFloatBuffer();
		// The buffer is direct, in native byte order and 4 bytes per float, and its position is
		// reset to 0 so GL reads from the first value.
		fb.put(arr);
		((Buffer) fb).position(0);
		return fb;
	}
}
