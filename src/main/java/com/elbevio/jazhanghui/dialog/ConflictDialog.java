package com.elbevio.jazhanghui.dialog;

import android.content.Context;
import android.view.View;

/**
 * 账号在其他设备登录时的提示框：不能取消的单按钮提示，按钮的监听即确认操作
 */
public class ConflictDialog extends SingleDiviceAlertDialog {

	public ConflictDialog(Context context) {
		super(context);
		setCancelable(false);
	}

	public void setPositiveListener(View.OnClickListener listener) {
		setBtnOnclickListener(listener);
	}
}
