/*
 * Draws a flat diagram of a viewing frustum. It shows a near rectangle centred in the view, with
 * half-width leftright and half-height bottomtop, and a far rectangle with both sizes multiplied
 * by far. The four edges joining their corners, text labels, and a droid bitmap at the centre
 * complete it, with a camera bitmap below and to the left joined to the droid by a gray line. The
 * sizes are plain fields, so changing them and invalidating the view redraws the diagram with the
 * new values.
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

public class Explain2Provoles extends View {

	float normalize,eyez;
	int i;
	Drawable mCustomImage;
	Paint paint=new Paint();
	Paint paint2=new Paint();
	/**
	 * True until the first onDraw, the first point where getWidth() reports the laid-out size.
	 */
	boolean working=true;
	float znear=50;
	float zfar=300;
	float rads=0.3926991f;
	/**
	 * Half-extents of the near rectangle from the view centre; with far at 3, the defaults give a
	 * 60 by 60 near rectangle and a 180 by 180 far one.
	 */
	float leftright=30;
	float bottomtop=30;
	float far=3;
	Bitmap droidBitmap ;
	Bitmap cameraBitmap;

	/**
	 * All three standard View constructors repeat the same paint and bitmap setup, so a view built
	 * from code or from a layout starts with the same drawing state.
	 */
	public Explain2Provoles(Context context){
		super(context);
		paint.setColor(Color.BLUE);
		paint.setAntiAlias(true);
		paint.setTextSize(20);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(3);
		paint2.setColor(Color.GRAY);
		paint2.setStrokeWidth(2);
		// Decoding here means onDraw only draws the cached bitmaps.
		droidBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.droid4);
		cameraBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.camera);
	}
	public Explain2Provoles(Context context, AttributeSet attrs){
		super(context,attrs);
		paint.setColor(Color.BLUE);
		paint.setAntiAlias(true);
		paint.setTextSize(20);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(3);
		paint2.setColor(Color.GRAY);
		paint2.setStrokeWidth(2);
		droidBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.droid4);
		cameraBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.camera);
	}
	public Explain2Provoles(Context context, AttributeSet attrs,int defStyle){
		super(context,attrs,defStyle);
		paint.setColor(Color.BLUE);
		paint.setAntiAlias(true);
		paint.setTextSize(20);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(3);
		paint2.setColor(Color.GRAY);
		paint2.setStrokeWidth(2);
		droidBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.droid4);
		cameraBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.camera);

	}

// Override onDraw method
	@Override
	public void onDraw(Canvas canvas){
		if(working){
			// eyez becomes a fifth of the width, e.g. 100 for a 500-pixel view, and normalize
			// becomes cos(rads), about 0.924.
			eyez=getWidth()/5f;
			working=false;
			normalize=(float)Math.cos(rads);
		}
		
		
		// This the Viewing Frustum to draw on the screen
		canvas.drawLine((getWidth()/2)+leftright, (getHeight()/2)+bottomtop, (getWidth()/2)+leftright, (getHeight()/2)-bottomtop, paint);
		// With the line above, these draw the near rectangle. getWidth()/2 is integer division, so
		// for a 400 by 600 view the rectangle spans x 170 to 230 and y 270 to 330.
		canvas.drawLine((getWidth()/2)+leftright, (getHeight()/2)+bottomtop, (getWidth()/2)-leftright, (getHeight()/2)+bottomtop, paint);
		// The label sits at the near rectangle's left edge, 5 pixels above its top.
		canvas.drawText("near", (getWidth()/2)-leftright, (getHeight()/2)-(bottomtop+5), paint);
		canvas.drawLine((getWidth()/2)+leftright, (getHeight()/2)-bottomtop, (getWidth()/2)-leftright, (getHeight()/2)-bottomtop, paint);
		canvas.drawLine((getWidth()/2)-leftright, (getHeight()/2)-bottomtop, (getWidth()/2)-leftright, (getHeight()/2)+bottomtop, paint);
		// Far rectangle, with each half-extent multiplied by far; in the same 400 by 600 view it
		// spans x 110 to 290 and y 210 to 390.
		canvas.drawLine((getWidth()/2)+(leftright*far), (getHeight()/2)+(bottomtop*far), (getWidth()/2)+(leftright*far), (getHeight()/2)-(bottomtop*far), paint);
		canvas.drawLine((getWidth()/2)+(leftright*far), (getHeight()/2)+(bottomtop*far), (getWidth()/2)-(leftright*far), (getHeight()/2)+(bottomtop*far), paint);
		canvas.drawText("far", (getWidth()/2)-(leftright*far), (getHeight()/2)-((bottomtop*far)+5), paint);
		canvas.drawLine((getWidth()/2)+(leftright*far), (getHeight()/2)-(bottomtop*far), (getWidth()/2)-(leftright*far), (getHeight()/2)-(bottomtop*far), paint);
		canvas.drawLine((getWidth()/2)-(leftright*far), (getHeight()/2)-(bottomtop*far), (getWidth()/2)-(leftright*far), (getHeight()/2)+(bottomtop*far), paint);
		// Four edges, each from a near corner to the matching far corner, complete the frustum
		// outline.
		canvas.drawLine((getWidth()/2)+(leftright), (getHeight()/2)+(bottomtop), (getWidth()/2)+(leftright*far), (getHeight()/2)+(bottomtop*far), paint);
		canvas.drawLine((getWidth()/2)+(leftright), (getHeight()/2)-(bottomtop), (getWidth()/2)+(leftright*far), (getHeight()/2)-(bottomtop*far), paint);
		canvas.drawLine((getWidth()/2)-(leftright), (getHeight()/2)+(bottomtop), (getWidth()/2)-(leftright*far), (getHeight()/2)+(bottomtop*far), paint);
		canvas.drawLine((getWidth()/2)-(leftright), (getHeight()/2)-(bottomtop), (getWidth()/2)-(leftright*far), (getHeight()/2)-(bottomtop*far), paint);
		// At this point we draw the droid near the center
		canvas.drawBitmap(droidBitmap, (getWidth()/2)-8, (getHeight()/2)-5, paint);
		// We draw a line so the user knows the observer is looking at the droid
		canvas.drawLine(((getWidth()/2)-28), (getHeight()/2)+30, (getWidth()/2)-4, (getHeight()/2)+4, paint2);
		// At Last we draw the camera
		canvas.drawBitmap(cameraBitmap, (getWidth()/2)-45, (getHeight()/2)+25, paint);

	}
	

}
