/*
 * Robolectric tests that drive the Register, Landing, user and MainActivity screens through their
 * views and check dialogs, toasts, logs, preferences and started intents. Steps that depend on the
 * server wait through Host helpers for a dialog, log entry or row to appear. ShadowDialog and
 * ShadowToast are reset wherever a test reads the latest one a second time.
 */
package com.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import cn.pedant.SweetAlert.SweetAlertDialog;

import com.ui.SubmitView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

/** Registration, login (whose address stays hidden) and the user centre. */
@RunWith(RobolectricTestRunner.class)
public class AccountTest {

	/**
	 * Sets the text of the EditText found by id under the given root view.
	 */
	private static void type(View screen, int id, String text) {
		((EditText) screen.findViewById(id)).setText(text);
	}

	/**
	 * Builds a new Register through setup, fills all four fields and clicks the submit view, so
	 * each call starts from an empty form.
	 */
	private static Register fillRegister(String name, String email, String password, String confirm) {
		Register register = Robolectric.buildActivity(Register.class).setup().get();
		View screen = register.getWindow().getDecorView();
		type(screen, R.id.username, name);
		type(screen, R.id.email, email);
		type(screen, R.id.password, password);
		type(screen, R.id.confirm, confirm);
		register.findViewById(R.id.submitview).performClick();
		return register;
	}

	/**
	 * Waits until the latest dialog is a SweetAlertDialog and returns it; without a ShadowDialog
	 * reset between replies, the old dialog would match at once.
	 */
	private static SweetAlertDialog reply() throws Exception {
		Host.waitFor(() -> ShadowDialog.getLatestDialog() instanceof SweetAlertDialog);
		return (SweetAlertDialog) ShadowDialog.getLatestDialog();
	}

	/** Logs zhangsan in as LoginCallback would leave the login. */
	private static void logIn() {
		// Writes the login into both userinfo (id, token and user name) and user (user name and
		// token), the two preference files the tests below prepare and check.
		RuntimeEnvironment.getApplication().getSharedPreferences("userinfo", 0).edit()
				.putInt("id", 1).putString("Token", "k3Jd9QxP2mWz7LbT").putString("UserName", "zhangsan").commit();
		RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
				.putString("username", "zhangsan").putString("Token", "k3Jd9QxP2mWz7LbT").commit();
	}

	/**
	 * Builds the row at position straight from the adapter with no recycled view and returns its
	 * user_id text.
	 */
	private static String row(user centre, int position) {
		ListView list = (ListView) centre.findViewById(R.id.user_listview);
		return ((TextView) list.getAdapter().getView(position, null, list).findViewById(R.id.user_id)).getText().toString();
	}

	@Test
	public void registrationCreatesTheUserOnceAndTheDialogClosesTheScreen() throws Exception {
		Register register = fillRegister("newstudent", "new+student@campus.example", "secret12", "secret12");
		SweetAlertDialog dialog = reply();
		assertEquals("{\"Success\":true,\"ErrorCode\":0}", dialog.getContentText());
		dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
		assertTrue(register.isFinishing());

		// Reset so that reply waits for the second dialog instead of returning the first.
		ShadowDialog.reset();
		// The same user name with a different email is expected to be refused with error code 42,
		// and the screen stays open with the password field able to take focus.
		register = fillRegister("newstudent", "other@campus.example", "secret34", "secret34");
		dialog = reply();
		assertEquals("{\"Success\":false,\"ErrorCode\":42}", dialog.getContentText());
		assertEquals("注册失败", dialog.getTitleText());
		dialog.findViewById(cn.pedant.SweetAlert.R.id.confirm_button).performClick();
		assertFalse(register.isFinishing());
		assertTrue(register.findViewById(R.id.password).requestFocus());
	}

	@Test
	public void aBadFieldGetsItsErrorAndNothingIsSent() throws Exception {
		// Each row breaks one field, in field order: a short name, a malformed email, a
		// 21-character password, and a confirmation that does not match; row i expects an error on
		// fields[i].
		String[][] cases = { { "ab", "ab@campus.example", "secret12", "secret12" },
				{ "student2", "not-an-email", "secret12", "secret12" },
				{ "student3", "s3@campus.example", "123456789012345678901", "123456789012345678901" },
				{ "student4", "s4@campus.example", "secret12", "secret13" } };
		int[] fields = { R.id.username, R.id.email, R.id.password, R.id.confirm };
		for (int i = 0; i < cases.length; i++) {
			Register register = fillRegister(cases[i][0], cases[i][1], cases[i][2], cases[i][3]);
			assertNotNull(((EditText) register.findViewById(fields[i])).getError());
			// After the pause no dialog may exist, which means no request was answered.
			Host.pass(2000);
			assertNull(ShadowDialog.getLatestDialog());
		}
	}

