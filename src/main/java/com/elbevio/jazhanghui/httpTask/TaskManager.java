/*
 * Groups running tasks in one static map, keyed by the Context that started them, so a component
 * can cancel all its work at once. addTask records a task and starts it right away; the onSuccess
 * overrides here call removeTask, and cancelTask or cancelAll cancel whatever is left. Only
 * BaseTask and BaseDataService objects are ever started or canceled.
 */
package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

import com.elbevio.jazhanghui.async.AsyncTask;
import com.elbevio.xesspeiyou.services.BaseDataService;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.WeakHashMap;

/**
 * 任务管理器，用于分组管理任务，在组件被销毁时，批量取消任务
 *
 */
public class TaskManager {
	
	/**
	 * With weak keys, a Context's entry can go once nothing else holds that Context.
	 */
	private static WeakHashMap<Context, ArrayList<Object>> taskMap = new WeakHashMap<Context, ArrayList<Object>>();

	public static void addTask(Object task, Context context) {
		ArrayList<Object> tasks = taskMap.get(context);
		if (tasks == null) {
			tasks = new ArrayList<Object>();
			taskMap.put(context, tasks);
		}
		// The same task added twice is stored twice and started twice.
		tasks.add(task);
		
		if (task instanceof BaseTask) {
			((BaseTask)task).execute();
		} else if (task instanceof BaseDataService) {
			((BaseDataService)task).executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR);
		}
	}
	
	public static void cancelTask(Context context) {
		ArrayList<Object> tasks = taskMap.get(context);
		if(tasks == null)
			return;
		for (Object task : tasks) {
			if (task instanceof BaseTask) {
				((BaseTask)task).cancel();
			} else if (task instanceof BaseDataService) {
				((BaseDataService)task).cancel(true);
			}
		}
		
		// The whole group is dropped after canceling, so later removeTask calls for that context
		// do nothing.
		taskMap.remove(context);	
	}
	
	/**
	 * 取消所有分组中的任务
	 */
	public static void cancelAll() {
		Iterator<ArrayList<Object>> iter = taskMap.values().iterator();
		while (iter.hasNext()) {
			ArrayList<Object> lst = iter.next();
			for (Object task : lst) {
				if (task instanceof BaseTask) {
					((BaseTask)task).cancel();
				} else if (task instanceof BaseDataService) {
					((BaseDataService)task).cancel(true);
				}
			}
			lst.clear();
		}
		
		taskMap.clear();	
	}

	public static void removeTask(Context context, Object task) {
		List<Object> tasks = taskMap.get(context);
		if (tasks != null && tasks.contains(task)) {
			// Only one occurrence is removed, and an unknown context or absent task is ignored.
			tasks.remove(task);
		}
	}

}
