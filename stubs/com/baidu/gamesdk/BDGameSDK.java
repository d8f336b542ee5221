// Stand-in for the Baidu game SDK (sign-in, billing, ads). It logs each call and answers at once:
// init and login succeed, a login makes a new uid and token, pay always answers unpaid (-31). Only
// a test's own call sets another init or login result; the listeners are kept so that a test can
// fire them.
package com.baidu.gamesdk;

import android.app.Activity;
import android.app.Application;
import android.util.Log;

import com.baidu.platformsdk.PayOrderInfo;

import java.util.UUID;

public class BDGameSDK {
	private static final String TAG = "BDGameSDK";

	private static int initResult;
	private static int loginResult;
	private static String loginUid;
	private static String loginAccessToken;

	public static IResponse<Void> initListener;
	public static IResponse<Void> changeAccountListener;
	public static IResponse<Void> sessionInvalidListener;

	/** Starts the SDK anew for the application's process. */
	public static void initApplication(Application application) {
		Log.i(TAG, "initApplication " + application.getPackageName());
		initResult = 0;
		loginResult = 0;
		loginUid = null;
		loginAccessToken = null;
		initListener = changeAccountListener = sessionInvalidListener = null;
	}

	public static void setInitResult(int resultCode) {
		initResult = resultCode;
	}

	public static void setLoginResult(int resultCode) {
		loginResult = resultCode;
	}

	public static void init(Activity activity, BDGameSDKSetting setting, IResponse<Void> listener) {
		Log.i(TAG, "init " + setting);
		initListener = listener;
		listener.onResponse(initResult, "init", null);
	}

	public static void getAnnouncementInfo(Activity activity) {
		Log.i(TAG, "getAnnouncementInfo");
	}

	public static void login(IResponse<Void> listener) {
		if (loginResult == 0) {
			loginUid = String.valueOf(Math.abs(UUID.randomUUID().getLeastSignificantBits() % 1000000000L));
			loginAccessToken = UUID.randomUUID().toString();
		}
		Log.i(TAG, "login " + loginResult + " uid=" + loginUid);
		listener.onResponse(loginResult, "login", null);
	}

	public static String getLoginUid() {
		return loginUid;
	}

	public static String getLoginAccessToken() {
		return loginAccessToken;
	}

	public static void logout() {
		Log.i(TAG, "logout uid=" + loginUid);
		loginUid = null;
		loginAccessToken = null;
	}

	public static void setSuspendWindowChangeAccountListener(IResponse<Void> listener) {
		changeAccountListener = listener;
	}

	public static void setSessionInvalidListener(IResponse<Void> listener) {
		sessionInvalidListener = listener;
	}

	public static void showFloatView(Activity activity) {
		Log.i(TAG, "showFloatView");
	}

	public static void pay(PayOrderInfo order, String hint, IResponse<PayOrderInfo> listener) {
		Log.i(TAG, "pay " + order);
		listener.onResponse(-31, "not paid", order);
	}

	public static void onPause(Activity activity) {
		Log.i(TAG, "onPause");
	}

	public static void onResume(Activity activity) {
		Log.i(TAG, "onResume");
	}

	public static void gameExit(Activity activity, OnGameExitListener listener) {
		Log.i(TAG, "gameExit");
		listener.onGameExit();
	}
}
