/*
 * Keeps the tasks started for each Context in a WeakHashMap, so all tasks for one Context, or
 * every task, can be cancelled together. addTask registers a task and starts it, removeTask
 * unregisters one, and the two cancel methods stop whole lists and drop them.
 */
package com.elbevio.jazhanghui.parser;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;
import java.util.WeakHashMap;

public class TaskManager {

	/**
	 * Weak keys let an entry disappear once its Context is no longer strongly referenced
	 * elsewhere, but each list holds its tasks strongly.
	 */
	private static WeakHashMap<Context, ArrayList<BaseTask<?, ?>>> taskMap = new WeakHashMap<Context, ArrayList<BaseTask<?, ?>>>();

	public static void addTask(BaseTask<?, ?> task, Context context) {
		ArrayList<BaseTask<?, ?>> taskList = taskMap.get(context);
		if (taskList == null) {
			taskList = new ArrayList<BaseTask<?, ?>>();
			taskMap.put(context, taskList);
		}
		taskList.add(task);
		// The task is listed before execute is called, so a later cancelTask for this Context
		// reaches it.
		task.execute();
	}

	public static void cancelTask(Context context) {
		ArrayList<BaseTask<?, ?>> taskList = taskMap.get(context);
		if (taskList == null) return;
		for (BaseTask<?, ?> t : taskList) {
			t.cancel();
		}
		taskMap.remove(context);
	}

	public static void cancelAll() {
		for (ArrayList<BaseTask<?, ?>> aList : taskMap.values()) {
			for (BaseTask<?, ?> t : aList) {
				t.cancel();
			}
			aList.clear();
		}
		taskMap.clear();
	}

	public static void removeTask(Context context, BaseTask<?, ?> task) {
		List<BaseTask<?, ?>> taskList = taskMap.get(context);
		if (taskList == null) return;
		if (taskList.contains(task)) {
			taskList.remove(task);
		}

	}
}
