/*
 * A cube 100 units wide centred on the origin, sized for the renderers whose camera makes one unit
 * on the z=0 plane one pixel. Each face has four vertices of its own so that it can carry one
 * colour, and the faces wind counter-clockwise seen from outside, so back-face culling keeps the
 * outer side. The buffers are built once in the constructor. draw sets the vertex and colour
 * pointers and issues one indexed call; the colour array is used only while the caller has
 * GL_COLOR_ARRAY enabled, otherwise the current glColor4f applies.
 */
package com.bravoria.xroapp;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

class Cube
{
	private FloatBuffer mFVertexBuffer;
	private ByteBuffer  mColorBuffer;
	private ByteBuffer  mIndexBuffer;

	public Cube()
	{
		float s = 50;
		float vertices[] = {
				-s, -s,  s,   s, -s,  s,   s,  s,  s,  -s,  s,  s,	// front
				 s, -s, -s,  -s, -s, -s,  -s,  s, -s,   s,  s, -s,	// back
				-s, -s, -s,  -s, -s,  s,  -s,  s,  s,  -s,  s, -s,	// left
				 s, -s,  s,   s, -s, -s,   s,  s, -s,   s,  s,  s,	// right
				-s,  s,  s,   s,  s,  s,   s,  s, -s,  -s,  s, -s,	// top
				-s, -s, -s,   s, -s, -s,   s, -s,  s,  -s, -s,  s };	// bottom

		byte maxColor = (byte) 255;
		byte faceColors[] = {
				maxColor, 0, 0,
				0, maxColor, 0,
				0, 0, maxColor,
				maxColor, maxColor, 0,
				0, maxColor, maxColor,
				maxColor, 0, maxColor };
		byte colors[] = new byte[24 * 4];
		byte indices[] = new byte[36];
		for (int face = 0; face < 6; face++)
		{
			for (int corner = 0; corner < 4; corner++)
			{
				int at = (face * 4 + corner) * 4;
				colors[at] = faceColors[face * 3];
				colors[at + 1] = faceColors[face * 3 + 1];
				colors[at + 2] = faceColors[face * 3 + 2];
				colors[at + 3] = maxColor;
			}
			// Two triangles per face, (0,1,2) and (0,2,3) of its four corners.
			byte first = (byte) (face * 4);
			byte quad[] = { first, (byte) (first + 1), (byte) (first + 2), first, (byte) (first + 2), (byte) (first + 3) };
			System.arraycopy(quad, 0, indices, face * 6, 6);
		}

		mFVertexBuffer = Lesson16.makeFloatBuffer(vertices);

		mColorBuffer = ByteBuffer.allocateDirect(colors.length);
		mColorBuffer.put(colors);
		((Buffer) mColorBuffer).position(0);

		mIndexBuffer = ByteBuffer.allocateDirect(indices.length);
		mIndexBuffer.put(indices);
		((Buffer) mIndexBuffer).position(0);
	}

	public void draw(GL10 gl)
	{
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, mFVertexBuffer);
		gl.glColorPointer(4, GL10.GL_UNSIGNED_BYTE, 0, mColorBuffer);
		gl.glDrawElements(GL10.GL_TRIANGLES, 36, GL10.GL_UNSIGNED_BYTE, mIndexBuffer);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
}
