/*
 * Confirmation dialog that shows a fixed title, a message and a round avatar, with a cancel button
 * that dismisses it and a confirm button wired to a caller-supplied listener. Each setter stores
 * its value in a field and pushes it to the view only once the view exists. onCreate finds the
 * views and then replays all three setters, so values set before show() still appear.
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
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.bitmap.ImageWorkFactory;
import com.elbevio.jazhanghui.utils.DensityUtil;
import com.elbevio.jazhanghui.utils.StringUtil;

public class ForwardMsgConfirmDialog extends Dialog implements
		View.OnClickListener {
	/**
	 * Both default to empty strings, so the replay in onCreate never passes null; an empty
	 * avatarUrl shows the default drawable.
	 */
	private String message = "";
	private String avatarUrl = "";
	private TextView tvMessage;
	private TextView tvTitle;
	private ImageView ivAvatar;
	private TextView tvCancel;
	private TextView tvSure;

	private View.OnClickListener onClickListener;

	public ForwardMsgConfirmDialog(Context context) {
		super(context, R.style.CommonRemindDialog);
	}

	public ForwardMsgConfirmDialog(Context context, int theme) {
		super(context, theme);
	}

	protected ForwardMsgConfirmDialog(Context context, boolean cancelable,
			DialogInterface.OnCancelListener cancelListener) {
		super(context, cancelable, cancelListener);
	}

	public void setMessage(String message) {
		this.message = message;
		if (tvMessage != null)
			tvMessage.setText(this.message);
	}

	public void setAvatarUrl(String avatarUrl) {
		this.avatarUrl = avatarUrl;
		// Before onCreate ivAvatar is null and only the field is kept. A null or empty URL sets
		// the default drawable directly; otherwise the circle fetcher loads the URL and is also
		// given the default drawable.
		if (ivAvatar != null)
			if (!StringUtil.isNullOrEmpty(avatarUrl))
				ImageWorkFactory.getCircleFetcher().loadImage(avatarUrl,
						ivAvatar, R.drawable.user_image_default);
			else
				ivAvatar.setImageResource(R.drawable.user_image_default);
	}

	public void setBtnOnclickListener(View.OnClickListener listener) {
		onClickListener = listener;
		// A null listener is stored but not attached. Nothing in this class dismisses the dialog
		// on confirm, so the listener must do that if it is needed.
		if (tvSure != null && onClickListener != null) {
			tvSure.setOnClickListener(onClickListener);
		}
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_forward_msg_confirm);
		// Not cancelable, so the back key does not close it; only the cancel button or the caller
		// does.
		setCancelable(false);
		tvMessage = (TextView) findViewById(R.id.tv_message);
		tvCancel = (TextView) findViewById(R.id.tv_cancel);
		tvSure = (TextView) findViewById(R.id.tv_sure);
		tvTitle = (TextView) findViewById(R.id.tv_title);
		ivAvatar = (ImageView) findViewById(R.id.iv_avatar);
		tvTitle.setText("转发给:");
		// Replays values given before the views existed; setBtnOnclickListener attaches the
		// confirm listener only if one was set.
		setMessage(message);
		setAvatarUrl(avatarUrl);
		setBtnOnclickListener(onClickListener);
		tvCancel.setOnClickListener(this);
	}

	private void initSize() {
		Window window = this.getWindow();
		WindowManager.LayoutParams lp = window.getAttributes();
		window.setGravity(Gravity.CENTER);
		lp.width = DensityUtil.getWidth() - DensityUtil.dip2px(60);
		window.setAttributes(lp);
	}

	@Override
	public void onClick(View v) {
		// Only tv_cancel reaches this method; confirm clicks go straight to the external listener.
		switch (v.getId()) {
		case R.id.tv_cancel:
			dismiss();
			break;

		default:
			break;
		}
	}
}
