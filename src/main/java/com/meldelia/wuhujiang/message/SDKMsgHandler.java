/*
 * Handles the game's SDK messages on the Handler's thread: each msg.what code forwards the
 * message's Bundle to the matching method of SDKGameManager.getSDK(). Three codes, switch account,
 * login panel and pay, go through MOwnerSDKHelper when one exists. The helper then picks the
 * YAnews path or calls back into the channel SDK. That helper only exists after an
 * OwnSDK_MsgHandle message with mtype "init" reaches callOwnSdk. Until then those three codes go
 * straight to the channel SDK.
 */
package com.meldelia.wuhujiang.message;

import android.annotation.SuppressLint;
import android.app.Service;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Vibrator;
import android.text.ClipboardManager;

import com.meldelia.wuhujiang.GameActivity;
import com.meldelia.wuhujiang.MOwnerSDKHelper;
import com.meldelia.wuhujiang.platform.SDKGameManager;

public class SDKMsgHandler extends Handler {
	public static final int CHOOSE_SERVER = 16;
	public static final int END_LOGIN_PART = 12;
	public static final int Enter_Channel_Center = 13;
	public static final int Enter_Channel_HomePage = 18;
	public static final int Enter_Channel_BBS_Url = 19;
	public static final int Notify_Role_LevelUp = 20;
	public static final int Notify_Role_Create = 21;
	public static final int Switch_Account = 22;
	public static final int OPEN_PLATFORM_ACCOUNT_CENTER = 23;
	public static final int LOGIN_SERVER = 24;
	public static final int Upgrad_Versions = 15;                   //游戏更新
	public static final int OPEN_PLATFORM_LOGIN_PANEL = 10;         //登录面板
	public static final int OPEN_SDK_PAY = 11;                      //支付
	public static final int SDK_FANKUI = 26;
	public static final int Anti_Addicted_Message = 27;
	public static final int Real_Name_Status = 28;
	public static final int SET_SDKPARAMS = 29;
	public static final int Enter_Channel_SharePage = 30;
	public static final int Enter_Channel_SharePage_Chouka = 31;
	public static final int Show_Channel_Center_Sprite = 32;
	public static final int SET_SWITCH_CALL_BACK = 33;
	public static final int SET_CLIPBOARD_DATA = 34;
	public static final int Notify_Vibrate = 35;
	public static final int notifySdkByGameLogic = 36;
	public static final int Notify_Role_SaveUserInfo = 37;
	public static final int NotifyFacebookShare = 38;
	public static final int Enter_Channel_Obb = 39;
	public static final int Enter_Country = 40;
	public static final int Enter_Clan = 41;
	public static final int Bet_WAR = 42;
	public static final int Enter_WAR = 43;
	/**
	 * Carries a Bundle whose "mtype" picks the action in callOwnSdk.
	 */
	public static final int OwnSDK_MsgHandle = 44;
	
	/**
	 * Null until callOwnSdk handles "init"; handleMessage checks it before each of the three
	 * routed codes.
	 */
	private MOwnerSDKHelper mOwnerSDKHelper;
	
