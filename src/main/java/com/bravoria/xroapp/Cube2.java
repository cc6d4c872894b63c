/*
 * A textured cube two units wide with a normal for every vertex, so that it can be lit. Each face
 * has its own four vertices, wound counter-clockwise seen from outside, with the whole texture
 * spread over it. loadGLTexture uploads the crate image into three textures that differ only in
 * filtering: nearest, linear, and linear with mipmaps. draw binds textures[filter] and draws the six
 * faces.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.opengl.GLUtils;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

class Cube2
{
	private FloatBuffer vertexBuffer;
	private FloatBuffer normalBuffer;
	private FloatBuffer textureBuffer;
	private ByteBuffer  indexBuffer;
	private int[] textures = new int[3];

	public Cube2()
	{
		float vertices[] = {
				-1, -1,  1,   1, -1,  1,   1,  1,  1,  -1,  1,  1,	// front
				 1, -1, -1,  -1, -1, -1,  -1,  1, -1,   1,  1, -1,	// back
				-1, -1, -1,  -1, -1,  1,  -1,  1,  1,  -1,  1, -1,	// left
				 1, -1,  1,   1, -1, -1,   1,  1, -1,   1,  1,  1,	// right
				-1,  1,  1,   1,  1,  1,   1,  1, -1,  -1,  1, -1,	// top
				-1, -1, -1,   1, -1, -1,   1, -1,  1,  -1, -1,  1 };	// bottom
		float faceNormals[] = { 0, 0, 1,  0, 0, -1,  -1, 0, 0,  1, 0, 0,  0, 1, 0,  0, -1, 0 };
		// Bitmap rows run downward, so the bottom corners take v 1 and the top corners v 0.
		float corners[] = { 0, 1,  1, 1,  1, 0,  0, 0 };
		float normals[] = new float[72];
		float texture[] = new float[48];
		byte indices[] = new byte[36];
		for (int face = 0; face < 6; face++)
		{
			for (int corner = 0; corner < 4; corner++)
			{
				System.arraycopy(faceNormals, face * 3, normals, (face * 4 + corner) * 3, 3);
				System.arraycopy(corners, corner * 2, texture, (face * 4 + corner) * 2, 2);
			}
			byte first = (byte) (face * 4);
			byte quad[] = { first, (byte) (first + 1), (byte) (first + 2), first, (byte) (first + 2), (byte) (first + 3) };
			System.arraycopy(quad, 0, indices, face * 6, 6);
		}
		vertexBuffer = Lesson16.makeFloatBuffer(vertices);
		normalBuffer = Lesson16.makeFloatBuffer(normals);
		textureBuffer = Lesson16.makeFloatBuffer(texture);
		indexBuffer = ByteBuffer.allocateDirect(indices.length);
		indexBuffer.put(indices);
		((Buffer) indexBuffer).position(0);
	}

	public void draw(GL10 gl, int filter)
	{
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[filter]);
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
		gl.glEnableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
		gl.glFrontFace(GL10.GL_CCW);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glNormalPointer(GL10.GL_FLOAT, 0, normalBuffer);
		gl.glTexCoordPointer(2, GL10.GL_FLOAT, 0, textureBuffer);
		gl.glDrawElements(GL10.GL_TRIANGLES, 36, GL10.GL_UNSIGNED_BYTE, indexBuffer);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
		gl.glDisableClientState(GL10.GL_TEXTURE_COORD_ARRAY);
	}

	public void loadGLTexture(GL10 gl, Context context)
	{
		Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), R.drawable.crate);
		gl.glGenTextures(3, textures, 0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[0]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[1]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);

		// OpenGL ES 1.0 builds no mipmaps itself, so each halved level is uploaded in turn.
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textures[2]);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_LINEAR_MIPMAP_NEAREST);
		Bitmap level = bitmap;
		for (int i = 0; ; i++)
		{
			GLUtils.texImage2D(GL10.GL_TEXTURE_2D, i, level, 0);
			if (level.getWidth() == 1 && level.getHeight() == 1)
				break;
			level = Bitmap.createScaledBitmap(level, Math.max(1, level.getWidth() / 2), Math.max(1, level.getHeight() / 2), true);
		}
		bitmap.recycle();
	}
}
