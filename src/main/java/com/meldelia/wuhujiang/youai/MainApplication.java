/*
 * Initialises the Baidu game SDK once per process, before any activity starts.
 */
package com.meldelia.wuhujiang.youai;

import android.app.Application;

import com.baidu.gamesdk.BDGameSDK;

public class MainApplication extends Application {

	@Override
	public void onCreate() {
		super.onCreate();
		BDGameSDK.initApplication(this);
	}
	
}
