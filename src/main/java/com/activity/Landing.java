/*
 * Login screen with account and password fields and a SubmitView whose progress-start and
 * progress-done callbacks drive the login. post() builds the request URL from the native GET()
 * prefix plus the URL-encoded username. It sends the password as a POST body field and passes the
 * response to LoginCallback. post() reads the username and password fields as they are at the
 * moment it is called, so the listener classes must set them first.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.util.Base64;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ui.SubmitView;
import com.utils.StatusBarHelper;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

public class Landing extends Activity {

	EditText accountInput;
	EditText passwordInput;
	private TextView titleView;
	SubmitView submitView;
	private LinearLayout backgroundLayout;
	String username = new String("UTF-8");
	String password;
	String encoding = new String("UTF-8");
	boolean enabled = true;
	Boolean loggedIn = false;

	/**
	 * Hashes the input's bytes in the platform default charset with SHA-512 and Base64-encodes the
	 * result without padding or line breaks. A 64-byte digest gives 86 characters. Returns null if
	 * the algorithm is unavailable.
	 */
	String sha512Base64(String input) {

		MessageDigest md = null;
		String s = null;
		try {
			md = MessageDigest.getInstance("SHA-512");
			md.update(input.getBytes());
			s = Base64.encodeToString(md.digest(), Base64.NO_PADDING | Base64.NO_WRAP);

		} catch (NoSuchAlgorithmException e) {

			e.printStackTrace();
		}
		return s;
	}

	@TargetApi(19)
	private void initStatusBar() {
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams winParams = window.getAttributes();
			final int bits = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
			winParams.flags |= bits;
			window.setAttributes(winParams);
		}
		// 设置状态栏颜色
		StatusBarHelper statusBarHelper = new StatusBarHelper(this);
		statusBarHelper.setTintEnabled(true);
		statusBarHelper.setTintResource(0);
	}

	/**
	 * Turns off the view's focusability in both modes and then requests focus on it; it is reached
	 * from outside this class through finishSubmit.
	 */
	private void resetFocus(View getFocus) {
		getFocus.setFocusable(false);
		getFocus.setFocusableInTouchMode(false);
		getFocus.requestFocus();
		getFocus.requestFocusFromTouch();
	}

	private void initSubmit() {

		submitView.setText("登陆");
		submitView.setBackColor(0xFF0097CD);
		submitView.setProgress(1.00f);
		// LoginClickListener runs when the submit progress starts and LoginDoneCallback runs when
		// it finishes; both hold this activity.
		submitView.setOnProgressStart(new LoginClickListener(this));
		submitView.setOnProgressDone(new LoginDoneCallback(this));
	}

	private void initViews() {

		accountInput = (EditText) findViewById(2131230832);
		passwordInput = (EditText) findViewById(2131230833);
		titleView = (TextView) findViewById(2131230834);
		submitView = (SubmitView) findViewById(2131230835);
		backgroundLayout = (LinearLayout) findViewById(2131230831);
		backgroundLayout.setBackgroundResource(2130837645);

	}

	/**
	 * A static bridge that lets listener classes outside this activity call the private
	 * resetFocus.
	 */
	static void finishSubmit(Landing landing, SubmitView view) {
		landing.resetFocus(view);
	}

	/**
	 * Native method from the library loaded by BaseApplication; post() uses its return value as
	 * the URL prefix and appends the encoded username to it.
	 */
	public native String GET();

	public native void GETNET();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(2130903071);
		BaseApplication.setContext(this);

		initViews();
		titleView.setOnClickListener(new OpenRegisterListener(this));
		initSubmit();
		initStatusBar();

	}

	@Override
	protected void onDestroy() {

		super.onDestroy();

	}

	public void post() {

		// The one-argument encode uses the platform default charset; for example "a b" becomes
		// "a+b".
		String username_encode = URLEncoder
				.encode(this.username);

		// 密码放在请求体中，不进网址
		String url = GET() + username_encode;
		try {

			// 日志中不输出密码
			Log.e("URL", url);
			RequestParams params = new RequestParams();
			params.addBodyParameter("password", password);
			HttpUtils http = new HttpUtils();
			http.send(HttpRequest.HttpMethod.POST, url, params,
					new LoginCallback(this));

		} catch (Exception e) {
			e.printStackTrace();

		}
	}
}
