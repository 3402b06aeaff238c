/*
 * Dialog with one email field, a close icon and a confirm button, sized from the screen in
 * onCreate. Both buttons report to the single DialogInterface.OnClickListener given at
 * construction: close sends BUTTON_NEGATIVE and confirm sends BUTTON_POSITIVE. Neither button
 * dismisses the dialog, so the listener decides that and can read the text through getContent().
 */
package com.elbevio.jazhanghui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.DensityUtil;

public class InputMailDialog extends Dialog {
	private ImageView ivClose;
	private EditText etMail;
	private TextView tvSure;
	/**
	 * May be null; clicks then do nothing and the dialog stays open.
	 */
	private final OnClickListener mClickListener;

	public InputMailDialog(Context context, int theme,
						   final OnClickListener l) {
		super(context, theme);
		mClickListener = l;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.input_mail_dialog);
		WindowManager.LayoutParams p = getWindow().getAttributes(); // 获取对话框当前的参数值
		// The int cast truncates: if getHeight returns 1920 and getWidth 1080, the window becomes
		// 576 high and 972 wide.
		p.height = (int) (DensityUtil.getHeight() * 0.3); // 高度设置为屏幕的 0.3
		p.width = (int) (DensityUtil.getWidth() * 0.9); // 宽度设置为屏幕的 0.9
		getWindow().setAttributes(p); // 设置生效

		initViews();
	}

	private void initViews() {
		ivClose = (ImageView) findViewById(R.id.iv_close);
		etMail = (EditText) findViewById(R.id.et_input_mail);
		tvSure = (TextView) findViewById(R.id.tv_input_mail_sure);

		ivClose.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mClickListener != null)
					mClickListener.onClick(InputMailDialog.this,
							DialogInterface.BUTTON_NEGATIVE);
			}
		});

		tvSure.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				if (mClickListener != null)
					mClickListener.onClick(InputMailDialog.this,
							DialogInterface.BUTTON_POSITIVE);
			}
		});
	}

	/**
	 * Valid only after onCreate; before that etMail is null and this throws NullPointerException.
	 */
	public String getContent() {
		return etMail.getText().toString();
	}

	public EditText getEditText() {
		return etMail;
	}
}
