/*
 * On message 0 it shows a toast saying at most nine pictures can be chosen. Other codes do
 * nothing.
 */
package com.activity;

import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

class MaxSelectionHandler extends Handler
{
    final ImageGridActivity activity;

    MaxSelectionHandler(ImageGridActivity imagegridactivity)
    {
        activity = imagegridactivity;
    }

    public void handleMessage(Message message)
    {
        switch (message.what)
        {
        case 0:
            Toast.makeText(activity, "最多选择9张图片", 400).show();
            break;
        }
    }
}
