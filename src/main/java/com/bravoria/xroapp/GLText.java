/*
 * Loads a TrueType font from the assets into one OpenGL texture. load draws the printable ASCII
 * characters, 32 to 126, into the cells of a square power-of-two bitmap, uploads it, and keeps a
 * TextureRegion for each character's cell, the texture coordinates that drawing text would use.
 */
package com.bravoria.xroapp;

import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.opengl.GLUtils;

import javax.microedition.khronos.opengles.GL10;

class GLText
{
	final static int CHAR_START = 32;
	final static int CHAR_END = 126;
	final static int CHAR_CNT = CHAR_END - CHAR_START + 1;

	private GL10 gl;
	private AssetManager assets;
	int textureId = -1;
	int textureSize;
	int cellWidth, cellHeight;
	final float[] charWidths = new float[CHAR_CNT];
	final TextureRegion[] charRgn = new TextureRegion[CHAR_CNT];

	public GLText(GL10 gl, AssetManager assets)
	{
		this.gl = gl;
		this.assets = assets;
	}

	// file is the font in the assets, size its height in pixels, padX and padY the space kept
	// around each character in its cell.
	public boolean load(String file, int size, int padX, int padY)
	{
		Typeface tf = Typeface.createFromAsset(assets, file);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		paint.setTextSize(size);
		paint.setColor(0xffffffff);
		paint.setTypeface(tf);

		Paint.FontMetrics fm = paint.getFontMetrics();
		float charHeight = (float) Math.ceil(Math.abs(fm.bottom) + Math.abs(fm.top));
		float charWidthMax = 0;
		char[] s = new char[1];
		for (char c = CHAR_START; c <= CHAR_END; c++)
		{
			s[0] = c;
			charWidths[c - CHAR_START] = paint.measureText(s, 0, 1);
			charWidthMax = Math.max(charWidthMax, charWidths[c - CHAR_START]);
		}
		cellWidth = (int) charWidthMax + 2 * padX;
		cellHeight = (int) charHeight + 2 * padY;

		// The smallest power of two whose square holds all the cells.
		textureSize = 1;
		while ((textureSize / cellWidth) * (textureSize / cellHeight) < CHAR_CNT)
			textureSize *= 2;

		Bitmap bitmap = Bitmap.createBitmap(textureSize, textureSize, Bitmap.Config.ALPHA_8);
		Canvas canvas = new Canvas(bitmap);
		bitmap.eraseColor(0x00000000);
		int columns = textureSize / cellWidth;
		for (char c = CHAR_START; c <= CHAR_END; c++)
		{
			int x = ((c - CHAR_START) % columns) * cellWidth;
			int y = ((c - CHAR_START) / columns) * cellHeight;
			s[0] = c;
			canvas.drawText(s, 0, 1, x + padX, y + cellHeight - 1 - padY - fm.descent, paint);
			charRgn[c - CHAR_START] = new TextureRegion(textureSize, textureSize, x, y, cellWidth - 1, cellHeight - 1);
		}

		int[] textureIds = new int[1];
		gl.glGenTextures(1, textureIds, 0);
		textureId = textureIds[0];
		gl.glBindTexture(GL10.GL_TEXTURE_2D, textureId);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MIN_FILTER, GL10.GL_NEAREST);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_MAG_FILTER, GL10.GL_LINEAR);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_S, GL10.GL_CLAMP_TO_EDGE);
		gl.glTexParameterf(GL10.GL_TEXTURE_2D, GL10.GL_TEXTURE_WRAP_T, GL10.GL_CLAMP_TO_EDGE);
		GLUtils.texImage2D(GL10.GL_TEXTURE_2D, 0, bitmap, 0);
		gl.glBindTexture(GL10.GL_TEXTURE_2D, 0);
		bitmap.recycle();
		return true;
	}
}
