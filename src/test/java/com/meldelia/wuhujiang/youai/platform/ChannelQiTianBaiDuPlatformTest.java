/*
 * Tests the BDGameSDK adapter end to end through GameActivity's message handler, with BDGameSDK
 * answering at once and logging each call. Results are read in three ways: what Lua functions were
 * handed (Game.lua), what the SDK classes logged (Game.logged), and Robolectric shadows for
 * dialogs, toasts, alarms, the vibrator, the clipboard and process kills. Each test starts fresh.
 * setInitResult and setLoginResult choose the next answers, and the SDK's saved listeners are
 * fired directly to act out account changes and expired sessions.
 */
package com.meldelia.wuhujiang.youai.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlarmManager;
import android.app.AlertDialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Looper;
import android.os.Process;
import android.os.Vibrator;
import android.view.KeyEvent;

import com.baidu.gamesdk.BDGameSDK;
import com.meldelia.wuhujiang.Game;
import com.meldelia.wuhujiang.GameActivity;
import com.meldelia.wuhujiang.message.SDKMsgHandler;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlarmManager;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowProcess;
import org.robolectric.shadows.ShadowToast;

/** The Baidu channel adapter, driven by messages as the game's scripts send them. */
@RunWith(RobolectricTestRunner.class)
public class ChannelQiTianBaiDuPlatformTest {
	private GameActivity activity;

	@Before
	public void start() throws Exception {
		activity = Game.start();
	}

	private void login(int luaFunction) {
		Game.post(SDKMsgHandler.OPEN_PLATFORM_LOGIN_PANEL, Game.callback(luaFunction));
	}

	/**
	 * getLatestAlertDialog returns the last dialog shown even after it is dismissed, so isShowing
	 * is checked as well as the exit title.
	 */
	private AlertDialog exitPrompt() {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertTrue(dialog != null && dialog.isShowing());
		assertEquals("退出游戏", shadowOf(dialog).getTitle().toString());
		return dialog;
	}

	private void click(AlertDialog dialog, int button) {
		dialog.getButton(button).performClick();
		// Idles the main looper so the click handlers, and whatever they post, have run before the
		// caller asserts.
		shadowOf(Looper.getMainLooper()).idle();
	}

