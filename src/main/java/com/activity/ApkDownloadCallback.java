/*
 * Handles the xUtils download of an update package. Each progress callback posts a notification
 * with id 0 through the manager and builder kept on BaseApplication. A failure shows a toast.
 * Success opens the package installer on a fixed file path and cancels that notification.
 * onSuccess relies on onLoading having run at least once, because only onLoading sets the
 * application's notificationManager.
 */
package com.activity;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.http.ContextHolder;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;

import java.io.File;

class ApkDownloadCallback extends RequestCallBack<File>
{
	final BaseApplication application;

	ApkDownloadCallback(BaseApplication application) {
		this.application = application;
	}

	public void onFailure(HttpException exception, String message)
	{
		Toast.makeText(ContextHolder.getContext(), "更新失败，请检查网络", Toast.LENGTH_SHORT).show();
	}

	public void onLoading(long total, long current, boolean isUploading) {
		super.onLoading(total, current, isUploading);

		// A new manager and builder are made on every progress tick and stored on the application.
		// The sizes are cast to int, and because the indeterminate flag is true the bar animates
		// instead of showing current out of total.
		this.application.notificationManager  = ((NotificationManager)ContextHolder.getContext().getSystemService(Context.NOTIFICATION_SERVICE));
		this.application.notificationBuilder = new Notification.Builder(ContextHolder.getContext());
		this.application.notificationBuilder.setSmallIcon(R.drawable.ic_no).setTicker("Notification").setWhen(System.currentTimeMillis()).setContentTitle("版本更新中").setProgress((int)total, (int)current, true).setAutoCancel(true);
		this.application.notificationManager.notify(0, this.application.notificationBuilder.getNotification());
	}

	public void onSuccess(ResponseInfo info)
	{
		Toast.makeText(ContextHolder.getContext(), "下载新版本完成", Toast.LENGTH_SHORT).show();
		// The installer always gets this fixed path, not the file from the response, so the
		// download must have been saved there.
		File file = new File("/sdcard/YOUZI/youzi.apk");
		Intent intent = new Intent(Intent.ACTION_VIEW);
		intent.setDataAndType(Uri.fromFile(file), "application/vnd.android.package-archive");
		BaseApplication.context.startActivity(intent);
		this.application.notificationManager.cancel(0);
	}
}
