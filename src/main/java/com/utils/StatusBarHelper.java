/*
 * Adds a hidden view across the full width at the top of the decor view, sized to the platform's
 * status_bar_height dimension, and lets callers show it and set its colour or drawable.
 */
package com.utils;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/**
 * Tints the area under a translucent status bar: a view of the status bar's height at the top of
 * the window, shown while the tint is enabled.
 */
public class StatusBarHelper {
	private final View tintView;

	public StatusBarHelper(Activity activity) {
		ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
		int height = 0;
		// Looked up by name in the android package; if absent, id is 0 and the view keeps a height
		// of 0.
		int id = activity.getResources().getIdentifier("status_bar_height", "dimen", "android");
		if (id > 0) {
			height = activity.getResources().getDimensionPixelSize(id);
		}
		tintView = new View(activity);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
		params.gravity = Gravity.TOP;
		tintView.setLayoutParams(params);
		// Stays hidden until setTintEnabled(true) is called.
		tintView.setVisibility(View.GONE);
		// Added last, so it draws over the window's content.
		decor.addView(tintView);
	}

	public void setTintEnabled(boolean enabled) {
		tintView.setVisibility(enabled ? View.VISIBLE : View.GONE);
	}

	public void setTintResource(int res) {
		tintView.setBackgroundResource(res);
	}

	public void setTintColor(int color) {
		tintView.setBackgroundColor(color);
	}
}
