/*
 * Hosts the blend renderer and turns touches into offsets from the view centre. Both constructors
 * create a BlendRenderer and install it, so mRenderer is set as soon as the view exists. On a
 * press, the touch point is converted by getRealX and getRealY and stored in mRenderer.mAngleX and
 * mAngleY, and then a redraw is requested.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

class BlendGLSurfaceView extends GLSurfaceView {

	public BlendGLSurfaceView(Context context) {
		super(context);
		mRenderer = new BlendRenderer(false,context);
		setRenderer(mRenderer);
	}
	
	public BlendGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRenderer = new BlendRenderer(false,context);
		setRenderer(mRenderer);
	}

	/**
	 * Returns true for every event, so the view keeps receiving the rest of the gesture;
	 * ACTION_DOWN falls through into the ACTION_MOVE case, which only breaks.
	 */
	public boolean onTouchEvent(final MotionEvent e) {
		float x = e.getX();
		float y = e.getY();	
		switch (e.getAction()) {
		case MotionEvent.ACTION_DOWN:
			// Convert touch coordinates to coordinates relative to the view center
			float newx=getRealX(x);
			float newy=getRealY(y);
			mRenderer.mAngleX=newx ;
			mRenderer.mAngleY=newy ;
			Log.e("aaaa", "x="+x+"y="+y);
			Log.e("aaaa", "newx="+newx+"newy="+newy);
			Log.e("h,w", "height="+getHeight()+"wedth="+getWidth());
			requestRender();
		case MotionEvent.ACTION_MOVE: {	
			break;
		}
		
		}
		return true;
	}
	
	/**
	 * Gives the offset from the horizontal centre, positive to the right; getWidth()/2 uses
	 * integer division, so for width 720, x=500 gives 140 and x=100 gives -260.
	 */
	public float getRealX(float x){
		float newX=0f;
		if (x==getWidth()/2) {
			newX=0f;
		}else if (x>getWidth()/2) {
			newX=x-getWidth()/2;		
		}else {
			newX=x-getWidth()/2;
		}
		return newX;
	}
	
	/**
	 * Gives the offset from the vertical centre with the sign flipped so that up is positive; for
	 * height 1280, y=200 gives 440 and y=1000 gives -360.
	 */
	public float getRealY(float y){
		float newY=0f;
		if (y==getHeight()/2) {
			newY=0f;
		}else if (y>getHeight()/2) {
			newY=getHeight()/2-y;
		}else {
			newY=getHeight()/2 - y;
		}
		return newY;
	}
	
	public BlendRenderer mRenderer;

	private float mPreviousX,mPreviousY;
	private final float TOUCH_SCALE_FACTOR = 180.0f / 320;
}
