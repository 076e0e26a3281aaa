/*
 * Opens the category picker from the publish screen for a result under request code 2, so
 * PublishedActivity's onActivityResult can tell this answer apart from others.
 */
package com.activity;

import android.content.Intent;
import android.view.View;

class CategoryClickListener implements View.OnClickListener {

	final PublishedActivity activity;

	CategoryClickListener(PublishedActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		Intent intent = new Intent();

		intent.setClass(this.activity.getApplicationContext(), category_activity.class);
		this.activity.startActivityForResult(intent, 2);
	}
}
