/*
 * Handles the publish button. It copies the form fields into PublishedActivity and checks them;
 * when they pass, it uploads up to three pictures from ImageStore.bitmaps as JPEG parts, and
 * PublishedResponseHandler takes the answer. The part file names, userId + title + index + ".jpg",
 * match the list that ReleaseHandler later sends with the listing. onClick builds fileNames from
 * ImageStore.paths before submitting and calls ImageSaver.clearAll afterwards, whether or not the
 * form passed.
 */
package com.activity;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.example.testpic.ImageSaver;
import com.example.testpic.ImageStore;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.RequestParams;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class SubmitClickListener implements View.OnClickListener
{
	private List fileNames;
	final PublishedActivity activity;

	SubmitClickListener(PublishedActivity activity) {
		this.activity = activity;
		}

	private void submitPublish()
	{
		this.fileNames.clear();
		// enabled starts true and each failed check turns it off. Both checks always run, so both
		// toasts can appear.
		this.activity.enabled = true;

		this.activity.title = this.activity.titleInput.getText().toString();

		this.activity.description = this.activity.contentInput.getText().toString();

		this.activity.contactPhone = this.activity.contactInput.getText().toString();

		this.activity.contactQq = this.activity.phoneInput.getText().toString();

		this.activity.price = this.activity.priceInput.getText().toString();

		if ((TextUtils.isEmpty(this.activity.title)) || (TextUtils.isEmpty(this.activity.description)) || (TextUtils.isEmpty(this.activity.price)))
		{

			com.ui.ToastHelper.show(this.activity.getApplicationContext(), "标题或者详情或者价格都不能为空");
			this.activity.enabled = false;
		} 
		
		if ((TextUtils.isEmpty(this.activity.contactPhone)) && (TextUtils.isEmpty(this.activity.contactQq))) {
			com.ui.ToastHelper.show(this.activity.getApplicationContext(), "至少预留一种联系方式");
			this.activity.enabled = false;
		}

		if (this.activity.enabled)
		{
			SharedPreferences preferences = this.activity.getSharedPreferences("userinfo", Context.MODE_PRIVATE);
			
			// Stored login values: a missing id becomes 0, a missing token an empty string, and a
			// missing user name null.
			this.activity.userId = preferences.getInt("id", 0);
			this.activity.token = preferences.getString("Token", "");
			this.activity.username = preferences.getString("UserName", null);
			
			AsyncHttpClient client = new AsyncHttpClient();
			RequestParams requestParams = new RequestParams();
			requestParams.put("userid", this.activity.userId);
			ByteArrayInputStream imageStream = null;
			// at most three pictures are uploaded
			if (ImageStore.bitmaps.size() > 3) {
				for (int k = 0; k < 3; ++k) {
					imageStream = new ByteArrayInputStream(compressToJpeg((Bitmap)ImageStore.bitmaps.get(k)));
					requestParams.put("realeaseimg" + k, imageStream, this.activity.userId + this.activity.title + k + ".jpg");
					Log.e("flies", this.activity.userId + this.activity.title + k + ".jpg");
				}
			
			} 
			
			else {
				// With three or fewer pictures every one is sent, so a listing without pictures
				// sends only userid.
				for (int k = 0; k < ImageStore.bitmaps.size(); ++k) {
					imageStream = new ByteArrayInputStream(compressToJpeg((Bitmap)ImageStore.bitmaps.get(k)));
					requestParams.put("realeaseimg" + k, imageStream, this.activity.userId + this.activity.title + k + ".jpg");
					Log.e("flies", this.activity.userId + this.activity.title + k + ".jpg");
				}
			}
			client.post("http://www.campus-market.example/appreleaseimg", requestParams, new PublishedResponseHandler(this.activity));
		}
	}

	public byte[] compressToJpeg(Bitmap bm) {
		ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
		// Quality 100 keeps the most detail. Closing a ByteArrayOutputStream has no effect, so
		// toByteArray still returns the full bytes.
		bm.compress(Bitmap.CompressFormat.JPEG,100,byteArrayOutputStream);
		try {
			byteArrayOutputStream.flush();
			byteArrayOutputStream.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return byteArrayOutputStream.toByteArray();
	}

	public void onClick(View view) {
		this.fileNames = new ArrayList();
		for (int i = 0; i < ImageStore.paths.size(); ++i) {
			// Takes the name between the last "/" and the last ".", so "/DCIM/a.b.png" gives
			// "a.b". A path without a dot after its last slash makes substring throw.
			String str = ImageStore.paths.get(i).substring(ImageStore.paths.get(i).lastIndexOf("/") + 1, ImageStore.paths.get(i).lastIndexOf("."));
			this.fileNames.add(ImageSaver.dir + str + ".JPEG");
		}
		submitPublish();
		ImageSaver.clearAll();
	}
}
