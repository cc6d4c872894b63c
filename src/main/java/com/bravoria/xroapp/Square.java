/*
 * Packs four caller-given 2D corners into direct, native-order buffers once, in the constructor,
 * and draws them as two indexed triangles with the OpenGL ES 1.x fixed pipeline. Because draw only
 * binds the vertex array and issues one indexed call, it can run every frame without rebuilding
 * anything.
 */
package com.bravoria.xroapp;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

class Square
{
	private FloatBuffer   mFVertexBuffer;
	private ByteBuffer     mColorBuffer;
	private ByteBuffer    mIndexBuffer;
	
	public Square(float x1,float y1,float x2,float y2,float x3,float y3,float x4,float y4) 
	{
		float vertices[] = 
			{ x1,  y1,
			  x2, y2,
			  x3, y3, 
              x4, y4,};

			byte maxColor=(byte)255;
			byte colors[] = {maxColor,maxColor, 0,			maxColor,
					0, 				maxColor, maxColor,	maxColor,
					0,			0,  0,			maxColor,
					maxColor,		0, 			 maxColor,			maxColor };

			// Triangles (0,3,1) and (0,2,3) share the edge from corner 0 to corner 3, so the quad
			// is covered only when corners 0 and 3 are diagonally opposite.
			byte indices[] = { 0, 3, 1, 0, 2, 3 };

			//	Float array buffer
			ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
			// GL reads the floats in the device's byte order, and each float takes 4 bytes, hence
			// the length times 4 allocation.
			vbb.order(ByteOrder.nativeOrder());
			mFVertexBuffer = vbb.asFloatBuffer();
			// put leaves the position at the end, so it is reset to 0 to let GL read from the
			// first vertex.
			mFVertexBuffer.put(vertices);
			((Buffer) mFVertexBuffer).position(0);

			//	Byte  buffer for colors
			mColorBuffer = ByteBuffer.allocateDirect(colors.length);
			mColorBuffer.put(colors);
			((Buffer) mColorBuffer).position(0);

			//	Byte buffer for indices
			mIndexBuffer = ByteBuffer.allocateDirect(indices.length);
			mIndexBuffer.put(indices);
			((Buffer) mIndexBuffer).position(0);
		
	}



	//--Draw--//
	public void draw(GL10 gl) 
	{
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);

		// Two coordinates per vertex with stride 0 match the packed x,y pairs built in the
		// constructor.
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mFVertexBuffer);

		// Six byte indices draw the two triangles, and unsigned bytes limit any index to 0 through
		// 255.
		gl.glDrawElements(GL10.GL_TRIANGLES, 6, GL10.GL_UNSIGNED_BYTE, mIndexBuffer);
		
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
	}
	
}
