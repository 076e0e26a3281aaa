/*
 * Gives code that has no Context the application object that BaseApplication.getInstance()
 * returns.
 */
package com.http;

import android.content.Context;

import com.activity.BaseApplication;

/**
 * The application's context, for code that holds no context of its own.
 */
public class ContextHolder {

	public static Context getContext() {
		return BaseApplication.getInstance();
	}
}
