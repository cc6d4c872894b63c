/*
 * The drawing area of the primitives lesson. Each touch-down adds a Point where the finger landed.
 * onDraw marks every point and, while working, joins them the way the chosen OpenGL primitive
 * would: lines take pairs, line_strip joins each point to the next, line_loop also closes back to
 * the first, triangle takes triples, triangle_strip and triangle_fan share edges with the points
 * before them, quad takes groups of four and quad_strip adds a quad for each further pair. Points
 * that do not yet complete a primitive are left unjoined. ButtonRedir sets the mode flags and
 * clears the points directly.
 */
package com.bravoria.xroapp;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;

public class DrawView extends View {
	public boolean working, lines, line_strip, triangle, glpoints, line_loop, quad, triangle_strip,
			triangle_fan, quad_strip;
	public ArrayList<Point> points = new ArrayList<Point>();
	Paint paint = new Paint();

	public DrawView(Context context, AttributeSet attrs) {
		super(context, attrs);
		paint.setColor(Color.RED);
		paint.setAntiAlias(true);
		paint.setStrokeWidth(4);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			Point point = new Point();
			point.x = (int) event.getX();
			point.y = (int) event.getY();
			points.add(point);
			invalidate();
		}
		return true;
	}

	@Override
	public void onDraw(Canvas canvas) {
		paint.setStyle(Paint.Style.FILL);
		for (Point p : points)
			canvas.drawCircle(p.x, p.y, 6, paint);
		if (!working || glpoints)
			return;
		paint.setStyle(Paint.Style.STROKE);
		int n = points.size();
		if (lines)
			for (int i = 0; i + 1 < n; i += 2)
				shape(canvas, false, i, i + 1);
		if (line_strip || line_loop)
			for (int i = 0; i + 1 < n; i++)
				shape(canvas, false, i, i + 1);
		if (line_loop && n > 2)
			shape(canvas, false, n - 1, 0);
		if (triangle)
			for (int i = 0; i + 2 < n; i += 3)
				shape(canvas, true, i, i + 1, i + 2);
		if (triangle_strip)
			for (int i = 0; i + 2 < n; i++)
				shape(canvas, true, i, i + 1, i + 2);
		if (triangle_fan)
			for (int i = 1; i + 1 < n; i++)
				shape(canvas, true, 0, i, i + 1);
		if (quad)
			for (int i = 0; i + 3 < n; i += 4)
				shape(canvas, true, i, i + 1, i + 2, i + 3);
		// A quad strip's quad n runs 2n-1, 2n, 2n+2, 2n+1, so the second pair is taken in reverse.
		if (quad_strip)
			for (int i = 0; i + 3 < n; i += 2)
				shape(canvas, true, i, i + 1, i + 3, i + 2);
	}

	// Draws the path through the points at these indices, closed when it is a filled primitive.
	private void shape(Canvas canvas, boolean closed, int... index) {
		Path path = new Path();
		path.moveTo(points.get(index[0]).x, points.get(index[0]).y);
		for (int i = 1; i < index.length; i++)
			path.lineTo(points.get(index[i]).x, points.get(index[i]).y);
		if (closed)
			path.close();
		canvas.drawPath(path, paint);
	}
}
