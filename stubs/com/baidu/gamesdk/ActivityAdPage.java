// Stand-in for the Baidu game SDK (sign-in, billing, ads): the ad page; it only logs.
package com.baidu.gamesdk;

import android.app.Activity;
import android.util.Log;

public class ActivityAdPage {
	public interface Listener {
		void onClose();
	}

	private static final String TAG = "ActivityAdPage";

	public ActivityAdPage(Activity activity, Listener listener) {
		Log.i(TAG, "created");
	}

	public void onPause() {
		Log.i(TAG, "onPause");
	}

	public void onResume() {
		Log.i(TAG, "onResume");
	}

	public void onStop() {
		Log.i(TAG, "onStop");
	}

	public void onDestroy() {
		Log.i(TAG, "onDestroy");
	}
}
