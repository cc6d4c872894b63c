/*
 * Draws a fixed 2D wireframe box on a plain Android view. A square labelled "near" is centred on
 * the view, and a same-size square labelled "far" is shifted right and up by eyez. Four edges join
 * their corners, and two bitmaps with a short gray line sit near the centre. The shift is computed
 * once, on the first onDraw, from the view width, so a later resize does not move the far square.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

public class Explain3Provoles extends View {
	boolean working=true;
	int i;
	Drawable mCustomImage;
	Bitmap droidBitmap,cameraBitmap;
	Paint paint=new Paint();
	Paint paint2=new Paint();
	{
		// Runs after View's constructor in all three constructors, so getResources already has a
		// context; the blue paint draws every edge and label.
		paint.setColor(Color.BLUE);
		paint.setAntiAlias(true);
		paint.setTextSize(20);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(3);
		paint2.setColor(Color.GRAY);
		paint2.setStrokeWidth(2);
		droidBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.droid4);
		cameraBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.camera);
	}
	float znear=50;
	float zfar=300;
	float eyez;
	float normalize;
	float rads=0.3926991f;
	/**
	 * Half the side of each square in pixels; together with bottomtop it makes each square 60 by
	 * 60.
	 */
	float leftright=30;
	float bottomtop=30;
	float far=3;
	public Explain3Provoles(Context context) {
		super(context);
	}
	
	public Explain3Provoles(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	
	public Explain3Provoles(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public void onDraw(Canvas canvas) {
		if (working){
			// For a 340-wide view this is 20, so the near square spans x 140 to 200 and the far
			// square x 160 to 220, sitting 20 pixels higher.
			eyez=this.getWidth()/17f;
			working=false;
			normalize=(float) Math.cos(rads);
			
		}
		
		// getWidth()/2 and getHeight()/2 are integer divisions, so an odd size rounds the centre
		// down before the float offsets are added.
		canvas.drawLine(this.getWidth()/2+leftright,this.getHeight()/2+bottomtop, this.getWidth()/2+leftright,this.getHeight()/2-bottomtop, paint);
		canvas.drawLine(this.getWidth()/2+leftright,this.getHeight()/2+bottomtop, this.getWidth()/2-leftright,this.getHeight()/2+bottomtop, paint);
		canvas.drawText("near",this.getWidth()/2-leftright,this.getHeight()/2-(bottomtop+5), paint);
		canvas.drawLine(this.getWidth()/2+leftright, this.getHeight()/2-bottomtop,this.getWidth()/2-leftright, this.getHeight()/2-bottomtop, paint);
		canvas.drawLine(this.getWidth()/2-leftright, this.getHeight()/2-bottomtop,this.getWidth()/2-leftright,this.getHeight()/2+bottomtop, paint);
		
		canvas.drawLine(this.getWidth()/2+eyez+leftright,this.getHeight()/2-eyez+bottomtop, this.getWidth()/2+eyez+leftright,this.getHeight()/2-eyez-bottomtop, paint);
		canvas.drawLine(this.getWidth()/2+eyez+leftright,this.getHeight()/2-eyez+bottomtop, this.getWidth()/2+eyez-leftright,this.getHeight()/2-eyez+bottomtop, paint);
		canvas.drawText("far", this.getWidth()/2+eyez-leftright,this.getHeight()/2-eyez-(bottomtop+5), paint);
		canvas.drawLine(this.getWidth()/2+eyez+leftright, this.getHeight()/2-eyez-bottomtop,this.getWidth()/2+eyez-leftright, this.getHeight()/2-eyez-bottomtop, paint);
		canvas.drawLine(this.getWidth()/2+eyez-leftright, this.getHeight()/2-eyez-bottomtop,this.getWidth()/2+eyez-leftright,this.getHeight()/2-eyez+bottomtop, paint);
		
		// This line and the next three join each near corner to the matching far corner.
		canvas.drawLine(this.getWidth()/2+leftright,this.getHeight()/2+bottomtop, this.getWidth()/2+eyez+leftright,this.getHeight()/2-eyez+bottomtop, paint);
		canvas.drawLine(this.getWidth()/2+leftright,this.getHeight()/2-bottomtop, this.getWidth()/2+eyez+leftright,this.getHeight()/2-eyez-bottomtop, paint);
		
		canvas.drawLine(this.getWidth()/2-leftright,this.getHeight()/2+bottomtop, this.getWidth()/2+eyez-leftright,this.getHeight()/2-eyez+bottomtop, paint);
		
		canvas.drawLine(this.getWidth()/2-leftright, this.getHeight()/2-bottomtop, this.getWidth()/2+eyez-leftright,this.getHeight()/2-eyez-bottomtop, paint);
		canvas.drawBitmap(droidBitmap, this.getWidth()/2-8, this.getHeight()/2-5, paint);
		// The gray line runs from just below-left of centre up toward it, between the camera
		// bitmap and the droid bitmap.
		canvas.drawLine(this.getWidth()/2-28,this.getHeight()/2+30, this.getWidth()/2-4,this.getHeight()/2+4, paint2);
		canvas.drawBitmap(cameraBitmap, this.getWidth()/2-45, this.getHeight()/2+25, paint);
	}

}
