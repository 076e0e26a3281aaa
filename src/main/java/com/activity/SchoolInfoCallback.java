/*
 * Fills quick_activity's names and subtitles from the school list answer, index for index. It then
 * sends message 0 to the activity's handler so the list is rebuilt.
 */
package com.activity;

import android.util.Log;

import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.ui.ToastHelper;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The server's schools: names and their ids (the codes the goods are listed under).
 */
class SchoolInfoCallback extends RequestCallBack<String> {
	final quick_activity quick;

	SchoolInfoCallback(quick_activity quick) {
		this.quick = quick;
	}

	public void onFailure(HttpException exception, String message) {
		Log.e("学校列表", exception.getExceptionCode() + ":" + message);
		// A network failure only shows a toast; the lists keep whatever they held.
		ToastHelper.show(quick, "\u8BF7\u68C0\u67E5\u4F60\u7684\u7F51\u7EDC");
	}

	public void onSuccess(ResponseInfo<String> info) {
		try {
			JSONArray schools = new JSONArray(info.result);
			// Both lists are cleared first, so a repeated request replaces the lists rather than
			// adding to them. The two lists must stay equal in length.
			quick.names.clear();
			quick.subtitles.clear();
			for (int i = 0; i < schools.length(); i++) {
				JSONObject school = schools.getJSONObject(i);
				quick.names.add(school.getString("Name"));
				quick.subtitles.add(school.getString("Id"));
			}
			quick.handler.sendEmptyMessage(0);
		} catch (JSONException e) {
			// A malformed answer is only logged. The lists may then be empty or partly filled, and
			// the handler is not told.
			Log.e("学校列表", info.result, e);
		}
	}
}
