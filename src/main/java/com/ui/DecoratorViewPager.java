/*
 * Stops a scrolling ancestor from taking over horizontal swipes by asking it, on every touch event
 * that reaches the pager, not to intercept.
 */
package com.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;

/**
 * A pager inside a scrolling parent: while it is touched, the parent leaves the touch to it.
 */
public class DecoratorViewPager extends ViewPager {
	private ViewGroup nestedParent;

	public DecoratorViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setNestedParent(ViewGroup nestedParent) {
		this.nestedParent = nestedParent;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		if (nestedParent != null) {
			// Asked on every event, not only on ACTION_DOWN, because the parent clears its
			// disallow flag when a new gesture starts; with no parent set, the pager behaves as a
			// plain ViewPager.
			nestedParent.requestDisallowInterceptTouchEvent(true);
		}
		return super.dispatchTouchEvent(event);
	}
}
