/*
 * A GL view that, in both the code constructor and the layout-inflation constructor, creates a
 * ProvolesRenderer, keeps it in the public pRenderer field and installs it. setRenderer also
 * starts GLSurfaceView's rendering thread.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

class ProvolesGLSurfaceView extends GLSurfaceView {

  public ProvolesRenderer pRenderer;
  public ProvolesGLSurfaceView(Context context) {
    super(context);
    pRenderer = new ProvolesRenderer(false, context);
    setRenderer(pRenderer);
  }
  
  public ProvolesGLSurfaceView(Context context, AttributeSet attrs) {
    super(context, attrs);
    pRenderer = new ProvolesRenderer(false, context);
    setRenderer(pRenderer);
  }

}
