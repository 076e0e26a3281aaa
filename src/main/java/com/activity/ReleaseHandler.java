/*
 * Sends the listing itself once a message with what 5 arrives. Every listing field from
 * PublishedActivity goes into the query string, the session token goes in the body, and
 * PublishResponseHandler receives the answer. Any other message is ignored.
 */
package com.activity;

import android.os.Handler;
import android.os.Message;

import com.example.testpic.ImageStore;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

class ReleaseHandler extends Handler
{
	
	final PublishedActivity activity;

	ReleaseHandler(PublishedActivity activity) {
		this.activity = activity;
	}

	// Escapes a value for the query string.
	private static String encode(String value)
	{
		// A null value stays null and is later concatenated as the text "null". UTF-8 is a
		// required charset, so the fallback to the raw value does not happen in practice.
		if (value == null) {
			return null;
		}
		try {
			return URLEncoder.encode(value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			return value;
		}
	}

	public void handleMessage(Message message)
	{
		if (message.what == 5)
		{
			
			AsyncHttpClient asyncHttpClient = new AsyncHttpClient();
			RequestParams requestParams = new RequestParams();
			
			String fileNames = "";

			// names of the uploaded pictures, at most three; none without pictures
			if (ImageStore.bitmaps.size() == 1) {
				// Names follow userId + title + index + ".jpg", the same names the image upload
				// used; userId 42, title "Bike" and two pictures give "42Bike0.jpg;42Bike1.jpg".
				fileNames = fileNames + this.activity.userId + this.activity.title + 0 + ".jpg";
			} else if (ImageStore.bitmaps.size() == 2) {
				fileNames = fileNames + this.activity.userId + this.activity.title + 0 + ".jpg" + ";" + this.activity.userId + this.activity.title + 1 + ".jpg";
			}
			else if (ImageStore.bitmaps.size() > 2)
			{
				fileNames = fileNames + this.activity.userId + this.activity.title + 0 + ".jpg" + ";" + this.activity.userId + this.activity.title + 1 + ".jpg" + ";" + this.activity.userId + this.activity.title + 2 + ".jpg";
			}

			// categoryId and schoolId are appended unencoded, and dao is always 0. The joined file
			// names are encoded, so each ";" becomes %3B.
			String url = "https://www.campus-market.example/appreleaseerhuo?title=" + encode(this.activity.title) + "&description=" + encode(this.activity.description) + "&position=" + encode(this.activity.schoolName) + "&price=" + encode(this.activity.price) + "&categoryid=" + this.activity.categoryId + "&dao=" + 0 + "&phone=" + encode(this.activity.contactPhone) + "&qq=" + encode(this.activity.contactQq) +  "&school=" + this.activity.schoolId + "&username=" + encode(this.activity.username) + "&filename=" + encode(fileNames);
			// the session token goes in the body, not the address
			requestParams.put("token", this.activity.token);
			asyncHttpClient.post(url, requestParams, new PublishResponseHandler(this.activity));
		}
	}
}
