/*
 * Response handler for a publish request from PublishedActivity. On success it shows and logs the
 * raw body, then parses it as JSON. It opens MainActivity only when the Success field is true. A
 * body that is not JSON, or that lacks that field, is only logged and nothing else happens.
 */
package com.activity;

import android.content.Intent;
import android.util.Log;

import com.loopj.android.http.AsyncHttpResponseHandler;
import com.ui.ToastHelper;

import org.apache.http.Header;
import org.json.JSONException;
import org.json.JSONObject;

class PublishResponseHandler extends AsyncHttpResponseHandler
{
    final PublishedActivity activity;
    
    PublishResponseHandler(PublishedActivity activity)
    {
        this.activity = activity;
    }

    public void onSuccess(int statusCode, Header[] headers, byte[] responseBody)
    {
        // The body bytes are decoded with the platform default charset, here and for the log line
        // below.
        ToastHelper.show(activity.getApplicationContext(), new String(responseBody));
        Log.e("返回成功信息", new String(responseBody));
        try
        {
            // getBoolean throws JSONException when Success is missing or not a boolean, so that
            // case goes to the catch and does not navigate.
            if ((new JSONObject(new String(responseBody))).getBoolean("Success"))
            {
                Intent intent = new Intent();
                intent.setClass(activity.getApplicationContext(), MainActivity.class);
                // The publishing screen is not finished here, so it stays on the back stack below
                // MainActivity.
                activity.startActivity(intent);
            }
        }
        catch (JSONException jsonexception)
        {
            jsonexception.printStackTrace();
        }
    }

    /**
     * Failure: shows and logs the body, or the error when there is none.
     */
    public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable throwable)
    {
        // with no body (no answer at all), the error itself
        String s = responseBody == null ? String.valueOf(throwable) : new String(responseBody);
        ToastHelper.show(activity.getApplicationContext(), s);
        Log.e("返回失败信息", s);
    }
}
