/*
 * Runs an interactive blending demo: its buttons change flags and alpha values on the renderer
 * that blendView owns, and its text views show the matching GL calls as code.
 * onCreate looks up the views, then registers one click listener per button. The renderer reads
 * those flags and alphas on every frame, so a change appears on the next frame without any further
 * call. The alpha buttons step by 0.1 and pass each result through round, which keeps the values
 * on tenths between 0 and 1. The help button opens a dialog that describes glBlendFunc.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class BlendActivity  extends Activity{
	TextView t,t2;
	TextView s1,s2,s3;
	TextView show1,show2;
	TextView blend;
	/**
	 * blendView's public mRenderer field holds the state that all the listeners below write.
	 */
	BlendGLSurfaceView blendView;
	ImageButton blendbutton;
	ImageButton first;
    int i;
    DecimalFormat df= new DecimalFormat("#.#");
	
    @Override
    public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
	// The layout has to be set before any findViewById call, or those calls find no views.
	setContentView(R.layout.blend);
	
	blendView=(BlendGLSurfaceView) findViewById(R.id.blendView);
	blendbutton=(ImageButton) findViewById(R.id.blend);
	t=(TextView) findViewById(R.id.color1);
	t2=(TextView) findViewById(R.id.color2);
	s1=(TextView) findViewById(R.id.s1);
	s2=(TextView) findViewById(R.id.s2);
	s3=(TextView) findViewById(R.id.s3);
	show1=(TextView) findViewById(R.id.show1);
	show2=(TextView) findViewById(R.id.show2);
	blend=(TextView) findViewById(R.id.blendtext);
	first=(ImageButton) findViewById(R.id.first);
	
	// Toggles the renderer's first flag, which decides which square onDrawFrame draws last; with
	// blending on, the square drawn last is mixed over the other. Both alphas go back to 0.5 so
	// they match the 0.5 that both branches write into the labels.
	first.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			if (blendView.mRenderer.first==false) {
				blendView.mRenderer.first=true;
				t.setText("glColor4f(0.0, 1.0, 0.0, 0.5);");
				t2.setText("glColor4f(1.0, 0.0, 0.0, 0.5);");
				show1.setText("drawMoveGreenSquare();");
				show2.setText("drawMoveRedSquare();");
				blendView.mRenderer.greenAlpha=0.5f;
				blendView.mRenderer.redAlpha=0.5f;
				first.setImageDrawable(getResources().getDrawable(
						R.drawable.red));
				
			}else {
				blendView.mRenderer.first=false;
				t2.setText("glColor4f(0.0, 1.0, 0.0, 0.5);");
				t.setText("glColor4f(1.0, 0.0, 0.0, 0.5);");
				show2.setText("drawMoveGreenSquare();");
				show1.setText("drawMoveRedSquare();");
				blendView.mRenderer.greenAlpha=0.5f;
				blendView.mRenderer.redAlpha=0.5f;
				first.setImageDrawable(getResources().getDrawable(
						R.drawable.green));
			}
		}
	});
	
	// Toggles blend; while it is true, onDrawFrame enables GL_BLEND and turns off the depth test
	// each frame. When blending is off, the three code labels get a // prefix so the code shown
	// reads as commented out.
	blendbutton.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			if (blendView.mRenderer.blend==false) {
				blendView.mRenderer.blend=true;
				s1.setText("glEnable(GL_BLEND)");
				s2.setText("glBlendFunc(GL_SRC_ALPHA,GL_ONE_MINUS_SRC_ALPHA);");
				s3.setText("glDisable(GL_BLEND);");
				blendbutton.setImageDrawable(getResources().getDrawable(
						R.drawable.notblend));
				blend.setText("Disable Blending");
				Log.e("button", "BLEND");
			}else {
				blendView.mRenderer.blend=false;
				s1.setText("//glEnable(GL_BLEND)");
				s2.setText("//glBlendFunc(GL_SRC_ALPHA,GL_ONE_MINUS_SRC_ALPHA);");
				s3.setText("//glDisable(GL_BLEND);");
				blendbutton.setImageDrawable(getResources().getDrawable(
						R.drawable.blend));
				blend.setText("Enable Blending");
			}
		}
	});
	
	ImageButton inc=(ImageButton) findViewById(R.id.ainc);
	inc.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			// The < 1f guard stops at 1.0: from 0.9 a press gives 1.0 after rounding, and the next
			// press fails the test. Rounding is needed because 0.1 has no exact float value, so
			// repeated float additions could drift just under 1.0 and allow one more step.
			if (blendView.mRenderer.greenAlpha < 1f) {
				blendView.mRenderer.greenAlpha += 0.1f;
				blendView.mRenderer.greenAlpha=round(blendView.mRenderer.greenAlpha);
				// The rounded float prints with one decimal, for example 0.6.
				(blendView.mRenderer.first ? t : t2).setText("glColor4f(0.0, 1.0, 0.0, "+ blendView.mRenderer.greenAlpha +");");
			}
		}
	});
	
	ImageButton dec=(ImageButton) findViewById(R.id.adec);
	dec.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			// This mirrors the increment: from 0.1 a press gives 0.0, and then the > 0f test
			// fails, so the alpha never goes below zero.
			if (blendView.mRenderer.greenAlpha> 0f) {
				blendView.mRenderer.greenAlpha -= 0.1f;
				blendView.mRenderer.greenAlpha=round(blendView.mRenderer.greenAlpha);
				(blendView.mRenderer.first ? t : t2).setText("glColor4f(0.0, 1.0, 0.0, "+ blendView.mRenderer.greenAlpha +");");
			}
		}
	});
	
	// The same stepping as the green buttons, applied to redAlpha and shown in the label that holds
	// the red line: t2 while first is true, else t.
	ImageButton dec2=(ImageButton) findViewById(R.id.adec2);
	dec2.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			if (blendView.mRenderer.redAlpha> 0f) {
				blendView.mRenderer.redAlpha -= 0.1f;
				blendView.mRenderer.redAlpha=round(blendView.mRenderer.redAlpha);
				(blendView.mRenderer.first ? t2 : t).setText("glColor4f(1.0, 0.0, 0.0, "+blendView.mRenderer.redAlpha +");");
			}
		}
	});
	
	ImageButton inc2=(ImageButton) findViewById(R.id.ainc2);
	inc2.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			if (blendView.mRenderer.redAlpha < 1f) {
				blendView.mRenderer.redAlpha += 0.1f;
				blendView.mRenderer.redAlpha=round(blendView.mRenderer.redAlpha);
				(blendView.mRenderer.first ? t2 : t).setText("glColor4f(1.0, 0.0, 0.0, "+blendView.mRenderer.redAlpha +");");
			}
		}
	});
	
	
	Button help=(Button)findViewById(R.id.help);
	help.setOnClickListener(new View.OnClickListener() {
		
		public void onClick(View v) {
			// A new dialog is built on every press, and its OK button dismisses it; dialog is
			// final so that listener can refer to it.
			final Dialog dialog = new Dialog(BlendActivity.this);
			dialog.setContentView(R.layout.dialog);
			dialog.setTitle("information");
			TextView title1=(TextView)dialog.findViewById(R.id.cap1);
			title1.setText("Specification");
			TextView content1=(TextView)dialog.findViewById(R.id.text1);
			content1.setText("void glBlendFunc(GLenum sfactor,GLenum dfactor);");
			TextView title2=(TextView)dialog.findViewById(R.id.cap2);
			title2.setText("Parameters");
			TextView content2=(TextView)dialog.findViewById(R.id.text2);
			content2.setText("sfactor\n" +
							"Specifies how the red, green, blue, and alpha source blending factors are computed. The following symbolic constants are accepted: GL_ZERO, GL_ONE, GL_SRC_COLOR, GL_ONE_MINUS_SRC_COLOR, GL_DST_COLOR, GL_ONE_MINUS_DST_COLOR, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA, GL_DST_ALPHA, GL_ONE_MINUS_DST_ALPHA, GL_CONSTANT_COLOR, GL_ONE_MINUS_CONSTANT_COLOR, GL_CONSTANT_ALPHA, GL_ONE_MINUS_CONSTANT_ALPHA, and GL_SRC_ALPHA_SATURATE. The initial value is GL_ONE.\n" +
							"dfactor\n" +
							"Specifies how the red, green, blue, and alpha destination blending factors are computed. The following symbolic constants are accepted: GL_ZERO, GL_ONE, GL_SRC_COLOR, GL_ONE_MINUS_SRC_COLOR, GL_DST_COLOR, GL_ONE_MINUS_DST_COLOR, GL_SRC_ALPHA, GL_ONE_MINUS_SRC_ALPHA, GL_DST_ALPHA, GL_ONE_MINUS_DST_ALPHA. GL_CONSTANT_COLOR, GL_ONE_MINUS_CONSTANT_COLOR, GL_CONSTANT_ALPHA, and GL_ONE_MINUS_CONSTANT_ALPHA. The initial value is GL_ZERO."); 
			TextView title3=(TextView)dialog.findViewById(R.id.cap3);
			title3.setText("Description");
			TextView content3=(TextView)dialog.findViewById(R.id.text3);
			content3.setText("In RGBA mode, pixels can be drawn using a function that blends the incoming (source) RGBA values with the RGBA values that are already in the frame buffer (the destination values). Blending is initially disabled. Use glEnable and glDisable with argument GL_BLEND to enable and disable blending.glBlendFunc defines the operation of blending when it is enabled. sfactor specifies which method is used to scale the source color components. dfactor specifies which method is used to scale the destination color components.");
			Button dialogButton = (Button) dialog.findViewById(R.id.ok);
			dialogButton.setOnClickListener(new View.OnClickListener() {

		        public void onClick(View v) {
		            dialog.dismiss();
		        }
		    });
			dialog.show();
		}
	});
}

/**
 * new BigDecimal(float) takes the exact binary value of d, so a sum just above or below 0.6
 * becomes 0.6 after setScale(1, HALF_EVEN); floatValue then returns the nearest float. A NaN or
 * infinite d makes the constructor throw NumberFormatException.
 */
public float round(float d) { 
    BigDecimal bd = new BigDecimal(d); 
    bd = bd.setScale(1, RoundingMode.HALF_EVEN); 
    return bd.floatValue(); 
  }
}
