package com.activity;

import android.content.Intent;
import android.view.View;
import android.widget.AdapterView;

import com.example.testpic.ImageItem;

import java.io.Serializable;

class ImageItemClickListener
    implements android.widget.AdapterView.OnItemClickListener
{

    ImageItemClickListener(TestPicActivity testpicactivity1)
    {
        activity = testpicactivity1;
    }

    /**
     * Opens ImageGridActivity with the clicked item's paths and finishes this screen.
     */
    public void onItemClick(AdapterView adapterview, View view1, int i, long l)
    {
        Intent intent = new Intent(activity, ImageGridActivity.class);
        // The cast throws unless imagePaths is a Serializable list.
        intent.putExtra("imagelist", (Serializable)((ImageItem)activity.imagePaths.get(i)).imagePaths);
        activity.startActivity(intent);
        activity.finish();
    }

    final TestPicActivity activity;
}
