/*
 * Handles the answer to the login request for Landing. Every path sets landing.loggedIn and puts a
 * result text on the submit view, and a successful login is also stored in two preference files.
 * LoginDoneCallback later reads loggedIn to choose its path, so no branch here may leave it unset.
 */
package com.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import org.json.JSONException;
import org.json.JSONObject;

class LoginCallback extends RequestCallBack<String> {
    final Landing landing;

    LoginCallback(Landing landing) {
        this.landing = landing;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
        // A transport failure gets the same text as a refused login, so the screen does not tell
        // the two apart.
        Log.e("登陆异常", exception.getExceptionCode() + ":" + message);
        landing.loggedIn = false;
        landing.submitView.setMfinishText("\u767B\u9646\u5931\u8D25");
    }

    /**
     * A successful answer keeps the login where the other screens read it: "userinfo" id, Token
     * and UserName, "user" username and Token.
     */
    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject json = new JSONObject(info.result);
            // A missing or non-boolean "Success" throws and lands in the catch below, which counts
            // as a failed login.
            landing.loggedIn = json.getBoolean("Success");
            if (landing.loggedIn) {
                String token = json.getString("Token");
                String userName = json.getString("UserName");
                SharedPreferences.Editor userinfo = landing.getSharedPreferences("userinfo", Context.MODE_PRIVATE).edit();
                // Every field, including Id, is read before the first commit(). A missing field
                // therefore throws before anything is written, and commit() writes synchronously
                // before returning.
                userinfo.putInt("id", json.getInt("Id")).putString("Token", token).putString("UserName", userName).commit();
                SharedPreferences.Editor user = landing.getSharedPreferences("user", Context.MODE_PRIVATE).edit();
                user.putString("username", userName).putString("Token", token).commit();
                landing.submitView.setMfinishText("\u767B\u9646\u6210\u529F");
            } else {
                landing.submitView.setMfinishText("\u767B\u9646\u5931\u8D25");
            }
        } catch (JSONException e) {
            // This is also reached when Success was true but Token, UserName or Id was missing. In
            // that case nothing has been committed, and loggedIn is put back to false.
            landing.loggedIn = false;
            landing.submitView.setMfinishText("\u767B\u9646\u5931\u8D25");
        }
    }
}
