/*
 * Works with DragLayout, and only after setDraglayout has been called: while the menu is open it
 * takes every touch for itself.
 */
package com.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

/**
 * The content beside the side menu: while the menu is open, a touch on it closes the menu and
 * reaches nothing inside.
 */
public class MyLinearLayout extends LinearLayout {
	private DragLayout dragLayout;

	public MyLinearLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public void setDraglayout(DragLayout dragLayout) {
		this.dragLayout = dragLayout;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Intercepting while the menu is open sends the whole gesture to onTouchEvent below; with
		// no DragLayout set, this behaves as a plain LinearLayout.
		return dragLayout != null && dragLayout.isOpen() || super.onInterceptTouchEvent(event);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		if (dragLayout != null && dragLayout.isOpen()) {
			if (event.getAction() == MotionEvent.ACTION_UP) {
				// Closes on ACTION_UP rather than on DOWN, so the gesture ends before the menu
				// slides shut; returning true keeps the rest of the gesture coming here.
				dragLayout.close();
			}
			return true;
		}
		return super.onTouchEvent(event);
	}
}
