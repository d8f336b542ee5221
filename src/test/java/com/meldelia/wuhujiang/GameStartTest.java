package com.meldelia.wuhujiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldelia.wuhujiang.message.SDKMsgHandler;
import com.meldelia.wuhujiang.platform.SDKGameManager;
import com.meldelia.wuhujiang.youai.MainApplication;

import java.util.Collections;
import java.util.List;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	@Test
	public void startsTheBaiduAdapterAndLogsIn() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		GameActivity activity = Game.start();
		assertEquals(activity, GameActivity.getGameActivity());
		assertEquals(56, SDKGameManager.getSDK().getSDKType());
		Game.controller.recreate();
		List<String> sdk = Game.logged("BDGameSDK");
		assertEquals("initApplication com.meldelia.wuhujiang", sdk.get(0));
		assertEquals(2, Collections.frequency(sdk, "init appId=4291794 domain=RELEASE orientation=PORTRAIT"));
		assertEquals(1, Collections.frequency(sdk, "getAnnouncementInfo"));
		assertFalse(sdk.stream().anyMatch(m -> m.startsWith("login")));

		Game.post(SDKMsgHandler.OPEN_PLATFORM_LOGIN_PANEL, Game.callback(7));
		List<JSONObject> login = Game.lua(7);
		assertEquals(1, login.size());
		assertEquals("56", login.get(0).getString("sdktype"));
		assertEquals("4291794", login.get(0).getString("other"));
	}
}
