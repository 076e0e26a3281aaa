/*
 * Cancelling just closes the publish screen and leaves ImageStore and the saved photos untouched.
 */
package com.activity;

import android.view.View;

class PublishCancelListener implements View.OnClickListener {
	final PublishedActivity activity;

	PublishCancelListener(PublishedActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view) {
		activity.finish();
	}
}
