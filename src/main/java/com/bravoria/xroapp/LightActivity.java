/*
 * Drives a lighting demo: the screen's checkboxes and buttons write straight into the ambient,
 * diffuse, specular and pos arrays of the renderer inside a LightGLSurfaceView. After each color
 * change, the matching text view shows the whole array as a C-style float declaration. Color steps
 * move by 0.1 and pass through round so the stored values stay on one decimal place. A help button
 * opens a dialog with reference text for glLight. All lighting state lives in the renderer, and
 * the listeners depend on lightView and s1–s3 being bound first, which onCreate does before
 * registering any of them.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.TextView;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;

/**
 * Holds only view references; every listener reads and writes the arrays reached through
 * lightView.mRenderer, so two handlers touching the same array act on the same values.
 */
public class LightActivity extends Activity {
	/**
	 * The GL view whose mRenderer arrays are the one shared state that every handler below
	 * changes.
	 */
	LightGLSurfaceView lightView;
	TextView t;
	TextView t2;
	ImageButton blendbutton;
	int i;
	TextView blend;
	/**
	 * Readouts for ambient (s1), diffuse (s2) and specular (s3); each shows three renderer
	 * components plus a fixed fourth entry.
	 */
	TextView s1, s2, s3;
	DecimalFormat df = new DecimalFormat("#.#");
	 

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The layout must be inflated before the findViewById calls below, or they return null and
		// the first listener registration throws.
		setContentView(R.layout.light);

		lightView = (LightGLSurfaceView) findViewById(R.id.lightView);
		t = (TextView) findViewById(R.id.color1);
		t2 = (TextView) findViewById(R.id.color2);
		
		s1 = (TextView) findViewById(R.id.s1);
		s2 = (TextView) findViewById(R.id.s2);
		s3 = (TextView) findViewById(R.id.s3);
		

		CheckBox c1 = (CheckBox) findViewById(R.id.check1);
		CheckBox c2 = (CheckBox) findViewById(R.id.check2);
		CheckBox c3 = (CheckBox) findViewById(R.id.check3);
		
		// Toggles the first (red) component of both diffuse and specular together; ambient is not
		// touched by any checkbox.
		c1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton buttonView,
					boolean isChecked) {
				// Checked forces the component to 1, unchecked to 0, replacing any value the
				// plus/minus buttons left; the next step from those buttons then starts from 1 or
				// 0.
				if(isChecked){
					 lightView.mRenderer.diffuse[0] =1;
        				// round(1) yields 1.0f, so the value is already on one decimal and has the
        				// same form as the stepped values.
        				lightView.mRenderer.diffuse[0]=round(lightView.mRenderer.diffuse[0]);
		        
                     lightView.mRenderer.specular[0] =1;
                     lightView.mRenderer.specular[0] =round(lightView.mRenderer.specular[0]);
					
	// Prints all three components, not just the changed one, followed by the literal text 1.0
	// rather than anything read from the renderer; with diffuse at {0.0,0.5,0.5}, checking c1
	// shows "float diffuse[]= {1.0,0.5,0.5,1.0}".
	s2.setText("float diffuse[]= {" + lightView.mRenderer.diffuse[0] + ","
        + lightView.mRenderer.diffuse[1] + "," + lightView.mRenderer.diffuse[2]
        + "," + "1.0" + "}");
s3.setText("float specular[]= {" + lightView.mRenderer.specular[0] + ","
        + lightView.mRenderer.specular[1] + "," + lightView.mRenderer.specular[2]
        + "," + "1.0" + "}");}
	else{
		             // Unchecking zeroes the same component in both arrays, so the two readouts
		             // below always agree on this channel after a toggle.
		             lightView.mRenderer.diffuse[0] =0;
    				lightView.mRenderer.diffuse[0]=round(lightView.mRenderer.diffuse[0]);
    		  
                 lightView.mRenderer.specular[0] =0;
                 lightView.mRenderer.specular[0] =round(lightView.mRenderer.specular[0]);
				
s2.setText("float diffuse[]= {" + lightView.mRenderer.diffuse[0] + ","
+ lightView.mRenderer.diffuse[1] + "," + lightView.mRenderer.diffuse[2]
+ "," + "1.0" + "}");
s3.setText("float specular[]= {" + lightView.mRenderer.specular[0] + ","
+ lightView.mRenderer.specular[1] + "," + lightView.mRenderer.specular[2]
+ "," + "1.0" + "}");
}
			}
			});
		
