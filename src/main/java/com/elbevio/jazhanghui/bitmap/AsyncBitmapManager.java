/*
 * Groups pending AsyncBitmap loads by the Context that started them, so that cancelTask can cancel
 * all of that context's loads in one call.
 */
package com.elbevio.jazhanghui.bitmap;

import android.content.Context;

import java.util.ArrayList;
import java.util.WeakHashMap;

/**
 * 用来管理AsyncBitmap，当Context销毁后，取消所有加载的bitmap
 */
public class AsyncBitmapManager {
	/**
	 * Weak keys let an entry drop out once its Context is garbage collected, without a cancelTask
	 * call.
	 */
	private static WeakHashMap<Context, ArrayList<ImageWorker.AsyncBitmap>> bitmapMap = new WeakHashMap<Context, ArrayList<ImageWorker.AsyncBitmap>>();
	
	/**
	 * 把Context与AsyncBitmap建立对应关系，并加入bitmap列表
	 * @param task 要下载的bitmap
	 * @param context 所属context
	 */
	public static void addAsyncBitmap(ImageWorker.AsyncBitmap task, Context context) {
		ArrayList<ImageWorker.AsyncBitmap> tasks = bitmapMap.get(context);
		if (tasks == null) {
			tasks = new ArrayList<ImageWorker.AsyncBitmap>();
			bitmapMap.put(context, tasks);
		}
		tasks.add(task);
	}
	
	/**
	 * 取消context下的所有AsyncBitmap
	 * @param context
	 */
	public static void cancelTask(Context context) {
		ArrayList<ImageWorker.AsyncBitmap> bitmapTasks = bitmapMap.get(context);
		if (bitmapTasks != null) {
			for (ImageWorker.AsyncBitmap task : bitmapTasks) {
				task.cancel();
			}
			// After the entry is removed, a second cancelTask for the same context does nothing.
			bitmapMap.remove(context);
		}
	}
}
