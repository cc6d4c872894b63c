/*
 * Converts a pixel rectangle within a texture into normalized texture coordinates from 0 to 1.
 */
package com.bravoria.xroapp;

class TextureRegion 
{
	public float u1,v1;
	public float u2,v2;
	public TextureRegion(float texWidth,float texHeight,float x,float y,float width, float height) 
	{
		u1 = x/texWidth;
		v1 = y/texHeight;
		// A 32-pixel-wide region at x 64 in a 256 texture gives u1 0.25 and u2 0.375.
		u2 = this.u1 + width/texWidth;
		v2 = this.v1 + height/texHeight;
	}
}
