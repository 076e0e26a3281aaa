/*
 * At launch, chooses between a no-network dialog and a fading splash. Before that, it reads
 * firstRun from the "First" setting.
 */
package com.activity;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;

import com.example.common.PreferenceHelper;

/**
 * The splash: its animation ends in SplashAnimationListener, which opens the welcome guide on the
 * first start and the main list after that. Without a network it only offers to leave.
 */
public class openActivity extends Activity {
	static int splashDelay = 500;
	boolean firstRun;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		setContentView(R.layout.openacitivty);
		// A missing "First" value defaults to true, so a fresh install counts as the first run.
		firstRun = new PreferenceHelper(this).getPreferences().getBoolean("First", true);
		ConnectivityManager connectivity = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo network = connectivity.getActiveNetworkInfo();
		// getActiveNetworkInfo() returns null when no network is active, so both checks are
		// needed.
		if (network == null || !network.isConnected()) {
			// The dialog cannot be cancelled, so its exit button is the only way on. The return
			// below means the splash never starts.
			new AlertDialog.Builder(this).setTitle("网络不可用").setMessage("请检查你的网络")
					.setCancelable(false).setPositiveButton("退出", new ExitDialogListener(this)).show();
			return;
		}
		View splash = findViewById(R.id.open_layout);
		// The splash fades from 30% to full opacity over 1.5 seconds, and the listener's end
		// callback moves on to the next screen.
		Animation animation = new AlphaAnimation(0.3f, 1.0f);
		animation.setDuration(1500);
		animation.setAnimationListener(new SplashAnimationListener(this));
		splash.startAnimation(animation);
	}
}
