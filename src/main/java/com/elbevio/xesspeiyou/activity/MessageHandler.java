package com.elbevio.xesspeiyou.activity;

import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.elbevio.jazhanghui.utils.DialogUtils;
import com.elbevio.xesspeiyou.entity.ClassInfos;
import com.elbevio.xesspeiyou.utils.Constants;

/**
 * 续报页的消息：1001取消报名成功后重新加载列表；1002续报换班的目标班级到达后打开对比页；
 * 1004没有网络
 */
class MessageHandler extends Handler {
	private final XubaoActivity activity;

	MessageHandler(XubaoActivity activity) {
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		if (activity.isFinishing()) {
			return;
		}
		switch (msg.what) {
		case 1001:
			DialogUtils.showToast(activity, "已取消报名");
			activity.loadClassList();
			break;
		case 1002:
			if (activity.classList != null && !activity.classList.isEmpty()) {
				ClassInfos target = activity.classList.get(0);
				ClassInfos original = target;
				for (ClassInfos info : Constants.datalist) {
					if (info.cla_id != null && info.cla_id.equals(target.reg_source_class_id)) {
						original = info;
						break;
					}
				}
				Intent intent = new Intent(activity, ClassCompareActivity.class);
				intent.putExtra("oriClass", original);
				intent.putExtra("curClass", target);
				intent.putExtra(ClassCompareActivity$fromFlags.FROM_FLAG.name(), ClassCompareActivity$fromFlags.XUBAO_ACTIVITY.ordinal());
				activity.startActivityForResult(intent, 2000);
			}
			break;
		case 1004:
			DialogUtils.showNetErrorToast(activity);
			break;
		default:
			break;
		}
	}
}
