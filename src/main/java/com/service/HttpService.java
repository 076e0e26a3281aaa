/*
 * Fetches one page of goods using the static query fields and stores it as ItemInfo objects. A
 * screen sets the school, category, page size, order and direction, starts the service, and reads
 * getResult when the handler gets its message. All fields are static, so concurrent starts share
 * and overwrite them.
 */
package com.service;

import com.http.ItemInfo;

import org.json.JSONArray;
import org.json.JSONException;

import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;

/**
 * One page of goods of a school and category, in the given order.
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
		// A null result is passed on without a copy and means the last page was empty or nothing
		// has loaded yet.
		return result == null ? null : new ArrayList(result);
	}

	@Override
	String url() {
		return "http://www.marketplace.example/getgoodslist?school=" + URLEncoder.encode(schoolName) + "&category="
				+ category + "&page=" + pageSize + "&orderby=" + orderBy + "&desc=" + desc;
	}

	/** Null when the page holds no goods. */
	@Override
	void keep(JSONArray answer) throws JSONException {
		// Null rather than an empty list lets the screen tell a page that has goods from an empty
		// page, including a failed read that became an empty array.
		List goods = null;
		if (answer.length() > 0) {
			goods = new ArrayList();
			for (int i = 0; i < answer.length(); i++) {
				goods.add(new ItemInfo(answer.getJSONObject(i)));
			}
		}
		// Assigned only after every element parses; a JSONException part way through leaves the
		// previous result in place.
		result = goods;
	}
}
