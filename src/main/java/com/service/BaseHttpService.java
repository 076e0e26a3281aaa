package com.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A started service that fetches from the server and tells the screen's handler when done.
 */
public abstract class BaseHttpService extends Service {
	static Handler handler;

	public static void setHandler(Handler handler) {
		BaseHttpService.handler = handler;
	}

	/** The whole answer at url, as text. */
	static String fetch(String url) throws IOException {
		InputStream in = new URL(url).openStream();
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