	private void assertGameEnded() {
		assertTrue(activity.isFinishing());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	/**
	 * A restart is an alarm that opens GameActivity about 100 ms later: with before=1000 the
	 * trigger must lie between 1100 and now+100, and the process must have been killed.
	 */
	private void assertRestarted(long before) {
		ShadowAlarmManager alarms = shadowOf((AlarmManager) activity.getSystemService(Context.ALARM_SERVICE));
		ShadowAlarmManager.ScheduledAlarm alarm = alarms.peekNextScheduledAlarm();
		assertTrue(alarm.triggerAtTime >= before + 100 && alarm.triggerAtTime <= System.currentTimeMillis() + 100);
		assertEquals(GameActivity.class.getName(),
				shadowOf(alarm.operation).getSavedIntent().getComponent().getClassName());
		assertTrue(ShadowProcess.wasKilled(Process.myPid()));
	}

	@Test
	public void loginSendsTheBaiduAccountToLua() throws Exception {
		login(5);
		JSONObject data = Game.lua(5).get(0);
		assertEquals("56", data.getString("sdktype"));
		assertEquals(BDGameSDK.getLoginAccessToken(), data.getString("token"));
		assertEquals("36", data.getString("timestamp"));
		assertEquals(BDGameSDK.getLoginUid(), data.getString("openid"));
		assertEquals("4291794", data.getString("other"));
		assertTrue(Game.logged("BDGameSDK").contains("showFloatView"));
		// Login must also register both listeners, which later tests fire directly.
		assertTrue(BDGameSDK.changeAccountListener != null && BDGameSDK.sessionInvalidListener != null);
	}

	@Test
	public void loginOpensOnlyWithACallbackAndAfterInitSucceeded() throws Exception {
		// A login message without luaCallbackFunction opens no BDGameSDK login.
		Game.post(SDKMsgHandler.OPEN_PLATFORM_LOGIN_PANEL, new Bundle());
		assertFalse(Game.logged("BDGameSDK").stream().anyMatch(m -> m.startsWith("login")));

		// The second start's init answers -1, so the login asked for next gets no Lua answer until
		// the saved init listener reports 0 and the main looper runs the deferred login.
		BDGameSDK.setInitResult(-1);
		Game.start();
		login(5);
		assertTrue(Game.lua(5).isEmpty());
		BDGameSDK.initListener.onResponse(0, "init", null);
		shadowOf(Looper.getMainLooper()).idle();
		assertEquals(1, Game.lua(5).size());
	}

	@Test
	public void loginFailureAsksToExitOnceResumed() {
		// A failed login shows the exit prompt; cancelling dismisses it and keeps the game
		// running.
		BDGameSDK.setLoginResult(-20);
		login(5);
		AlertDialog dialog = exitPrompt();
		click(dialog, DialogInterface.BUTTON_NEGATIVE);
		assertFalse(dialog.isShowing());
		assertFalse(activity.isFinishing());

		BDGameSDK.setLoginResult(-1);
		// While the activity is paused, a failed login must not show a new prompt: the latest
		// dialog is still the one dismissed above.
		Game.controller.pause();
		login(5);
		assertEquals(dialog, ShadowAlertDialog.getLatestAlertDialog());
		Game.controller.resume();
		// Resuming shows the deferred prompt, and confirming it finishes the activity and kills
		// the process.
		click(exitPrompt(), DialogInterface.BUTTON_POSITIVE);
		assertGameEnded();
	}

	@Test
	public void payOrdersCoinsAndShowsTheResult() {
		login(5);
		Game.post(SDKMsgHandler.OPEN_SDK_PAY, "serverId", "3", "amount", "6", "roleId", "1001");
		// The order text comes from PayOrderInfo.toString. The regex expects amount 6 to give 600
		// cents and a product of 60 coins, extInfo to be serverId_roleId_ followed by digits, and
		// cpUid to be the login uid.
		String order = Game.logged("BDGameSDK").stream().filter(m -> m.startsWith("pay ")).findFirst().get();
		assertTrue(order, order.matches("pay order=\\S+ productName=60金币 totalPriceCent=600 ratio=1 "
				+ "extInfo=3_1001_\\d+ cpUid=" + BDGameSDK.getLoginUid()));
		// BDGameSDK.pay always answers -31 with "not paid", and that text is toasted after the
		// failure prefix.
		assertEquals("支付失败：not paid", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void switchAccountLogsOutAndClearsTheSwitchCallback() {
		login(5);
		Game.post(SDKMsgHandler.SET_SWITCH_CALL_BACK, Game.callback(9));
		Game.post(SDKMsgHandler.Switch_Account, new Bundle());
		// BDGameSDK.logout clears the uid.
		assertNull(BDGameSDK.getLoginUid());
		long before = System.currentTimeMillis();
		// After the switch, an expired session restarts the app instead of calling Lua function 9,
		// which shows that the switch cleared the callback.
		BDGameSDK.sessionInvalidListener.onResponse(0, "session", null);
		assertRestarted(before);
	}

	@Test
	public void sessionInvalidGoesToTheSwitchCallbackOnceThenRestarts() throws Exception {
		login(5);
		Game.post(SDKMsgHandler.SET_SWITCH_CALL_BACK, Game.callback(9));
		// The non-zero result is ignored. The first 0 goes to Lua function 9 with the current
		// account and causes no restart; the second 0, with the callback used up, restarts the
		// app.
		BDGameSDK.sessionInvalidListener.onResponse(-1, "ignored", null);
		BDGameSDK.sessionInvalidListener.onResponse(0, "session", null);
		shadowOf(Looper.getMainLooper()).idle();
		List<JSONObject> calls = Game.lua(9);
		assertEquals(1, calls.size());
		assertEquals("56", calls.get(0).getString("sdktype"));
		assertEquals(BDGameSDK.getLoginUid(), calls.get(0).getString("openid"));
		assertEquals(BDGameSDK.getLoginAccessToken(), calls.get(0).getString("token"));
		assertTrue(calls.get(0).getString("timestamp").matches("\\d+"));
		assertFalse(ShadowProcess.wasKilled(Process.myPid()));

		long before = System.currentTimeMillis();
		BDGameSDK.sessionInvalidListener.onResponse(0, "session", null);
		assertEquals(1, Game.lua(9).size());
		assertRestarted(before);
	}

	@Test
	public void accountChangeRestartsOrAsksToExit() {
		login(5);
		// Each of these codes shows the exit prompt, which is dismissed before the next one; only
		// 0 leads to a restart.
		for (int code : new int[] { -21, -20, -5 }) {
			BDGameSDK.changeAccountListener.onResponse(code, "change", null);
			click(exitPrompt(), DialogInterface.BUTTON_NEGATIVE);
		}
		long before = System.currentTimeMillis();
		BDGameSDK.changeAccountListener.onResponse(0, "change", null);
		assertRestarted(before);
	}

	@Test
	public void lifecycleReachesTheAdapterAndTheBaiduSdk() {
		ShadowLog.clear();
		// After one pass the ad page has logged all four calls, while analytics and BDGameSDK have
		// logged only pause and resume.
		Game.controller.pause().resume().stop().destroy();
		assertEquals(Arrays.asList("onPause", "onResume", "onStop", "onDestroy"), Game.logged("ActivityAdPage"));
		assertEquals(Arrays.asList("onPause", "onResume"), Game.logged("ActivityAnalytics"));
		assertEquals(Arrays.asList("onPause", "onResume"), Game.logged("BDGameSDK"));
	}

	@Test
	public void aKeyOpensTheBaiduExitAndEndsTheGame() {
		// true means the adapter consumed the back key; BDGameSDK.gameExit calls its exit listener
		// at once, and that ends the game.
		assertTrue(activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
		assertTrue(Game.logged("BDGameSDK").contains("gameExit"));
		assertGameEnded();
	}

	@Test
	public void vibratesFor100Milliseconds() {
		Game.post(SDKMsgHandler.Notify_Vibrate, new Bundle());
		// Notify_Vibrate needs no data and always vibrates for 100 ms.
		assertEquals(100, shadowOf((Vibrator) activity.getSystemService(Context.VIBRATOR_SERVICE)).getMilliseconds());
	}

	@Test
	public void setsTheClipboard() {
		Game.post(SDKMsgHandler.SET_CLIPBOARD_DATA, "clipData", "abc");
		assertEquals("abc", ((ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE))
				.getPrimaryClip().getItemAt(0).getText().toString());
	}

	@Test
	public void roleLevelUpAndTheOtherCodesReachTheirHooks() throws Exception {
		List<Integer> levels = new ArrayList<Integer>();
		// Swapped in after start, so later getSDK calls reach this subclass, which records each
		// level it is given.
		Game.useSdk(new ChannelQiTianBaiDuPlatform() {
			@Override
			public void onRoleLevelUp(int level) {
				levels.add(level);
			}
		});
		// The level is sent as the string "12" and reaches the hook as the int 12.
		Game.post(SDKMsgHandler.Notify_Role_LevelUp, "level", "12");
		assertEquals(Arrays.asList(12), levels);
		// None of these codes, 99 included, may reach onRoleLevelUp, so the list stays [12].
		for (int what : new int[] { 12, 13, 15, 16, 18, 19, 21, 23, 24, 26, 27, 28, 29, 30, 31, 32, 36, 37, 38, 39,
				40, 41, 42, 43, 99 }) {
			Game.post(what, new Bundle());
		}
		assertEquals(Arrays.asList(12), levels);
	}
}
