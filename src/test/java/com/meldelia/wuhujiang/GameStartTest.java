package com.meldelia.wuhujiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.meldelia.wuhujiang.message.SDKMsgHandler;
import com.meldelia.wuhujiang.platform.SDKGameManager;
import com.meldelia.wuhujiang.youai.MainApplication;

import java.util.Arrays;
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
		assertEquals(Arrays.asList("initApplication com.meldelia.wuhujiang",
				"init appId=4291794 domain=RELEASE orientation=PORTRAIT", "getAnnouncementInfo"),
				Game.logged("BDGameSDK").subList(0, 3));
		assertEquals(3, Game.logged("BDGameSDK").stream().filter(m -> !m.startsWith("on")).count());

		Game.post(SDKMsgHandler.OPEN_PLATFORM_LOGIN_PANEL, Game.callback(7));
		List<JSONObject> login = Game.lua(7);
		assertEquals(1, login.size());
		assertEquals("56", login.get(0).getString("sdktype"));
		assertEquals("4291794", login.get(0).getString("other"));
	}
}
