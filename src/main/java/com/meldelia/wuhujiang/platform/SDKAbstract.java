/*
 * Base class for a channel adapter. Every hook has an empty default and onKeyDown answers false,
 * so a channel overrides only the calls it supports and the others do nothing. getSDKType is the
 * one method a channel must supply; the tests expect 56 from this build's adapter. sendDataToLua
 * is the shared path by which adapters answer the game's Lua scripts.
 */
package com.meldelia.wuhujiang.platform;

import android.content.Context;
import android.os.Bundle;
import android.view.KeyEvent;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;
import org.cocos2dx.lib.Cocos2dxLuaJavaBridge;
import org.json.JSONObject;

/**
 * Base of the channel adapters. SDKMsgHandler calls these hooks for the game's messages; the hooks
 * that a channel does not override do nothing.
 */
public abstract class SDKAbstract {

	public abstract int getSDKType();

	public void initSDK(Context paramContext) {
	}

	public void showLoginScene(Bundle params) {
	}

	public void showPayScene(Bundle params) {
	}

	public void switchAccount(Bundle params) {
	}

	public void setSwitchCallback(Bundle params) {
	}

	public void loginGame(Bundle params) {
	}

	public void loginServer(Bundle params) {
	}

	public void chooseServer(Bundle params) {
	}

	public void upgradVersions(Bundle params) {
	}

	public void onRoleCreate(Bundle params) {
	}

	public void onRoleLevelUp(int level) {
	}

	public void enterChannelCenter(Bundle params) {
	}

	public void enterChannelAccountCenter() {
	}

	public void enterChannelHomePage() {
	}

	public void enterChannelBBSUrl() {
	}

	public void enterChannelSharePage() {
	}

	public void enterChannelSharePage_Chouka(Bundle params) {
	}

	public void showChannelCenterSprite(Bundle params) {
	}

	public void enterSdkFanKui(Bundle params) {
	}

	public void checkAntiAddictedStatus(Bundle params) {
	}

	public void gotoRealNameScene() {
	}

	public void setSDKParams(Bundle params) {
	}

	public void notifySdkByGameLogic(Bundle params) {
	}

	public void saveUserInfoPath(Bundle params) {
	}

	public void notifyFacebookShare() {
	}

	public void googleObb(Bundle params) {
	}

	public void notifyEnterCountry(Bundle params) {
	}

	public void notifyEnterClan(Bundle params) {
	}

	public void notifyBetWAR(Bundle params) {
	}

	public void notifyEnterWAR(Bundle params) {
	}

	public void pause() {
	}

	public void resume() {
	}

	public void stop() {
	}

	public void destroy() {
	}

	/**
	 * False lets GameActivity hand the key on to the Cocos2dx base.
	 */
	public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) {
		return false;
	}

	/**
	 * Hands the data, as a JSON object's text, to the Lua function with that id on the GL thread.
	 */
	public void sendDataToLua(Cocos2dxActivity activity, final int luaFunction, HashMap<String, String> data) {
		// Built on the calling thread before posting, so later changes to the map never reach Lua;
		// each entry becomes a string property, e.g. sdktype=56 gives {"sdktype":"56"}.
		final String text = new JSONObject(data).toString();
		// Cocos2d-x runs Lua on its GL thread, so the call is posted there and runs later, not
		// before this method returns.
		activity.runOnGLThread(new Runnable() {
			@Override
			public void run() {
				Cocos2dxLuaJavaBridge.callLuaFunctionWithString(luaFunction, text);
			}
		});
	}
}
