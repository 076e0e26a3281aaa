/*
 * Asks the launcher, by broadcast, to add a shortcut that bears the app's name and opens
 * openActivity. All the work happens in the constructor.
 */
package com.example.common;

import android.content.Context;
import android.content.Intent;

import com.activity.R;
import com.activity.openActivity;

/**
 * First start: puts the app's shortcut on the launcher.
 */
public class StartupHelper {

	public StartupHelper(Context context) {
		Intent launch = new Intent(context, openActivity.class);
		launch.setAction(Intent.ACTION_MAIN);
		Intent shortcut = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_NAME, context.getString(R.string.app_name));
		shortcut.putExtra(Intent.EXTRA_SHORTCUT_INTENT, launch);
		// false asks the launcher not to add a second shortcut when one already exists.
		shortcut.putExtra("duplicate", false);
		context.sendBroadcast(shortcut);
	}
}
