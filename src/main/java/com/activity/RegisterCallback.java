/*
 * Callback for the registration request. On a parsed reply it records on Register whether the
 * server accepted it and, if not, the server's ErrorCode. It also sets the submit view's finish
 * text. A transport failure only logs and sets the failure text, leaving success and errorCode as
 * they were.
 */
package com.activity;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class RegisterCallback extends RequestCallBack
{
    final Register register;

    RegisterCallback(Register register)
    {
        this.register = register;
    }

    public void onFailure(HttpException httpexception, String s)
    {
        // The log line is the exception code, a colon, then the message, e.g. "500:Internal Server
        // Error".
        Log.e("注册异常", (new StringBuilder(String.valueOf(httpexception.getExceptionCode()))).append(":").append(s).toString());
        register.submitView.setMfinishText("注册失败");
    }

    public void onSuccess(ResponseInfo responseinfo)
    {
        Log.e("连接成功", (String)responseinfo.result);
        String s = (String)responseinfo.result;
        try
        {
            JSONObject jsonobject = new JSONObject(s);
            register.success = jsonobject.getBoolean("Success");
            if (register.success)
            {
                register.submitView.setMfinishText("注册成功");
                Log.e("注册信息", "注册成功");
            } else
            {
                register.submitView.setMfinishText("注册失败");
                // Read only when Success is false. If ErrorCode is missing, getInt throws and the
                // catch below resets errorCode to 0.
                register.errorCode = jsonobject.getInt("ErrorCode");
                Log.e("注册信息", (new StringBuilder("errorcode=")).append(register.errorCode).toString());
            }
        }
        catch (JSONException jsonexception)
        {
            // An answer that is not the expected JSON counts as a failed registration.
            jsonexception.printStackTrace();
            register.success = false;
            register.errorCode = 0;
        }
    }
}