	@Test
	public void loginRunsThroughTheNativeLibraryToItsFailurePath() throws Exception {
		Landing landing = Robolectric.buildActivity(Landing.class).setup().get();
		SubmitView button = (SubmitView) landing.findViewById(R.id.bt_landing);
		// With empty fields, a toast is expected and, after the pause, no URL log entry at all.
		button.performClick();
		assertEquals("用户名或者密码为空", ShadowToast.getTextOfLatestToast());
		Host.pass(2000);
		assertTrue(ShadowLog.getLogsForTag("URL").isEmpty());

		type(landing.getWindow().getDecorView(), R.id.et_landing_userid, "zhangsan");
		type(landing.getWindow().getDecorView(), R.id.et_landing_password, "zs123456");
		button.performClick();
		// With both fields filled, waits for the failure log tag before checking the URL log's
		// message.
		Host.waitFor(() -> !ShadowLog.getLogsForTag("登陆异常").isEmpty());
		assertEquals("nullzhangsan", ShadowLog.getLogsForTag("URL").get(0).msg);
		Host.pass(2000);
		// The 2000 ms pause outlasts SubmitView's 1500 ms run, so getShownText returns the finish
		// text set on failure.
		assertEquals("登陆失败", button.getShownText());
		assertEquals("用户名或者或者密码错误", ShadowToast.getTextOfLatestToast());

		landing.findViewById(R.id.tx_toregister).performClick();
		// Clicking the register link must start Register.
		assertEquals(Register.class.getName(), shadowOf(landing).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theUserCentreShowsTheRowsAndTheUsersInformation() throws Exception {
		// With no stored login, a prompt toast and an empty name row are expected.
		user guest = Robolectric.buildActivity(user.class).setup().get();
		assertEquals("请先登录", ShadowToast.getTextOfLatestToast());
		assertEquals("", row(guest, 1));

		// A stored user entry with a wrong token: the name row shows the stored user name while
		// the refused check brings up the prompt toast.
		RuntimeEnvironment.getApplication().getSharedPreferences("user", 0).edit()
				.putString("username", "zhangsan").putString("Token", "wrong").commit();
		// Reset so that the wait sees a toast from this screen and not the guest's.
		ShadowToast.reset();
		final user refused = Robolectric.buildActivity(user.class).setup().get();
		Host.waitFor(() -> "请先登录".equals(ShadowToast.getTextOfLatestToast()));
		assertEquals("zhangsan", row(refused, 1));

		logIn();
		final user centre = Robolectric.buildActivity(user.class).setup().get();
		ListView list = (ListView) centre.findViewById(R.id.user_listview);
		// Expects seven adapter entries, with the update row at position 6.
		assertEquals(1 + 6, list.getAdapter().getCount());
		assertEquals("检查更新", row(centre, 6));
		// Waits for the name row to change to the display name from the server, then expects the
		// fetched email to be stored in userinfo.
		Host.waitFor(() -> "张三".equals(row(centre, 1)));
		assertEquals("zhangsan@campus.example", centre.getSharedPreferences("userinfo", 0).getString("Email", null));
	}

	@Test
	public void logOutClearsTheLoginOfTheMainList() throws Exception {
		logIn();
		ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
		MainActivity main = controller.get();
		// Opens the user centre from the main screen, then clicks row 5, which is expected to log
		// out and finish the centre.
		main.findViewById(R.id.user).performClick();
		user centre = Host.next(main, user.class);
		ListView list = (ListView) centre.findViewById(R.id.user_listview);
		list.performItemClick(null, 5, 5);
		assertTrue(centre.isFinishing());
		// Takes the main screen through stop and restart so it rereads the login state; its user
		// button must then lead to Landing.
		controller.pause().stop().restart().start().resume();
		main.findViewById(R.id.user).performClick();
		assertEquals(Landing.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void checkForUpdatesDownloadsTheAppAndAsksToInstallIt() throws Exception {
		final user centre = Robolectric.buildActivity(user.class).setup().get();
		// Deleting any earlier download makes sure the length check measures the file from this
		// run.
		new File("/sdcard/YOUZI/youzi.apk").delete();
		ListView list = (ListView) centre.findViewById(R.id.user_listview);
		// Row 6 is the update row; the test waits until an activity start has been recorded.
		list.performItemClick(null, 6, 6);
		Host.waitFor(() -> shadowOf(centre).peekNextStartedActivity() != null);
		Intent install = shadowOf(centre).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, install.getAction());
		assertEquals("application/vnd.android.package-archive", install.getType());
		File apk = new File(install.getData().getPath());
		assertEquals("/sdcard/YOUZI/youzi.apk", apk.getPath());
		// The downloaded file must be the same size as the stub server's file.
		assertEquals(new File("stubs/server/youzi.apk").length(), apk.length());
		// The application's notification builder must have been created during the download.
		assertNotNull(((BaseApplication) centre.getApplication()).notificationBuilder);
		assertEquals("下载新版本完成", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void pullingTheListStretchesItsHeaderPicture() {
		user centre = Robolectric.buildActivity(user.class).setup().get();
		// The pause comes before the pull check because the header picture's height has to be
		// known once it is laid out.
		Host.pass(100);
		Host.assertPullStretches((ListView) centre.findViewById(R.id.user_listview), (ImageView) centre.findViewById(R.id.bg_img));
	}
}
