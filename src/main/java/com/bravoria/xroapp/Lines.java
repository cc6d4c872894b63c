/*
 * Holds one line segment as a direct float vertex buffer plus a byte index buffer, and draws it
 * red and 5 pixels wide. The constructor fixes the ends at (-300,-300) and (300,300).
 */
package com.bravoria.xroapp;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.opengles.GL10;

class Lines {
   
   private ByteBuffer  mIndexBuffer;               // Buffer for index-array

   private FloatBuffer mFVertexBuffer;             // Buffer for vertex-array
   
   public Lines(float x, float y, float x2, float y2) {
      float[] vertices = {  // End points of the line
         -300.0f, -300.0f, // 0. start
    		  300.0f, 300.0f, // 1. end
      };
      byte[] indices = { 0, 1};
      
      // Setup vertex-array buffer. Vertices in float. An float has 4 bytes
      ByteBuffer vbb = ByteBuffer.allocateDirect(vertices.length * 4);
      vbb.order(ByteOrder.nativeOrder());
      mFVertexBuffer = vbb.asFloatBuffer();
      mFVertexBuffer.put(vertices);
      mFVertexBuffer.position(0);
      
      // Setup index-array buffer. Indices in byte.
      mIndexBuffer = ByteBuffer.allocateDirect(indices.length);
      mIndexBuffer.put(indices);
      mIndexBuffer.position(0);
   }
   public void draw(GL10 gl) {
	      gl.glPushMatrix();
	      gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	      gl.glLineWidth(5);
	      gl.glColor4f(1,0,0,1);
	      
	      // Two floats per vertex, so z defaults to 0. The red colour and the line width set above
	      // stay in GL state after draw returns.
	      gl.glVertexPointer(2, GL10.GL_FLOAT, 0, mFVertexBuffer);
	      gl.glDrawElements(GL10.GL_LINES, 2, GL10.GL_UNSIGNED_BYTE, mIndexBuffer);
	      gl.glPopMatrix();
	   }
}
