/*
 * Non-cancelable alert with a title, a message and one button whose click goes to a
 * caller-supplied listener. Setters keep values in fields and update the views only after onCreate
 * has found them. onCreate then replays each setter, so values set before show() appear. Nothing
 * here dismisses the dialog, so the button listener has to.
 */
package com.elbevio.jazhanghui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

public class SingleDiviceAlertDialog extends Dialog {
	/**
	 * Default title shown when setTitle is never called.
	 */
	private String title = "提示";
	private String message = "";

	private TextView tvTitle;
	private TextView tvMessage;
	private TextView tvBtn;

	private View.OnClickListener onClickListener;

	public SingleDiviceAlertDialog(Context context) {
		super(context, R.style.CommonRemindDialog);
	}

	public SingleDiviceAlertDialog(Context context, int theme) {
		super(context, theme);
	}

	protected SingleDiviceAlertDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public void setTitle(String title) {
		this.title = title;
		if (tvTitle != null) {
			tvTitle.setText(this.title);
		}
	}

	public void setMessage(String message) {
		this.message = message;
		if (tvMessage != null) {
			tvMessage.setText(this.message);
		}
	}

	public void setBtnOnclickListener(View.OnClickListener listener) {
		onClickListener = listener;
		// A null listener is stored but not attached to the button.
		if (tvBtn != null && onClickListener != null) {
			tvBtn.setOnClickListener(onClickListener);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_general_error);
		// The back key will not close it.
		setCancelable(false);
		tvTitle = (TextView) findViewById(R.id.dialog_error_title);
		tvMessage = (TextView) findViewById(R.id.dialog_error_message);
		tvBtn = (TextView) findViewById(R.id.dialog_error_button);
		setTitle(title);
		setMessage(message);
		setBtnOnclickListener(onClickListener);
	}
}
