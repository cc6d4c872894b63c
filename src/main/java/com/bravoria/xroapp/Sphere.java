/*
 * A sphere made of stacks bands from pole to pole, each cut into slices, drawn as indexed
 * triangles with a unit normal at every vertex so that the lighting shades it. squash divides the
 * height, so 1 gives a round sphere and 2 one half as tall. The triangles wind counter-clockwise
 * seen from outside. The buffers are built once in the constructor.
 */
package com.bravoria.xroapp;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;
import java.nio.ShortBuffer;

import javax.microedition.khronos.opengles.GL10;

class Sphere
{
	private FloatBuffer vertexBuffer;
	private FloatBuffer normalBuffer;
	private ShortBuffer indexBuffer;
	private int indexCount;

	public Sphere(int stacks, int slices, float radius, int squash)
	{
		float vertices[] = new float[(stacks + 1) * (slices + 1) * 3];
		float normals[] = new float[vertices.length];
		int v = 0;
		for (int i = 0; i <= stacks; i++)
		{
			double phi = Math.PI * i / stacks;
			for (int j = 0; j <= slices; j++, v += 3)
			{
				double theta = 2 * Math.PI * j / slices;
				float x = (float) (Math.sin(phi) * Math.cos(theta));
				float y = (float) Math.cos(phi);
				float z = (float) (Math.sin(phi) * Math.sin(theta));
				vertices[v] = radius * x;
				vertices[v + 1] = radius * y / squash;
				vertices[v + 2] = radius * z;
				// The surface x² + (squash·y)² + z² = r² has its normal along (x, squash²·y, z).
				float length = (float) Math.sqrt(x * x + squash * squash * y * y + z * z);
				normals[v] = x / length;
				normals[v + 1] = squash * y / length;
				normals[v + 2] = z / length;
			}
		}
		indexCount = stacks * slices * 6;
		short indices[] = new short[indexCount];
		int k = 0;
		for (int i = 0; i < stacks; i++)
		{
			for (int j = 0; j < slices; j++)
			{
				short a = (short) (i * (slices + 1) + j);
				short b = (short) (a + slices + 1);
				indices[k++] = a;
				indices[k++] = (short) (a + 1);
				indices[k++] = (short) (b + 1);
				indices[k++] = a;
				indices[k++] = (short) (b + 1);
				indices[k++] = b;
			}
		}
		vertexBuffer = LightRenderer.makeFloatBuffer(vertices);
		normalBuffer = LightRenderer.makeFloatBuffer(normals);
		ByteBuffer ibb = ByteBuffer.allocateDirect(indices.length * 2);
		ibb.order(ByteOrder.nativeOrder());
		indexBuffer = ibb.asShortBuffer();
		indexBuffer.put(indices);
		((Buffer) indexBuffer).position(0);
	}

	public void draw(GL10 gl)
	{
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_NORMAL_ARRAY);
		gl.glVertexPointer(3, GL10.GL_FLOAT, 0, vertexBuffer);
		gl.glNormalPointer(GL10.GL_FLOAT, 0, normalBuffer);
		gl.glDrawElements(GL10.GL_TRIANGLES, indexCount, GL10.GL_UNSIGNED_SHORT, indexBuffer);
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_NORMAL_ARRAY);
	}
}
