/*
 * Renders each frame by clearing the screen, building a model-view transform from the translate,
 * rotate and scale flags, drawing a Cube inside a pushed matrix, then popping it. onSurfaceChanged
 * sets a perspective projection whose camera distance makes the z=0 plane span exactly the surface
 * height in units. Many package-level fields are written from outside, such as the touch view
 * filling mAngleX, mAngleY, draw, counter and the x and y arrays.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.Log;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

class SquareRenderer implements GLSurfaceView.Renderer
{
	 private Context context;
	public SquareRenderer(boolean useTranslucentBackground,Context context) 
	{
		this.context = context;
		mTranslucentBackground = useTranslucentBackground;
		cube=new Cube();
				
	}

	@Override
	public void onDrawFrame(GL10 gl)
	{
		
		{
			
		gl.glClear(GL10.GL_COLOR_BUFFER_BIT);
		 gl.glMatrixMode(GL10.GL_MODELVIEW);
		 gl.glLoadIdentity();
		gl.glEnableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glEnableClientState(GL10.GL_COLOR_ARRAY);

		mTransY+=0.065f;
		mAngle+=0.4;
		
		gl.glPushMatrix();
		// With fs 1, translation comes first, so rotation turns the object about its own moved
		// origin; with fs 2, rotation comes first, so the translation runs along rotated axes.
		// Scaling is applied last in both branches and so acts in object space; any other fs
		// applies scaling alone.
		if (checkedT==true && fs==1)
		{	
			gl.glTranslatef(curX,curY,curZ);
			if (checkedR==true && fs==1)
				gl.glRotatef(angle, rotX, rotY, rotZ);
			if (checkedS==true)
				gl.glScalef(scalX, scalY, scalZ);
		
		} else if (checkedR==true && fs==2)
		{
			gl.glRotatef(angle, rotX, rotY, rotZ);
			if (checkedT==true && fs==2)
			{
				gl.glTranslatef(curX,curY,curZ);
				
			}	
			
				if (checkedS==true)
					gl.glScalef(scalX, scalY, scalZ);
			
		}
		else if (checkedS==true)
			gl.glScalef(scalX, scalY, scalZ);
			
			cube.draw(gl);
		
	
			// Popping restores the model-view matrix pushed above, so this frame's transforms end
			// here.
			gl.glPopMatrix();
			
		gl.glDisableClientState(GL10.GL_VERTEX_ARRAY);
		gl.glDisableClientState(GL10.GL_COLOR_ARRAY);
		}
		 }

	@Override
	public void onSurfaceChanged(GL10 gl, int width, int height) 
	{
		mHeight=height;
		mWidth=width;
		// Integer division, so a height of 805 gives 80.
		dist= mHeight/10;
		// Casting before dividing keeps the fraction: 1280 by 800 gives 1.6, not 1.
		aspect = (float) width/height;
		 Log.e("width,height",width+","+height);
        // Half the height over tan(22.5 degrees) puts the camera where the visible height at z=0
        // equals the surface height; height 800 gives about 400 / 0.4142 = 965.7.
        camZ = (float)(height / 2) / (float)Math.tan(fov_radians / 2);
		// Set the view-port to match the Surface
		gl.glViewport(0, 0, (width == 0) ? 1 : width, height);
        // set the projection matrix and perspective:
        gl.glMatrixMode(GL10.GL_PROJECTION);
        gl.glLoadIdentity();
        // Near and far planes at camZ/10 and camZ*10 keep the z=0 plane well inside the depth
        // range, for example 96.6 to 9657.
        GLU.gluPerspective(gl, fov_degrees, aspect, camZ / 10f, camZ * 10f);
        // set the view matrix:
        GLU.gluLookAt(gl, 0, 0, camZ, 0f, 0f, 0f, 0f, 1f, 0f);
        // switch back into model:
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();
	}
	@Override
	public void onSurfaceCreated(GL10 gl, EGLConfig config) 
	{
		// Set the background color ( rgba ).
		gl.glClearColor(0.0f, 0.5f, 0.5f, 1.0f);

		// Created here because this callback runs on the GL thread with a current context, which
		// the texture load needs.
		glText = new GLText(gl, context.getAssets());

		// Load the font from file (set size + padding), creates the texture
		glText.load( "font.ttf", 14, 2, 2 ); 

		// Enable back-face culling
		gl.glEnable(gl.GL_CULL_FACE);
		
	}
	
	boolean mTranslucentBackground;
	
	 public static float fov_degrees = 45;
     /**
      * Computed once at class load, so later changes to fov_degrees do not update it.
      */
     public static float fov_radians = fov_degrees/180.f*(float)Math.PI;
     public static float aspect;
    public static float camZ;
     Cube cube;
	
	  float mTransZ,mTransY;
	  public float mAngleX,mAngleY;
		 float  mAngle;
		 Cube cube1,cube2;
	 
	 Square mSquare;
	 Square lSquare;
	 
	 Square sq[]=new Square[10];
	 float x[]= new float[10];
	 float y[]=new float[10];
	 int counter=0;
	 boolean draw=false;
	 int mHeight,mWidth;

		boolean flag=false;
		float angle;
		float curX,curY,curZ;
		/**
		 * With rotY and rotZ starting at 0, the default rotation axis is x.
		 */
		float rotX=1;
		int dist;
		/**
		 * Picks the transform order in onDrawFrame: 1 for translate first, 2 for rotate first.
		 */
		int fs;
		private GLText glText;
		
		boolean transX=true,transY=false,transZ=false;
		boolean scaX=true,scaY=false,scaZ=false;
		/**
		 * Scale factors start at 1, so scaling is an identity until they are changed.
		 */
		float scalX=1,scalY=1,scalZ=1;
		boolean checkedT=false,checkedR=false,checkedS=false;
		float rotY;
		float rotZ;
		int commands=0;

		int posT=3,posR=3,posS=3;
}
