/*
 * Shows an interactive screen for an orthographic projection. It sets the renderer's useOrtho flag
 * and clears useFrustrum. Four press-and-hold buttons then raise or lower the half-width
 * frustumWidth and half-height frustumHeight in steps of 0.5, and change the diagram's leftright
 * or bottomtop by 5 per step.
 * Each step is rounded to one decimal, stored back, echoed as a glOrtho call in a text view, and
 * the diagram is redrawn. Repetition comes from a Runnable that reposts itself every 70 ms on one
 * Handler that all four buttons share; the Handler is created on press and dropped on release. A
 * help button opens a dialog describing glOrtho and gluLookAt.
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

public class Draw3 extends Activity {
	

	ProvolesGLSurfaceView sur;
	Explain3Provoles exp;
	TextView glOrthoText,glLookAtText;
	Context context;
	Toast toast;
	/**
	 * Settings for the warning toast that a decrease button shows when its step would push a size
	 * below zero.
	 */
	int duration=Toast.LENGTH_SHORT;
	CharSequence text="Wrong values";
    /**
     * One Handler serves whichever button is held. It is non-null only between the press that
     * started a repeat and the matching release, so a second button pressed during that time
     * starts no repeat of its own.
     */
    Handler mHandler;
    /**
     * The button whose press started the running repeat; only its release or cancel stops it.
     */
    View mHeld;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The toasts built inside the decrease runnables use this application context.
		context = getApplicationContext();
		setContentView(R.layout.provoles3);
		sur = (ProvolesGLSurfaceView) findViewById(R.id.surView);

		ImageButton ib = (ImageButton) this.findViewById(R.id.inc);
		ImageButton ib2 = (ImageButton) this.findViewById(R.id.inc2);
		ImageButton db = (ImageButton) this.findViewById(R.id.dec);
		ImageButton db2 = (ImageButton) this.findViewById(R.id.dec2);
		glOrthoText=(TextView)findViewById(R.id.show);
		// Shows the starting values read from the renderer; for example, fW 2.0, fH 2.0, znear 1.0
		// and zfar 10.0 give glOrtho(-2.0, 2.0, -2.0,2.0,1.0,10.0);.
		glOrthoText.setText("glOrtho(-"+sur.pRenderer.frustumWidth+", "+sur.pRenderer.frustumWidth+", -"+
				sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+
				sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
		glLookAtText=(TextView)findViewById((R.id.show2));
		// Written only once; nothing in this activity changes eyez, so this text stays as set
		// here.
		glLookAtText.setText("glLookAt(0.0,0.0,"+sur.pRenderer.eyez+",0.0,0.0,0.0,0.0,1.0,0.0);");
		exp = (Explain3Provoles) findViewById(R.id.explain3View);
		// Selects orthographic mode in the shared renderer; the buttons below only change the
		// glOrtho extents.
		sur.pRenderer.useFrustrum=false;
		sur.pRenderer.useOrtho=true;
		/**
		 * Listener while the user holds the button that increases the width
		 */
		ib.setOnTouchListener(new View.OnTouchListener() {
			// Each run adds 0.5 to fW and 5 to the diagram's leftright, so the diagram moves 10
			// units per unit of fW; from fW 1.0, three runs give 2.5 and raise leftright by 15.
			Runnable mAction = new Runnable() {
				public void run() {
					sur.pRenderer.frustumWidth+=0.5;
					sur.pRenderer.frustumWidth=round(sur.pRenderer.frustumWidth);
					exp.leftright+=5;
					exp.leftright=round(exp.leftright);
					// Unary minus on the float prints the left bound, so fW 2.5 shows as -2.5
					// followed by 2.5.
					glOrthoText.setText("glOrtho("+-(sur.pRenderer.frustumWidth)+", "+sur.pRenderer.frustumWidth+", "+
							-sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+
							sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
					exp.invalidate();
					// Reposting itself keeps the step repeating every 70 ms until this button's
					// ACTION_UP or ACTION_CANCEL removes it; holding for about one second gives
					// roughly 14 steps.
					mHandler.postDelayed(this, 70);
				}
			};



			// ACTION_DOWN starts the repeat at once, with delay 0, but only if no Handler exists
			// yet. ACTION_UP or ACTION_CANCEL of the button that started it cancels the pending
			// run and clears the Handler so the next press can start again. Other actions, such as
			// moves, are ignored.
			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					if(mHandler==null){
						mHandler=new Handler();
						mHeld=v;
						mHandler.postDelayed(mAction,0);
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					if (mHandler!= null && mHeld==v) {
						mHandler.removeCallbacks(mAction); 
						mHandler=null;
					}
					break;
				}
				// Returning true consumes ACTION_DOWN, which Android needs before it will deliver
				// the later ACTION_UP to this listener.
				return true;
			}
		});
		
		/**
		 * Listener while the user holds the button that decreases the width
		 */
		db.setOnTouchListener(new View.OnTouchListener() {
			Runnable mAction = new Runnable() {
				public void run() {
					// Refuses any step that would take fW below zero. From 0.5, one more run gives
					// 0.0; the next run finds 0.0 < 0.5, shows the toast and does not repost, so
					// the repeat ends while the button is still held.
					if(sur.pRenderer.frustumWidth<(+0.5)){
						Toast toast = Toast.makeText(context, text, duration);
						toast.show();
					}else{
						sur.pRenderer.frustumWidth-=0.5;
						sur.pRenderer.frustumWidth=round(sur.pRenderer.frustumWidth);
						exp.leftright-=5;
						exp.leftright=round(exp.leftright);
						glOrthoText.setText("glOrtho("+-(sur.pRenderer.frustumWidth)+", "+sur.pRenderer.frustumWidth+", "+
								-sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+
								sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
						exp.invalidate();
						// Reposting only in this branch is what stops the loop at the lower limit.
						mHandler.postDelayed(this, 70);
					}
				}
			};


			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					if(mHandler==null){
						mHandler=new Handler();
						mHeld=v;
						mHandler.postDelayed(mAction,0);
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					if (mHandler!= null && mHeld==v) {
						mHandler.removeCallbacks(mAction); 
						mHandler=null;
					}
					break;
				}
				return true;
			}
		});
		/**
		 * Listener while the user holds the button that increases the height
		 */
		ib2.setOnTouchListener(new View.OnTouchListener() {
			// Same repeat pattern as the width button, applied to fH and the diagram's bottomtop.
			Runnable mAction = new Runnable() {
				public void run() {
					sur.pRenderer.frustumHeight+=0.5;
					sur.pRenderer.frustumHeight=round(sur.pRenderer.frustumHeight);
					exp.bottomtop+=5;
					exp.bottomtop=round(exp.bottomtop);
					glOrthoText.setText("glOrtho("+-(sur.pRenderer.frustumWidth)+", "+sur.pRenderer.frustumWidth+", "+
							-sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+
							sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
					exp.invalidate();
					mHandler.postDelayed(this, 70);
				}
			};


			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					if(mHandler==null){
						mHandler=new Handler();
						mHeld=v;
						mHandler.postDelayed(mAction,0);
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					if (mHandler!= null && mHeld==v) {
						mHandler.removeCallbacks(mAction); 
						mHandler=null;
					}
					break;
				}
				return true;
			}
		});

		/**
		 * Listener while the user holds the button that decreases the height
		 */
		db2.setOnTouchListener(new View.OnTouchListener() {
			Runnable mAction = new Runnable() {
				public void run() {
					// Same lower limit as the width decrease: fH may reach 0.0 but never goes
					// below it.
					if(sur.pRenderer.frustumHeight<(+0.5)){
						Toast toast = Toast.makeText(context, text, duration);
						toast.show();
					}else{
						sur.pRenderer.frustumHeight-=0.5;
						sur.pRenderer.frustumHeight=round(sur.pRenderer.frustumHeight);
						exp.bottomtop-=5;
						exp.bottomtop=round(exp.bottomtop);
						glOrthoText.setText("glOrtho("+-(sur.pRenderer.frustumWidth)+", "+sur.pRenderer.frustumWidth+", "+
								-sur.pRenderer.frustumHeight+","+sur.pRenderer.frustumHeight+","+
								sur.pRenderer.znear+","+sur.pRenderer.zfar+");");
						exp.invalidate();
						mHandler.postDelayed(this, 70);
					}


				}
			};


			public boolean onTouch(View v, MotionEvent event) {
				switch(event.getAction()){
				case MotionEvent.ACTION_DOWN:
					if(mHandler==null){
						mHandler=new Handler();
						mHeld=v;
						mHandler.postDelayed(mAction,0);
					}
					break;
				case MotionEvent.ACTION_CANCEL:
				case MotionEvent.ACTION_UP:
					if (mHandler!= null && mHeld==v) {
						mHandler.removeCallbacks(mAction); 
						mHandler=null;
					}
					break;
				}
				return true;
			}
		});
		/**
		 * Listener to display information for this activity
		 */
		final Button help = (Button) findViewById(R.id.help);
		// Builds a fresh dialog on every click and fills its caption and text views. The dialog
		// layout must contain every id looked up below, or findViewById returns null and setText
		// fails.
		help.setOnClickListener(new View.OnClickListener() {     
			@Override
			public void onClick(View v) {
				   
				final Dialog dialog = new Dialog(Draw3.this);
				dialog.setContentView(R.layout.dialog);
				dialog.setTitle("information");
				
				TextView textCap=(TextView)dialog.findViewById(R.id.cap1);
		 		textCap.setText("Specification");
		 		TextView text=(TextView)dialog.findViewById(R.id.text1);
		 		text.setText("void glOrtho(GLdouble left,GLdouble right,GLdouble bottom,GLdouble\ttop,GLdouble nearVal,GLdouble farVal);");
		 		
		 		TextView textCap2=(TextView)dialog.findViewById(R.id.cap2);
		 		textCap2.setText("Parameters");
		 		TextView text2=(TextView)dialog.findViewById(R.id.text2);
		 		text2.setText("left, right\nSpecify the coordinates for the left and right vertical clipping planes.\n"+
		 					"bottom, top\nSpecify the coordinates for the bottom and top horizontal clipping planes.\n"+
		 					"nearVal, farVal\nSpecify the distances to the nearer and farther depth clipping planes."+
		 					" These values are negative if the plane is to be behind the viewer.");
		 		
		 		TextView textCap3=(TextView)dialog.findViewById(R.id.cap3);
		 		textCap3.setText("Description");
		 		TextView text3=(TextView)dialog.findViewById(R.id.text3);
		 		text3.setText("glOrtho describes a transformation that produces a parallel projection. The current matrix is"+
		 					" multiplied by this matrix and the result replaces the current matrix."+
		 					"Typically, the matrix mode is GL_PROJECTION, and left bottom - nearVal and right top - nearVal "+
		 					"specify the points on the near clipping plane that are mapped to the lower left and upper right "+
		 					"corners of the window, respectively, assuming that the eye is located at (0, 0, 0). - farVal specifies "+
		 					"the location of the far clipping plane. Both nearVal and farVal can be either positive or negative.");
		 		
		 		TextView textCap21=(TextView)dialog.findViewById(R.id.cap21);
		 		textCap21.setText("Specification");
		 		TextView text21=(TextView)dialog.findViewById(R.id.text21);
		 		text21.setText("void gluLookAt(GLdouble eyeX,GLdouble eyeY,GLdouble eyeZ,GLdouble centerX,GLdouble centerY,"+
		 					"GLdouble centerZ,GLdouble upX,GLdouble upY,GLdouble upZ);");
		 		
		 		TextView textCap22=(TextView)dialog.findViewById(R.id.cap22);
		 		textCap22.setText("Parameters");
		 		TextView text22=(TextView)dialog.findViewById(R.id.text22);
		 		text22.setText("eyeX, eyeY, eyeZ\nSpecifies the position of the eye point.\ncenterX, centerY, centerZ\nSpecifies "+
		 					"the position of the reference point.\nupX, upY, upZ\nSpecifies the direction of the up vector.");
		 		
		 		TextView textCap23=(TextView)dialog.findViewById(R.id.cap23);
		 		textCap23.setText("Description");
		 		TextView text23=(TextView)dialog.findViewById(R.id.text23);
		 		text23.setText("gluLookAt creates a viewing matrix derived from an eye point, a reference point indicating "+
		 					"the center of the scene, and an UP vector."+
		 					"The matrix maps the reference point to the negative z axis "+
		 					"and the eye point to the origin. When a typical projection matrix is used, the center of "+
		 					"the scene therefore maps to the center of the viewport. Similarly, the direction described "+
		 					"by the UP vector projected onto the viewing plane is mapped to the positive y axis so that it "+
		 					"points upward in the viewport. The UP vector must not be parallel to the line of sight from "+
		 					"the eye point to the reference point.");
		 		Button dialogButton = (Button) dialog.findViewById(R.id.ok);
	            // if button is clicked, close the custom dialog
	            dialogButton.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View v) {
	                    dialog.dismiss();
	                }
	            });
				dialog.show();
			}
		});
	}


/**
 * Rounds to one decimal place with HALF_EVEN on the exact binary value of the float. 0.25f is
 * exact, so the tie goes to the even digit and gives 0.2, while 0.75f gives 0.8. The result is
 * turned back into the nearest float to that decimal.
 */
public float round(float d) {
	BigDecimal bd = new BigDecimal(d).setScale(1, RoundingMode.HALF_EVEN);
	return bd.floatValue();
}

}
