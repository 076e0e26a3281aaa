/*
 * Handles progress messages for the image grid. Code 1 redraws the activity's image adapter; code
 * 0 and any other code get only the base handling.
 */
package com.activity;

import android.os.Handler;
import android.os.Message;

class RefreshHandler extends Handler
{
    final ImageGridAdapter owner;

    RefreshHandler(ImageGridAdapter adapter)
    {
        owner = adapter;
    }

    public void handleMessage(Message message)
    {
        switch (message.what)
        {
           case 1:
            owner.activity.imageAdapter.notifyDataSetChanged();
            break;
           case 0: break;
        }
        super.handleMessage(message);
    }
}
