/*
 * Runs the sign-up screen. The submit view's start callback validates the username, email and
 * password fields, and only when all pass does post() hash both passwords with SHA-512 and send a
 * POST through xUtils. The ready flag blocks repeated submits: it is cleared when a submit starts
 * and set again after a failed check or when the error dialog is confirmed, while the success
 * dialog finishes the activity instead. The server's JSON answer decides which dialog showResult
 * builds.
 */
package com.activity;

import android.annotation.TargetApi;
import android.app.Activity;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Base64;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import cn.jpush.android.api.JPushInterface;
import cn.pedant.SweetAlert.SweetAlertDialog;

import com.lidroid.xutils.HttpUtils;
import com.lidroid.xutils.exception.HttpException;
import com.lidroid.xutils.http.RequestParams;
import com.lidroid.xutils.http.ResponseInfo;
import com.lidroid.xutils.http.callback.RequestCallBack;
import com.lidroid.xutils.http.client.HttpRequest;
import com.ui.DoneCallback;
import com.ui.SubmitCallback;
import com.ui.SubmitView;
import com.utils.StatusBarHelper;

import org.json.JSONException;
import org.json.JSONObject;

import java.net.URLEncoder;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.regex.Pattern;

public class Register extends Activity
{
	/**
	 * False while a submit is in flight, so another tap on the submit view is ignored.
	 */
	boolean ready = true;
	int retryCount = 0;
	Boolean flagged = false;
	String username = new String("UTF-8");
	String rawPassword = new String("UTF-8");
	String rawConfirm = new String("UTF-8");
	String email = new String("UTF-8");
	String hashedPassword = new String("UTF-8");
	String hashedConfirm = new String("UTF-8");
	String requestQuery = new String("UTF-8");
	EditText usernameInput;
	EditText emailInput;
	EditText passwordInput;
	EditText confirmInput;
	SubmitView submitView;
	EditText nicknameInput;
	String nickname;
	boolean success;
	int errorCode;

	/**
	 * Lets code outside this class reach the private clearFocus.
	 */
	static void finishSubmit(Register register, SubmitView view) {
		register.clearFocus(view);
	}

	final native void GETNET_REGISTER();

	private native String GET_REGISTER();

	// SHA-512 of the text, Base64 without padding or line breaks.
	private String hashPassword(String text)
	{
		// The 64-byte digest encodes to 86 characters without padding, where padded Base64 would
		// be 88 characters ending in "==". getBytes uses the platform's default charset, and the
		// result stays null if SHA-512 is unavailable.
		String pass = null;
		try {
			MessageDigest md = MessageDigest.getInstance("SHA-512");
			md.update(text.getBytes());
			byte[] b = md.digest();
			pass = Base64.encodeToString(b, Base64.NO_PADDING|Base64.NO_WRAP);
		} catch (NoSuchAlgorithmException e) {
			e.printStackTrace();
		}
		return pass;
	}

