/*
 * Draws a lit scene with a large sphere fixed at the origin and a small glowing sphere that marks
 * where light 0 sits. onSurfaceCreated sets depth and culling state, builds both spheres and sets
 * up the lights. onSurfaceChanged sets a 45° perspective with the camera at z=10. It also stores
 * frustumWidth and frustumHeight, which LightGLSurfaceView reads to map touches. onDrawFrame loads
 * light 0 from pos on every frame, so moves written by the touch view show up in the next frame.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.opengl.GLU;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class LightRenderer implements GLSurfaceView.Renderer {

  /**
   * Copies the array into a direct buffer in native byte order, 4 bytes per float. The position is
   * reset to 0 so GL reads from the first element. A new buffer is allocated on each call, and
   * onDrawFrame makes several per frame.
   */
  protected static FloatBuffer makeFloatBuffer(float[] arr) {
    ByteBuffer bb = ByteBuffer.allocateDirect(arr.length*4);
    bb.order(ByteOrder.nativeOrder());
    FloatBuffer fb = bb.asFloatBuffer();
    fb.put(arr);
    fb.position(0);
    return fb;
  }

  public static final int SS_SUNLIGHT			= GL10.GL_LIGHT0;
  public static final int SS_FILLLIGHT1			= GL10.GL_LIGHT1;
  public static final int SS_FILLLIGHT2			= GL10.GL_LIGHT2;
  Context context;
  Sphere lightSphere, originSphere, spareSphere, spareSphere2, spareSphere3, spareSphere4;
  private Cube2 cube;
  private FloatBuffer lightAmbientBuffer, lightDiffuseBuffer, 
		    lightPositionBuffer;
  float xpos = 0;
  float ypos = 0;

  static float angle=0, angle2=0;
  float xrot, yrot;		//X and Y rotation

  private float lightAmbient[] = new float[] {0.5f, 0.5f, 0.5f, 1.0f};
  private float lightDiffuse[] = new float[] {1.0f, 1.0f, 1.0f, 1.0f};
  private float lightPosition[] = new float[] {2.0f, 2.0f, 0.0f, -4.0f};
  float oldX, oldY, frustumHeight, frustumWidth;
  final float TOUCH_SCALE = 0.2f;
  /**
   * pos is the homogeneous position of light 0. Its w of 1 makes it a point light rather than a
   * directional one. The touch view overwrites x and y, and it uses 10 - pos[2] as the light's
   * distance from the camera.
   */
  float[] pos = { 3, 0, 0, 1 }; 

  float[] ambient = { 0, 0, 0, 1 };
  float[] diffuse = { 1, 1, 1, 1 };
  float[] specular = { 1, 1, 1, 1 };

  public LightRenderer(boolean useTranslucentBackground,Context con) {
	    context = con;
	  }
  
  public void onSurfaceCreated(GL10 gl, EGLConfig config) {
	  gl.glDisable(GL10.GL_DITHER);
      gl.glHint(GL10.GL_PERSPECTIVE_CORRECTION_HINT,
              GL10.GL_FASTEST);

      gl.glEnable(GL10.GL_CULL_FACE);
      gl.glCullFace(GL10.GL_BACK);
      gl.glEnable(GL10.GL_DEPTH_TEST);
      gl.glDepthMask(true);

      // Both spheres must exist before the first onDrawFrame, which draws them without a null
      // check. Running this on each surface creation rebuilds them after the GL context is lost.
      initGeometry(gl);
      initLighting(gl);
  }
  

  public void onDrawFrame(GL10 gl) {
	     float colorWhite[] = { 1.0f, 1.0f, 1.0f, 1.0f };
	     float colorCyan[] = { 0.0f, 1.0f, 1.0f, 1.0f };
	     float colorBlack[] = { 0.0f, 0.0f, 0.0f, 1.0f };
	     float position3[] = { -15.0f, 15.0f, 0.0f, 1.0f };
	     float position4[] = { 0.0f, 5.0f, 0.0f, 1.0f };
	        gl.glClear(GL10.GL_COLOR_BUFFER_BIT |
               GL10.GL_DEPTH_BUFFER_BIT);

        // A clear colour set after glClear only affects the clear of the next frame.
        gl.glClearColor(0,0,0,1);
        gl.glMatrixMode(GL10.GL_MODELVIEW);
        gl.glLoadIdentity();

        // The modelview is identity at this point, because the camera transform was put on the
        // projection matrix. So pos is taken in the same coordinates that glTranslatef later uses
        // for the light sphere.
        gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, makeFloatBuffer(pos));
	     gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT,  makeFloatBuffer(ambient));
	     gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_DIFFUSE,  makeFloatBuffer(diffuse));
	     gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_SPECULAR, makeFloatBuffer(specular));

        gl.glPushMatrix();
        gl.glTranslatef(0, 0, 0);
        originSphere.draw(gl);
        gl.glPopMatrix();

        // The yellow emission makes the light sphere look self-lit whatever the lighting does. It
        // is set back to zero right after, so the origin sphere drawn at the start of the next
        // frame does not glow.
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_EMISSION, makeFloatBuffer(new float[]{1.0f, 1.0f, 0.3f, 1.0f}));
        gl.glPushMatrix();
        gl.glTranslatef(pos[0], pos[1], pos[2]);
        lightSphere.draw(gl);
        gl.glPopMatrix();
        gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_EMISSION, makeFloatBuffer(new float[]{0.0f, 0.0f, 0.0f, 0.0f}));

        
  }

  public void onSurfaceChanged(GL10 gl, int width, int height) {
	  if (height == 0) { 						//Prevent A Divide By Zero By
		    height = 1; 						//Making Height Equal One
		  }

		  gl.glViewport(0, 0, width, height); 	//Reset The Current Viewport
		  gl.glMatrixMode(GL10.GL_PROJECTION); 	//Select The Projection Matrix
		  gl.glLoadIdentity(); 					//Reset The Projection Matrix

		  //Calculate the frustum extents from the window's aspect ratio
		  frustumHeight = (float) Math.tan(45.0/360* Math.PI) * 1;
		  // frustumHeight is tan(22.5°) ≈ 0.4142, the half-height at the near plane 1, which gives
		  // a 45° vertical view. The width scales it by the aspect ratio: 1080x1920 gives
		  // 0.4142*1080/1920 ≈ 0.233.
		  frustumWidth  = frustumHeight *width/height;
		  Log.e("fw,fh",""+frustumWidth+frustumHeight);
		  Log.e("height,fwidth",""+height+" "+width);
		  gl.glFrustumf(-frustumWidth, frustumWidth, -frustumHeight, frustumHeight, 1, 100.0f);
          // gluLookAt is multiplied onto the projection matrix here. It puts the eye at z=10
          // looking at the origin, so the z=0 plane lies 10 units away, the distance the touch
          // mapping assumes.
          GLU.gluLookAt(gl, 0, 0, 10f, 0f, 0f, 0f, 0f, 1.0f, 0.0f);
		  gl.glMatrixMode(GL10.GL_MODELVIEW); 	//Select The Modelview Matrix
		  gl.glLoadIdentity(); 					//Reset The Modelview Matrix

  }


  /**
   * The light's ambient colour is black, so the cyan ambient material adds nothing from this
   * light. The quadratic term 0.001 dims the light only a little. With the default constant term
   * of 1, at distance 10 the factor is 1/(1+0.001*100) ≈ 0.91.
   */
  private void initLighting(GL10 gl) {
	  float colorRed[] = { 1.0f, 0.0f, 0.0f, 1.0f };
	     float colorGreen[] = { 0.0f, 1.0f, 0.0f, 1.0f };
	     float colorBlue[] = { 0.0f, 0.0f, 1.0f, 1.0f };
	     float colorWhite[] = { 1.0f, 1.0f, 1.0f, 1.0f };
	     float colorCyan[] = { 0.0f, 1.0f, 1.0f, 1.0f };
	     float colorYellow[] = { 1.0f, 1.0f, 0.0f, 1.0f };
	     float colorTeal[] = { 0.0f, 0.5f, 0.5f, 1.0f };
	     float colorPurple[] = { 1.0f, 0.0f, 1.0f, 1.0f };
	  // This starting position lasts only until the first frame, when onDrawFrame replaces it with
	  // pos.
	  gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_POSITION, makeFloatBuffer(new float[]{5,0,3, 1}));
	  gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_DIFFUSE, makeFloatBuffer(diffuse));
      gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_SPECULAR, makeFloatBuffer(specular));
      gl.glLightfv(GL10.GL_LIGHT0, GL10.GL_AMBIENT, makeFloatBuffer(ambient));

    gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_DIFFUSE, makeFloatBuffer(colorCyan));
    gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_AMBIENT,  makeFloatBuffer(colorCyan));
    gl.glMaterialfv(GL10.GL_FRONT_AND_BACK, GL10.GL_SPECULAR, makeFloatBuffer(colorWhite));
    
gl.glShadeModel(GL10.GL_SMOOTH);
      

      gl.glEnable(GL10.GL_LIGHTING);
      gl.glLightf(GL10.GL_LIGHT0, GL10.GL_QUADRATIC_ATTENUATION, 0.001f);
      gl.glMaterialf(GL10.GL_FRONT_AND_BACK, GL10.GL_SHININESS, 25.0f);
      gl.glLightModelf(GL10.GL_LIGHT_MODEL_TWO_SIDE, 0);
	  gl.glEnable(GL10.GL_LIGHT0);

  }

  private void initGeometry(GL10 gl) {
    lightSphere = new Sphere(50, 50, 0.1f,1);
    originSphere = new Sphere(50, 50, 0.6f,1);
  }
}
