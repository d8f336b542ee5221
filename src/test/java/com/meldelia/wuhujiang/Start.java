/*
 * Smoke run that starts the game and asks for a login with Lua callback 1, sending every log line
 * to standard output so the BDGameSDK and bridge traffic can be read; it asserts nothing.
 */
package com.meldelia.wuhujiang;

import com.meldelia.wuhujiang.message.SDKMsgHandler;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Starts the app from its launch intent and asks for the login, as the game's scripts do first. */
@RunWith(RobolectricTestRunner.class)
public class Start {

	@Test
	public void start() throws Exception {
		ShadowLog.stream = System.out;
		Game.start();
		Game.post(SDKMsgHandler.OPEN_PLATFORM_LOGIN_PANEL, Game.callback(1));
	}
}
