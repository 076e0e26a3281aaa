/*
 * Clips the button's drawing to the largest circle centred in the view before ImageButton draws
 * its image.
 */
package com.user.imageview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageButton;

/**
 * An image button whose image shows in a circle.
 */
public class CircleImagebutton extends ImageButton {
	private final Path circle = new Path();

	public CircleImagebutton(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	protected void onDraw(Canvas canvas) {
		// Rebuilt on every draw so a change of size takes effect; reset stops circles from piling
		// up in the path.
		circle.reset();
		circle.addCircle(getWidth() / 2f, getHeight() / 2f, Math.min(getWidth(), getHeight()) / 2f, Path.Direction.CW);
		canvas.clipPath(circle);
		// The clip comes before super.onDraw so the image is cut to the circle; the background is
		// drawn outside onDraw and is not clipped.
		super.onDraw(canvas);
	}
}
