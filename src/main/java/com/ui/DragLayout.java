/*
 * Slides the content child sideways over the menu child, by up to 60% of the layout's width.
 * onInterceptTouchEvent claims a gesture once a closed layout sees the finger move right by more
 * than the touch slop; onTouchEvent then follows the finger and, on release, either snaps fully
 * open or calls close. The listener must be set before any drag, because every move reports
 * progress to it.
 */
package com.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;

/**
 * A side menu (first child) under the content (second child): dragging the content to the right
 * opens the menu; released past half way it stays open, else it closes.
 */
public class DragLayout extends FrameLayout {
	private final int touchSlop;
	private DragAnimationListener listener;
	private View content;
	private float downX;
	private boolean open;

	public DragLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	protected void onFinishInflate() {
		super.onFinishInflate();
		// Child 1 is the content, so the order of children in the layout file matters; with fewer
		// than two children, content is null.
		content = getChildAt(1);
	}

	public void setDragStatusListener(DragAnimationListener listener) {
		this.listener = listener;
	}

	public boolean isOpen() {
		return open;
	}

	private float range() {
		// On a layout 1000 px wide the menu opens 600 px, and a release past 300 px keeps it open.
		return getWidth() * 0.6f;
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			downX = event.getX();
		} else if (event.getAction() == MotionEvent.ACTION_MOVE && !open && event.getX() - downX > touchSlop) {
			// Only a closed layout claims a move; while open, touches pass on to the content.
			listener.onAnimationStart();
			return true;
		}
		return false;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getAction()) {
		case MotionEvent.ACTION_MOVE:
			moveTo(event.getX() - downX);
			break;
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
			if (content.getTranslationX() > range() / 2) {
				moveTo(range());
				open = true;
			} else {
				close();
			}
			break;
		}
		return true;
	}

	private void moveTo(float x) {
		// Clamped to the range 0 to range(), so the reported progress stays between 0 and 1.
		x = Math.max(0, Math.min(x, range()));
		content.setTranslationX(x);
		listener.onAnimationProgress(x / range());
	}

	public void close() {
		moveTo(0);
		open = false;
		listener.onAnimationEnd();
	}
}
