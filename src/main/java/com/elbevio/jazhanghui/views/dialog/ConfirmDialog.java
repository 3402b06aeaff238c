package com.elbevio.jazhanghui.views.dialog;

import android.content.Context;

/**
 * 标题、内容和一个“确定”按钮（右侧“取消”默认隐藏与否由setButtonsVisible决定）的提示框
 */
public class ConfirmDialog extends ConfirmDialog2 {

	public ConfirmDialog(Context context) {
		super(context);
		setContent("", "", "确定", "取消");
	}

	public void setCancelable(boolean cancelable, boolean canceledOnTouchOutside) {
		setOptions(cancelable, canceledOnTouchOutside);
	}

	public void setTitleText(CharSequence title) {
		titleText.setText(title);
	}

	public void setContentText(CharSequence content) {
		contentText.setText(content);
	}

	public void setContent(CharSequence content) {
		contentText.setText(content);
	}
}
