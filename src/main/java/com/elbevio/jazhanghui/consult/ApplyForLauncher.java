package com.elbevio.jazhanghui.consult;

import android.app.Activity;
import android.content.Intent;

import com.elbevio.jazhanghui.activity.ServiceCenterNativeActivity;

/**
 * 业务页“客户服务”的入口：打开服务中心页
 */
public class ApplyForLauncher {

	private ApplyForLauncher() {
	}

	public static void open(Activity activity) {
		activity.startActivity(new Intent(activity, ServiceCenterNativeActivity.class));
	}
}
