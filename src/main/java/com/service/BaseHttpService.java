/*
 * Base for started services that fetch one JSON array over HTTP on a new thread and hand it to a
 * subclass. onStartCommand reads url() and the static handler on the calling thread, so the
 * settings and setHandler must be in place before startService. The worker thread fetches, parses,
 * calls keep, sends a message to the handler and stops this start id. A read failure is logged and
 * replaced by an empty array, so keep still runs, and the handler gets its message after both read
 * and parse failures.
 */
package com.service;

import android.app.Service;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

/**
 * A started service that fetches a list from the server off the main thread, keeps it, then
 * sends message 0 to the screen's handler.
 */
public abstract class BaseHttpService extends Service {
	/**
	 * Shared by every subclass: the last handler set receives every completion.
	 */
	static Handler handler;

	public static void setHandler(Handler handler) {
		BaseHttpService.handler = handler;
	}

	/** The address to fetch, from what was set before the start. */
	abstract String url();

	/** Keeps the server's answer, empty when none could be read. */
	abstract void keep(JSONArray answer) throws JSONException;

	/** The whole answer at url, as text. */
	private static String fetch(String url) throws IOException {
		InputStream in = new URL(url).openStream();
		// All bytes are collected before decoding, so a multibyte UTF-8 character split across two
		// reads still decodes correctly.
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buffer = new byte[4096];
		for (int n; (n = in.read(buffer)) > 0; ) {
			out.write(buffer, 0, n);
		}
		in.close();
		return out.toString("UTF-8");
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String url = url();
		// Captured now, so a later setHandler does not redirect the result of this run.
		final Handler target = handler;
		new Thread(new Runnable() {
			public void run() {
				try {
					JSONArray answer;
					try {
						answer = new JSONArray(fetch(url));
					} catch (IOException e) {
						Log.e("HttpService", url, e);
						answer = new JSONArray();
					}
					keep(answer);
				} catch (JSONException e) {
					Log.e("HttpService", url, e);
				}
				target.sendEmptyMessage(0);
				// Stopping by startId leaves the service running if a newer start arrived in the
				// meantime.
				stopSelf(startId);
			}
		}).start();
		// Not sticky: if the process is killed, the fetch is not retried.
		return START_NOT_STICKY;
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}
}
