/*
 * Draws one textured model, My3DTexture, turned -90° about z. It uses one of three projections
 * chosen by the useFrustrum and useOrtho flags; both are false by default, so gluPerspective is
 * used. onSurfaceCreated sets GL state and loads the font and the texture. onSurfaceChanged
 * records the size and works out the aspect, camZ and rounded frustum extents. onDrawFrame
 * rebuilds the projection from these fields every frame, so changes to the flags or to znear,
 * zfar, eyez or perAngle take effect on the next frame.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.Log;

import java.math.BigDecimal;
import java.math.RoundingMode;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class ProvolesRenderer implements GLSurfaceView.Renderer {
	
	boolean mTranslucentBackground;
	public float aspect;
	public float mAngleX, mAngleY;
	float mAngle, mTransY;
	Square mSquare,lSquare;
	boolean draw = false;
	int dist;
	boolean flag = false;
	int commands = 0;
	int mWidth, mHeight;
    My3DTexture texture3d;
    private GLText glText;
	private Context context;
	public static float fov_degrees = 45.0f;
	/**
	 * 45° converts to about 0.785 radians.
	 */
	public static float fov_radians = fov_degrees / 180 * (float) Math.PI;

	public static float camZ;
	float frustumWidth, frustumHeight;
	boolean useFrustrum = false;
	boolean useOrtho = false;
	public ProvolesRenderer(boolean useTranslucentBackground, Context con) {	
		context = con;
	    mTranslucentBackground = useTranslucentBackground;
	    
	    texture3d = new My3DTexture();
	    
	    	
	}

	public void onDrawFrame(GL10 gl) {
        gl.glClear(GL10.GL_COLOR_BUFFER_BIT | GL10.GL_DEPTH_BUFFER_BIT);
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
   //camera view
        if (useFrustrum) {
            // The extents were computed at znear, so this frustum also gives about a 45° vertical
            // view. The ortho branch uses the same half-sizes, for example 1.2 by 2.1, as world
            // units.
            gl.glFrustumf(-frustumWidth, frustumWidth, -frustumHeight,frustumHeight, znear, zfar);
            GLU.gluLookAt(gl, 0, 0, this.eyez, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
          }
         else if (useOrtho) {
            gl.glOrthof(-frustumWidth, frustumWidth, -frustumHeight,frustumHeight, znear, zfar);
            GLU.gluLookAt(gl, 0, 0, this.eyez, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
          }
        else {
        	GLU.gluPerspective(gl, perAngle, aspect, znear, zfar);
            GLU.gluLookAt(gl, 0, 0, this.eyez, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
        }
	    gl.glMatrixMode(GL10.GL_MODELVIEW);
	    gl.glLoadIdentity();
	    // The vertex array is enabled only around the model's draw and turned off afterwards.
	    gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
	    gl.glPushMatrix();
	    gl.glRotatef(-90, 0, 0, 1);
	    texture3d.draw(gl);
	    gl.glPopMatrix();
	  	gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
     }
	float perAngle = 45.0f;
	float znear = 5.0f;
	float zfar = 30.0f;
	float eyez = 10.0f;
	/**
	 * Rounds to one decimal place with HALF_EVEN. new BigDecimal(float) takes the exact binary
	 * value, so 2.0710678 becomes 2.1, and an exact tie like 0.25f becomes 0.2.
	 */
	public float round(float d) {
	    BigDecimal bd = new BigDecimal(d);
	    bd = bd.setScale(1, RoundingMode.HALF_EVEN);
	    return bd.floatValue();
	}
	public void onSurfaceChanged(GL10 gl, int width, int height) {
		mHeight = height;
		mWidth = width;
		// Integer division: a height of 1920 gives 192.
		dist = mHeight/10;
	    aspect = (float) width / (float) height;
	    Log.e("width,height", width + ","+ height);
	    // camZ is the distance at which a view height in pixels fills a 45° view. Example:
	    // 960/tan(0.3927) ≈ 960/0.4142 ≈ 2318 for height 1920.
	    camZ = ( height/2 ) / (float) Math.tan(fov_radians / 2);
	    // With znear 5, the half-height is 2.071, which rounds to 2.1. The width is built from
	    // that rounded height: with aspect 0.5625 it is 1.18125, which rounds to 1.2.
	    frustumHeight = (float) Math.tan(45.0/360* Math.PI) * znear;
		  frustumHeight = round(frustumHeight);
		  frustumWidth  = frustumHeight * aspect;
		  frustumWidth =round(frustumWidth);
	    gl.glViewport(0, 0, width,(height == 0 ? 1 : height));
	    Log.e("aspect,camz", aspect+","+camZ);
	  }
	public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	    gl.glClearColor(0, 0.5f, 0.5f, 1);
	    glText = new GLText(gl,context.getAssets()); 
	    // Load the font from file (set size + padding), creates the texture
	    glText.load( "font.ttf", 14, 2, 2 );  // Create Font (Height: 14 Pixels / X+Y Padding 2 Pixels)
	    gl.glEnable(GL10.GL_CULL_FACE);
	    // The texture can only be uploaded once a GL context exists, so it is loaded here, before
	    // any onDrawFrame.
	    texture3d.loadGLTexture(gl,this.context);
	    gl.glEnable(GL10.GL_TEXTURE_2D);
	    gl.glShadeModel(GL10.GL_SMOOTH);// enables smooth shading of colors on the face of a polygon.
        gl.glClearDepthf(1.0f);
        gl.glEnable(GL10.GL_DEPTH_TEST);
        gl.glDepthFunc(GL10.GL_LEQUAL);
	    
	    gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,GL10.GL_NICEST);	
	    
	}
	 
}
