/*
 * Bridges the game to the YAnews SDK: on construction it initializes YAnewsHelper with the channel
 * settings and registers a listener that turns login events into data for a Lua callback. doLogin,
 * doPay and doSwitchAccount each ask getOpenState first, then either use the YAnews screens or run
 * the caller's callback for the channel SDK. doLogin must run before a login event arrives,
 * because it stores the Lua function id that loginAction later sends its data to. doRecord sets
 * the channel uid that getLoginKeyId builds its key from.
 */
package com.meldelia.wuhujiang;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.meldelia.wuhujiang.platform.SDKAbstract;
import com.yanews.YAnewsEventsListener;
import com.yanews.YAnewsInitListener;
import com.yanews.middleware.YAnewsHelper;

import java.util.HashMap;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * SDK加入帮助类
 *
 */
public class MOwnerSDKHelper {
	/**
	 * Ending a login open_id with this segment stops loginAction from adding a YASDK tag; it also
	 * closes every key from getLoginKeyId.
	 */
	private final String OWN_SDK_SUFFIX = "OWNSDK";
	private final String YASDK_SUFFIX = "YASDK";
	/**
	 * Suffix used in place of YASDK_SUFFIX when m_isYASDK2 is true.
	 */
	private final String YASDK2_SUFFIX = "YASDK2";

	private SDKAbstract mParentInstance;      //调用该方法的父类，供sendDataToLua使用
	private Activity mActivityInstance;
	/**
	 * Static and rewritten by each getOpenState call, so it holds whatever state was last queried
	 * by any instance.
	 */
	public static boolean isOpen = false;
	/**
	 * Lua function id from doLogin's bundle, or 0 when the bundle has none; loginAction sends its
	 * login data to this id.
	 */
	private int loginInfoHanderLuaFunction = 0;
	private String mSdkType;
	private String m_ChannelUid = "";
	private String m_KeyId = "";
	private String m_OwnSdkOpenId = "";
	

	private YAnewsSDKChannelInfo ownerSDKChannelInfo = null;

	public MOwnerSDKHelper(SDKAbstract parentInstance, Activity activity, int sdkType, YAnewsSDKChannelInfo _ownerSDKChannelInfo) {
		mActivityInstance = activity;
		mSdkType = String.valueOf(sdkType);
		mParentInstance = parentInstance;// 调用该方法的父类，供sendDataToLua使用
		ownerSDKChannelInfo = _ownerSDKChannelInfo;
		
		// Runs at once, so the channel info passed in must be non-null, or its field reads throw.
		init();
	}
	public void init() {
		YAnewsHelper.init(mActivityInstance, ownerSDKChannelInfo.m_Appid, ownerSDKChannelInfo.m_Appkey, ownerSDKChannelInfo.m_Channel, ownerSDKChannelInfo.m_BaseUrl, new YAnewsEventsListener() {
			/**
			 * 需要实现的接口，可以接收所有的事件回调
			 * 
			 * 参数 code 表示回调事件的代号 data 表示回调附带信息
			 */
			public void onEventDispatch(int code, Intent data) {
				Log.i("ChangeUserSdk", "code:" + code + "data:" + data.toString());
				// Login events go to loginAction; pay events go to payAction; all other codes are
				// only logged.
				if (code == YAnewsHelper.LOGIN_ACTION_CODE) {
					System.err.println(data.getStringExtra("open_id"));
					System.err.println(data.getStringExtra("timestamp"));
					loginAction(data);
				} else if (code == YAnewsHelper.PAY_ACTION_CODE) {

					payAction(data);
				}
			}

		}, new YAnewsInitListener() {
			public void onFinish(int code, String content) {
				System.err.println("初始化回调：code:" + code + ",content:" + content);
			}
		});
	}

	public void doSwitchAccount(OwnerSdkSwitchAccountCallBack cb) {
		// When the YAnews state is open nothing happens; the channel SDK switch runs only when it
		// is closed.
		if (!getOpenState()) {
			cb.callChannelSdkSwitchAccount();
		}
	}
	public interface OwnerSdkSwitchAccountCallBack {
		public void callChannelSdkSwitchAccount();
	}
	public void doLogin(Bundle info, OwnerSdkLoginCallBack cb) {
		// Stored before branching, so a login event that comes from showNewsC can still reach the
		// right Lua function.
		loginInfoHanderLuaFunction = info.getInt("luaCallbackFunction", 0);
		if (getOpenState()) {
			YAnewsHelper.showNewsC();
		} else {
			cb.callChannelSdkLogin();
		}
	}

	public interface OwnerSdkLoginCallBack {
		public void callChannelSdkLogin();
	}

