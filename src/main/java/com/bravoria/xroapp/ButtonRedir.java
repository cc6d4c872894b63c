/*
 * Android activity that shows the menu_test layout with nine drawing-mode buttons and two help
 * buttons. Each mode button looks up the DrawView with id dView1 and sets its working flag to
 * true. It then sets one of the view's nine primitive flags true and the other eight false,
 * empties its points list, and calls invalidate so the view redraws under the new mode. The
 * DrawView's public fields are the only state shared between these handlers and the view, and they
 * are written directly on the UI thread. The help buttons each build a fresh Dialog whose ok
 * button dismisses it.
 */
package com.bravoria.xroapp;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.View.OnClickListener;
import android.widget.Button;
import android.widget.TextView;

public class ButtonRedir extends Activity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// setContentView must run before every findViewById below, because those lookups search
		// the inflated menu_test hierarchy; without it they return null and the setOnClickListener
		// calls fail.
		setContentView(R.layout.menu_test);
		
		// Button1 selects the lines mode; the other eight mode buttons repeat this handler and
		// differ only in which flag they set true.
		Button Button1=(Button) findViewById(R.id.Button1);
		Button1.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				// The view is looked up again on each click rather than kept in a field, and the
				// cast assumes the view with id dView1 in menu_test is a DrawView.
				drawView=(DrawView)findViewById(R.id.dView1);
				// All nine mode flags are written on every click, so whatever mode was chosen
				// before is switched off; leaving one assignment out could leave two flags true at
				// once.
				drawView.working=true;
				drawView.lines=true;
				drawView.triangle=false;
				drawView.line_strip=false;
				drawView.glpoints=false;
				drawView.line_loop=false;
				drawView.quad=false;
				drawView.triangle_strip=false;
				drawView.triangle_fan=false;
				drawView.quad_strip=false;
				// Emptying points drops every vertex gathered under the earlier mode, so the new
				// mode starts from zero vertices; for example, three points placed in triangle
				// mode are gone after Button1 is pressed.
				drawView.points.clear();
				// Logs at error level under the tag lines; only Button1 and Button2 write a log
				// entry.
				Log.e("lines","lol");
				// invalidate asks for a later redraw of the view; without it the old drawing stays
				// on screen until something else redraws it.
				drawView.invalidate();
				
			}
		});
		
		// Button2 selects the line_strip mode and otherwise matches Button1.
		Button Button2=(Button) findViewById(R.id.Button2);
		Button2.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				drawView=(DrawView)findViewById(R.id.dView1);
				drawView.working=true;
				drawView.lines=false;
				drawView.triangle=false;
				drawView.line_strip=true;
				drawView.glpoints=false;
				drawView.line_loop=false;
				drawView.quad=false;
				drawView.triangle_strip=false;
				drawView.triangle_fan=false;
				drawView.quad_strip=false;
				drawView.points.clear();
				Log.e("linestrip","lol");
				drawView.invalidate();
			}
		});
		
		// Button3 selects the triangle mode and writes no log entry.
		Button Button3=(Button) findViewById(R.id.Button3);
		Button3.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				drawView=(DrawView)findViewById(R.id.dView1);
				drawView.working=true;
				drawView.lines=false;
				drawView.triangle=true;
				drawView.line_strip=false;
				drawView.glpoints=false;
				drawView.line_loop=false;
				drawView.quad=false;
				drawView.triangle_strip=false;
				drawView.triangle_fan=false;
				drawView.quad_strip=false;
				drawView.points.clear();
				drawView.invalidate();
			}
		});
		
		// Button4 selects the glpoints mode; the order of its assignments differs from the other
		// handlers, but the end state still has exactly one flag true.
		Button Button4=(Button) findViewById(R.id.Button4);
		Button4.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				drawView=(DrawView)findViewById(R.id.dView1);
				drawView.working=true;
				drawView.lines=false;
				drawView.triangle=false;
				drawView.line_strip=false;
				drawView.line_loop=false;
				drawView.glpoints=true;
				drawView.quad=false;
				drawView.triangle_strip=false;
				drawView.triangle_fan=false;
				drawView.quad_strip=false;
				drawView.points.clear();
				drawView.invalidate();
			}
		});
		
		// Button5 selects the line_loop mode.
		Button Button5=(Button) findViewById(R.id.Button5);
		Button5.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				drawView=(DrawView)findViewById(R.id.dView1);
				drawView.working=true;
				drawView.lines=false;
				drawView.triangle=false;
				drawView.line_strip=false;
				drawView.glpoints=false;
				drawView.line_loop=true;
				drawView.quad=false;
				drawView.triangle_strip=false;
				drawView.triangle_fan=false;
				drawView.quad_strip=false;
				drawView.points.clear();
				drawView.invalidate();
			}
		});
		
		// Button6 selects the quad mode.
		Button Button6=(Button) findViewById(R.id.Button6);
		Button6.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				drawView=(DrawView)findViewById(R.id.dView1);
				drawView.working=true;
				drawView.lines=false;
				drawView.triangle=false;
				drawView.line_strip=false;
				drawView.glpoints=false;
				drawView.line_loop=false;
				drawView.quad=true;
				drawView.triangle_strip=false;
				drawView.triangle_fan=false;
				drawView.quad_strip=false;
				drawView.points.clear();
				drawView.invalidate();
			}
		});
		
		// Button7 selects the triangle_strip mode.
		Button Button7=(Button) findViewById(R.id.Button7);
		Button7.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				drawView=(DrawView)findViewById(R.id.dView1);
				drawView.working=true;
				drawView.lines=false;
				drawView.triangle=false;
				drawView.line_strip=false;
				drawView.glpoints=false;
				drawView.line_loop=false;
				drawView.quad=false;
				drawView.triangle_strip=true;
				drawView.triangle_fan=false;
				drawView.quad_strip=false;
				drawView.points.clear();
				drawView.invalidate();
			}
		});
		
		// Button8 selects the triangle_fan mode.
		Button Button8=(Button) findViewById(R.id.Button8);
		Button8.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				drawView=(DrawView)findViewById(R.id.dView1);
				drawView.working=true;
				drawView.lines=false;
				drawView.triangle=false;
				drawView.line_strip=false;
				drawView.glpoints=false;
				drawView.line_loop=false;
				drawView.quad=false;
				drawView.triangle_strip=false;
				drawView.triangle_fan=true;
				drawView.quad_strip=false;
				drawView.points.clear();
				drawView.invalidate();
			}
		});
		
		// Button9 selects the quad_strip mode.
		Button Button9=(Button) findViewById(R.id.Button9);
		Button9.setOnClickListener(new OnClickListener() {
			
			@Override
			public void onClick(View v) {
				DrawView drawView;
				drawView=(DrawView)findViewById(R.id.dView1);
				drawView.working=true;
				drawView.lines=false;
				drawView.triangle=false;
				drawView.line_strip=false;
				drawView.glpoints=false;
				drawView.line_loop=false;
				drawView.quad=false;
				drawView.triangle_strip=false;
				drawView.triangle_fan=false;
				drawView.quad_strip=true;
				drawView.points.clear();
				drawView.invalidate();
				
			}
		});
		// The help button builds a new Dialog on each click and fills three caption and text pairs
		// in the dialog layout with glBegin and glEnd reference text.
		Button help=(Button)findViewById(R.id.help);
		help.setOnClickListener(new OnClickListener(){	
			@Override
			public void onClick(View v) {
			// ButtonRedir.this supplies the activity as the Context, since a plain this here would
			// refer to the anonymous listener; the variable is final so the ok button's listener
			// can reach it.
			final Dialog dialog = new Dialog(ButtonRedir.this);
			dialog.setContentView(R.layout.dialog);
			dialog.setTitle("information");
			// dialog.findViewById searches the dialog's own content view, so it works only after
			// setContentView above has inflated R.layout.dialog.
			TextView cap1=(TextView)dialog.findViewById(R.id.cap1);
			cap1.setText("Specification");
			TextView text1=(TextView)dialog.findViewById(R.id.text1);
			text1.setText("void glBegin(GLenum mode);\n void glEnd(void);");
			// The cap1 and text1 locals are reused for the second pair (cap2, text2) and then for
			// the third (cap3, text3), so each setText goes to the view found just before it.
			cap1=(TextView)dialog.findViewById(R.id.cap2);
			cap1.setText("Parameters");
			text1=(TextView)dialog.findViewById(R.id.text2);
			// Plain text shown in the text2 view; nothing in this class parses it.
			text1.setText("mode \n Specifies the primitive or primitives that will be created from vertices presented between glBegin and the subsequent glEnd. Ten symbolic constants are accepted: GL_POINTS, GL_LINES, GL_LINE_STRIP, GL_LINE_LOOP, GL_TRIANGLES, GL_TRIANGLE_STRIP, GL_TRIANGLE_FAN, GL_QUADS, GL_QUAD_STRIP, and GL_POLYGON.");
			cap1=(TextView)dialog.findViewById(R.id.cap3);
			cap1.setText("Description");
			text1=(TextView)dialog.findViewById(R.id.text3);
			text1.setText("glBegin and glEnd delimit the vertices that define a primitive or a group of like primitives. glBegin accepts a single argument that specifies in which of ten ways the vertices are interpreted. Taking n as an integer count starting at one, and N as the total number of vertices specified, the interpretations are as follows:\n" +
				"GL_POINTS \n" +
				"Treats each vertex as a single point. Vertex n defines point n. N points are drawn.\n" +
				"GL_LINES\n Treats each pair of vertices as an independent line segment. Vertices 2n - 1 and 2n define line n. N/2 lines are drawn.\n" +
				"GL_LINE_STRIP\n" +
				"Draws a connected group of line segments from the first vertex to the last. Vertices n and n + 1 define line n. N - 1 lines are drawn.\n" +
				"GL_LINE_LOOP\n" +
				"Draws a connected group of line segments from the first vertex to the last, then back to the first. Vertices n and n + 1 define line n. The last line, however, is defined by vertices N and 1 . N lines are drawn.\n" +
				"GL_TRIANGLES\n" +
				"Treats each triplet of vertices as an independent triangle. Vertices 3n - 2 , 3n - 1 , and 3n define triangle n. N/3 triangles are drawn.\n" +
				"GL_TRIANGLE_STRIP\n" +
				"Draws a connected group of triangles. One triangle is defined for each vertex presented after the first two vertices. For odd n, vertices n, n + 1 , and n + 2 define triangle n. For even n, vertices n + 1 , n, and n + 2 define triangle n. N - 2 triangles are drawn.\n" +
				"GL_TRIANGLE_FAN\n" +
				"Draws a connected group of triangles. One triangle is defined for each vertex presented after the first two vertices. Vertices 1 , n + 1 , and n + 2 define triangle n. N - 2 triangles are drawn.\n" +
				"GL_QUADS\n" +
				"Treats each group of four vertices as an independent quadrilateral. Vertices 4n - 3 , 4n - 2 , 4n - 1 , and 4n define quadrilateral n. N/4 quadrilaterals are drawn.\n" +
				"GL_QUAD_STRIP\n" +
				"Draws a connected group of quadrilaterals. One quadrilateral is defined for each pair of vertices presented after the first pair. Vertices 2n - 1 , 2n , 2n + 2 , and 2n + 1 define quadrilateral n. N/2 - 1 quadrilaterals are drawn. Note that the order in which vertices are used to construct a quadrilateral from strip data is different from that used with independent data.\n" +
				"GL_POLYGON\n" +
				"Draws a single, convex polygon. Vertices 1 through N define this polygon.\n" +
				"Only a subset of GL commands can be used between glBegin and glEnd. The commands are glVertex, glColor, glSecondaryColor, glIndex, glNormal, glFogCoord, glTexCoord, glMultiTexCoord, glVertexAttrib, glEvalCoord, glEvalPoint, glArrayElement, glMaterial, and glEdgeFlag. Also, it is acceptable to use glCallList or glCallLists to execute display lists that include only the preceding commands. If any other GL command is executed between glBegin and glEnd, the error flag is set and the command is ignored.\n" +
				"Regardless of the value chosen for mode, there is no limit to the number of vertices that can be defined between glBegin and glEnd. Lines, triangles, quadrilaterals, and polygons that are incompletely specified are not drawn. Incomplete specification results when either too few vertices are provided to specify even a single primitive or when an incorrect multiple of vertices is specified. The incomplete primitive is ignored; the rest are drawn.\n" +
				"The minimum specification of vertices for each primitive is as follows: 1 for a point, 2 for a line, 3 for a triangle, 4 for a quadrilateral, and 3 for a polygon. Modes that require a certain multiple of vertices are GL_LINES (2), GL_TRIANGLES (3), GL_QUADS (4), and GL_QUAD_STRIP (2).");
			
				
			// The ok button is looked up inside the dialog's layout, so the id must exist in
			// R.layout.dialog.
			Button dialogButton = (Button) dialog.findViewById(R.id.ok);
			// if button is clicked, close the custom dialog
			dialogButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			// Dismissing closes the dialog, and because each help click creates a new Dialog,
			// nothing from this one is used again.
			dialog.dismiss();
			}
			});

			// show is called last, after all the text has been set, so the dialog appears already
			// filled.
			dialog.show();
			}
			});
		// help2 shows the dialog2 layout under the title Graphs; unlike help, it sets no text from
		// code, so whatever dialog2 holds is shown as it is.
		Button help2=(Button)findViewById(R.id.help2);
		help2.setOnClickListener(new OnClickListener(){	
			@Override
			public void onClick(View v) {
			final Dialog dialog = new Dialog(ButtonRedir.this);
			dialog.setContentView(R.layout.dialog2);
			dialog.setTitle("Graphs");
			
				
			// The ok id is looked up in dialog2's layout, which must define its own view with that
			// id.
			Button dialogButton = (Button) dialog.findViewById(R.id.ok);
			// if button is clicked, close the custom dialog
			dialogButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
			dialog.dismiss();
			}
			});

			// Each click creates and shows another dialog, in the same way as the help handler.
			dialog.show();
			}
			});	
	}
	
}
