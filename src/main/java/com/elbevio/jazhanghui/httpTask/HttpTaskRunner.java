package com.elbevio.jazhanghui.httpTask;

import android.content.Context;

/**
 * 执行请求任务：任务按Context分组交给TaskManager，组件销毁时可以整组取消
 */
public class HttpTaskRunner {

	public static void execute(Object task, Context context) {
		TaskManager.addTask(task, context);
	}

	public static void cancelAll() {
		TaskManager.cancelAll();
	}
}
