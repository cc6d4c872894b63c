/*
 * The first projection screen: it shows the provoles layout, with the perspective scene drawn by
 * the ProvolesGLSurfaceView above and the ExplainProvoles diagram of the viewing wedge below.
 * The renderer keeps its default perspective mode, so this screen has no controls.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.os.Bundle;

public class Draw1 extends Activity {

	ProvolesGLSurfaceView sur;
	ExplainProvoles exp;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.provoles);
		sur = (ProvolesGLSurfaceView) findViewById(R.id.surView);
		exp = (ExplainProvoles) findViewById(R.id.explainView);
	}
}
