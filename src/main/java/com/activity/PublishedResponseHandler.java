package com.activity;

import android.os.Message;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ui.ToastHelper;

import org.apache.http.Header;

class PublishedResponseHandler extends AsyncHttpResponseHandler
{
    final PublishedActivity activity;
    PublishedResponseHandler(PublishedActivity activity)
    {
        this.activity = activity;
    }

    /**
     * Success callback: shows and logs the body, then sends message 5 to the activity handler.
     */
    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        ToastHelper.show(activity.getApplicationContext(), new String(responseBody));
        Message message = new Message();
        message.what = 5;
        activity.handler.sendMessage(message);
        Log.e("返回成功信息", new String(responseBody));
    }

    /**
     * Failure callback: shows and logs the body, or the error when there is none; nothing is sent
     * to the handler.
     */
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable)
    {
        // with no body (no answer at all), the error itself
        String s = responseBody == null ? String.valueOf(throwable) : new String(responseBody);
        ToastHelper.show(activity.getApplicationContext(), s);
        Log.e("返回失败信息", s);
    }
}
