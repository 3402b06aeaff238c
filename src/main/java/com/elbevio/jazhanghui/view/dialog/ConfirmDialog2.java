package com.elbevio.jazhanghui.view.dialog;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Alert with a title, a message and one confirm button; the flags of the long constructor say
 * whether the title, the message and the button are shown.
 */
public class ConfirmDialog2 extends Dialog {

	public interface OnConfirmClickListener {
		void onConfirm(Dialog dialog);
	}

	private final TextView titleText;
	private final TextView contentText;
	private final TextView confirmButton;
	private OnConfirmClickListener listener;

	public ConfirmDialog2(Context context) {
		this(context, true, true, true);
	}

	public ConfirmDialog2(Context context, boolean titleVisible, boolean contentVisible, boolean confirmVisible) {
		super(context);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		LinearLayout root = new LinearLayout(context);
		root.setOrientation(LinearLayout.VERTICAL);
		root.setBackgroundColor(Color.WHITE);
		int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
		root.setPadding(pad, pad, pad, pad);
		titleText = addText(context, root, 18, titleVisible);
		contentText = addText(context, root, 15, contentVisible);
		confirmButton = addText(context, root, 16, confirmVisible);
		confirmButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (listener != null) {
					listener.onConfirm(ConfirmDialog2.this);
				} else {
					dismiss();
				}
			}
		});
		setContentView(root);
	}

	private TextView addText(Context context, LinearLayout root, int size, boolean visible) {
		TextView text = new TextView(context);
		text.setTextSize(size);
		text.setGravity(Gravity.CENTER);
		text.setVisibility(visible ? View.VISIBLE : View.GONE);
		root.addView(text);
		return text;
	}

	public void setContent(CharSequence title, CharSequence content, CharSequence confirm) {
		titleText.setText(title);
		contentText.setText(content);
		confirmButton.setText(confirm);
	}

	public void setOnConfirmClickListener(OnConfirmClickListener listener) {
		this.listener = listener;
	}
}
