/*
 * Draws two translucent squares that move across each other, with blending and draw order chosen
 * by flags the activity sets. onSurfaceCreated sets the clear colour, the alpha blend function and
 * the initial depth state once. onSurfaceChanged builds a perspective camera sized so that one
 * unit on the z=0 plane is one pixel. onDrawFrame then runs every frame and reads blend, first,
 * redAlpha and greenAlpha each time, so the UI thread can change them between frames.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class BlendRenderer implements GLSurfaceView.Renderer {
	boolean mTranslucentBackground;
    float mAngle;
    float mTransY,mTransZ;
    
    public BlendRenderer(boolean useTranslucentBackground,Context context) {
    	this.context=context;
        mTranslucentBackground = useTranslucentBackground;
        c = new Cube();
        c1 = new Cube();
        c2 = new Cube();
    }

    public void onDrawFrame(GL10 gl) {
    	gl.glClear(GL10.GL_COLOR_BUFFER_BIT|GL10.GL_DEPTH_BUFFER_BIT );
		gl.glMatrixMode(GL10.GL_MODELVIEW);
		gl.glLoadIdentity();
		// With blending on, the depth test is turned off, so the colour where the squares overlap
		// depends only on draw order.
		if(blend){
			gl.glEnable(GL10.GL_BLEND); //Enable OpenGL blending 
			gl.glDisable(GL10.GL_DEPTH_TEST); //Disable depth test on OpenGL
		}else{
			gl.glDisable(GL10.GL_BLEND);
			gl.glEnable(GL10.GL_DEPTH_TEST); //Enable depth test on OpenGL
		}
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		
		
        // mTransY grows by 0.055 per frame, so sin(mTransY)*100 swings between -100 and 100
        // pixels, with a period of about 114 frames (2π/0.055).
        mTransY += .055f;
        mAngle += 0.4;
        
        // The draw order of the red and green squares depends on "first"
        if (!first) {
            // With blending on and both alphas at 0.5 over the (0, 0.5, 0.5) clear colour, red
            // drawn first gives (0.5, 0.25, 0.25), and green on top gives (0.25, 0.625, 0.125)
            // where they overlap. Push and pop keep each translation from carrying into the next
            // square.
            gl.glPushMatrix();
            gl.glColor4f(1.0f, 0.0f, 0.0f, redAlpha);
            gl.glTranslatef(0f, (float) Math.sin(mTransY)*100, 0f);
            c.draw(gl);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glColor4f(0.0f, 1.0f, 0.0f, greenAlpha);
            gl.glTranslatef((float) Math.sin(mTransY)*100, 0f, 0f);
            c.draw(gl);
            gl.glPopMatrix();
		} else{
            gl.glPushMatrix();
            gl.glColor4f(0.0f, 1.0f, 0.0f, greenAlpha);
            gl.glTranslatef((float) Math.sin(mTransY)*100, 0f, 0f);
            c.draw(gl);
            gl.glPopMatrix();
            gl.glPushMatrix();
            gl.glColor4f(1.0f, 0.0f, 0.0f, redAlpha);
            gl.glTranslatef(0f, (float) Math.sin(mTransY)*100, 0f);
            c.draw(gl);
            gl.glPopMatrix();
        }
        
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
    }

    /**
     * These statics are shared by all instances; fov_radians is computed once at class load (π/4
     * for 45°) and does not follow later changes to fov_degrees.
     */
    public static float camZ;
    public static float fov_degrees = 45.0f;
    public static float fov_radians = fov_degrees / 180.0f * (float) Math.PI;
    public static float aspect;
    
    
    public void onSurfaceChanged(GL10 gl, int width, int height) {
    	mHeight=height;
    	mWidth=width;
    	dist=mHeight/10;
    	aspect = (float) width / ((float) height);
    	Log.e("width,height", width+","+height);
    	// Places the camera so the visible height at z=0 equals the height in pixels; for height
    	// 1280, camZ = 640/tan(22.5°) ≈ 1545, the near plane is about 154 and the far plane about
    	// 15450.
    	camZ = (float) (height / 2) / ((float) Math.tan(fov_radians / 2));
    	gl.glViewport(0, 0, width, height);
    	gl.glMatrixMode(GL10.GL_PROJECTION);
    	gl.glLoadIdentity();
    	GLU.gluPerspective(gl, fov_degrees, aspect, camZ / 10, camZ * 10);
    	GLU.gluLookAt(gl, 0f, 0f, camZ, 0f, 0f, 0f, 0f, 1f, 0f);
    	// Switches back to the modelview matrix, which onDrawFrame resets and draws with.
    	gl.glMatrixMode(GL10.GL_MODELVIEW);
    	gl.glLoadIdentity();
    	
    }

    public void onSurfaceCreated(GL10 gl, EGLConfig config) {
        
		/* Background color */
        gl.glClearColor(0.0f, 0.5f, 0.5f, 1.0f);
		
        glText = new GLText(gl, context.getAssets());            

        // Load the font from file (set size + padding), creates the texture
		// NOTE: after a successful call to this the font is ready for rendering!
        glText.load( "font.ttf", 14, 2, 2 );  // Create Font (Height: 14 Pixels / X+Y Padding 2 Pixel)
        
        gl.glColor4f(1.0f, 1.0f, 1.0f, 0.5f);  // Full Brightness, 50% Alpha
        // Result = src·alpha + dst·(1−alpha); this is set only once, and it applies only while
        // onDrawFrame has GL_BLEND enabled.
        gl.glBlendFunc(GL10.GL_SRC_ALPHA, GL10.GL_ONE_MINUS_SRC_ALPHA);  // Blending Function For Translucency Based On Source Alpha Value
        
        gl.glDisable(GL10.GL_DITHER);
		gl.glEnable(GL10.GL_TEXTURE_2D);
		
		gl.glShadeModel(GL10.GL_SMOOTH);
		
		gl.glClearDepthf(1.0f);
		
		// This is only the starting state, because onDrawFrame turns the depth test on or off each
		// frame according to blend.
		gl.glEnable(GL10.GL_DEPTH_TEST);
		gl.glDepthFunc(GL10.GL_LEQUAL);
		//Really Nice Perspective Calculations
		gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT, GL10.GL_NICEST);
	
		//Setup the Face Culling
        gl.glEnable(GL10.GL_CULL_FACE);
		
	
    }
    /**
     * Written by the activity's alpha buttons, which keep them in tenths from 0 to 1.
     */
    float redAlpha=0.5f;
    float greenAlpha=0.5f;
    /**
     * Both flags start false: no blending, and red is drawn before green.
     */
    boolean blend=false;
    boolean first=false;
    int mWidth;
	int mHeight;
	int dist;
	public float mAngleX,mAngleY;
	Cube c;
	Cube c1;
	Cube c2;
	boolean flag=false;
	private Context context;
	private GLText glText;	// Use this object to handle all text rendering
}
