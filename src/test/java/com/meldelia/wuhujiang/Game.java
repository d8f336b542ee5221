/*
 * Drives the app as the launcher and the game's Lua scripts do. start clears the adapter, launches
 * the manifest's launch activity through Robolectric and keeps its controller. post builds a
 * message for GameActivity's handler and drains the main looper, so its effects are complete when
 * it returns. lua and logged read back, from Robolectric's ShadowLog, what Lua was handed and what
 * a class logged. post must follow start, because it reaches the handler through
 * GameActivity.getGameActivity().
 */
package com.meldelia.wuhujiang;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;

import com.meldelia.wuhujiang.platform.SDKAbstract;
import com.meldelia.wuhujiang.platform.SDKGameManager;
import com.yanews.middleware.YAnewsHelper;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** Starts the app as the launcher does and plays messages as the game's scripts send them. */
public final class Game {
	public static ActivityController<? extends Activity> controller;

	/** Starts the app's launch activity in a process of its own: no channel adapter yet. */
	public static GameActivity start() throws Exception {
		// Clearing the static adapter makes getSDK build a fresh one, as a new process would;
		// otherwise an adapter left from an earlier start would be reused.
		useSdk(null);
		// Every start begins with this off; tests that want the own SDK's panels turn it on after
		// start.
		YAnewsHelper.setShowNewsC(false);
		Application app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		// The class comes from the launch intent, so the test starts whatever activity the app
		// really launches; the cast on return expects it to be a GameActivity.
		Class<? extends Activity> launcher = Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
		// setup() runs create, start, postCreate, resume and visible, so the activity begins
		// resumed and SDKHelper runs tasks at once.
		controller = Robolectric.buildActivity(launcher, launch).setup();
		return (GameActivity) controller.get();
	}

	/** Puts that adapter in SDKGameManager's place; null leaves it to make the channel's own. */
	public static void useSdk(SDKAbstract adapter) throws Exception {
		Field sdk = SDKGameManager.class.getDeclaredField("sdk");
		sdk.setAccessible(true);
		sdk.set(null, adapter);
	}

	/** Sends the message with its data the way the scripts do and lets the main thread run it. */
	public static void post(int what, String... keysAndValues) {
		Bundle data = new Bundle();
		// Keys and values alternate; an odd count throws at the last key, e.g. ("a","1","b") reads
		// index 3 and fails.
		for (int i = 0; i < keysAndValues.length; i += 2) {
			data.putString(keysAndValues[i], keysAndValues[i + 1]);
		}
		post(what, data);
	}

	public static void post(int what, Bundle data) {
		Message msg = GameActivity.getGameActivity().getMsgHandler().obtainMessage(what);
		msg.setData(data);
		msg.sendToTarget();
		// Idling runs the queued message and anything it posts to the main thread, so assertions
		// can follow directly.
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** A Bundle holding a Lua callback id, as the login and switch messages carry it. */
	public static Bundle callback(int luaFunction) {
		Bundle data = new Bundle();
		data.putInt("luaCallbackFunction", luaFunction);
		return data;
	}

	/** What the Lua function with that id was handed, in order. */
	public static List<JSONObject> lua(int luaFunction) throws Exception {
		List<JSONObject> calls = new ArrayList<JSONObject>();
		// Matches lines logged under Cocos2dxLuaJavaBridge in the form "callLuaFunctionWithString
		// <id> <json>"; the trailing space keeps id 5 from also matching 51.
		String prefix = "callLuaFunctionWithString " + luaFunction + " ";
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Cocos2dxLuaJavaBridge")) {
			if (item.msg.startsWith(prefix)) {
				calls.add(new JSONObject(item.msg.substring(prefix.length())));
			}
		}
		return calls;
	}

	/** The messages that a stand-in logged under its tag. */
	public static List<String> logged(String tag) {
		List<String> messages = new ArrayList<String>();
		for (ShadowLog.LogItem item : ShadowLog.getLogsForTag(tag)) {
			messages.add(item.msg);
		}
		return messages;
	}
}
