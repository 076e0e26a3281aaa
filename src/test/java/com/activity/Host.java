/*
 * Drives the Android side of these Robolectric tests: it opens the activity another screen
 * started, runs started services, and advances the main looper. waitFor alternates runServices
 * with idling the main looper, so a service's reply posted to the main thread, and any service
 * that reply starts, get their turn in the next round. pass only advances the main looper and
 * never runs services.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.widget.ImageView;
import android.widget.ListView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.concurrent.Callable;

/**
 * What Android does for the app under Robolectric: starts the activities and services it asks
 * for, and runs the main thread while the stand-in server answers.
 */
class Host {

	/** Starts the activity that from asked for last, which must be of that class. */
	static <T extends Activity> T next(Activity from, Class<T> type) {
		// Taking the intent removes it from the queue, so a second call for the same start finds
		// nothing and fails the assertion below.
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertNotNull("no activity started by " + from, intent);
		assertEquals(type.getName(), intent.getComponent().getClassName());
		// Building with the recorded intent passes its extras on; setup takes the activity through
		// create, start and resume.
		return Robolectric.buildActivity(type, intent).setup().get();
	}

	/** Runs each service the app started, as Android does. */
	static void runServices() {
		Intent intent;
		// The queue is polled again after each service runs, so services started from
		// onStartCommand also run in this call until none is left.
		while ((intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService()) != null) {
			try {
				Class<? extends Service> type = Class.forName(intent.getComponent().getClassName()).asSubclass(Service.class);
				Robolectric.buildService(type, intent).create().startCommand(0, 1);
			} catch (ClassNotFoundException e) {
				throw new AssertionError(e);
			}
		}
	}

	/** Runs services and the main thread until the condition holds (at most 10 s). */
	static void waitFor(Callable<Boolean> condition) throws Exception {
		long end = System.currentTimeMillis() + 10000;
		while (true) {
			runServices();
			// Idling after the services runs what they posted to the main thread before the
			// condition is checked.
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.call()) {
				return;
			}
			// The deadline is checked after the condition, so a condition met in the last round
			// still passes.
			if (System.currentTimeMillis() > end) {
				throw new AssertionError("timed out");
			}
			Thread.sleep(20);
		}
	}

	/** Pulls the list down at its top and lets go: its header picture stretches, then springs back. */
	static void assertPullStretches(ListView list, ImageView picture) {
		int height = picture.getHeight();
		assertTrue(height > 0);
		long t = SystemClock.uptimeMillis();
		list.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0));
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, 110, 0));
		// The finger goes 200 px further down after the small first move; the header picture is
		// expected to grow by exactly 100 px.
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, 310, 0));
		pass(20);
		assertEquals(height + 100, picture.getHeight());
		list.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, 310, 0));
		// 500 ms lets the spring-back finish before the height is compared with the starting one.
		pass(500);
		assertEquals(height, picture.getHeight());
	}

	/** Lets time pass on the main thread (animations, delayed messages). */
	static void pass(long millis) {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
	}
}
