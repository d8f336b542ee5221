/*
 * Connects the game to the Baidu game SDK for one channel. initSDK configures and starts the SDK;
 * once the SDK reports success, login runs if Lua has already supplied a callback through
 * showLoginScene. A successful login installs account-switch and session listeners and sends uid,
 * token and channel type to that stored callback; failures lead to the game's exit prompt. Payment
 * builds a Baidu order from Bundle values and reports the outcome in a toast. Lifecycle and key
 * events are forwarded to the SDK and to ad and analytics helpers that init creates.
 */
package com.meldelia.wuhujiang.youai.platform;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.widget.Toast;

import com.baidu.gamesdk.ActivityAdPage;
import com.baidu.gamesdk.ActivityAnalytics;
import com.baidu.gamesdk.BDGameSDK;
import com.baidu.gamesdk.BDGameSDKSetting;
import com.baidu.gamesdk.IResponse;
import com.baidu.gamesdk.OnGameExitListener;
import com.baidu.platformsdk.PayOrderInfo;
import com.meldelia.wuhujiang.GameActivity;
import com.meldelia.wuhujiang.message.SDKHelper;
import com.meldelia.wuhujiang.platform.PlatformType;
import com.meldelia.wuhujiang.platform.SDKAbstract;

import java.util.HashMap;
import java.util.UUID;

import org.cocos2dx.lib.Cocos2dxActivity;

public class ChannelQiTianBaiDuPlatform extends SDKAbstract {

	/**
	 * Static, so the last activity passed to initSDK is shared by every instance. All SDK calls
	 * and UI-thread posts go through it, and it stays null until initSDK runs.
	 */
	public static Activity M_INSTANCE = null;
	private Activity activity = null;
	final int appkey_id = 4291794;
	final String secretkey = "YOUR_BAIDU_APP_KEY";

	final String TAG = "ChannelQiTianBaiDuPlatform";
	private ActivityAdPage mActivityAdPage;
	private ActivityAnalytics mActivityAnalytics;
	
	private String productName = "金币"; 
	private String serverId;
	private int money;
	private String roleId;
	private String timestamp;
	
	/**
	 * Lua function handles, where 0 means none registered. The login handle is set by
	 * showLoginScene. The switch handle is set by setSwitchCallback and is reset to 0 after each
	 * login, account change or session change is handled.
	 */
	private int loginInfoHanderLuaFunction = 0;
	private int switchHanderLuaFunction = 0;

	private String curBaiDuUid = ""; 
	private String curBaiDuToken = "";
	/**
	 * isInitSuccess blocks login until the SDK init callback reports 0. hadLoadBdGongGao limits
	 * the announcement fetch to one call.
	 */
	private boolean isInitSuccess = false;
	private boolean hadLoadBdGongGao = false;

	@Override
	public int getSDKType() {
		return PlatformType.QiTianBaiDu;
	}

	@Override
	public void initSDK(Context paramContext) {
		activity = (Activity) paramContext;
		M_INSTANCE = activity;
		init();
		initBDGameSDK();
	}
	
