/*
 * Handles the user-information request for the user screen. On success it stores the email and
 * credit in owner.userInfoPrefs, replaces the first menu row with the nickname, and sends message
 * 0 so that UserListHandler refreshes the list.
 */
package com.activity;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ui.ToastHelper;
import com.user.imageview.NamedResource;

import org.json.JSONException;
import org.json.JSONObject;

class UserInfoCallback extends RequestCallBack<String> {
    final user owner;

    UserInfoCallback(user owner) {
        this.owner = owner;
    }

    @Override
    public void onFailure(HttpException exception, String message) {
        Log.e("用户信息", exception.getExceptionCode() + ":" + message);
        ToastHelper.show(owner, "\u8BF7\u68C0\u67E5\u4F60\u7684\u7F51\u7EDC");
    }

    /**
     * The user's information from the server: the first row then shows the user's nickname, and
     * "userinfo" keeps the email and credit.
     */
    @Override
    public void onSuccess(ResponseInfo<String> info) {
        try {
            JSONObject json = new JSONObject(info.result);
            // A false Success shows a toast and changes nothing, so the old first row stays.
            if (!json.getBoolean("Success")) {
                ToastHelper.show(owner, "\u8BF7\u5148\u767B\u5F55");
                return;
            }
            owner.userInfoPrefs.edit().putString("Email", json.getString("Email"))
                    .putInt("Credit", json.getInt("Credit")).commit();
            // set() replaces the first row rather than inserting one, so the menu keeps its
            // length.
            owner.menuItems.set(0, new NamedResource(json.getString("NickName"), R.drawable.user_center_header));
            // The adapter is refreshed through the handler rather than directly from here.
            owner.handler.sendEmptyMessage(0);
        } catch (JSONException e) {
            // If NickName is missing, the email and credit have already been committed but the
            // first row stays unchanged.
            Log.e("用户信息", info.result, e);
        }
    }
}
