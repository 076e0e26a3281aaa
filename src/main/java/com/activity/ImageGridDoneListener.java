/*
 * Confirming the picture grid appends the selected paths to ImageStore.paths in the order they
 * were selected, then closes the grid.
 */
package com.activity;

import android.view.View;

import com.example.testpic.ImageStore;

/**
 * Adds the selected pictures to the publish screen's photos, which load when it shows again.
 */
class ImageGridDoneListener implements View.OnClickListener {
	final ImageGridActivity activity;

	ImageGridDoneListener(ImageGridActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		// Copying stops once ImageStore holds 9 paths. For example, with 7 stored and 4 selected,
		// only the first 2 selected are added.
		for (int i = 0; i < activity.adapter.selected.size() && ImageStore.paths.size() < 9; i++) {
			ImageStore.paths.add((String) activity.adapter.selected.get(i));
		}
		activity.finish();
	}
}
