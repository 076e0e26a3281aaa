/*
 * Walks the app's launch through three paths under Robolectric: a first start that leads from the
 * splash through a three-page welcome guide to the main screen, a later start whose main list must
 * fill with goods from the server, and a start without a network where the splash only shows a
 * dialog. The "First" preference picks the path: the first test expects the guide to set it to
 * false, and the second writes false itself before launching.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.net.ConnectivityManager;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.example.common.PreferenceHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

/** The app's start from its launcher activity. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	@Test
	public void firstStartShowsTheWelcomeGuide() throws Exception {
		openActivity splash = Robolectric.buildActivity(openActivity.class).setup().get();
		// The wait is the splash delay plus a 1500 ms margin, so the splash must have finished by
		// the time of the check below.
		Host.pass(1500 + openActivity.splashDelay);
		assertTrue(splash.isFinishing());
		WelcomeActivity welcome = Host.next(splash, WelcomeActivity.class);
		ViewPager pager = (ViewPager) welcome.findViewById(R.id.vp_welcome);
		LinearLayout dots = (LinearLayout) welcome.findViewById(R.id.draw_index);
		View start = welcome.findViewById(R.id.bt_main);
		assertEquals(3, pager.getAdapter().getCount());
		assertEquals(3, dots.getChildCount());
		// On each page, only the dot with the same index may use index_chosen. For example, on
		// page 1 the dots read background, chosen, background.
		for (int page = 0; page < 3; page++) {
			pager.setCurrentItem(page);
			for (int dot = 0; dot < 3; dot++) {
				// Compares the resource each dot's background was created from, not drawable
				// objects.
				int lit = shadowOf(dots.getChildAt(dot).getBackground()).getCreatedFromResId();
				assertEquals(dot == page ? R.drawable.index_chosen : R.drawable.index_background, lit);
			}
			// The start button is visible only on the last page (index 2). INVISIBLE on pages 0
			// and 1 still keeps its space in the layout.
			assertEquals(page == 2 ? View.VISIBLE : View.INVISIBLE, start.getVisibility());
		}
		start.performClick();
		Host.next(welcome, MainActivity.class);
		// The default of true means an absent key fails the check: the guide must have written
		// false.
		assertFalse(new PreferenceHelper(welcome).getPreferences().getBoolean("First", true));
	}

	/** Also the README's start command: prints the screens it passes through. */
	@Test
	public void laterStartGoesToTheFilledMainList() throws Exception {
		// commit writes synchronously, so the flag is in place before the splash reads it during
		// setup.
		new PreferenceHelper(RuntimeEnvironment.getApplication()).getPreferences().edit().putBoolean("First", false).commit();
		openActivity splash = Robolectric.buildActivity(openActivity.class).setup().get();
		System.out.println("screen: " + splash.getLocalClassName());
		Host.pass(1500 + openActivity.splashDelay);
		final MainActivity main = Host.next(splash, MainActivity.class);
		System.out.println("screen: " + main.getLocalClassName());
		final ListView list = (ListView) main.findViewById(R.id.id_lv_main);
		// The list fills later than setup, so the test polls instead of asserting at once.
		Host.waitFor(() -> list.getVisibility() == View.VISIBLE && list.getCount() > 0);
		System.out.println("main list: " + list.getCount() + " goods from the server");
		// 23 is MarketData.PAGE_SIZE, so exactly one full first page is expected.
		assertEquals(23, list.getCount());
	}

	@Test
	public void withoutNetworkTheSplashOnlyOffersToLeave() {
		ConnectivityManager connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
		shadowOf(connectivity).setActiveNetworkInfo(null);
		openActivity splash = Robolectric.buildActivity(openActivity.class).setup().get();
		AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
		assertTrue(dialog.isShowing());
		// Even after 5000 ms no activity has started, so the dialog alone holds the app on the
		// splash.
		Host.pass(5000);
		assertEquals(null, shadowOf(splash).getNextStartedActivity());
		dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		Host.pass(0);
		assertTrue(splash.isFinishing());
	}
}
