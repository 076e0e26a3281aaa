package com.service;

import android.content.Intent;
import android.os.Handler;
import android.util.Log;

import com.http.ItemInfo;

import org.json.JSONArray;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * Fetches one page of goods of a school and category, in the given order, off the main thread,
 * then sends message 0 to the handler. The result is null when the page holds none.
 */
public class HttpService extends BaseHttpService {
	private static String schoolName;
	private static int pageSize;
	private static int category;
	private static int desc;
	private static String orderBy;
	private static List result;

	public static void setSchoolName(String schoolName) {
		HttpService.schoolName = schoolName;
	}

	public static void setPageSize(int pageSize) {
		HttpService.pageSize = pageSize;
	}

	public static void setCategory(int category) {
		HttpService.category = category;
	}

	public static void setDesc(int desc) {
		HttpService.desc = desc;
	}

	public static void setOrderBy(String orderBy) {
		HttpService.orderBy = orderBy;
	}

	/** A new list each call, as the screen clears the lists it holds. */
	public static List getResult() {
		return result == null ? null : new ArrayList(result);
	}

	@Override
	public int onStartCommand(Intent intent, int flags, final int startId) {
		final String url = "http://www.marketplace.example/getgoodslist?school=" + URLEncoder.encode(schoolName)
				+ "&category=" + category + "&page=" + pageSize + "&orderby=" + orderBy + "&desc=" + desc;
		final Handler target = handler;
		new Thread(new Runnable() {
			public void run() {
				List goods = null;
				try {
					JSONArray array = new JSONArray(fetch(url));
					if (array.length() > 0) {
						goods = new ArrayList();
						for (int i = 0; i < array.length(); i++) {
							goods.add(new ItemInfo(array.getJSONObject(i)));
						}
					}
				} catch (Exception e) {
					Log.e("HttpService", url, e);
				}
				result = goods;
				target.sendEmptyMessage(0);
				stopSelf(startId);
			}
		}).start();
		return START_NOT_STICKY;
	}
}