	public void doPay(Bundle infodata, OwnerSdkPayCallBack cb) {
		if (getOpenState()) {
			String serverId = infodata.getString("serverId");
			String roleName = infodata.getString("roleName");
			String amountstr = infodata.getString("amount");
			int amount = 10;
			// A null or empty amount keeps the default of 10; any other value goes to
			// Integer.parseInt, which throws NumberFormatException if it is not a whole number.
			if(!"".equals(amountstr) && amountstr != null ){
				amount = Integer.parseInt(amountstr);
			}

			String payCode = infodata.getString("payCode");

			// Joins the pay code and the SDK type, e.g. payCode "p6" with type 3 gives "p6_3".
			String callBackInfo = payCode+"_"+mSdkType;
			YAnewsHelper.showNewsP(serverId, roleName, amount, callBackInfo);
		} else {
			cb.callChannelSdkPay();
		}

	}

	public interface OwnerSdkPayCallBack {
		public void callChannelSdkPay();
	}

	public void doRecord(Bundle info) {

		// The openid also becomes the channel uid, so it changes the key from getLoginKeyId used
		// below.
		String openid = info.getString("openid");
		setChannelUid(openid);
		String serverId = info.getString("serverId");
		String roleid = info.getString("roleId");
		String rolename = info.getString("roleName");
		String level = info.getString("roleLevel");
		String loginkeyId = getLoginKeyId();// keyId
		// timestamp and data are fixed strings here, not read from the bundle.
		String timestamp = "1";
		String data = "无";
		YAnewsHelper.addReport(loginkeyId, mSdkType, serverId, rolename, roleid, level, timestamp, data);
	}

	public String getLoginKeyId() {
		// E.g. package "com.a.b" and uid "u42" give "com.a.b_u42_OWNSDK"; before doRecord sets a
		// uid, the middle part is empty.
		return mActivityInstance.getPackageName() + "_" + m_ChannelUid + "_" + OWN_SDK_SUFFIX;
	}

	public void setChannelUid(String channelUid) {
		m_ChannelUid = channelUid;
	}

	/*
	 * 跟平台交互初始化信息的Lua函数
	 */
	public void setLoginInfoHanderLuaFunction(int loginInfoHanderLuaFunction) {
		this.loginInfoHanderLuaFunction = loginInfoHanderLuaFunction;
	}

	public void loginAction(Intent data) {
		
		final String token = data.getStringExtra("token");
		final String timestamp = data.getStringExtra("timestamp");
		m_OwnSdkOpenId = data.getStringExtra("open_id");
		
		// Only the last "_"-separated segment is checked. "abc_123" becomes "abc_123_YASDK", or
		// "abc_123_YASDK2" when m_isYASDK2 is set, while "abc_OWNSDK" is left as it is.
		String []infos = m_OwnSdkOpenId.split("_");
		
		String sdktag = YASDK_SUFFIX;
		if(ownerSDKChannelInfo.m_isYASDK2)
			sdktag = YASDK2_SUFFIX;
		
		if(!infos[infos.length-1].equals(OWN_SDK_SUFFIX))
		{
			Log.d("TUDE", "TUDE----------------进来了");
			m_OwnSdkOpenId += "_"+sdktag;
		}
		
		Log.d("TUDE", "TUDE----------------tag="+sdktag);
		HashMap<String, String> mdata = new HashMap<String, String>();
		mdata.put("sdktype", mSdkType);
		mdata.put("token", token);
		mdata.put("timestamp", timestamp);
		mdata.put("other",m_OwnSdkOpenId);

		Log.d("TUDE", "TUDE----------------loginAction="+mdata.keySet());
		Log.d("TUDE", "TUDE----------------ownerSDKChannelInfo.m_isYASDK2="+ownerSDKChannelInfo.m_isYASDK2);
		Log.d("TUDE", "TUDE----------------ownerSDKChannelInfo="+ownerSDKChannelInfo.m_Appid +"  "+ownerSDKChannelInfo.m_Channel );

		// The cast requires the Activity given to the constructor to be a Cocos2dxActivity.
		mParentInstance.sendDataToLua((Cocos2dxActivity) mActivityInstance, loginInfoHanderLuaFunction, mdata);
	}

	public void payAction(Intent data) {
	}

	public boolean getOpenState() {
		// Asks YAnewsHelper on every call rather than caching, so each do* method branches on the
		// current state.
		isOpen = YAnewsHelper.isShowNewsC();
		return isOpen;
	}
	
	//渠道SDK所需要的参数类
	public static class YAnewsSDKChannelInfo {
		public String m_Appid = "";
		public String m_Appkey = "";
		public String m_Channel = "";
		public String m_BaseUrl = "";
		public boolean m_isYASDK2 = false;
		
		public YAnewsSDKChannelInfo(String _appid,String _appkey,String _channel, String _baseUrl, boolean _isYASDK2)
		{
			m_Appid = _appid;
			m_Appkey = _appkey;
			m_Channel = _channel;
			m_BaseUrl=_baseUrl;
			m_isYASDK2 = _isYASDK2;
		}
	};
}
