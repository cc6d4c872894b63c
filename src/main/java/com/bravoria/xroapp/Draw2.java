/*
 * Runs a screen where four press-and-hold buttons raise or lower the half-width and half-height
 * values frustumWidth and frustumHeight held by the surface view's renderer. The matching
 * leftright and bottomtop values of an explanation view move in step, and a label shows the
 * resulting glFrustum call. Each
 * button's touch listener starts a Runnable on ACTION_DOWN that repeats every 70 ms through the
 * shared mHandler field, and stops it on that button's ACTION_UP or ACTION_CANCEL. Every step
 * rounds the changed values to one decimal through round. A help button opens a dialog of
 * reference text for glFrustum and gluLookAt.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class Draw2 extends Activity  {

	
	ProvolesGLSurfaceView 	sur;
	Explain2Provoles 		exp;
	TextView 				t;
	TextView				t2;
	/**
	 * Shared by all four repeat buttons and non-null only while one of them is held, so a press on
	 * another button during that time is ignored until release.
	 */
	Handler 				mHandler;
	/**
	 * The button whose press started the running repeat; only its release or cancel stops it.
	 */
	View 					mHeld;
	Context 				context;
	
	/**
	 * Used, together with text, only by the toasts of the two decrement buttons, which appear when
	 * a value is already below 0.5.
	 */
	int 			 	duration = Toast.LENGTH_SHORT;
	CharSequence 		text = "Wrong values";
	Toast 				toast;

	
    @Override
    public void onCreate(Bundle savedInstanceState) 
    {
        super.onCreate(savedInstanceState);
        // Kept so the Runnables can build toasts, since inside them this refers to the Runnable
        // rather than the activity.
        context = getApplicationContext();
                
        setContentView(R.layout.provoles2);

        // Must be found before the labels are filled, because both labels read fields of its
        // renderer.
        sur = (ProvolesGLSurfaceView) findViewById(R.id.surView);
        ImageButton 	ib = (ImageButton) findViewById(R.id.inc);
        ImageButton 	ib2 = (ImageButton) findViewById(R.id.inc2);
        ImageButton 	db = (ImageButton) findViewById(R.id.dec);
        ImageButton 	db2 = (ImageButton) findViewById(R.id.dec2);
        t = (TextView) findViewById(R.id.show);
        t.setText("glFrustum(-"+sur.pRenderer.frustumWidth+", "+sur.pRenderer.frustumWidth+", -"+sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
        t2 = (TextView) findViewById(R.id.show2);
        // t2 is written only here, so it shows eyez as it was at start-up.
        t2.setText("glLookAt(0.0,0.0,"+sur.pRenderer.eyez+",0.0,0.0,0.0,0.0,1.0,0.0);");
        exp = (Explain2Provoles) findViewById(R.id.explain2View);
        
        // Sets the shared renderer to frustum mode and turns ortho off before any button can
        // change its values.
        sur.pRenderer.useFrustrum = true;
        sur.pRenderer.useOrtho = false;

        
        ib.setOnTouchListener(new View.OnTouchListener() 
        {       
		 	// Each tick adds 0.5 to fW and 5 to leftright, rounds both, rewrites the label and
		 	// redraws the explanation view. For example, fW 1.0 with leftright 10 becomes 1.5 and
		 	// 15, then 2.0 and 20.
		 	Runnable mAction = new Runnable() 
		 	{			
				@Override
				public void run() 
				{
					sur.pRenderer.frustumWidth+=0.5;
					sur.pRenderer.frustumWidth = round(sur.pRenderer.frustumWidth);
					exp.leftright=exp.leftright+5;
					exp.leftright = round(exp.leftright);
					t.setText("glFrustum("+-sur.pRenderer.frustumWidth+", "+sur.pRenderer.frustumWidth+", "+-sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
					exp.invalidate();
                    // Reposting itself gives about 14 steps per second while the button is held;
                    // this relies on mHandler staying non-null until this button's ACTION_UP or
                    // ACTION_CANCEL removes this callback.
                    mHandler.postDelayed(this, 70);
               
				}
			};

            @Override
            public boolean onTouch(View v, MotionEvent event) 
            {
            	switch (event.getAction()) 
                {
                	// A delay of 0 makes the first step run right after the press instead of 70 ms
                	// later.
                	case MotionEvent.ACTION_DOWN:
                	{
                		if (mHandler == null) 
                		{
                			mHandler = new Handler();
                			mHeld = v;
                			mHandler.postDelayed(mAction, 0);
                		}
                		break;
                	}
                	
                	case MotionEvent.ACTION_CANCEL:
                	case MotionEvent.ACTION_UP:
                	{
                		// The pending callback is removed before the field is cleared; otherwise
                		// the queued Runnable would run again and call postDelayed on a null
                		// mHandler.
                		if (mHandler != null && mHeld == v) 
                		{
                			mHandler.removeCallbacks(mAction);
                			mHandler = null;
                		}
                    
                	}
            	}            
                // Returning true consumes every event of the gesture, so the ImageButton's own
                // touch handling does not run.
                return true;
            }
	 	});
        
        
        db.setOnTouchListener(new View.OnTouchListener() 
        {       
		 	Runnable mAction = new Runnable() 
		 	{			
				@Override
				public void run() 
				{
					// Subtracts only while fW is at least 0.5, so this button never takes fW below
					// 0. From 0.5 one tick leaves 0.0; the next tick shows the toast and does not
					// repost, so the loop ends even if the button stays down.
					if (sur.pRenderer.frustumWidth<0.5)
		            {
		                Toast toast = Toast.makeText(context, text, duration);
		                toast.show();
		            }
		            else
		            {
		               	
		               	sur.pRenderer.frustumWidth-=0.5;
		               	sur.pRenderer.frustumWidth = round(sur.pRenderer.frustumWidth);
		               	// leftright moves 5 for every 0.5 on fW, so its change is always ten times
		               	// that of fW.
		               	exp.leftright=exp.leftright-5;
		               	exp.leftright = round(exp.leftright);
		               	t.setText("glFrustum("+-sur.pRenderer.frustumWidth+", "+sur.pRenderer.frustumWidth+", "+-sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
		               	exp.invalidate();
	                    mHandler.postDelayed(this, 70);
		            }
				}
			};

            @Override
            public boolean onTouch(View v, MotionEvent event) 
            {
            	switch (event.getAction()) 
                {
                	case MotionEvent.ACTION_DOWN:
                	{
                		if (mHandler == null) 
                		{
                			mHandler = new Handler();
                			mHeld = v;
                			mHandler.postDelayed(mAction, 0);
                		}
                		break;
                	}
                	
                	case MotionEvent.ACTION_CANCEL:
                	case MotionEvent.ACTION_UP:
                	{
                		if (mHandler != null && mHeld == v) 
                		{
                			mHandler.removeCallbacks(mAction);
                			mHandler = null;
                		}
                    
                	}
            	}            
                return true;
            }
	 	});
        
        
        
        
        
        
        
        
        ib2.setOnTouchListener(new View.OnTouchListener() 
        {       
		 	Runnable mAction = new Runnable() 
		 	{			
				@Override
				public void run() 
				{
					// Same stepping as the width increment, applied to fH and bottomtop.
					sur.pRenderer.frustumHeight+=0.5;
					sur.pRenderer.frustumHeight = round(sur.pRenderer.frustumHeight);
					exp.bottomtop=exp.bottomtop+5;
					exp.bottomtop = round(exp.bottomtop);
					t.setText("glFrustum("+-sur.pRenderer.frustumWidth+", "+sur.pRenderer.frustumWidth+", "+-sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
					exp.invalidate();
                    mHandler.postDelayed(this, 70);
               
				}
			};

            @Override
            public boolean onTouch(View v, MotionEvent event) 
            {
            	switch (event.getAction()) 
                {
                	case MotionEvent.ACTION_DOWN:
                	{
                		if (mHandler == null) 
                		{
                			mHandler = new Handler();
                			mHeld = v;
                			mHandler.postDelayed(mAction, 0);
                		}
                		break;
                	}
                	
                	case MotionEvent.ACTION_CANCEL:
                	case MotionEvent.ACTION_UP:
                	{
                		if (mHandler != null && mHeld == v) 
                		{
                			mHandler.removeCallbacks(mAction);
                			mHandler = null;
                		}
                    
                	}
            	}            
                return true;
            }
	 	});
        
        
        db2.setOnTouchListener(new View.OnTouchListener() 
        {       
		 	Runnable mAction = new Runnable() 
		 	{			
				@Override
				public void run() 
				{
					// Same lower bound as the width decrement: fH reaches 0.0 at the lowest, then
					// the toast shows and repetition stops.
					if (sur.pRenderer.frustumHeight<0.5)
		            {
		                Toast toast = Toast.makeText(context, text, duration);
		                toast.show();
		            }
		            else
		            {
		               	
		               	sur.pRenderer.frustumHeight-=0.5;
		               	sur.pRenderer.frustumHeight = round(sur.pRenderer.frustumHeight);
		               	// bottomtop changes by 5 for each 0.5 on fH, the same 10:1 ratio as the
		               	// width pair.
		               	exp.bottomtop=exp.bottomtop-5;
		               	exp.bottomtop = round(exp.bottomtop);
		               	t.setText("glFrustum("+-sur.pRenderer.frustumWidth+", "+sur.pRenderer.frustumWidth+", "+-sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
		               	exp.invalidate();
	                    mHandler.postDelayed(this, 70);
		            }
				}
			};

            @Override
            public boolean onTouch(View v, MotionEvent event) 
            {
            	switch (event.getAction()) 
                {
                	case MotionEvent.ACTION_DOWN:
                	{
                		if (mHandler == null) 
                		{
                			mHandler = new Handler();
                			mHeld = v;
                			mHandler.postDelayed(mAction, 0);
                		}
                		break;
                	}
                	
                	case MotionEvent.ACTION_CANCEL:
                	case MotionEvent.ACTION_UP:
                	{
                		if (mHandler != null && mHeld == v) 
                		{
                			mHandler.removeCallbacks(mAction);
                			mHandler = null;
                		}
                    
                	}
            	}            
                return true;
            }
	 	});
        
        
        
        final 		Button 				help 					= (Button) findViewById(R.id.help);
        help.setOnClickListener(new View.OnClickListener() 
    	{
    		public void onClick(View v) 
    		{
    			// The dialog is built on the activity rather than the application context, because
    			// a dialog needs an activity window; a new one is built on every press of help.
    			final Dialog dialog = new Dialog(Draw2.this);
    			dialog.setContentView(R.layout.dialog);
    			dialog.setTitle("information");
    			// set the custom dialog components - text and button
    			TextView 	cap 	= (TextView) dialog.findViewById(R.id.cap1);
    			cap.setText("Specification");
    			// This local TextView named text hides the CharSequence field text inside onClick.
    			TextView 	text 	= (TextView) dialog.findViewById(R.id.text1);
    			text.setText("void glFrustum(GLdouble left,GLdouble right,GLdouble bottom,GLdouble\ttop,GLdouble nearVal,GLdouble farVal);");
    			TextView 	cap2 	= (TextView) dialog.findViewById(R.id.cap2);
    			cap2.setText("Parameters");
    			TextView 	text2 	= (TextView) dialog.findViewById(R.id.text2);
    			text2.setText("left, right\nSpecify the coordinates for the left and right vertical clipping planes.\nbottom, top\nSpecify the coordinates for the bottom and top horizontal clipping planes.\nnearVal, farVal\nSpecify the distances to the near and far depth clipping planes. Both distances must be positive.");
    			TextView 	cap3 	= (TextView) dialog.findViewById(R.id.cap3);
    			cap3.setText("Description");
    			TextView 	text3 	= (TextView) dialog.findViewById(R.id.text3);
    			text3.setText("glFrustum describes a perspective matrix that produces a perspective projection. The current matrix is multiplied by this matrix and the result replaces the current matrix.Typically, the matrix mode is GL_PROJECTION, and left bottom - nearVal and right top - nearVal specify the points on the near clipping plane that are mapped to the lower left and upper right corners of the window, assuming that the eye is located at (0, 0, 0). - farVal specifies the location of the far clipping plane. Both nearVal and farVal must be positive.");
    			TextView 	cap21 	= (TextView) dialog.findViewById(R.id.cap21);
    			cap21.setText("Specification");
    			TextView 	text21 	= (TextView) dialog.findViewById(R.id.text21);
    			text21.setText("void gluLookAt(GLdouble eyeX,GLdouble eyeY,GLdouble eyeZ,GLdouble centerX,GLdouble centerY,GLdouble centerZ,GLdouble upX,GLdouble upY,GLdouble upZ);");
    			TextView 	cap22 	= (TextView) dialog.findViewById(R.id.cap22);
    			cap22.setText("Parameters");
    			TextView 	text22 	= (TextView) dialog.findViewById(R.id.text22);
    			text22.setText("eyeX, eyeY, eyeZ\nSpecifies the position of the eye point.\ncenterX, centerY, centerZ\nSpecifies the position of the reference point.\nupX, upY, upZ\nSpecifies the direction of the up vector.");
    			TextView 	cap23 	= (TextView) dialog.findViewById(R.id.cap23);
    			cap23.setText("Description");
    			TextView 	text23 	= (TextView) dialog.findViewById(R.id.text23);
    			text23.setText("gluLookAt creates a viewing matrix derived from an eye point, a reference point indicating the center of the scene, and an UP vector.The matrix maps the reference point to the negative z axis and the eye point to the origin. When a typical projection matrix is used, the center of the scene therefore maps to the center of the viewport. Similarly, the direction described by the UP vector projected onto the viewing plane is mapped to the positive y axis so that it points upward in the viewport. The UP vector must not be parallel to the line of sight from the eye point to the reference point.");
    			// The OK button only dismisses the dialog; nothing else in the activity changes.
    			Button dialogButton = (Button) dialog.findViewById(R.id.ok);
    			dialogButton.setOnClickListener(new View.OnClickListener() 
    			{
    				@Override
    				public void onClick(View v) 
    				{
    					dialog.dismiss();
    				}
    			});

    			dialog.show();
    		}
    	});
        
    }
    
    /**
     * Converts the float's exact binary value to a BigDecimal and rounds it to one decimal place
     * with HALF_EVEN, so a value stored as 2.4999999 becomes 2.5. Ties at the second decimal go to
     * the even digit: 0.25, which is exact in binary, gives 0.2, while 0.75 gives 0.8.
     */
    public float round(float d) 
    { 
    	BigDecimal bd 	= new BigDecimal(d).setScale(1, RoundingMode.HALF_EVEN); 
    	// floatValue returns the nearest float, so a result such as 0.1 is again only close to one
    	// decimal in binary.
    	return bd.floatValue();
    }
    
}
