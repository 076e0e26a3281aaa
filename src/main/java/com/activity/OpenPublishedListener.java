/*
 * Click listener that opens PublishedActivity from TestPicActivity without finishing the current
 * screen, so back returns to it.
 */
package com.activity;

import android.content.Intent;
import android.view.View;

class OpenPublishedListener
    implements android.view.View.OnClickListener
{

    OpenPublishedListener(TestPicActivity activity)
    {
        this.activity = activity;
    }

    public void onClick(View view)
    {
        Intent intent = new Intent();
        intent.setClass(activity.getApplicationContext(), PublishedActivity.class);
        activity.startActivity(intent);
    }

    final TestPicActivity activity;
}
