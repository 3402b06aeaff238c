package com.elbevio.jazhanghui.utils;

import android.app.Activity;

import java.util.ArrayList;
import java.util.List;

/**
 * 打开着的页面（由页面基类在创建和销毁时登记），可一次关闭除某一类之外的所有页面
 */
public class ActivityManager {
	private static final ActivityManager INSTANCE = new ActivityManager();

	private final List<Activity> activities = new ArrayList<Activity>();

	public static ActivityManager getInstance() {
		return INSTANCE;
	}

	public synchronized void pushActivity(Activity activity) {
		activities.add(activity);
	}

	public synchronized void popActivity(Activity activity) {
		activities.remove(activity);
	}

	/**
	 * 关闭所有不属于cls的页面
	 */
	public void popAllActivityExceptOne(Class<?> cls) {
		List<Activity> toFinish = new ArrayList<Activity>();
		synchronized (this) {
			for (Activity activity : activities) {
				if (!activity.getClass().equals(cls)) {
					toFinish.add(activity);
				}
			}
			activities.removeAll(toFinish);
		}
		for (Activity activity : toFinish) {
			activity.finish();
		}
	}
}
