/*
 * Android activity that lets the user tune fog settings on a Lesson16 view by writing straight
 * into its public fields fogFilter, fogColor, density, start and end. After each change it shows
 * the matching OpenGL call as text. Three checkboxes set the red, green and blue flags, and the
 * colour buttons change only the channels whose flag is set. After every step, round or round2
 * snaps the value to one or two decimals, so repeated float steps do not drift. The help button
 * builds a dialog of glFogf reference text.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

public class run extends Activity {
	/**
	 * Set once in onCreate; every button handler below reads and changes this view's fields
	 * directly.
	 */
	private Lesson16 fogView;
	/**
	 * Each label is rewritten only by the handler for its own value, so it keeps its layout text
	 * until that value is first changed.
	 */
	TextView colorCodeText, densityCodeText, modeCodeText,startCodeText,endCodeText;
	TextView colorLabel1,colorLabel2;
	DecimalFormat df=new DecimalFormat("#.#");
    /**
     * The flags start true and change only through the checkbox listeners, so all channels are
     * stepped until a box reports being unchecked.
     */
    boolean red=true,green=true,blue=true;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fog);

		// The layout element with this id must be a Lesson16, or the cast throws
		// ClassCastException.
		fogView = (Lesson16) findViewById(R.id.fogView);
		
		/* 各标签的声明 */
		colorLabel1=(TextView) findViewById(R.id.color1);
		colorLabel2=(TextView) findViewById(R.id.color2);
		
		colorCodeText = (TextView) findViewById(R.id.s1);
		densityCodeText = (TextView) findViewById(R.id.s2);
		modeCodeText=(TextView) findViewById(R.id.s3);
		startCodeText=(TextView) findViewById(R.id.s4);
		endCodeText=(TextView) findViewById(R.id.s5);
		

        // The listeners fire only on a change of checked state, not for the state the checkboxes
        // start with.
        CheckBox redCheck=(CheckBox) findViewById(R.id.check1);
        CheckBox greenCheck=(CheckBox) findViewById(R.id.check2);
        CheckBox blueCheck=(CheckBox) findViewById(R.id.check3);
        redCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				    red=true;
				else
					red=false;
			}});
        greenCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				if(isChecked)
				    green=true;
				else
					green=false;
				}});
        blueCheck.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener(){
			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Sets the flag true and then clears it when unchecked, which ends the same as the
				// if/else in the red and green listeners.
				blue=true;
				if(isChecked==false)
				    blue=false;
			}});
		

		ImageButton dec3 = (ImageButton) findViewById(R.id.adec3);
		dec3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Keeps fogFilter in 0..2, where 0 shows GL_EXP, 1 shows GL_EXP2 and 2 shows
				// GL_LINEAR; pressing at 1 gives 0 and shows the GL_EXP line, and pressing at 0
				// does nothing.
				if (fogView.fogFilter > 0) {
					fogView.fogFilter--;
					if(fogView.fogFilter==0)
						modeCodeText.setText("glFogf(GL_FOG_MODE,GL_EXP);");
					else if(fogView.fogFilter==1)
						modeCodeText.setText("glFogf(GL_FOG_MODE,GL_EXP2);");
					else if(fogView.fogFilter==2)
						modeCodeText.setText("glFogf(GL_FOG_MODE,GL_LINEAR);");
				}
			}
		});

		ImageButton inc3 = (ImageButton) findViewById(R.id.ainc3);
		inc3.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The upper bound mirrors the decrement, so from 2 a press leaves both the mode
				// and the label unchanged.
				if (fogView.fogFilter < 2) {
					fogView.fogFilter++;
					if(fogView.fogFilter==0)
						modeCodeText.setText("glFogf(GL_FOG_MODE,GL_EXP);");
					else if(fogView.fogFilter==1)
						modeCodeText.setText("glFogf(GL_FOG_MODE,GL_EXP2);");
					else if(fogView.fogFilter==2)
						modeCodeText.setText("glFogf(GL_FOG_MODE,GL_LINEAR);");
				}
			}
		});
		
		ImageButton plusColor=(ImageButton) findViewById(R.id.plus2);
		plusColor.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Each channel is tested before its step, so a channel at 0.9 moves to 1.0 and
				// then stops. Adding the double 0.1 narrows back to float, and rounding removes
				// the leftover error: about 0.30000001 plus 0.1 becomes 0.4.
				if(fogView.fogColor[0]<1.0f&&red==true){
					fogView.fogColor[0]+=0.1;
					fogView.fogColor[0]=round(fogView.fogColor[0]);
				}
				if(fogView.fogColor[1]<1.0f&&green==true){
					fogView.fogColor[1]+=0.1;
					fogView.fogColor[1]=round(fogView.fogColor[1]);
				}
				if(fogView.fogColor[2]<1.0f&&blue==true){
					fogView.fogColor[2]+=0.1;
					fogView.fogColor[2]=round(fogView.fogColor[2]);
				}
				// Built from the float values' default string form, with alpha shown as a fixed
				// 1.0.
				colorCodeText.setText("float color[] = {"+fogView.fogColor[0]+","+fogView.fogColor[1]+","+fogView.fogColor[2]+",1.0};");
			}
		});
		
		ImageButton minusColor=(ImageButton) findViewById(R.id.minus2);
		minusColor.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// The lower bound works like the upper one: a channel at 0.1 steps to 0.0, and
				// later presses skip it.
				if(fogView.fogColor[0]>0.0&&red==true){
					fogView.fogColor[0]-=0.1;
					fogView.fogColor[0]=round(fogView.fogColor[0]);
				}
				if(fogView.fogColor[1]>0.0&&green==true){
					fogView.fogColor[1]-=0.1;
					fogView.fogColor[1]=round(fogView.fogColor[1]);
				}
				if(fogView.fogColor[2]>0.0&&blue==true){
					fogView.fogColor[2]-=0.1;
					fogView.fogColor[2]=round(fogView.fogColor[2]);
				}
				colorCodeText.setText("float color[] = {"+fogView.fogColor[0]+","+fogView.fogColor[1]+","+fogView.fogColor[2]+",1.0};");
			}
		});
		
		ImageButton plusDensity=(ImageButton) findViewById(R.id.plus3);
		plusDensity.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Density moves in 0.05 steps, kept to two decimals by round2. For example, 0.1
				// plus 0.05 is about 0.15000001 and is stored as 0.15, and 0.95 steps to 1.0 and
				// then stops.
				if(fogView.density<1.0f){
				   fogView.density+=0.05f;
				   fogView.density=round2(fogView.density);
				   densityCodeText.setText("glFogf(GL_FOG_DENSITY,"+fogView.density+");");
				}
			}
		});
		
		ImageButton minusDensity=(ImageButton) findViewById(R.id.minus3);
		minusDensity.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// Stepping down from 0.05 gives exactly 0.0, so the guard blocks any negative
				// density.
				if(fogView.density>0.0f){
				   fogView.density-=0.05f;
				   fogView.density=round2(fogView.density);
				   densityCodeText.setText("glFogf(GL_FOG_DENSITY,"+fogView.density+");");
				}
			}
		});
		
		ImageButton plusStart=(ImageButton) findViewById(R.id.plus);
		plusStart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				   // Start moves in 0.5 steps with no bound and no check against end, so it can go
				   // negative or pass end.
				   fogView.start+=0.5;
				   fogView.start=round(fogView.start);
				   startCodeText.setText("glFogf(GL_FOG_START,"+fogView.start+");");
			}
		});
		
		ImageButton minusStart=(ImageButton) findViewById(R.id.minus);
		minusStart.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				   fogView.start-=0.5;
				   fogView.start=round(fogView.start);
				   startCodeText.setText("glFogf(GL_FOG_START,"+fogView.start+");");
			}
		});
		
		ImageButton plusEnd=(ImageButton) findViewById(R.id.plus4);
		plusEnd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				   // End steps the same way as start, also unbounded and independent of start.
				   fogView.end+=0.5;
				   fogView.end=round(fogView.end);
				   endCodeText.setText("glFogf(GL_FOG_END,"+fogView.end+");");
			}
		});
		
		ImageButton minusEnd=(ImageButton) findViewById(R.id.minus4);
		minusEnd.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				   fogView.end-=0.5;
				   fogView.end=round(fogView.end);
				   endCodeText.setText("glFogf(GL_FOG_END,"+fogView.end+");");
			}
		});
		
		

		Button help = (Button) findViewById(R.id.help);
		help.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				// A new dialog is built on each press and closes only through its ok button.
				final Dialog dialog = new Dialog(run.this);
				dialog.setContentView(R.layout.dialog);
				dialog.setTitle("information");

				TextView cap1=(TextView)dialog.findViewById(R.id.cap1);
				cap1.setText("Specification");
				TextView text1=(TextView)dialog.findViewById(R.id.text1);
				text1.setText("void glFogf(GLenum pname,GLfloat param);");
				
				TextView cap2=(TextView)dialog.findViewById(R.id.cap2);
				cap2.setText("Parameters");
				TextView text2=(TextView)dialog.findViewById(R.id.text2);
				text2.setText("pname\n"+"Specifies a single-valued fog parameter. GL_FOG_MODE, GL_FOG_DENSITY, GL_FOG_START, GL_FOG_END, GL_FOG_INDEX, and GL_FOG_COORD_SRC are accepted.\n"
				+"param\n"+"Specifies the value that pname will be set to.");
				
				TextView cap3=(TextView)dialog.findViewById(R.id.cap3);
				cap3.setText("Description");
				TextView text3=(TextView)dialog.findViewById(R.id.text3);
				text3.setText("Fog is initially disabled. While enabled, fog affects rasterized geometry, bitmaps, and pixel blocks, but not buffer clear operations. To enable and disable fog, call glEnable and glDisable with argument GL_FOG.\n"+
				"glFog assigns the value or values in params to the fog parameter specified by pname. The following values are accepted for pname:\n"+
	          	"GL_FOG_MODE\n"+
				"params is a single integer or floating-point value that specifies the equation to be used to compute the fog blend factor, f. Three symbolic constants are accepted: GL_LINEAR, GL_EXP, and GL_EXP2. The equations corresponding to these symbolic constants are defined below. The initial fog mode is GL_EXP.\n"+
	          	"GL_FOG_DENSITY\n"+
				"params is a single integer or floating-point value that specifies density, the fog density used in both exponential fog equations. Only nonnegative densities are accepted. The initial fog density is 1.\n"+
	          	"GL_FOG_START\n"+
				"params is a single integer or floating-point value that specifies start, the near distance used in the linear fog equation. The initial near distance is 0.\n"+
	          	"GL_FOG_END\n"+
				"params is a single integer or floating-point value that specifies end, the far distance used in the linear fog equation. The initial far distance is 1.");

				// The button is final-captured through dialog, which lets its listener dismiss
				// that same instance.
				Button dialogButton = (Button) dialog.findViewById(R.id.ok);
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
	 * The float widens to double, and new BigDecimal keeps its exact binary value, so about
	 * 0.30000001 rounds to 0.3. HALF_EVEN only matters for an exact half, and the result is the
	 * float nearest the rounded decimal.
	 */
	public float round(float d) // 保留一位小数
	{
		BigDecimal bd = new BigDecimal(d);
		bd = bd.setScale(1,RoundingMode.HALF_EVEN);
		return bd.floatValue();
	}
	
	/**
	 * Same steps as round but to two decimals, so about 0.15000001 becomes 0.15; used only for
	 * density, which moves in 0.05 steps.
	 */
	public float round2(float d) // 保留两位小数
	{
		BigDecimal bd = new BigDecimal(d);
		bd = bd.setScale(2,RoundingMode.HALF_EVEN);
		return bd.floatValue();
	}

}