// Same toggle as c1, but for index 1 (green) of diffuse and specular.
c2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

	@Override
	public void onCheckedChanged(CompoundButton buttonView,
			boolean isChecked) {
		if(isChecked){
			lightView.mRenderer.diffuse[1] =1;
			lightView.mRenderer.diffuse[1]=round(lightView.mRenderer.diffuse[1]);
 
	       
            lightView.mRenderer.specular[1] =1;
            lightView.mRenderer.specular[1] =round(lightView.mRenderer.specular[1]);
			
	s2.setText("float diffuse[]= {" + lightView.mRenderer.diffuse[0] + ","
+ lightView.mRenderer.diffuse[1] + "," + lightView.mRenderer.diffuse[2]
+ "," + "1.0" + "}");
s3.setText("float specular[]= {" + lightView.mRenderer.specular[0] + ","
+ lightView.mRenderer.specular[1] + "," + lightView.mRenderer.specular[2]
+ "," + "1.0" + "}");}
else{
	lightView.mRenderer.diffuse[1] =0;
	lightView.mRenderer.diffuse[1]=round(lightView.mRenderer.diffuse[1]);

       lightView.mRenderer.specular[1] =0;
       lightView.mRenderer.specular[1] =round(lightView.mRenderer.specular[1]);
	
s2.setText("float diffuse[]= {" + lightView.mRenderer.diffuse[0] + ","
+ lightView.mRenderer.diffuse[1] + "," + lightView.mRenderer.diffuse[2]
+ "," + "1.0" + "}");
s3.setText("float specular[]= {" + lightView.mRenderer.specular[0] + ","
+ lightView.mRenderer.specular[1] + "," + lightView.mRenderer.specular[2]
+ "," + "1.0" + "}");
}
	}
	});

// Same toggle as c1, but for index 2 (blue) of diffuse and specular.
c3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

@Override
public void onCheckedChanged(CompoundButton buttonView,
	boolean isChecked) {
if(isChecked){
	lightView.mRenderer.diffuse[2] =1;
	lightView.mRenderer.diffuse[2]=round(lightView.mRenderer.diffuse[2]);

   
lightView.mRenderer.specular[2] =1;
lightView.mRenderer.specular[2] =round(lightView.mRenderer.specular[2]);

s2.setText("float diffuse[]= {" + lightView.mRenderer.diffuse[0] + ","
+ lightView.mRenderer.diffuse[1] + "," + lightView.mRenderer.diffuse[2]
+ "," + "1.0" + "}");
s3.setText("float specular[]= {" + lightView.mRenderer.specular[0] + ","
+ lightView.mRenderer.specular[1] + "," + lightView.mRenderer.specular[2]
+ "," + "1.0" + "}");}
else{
lightView.mRenderer.diffuse[2] =0;
lightView.mRenderer.diffuse[2]=round(lightView.mRenderer.diffuse[2]);

lightView.mRenderer.specular[2] =0;
lightView.mRenderer.specular[2] =round(lightView.mRenderer.specular[2]);

s2.setText("float diffuse[]= {" + lightView.mRenderer.diffuse[0] + ","
+ lightView.mRenderer.diffuse[1] + "," + lightView.mRenderer.diffuse[2]
+ "," + "1.0" + "}");
s3.setText("float specular[]= {" + lightView.mRenderer.specular[0] + ","
+ lightView.mRenderer.specular[1] + "," + lightView.mRenderer.specular[2]
+ "," + "1.0" + "}");
}
}
});

