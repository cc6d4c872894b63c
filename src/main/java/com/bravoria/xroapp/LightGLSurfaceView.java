/*
 * Turns finger drags on this view into a new position for the light in the renderer it owns. Each
 * constructor creates a LightRenderer and installs it. onTouchEvent moves touch pixels to a
 * centred frame through getRealX and getRealY, then scales them into scene units. It writes the
 * result into mRenderer.pos[0] and pos[1], which the renderer reads on every frame. Touches are
 * handled on the UI thread, while GLSurfaceView draws on its own thread, and no locking sits
 * between them.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

class LightGLSurfaceView extends GLSurfaceView {

	 public LightRenderer mRenderer;
	 	   
	  public LightGLSurfaceView(Context context) {
	    super(context);
	    mRenderer = new LightRenderer(false, context);
	    setRenderer(mRenderer);
	  }

	  public LightGLSurfaceView(Context context, AttributeSet attrs) {
	    super(context, attrs);
	    mRenderer = new LightRenderer(false, context);
	    setRenderer(mRenderer);
	  }

	  @Override
	public boolean onTouchEvent(MotionEvent event) {
		float x = event.getX();
		float y = event.getY();
		float right = (this.getWidth()/2);
		float left = -(this.getWidth()/2);
		float top = (this.getHeight()/2);
		float bottom = -(this.getHeight()/2);

		// Returning true for ACTION_DOWN is what makes Android deliver the MOVE events that
		// follow. Only ACTION_MOVE changes the light; UP and CANCEL leave it where it is.
		if(event.getAction() == MotionEvent.ACTION_DOWN) {

		}
		// Move the light sphere to the touched position
		else {
			if(event.getAction() == MotionEvent.ACTION_MOVE) {

				x = getRealX(x);
				y = getRealY(y);
				mRenderer.xpos = x;
				mRenderer.ypos = y;
				int area, roundPer; float dec,fnum;
				if(x >= 0) {
					// countR is the number of pixels per scene unit. It is half the view width
					// divided by the half-width of the frustum at the light's depth, where 10 is
					// the camera distance set in LightRenderer. Example: 1080x1920 gives
					// frustumWidth ≈ 0.233 and countR ≈ 540/2.33 ≈ 231.7. Then x=300 gives area 1
					// and roundPer round(6830/231.7)=29, so the light goes to 1 + 29/100 = 1.29.
					float countR = right / ( mRenderer.frustumWidth*( 10.0f-mRenderer.pos[2] ));
					area = (int) (x / countR);
					dec = x % countR;
					roundPer = Math.round((dec *100)/countR);
					fnum = area + roundPer / 100f;
					Log.e("move x "," "+fnum);
					mRenderer.pos[0] = fnum;
				}
				else if (x < 0){
					// left is negative, so countR is negative too. x/countR comes out positive,
					// while dec keeps the negative sign of x. The abs calls make both parts
					// positive, and the sign is added back in front of the sum.
					float countR = left /(mRenderer.frustumWidth*( 10.0f-mRenderer.pos[2] ));
					area = (int) Math.abs(x / countR );
					dec = x % countR;
					roundPer = Math.abs(Math.round((dec *100)/countR));
					fnum = -(area + roundPer / 100f);
					mRenderer.pos[0] = fnum;
				}
				if(y >= 0) {
					float countR = top / (mRenderer.frustumHeight*( 10.0f-mRenderer.pos[2] ));
					area = (int) (y / countR);
					dec = y % countR;
					roundPer = Math.round((dec *100)/countR);
					fnum = area + roundPer / 100f;
					mRenderer.pos[1] = fnum;
				}
				else if (y < 0){
					float countR = bottom / (mRenderer.frustumHeight*( 10.0f-mRenderer.pos[2] ));
					area = (int) Math.abs(y / countR );
					dec = y % countR;
					roundPer = Math.abs(Math.round((dec *100)/countR));
					fnum = -(area + roundPer / 100f);
					mRenderer.pos[1] = fnum;
				}

			}
		}

		// Here we return true because we handled the touch event.
		return true;
	}
	  /**
	   * Shifts x so the view centre is 0 and right is positive. The half-width uses integer
	   * division. Example: width 1080 and x=300 give -240.
	   */
	  public float getRealX(float x) {
		  float newX = 0;
		  if (x == (this.getWidth()/2)) {
			  newX = (0);
		  }
		  else if (x > (this.getWidth()/2)) {
			  newX = (x - this.getWidth()/2);
		  }
		  else {
			  newX = (x - this.getWidth()/2);
		  }
		  return newX;
	  }
	  /**
	   * Flips the vertical axis so up is positive, with 0 at the centre. Example: height 1920 and
	   * y=400 give 560.
	   */
	  public float getRealY(float y) {
		  float newY = 0;
		  if (y == (this.getHeight()/2)) {
			  newY = (0);
		  }
		  else if (y > (this.getHeight()/2)) {
			  newY = (this.getHeight()/2 - y);
		  }
		  else {
			  newY = (this.getHeight()/2 - y);
		  }
		  return newY;
	  }
	}
