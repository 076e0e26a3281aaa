/*
 * Extends ListView so that a downward drag that starts while the list sits at its very top
 * stretches a header ImageView, by half the finger's travel, instead of scrolling the list.
 * pullStart records where such a pull began. Lifting or cancelling resets it and animates the
 * picture back to the height captured in setParallaxImage.
 */
package com.index.messager;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

/**
 * A list whose header picture stretches while the list is pulled down at its top, and springs
 * back to its height on release.
 */
public class MyListView extends ListView {
	private ImageView parallaxImage;
	private int imageHeight;
	/**
	 * -1 means no pull is in progress; any value of 0 or more is the Y at which the pull began.
	 */
	private float pullStart = -1;

	public MyListView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	/** Call once the picture is laid out, so that its height is known. */
	public void setParallaxImage(ImageView parallaxImage) {
		this.parallaxImage = parallaxImage;
		imageHeight = parallaxImage.getHeight();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (parallaxImage != null) {
			switch (event.getAction()) {
			case MotionEvent.ACTION_MOVE:
				// Counts as the top only when the first row is visible and not scrolled up by even
				// one pixel.
				boolean atTop = getFirstVisiblePosition() == 0 && getChildAt(0) != null && getChildAt(0).getTop() >= 0;
				if (pullStart < 0 && atTop) {
					pullStart = event.getY();
				}
				if (pullStart >= 0 && event.getY() > pullStart) {
					// Half the drag distance: a pull of 200 px adds 100 px to the height.
					setImageHeight(imageHeight + (int) (event.getY() - pullStart) / 2);
					// Consuming the event stops the list from scrolling while the picture
					// stretches.
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				pullStart = -1;
				springBack();
				break;
			}
		}
		return super.onTouchEvent(event);
	}

	private void springBack() {
		ValueAnimator back = ValueAnimator.ofInt(parallaxImage.getLayoutParams().height, imageHeight);
		back.setDuration(300);
		back.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			public void onAnimationUpdate(ValueAnimator animation) {
				setImageHeight((Integer) animation.getAnimatedValue());
			}
		});
		back.start();
	}

	private void setImageHeight(int height) {
		parallaxImage.getLayoutParams().height = height;
		parallaxImage.requestLayout();
	}
}
