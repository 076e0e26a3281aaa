package com.activity;

import android.os.Message;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ui.ToastHelper;

import org.apache.http.Header;

class PublishedResponseHandler extends AsyncHttpResponseHandler
{
    final PublishedActivity activity;
    PublishedResponseHandler(PublishedActivity publishedactivity1)
    {
        activity = publishedactivity1;
    }

    /**
     * Success callback: shows and logs the body, then sends message 5 to the activity handler.
     */
    public void onSuccess(int i, Header aheader[], byte abyte0[])
    {
        abyte0.toString();
        ToastHelper.show(activity.getApplicationContext(), new String(abyte0));
        Message message = new Message();
        message.what = 5;
        activity.handler.sendMessage(message);
        Log.e("返回成功信息", new String(abyte0));
    }

    /**
     * Failure callback: shows and logs the body, or the error when there is none; nothing is sent
     * to the handler.
     */
    public void onFailure(int i, Header aheader[], byte abyte0[], Throwable throwable)
    {
        // with no body (no answer at all), the error itself
        String s = abyte0 == null ? String.valueOf(throwable) : new String(abyte0);
        ToastHelper.show(activity.getApplicationContext(), s);
        Log.e("返回失败信息", s);
    }
}
