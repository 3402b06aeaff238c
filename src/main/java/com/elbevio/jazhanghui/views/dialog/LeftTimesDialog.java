package com.elbevio.jazhanghui.views.dialog;

import android.content.Context;

/**
 * 提示对话框（如次数用完、请求失败），一般只显示一个确认按钮
 */
public class LeftTimesDialog extends ConfirmDialog2 {

	private CharSequence title = "";
	private CharSequence message = "";
	private CharSequence cancelText = "取消";
	private CharSequence confirmText = "确定";

	public LeftTimesDialog(Context context) {
		super(context);
	}

	public LeftTimesDialog(Context context, boolean cancelable) {
		super(context, cancelable);
	}

	private void apply() {
		setContent(title, message, cancelText, confirmText);
	}

	public void setMessage(CharSequence message) {
		this.message = message;
		apply();
	}

	public void setConfirmText(CharSequence confirmText) {
		this.confirmText = confirmText;
		apply();
	}

	public void setButtonText(CharSequence confirmText) {
		setConfirmText(confirmText);
	}

	public void setTexts(CharSequence title, CharSequence message, CharSequence confirmText) {
		this.title = title;
		this.message = message;
		this.confirmText = confirmText;
		apply();
	}

	public void setContent(CharSequence title, CharSequence message, CharSequence confirmText) {
		setTexts(title, message, confirmText);
	}

	public void setCancelable(boolean cancelable, boolean canceledOnTouchOutside) {
		setOptions(cancelable, canceledOnTouchOutside);
	}
}
