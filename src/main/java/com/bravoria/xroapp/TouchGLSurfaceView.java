/*
 * A GLSurfaceView that owns a SquareRenderer and, on each touch-down, converts the pixel into
 * coordinates centered on the view with y pointing up. It writes these into the renderer's fields
 * and point arrays, then asks for a redraw.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

class TouchGLSurfaceView extends GLSurfaceView 
{	
	public TouchGLSurfaceView(Context context)
    {
        super(context);
        mRenderer = new SquareRenderer(false,context);
        // setRenderer starts the rendering thread and may be called only once per view, so each
        // constructor makes its own renderer.
        setRenderer(mRenderer);
    }


	public TouchGLSurfaceView(Context context, AttributeSet attrs) 
	{
		super(context, attrs);
		mRenderer = new SquareRenderer(false,context);
		setRenderer(mRenderer);
	}
     

	@Override 
    public boolean onTouchEvent(MotionEvent e) 
	{
        // MotionEvent reports input details from the touch screen
        // and other input controls. Only touch-down events are handled here.
        float x = e.getX();
        float y = e.getY();
      
        // getAction carries pointer bits, so secondary fingers report a pointer-down action and do
        // not match ACTION_DOWN.
        switch (e.getAction()) 
        {
        case MotionEvent.ACTION_DOWN:
        	
            float newx=getRealX(x);
            float newy=getRealY(y);
            
			mRenderer.mAngleX=newx;
			mRenderer.mAngleY=newy;
			
			Log.e("aaaa","x="+x+"y="+y);
			Log.e("aaaa","newx="+newx+"newy="+newy);
			Log.e("h,w","height="+getHeight()+"wedth="+getWidth());
		
	    mRenderer.draw=true;

	    // Only record the point while the renderer's point arrays have room
	    if (mRenderer.counter < mRenderer.x.length)
	    {
	    mRenderer.x[mRenderer.counter]=newx;
	    mRenderer.y[mRenderer.counter]=newy;
	    
	    // Storing stops once counter reaches 10, but later touches still update mAngleX, mAngleY
	    // and draw.
	    mRenderer.counter++;
	    }
	    
		Log.e("counter","counter="+mRenderer.counter);
		
		requestRender();
		break;
        }
		// Returning true consumes every event, so the view keeps receiving the rest of each
		// gesture.
		return true;
    }
    public float getRealX(float x)
    {
    	float newX;
    	// Both branches compute x minus half the width, using integer halving: for width 1080, x
    	// 700 gives 160 and x 540 gives 0.
    	if (x==getWidth()/2)
    		newX= 0;
    		else if (x>getWidth()/2)
    			newX=x-getWidth()/2;
    				else
    				newX=x-getWidth()/2;
    	return newX;
    	
    }
    
    public float getRealY(float y)
    {
    	float newY;
    	// Subtracting y from half the height flips the axis so up is positive: for height 1920, y
    	// 400 gives 560.
    	if (y==getHeight()/2)
    		newY= 0;
    		else if (y>getHeight()/2)
    			newY=getHeight()/2-y;
    				else
    				newY=getHeight()/2-y;
    	return newY;
    	
    }
    
    public SquareRenderer mRenderer; 
	private float mPreviousX; 
	/**
	 * 180 divided by 320 evaluates to 0.5625.
	 */
	private final float TOUCH_SCALE_FACTOR=180.0f/320;
	private float mPreviousY;

}
