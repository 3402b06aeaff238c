/*
 * Waiting dialog with a message line and a cancel button, centred and as wide as the screen minus
 * 60 dp. The title can be set before or after onCreate. The cancel button calls cancel(), which
 * also notifies any OnCancelListener, while touches outside are ignored.
 */
package com.elbevio.jazhanghui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

public class WaittingBgWhiteDialog extends Dialog {
	private String title;
	private TextView tvTitle;
	private TextView tvCancel;

	public WaittingBgWhiteDialog(Context context) {
		super(context);
	}

	protected WaittingBgWhiteDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public WaittingBgWhiteDialog(Context context, int theme) {
		super(context, theme);
	}

	public void setTitle(String title) {
		this.title = title;
		// After onCreate any text, even empty, is written to the message view; onCreate itself
		// applies only a non-empty title.
		if (tvTitle != null) {
			tvTitle.setText(title);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_cross_waitting);
		initSize();
		// The back key still cancels, since setCancelable is left at the Dialog default.
		setCanceledOnTouchOutside(false);
		tvTitle = (TextView) findViewById(R.id.tv_message);
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		// An empty or null title leaves the layout's own text in place.
		if (!StringUtil.isNullOrEmpty(title))
			tvTitle.setText(title);
		tvCancel.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				cancel();
			}
		});
	}

	private void initSize() {
		Window window = this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.CENTER);
		// If getWidth returns 1080 and dip2px(60) returns 180, the window is 900 px wide.
		lp.width = DensityUtil.getWidth() - DensityUtil.dip2px(60);
		window.setAttributes(lp);
	}
}
