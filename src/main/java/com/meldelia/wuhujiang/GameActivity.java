/*
 * Hosts the Cocos2d-x game and ties it to the one channel adapter that SDKGameManager holds.
 * onCreate stores this instance in a static field, builds the message handler and starts the
 * adapter. Each later lifecycle call and each key press then goes to that same adapter. Pause and
 * resume also tell SDKHelper whether the activity is in the foreground, so tasks queued there wait
 * until it is. onAskToExitGame leads to deallocInstance, which ends the whole process rather than
 * just this screen.
 */
package com.meldelia.wuhujiang;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Process;
import android.view.KeyEvent;

import com.meldelia.wuhujiang.message.SDKHelper;
import com.meldelia.wuhujiang.message.SDKMsgHandler;
import com.meldelia.wuhujiang.platform.SDKGameManager;

import org.cocos2dx.lib.Cocos2dxActivity;

/**
 * The game's activity: it starts the channel SDK, takes the game's messages through its
 * SDKMsgHandler and hands its lifecycle on to the SDK.
 */
public class GameActivity extends Cocos2dxActivity {
	/**
	 * In this file it is only assigned in onCreate, so it is null before the first create and
	 * points at the newest instance after a recreate.
	 */
	public static GameActivity myGameScene;
	private SDKMsgHandler msgHandler;

	public static GameActivity getGameActivity() {
		return myGameScene;
	}

	/** The handler that the game's messages are posted to. */
	public SDKMsgHandler getMsgHandler() {
		return msgHandler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		myGameScene = this;
		msgHandler = new SDKMsgHandler();
		SDKGameManager.getSDK().initSDK(this);
	}

	@Override
	protected void onPause() {
		super.onPause();
		// Cleared before the adapter pauses, so any task queued from here on waits for the next
		// resume.
		SDKHelper.setResumed(false);
		SDKGameManager.getSDK().pause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		SDKGameManager.getSDK().resume();
		// Set only after the adapter has resumed, so the tasks that setResumed(true) runs at once
		// on this thread find the adapter back in the foreground.
		SDKHelper.setResumed(true);
	}

	@Override
	protected void onStop() {
		super.onStop();
		SDKGameManager.getSDK().stop();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SDKGameManager.getSDK().destroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// The adapter sees the key first; the Cocos2dx base gets it only when the adapter returns
		// false, because || stops at the first true.
		return SDKGameManager.getSDK().onKeyDown(keyCode, event) || super.onKeyDown(keyCode, event);
	}

	/** Asks the player whether to leave the game. */
	public void onAskToExitGame() {
		new AlertDialog.Builder(this)
				.setTitle(R.string.SureToExitTitle)
				.setMessage(R.string.SureToExitMsg)
				.setPositiveButton(R.string.Sure, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						deallocInstance();
					}
				})
				.setNegativeButton(R.string.Cancle, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						dialog.dismiss();
					}
				})
				.show();
	}

	/** Ends the game: the activity finishes and the process ends. */
	public void deallocInstance() {
		finish();
		// finish alone would leave the process running; killing our own pid ends it at once, so no
		// code after this call is relied on.
		Process.killProcess(Process.myPid());
	}
}
