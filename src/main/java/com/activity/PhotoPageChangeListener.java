/*
 * Tracks the photo viewer's current page in activity.index. The scrolling callbacks are left
 * empty.
 */
package com.activity;

import android.support.v4.view.ViewPager;

/**
 * Keeps the shown page's index, which delete acts on.
 */
class PhotoPageChangeListener implements ViewPager.OnPageChangeListener {
	final PhotoActivity activity;

	PhotoPageChangeListener(PhotoActivity activity) {
		this.activity = activity;
	}

	public void onPageScrollStateChanged(int state) {
	}

	public void onPageScrolled(int position, float offset, int offsetPixels) {
	}

	public void onPageSelected(int position) {
		// This keeps index equal to the displayed position for swipes and for programmatic page
		// changes alike.
		activity.index = position;
	}
}