	/**
	 * Sets app ID, key, release domain and portrait orientation, then calls BDGameSDK.init on the
	 * UI thread. On 0 it marks init done, fetches the announcement and tries to log in. Any other
	 * code is ignored, which leaves isInitSuccess false, so showLoginScene never starts login.
	 */
	private void initBDGameSDK(){
	
		BDGameSDKSetting mBDGameSDKSetting = new BDGameSDKSetting();
		mBDGameSDKSetting.setAppID(appkey_id);
		mBDGameSDKSetting.setAppKey(secretkey);
		mBDGameSDKSetting.setDomain(BDGameSDKSetting.Domain.RELEASE);
		mBDGameSDKSetting.setOrientation(BDGameSDKSetting.Orientation.PORTRAIT);

		M_INSTANCE.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				BDGameSDK.init(M_INSTANCE, mBDGameSDKSetting,

				new IResponse<Void>() {
					@Override
					public void onResponse(int resultCode, String resultDesc, Void extraData) {
						switch (resultCode) {
						case 0: {
							isInitSuccess = true;
							
							M_INSTANCE.runOnUiThread(new Runnable() {
								
								@Override
								public void run() {
									// load the announcement only once
									if(!hadLoadBdGongGao){
										BDGameSDK.getAnnouncementInfo(M_INSTANCE);
										hadLoadBdGongGao=true;
									}
								}
							});
							// Passing null keeps the stored callback. This covers the case where
							// Lua asked for login before init finished, when showLoginScene
							// returned without acting.
							showLoginScene(null);
						}
							;
							break;
						default: {

						}
							;
							break;
						}
					}
				}

				);
			}
		});
		
	}

	/**
	 * Passes the exit prompt to SDKHelper.runAfterResume instead of calling it directly. Used for
	 * every non-success result from login and from the account-switch listener.
	 */
	private void handleExitAction() {
		Log.i(TAG, "取消登陆");
		SDKHelper.runAfterResume(new Runnable() {
			@Override
			public void run() {
				GameActivity.getGameActivity().onAskToExitGame();
			}
		});
	}

	@Override
	public void showLoginScene(Bundle params) {
		if (params != null) {
			loginInfoHanderLuaFunction = params
					.getInt("luaCallbackFunction", 0);
		}
		// Login needs both a finished init and a Lua callback. Whichever of init and this call
		// comes second starts it; if either is missing, this call only records the callback.
		if(isInitSuccess && loginInfoHanderLuaFunction != 0) {
		M_INSTANCE.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Login(); 	
			}
		});
		}

	}
	
	/**
	 * On code 0 it installs both listeners, shows the float view and passes uid and token to Lua.
	 * -20 and every other code lead to the exit prompt.
	 */
	private void Login(){
		BDGameSDK.login(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc, Void extraData) {
				Log.d("login", "this resultCode is " + resultCode);
				switch (resultCode) {
				case 0:
					setSuspendWindowChangeAccountListener();
					setSessionInvalidListener();
					BDGameSDK.showFloatView(M_INSTANCE);
					curBaiDuUid = BDGameSDK.getLoginUid();
					curBaiDuToken = BDGameSDK.getLoginAccessToken();
					Log.d("TUDE", "TUDE正常登录 uid=" + curBaiDuUid);
					// The login timestamp is the fixed string "36", while the session and pay
					// paths use the current time in milliseconds.
					timestamp = "36";
					handleLoginAction(curBaiDuToken, timestamp, curBaiDuUid);
					// Clearing the switch handle means a later session change restarts the app
					// unless setSwitchCallback registers a new one first.
					switchHanderLuaFunction = 0;
					break;
				case -20:
					handleExitAction();
					break;
				default:
					handleExitAction();
					break;
				}
			}
		});
	}


	/**
	 * On 0, after an account change from the floating window, the app restarts. -21, -20 and any
	 * other code show the exit prompt.
	 */
	private void setSuspendWindowChangeAccountListener() {
		BDGameSDK.setSuspendWindowChangeAccountListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				switch (resultCode) {
				case 0:
					restartSelf();
					switchHanderLuaFunction = 0;
					break;
				case -21:
					handleExitAction();
					break;
				case -20:
					handleExitAction();
					break;
				default: {
					handleExitAction();
				};
					break;
				}
			};
		});
	}

	/**
	 * On code 0, a registered switch callback receives the new uid, token, sdktype and a
	 * current-time timestamp, but not the "other" key that login sends. With no callback the app
	 * restarts instead. In both cases the handle is cleared, so each registration serves a single
	 * change.
	 */
	private void setSessionInvalidListener() {
		BDGameSDK.setSessionInvalidListener(new IResponse<Void>() {
			@Override
			public void onResponse(int resultCode, String resultDesc,
					Void extraData) {
				if (resultCode == 0) {
					if(switchHanderLuaFunction!=0){
						curBaiDuUid = BDGameSDK.getLoginUid();
						String token = BDGameSDK.getLoginAccessToken();
						timestamp = String.valueOf(System.currentTimeMillis());
						
						HashMap<String, String> data = new HashMap<String, String>();
						data.put("sdktype", String.valueOf(getSDKType()));  
						data.put("timestamp", timestamp);  
						data.put("openid", BDGameSDK.getLoginUid());  
						data.put("token", token);
						sendDataToLua((Cocos2dxActivity) M_INSTANCE, switchHanderLuaFunction, data);
					}else{
						restartSelf();
					}				
					switchHanderLuaFunction = 0;
				}
			}
		});
	}

	private void restartSelf() {
		RestartAPPTool.restartAPP(M_INSTANCE, 100L);
	}

	@Override
	public void setSwitchCallback(Bundle params) {
		// Defaults to 0, so a Bundle without the key clears any earlier registration.
		switchHanderLuaFunction = params
				.getInt("luaCallbackFunction", 0);
	}

	@Override
	public void showPayScene(Bundle param) {
		// amount must be a decimal integer string, or Integer.valueOf throws
		// NumberFormatException.
		serverId = param.getString("serverId");
		money = Integer.valueOf(param.getString("amount"));
		roleId = param.getString("roleId");
		timestamp = String.valueOf(System.currentTimeMillis());


		String cooperatorOrderSerial = UUID.randomUUID().toString();
		// For amount "6", the product name is "60" followed by the productName field, and
		// totalAmount is "600" cents at ratio 1.
		String productName = String.format("%s%s", Integer.toString(money * 10), this.productName);
		String totalAmount = String.valueOf(money * 100);
		int ratio = 1;

		// For server 3 and role 42 this reads 3_42_ followed by the current millisecond time.
		String extInfo = String.format("%s_%s_%s", serverId, roleId,
				System.currentTimeMillis()); 

		if (TextUtils.isEmpty(totalAmount)) {
			totalAmount = "0";
		}

		PayOrderInfo payOrderInfo = new PayOrderInfo();
		payOrderInfo.setCooperatorOrderSerial(cooperatorOrderSerial);
		payOrderInfo.setProductName(productName);
		payOrderInfo.setTotalPriceCent(Long.parseLong(totalAmount));
		payOrderInfo.setRatio(ratio);
		payOrderInfo.setExtInfo(extInfo);
		payOrderInfo.setCpUid(curBaiDuUid);

		if (payOrderInfo != null) {
			// The result only produces a toast; nothing goes back to Lua. 0 means success, -31
			// failure and -30 cancellation; -32 or any other code is shown as submitted with an
			// unknown result.
			BDGameSDK.pay(payOrderInfo, null, new IResponse<PayOrderInfo>() { 
				@Override
				public void onResponse(int resultCode, String resultDesc,
						PayOrderInfo extraData) {
					String payDesc = "";
					switch (resultCode) {
					case 0:
						payDesc = "支付成功:" + resultDesc;
						break;
					case -31:
						payDesc = "支付失败：" + resultDesc;
						break;
					case -30:
						payDesc = "取消支付";
						break;
					case -32:
					default:
						payDesc = "订单已经提交，支付结果未知";
						break;
					}

					Toast.makeText(M_INSTANCE, payDesc, Toast.LENGTH_LONG)
							.show();
				}
			});
		}
	}

	@Override
	public void switchAccount(Bundle params) {
		// Logs out of Baidu and clears the switch handle.
		BDGameSDK.logout();
		switchHanderLuaFunction = 0;
	}
	
	/**
	 * Sends sdktype, token, timestamp, openid and the app ID (under "other") to the Lua login
	 * callback. M_INSTANCE must be a Cocos2dxActivity, or the cast throws ClassCastException.
	 */
	private void handleLoginAction(String token, String timestamp, String openid) {
		System.out.println("........login ok..........");
		HashMap<String, String> data = new HashMap<String, String>();
		data.put("sdktype", String.valueOf(getSDKType()));  
		data.put("token", token);
		data.put("timestamp", timestamp);  
		data.put("openid", openid); 
		data.put("other", String.valueOf(appkey_id));
		sendDataToLua((Cocos2dxActivity) M_INSTANCE, loginInfoHanderLuaFunction, data);
	}

	@Override
	public void loginGame(Bundle params) {
		Log.i(TAG, "91baidu_loginGameloginGameloginGameloginGame");
	}

	/**
	 * Creates the ad-page and analytics helpers for M_INSTANCE. initSDK calls it before
	 * initBDGameSDK, and the lifecycle methods below dereference both helpers, so it must run
	 * first.
	 */
	public void init() {
		mActivityAnalytics = new ActivityAnalytics(M_INSTANCE);
		mActivityAdPage = new ActivityAdPage(M_INSTANCE,   
				new ActivityAdPage.Listener() {
                    @Override
                    public void onClose() {

                    }
                });
	}
	
    /**
     * Pause goes to the ad page, analytics and the SDK, and resume below mirrors it.
     */
    @Override
    public void pause() {   
        mActivityAdPage.onPause();   
        mActivityAnalytics.onPause(); 

        BDGameSDK.onPause(M_INSTANCE);   
    }   
    
    @Override
    public void resume() {   
        mActivityAdPage.onResume();   
        mActivityAnalytics.onResume();  

        BDGameSDK.onResume(M_INSTANCE);   
    }   
    
    /**
     * Stop and destroy reach only the ad page; analytics and the SDK get no such call here.
     */
    @Override
    public void stop() {   
        mActivityAdPage.onStop();   
    }   
    
    @Override
    public void destroy() {   
        mActivityAdPage.onDestroy();    
    } 
    
    /**
     * pKeyCode is never checked, so any key press opens Baidu's exit dialog, and returning true
     * marks the event consumed. When the player confirms exit, the game scene instance is
     * released.
     */
    @Override
    public boolean onKeyDown(int pKeyCode, KeyEvent pKeyEvent) { 
    	System.out.println("按返回键退出游戏！！！");
    	
        BDGameSDK.gameExit(M_INSTANCE,new OnGameExitListener() {  

            @Override  

            public void onGameExit() {  
            	GameActivity.myGameScene.deallocInstance();


            }  

        });
        return true;
    }
}
