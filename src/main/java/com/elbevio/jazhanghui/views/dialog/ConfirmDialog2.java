package com.elbevio.jazhanghui.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 确认对话框：标题、内容和左右两个按钮，按钮点击交给OnConfirmListener
 */
public class ConfirmDialog2 extends Dialog implements View.OnClickListener {

	public interface OnConfirmListener {
		void onLeftClick(Dialog dialog);

		void onRightClick(Dialog dialog);
	}

	protected final TextView titleText;
	protected final TextView contentText;
	private final TextView leftButton;
	private final TextView rightButton;
	private OnConfirmListener listener;

	public ConfirmDialog2(Context context) {
		this(context, true);
	}

	public ConfirmDialog2(Context context, boolean cancelable) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		titleText = new TextView(context);
		titleText.setTextSize(18);
		titleText.setGravity(Gravity.CENTER);
		contentText = new TextView(context);
		contentText.setTextSize(15);
		contentText.setGravity(Gravity.CENTER);
		contentText.setPadding(0, pad, 0, pad);
		LinearLayout buttons = new LinearLayout(context);
		buttons.setOrientation(LinearLayout.HORIZONTAL);
		leftButton = makeButton(context, buttons);
		rightButton = makeButton(context, buttons);
		root.addView(titleText);
		root.addView(contentText);
		root.addView(buttons);
		setContentView(root);
		if (getWindow() != null) {
			getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
		}
		setCancelable(cancelable);
		setCanceledOnTouchOutside(cancelable);
	}

	private TextView makeButton(Context context, LinearLayout parent) {
		TextView button = new TextView(context);
		button.setGravity(Gravity.CENTER);
		button.setTextSize(16);
		button.setOnClickListener(this);
		parent.addView(button, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
		return button;
	}

	public void setContent(CharSequence title, CharSequence content, CharSequence left, CharSequence right) {
		titleText.setText(title);
		contentText.setText(content);
		leftButton.setText(left);
		rightButton.setText(right);
	}

	/**
	 * 标题和内容是否显示
	 */
	public void setTextVisible(boolean titleVisible, boolean contentVisible) {
		titleText.setVisibility(titleVisible ? View.VISIBLE : View.GONE);
		contentText.setVisibility(contentVisible ? View.VISIBLE : View.GONE);
	}

	public void setButtonsVisible(boolean leftVisible, boolean rightVisible) {
		leftButton.setVisibility(leftVisible ? View.VISIBLE : View.GONE);
		rightButton.setVisibility(rightVisible ? View.VISIBLE : View.GONE);
	}

	/**
	 * 返回键能否关闭，点击外部能否关闭
	 */
	public void setOptions(boolean cancelable, boolean canceledOnTouchOutside) {
		setCancelable(cancelable);
		setCanceledOnTouchOutside(canceledOnTouchOutside);
	}

	public void setCancelOptions(boolean cancelable, boolean canceledOnTouchOutside) {
		setOptions(cancelable, canceledOnTouchOutside);
	}

	public void setOnConfirmListener(OnConfirmListener listener) {
		this.listener = listener;
	}

	public void setOnButtonClickListener(OnConfirmListener listener) {
		this.listener = listener;
	}

	@Override
	public void onClick(View v) {
		if (listener == null) {
			dismiss();
		} else if (v == leftButton) {
			listener.onLeftClick(this);
		} else {
			listener.onRightClick(this);
		}
	}
}
