/*
 * Sends touch input to the FogRenderer it installs. Drags in the top tenth of the view change the
 * renderer's z, and other drags change its x and y rotations. Lifting a finger in the bottom tenth
 * flips its light flag.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.view.MotionEvent;

class FogGLSurfaceView extends GLSurfaceView {
	public FogRenderer mRenderer;

	public FogGLSurfaceView(Context context) {
		super(context);
		mRenderer = new FogRenderer(context);
		setRenderer(mRenderer);
	}
	public FogGLSurfaceView(Context context, AttributeSet attrs) {
		super(context, attrs);
		mRenderer = new FogRenderer(context);
		setRenderer(mRenderer);
	}
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		float dx, dy;
		if (event.getAction() == MotionEvent.ACTION_MOVE) {
			dx = x - mRenderer.oldX;
			dy = y - mRenderer.oldY;
			int upperArea = this.getHeight() / 10;
			if (y<upperArea){
				// The horizontal drag is divided by a sixteenth of the width, using integer
				// division; on a 480-wide view that divisor is 30.
				mRenderer.z-=dx*mRenderer.TOUCH_SCALE/(this.getWidth()/16);
			}
			else{
				mRenderer.xrot += dy * mRenderer.TOUCH_SCALE;
				mRenderer.yrot += dx * mRenderer.TOUCH_SCALE;
				
			}
		}
		else if (event.getAction()==MotionEvent.ACTION_UP){
			int upperArea = this.getHeight() / 10;
			int lowerArea=this.getHeight()-upperArea;
			if (y>lowerArea){
				if (mRenderer.light){
					mRenderer.light=false;
				}
				else{
					mRenderer.light=true;
				}
			}
		}
		// Saved on every event, including the first press, so the first move is measured from the
		// touch-down point.
		mRenderer.oldX = x;
		mRenderer.oldY = y;
		return true;
	}
}
