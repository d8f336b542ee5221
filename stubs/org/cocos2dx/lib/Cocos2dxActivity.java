// Stand-in for the Cocos2d-x engine's activity: a plain Activity with no GL view.
package org.cocos2dx.lib;

import android.app.Activity;

/**
 * Its runOnGLThread runs a task at once when called on the UI thread, while the engine's version
 * queues it to the GL view's thread.
 */
public class Cocos2dxActivity extends Activity {

	/** Runs the task on the UI thread, which stands in for the engine's GL thread. */
	public void runOnGLThread(Runnable pRunnable) {
		runOnUiThread(pRunnable);
	}
}