	@SuppressLint("SetJavaScriptEnabled")
	public void handleMessage(
			final Message msg) {
		super.handleMessage(msg);
		switch (msg.what) {

		case Enter_Clan:
			SDKGameManager.getSDK().notifyEnterClan(msg.getData());	
			break;
		case Bet_WAR:
			SDKGameManager.getSDK().notifyBetWAR(msg.getData());	 
			break;
		case Enter_WAR:
			SDKGameManager.getSDK().notifyEnterWAR(msg.getData());	 
			break;
		case Enter_Country:
			SDKGameManager.getSDK().notifyEnterCountry(msg.getData());	 
			break;
		case Enter_Channel_Obb:
			SDKGameManager.getSDK().googleObb(msg.getData());
			break;		
		case NotifyFacebookShare:
			SDKGameManager.getSDK().notifyFacebookShare();
			break;
		case Notify_Role_SaveUserInfo:
			SDKGameManager.getSDK().saveUserInfoPath(msg.getData());
			break;
		case notifySdkByGameLogic: {
			SDKGameManager.getSDK().notifySdkByGameLogic(msg.getData());
		}
			break;
		case Notify_Vibrate: {
			Vibrator vib = (Vibrator) GameActivity.getGameActivity()
					.getSystemService(Service.VIBRATOR_SERVICE);
			// Vibrates for 100 ms; the cast assumes the vibrator service is available.
			vib.vibrate(100);
		}
			break;
		case SET_CLIPBOARD_DATA: {
			String clipData = msg.getData().getString("clipData");
			System.out.println("setClipboardData********" + clipData);
			ClipboardManager clipboard = (ClipboardManager) GameActivity
					.getGameActivity().getSystemService(
							Context.CLIPBOARD_SERVICE);
			// Uses the older android.text.ClipboardManager, which holds plain text via setText.
			clipboard.setText(clipData);

		}
			break;
		case SET_SWITCH_CALL_BACK:
			System.out.println("msg.what : SET_SWITCH_CALL_BACK");
			SDKGameManager.getSDK().setSwitchCallback(msg.getData());
			break;
		case Show_Channel_Center_Sprite:
			System.out.println("msg.what : Show_Channel_Center_Sprite");
			SDKGameManager.getSDK().showChannelCenterSprite(msg.getData());
			break;
		case Enter_Channel_SharePage_Chouka:

			System.out.println("走到了这里");
			SDKGameManager.getSDK().enterChannelSharePage_Chouka(msg.getData());
			break;
		case Enter_Channel_SharePage:
			SDKGameManager.getSDK().enterChannelSharePage();
			break;
		case SET_SDKPARAMS:
			SDKGameManager.getSDK().setSDKParams(msg.getData());
			break;
		case Real_Name_Status:
			SDKGameManager.getSDK().gotoRealNameScene();
			break;
		case Anti_Addicted_Message:
			SDKGameManager.getSDK().checkAntiAddictedStatus(msg.getData());
			break;
		case SDK_FANKUI:
			SDKGameManager.getSDK().enterSdkFanKui(msg.getData());
			break;
		case LOGIN_SERVER:
			SDKGameManager.getSDK().loginServer(msg.getData());
			break;
		case OPEN_PLATFORM_ACCOUNT_CENTER:
			SDKGameManager.getSDK().enterChannelAccountCenter();
			break;
		case Switch_Account:
			if(mOwnerSDKHelper!=null){
				// The callback fires only when the YAnews state is closed; when it is open the
				// message is dropped without switching.
				mOwnerSDKHelper.doSwitchAccount(new  MOwnerSDKHelper.OwnerSdkSwitchAccountCallBack(){
					public void callChannelSdkSwitchAccount() {
						SDKGameManager.getSDK().switchAccount(msg.getData());
					}
				});
			}else{
				//默认现场、没处理
				SDKGameManager.getSDK().switchAccount(msg.getData());
			}
			break;
		case Notify_Role_Create:
			SDKGameManager.getSDK().onRoleCreate(msg.getData());
			break;
		case Notify_Role_LevelUp: {
			// "level" arrives as a string; a missing or non-numeric value makes Integer.parseInt
			// throw on this thread.
			int level = Integer.parseInt(msg.getData().getString("level"));
			SDKGameManager.getSDK().onRoleLevelUp(level);
		}
			break;
		case Enter_Channel_HomePage:
			SDKGameManager.getSDK().enterChannelHomePage();
			break;
		case Enter_Channel_BBS_Url:
			SDKGameManager.getSDK().enterChannelBBSUrl();
			break;
		case END_LOGIN_PART:
			SDKGameManager.getSDK().loginGame(msg.getData());
			break;
		case Enter_Channel_Center:
			SDKGameManager.getSDK().enterChannelCenter(msg.getData());
			break;
		case Upgrad_Versions:
			SDKGameManager.getSDK().upgradVersions(msg.getData());
			break;            				//游戏更新
		case CHOOSE_SERVER:
			SDKGameManager.getSDK().chooseServer(msg.getData());
			break;            					//选择游戏服务器
		case OPEN_PLATFORM_LOGIN_PANEL:
			try {
				// Blocks the handler's thread for 100 ms before the login panel opens; an
				// interrupt only prints the stack trace and then continues.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if(mOwnerSDKHelper!=null){
				// With the helper present, the login scene of the channel SDK is shown only when
				// the YAnews state is closed; otherwise YAnews shows its own screen.
				mOwnerSDKHelper.doLogin(msg.getData(), new  MOwnerSDKHelper.OwnerSdkLoginCallBack(){
					public void callChannelSdkLogin() {
						SDKGameManager.getSDK().showLoginScene(msg.getData());
					}
				});	
			}else{
				//默认现场、没处理
				SDKGameManager.getSDK().showLoginScene(msg.getData());
			}
			break;            //登录面板
		case OPEN_SDK_PAY: {
			try {
				// Same 100 ms pause as the login panel, here before payment.
				Thread.sleep(100);
			} catch (InterruptedException e) {
				e.printStackTrace();
			}
			if(mOwnerSDKHelper!=null) {
				// When the YAnews state is open, doPay reads serverId, roleName, amount and
				// payCode from this bundle instead of opening the channel pay scene.
				mOwnerSDKHelper.doPay(msg.getData(), new MOwnerSDKHelper.OwnerSdkPayCallBack() {
					public void callChannelSdkPay() {
						SDKGameManager.getSDK().showPayScene(msg.getData());
					}
				});
			}else{
				//默认现场、没处理
				SDKGameManager.getSDK().showPayScene(msg.getData());
			}
		}break;                     //支付
		case OwnSDK_MsgHandle:
			callOwnSdk(msg.getData());
			break;
		default:
			break;
			
		}
	}

	/**
	 * 调用自主SDK加入接口
	 */
	public void callOwnSdk(Bundle info) {
		
		// A bundle without "mtype" makes type null, and the equals call throws; any other value is
		// ignored.
		String type = info.getString("mtype");
		if(type.equals("init")){
			String appid = info.getString("appid");
			String appkey = info.getString("appkey");
			String channel = info.getString("channel");
			String baseUrl = info.getString("baseUrl");
			String isYASDK2 = info.getString("isYASDK2");

			// Only the exact string "true" turns the flag on; a missing "isYASDK2" makes this
			// equals call throw.
			boolean isYASdk2 = isYASDK2.equals("true");

			MOwnerSDKHelper.YAnewsSDKChannelInfo channelInfo = new MOwnerSDKHelper.YAnewsSDKChannelInfo(appid, appkey, channel, baseUrl, isYASdk2);
			// Each "init" builds a new helper, which initializes YAnewsHelper again and replaces
			// the earlier helper together with its stored Lua callback id.
			mOwnerSDKHelper = new MOwnerSDKHelper(SDKGameManager.getSDK(), GameActivity.getGameActivity(), SDKGameManager.getSDK().getSDKType(), channelInfo);
		}else if (type.equals("record")){
			// Record requests sent before "init" are ignored.
			if(mOwnerSDKHelper!=null){
				mOwnerSDKHelper.doRecord(info);
			}
		}
	}
}
