/*
 * Draws a side view of a viewing wedge on a plain Android view. Two rays open at plus and minus
 * rads from an eye point a fifth of the way across. Labelled vertical segments cross the rays at
 * distances znear and zfar, with a camera bitmap at the eye and a droid bitmap between the
 * segments.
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

public class ExplainProvoles extends View {
	boolean working=true;
	int i;
	Drawable mCustomImage;
	Bitmap droidBitmap,cameraBitmap;
	Paint paint=new Paint();
	{
		paint.setColor(Color.BLUE);
		paint.setAntiAlias(true);
		paint.setTextSize(20);
		paint.setStyle(Paint.Style.FILL);
		paint.setStrokeWidth(3);
		droidBitmap=BitmapFactory.decodeResource(getResources(),R.drawable.droid4);
		cameraBitmap=BitmapFactory.decodeResource(getResources(), R.drawable.camera);
	}
	float znear=50;
	float zfar=300;
	float eyez;
	float normalize;
	float rads=0.3926991f;
	public ExplainProvoles(Context context) {
		super(context);
	}
	public ExplainProvoles(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}
	public ExplainProvoles(Context context, AttributeSet attrs) {
		super(context, attrs);
	}
	@Override
	public void onDraw(Canvas canvas) {
		if (working){
			// Set only on the first draw; the ray starts below use getWidth()/5f directly, which
			// matches this value only while the width is unchanged.
			eyez=this.getWidth()/5f;
			working=false;
			normalize=(float) Math.cos(rads);
			
		}
		// Each ray is as long as the view is wide, so it runs past the right edge; y grows
		// downward, so the +rads ray is the lower one.
		canvas.drawLine(eyez, this.getHeight()/2f, this.getWidth()/5f+this.getWidth()*(float)Math.cos(rads), this.getHeight()/2f+this.getWidth()*(float)Math.sin(rads), paint);
		canvas.drawLine(eyez, this.getHeight()/2f, this.getWidth()/5f+this.getWidth()*(float)Math.cos(-rads), this.getHeight()/2f+this.getWidth()*(float)Math.sin(-rads), paint);
		canvas.drawText("near",eyez+znear*(float)Math.cos(rads), this.getHeight()/2f+znear*(float) Math.sin(rads)+25, paint);
		canvas.drawText("far", eyez+zfar*(float)Math.cos(rads), this.getHeight()/2f+zfar*(float)Math.sin(rads)+25, paint);
		// Both ends share x = eyez + znear·cos(rads), so the segment is vertical; at width 500
		// that is about 146, reaching about 19 pixels either side of the centre line.
		canvas.drawLine(eyez+znear*(float)Math.cos(rads), this.getHeight()/2f+znear*(float) Math.sin(rads), eyez+znear*(float) Math.cos(-rads), this.getHeight()/2f+znear*(float)Math.sin(-rads), paint);
		canvas.drawLine(eyez+zfar*(float)Math.cos(rads), this.getHeight()/2f+zfar*(float) Math.sin(rads), eyez+zfar*(float) Math.cos(-rads), this.getHeight()/2f+zfar*(float)Math.sin(-rads), paint);
		canvas.drawBitmap(droidBitmap, this.getWidth()/5f+100*(float)Math.cos(rads), this.getHeight()/2-10, paint);
		canvas.drawBitmap(cameraBitmap, eyez-25, this.getHeight()/2-10, paint);
	}

}
