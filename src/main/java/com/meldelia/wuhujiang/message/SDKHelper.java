/*
 * Holds tasks until the game activity is in the foreground. GameActivity flips a static flag on
 * pause and resume; runAfterResume runs a task at once or queues it, and setResumed(true) runs the
 * queue in order.
 */
package com.meldelia.wuhujiang.message;

import java.util.ArrayList;
import java.util.List;

/**
 * Runs tasks that need the game activity in the foreground.
 */
public class SDKHelper {
	private static boolean resumed = false;
	private static final List<Runnable> waiting = new ArrayList<Runnable>();

	/** Runs the task now when the game activity is resumed, else when it next resumes. */
	public static void runAfterResume(Runnable task) {
		if (resumed) {
			task.run();
		} else {
			waiting.add(task);
		}
	}

	/** Told by the game activity when it resumes or pauses. */
	public static void setResumed(boolean isResumed) {
		resumed = isResumed;
		if (resumed) {
			// Copying and then clearing means that a task queued while these run, after a pause,
			// stays for the next resume, and the loop never walks a list that is changing.
			List<Runnable> tasks = new ArrayList<Runnable>(waiting);
			waiting.clear();
			for (Runnable task : tasks) {
				task.run();
			}
		}
	}
}
