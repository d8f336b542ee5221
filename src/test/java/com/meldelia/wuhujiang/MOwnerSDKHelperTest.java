/*
 * Tests the own SDK path, which an init message over OwnSDK_MsgHandle and
 * YAnewsHelper.setShowNewsC(true) turn on. While it is off, login, pay and switch go to BDGameSDK.
 * While it is on, they go to YAnewsHelper, whose calls are read back from its log tag, and login
 * results come back to Lua through its event listener. Each test starts a fresh game, so init must
 * be posted before the own SDK is used.
 */
package com.meldelia.wuhujiang;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.meldelia.wuhujiang.message.SDKMsgHandler;
import com.yanews.middleware.YAnewsHelper;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The own SDK helper, reached through OwnSDK_MsgHandle and the login, pay and switch messages. */
@RunWith(RobolectricTestRunner.class)
public class MOwnerSDKHelperTest {

	@Before
	public void start() throws Exception {
		Game.start();
	}

	/**
	 * isYASDK2 is what aSecondInitReplacesTheHelper varies: after "true", a login event for open
	 * id 88 reaches Lua as 88_YASDK2.
	 */
	private void init(String isYASDK2) {
		Game.post(SDKMsgHandler.OwnSDK_MsgHandle, "mtype", "init", "appid", "a1", "appkey", "k1", "channel", "c1",
				"baseUrl", "http://127.0.0.1/", "isYASDK2", isYASDK2);
	}

	private void record() {
		Game.post(SDKMsgHandler.OwnSDK_MsgHandle, "mtype", "record", "openid", "123", "serverId", "3", "roleId",
				"1001", "roleName", "hero", "roleLevel", "12");
	}

	/**
	 * Fires the login event as the own SDK would, then takes the last call to that Lua function,
	 * because an earlier panel login may already have made one.
	 */
	private JSONObject loginEvent(String openId, int luaFunction) throws Exception {
		Intent data = new Intent().putExtra("open_id", openId).putExtra("token", "t").putExtra("timestamp", "9");
		YAnewsHelper.eventsListener.onEventDispatch(YAnewsHelper.LOGIN_ACTION_CODE, data);
		List<JSONObject> calls = Game.lua(luaFunction);
		return calls.get(calls.size() - 1);
	}

	private boolean channelCalled(String prefix) {
		return Game.logged("BDGameSDK").stream().anyMatch(m -> m.startsWith(prefix));
	}

	@Test
	public void initPassesItsValuesToTheOwnSdk() {
		// The init result is printed to System.err, so the stream is captured here and put back in
		// finally even if the post throws.
		PrintStream err = System.err;
		ByteArrayOutputStream printed = new ByteArrayOutputStream();
		System.setErr(new PrintStream(printed, true));
		try {
			init("false");
		} finally {
			System.setErr(err);
		}
		assertEquals(Arrays.asList("init appid=a1 appkey=k1 channel=c1 baseUrl=http://127.0.0.1/"),
				Game.logged("YAnewsHelper"));
		assertTrue(printed.toString().contains("初始化回调：code:0,content:init"));
	}

	@Test
	public void recordReportsTheRoleOnlyAfterInit() {
		record();
		// Before init no report is made; after it, entry 0 is the init line, so the report is
		// entry 1.
		assertTrue(Game.logged("YAnewsHelper").isEmpty());
		init("false");
		record();
		// keyId joins the package name, openid 123 and OWNSDK; type carries the sdk type 56.
		assertEquals("addReport keyId=com.meldelia.wuhujiang_123_OWNSDK type=56 serverId=3 roleName=hero "
				+ "roleId=1001 roleLevel=12 time=1 data=无", Game.logged("YAnewsHelper").get(1));
	}

	@Test
	public void openLoginSendsTheOwnAccountToLua() throws Exception {
		init("false");
		YAnewsHelper.setShowNewsC(true);
		Game.post(SDKMsgHandler.OPEN_PLATFORM_LOGIN_PANEL, Game.callback(5));
		// Entry 0 is init and entry 1 is the panel call; the open id taken from it must come back
		// in the Lua data's other field with _YASDK added.
		String openId = Game.logged("YAnewsHelper").get(1).replace("showNewsC open_id=", "");
		JSONObject data = Game.lua(5).get(0);
		assertEquals("56", data.getString("sdktype"));
		assertEquals(openId + "_YASDK", data.getString("other"));
		assertTrue(data.has("token") && data.has("timestamp"));
		// While the own SDK is on, no BDGameSDK login is made.
		assertFalse(channelCalled("login"));
		// With isYASDK2 false, a later login event passes its open id to Lua unchanged.
		assertEquals("77_OWNSDK", loginEvent("77_OWNSDK", 5).getString("other"));
	}

	@Test
	public void aSecondInitReplacesTheHelper() throws Exception {
		init("false");
		init("true");
		Game.post(SDKMsgHandler.OPEN_PLATFORM_LOGIN_PANEL, Game.callback(6));
		assertEquals("88_YASDK2", loginEvent("88", 6).getString("other"));
	}

	@Test
	public void closedOwnSdkLeavesLoginPayAndSwitchToTheChannel() throws Exception {
		init("false");
		Game.post(SDKMsgHandler.OPEN_PLATFORM_LOGIN_PANEL, Game.callback(5));
		// showNewsC is still false from start, so the channel login answers Lua, and other holds
		// 4291794, the appId that init logged.
		assertEquals("4291794", Game.lua(5).get(0).getString("other"));
		Game.post(SDKMsgHandler.OPEN_SDK_PAY, "serverId", "3", "amount", "6", "roleId", "1001");
		assertTrue(channelCalled("pay "));
		Game.post(SDKMsgHandler.Switch_Account, new Bundle());
		assertTrue(channelCalled("logout"));
		// Only the init line reached YAnewsHelper, so login, pay and switch sent nothing to the
		// own SDK.
		assertEquals(1, Game.logged("YAnewsHelper").size());
	}

	@Test
	public void openPayGoesToTheOwnSdkWithTenAsTheDefaultAmount() {
		init("false");
		YAnewsHelper.setShowNewsC(true);
		Game.post(SDKMsgHandler.OPEN_SDK_PAY, "serverId", "3", "roleName", "hero", "amount", "6", "payCode", "p01");
		// An empty amount, and on the next line a missing one, both go out as 10; callBackInfo is
		// the payCode joined to 56 with an underscore.
		Game.post(SDKMsgHandler.OPEN_SDK_PAY, "serverId", "3", "roleName", "hero", "amount", "", "payCode", "p02");
		Game.post(SDKMsgHandler.OPEN_SDK_PAY, "serverId", "3", "roleName", "hero", "payCode", "p03");
		assertEquals(Arrays.asList("showNewsP serverId=3 roleName=hero amount=6 callBackInfo=p01_56",
				"showNewsP serverId=3 roleName=hero amount=10 callBackInfo=p02_56",
				"showNewsP serverId=3 roleName=hero amount=10 callBackInfo=p03_56"),
				Game.logged("YAnewsHelper").subList(1, 4));
		assertFalse(channelCalled("pay "));
	}

	@Test
	public void openSwitchDoesNothing() {
		init("false");
		YAnewsHelper.setShowNewsC(true);
		Game.post(SDKMsgHandler.Switch_Account, new Bundle());
		// While the own SDK is on, the switch message does not reach BDGameSDK.logout.
		assertFalse(channelCalled("logout"));
	}
}
