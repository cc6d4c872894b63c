/*
 * The renderer that FogGLSurfaceView installs: a textured Cube2 under OpenGL ES fog, set up as
 * Lesson16 sets it, at depth z and turned by xrot and yrot, with GL_LIGHTING on while light is
 * true. The touch view writes oldX, oldY, z, xrot, yrot and light and reads TOUCH_SCALE.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class FogRenderer implements GLSurfaceView.Renderer
{
	private Context context;
	private Cube2 cube = new Cube2();
	float oldX, oldY;
	/**
	 * The cube spans z from -1 to 1 in its own space, so at -5 its faces lie 4 to 6 units from the
	 * eye, well inside the 0.1 to 100 depth range set in onSurfaceChanged.
	 */
	float z = -5.0f;
	float xrot, yrot;
	final float TOUCH_SCALE = 0.2f;
	boolean light = false;

	public FogRenderer(Context context)
	{
		this.context = context;
	}

	public void onSurfaceCreated(GL10 gl, EGLConfig config)
	{
		gl.glDisable(GL10.GL_DITHER);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		gl.glShadeModel(GL10.GL_SMOOTH);
		gl.glClearColor(0.5f, 0.5f, 0.5f, 1.0f);
		gl.glClearDepthf(1.0f);
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);

		gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT, Lesson16.makeFloatBuffer(new float[] { 0.5f, 0.5f, 0.5f, 1.0f }));
		gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_DIFFUSE, Lesson16.makeFloatBuffer(new float[] { 1.0f, 1.0f, 1.0f, 1.0f }));
		// A w of 1 makes LIGHT0 a point light at this position rather than a light shining from a
		// direction.
		gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, Lesson16.makeFloatBuffer(new float[] { 0.0f, 0.0f, 2.0f, 1.0f }));
		gl.glEnable(GL10.GL_LIGHT0);

		// GL_EXP ignores FOG_START and FOG_END and uses density alone. At 5 units the factor is
		// e^(-0.35·5) ≈ 0.17, so about 17% of the cube's colour remains and the rest is fog grey,
		// which matches the clear colour so far parts fade into the background.
		gl.glFogf(GL10.GL_FOG_MODE, GL10.GL_EXP);
		gl.glFogfv(GL10.GL_FOG_COLOR, Lesson16.makeFloatBuffer(new float[] { 0.5f, 0.5f, 0.5f, 1.0f }));
		gl.glFogf(GL10.GL_FOG_DENSITY, 0.35f);
		gl.glHint(GL10.GL_FOG_HINT, GL10.GL_DONT_CARE);
		gl.glFogf(GL10.GL_FOG_START, 1.0f);
		gl.glFogf(GL10.GL_FOG_END, 5.0f);
		gl.glEnable(GL10.GL_FOG);

		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
		// Texture names exist only in a live context, so the upload happens here, once for each
		// created surface.
		cube.loadGLTexture(gl, context);
	}

	public void onDrawFrame(GL10 gl)
	{
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
		// light is read every frame, so a change from the touch view shows on the next frame.
		if (light)
			gl.glEnable(GL10.GL_LIGHTING);
		else
			gl.glDisable(GL10.GL_LIGHTING);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		gl.glTranslatef(0.0f, 0.0f, z);
		gl.glRotatef(xrot, 1.0f, 0.0f, 0.0f);
		gl.glRotatef(yrot, 0.0f, 1.0f, 0.0f);
		// Filter 0 selects the nearest-filtered texture.
		cube.draw(gl, 0);
	}

	public void onSurfaceChanged(GL10 gl, int width, int height)
	{
		// Avoids dividing by zero in the aspect ratio.
		if (height == 0)
			height = 1;
		gl.glViewport(0, 0, width, height);
		gl.glMatrixMode(GL10.GL_PROJECTION);
		gl.glLoadIdentity();
		GLU.gluPerspective(gl, 45.0f, (float) width / (float) height, 0.1f, 100.0f);
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
	}
}
