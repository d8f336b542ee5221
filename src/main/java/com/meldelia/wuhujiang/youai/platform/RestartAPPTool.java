/*
 * Restarts the app by scheduling its launch intent with AlarmManager delayMillis from now and then
 * killing its own process, so the system starts it fresh.
 */
package com.meldelia.wuhujiang.youai.platform;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Process;

/**
 * Restarts the app: its launch intent is scheduled, then the process ends.
 */
public class RestartAPPTool {

	public static void restartAPP(Activity activity, long delayMillis) {
		Intent intent = activity.getPackageManager().getLaunchIntentForPackage(activity.getPackageName());
		// FLAG_CANCEL_CURRENT replaces any restart scheduled earlier, so only the latest one
		// fires; from Android 12 on, a PendingIntent must declare whether it is mutable.
		PendingIntent restart = PendingIntent.getActivity(activity, 0, intent,
				PendingIntent.FLAG_CANCEL_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		AlarmManager alarmManager = (AlarmManager) activity.getSystemService(Context.ALARM_SERVICE);
		alarmManager.set(AlarmManager.RTC, System.currentTimeMillis() + delayMillis, restart);
		Process.killProcess(Process.myPid());
	}
}
