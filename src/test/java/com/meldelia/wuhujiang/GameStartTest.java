/*
 * Checks a cold start: the application class, the adapter type, and what BDGameSDK is asked on
 * each create, with no login until the scripts request one.
 */
package com.meldelia.wuhujiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.meldelia.wuhujiang.platform.SDKGameManager;
import com.meldelia.wuhujiang.youai.MainApplication;

import java.util.Collections;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameStartTest {

	@Test
	public void startsTheBaiduAdapterWithoutLogin() throws Exception {
		assertTrue(RuntimeEnvironment.getApplication() instanceof MainApplication);
		GameActivity activity = Game.start();
		assertEquals(activity, GameActivity.getGameActivity());
		assertEquals(56, SDKGameManager.getSDK().getSDKType());
		// recreate runs onCreate again, so init is logged twice; initApplication stays the first
		// entry, and getAnnouncementInfo, counted once, is not repeated on the second create.
		Game.controller.recreate();
		List<String> sdk = Game.logged("BDGameSDK");
		assertEquals("initApplication com.meldelia.wuhujiang", sdk.get(0));
		assertEquals(2, Collections.frequency(sdk, "init appId=4291794 domain=RELEASE orientation=PORTRAIT"));
		assertEquals(1, Collections.frequency(sdk, "getAnnouncementInfo"));
		assertFalse(sdk.stream().anyMatch(m -> m.startsWith("login")));
	}
}
