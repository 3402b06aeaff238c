/*
 * Shows a centered loading dialog built on BaseDialog, whose overridden hooks supply the layout,
 * position, size values and eye-protection views. A message can be given before the view exists:
 * setMessage stores it, and initView displays a stored non-empty message once it finds the text
 * view. After that, setMessage and notifyDialogMessageNow update the text in place.
 */
package com.garrora.xes.app.resource.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.garrora.xes.app.resource.R;
import com.garrora.xes.app.resource.dialog.BaseDialog;

import java.util.ArrayList;
import java.util.List;

/**
 * with page's loading progressdialog style
 */
public class LoadingDialog extends BaseDialog {

	TextView dialogLoadingMsg;
	private String message;
	
	public LoadingDialog(Context context, int themeResId) {
		super(context, themeResId);
	}

	@Override
	public int getLayoutId() {
		return R.layout.dialog_loading_layout;
	}

	@Override
	public void initView() {
		setCanceledOnTouchOutside(false);

		dialogLoadingMsg = (TextView) findViewById(R.id.dialog_loading_msg);
		// Without a stored message, the text view keeps the visibility set by the layout.
		if (!TextUtils.isEmpty(message)) {
			dialogLoadingMsg.setVisibility(View.VISIBLE);
			dialogLoadingMsg.setText(message);
		}
	}

	@Override
	public boolean canCover() {
		return false;
	}

	@Override
	public int getAnimations() {
		return 0;
	}

	@Override
	public int getLayoutHeight() {
		return 0;
	}

	@Override
	public int getLayoutPosition() {
		return Gravity.CENTER;
	}

	@Override
	public int getLayoutWidth() {
		return 1;
	}

	public void setMessage(String message) {
		this.message = message;
		// Before initView runs, the message is only stored; this path does not change visibility.
		if(dialogLoadingMsg != null){
			dialogLoadingMsg.setText(message);
			dialogLoadingMsg.requestLayout();
		}
	}


	@Override
	public List<View> getEyeProtectionView() {
		List<View> list = new ArrayList<>();
		// Returns the layout's contentView as the single view in the list.
		list.add(findViewById(R.id.contentView));
		return list;
	}

	public void notifyDialogMessageNow(String message) {
		// Needs initView to have run first, ignores empty messages, and does not store the message
		// in the field.
		if (!TextUtils.isEmpty(message)) {
			dialogLoadingMsg.setVisibility(View.VISIBLE);
			dialogLoadingMsg.setText(message);
			dialogLoadingMsg.requestLayout();
		}
	}

}