	@TargetApi(19)
	private void setupStatusBar() {
		// The translucent flag exists only from KitKat on, but the tint helper below runs on every
		// version.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			Window window = getWindow();
			WindowManager.LayoutParams params = window.getAttributes();
			// translucent status bar
			params.flags = (WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS | params.flags);
			window.setAttributes(params);
		}
		StatusBarHelper statusBarHelper = new StatusBarHelper(this);
		statusBarHelper.setTintEnabled(true);
		statusBarHelper.setTintResource(0);
	}

	// Drops the view's focus; it stays as focusable as it was.
	private void clearFocus(View focusView) {
		boolean focusable = focusView.isFocusable();
		boolean focusableInTouchMode = focusView.isFocusableInTouchMode();
		focusView.setFocusable(false);
		focusView.setFocusableInTouchMode(false);
		focusView.requestFocus();
		focusView.requestFocusFromTouch();
		focusView.setFocusable(focusable);
		focusView.setFocusableInTouchMode(focusableInTouchMode);
	}

	final void showResult(String result, boolean isSuccess)
	{
		// The dialog type and title follow isSuccess, and the dialog cannot be cancelled, so its
		// confirm button is the only way out; on failure that button is what sets ready back to
		// true.
		SweetAlertDialog dialog = new SweetAlertDialog(this, isSuccess ? SweetAlertDialog.SUCCESS_TYPE : SweetAlertDialog.ERROR_TYPE);
		dialog.setContentText(result);
		dialog.setConfirmText("确定");
		dialog.setCancelable(false);

		if (isSuccess) {
			dialog.setTitleText("注册成功");
			dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
			{
				public void onClick(SweetAlertDialog dialog)
				{
					dialog.dismiss();
					// Success ends the screen rather than re-enabling submit.
					Register.this.finish();
				}
			});
		} else {
			dialog.setTitleText("注册失败");
			dialog.setConfirmClickListener(new SweetAlertDialog.OnSweetClickListener()
			{
				public void onClick(SweetAlertDialog dialog)
				{
					Register.this.clearFocus(Register.this.passwordInput);
					Register.this.clearFocus(Register.this.emailInput);
					Register.this.ready = true;
					dialog.dismiss();
				}
			});
		}

		dialog.show();
	}

	private void setupSubmitButton() {
		this.submitView.setText("注册");
		this.submitView.setBackColor(-16738355);
		this.submitView.setProgress(1.0F);

		this.submitView.setOnProgressStart(new SubmitCallback()
		{
			public void onSubmit()
			{
				if (!Register.this.ready) {
					return;
				}
				Register.this.ready = false;
				boolean usernameValid = false;
				String input = Register.this.usernameInput.getText().toString();
				// Usernames are 5 to 25 letters, digits, underscores or hyphens: "ab_12" passes,
				// while "abcd" and "ab.cde" fail.
				if (!Pattern.matches("[0-9a-zA-Z_-]{5,25}", input)) {
					Register.this.usernameInput.setError("邮箱格式不正确");
				} else {
					usernameValid = true;
					Register.this.username = input;
				}

				boolean emailValid = false;
				input = Register.this.emailInput.getText().toString();
				// A failed check only marks the field; whether to send is decided further down,
				// once every field has been read.
				if (!Pattern.matches("^[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+(?:\\.[a-zA-Z0-9!#$%&'*+/=?^_`{|}~-]+)*@(?:[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?\\.)+[a-zA-Z0-9](?:[a-zA-Z0-9-]*[a-zA-Z0-9])?$", input)) {
					Register.this.emailInput.setError("邮箱格式不正确");
				} else {		
					Register.this.email = input;
					emailValid = true;
				}

				input = Register.this.passwordInput.getText().toString();
				// An overlong password gets its error and is not stored, and the length test is
				// repeated below so the request is not sent.
				if (input.length() > 20) {
					Register.this.passwordInput.setError("过长的密码 (20 字符上限)");
				} else {
					Register.this. rawPassword = input;
				}

				String confirm = Register.this.confirmInput.getText().toString();
				// Checks run in a fixed priority: an empty password, then a mismatch with the
				// confirmation, then any earlier failure. Only when none applies is the request
				// sent.
				if (input.isEmpty()) {
					Register.this.passwordInput.requestFocusFromTouch();
				} else if (input.equals(confirm) == false) {
					Register.this.confirmInput.setError("密码不匹配");
				} else if ((input.length() > 20) || (emailValid == false) || (usernameValid == false)) {
					Register.this.usernameInput.requestFocusFromTouch();
				} else {
					Register.this. rawConfirm =  confirm;
					Register.this.post();
					// ready again once the answer's dialog is confirmed
					return;
				}
				// Every path that did not send the request reopens submitting here.
				Register.this. ready = true;

			}
		});

		// Clears flagged when the submit view reports its progress done.
		this.submitView.setOnProgressDone(new DoneCallback() {
			public void onResult() {
				Register.this. flagged = false;
			}
		});
	}

	private void bindViews() {
		this.usernameInput = ((EditText)findViewById(R.id.username));
		this.passwordInput = ((EditText)findViewById(R.id.password));
		this.confirmInput = ((EditText)findViewById(R.id.confirm));
		this.emailInput = ((EditText)findViewById(R.id.email));
		this.submitView = ((SubmitView)findViewById(R.id.submitview));
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.register);
		BaseApplication.setContext(this);
		// bindViews must run after setContentView, since it looks the fields up in that layout,
		// and before setupSubmitButton, which uses submitView.
		bindViews();
		setupSubmitButton();
		setupStatusBar();
	}

	protected void onPause()
	{
		super.onPause();
		JPushInterface.onPause(this);
	}

	protected void onResume()
	{
		super.onResume();
		JPushInterface.onResume(this);
	}

	public void post() {
		hashedPassword = hashPassword(rawPassword);

		hashedConfirm = hashPassword(rawConfirm);
		
		requestQuery = GET_REGISTER() + username + "&password=" + hashedPassword + "&password_confirm=" + hashedConfirm + "&email=" + email;

		try {
			// Only the username and email travel in the query string, each URL-encoded with the
			// one-argument encoder, which uses the platform default charset.
			StringBuffer urlBuilder = new StringBuffer("https://www.campus-market.example/appregister?username=");
			urlBuilder.append(URLEncoder.encode(username));
			urlBuilder.append("&email=");
			urlBuilder.append(URLEncoder.encode(email));

			String url = urlBuilder.toString();

			RequestParams params = new RequestParams();
			// 密码放在请求体中，不进网址
			params.addBodyParameter("password", hashedPassword);
			params.addBodyParameter("password_confirm", hashedConfirm);
			HttpUtils utils = new HttpUtils();
			if (TextUtils.isEmpty(url)) { 
				return ;
			}
			// Both callbacks end in showResult, so any answer or network failure produces a
			// dialog, and the ready flag is handled there.
			utils.send(HttpRequest.HttpMethod.POST, url, params, new RequestCallBack<String>() {
				public void onFailure(HttpException exception, String original) {
					Register.this.showResult("retry later!", false);
				}

				public void onSuccess(ResponseInfo info) {
					String answer = (String)info.result;
					try {
						// A body that is not JSON or lacks a boolean "Success" counts as a
						// failure, and the raw body is shown as the dialog text either way.
						Register.this.success = new JSONObject(answer).getBoolean("Success");
					} catch (JSONException e) {
						Register.this.success = false;
					}
					Register.this.showResult(answer, Register.this.success);
				}
			});
		}
		catch (Exception e)
		{	
			// An exception while building or queuing the request is only logged, and no dialog is
			// shown for it.
			e.printStackTrace();
		}
	}
}
