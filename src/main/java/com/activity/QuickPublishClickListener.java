/*
 * Opens quick_activity for a result, passing the int extra "fabu" with value 1; request code 1
 * keeps its answer apart from the category picker's code 2.
 */
package com.activity;

import android.content.Intent;
import android.view.View;

class QuickPublishClickListener implements View.OnClickListener {

	final PublishedActivity activity;

	QuickPublishClickListener(PublishedActivity activity) {
		this.activity = activity;
	}

	public void onClick(View view)
	{
		Intent intent = new Intent();
		intent.putExtra("fabu", 1);
		intent.setClass(this.activity.getApplicationContext(), quick_activity.class);
		this.activity.startActivityForResult(intent, 1);
	}
}
