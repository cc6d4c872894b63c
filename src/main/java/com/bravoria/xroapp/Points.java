/*
 * Holds four 2-D point coordinates and copies them into a direct, native-order float buffer when
 * constructed. draw sets that buffer as the vertex pointer, picks a red colour and a 20-pixel
 * point size, and issues a point draw call.
 */
package com.bravoria.xroapp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

class Points{
	/**
	 * Eight floats forming four x,y pairs.
	 */
	float[] vertices = {  // Coordinates of the points
		-150.0f, -150.0f,
		100.0f, -100.0f,
		-100.0f,  100.0f,
		100.0f,  100.0f,
   };
	private FloatBuffer mFVertexBuffer;             // Buffer for vertex-array
	public Points() {

         
         // Setup vertex-array buffer. Vertices in float. An float has 4 bytes
         ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
         vbb.order(ByteOrder.nativeOrder());
         mFVertexBuffer = vbb.asFloatBuffer();
         mFVertexBuffer.put(vertices);
         mFVertexBuffer.position(0);
         
       
         
      }
    public void draw(GL10 gl) {
		gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mFVertexBuffer);
	    gl.glColor4f(1, 0, 0, 0);
	    gl.glPointSize(20);
	    gl.glDrawArrays(GL10.GL_POINTS, 0, 4);
	 }
}
