/*
 * Routes taps on the publish picture grid: the trailing add cell opens an ActionPopup over the
 * grid, and any other cell opens PhotoActivity with its position under "ID", which indexes
 * ImageStore.bitmaps.
 */
package com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.testpic.ImageStore;

class PhotoItemClickListener implements AdapterView.OnItemClickListener
{
	final PublishedActivity activity;

	PhotoItemClickListener(PublishedActivity activity) {
		this.activity = activity;
		}

	public void onItemClick(AdapterView parent, View view, int position, long id) {
		// the last cell adds a picture
		if (position == ImageStore.bitmaps.size())
		{
			new ActionPopup(this.activity, this.activity, this.activity.imageGrid);
		}
		else
		{
			Intent intent = new Intent(this.activity, PhotoActivity.class);
			intent.putExtra("ID", position);
			this.activity.startActivity(intent);
		}
	}
}
