/*
 * The main menu that the splash screen opens through the action com.bravoria.xroapp.CLEARSCREEN.
 * It shows the activity_main layout, and each of its eight buttons starts one lesson: primitives,
 * transformations, perspective, frustum, ortho, blending, fog and light.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

public class Menu extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_main);
		open(R.id.button1, ButtonRedir.class);
		open(R.id.button2, EsOne.class);
		open(R.id.button3, Draw1.class);
		open(R.id.button4, Draw2.class);
		open(R.id.button5, Draw3.class);
		open(R.id.button6, BlendActivity.class);
		open(R.id.button7, run.class);
		open(R.id.button8, LightActivity.class);
	}

	// A click on the button with this id starts the given lesson activity.
	private void open(int buttonId, final Class<?> lesson) {
		findViewById(buttonId).setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				startActivity(new Intent(Menu.this, lesson));
			}
		});
	}
}
