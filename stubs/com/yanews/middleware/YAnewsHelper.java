// Stand-in for the own sign-in and billing SDK. It logs each call; init answers 0; it is closed
// unless a test's own call opens it; its login panel logs in at once with a new open_id, and its
// pay answers unpaid. The events listener is kept so that a test can fire it.
package com.yanews.middleware;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;

import com.yanews.YAnewsEventsListener;
import com.yanews.YAnewsInitListener;

import java.util.UUID;

public class YAnewsHelper {
	public static final int LOGIN_ACTION_CODE = 1;
	public static final int PAY_ACTION_CODE = 2;

	private static final String TAG = "YAnewsHelper";
	private static boolean open;

	public static YAnewsEventsListener eventsListener;

	public static void init(Activity activity, String appid, String appkey, String channel, String baseUrl,
			YAnewsEventsListener events, YAnewsInitListener initListener) {
		Log.i(TAG, "init appid=" + appid + " appkey=" + appkey + " channel=" + channel + " baseUrl=" + baseUrl);
		eventsListener = events;
		initListener.onFinish(0, "init");
	}

	public static void setShowNewsC(boolean isOpen) {
		open = isOpen;
	}

	public static boolean isShowNewsC() {
		return open;
	}

	public static void showNewsC() {
		Intent data = new Intent();
		data.putExtra("open_id", String.valueOf(Math.abs(UUID.randomUUID().getMostSignificantBits() % 1000000000L)));
		data.putExtra("token", UUID.randomUUID().toString());
		data.putExtra("timestamp", String.valueOf(System.currentTimeMillis()));
		Log.i(TAG, "showNewsC open_id=" + data.getStringExtra("open_id"));
		eventsListener.onEventDispatch(LOGIN_ACTION_CODE, data);
	}

	public static void showNewsP(String serverId, String roleName, int amount, String callBackInfo) {
		Log.i(TAG, "showNewsP serverId=" + serverId + " roleName=" + roleName + " amount=" + amount
				+ " callBackInfo=" + callBackInfo);
		Intent data = new Intent();
		data.putExtra("callBackInfo", callBackInfo);
		data.putExtra("status", "not paid");
		eventsListener.onEventDispatch(PAY_ACTION_CODE, data);
	}

	public static void addReport(String keyId, String type, String serverId, String roleName, String roleId,
			String roleLevel, String time, String data) {
		Log.i(TAG, "addReport keyId=" + keyId + " type=" + type + " serverId=" + serverId + " roleName=" + roleName
				+ " roleId=" + roleId + " roleLevel=" + roleLevel + " time=" + time + " data=" + data);
	}
}
