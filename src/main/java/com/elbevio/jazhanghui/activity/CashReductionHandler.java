package com.elbevio.jazhanghui.activity;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 减免班级页的延时消息：筛选框收起后恢复点击（1070），筛选框切换时展开（1080），下拉结束（1091、1991），
 * 列表画好后取预选人数（1992），报名成功刷新待缴费数（3000），预选成功刷新预选数（4000），
 * 报名按钮的结果文字过时后恢复（9002）
 */
class CashReductionHandler extends Handler {

	private final CashReductionActivity activity;

	CashReductionHandler(CashReductionActivity activity) {
		super(Looper.getMainLooper());
		this.activity = activity;
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
			case 1070:
				if (activity.adapter != null) {
					activity.adapter.setClickEnabled(true);
				}
				activity.enableBottomLayoutClick();
				break;
			case 1080:
				activity.showSiftPanel();
				break;
			case 1091:
				activity.refreshList.onRefreshComplete();
				break;
			case 1991:
				activity.refreshList.onRefreshComplete();
				activity.dismissProgress();
				break;
			case 1992:
				activity.refreshList.onRefreshComplete();
				activity.loadPreNums();
				break;
			case 3000:
				activity.loadRegistList();
				break;
			case 4000:
				activity.loadUnPayCount();
				break;
			case 9002:
				activity.refreshClickedButton();
				break;
			default:
				break;
		}
	}
}
