/*
 * Drives an interactive OpenGL transform exercise: three check boxes add or remove a translate,
 * rotate and scale step, held plus and minus buttons change that step's values, and three text
 * rows show the resulting glTranslatef, glRotatef and glScalef calls in the order the steps were
 * added. The drawing's state lives in surfaceView.mRenderer (the command count, the 0-based slots
 * posT, posR and posS, the checked and axis flags, and the values), and these listeners write it
 * directly. place, place2 and place3 record which text row each step occupies. Every add, remove
 * or value change keys off them to rewrite the right row and to shift later rows up when an
 * earlier step is removed. Press-and-hold repeats run through one shared Handler, so only one
 * button repeats at a time, and a help dialog shows reference text for the three calls.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageButton;
import android.widget.RadioGroup;
import android.widget.TextView;

public class EsOne extends Activity implements RadioGroup.OnCheckedChangeListener
{
	/**
	 * Row (1 to 3) showing the translate call, 0 when translate is off; when translate is added,
	 * mRenderer.posT is set to this value minus 1.
	 */
	int place=0;
	TouchGLSurfaceView surfaceView;
	int i;
	/**
	 * Row of the rotate call, with the same 0-means-absent rule as place.
	 */
	int place2=0;
	/**
	 * Row of the scale call, with the same 0-means-absent rule as place.
	 */
	int place3=0;
	/**
	 * Shared by all six plus and minus buttons and non-null only while a repeat is running, which
	 * is what lets ACTION_DOWN refuse to start a second repeat.
	 */
	private Handler mHandler;
	/**
	 * The button whose press started the running repeat; only its release or cancel stops it.
	 */
	private View mHeld;
	/**
	 * Rows 1 to 3 of the displayed command list, filled top-down in the order steps are checked.
	 */
	TextView com1,com2,com3;
	CheckBox c2;
	@Override
	public void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_es_one);
		com1 =(TextView) findViewById(R.id.command1);
		com2 =(TextView) findViewById(R.id.command2);
		com3 =(TextView) findViewById(R.id.command3);
		
		RadioGroup rg = (RadioGroup) findViewById(R.id.radioGroup1);
		// Both radio groups report to onCheckedChanged at the end of this class, which tells them
		// apart by group id.
		rg.setOnCheckedChangeListener(this);
		RadioGroup rg3 = (RadioGroup) findViewById(R.id.radioGroup3);
		rg3.setOnCheckedChangeListener(this);
		
		CheckBox c1 =(CheckBox) findViewById(R.id.check1);
		c2 =(CheckBox) findViewById(R.id.check2);
		CheckBox c3 =(CheckBox) findViewById(R.id.check3);	
		final CheckBox r1 =(CheckBox) findViewById(R.id.r1);
		// The listener for r1 is attached only at the end of onCreate, so this call changes the
		// box's state without running that listener or touching rotX.
		r1.setChecked(true);
		final CheckBox r2 =(CheckBox) findViewById(R.id.r2);
		final CheckBox r3 =(CheckBox) findViewById(R.id.r3);
		Button help =(Button) findViewById(R.id.help);
		
		// Translate step: checking appends it to the command list and removing it closes the gap
		// it leaves.
		c1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{

				if(isChecked)
				{

					surfaceView.mRenderer.checkedT =true;
					
					// The slot is the count before the increment, so the new step takes the next
					// free 0-based slot; with rotate already on (commands 1), posT becomes 1,
					// commands 2, and the text goes into com2.
					surfaceView.mRenderer.posT=surfaceView.mRenderer.commands;
					surfaceView.mRenderer.commands++;
					if(surfaceView.mRenderer.commands==1)
					{
						com1.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
						place=1;
					}

					else if(surfaceView.mRenderer.commands==2)
					{
						com2.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
						place=2;
					}
					else if(surfaceView.mRenderer.commands==3)
					{
						com3.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
						place=3;
					}

					// fs records which of translate and rotate comes first: 1 when translate's
					// slot is lower. Example: a rotate removed earlier leaves posR at 3, so adding
					// translate at slot 0 gives 0 < 3 and fs becomes 1.
					if(surfaceView.mRenderer.posT<surfaceView.mRenderer.posR)
					{
						surfaceView.mRenderer.fs=1;
					}
					Log.e("fs",""+surfaceView.mRenderer.fs);
					Log.e("Commands",""+surfaceView.mRenderer.commands);
				}
				else
				{

					surfaceView.mRenderer.checkedT =false;	
					// With one command only row 1 can hold translate; if place is not 1, no row is
					// cleared.
					if(surfaceView.mRenderer.commands==1 && place==1)
					{
						com1.setText("");	
						place=0;
					}

					else if(surfaceView.mRenderer.commands==2)
					{
						// Translate in the last row: clearing that row is enough, nothing moves.
						if(place==2)
						{
							com2.setText("");
						}
						else if(place==1)
						{
							com2.setText("");
							if(place2==2)
							{
								com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
								place2=1;
							}
							else if(place3==2)
							{
								com1.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
								place3=1;
							}
						}
						place=0;
					}
					else if(surfaceView.mRenderer.commands==3)
					{
						if(place==3)
						{
							com3.setText("");
						}
						else if(place==2)
						{
							com3.setText("");
							if(place2==3)
							{
								com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
								place2=2;
							}
							else if(place3==3)
							{
								com2.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
								place3=2;
							}
						}
						else if(place==1)
						{
							com3.setText("");
							if(place2==2)
							{
								com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
								place2=1;
								com2.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
								place3=2;
							}
							else if(place3==2)
							{
								com1.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
								place3=1;
								com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
								place2=2;
							}
						}
						place=0;
					}

					// The count drops only after the row shuffle, because the branches above
					// select on the count before removal.
					surfaceView.mRenderer.commands--;
					// Parking posT at 3, past the last slot, makes translate compare as last, so
					// any rotate still in slots 0 to 2 sets fs to 2.
					surfaceView.mRenderer.posT=3;
					if(surfaceView.mRenderer.posR<surfaceView.mRenderer.posT)
					{
						surfaceView.mRenderer.fs=2;
					}
					Log.e("fs",""+surfaceView.mRenderer.fs);	
					// Each other checked step that the rows above moved up drops its slot by one;
					// its new row then equals its old 0-based slot. Example: T at 0 and R at 1;
					// removing T moves R to row 1 and slot 0. A step before T keeps its slot.
					if(surfaceView.mRenderer.checkedS==true && surfaceView.mRenderer.posS==place3)
					{
						surfaceView.mRenderer.posS--;
					}
					if(surfaceView.mRenderer.checkedR==true && surfaceView.mRenderer.posR==place2)
					{
						surfaceView.mRenderer.posR--;
					}
					// Translation values go back to zero so a re-added translate starts from the
					// origin.
					surfaceView.mRenderer.curX=0;
					surfaceView.mRenderer.curY=0;
					surfaceView.mRenderer.curZ=0;
					Log.e("Commands",""+surfaceView.mRenderer.commands);
				}

			}
		});


		// Rotate step, mirroring the translate box with posR, place2 and checkedR; here fs becomes
		// 2 when rotate's slot is lower than translate's.
		c2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{

				if(isChecked)
				{

					surfaceView.mRenderer.checkedR =true;
					
					// Example: with translate on at slot 0, posR becomes 1; 1 < 0 fails, so fs
					// keeps its value of 1.
					surfaceView.mRenderer.posR=surfaceView.mRenderer.commands;
					surfaceView.mRenderer.commands++;
					if(surfaceView.mRenderer.commands==1)
					{
						com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
						place2=1;
					}

					else if(surfaceView.mRenderer.commands==2)
					{
						com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
						place2=2;
					}
					else if(surfaceView.mRenderer.commands==3)
					{
						com3.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
						place2=3;
					}

					if(surfaceView.mRenderer.posR<surfaceView.mRenderer.posT)
					{
						surfaceView.mRenderer.fs=2;
					}
					Log.e("fs",""+surfaceView.mRenderer.fs);
					Log.e("Commands",""+surfaceView.mRenderer.commands);
				}
				else
				{

					surfaceView.mRenderer.checkedR =false;	
					// Removal follows the same row rules as translate removal, with place2 as the
					// moving step.
					if(surfaceView.mRenderer.commands==1 && place2==1 )
					{
						com1.setText("");
						place2=0;
					}

					else if(surfaceView.mRenderer.commands==2)
					{
						if(place2==2)
						{
							com2.setText("");
						}
						else if(place2==1)
						{
							com2.setText("");
							if(place==2)
							{
								com1.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
								place=1;
							}
							else if(place3==2)
							{
								com1.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
								place3=1;
							}
						}
						place2=0;
					}
					else if(surfaceView.mRenderer.commands==3)
					{
						if(place2==3)
						{
							com3.setText("");
						}
						else if(place2==2)
						{
							com3.setText("");
							if(place==3)
							{
								com2.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
								place=2;
							}
							else if(place3==3)
							{
								com2.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
								place3=2;
							}
						}
						else if(place2==1)
						{
							com3.setText("");
							if(place==2)
							{
								com1.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
								place=1;
								com2.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
								place3=2;
							}
							else if(place3==2)
							{
								com1.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
								place3=1;
								com2.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
								place=2;
							}
						}
						place2=0;
					}

					surfaceView.mRenderer.commands--;
					// posR is parked at 3, so a translate still in slots 0 to 2 sets fs to 1.
					surfaceView.mRenderer.posR=3;
					if(surfaceView.mRenderer.posT<surfaceView.mRenderer.posR)
					{
						surfaceView.mRenderer.fs=1;
					}
					// Other checked steps that moved up a row each drop their slot by one, as in
					// translate removal.
					if(surfaceView.mRenderer.checkedT==true && surfaceView.mRenderer.posT==place)
					{
						surfaceView.mRenderer.posT--;
					}
					if(surfaceView.mRenderer.checkedS==true && surfaceView.mRenderer.posS==place3)
					{
						surfaceView.mRenderer.posS--;
					}

					Log.e("fs",""+surfaceView.mRenderer.fs);
					// Only the angle resets; the axis components rotX, rotY and rotZ keep the
					// values set by r1 to r3.
					surfaceView.mRenderer.angle=0;
					Log.e("Commands",""+surfaceView.mRenderer.commands);
				}
			}
		});


		// Scale step, mirroring the other two boxes with posS, place3 and checkedS; fs is neither
		// read nor written here.
		c3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{

				if(isChecked)
				{

					surfaceView.mRenderer.checkedS =true;
					// Slot assignment follows the same before-increment rule as posT and posR.
					surfaceView.mRenderer.posS=surfaceView.mRenderer.commands;
					surfaceView.mRenderer.commands++;
					if(surfaceView.mRenderer.commands==1)
					{
						com1.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
						place3=1;
					}

					else if(surfaceView.mRenderer.commands==2)
					{
						com2.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
						place3=2;
					}
					else if(surfaceView.mRenderer.commands==3)
					{
						com3.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
						place3=3;
					}
					Log.e("Commands",""+surfaceView.mRenderer.commands);
				}
				else
				{

					surfaceView.mRenderer.checkedS =false;
					
					// Removal follows the same row rules, with place3 as the moving step.
					if(surfaceView.mRenderer.commands==1 && place3==1)
					{
						com1.setText("");	
						place3=0;
					}

					else if(surfaceView.mRenderer.commands==2)
					{
						if(place3==2)
						{
							com2.setText("");
						}
						else if(place3==1)
						{
							com2.setText("");
							if(place==2)
							{
								com1.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
								place=1;
							}
							else if(place2==2)
							{
								com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
								place2=1;
							}
						}
						place3=0;
					}
					else if(surfaceView.mRenderer.commands==3)
					{
						if(place3==3)
						{
							com3.setText("");
						}
						else if(place3==2)
						{
							com3.setText("");
							if(place==3)
							{
								com2.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
								place=2;
							}
							else if(place2==3)
							{
								com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
								place2=2;
							}
						}
						else if(place3==1)
						{
							com3.setText("");
							if(place==2)
							{
								com1.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
								place=1;
								com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
								place2=2;
							}
							else if(place2==2)
							{
								com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
								place2=1;
								com2.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
								place=2;
							}
						}
						place3=0;
					}
					surfaceView.mRenderer.commands--;
					// posS is parked at 3, past the last slot, as posT and posR are on removal.
					surfaceView.mRenderer.posS=3;
					if(surfaceView.mRenderer.checkedT==true && surfaceView.mRenderer.posT==place)
					{
						surfaceView.mRenderer.posT--;
					}
					if(surfaceView.mRenderer.checkedR==true && surfaceView.mRenderer.posR==place2)
					{
						surfaceView.mRenderer.posR--;
					}
					// Scale factors go back to 1, the scale that leaves sizes unchanged, so a
					// re-added scale starts neutral.
					surfaceView.mRenderer.scalX=1;
					surfaceView.mRenderer.scalY=1;
					surfaceView.mRenderer.scalZ=1;
					Log.e("Commands",""+surfaceView.mRenderer.commands);
				}
			}
		});
		// The listeners above read surfaceView only when they fire, after this assignment; anything
		// that fired one of them before this line would find surfaceView null.
		surfaceView =(TouchGLSurfaceView) findViewById(R.id.surfaceView1);



		ImageButton plusbutton  =(ImageButton) findViewById(R.id.ok);
		ImageButton minusbutton =(ImageButton) findViewById(R.id.minus);
		ImageButton plusbutton2 =(ImageButton) findViewById(R.id.ok2);
		ImageButton minusbutton2=(ImageButton) findViewById(R.id.minus2);
		ImageButton plusbutton3 =(ImageButton) findViewById(R.id.ok3);
		ImageButton minusbutton3=(ImageButton) findViewById(R.id.minus3);

		// Translate plus: pressing starts a repeating step that adds 1 to the chosen axis, and
		// releasing stops it.
		plusbutton.setOnTouchListener(new View.OnTouchListener() {

			Runnable mAction=new Runnable()
			{
				public void run()
				{

					// Only the first true flag among transX, transY and transZ is changed; if none
					// is set, no value changes but the row is still rewritten.
					if(surfaceView.mRenderer.transX)
					{
						surfaceView.mRenderer.curX=surfaceView.mRenderer.curX+1;
					}
					else if(surfaceView.mRenderer.transY)
					{
						surfaceView.mRenderer.curY=surfaceView.mRenderer.curY+1;
					}
					else if(surfaceView.mRenderer.transZ)
					{
						surfaceView.mRenderer.curZ=surfaceView.mRenderer.curZ+1;
					}
					// With place 0 (translate not shown) no row is updated.
					if(place==1)
					{
						com1.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
					}
					else if(place==2)
					{
						com2.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
					}
					else if(place==3)
					{
						com3.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
					}
					// Reposting itself gives a 70 ms repeat; holding for one second runs at 0, 70,
					// … 980 ms, about 15 steps.
					mHandler.postDelayed(this, 70);
				}};

				public boolean onTouch(View v, MotionEvent event) {
					// While translate is unchecked, touches are still consumed by returning true
					// but start nothing.
					if(surfaceView.mRenderer.checkedT==true)
					{
						switch (event.getAction())
						{
						case MotionEvent.ACTION_DOWN:
						{

							// Because mHandler is shared, a repeat already running on any of the
							// six buttons blocks this one from starting.
							if(mHandler != null) return true;
							mHandler =new Handler();
							mHeld = v;
							// A zero delay makes the first step happen right on press rather than
							// after 70 ms.
							mHandler.postDelayed(mAction, 0);
						}break;
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
						{

							if(mHandler == null || mHeld != v) return true;

							// Removing the callback ends the self-reposting loop; clearing the
							// field lets the next ACTION_DOWN start a new one.
							mHandler.removeCallbacks(mAction);
							mHandler = null;

						}break;
						}
					}
					return true;		
				}});

		// Translate minus: same hold-to-repeat flow as the plus button, subtracting 1 from the
		// chosen axis.
		minusbutton.setOnTouchListener(new View.OnTouchListener() {

			Runnable mAction=new Runnable()
			{
				public void run()
				{

					if(surfaceView.mRenderer.transX)
					{
						surfaceView.mRenderer.curX=surfaceView.mRenderer.curX-1;
					}
					else if(surfaceView.mRenderer.transY)
					{
						surfaceView.mRenderer.curY=surfaceView.mRenderer.curY-1;
					}
					else if(surfaceView.mRenderer.transZ)
					{
						surfaceView.mRenderer.curZ=surfaceView.mRenderer.curZ-1;
					}
					if(place==1)
					{
						com1.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
					}
					else if(place==2)
					{
						com2.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
					}
					else if(place==3)
					{
						com3.setText("glTranslatef("+surfaceView.mRenderer.curX+", "+surfaceView.mRenderer.curY+", "+surfaceView.mRenderer.curZ+");");
					}
					mHandler.postDelayed(this, 70);
				}};

				public boolean onTouch(View v, MotionEvent event) {
					if(surfaceView.mRenderer.checkedT==true)
					{
						switch (event.getAction())
						{
						case MotionEvent.ACTION_DOWN:
						{

							if(mHandler != null) return true;
							mHandler =new Handler();
							mHeld = v;
							mHandler.postDelayed(mAction, 0);
						}break;
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
						{

							if(mHandler == null || mHeld != v) return true;

							mHandler.removeCallbacks(mAction);
							mHandler = null;

						}break;
						}
					}
					return true;		
				}});

		// Rotate plus: while rotate is checked, holding adds 1 to angle every 70 ms; nothing here
		// wraps it at 360.
		plusbutton2.setOnTouchListener(new View.OnTouchListener() {

			Runnable mAction=new Runnable()
			{
				public void run()
				{

					surfaceView.mRenderer.angle=surfaceView.mRenderer.angle+1;
					// The rotate row is found through place2, so the text follows the step after
					// earlier rows are removed.
					if(place2==1)
					{
						com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
					}
					else if(place2==2)
					{
						com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
					}
					else if(place2==3)
					{
						com3.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
					}
					mHandler.postDelayed(this, 70);
				}};

				public boolean onTouch(View v, MotionEvent event) {
					if(surfaceView.mRenderer.checkedR==true)
					{
						switch (event.getAction())
						{
						case MotionEvent.ACTION_DOWN:
						{

							if(mHandler != null) return true;
							mHandler =new Handler();
							mHeld = v;
							mHandler.postDelayed(mAction, 0);
						}break;
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
						{

							if(mHandler == null || mHeld != v) return true;

							mHandler.removeCallbacks(mAction);
							mHandler = null;

						}break;
						}
					}
					return true;		
				}});

		// Rotate minus: same flow, subtracting 1 from angle; it can go below zero.
		minusbutton2.setOnTouchListener(new View.OnTouchListener() {

			Runnable mAction=new Runnable()
			{
				public void run()
				{

					surfaceView.mRenderer.angle=surfaceView.mRenderer.angle-1;
					if(place2==1)
					{
						com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
					}
					else if(place2==2)
					{
						com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
					}
					else if(place2==3)
					{
						com3.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
					}
					mHandler.postDelayed(this, 70);

				}};

				public boolean onTouch(View v, MotionEvent event) {
					if(surfaceView.mRenderer.checkedR==true)
					{
						switch (event.getAction())
						{
						case MotionEvent.ACTION_DOWN:
						{

							if(mHandler != null) return true;
							mHandler =new Handler();
							mHeld = v;
							mHandler.postDelayed(mAction, 0);
						}break;
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
						{

							if(mHandler == null || mHeld != v) return true;

							mHandler.removeCallbacks(mAction);
							mHandler = null;

						}break;
						}
					}
					return true;		
				}});

		// Scale plus: the axis comes from scaX, scaY and scaZ, which the scale radio group sets.
		plusbutton3.setOnTouchListener(new View.OnTouchListener() {

			Runnable mAction=new Runnable()
			{
				public void run()
				{

					if(surfaceView.mRenderer.scaX)
					{
						surfaceView.mRenderer.scalX=surfaceView.mRenderer.scalX+1;
					}
					else if(surfaceView.mRenderer.scaY)
					{
						surfaceView.mRenderer.scalY=surfaceView.mRenderer.scalY+1;
					}
					else if(surfaceView.mRenderer.scaZ)
					{
						surfaceView.mRenderer.scalZ=surfaceView.mRenderer.scalZ+1;
					}
					if(place3==1)
					{
						com1.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");

					}
					else if(place3==2)
					{
						com2.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
					}

					else if(place3==3)
					{
						com3.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
					}
					mHandler.postDelayed(this, 70);
				}};

				public boolean onTouch(View v, MotionEvent event) {
					if(surfaceView.mRenderer.checkedS==true)
					{
						switch (event.getAction())
						{
						case MotionEvent.ACTION_DOWN:
						{

							if(mHandler != null) return true;
							mHandler =new Handler();
							mHeld = v;
							mHandler.postDelayed(mAction, 0);
						}break;
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
						{

							if(mHandler == null || mHeld != v) return true;

							mHandler.removeCallbacks(mAction);
							mHandler = null;

						}break;
						}
					}
					return true;		
				}});

		// Scale minus: nothing here stops a factor at zero; from the reset value 1, one step gives
		// 0.
		minusbutton3.setOnTouchListener(new View.OnTouchListener() {

			Runnable mAction=new Runnable()
			{
				public void run()
				{
					if(surfaceView.mRenderer.scaX)
					{
						surfaceView.mRenderer.scalX=surfaceView.mRenderer.scalX-1;
					}
					else if(surfaceView.mRenderer.scaY)
					{
						surfaceView.mRenderer.scalY=surfaceView.mRenderer.scalY-1;
					}
					else if(surfaceView.mRenderer.scaZ)
					{
						surfaceView.mRenderer.scalZ=surfaceView.mRenderer.scalZ-1;
					}
					if(place3==1)
					{
						com1.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");

					}
					else if(place3==2)
					{
						com2.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
					}
					else if(place3==3)
					{
						com3.setText("glScalef("+surfaceView.mRenderer.scalX+", "+surfaceView.mRenderer.scalY+", "+surfaceView.mRenderer.scalZ+");");
					}
					mHandler.postDelayed(this, 70);
				}};

				public boolean onTouch(View v, MotionEvent event) {
					if(surfaceView.mRenderer.checkedS==true)
					{
						switch (event.getAction())
						{
						case MotionEvent.ACTION_DOWN:
						{

							if(mHandler != null) return true;
							mHandler =new Handler();
							mHeld = v;
							mHandler.postDelayed(mAction, 0);
						}break;
						case MotionEvent.ACTION_CANCEL:
						case MotionEvent.ACTION_UP:
						{

							if(mHandler == null || mHeld != v) return true;

							mHandler.removeCallbacks(mAction);
							mHandler = null;

						}break;
						}
					}
					return true;		
				}});

		// Each click builds a new dialog, fills its captions and reference text for the three
		// calls, then shows it.
		help.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {

				final Dialog dialog = new Dialog(EsOne.this);
				dialog.setContentView(R.layout.dialog);
				dialog.setTitle("information");

				TextView cap1 = (TextView)dialog.findViewById(R.id.cap1);
				cap1.setText("Specification");
				TextView text1 = (TextView)dialog.findViewById(R.id.text1);
				text1.setText("void glTranslatef(GLfloat x,GLfloat y,GLfloat z);");

				TextView cap2 = (TextView)dialog.findViewById(R.id.cap2);
				cap2.setText("Parameters");
				TextView text2 = (TextView)dialog.findViewById(R.id.text2);
				text2.setText("x, y, z  Specify the x, y, and z coordinates of a translation vector.");

				TextView cap3 = (TextView)dialog.findViewById(R.id.cap3);
				cap3.setText("Description");
				TextView text3 = (TextView)dialog.findViewById(R.id.text3);
				text3.setText("glTranslate produces a translation by x y z . The current matrix is multiplied by this translation matrix, with the product replacing the current matrix, as if glMultMatrix were called with the following matrix for its argument  :" +
						"1 0 0 x 0 1 0 y 0 0 1 z 0 0 0 1" +
						" \n If the matrix mode is either GL_MODELVIEW or GL_PROJECTION, all objects drawn after a call to glTranslate are translated." +
						" \n Use glPushMatrix and glPopMatrix to save and restore the untranslated coordinate system");

				TextView cap21 = (TextView)dialog.findViewById(R.id.cap21);
				cap21.setText("Specification");
				TextView text21 = (TextView)dialog.findViewById(R.id.text21);
				text21.setText("void glRotatef(GLfloat angle,GLfloat x,GLfloat y,GLfloat z);");

				TextView cap22 = (TextView)dialog.findViewById(R.id.cap22);
				cap22.setText("Parameters");
				TextView text22 = (TextView)dialog.findViewById(R.id.text22);
				text22.setText("angle\n Specifies the angle of rotation, in degrees.\n x, y, z \nSpecify the x, y, and z coordinates of a vector, respectively.");

				TextView cap23 = (TextView)dialog.findViewById(R.id.cap23);
				cap23.setText("Description");
				TextView text23 = (TextView)dialog.findViewById(R.id.text23);
				text23.setText("glRotate produces a rotation of angle degrees around the vector x y z . The current matrix is multiplied by a rotation matrix with the product replacing the current matrix." +
						"If the matrix mode is either GL_MODELVIEW or GL_PROJECTION, all objects drawn after glRotate is called are rotated. Use glPushMatrix and glPopMatrix to save and restore the unrotated coordinate system.");

				TextView cap31 = (TextView)dialog.findViewById(R.id.cap31);
				cap31.setText("Specification");
				TextView text31 = (TextView)dialog.findViewById(R.id.text31);
				text31.setText("void glScalef(GLfloat x,GLfloat y,GLfloat z);");

				TextView cap32 = (TextView)dialog.findViewById(R.id.cap32);
				cap32.setText("Parameters");
				TextView text32 = (TextView)dialog.findViewById(R.id.text32);
				text32.setText("x, y, z \nSpecify scale factors along the x, y, and z axes, respectively.");

				TextView cap33 = (TextView)dialog.findViewById(R.id.cap33);
				cap33.setText("Description");
				TextView text33 = (TextView)dialog.findViewById(R.id.text33);
				text33.setText("glScale produces a nonuniform scaling along the x, y, and z axes. The three parameters indicate the desired scale factor along each of the three axes." +
						"The current matrix  is multiplied by this scale matrix, and the product replaces the current matrix as if glMultMatrix were called with the following matrix as its argument:" +
						"x 0 0 0 0 y 0 0 0 0 z 0 0 0 0 1" +
						"If the matrix mode is either GL_MODELVIEW or GL_PROJECTION, all objects drawn after glScale is called are scaled." +
						"Use glPushMatrix and glPopMatrix to save and restore the unscaled coordinate system.");

				// R.id.ok is also the translate plus button's id, but dialog.findViewById searches
				// only the dialog's own layout, so this finds the dialog's button.
				Button dialogButton = (Button) dialog.findViewById(R.id.ok);
				dialogButton.setOnClickListener(new View.OnClickListener() {
					public void onClick(View v) {
						dialog.dismiss();
					}
				});

				dialog.show();
			}});

		// r1 to r3 set the x, y and z components of the rotation axis to 1 or 0 and refresh the
		// rotate row if it is shown.
		r1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					surfaceView.mRenderer.rotX=1;
				}
				else
				{
					surfaceView.mRenderer.rotX=0;
				}
				// With place2 at 0 (rotate off) only the renderer value changes; the new axis
				// appears once rotate is checked.
				if(place2==1)
				{
					com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}
				else if(place2==2)
				{
					com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}

				else if(place2==3)
				{
					com3.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}
			}});

		r2.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					surfaceView.mRenderer.rotY=1;
				}
				else
				{
					surfaceView.mRenderer.rotY=0;
				}
				if(place2==1)
				{
					com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}
				else if(place2==2)
				{
					com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}

				else if(place2==3)
				{
					com3.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}
			}});

		r3.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) 
			{
				if(isChecked)
				{
					surfaceView.mRenderer.rotZ=1;
				}
				else
				{
					surfaceView.mRenderer.rotZ=0;
				}
				if(place2==1)
				{
					com1.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}
				else if(place2==2)
				{
					com2.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}

				else if(place2==3)
				{
					com3.setText("glRotatef("+surfaceView.mRenderer.angle+", "+surfaceView.mRenderer.rotX+", "+surfaceView.mRenderer.rotY+","+surfaceView.mRenderer.rotZ+");");
				}
				
			}});

	}

	/**
	 * Handles both the translate axis group and the scale axis group, setting exactly one of three
	 * flags true per group.
	 */
	public void onCheckedChanged(RadioGroup group, int checkedId) 
	{
		// checkedId is the RadioButton selected

		if(group.getId()== R.id.radioGroup1) 
		{
			// A checked id outside the three cases leaves the flags as they were.
			switch(checkedId)
			{
			case R.id.radio0:
			{
				//translationX
				surfaceView.mRenderer.transX=true;
				surfaceView.mRenderer.transY=false;
				surfaceView.mRenderer.transZ=false;
			}break;
			case R.id.radio1:
			{
				//translationy
				surfaceView.mRenderer.transX=false;
				surfaceView.mRenderer.transY=true;
				surfaceView.mRenderer.transZ=false;
			}break;
			case R.id.radio2:
			{
				//translationZ
				surfaceView.mRenderer.transX=false;
				surfaceView.mRenderer.transY=false;
				surfaceView.mRenderer.transZ=true;
			}break;
			}
		}
	
		
		else if(group.getId()==R.id.radioGroup3)
		{
			// The scale group sets scaX, scaY and scaZ, which the scale plus and minus buttons
			// read to pick the axis.
			switch(checkedId)
			{
			case R.id.radio03:
			{
				//scaleX
				surfaceView.mRenderer.scaX=true;
				surfaceView.mRenderer.scaY=false;
				surfaceView.mRenderer.scaZ=false;
			}break;
			case R.id.radio13:
			{
				//scaleY
				surfaceView.mRenderer.scaX=false;
				surfaceView.mRenderer.scaY=true;
				surfaceView.mRenderer.scaZ=false;
			}break;
			case R.id.radio23:
			{
				//scaleZ
				surfaceView.mRenderer.scaX=false;
				surfaceView.mRenderer.scaY=false;
				surfaceView.mRenderer.scaZ=true;
			}break;
			}
			
		}
	}

}
