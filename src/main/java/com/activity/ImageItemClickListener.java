/*
 * Opens the image grid for the tapped album. The ImageItem at that position supplies its picture
 * paths as the imagelist extra, and then the current screen finishes.
 */
package com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.testpic.ImageItem;

import java.io.Serializable;

class ImageItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    ImageItemClickListener(TestPicActivity activity)
    {
        this.activity = activity;
    }

    public void onItemClick(AdapterView parent, View view, int position, long id)
    {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // That path list must be Serializable, or the cast throws before the activity starts.
        intent.putExtra("imagelist", (Serializable)((ImageItem)activity.imagePaths.get(position)).imagePaths);
        activity.startActivity(intent);
        activity.finish();
    }

    final TestPicActivity activity;
}
