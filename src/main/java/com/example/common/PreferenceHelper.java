/*
 * Opens the private "youzischool" preference file once per instance and hands out that same
 * object.
 */
package com.example.common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's own settings, such as "First" (true until the welcome guide has been passed).
 */
public class PreferenceHelper {
	private final SharedPreferences preferences;

	public PreferenceHelper(Context context) {
		preferences = context.getSharedPreferences("youzischool", Context.MODE_PRIVATE);
	}

	public SharedPreferences getPreferences() {
		return preferences;
	}
}
