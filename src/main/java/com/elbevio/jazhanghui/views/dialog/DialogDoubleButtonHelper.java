/*
 * Two-button variant of DialogSingleButtonHelper: its button hook inflates a layout with left and
 * right TextViews, both wired to onClick, which tells them apart by view id and calls the matching
 * method of DialogDoubleHelperOnclickListener. The text setters fill title, message and both
 * button labels in one call.
 */
package com.elbevio.jazhanghui.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

public class DialogDoubleButtonHelper extends DialogSingleButtonHelper {

    public interface DialogDoubleHelperOnclickListener {
		void setLeftOnClickListener(Dialog dialog);
		/**
		 * 右侧按钮的监听器通常作为确定,提交
		 * @param dialog
		 */
		void setRightOnClickListener(Dialog dialog);
	}
	private TextView leftButton;
	private TextView rightButton;
	private DialogDoubleHelperOnclickListener listener;

	public DialogDoubleButtonHelper(Context context) {
		super(context);
	}

	public DialogDoubleButtonHelper(Context context, boolean hasTitle, boolean hasMessage, boolean hasButton) {
		super(context, hasTitle, hasMessage, hasButton);
	}

    @Override
    protected View setButtonView() {
        // Returns null when hasButton is false, so the base class hides the button area;
        // leftButton and rightButton then stay null and setButtonTxt skips them.
        View view = null;
        if (hasButton) {
            view = View.inflate(context, R.layout.helper_dialog_button2_linearlayout, null);
            leftButton = (TextView) view.findViewById(R.id.demo2_double_left_tv);
            leftButton.setOnClickListener(this);
            rightButton = (TextView) view.findViewById(R.id.demo2_double_right_tv);
            rightButton.setOnClickListener(this);
        }
        return view;
    }

	/**
	 * Each side is updated independently; a null argument leaves that label unchanged.
	 */
	public void setButtonTxt(Spanned left,Spanned right){
		if(leftButton != null && left != null)
			leftButton.setText(left);
		if(rightButton != null && right != null)
			rightButton.setText(right);
	}
	
	@Override
	public void setAllViewTxt(String title_s,String message_s,String left_s){
		setTitleTxt(new SpannableString(title_s));
		setMessageTxt(new SpannableString(message_s));
		// The three-argument form always puts a fixed text on the right button.
		setButtonTxt(new SpannableString(left_s),new SpannableString("彩蛋！"));
	}
	
	public void setAllViewTxt(String title_s,String message_s,String left_s,String right_s){
		setTitleTxt(new SpannableString(title_s));
		setMessageTxt(new SpannableString(message_s));
		setButtonTxt(new SpannableString(left_s),new SpannableString(right_s));
	}

	@Override
	public void onClick(View v) {

		// Without a listener a click does nothing; clicks from views with other ids are ignored.
		switch (v.getId()) {
		case R.id.demo2_double_left_tv:
			if (listener != null)
				listener.setLeftOnClickListener(DialogDoubleButtonHelper.this);
			break;
		case R.id.demo2_double_right_tv:
			if (listener != null)
				listener.setRightOnClickListener(DialogDoubleButtonHelper.this);
			break;
		}

	}

	public void setDialogOnclickListener(DialogDoubleHelperOnclickListener listener) {
		this.listener = listener;
	}
}
