/*
 * DragLayout calls these methods: start when it intercepts a rightward drag, progress on every
 * move with the clamped fraction, and end from close.
 */
package com.ui;

/**
 * What the side menu reports: a drag starts, it goes on (0 closed to 1 open), the menu closes.
 */
public interface DragAnimationListener {
	void onAnimationStart();

	void onAnimationProgress(float progress);

	void onAnimationEnd();
}