// Moves the light's pos[2] one whole unit down with no bound; the new value goes only to the log,
// under tag "z" at error level, and no text view changes.
ImageButton dec3 = (ImageButton)findViewById(R.id.adec3);
		 dec3.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v){
                   lightView.mRenderer.pos[2] -= 1;
                   Log.e("z", ""+lightView.mRenderer.pos[2]);
            }
    });
		     
		 
		    // Mirror of dec3: raises pos[2] by one unit with no upper limit and logs the result.
		    ImageButton inc3 = (ImageButton)findViewById(R.id.ainc3);
		   inc3.setOnClickListener(new View.OnClickListener() {
                 public void onClick(View v){
                          lightView.mRenderer.pos[2] += 1;
                          Log.e("z", ""+lightView.mRenderer.pos[2]);
                 }
         });
		       
		    // Raises each ambient component by 0.1 independently, so components that start at
		    // different values reach the cap at different clicks.
		    ImageButton p = (ImageButton)findViewById(R.id.plus);
		   p.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v){
				 // The cap works because of rounding: 0.9 + 0.1 is computed in double, narrowed to
				 // float near 1.0, and round makes it 1.0f, which then fails this test on every
				 // later click.
				 if(lightView.mRenderer.ambient[0]<1){
				 lightView.mRenderer.ambient[0] += 0.1;
				 lightView.mRenderer.ambient[0] = round(lightView.mRenderer.ambient[0]); }
				 if(lightView.mRenderer.ambient[1]<1){
				 lightView.mRenderer.ambient[1] += 0.1;
				 lightView.mRenderer.ambient[1] = round(lightView.mRenderer.ambient[1]); }
				 if(lightView.mRenderer.ambient[2]<1){
				 lightView.mRenderer.ambient[2] += 0.1;
				 lightView.mRenderer.ambient[2] = round(lightView.mRenderer.ambient[2]); }
				 // Refreshes only the ambient readout; the diffuse and specular text is untouched
				 // by these two buttons.
				 s1.setText("float ambient[]= {" + lightView.mRenderer.ambient[0] + ","
					        + lightView.mRenderer.ambient[1] + "," + lightView.mRenderer.ambient[2]
					        + "," + "1.0" + "}");
			 }
				 });
		   // Lowers each ambient component by 0.1 while it is at least 0.1.
		   ImageButton m = (ImageButton)findViewById(R.id.minus);
			 m.setOnClickListener(new View.OnClickListener() {
			 public void onClick(View v){
				// 0.1f widened to double is slightly above the literal .1, so 0.1 passes; the
				// subtraction leaves a residue near 1.5e-9, which round turns into 0.0, and 0.0
				// then fails the test, giving a floor of 0.
				if(lightView.mRenderer.ambient[0]>=.1){
		  lightView.mRenderer.ambient[0] -= 0.1;
		  lightView.mRenderer.ambient[0] = round( lightView.mRenderer.ambient[0]); }
		  if(lightView.mRenderer.ambient[1]>=.1){
				 lightView.mRenderer.ambient[1] -= 0.1;
				 lightView.mRenderer.ambient[1] = round(lightView.mRenderer.ambient[1]);}
				 if(lightView.mRenderer.ambient[2]>=.1){
					 lightView.mRenderer.ambient[2] -= 0.1;
					 lightView.mRenderer.ambient[2] = round(lightView.mRenderer.ambient[2]);}
				 s1.setText("float ambient[]= {" + lightView.mRenderer.ambient[0] + ","
					        + lightView.mRenderer.ambient[1] + "," + lightView.mRenderer.ambient[2]
					        + "," + "1.0" + "}");
			 }
			 });
	
			 
			    // Same stepping and 1.0 cap as the ambient plus button, applied to diffuse and
			    // shown in s2.
			    ImageButton p2 = (ImageButton)findViewById(R.id.plus2);
				   p2.setOnClickListener(new View.OnClickListener() {
					 public void onClick(View v){
						 if(lightView.mRenderer.diffuse[0]<1){
						 lightView.mRenderer.diffuse[0] += 0.1;
						 lightView.mRenderer.diffuse[0] = round(lightView.mRenderer.diffuse[0]); }
						 if(lightView.mRenderer.diffuse[1]<1){
						 lightView.mRenderer.diffuse[1] += 0.1;
						 lightView.mRenderer.diffuse[1] = round(lightView.mRenderer.diffuse[1]); }
						 if(lightView.mRenderer.diffuse[2]<1){
						 lightView.mRenderer.diffuse[2] += 0.1;
						 lightView.mRenderer.diffuse[2] = round(lightView.mRenderer.diffuse[2]); }
						 s2.setText("float diffuse[]= {" + lightView.mRenderer.diffuse[0] + ","
							        + lightView.mRenderer.diffuse[1] + "," + lightView.mRenderer.diffuse[2]
							        + "," + "1.0" + "}");
					 }
						 });
				   // Steps diffuse down while each component is above 0; starting from 0.1, one
				   // click gives a tiny residue that round makes 0.0, which stops further steps.
				   ImageButton m2 = (ImageButton)findViewById(R.id.minus2);
					 m2.setOnClickListener(new View.OnClickListener() {
					 public void onClick(View v){
						 // Only the three color components are stepped; the fourth value in the
						 // readout stays the fixed 1.0 text.
						 if(lightView.mRenderer.diffuse[0]>0){
				  lightView.mRenderer.diffuse[0] -= 0.1;
				  lightView.mRenderer.diffuse[0] = round( lightView.mRenderer.diffuse[0]); }
				  if(lightView.mRenderer.diffuse[1]>0){
						 lightView.mRenderer.diffuse[1] -= 0.1;
						 lightView.mRenderer.diffuse[1] = round(lightView.mRenderer.diffuse[1]);}
						 if(lightView.mRenderer.diffuse[2]>0){
							 lightView.mRenderer.diffuse[2] -= 0.1;
							 lightView.mRenderer.diffuse[2] = round(lightView.mRenderer.diffuse[2]);}
						 s2.setText("float diffuse[]= {" + lightView.mRenderer.diffuse[0] + ","
							        + lightView.mRenderer.diffuse[1] + "," + lightView.mRenderer.diffuse[2]
							        + "," + "1.0" + "}");
					 }
					 });
			
					 
					    // Same stepping and 1.0 cap as the ambient plus button, applied to
					    // specular and shown in s3.
					    ImageButton p3 = (ImageButton)findViewById(R.id.plus3);
						   p3.setOnClickListener(new View.OnClickListener() {
							 public void onClick(View v){
								 if(lightView.mRenderer.specular[0]<1){
								 lightView.mRenderer.specular[0] += 0.1;
								 lightView.mRenderer.specular[0] = round(lightView.mRenderer.specular[0]); }
								 if(lightView.mRenderer.specular[1]<1){
								 lightView.mRenderer.specular[1] += 0.1;
								 lightView.mRenderer.specular[1] = round(lightView.mRenderer.specular[1]); }
								 if(lightView.mRenderer.specular[2]<1){
								 lightView.mRenderer.specular[2] += 0.1;
								 lightView.mRenderer.specular[2] = round(lightView.mRenderer.specular[2]); }
								 s3.setText("float specular[]= {" + lightView.mRenderer.specular[0] + ","
									        + lightView.mRenderer.specular[1] + "," + lightView.mRenderer.specular[2]
									        + "," + "1.0" + "}");
							 }
								 });
						   // Steps specular down with the same test as the diffuse minus button:
						   // above 0 goes down by 0.1, and round settles 0.1 at exactly 0.0.
						   ImageButton m3 = (ImageButton)findViewById(R.id.minus3);
							 m3.setOnClickListener(new View.OnClickListener() {
							 public void onClick(View v){
								 if(lightView.mRenderer.specular[0]>0){
						  lightView.mRenderer.specular[0] -= 0.1;
						  lightView.mRenderer.specular[0] = round( lightView.mRenderer.specular[0]); }
						  if(lightView.mRenderer.specular[1]>0){
								 lightView.mRenderer.specular[1] -= 0.1;
								 lightView.mRenderer.specular[1] = round(lightView.mRenderer.specular[1]);}
								 if(lightView.mRenderer.specular[2]>0){
									 lightView.mRenderer.specular[2] -= 0.1;
									 lightView.mRenderer.specular[2] = round(lightView.mRenderer.specular[2]);}
								 s3.setText("float specular[]= {" + lightView.mRenderer.specular[0] + ","
									        + lightView.mRenderer.specular[1] + "," + lightView.mRenderer.specular[2]
									        + "," + "1.0" + "}");
							 }
							 });
			
			    
			    // Opens a reference dialog; it reads and changes no renderer values.
			    Button help = (Button) this.findViewById(R.id.help);
				help.setOnClickListener(new Button.OnClickListener(){

				@Override
				public void onClick(View v) {
					// Inside the anonymous listener, this is the listener, so the activity is
					// named explicitly as the dialog's context; the variable is final so the OK
					// button's inner listener can capture it.
					final Dialog dialog = new Dialog(LightActivity.this);
			        // The dialog layout must be set before the findViewById calls below, which
			        // search the dialog's own views rather than the activity's.
			        dialog.setContentView(R.layout.dialog);
			        dialog.setTitle("information");
			     
			     
			        TextView cap1= (TextView) dialog.findViewById(R.id.cap1);
			        // Fills three heading and body pairs in order: signature, parameters, then
			        // description.
			        cap1.setText("Specification");
			        TextView text1=(TextView) dialog.findViewById(R.id.text1);
			        text1.setText("void glLightf(GLenum light,GLenum pname,GLfloat param);");
			        TextView cap2= (TextView) dialog.findViewById(R.id.cap2);
			        cap2.setText("Parameters");
			        TextView text2=(TextView) dialog.findViewById(R.id.text2);
			        text2.setText("light\n"
			        		+ "Specifies a light. The number of lights depends on the implementation, but at least eight lights are supported. They are identified by symbolic names of the form GL_LIGHT i, where i ranges from 0 to the value of GL_MAX_LIGHTS - 1.\n"
			        		+ "pname\n"
			        		+ "Specifies a single-valued light source parameter for light. GL_SPOT_EXPONENT, GL_SPOT_CUTOFF, GL_CONSTANT_ATTENUATION, GL_LINEAR_ATTENUATION, and GL_QUADRATIC_ATTENUATION are accepted.\n"
			        		+ "param\n"
			        		+ "Specifies the value that parameter pname of light source light will be set to.");
			        TextView cap3= (TextView) dialog.findViewById(R.id.cap3);
			        cap3.setText("Description");
			        TextView text3=(TextView) dialog.findViewById(R.id.text3);
			        text3.setText("glLight sets the values of individual light source parameters. light names the light and is a symbolic name of the form GL_LIGHT i, where i ranges from 0 to the value of GL_MAX_LIGHTS - 1. pname specifies one of ten light source parameters, again by symbolic name. params is either a single value or a pointer to an array that contains the new values.\n"
			        		+ "To enable and disable lighting calculation, call glEnable and glDisable with argument GL_LIGHTING. Lighting is initially disabled. When it is enabled, light sources that are enabled contribute to the lighting calculation. Light source i is enabled and disabled using glEnable and glDisable with argument GL_LIGHT i.\n"
			        		+ "The ten light parameters are as follows:\n"
			        		+ "GL_AMBIENT\n"
			        		+ "params contains four integer or floating-point values that specify the ambient RGBA intensity of the light. Integer values are mapped linearly such that the most positive representable value maps to 1.0, and the most negative representable value maps to -1.0 . Floating-point values are mapped directly. Neither integer nor floating-point values are clamped. The initial ambient light intensity is (0, 0, 0, 1).\n"
			        		+ "GL_DIFFUSE\n"
			        		+ "params contains four integer or floating-point values that specify the diffuse RGBA intensity of the light. Integer values are mapped linearly such that the most positive representable value maps to 1.0, and the most negative representable value maps to -1.0 . Floating-point values are mapped directly. Neither integer nor floating-point values are clamped. The initial value for GL_LIGHT0 is (1, 1, 1, 1); for other lights, the initial value is (0, 0, 0, 1).\n"
			        		+ "GL_SPECULAR\n"
			        		+ "params contains four integer or floating-point values that specify the specular RGBA intensity of the light. Integer values are mapped linearly such that the most positive representable value maps to 1.0, and the most negative representable value maps to -1.0 . Floating-point values are mapped directly. Neither integer nor floating-point values are clamped. The initial value for GL_LIGHT0 is (1, 1, 1, 1); for other lights, the initial value is (0, 0, 0, 1).\n"
			        		+ "GL_POSITION\n"
			        		+ "params contains four integer or floating-point values that specify the position of the light in homogeneous object coordinates. Both integer and floating-point values are mapped directly. Neither integer nor floating-point values are clamped.\n"
			        		+ "The position is transformed by the modelview matrix when glLight is called (just as if it were a point), and it is stored in eye coordinates. If the w component of the position is 0, the light is treated as a directional source. Diffuse and specular lighting calculations take the light's direction, but not its actual position, into account, and attenuation is disabled. Otherwise, diffuse and specular lighting calculations are based on the actual location of the light in eye coordinates, and attenuation is enabled. The initial position is (0, 0, 1, 0); thus, the initial light source is directional, parallel to, and in the direction of the - z axis.\n"
			        		+ "GL_SPOT_DIRECTION\n"
			        		+ "params contains three integer or floating-point values that specify the direction of the light in homogeneous object coordinates. Both integer and floating-point values are mapped directly. Neither integer nor floating-point values are clamped.\n"
			        		+ "The spot direction is transformed by the upper 3x3 of the modelview matrix when glLight is called, and it is stored in eye coordinates. It is significant only when GL_SPOT_CUTOFF is not 180, which it is initially. The initial direction is 0 0 -1 .\n"
			        		+ "GL_SPOT_EXPONENT\n"
			        		+ "params is a single integer or floating-point value that specifies the intensity distribution of the light. Integer and floating-point values are mapped directly. Only values in the range 0 128 are accepted.\n"
			        		+ "Effective light intensity is attenuated by the cosine of the angle between the direction of the light and the direction from the light to the vertex being lighted, raised to the power of the spot exponent. Thus, higher spot exponents result in a more focused light source, regardless of the spot cutoff angle (see GL_SPOT_CUTOFF, next paragraph). The initial spot exponent is 0, resulting in uniform light distribution.\n"
			        		+ "GL_SPOT_CUTOFF\n"
			        		+ "params is a single integer or floating-point value that specifies the maximum spread angle of a light source. Integer and floating-point values are mapped directly. Only values in the range 0 90 and the special value 180 are accepted. If the angle between the direction of the light and the direction from the light to the vertex being lighted is greater than the spot cutoff angle, the light is completely masked. Otherwise, its intensity is controlled by the spot exponent and the attenuation factors. The initial spot cutoff is 180, resulting in uniform light distribution.\n"
			        		+ "GL_CONSTANT_ATTENUATION\n"
			        		+ "GL_LINEAR_ATTENUATION\n"
			        		+ "GL_QUADRATIC_ATTENUATION\n"
			        		+ "params is a single integer or floating-point value that specifies one of the three light attenuation factors. Integer and floating-point values are mapped directly. Only nonnegative values are accepted. If the light is positional, rather than directional, its intensity is attenuated by the reciprocal of the sum of the constant factor, the linear factor times the distance between the light and the vertex being lighted, and the quadratic factor times the square of the same distance. The initial attenuation factors are (1, 0, 0), resulting in no attenuation.");
			        Button dialogButton = (Button) dialog.findViewById(R.id.ok);
			        // if button is clicked, close the custom dialog
			        dialogButton.setOnClickListener(new View.OnClickListener() {
			            @Override
			            public void onClick(View v) {
			                // Dismissal is the only exit wired here.
			                dialog.dismiss();
			            }
			        });
			 
			        // show is called last so the dialog appears with all its text and the OK
			        // handler already in place.
			        dialog.show();
					
				}
				
			});
	}

	/**
	 * Rounds a float to one decimal place: the float is widened to double and its exact binary
	 * value is wrapped in a BigDecimal, cut to one fractional digit, and converted back to the
	 * nearest float. For example, 0.70000005f becomes 0.7.
	 */
	public float round(float d) {
		BigDecimal bd = new BigDecimal(d);
		// HALF_EVEN only decides for values that are exactly halfway: 0.25f is exact in binary and
		// becomes 0.2, while 0.35f is stored as 0.34999999… and becomes 0.3 by ordinary rounding.
		bd = bd.setScale(1, RoundingMode.HALF_EVEN);
		// The result is the float nearest the one-decimal value, not that value exactly, but it
		// prints as one decimal, so the readouts show 0.3 rather than 0.30000001.
		return bd.floatValue();
	}

	

}
