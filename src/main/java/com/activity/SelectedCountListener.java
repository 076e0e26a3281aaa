/*
 * Shows the grid's selection count on the confirm button whenever the adapter changes it. For
 * example, three selected shows "完成(3)".
 */
package com.activity;

import com.example.testpic.ImageGridAdapter;

class SelectedCountListener implements ImageGridAdapter.CountListener {
	final ImageGridActivity activity;

	SelectedCountListener(ImageGridActivity activity) {
		this.activity = activity;
	}

	public void onCountChanged(int count) {
		activity.confirmButton.setText("完成(" + count + ")");
	}
}
