/*
 * Sets up process-wide state when the app starts. onCreate initialises push messaging and stores
 * this Application, the creating thread's id and a Handler in statics, then broadcasts a request
 * naming this package for faster downloads. Each activity puts itself into the static context
 * through setContext, so other code can reach the screen that was created most recently.
 */
package com.activity;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;

import cn.jpush.android.api.JPushInterface;

import com.lidroid.xutils.HttpUtils;

public class BaseApplication extends Application {

	public static int threadId;
	private static BaseApplication instance;

	private static Handler handler;
	public static Context context = null;
	protected NotificationManager notificationManager;
	protected Notification.Builder notificationBuilder;

	public static void setContext(Context context) {
		BaseApplication.context = context;
	}

	/**
	 * Returns the Application stored by onCreate, typed as Context; it is null until onCreate has
	 * run.
	 */
	public static Context getInstance() {

		return instance;
	}

	public void downloadApk() {

		HttpUtils http = new HttpUtils();
		// Writes the download to a fixed path on external storage; ApkDownloadCallback, which
		// holds this Application, receives the result.
		http.download("https://www.campus-market.example/a_app",
				"/sdcard/YOUZI/youzi.apk", true, false,
				new ApkDownloadCallback(this));
	}

	@Override
	public void onCreate() {

		super.onCreate();

		JPushInterface.setDebugMode(true);
		JPushInterface.init(this);
		instance = this;
		// Application.onCreate runs on the main thread, so threadId records the main thread's id.
		threadId = android.os.Process.myTid();
		handler = new Handler();
		
		// 请求系统加速本应用的下载
		
		Intent speedDown = new Intent();
		speedDown.setAction("android.intent.action.BOOST_DOWNLOADING");
		speedDown.putExtra("package_name","com.activity.youzischool");
		speedDown.putExtra("enabled", true);
		// getInstance() is already set two lines above, so the broadcast goes out through this
		// Application.
		getInstance().sendBroadcast(speedDown);


	}


	static {

		// Runs when the class is first loaded, which happens at process start, so the native
		// library is in place before any activity calls native methods such as Landing.GET.
		System.loadLibrary("youzi");
	}
}
