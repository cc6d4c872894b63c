/*
 * A square three units wide in the z=0 plane with the android image spread over it, drawn as a
 * two-triangle strip that winds counter-clockwise towards the viewer. loadGLTexture uploads the
 * image once a GL context exists; draw binds it and issues the strip, leaving the vertex array to
 * the caller, which enables it around the draw.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

class My3DTexture
{
	private FloatBuffer vertexBuffer;
	private FloatBuffer textureBuffer;
	private int[] textures = new int[1];

	public My3DTexture()
	{
		float vertices[] = {
				-1.5f, -1.5f, 0,
				 1.5f, -1.5f, 0,
				-1.5f,  1.5f, 0,
				 1.5f,  1.5f, 0 };
		// Bitmap rows run downward, so the bottom corners take v 1 and the top corners v 0.
		float texture[] = {
				0, 1,
				1, 1,
				0, 0,
				1, 0 };
		vertexBuffer = Lesson16.makeFloatBuffer(vertices);
		textureBuffer = Lesson16.makeFloatBuffer(texture);
	}

	public void loadGLTexture(GL10 gl, Context context)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.android);
		gl.glGenTextures(1, textures, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		bitmap.recycle();
	}

	public void draw(GL10 gl)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glFrontFace(GL10.GL_CCW);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawArrays(GL10.GL_TRIANGLE_STRIP, 0, 4);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}
}
