/*
 * Builds a dialog with an optional title, an optional message text and one clickable button text,
 * each created only when its flag is set. The overridden view factories inflate the message and
 * button layouts and keep their TextViews in fields. The text setters write into those fields and
 * silently skip any that do not exist yet. A click on the button is routed through onClick to the
 * registered listener, which receives this helper as the Dialog.
 */
package com.elbevio.jazhanghui.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.text.SpannableString;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

/**
 * 使用方法:只需要一个单独的Button, 它的位置相对于Title/message不固定() 
 * 使用方法，
 * 1>创建实例
 * 2>setAllViewTxt();
 * 3>setHelperOnclickListener();
 * 4>show(); 
 *
 */
public class DialogSingleButtonHelper extends BaseDialogHelper implements View.OnClickListener{
	
	private TextView messagTxt;
	private TextView buttonTxt;
	/**
	 * Public and nullable; while it is null, button clicks are ignored.
	 */
	public DialogSingleHelperOnclickListener listener;

	public DialogSingleButtonHelper(Context context,boolean hasTitle, boolean hasMessage, boolean hasButton){
		super(context, hasTitle, hasMessage, hasButton);
	}

	public DialogSingleButtonHelper(Context context){
		super(context);
	}
	
	@Override
	protected View setTitleView(){
		if (hasTitle){
			return super.setTitleView();
		}
		return null;
	}



	@Override
	protected View setMessageView() {
		if (hasMessage){
			View messageView = View.inflate(context, R.layout.helper_dialog_message1_textview, null);
			messagTxt = (TextView) messageView.findViewById(R.id.demo2_message1_tv);
		}
		
		// Returns the TextView found inside the inflated layout, not the layout root; returns null
		// when hasMessage is false.
		return messagTxt;
	}

	@Override
	protected View setButtonView() {
		if (hasButton){
			
			View buttonView = View.inflate(context, R.layout.helper_dialog_button1_textview, null);
			buttonTxt = (TextView) buttonView.findViewById(R.id.demo2_button1_tv);
			// The helper handles its own button click, and onClick dispatches it by view id.
			buttonTxt.setOnClickListener(this);
		}
		return buttonTxt;
	}
	/**
	 * 设置标题、消息、按钮文本(带格式文本),参数为null的文本不设置.
	 * @param titleTxt 标题文本
	 * @param messageTxt 消息文本
	 * @param buttonTxtParms 按钮文本
	 */
	
	public void setAllViewTxt(Spanned titleTxt,Spanned messageTxt,Spanned buttonTxtParms){
		setTitleTxt(titleTxt);
		setMessageTxt(messageTxt);
		setButtonTxt(buttonTxtParms);
	}
	/**
	 * 设置标题、消息、按钮文本(普通文本).
	 * @param titleTxt 标题文本
	 * @param messageTxt 消息文本
	 * @param buttonTxtParms 按钮文本
	 */
	
	public void setAllViewTxt(String titleTxt,String messageTxt,String buttonTxtParms){
		// Converts each string to a SpannableString and reuses the Spanned setters, so the same
		// skip rules apply.
		setTitleTxt(new SpannableString(titleTxt));
		setMessageTxt(new SpannableString(messageTxt));
		setButtonTxt(new SpannableString(buttonTxtParms));
	}



	/**
	 * 设置MessageTxt文本
	 * @param txt
	 */
	public void setMessageTxt(Spanned txt) {
		// Nothing is set when the message view was never created (hasMessage false, or
		// setMessageView not yet run), so text must be set after the views exist.
		if (messagTxt != null && txt != null){
			messagTxt.setText(txt);
		}
	}



	/**
	 * 设置buttonTxt文本
	 * @param txt
	 */
	public void setButtonTxt(Spanned txt) {
		// Same rule as the message: a missing button view or null text leaves the button
		// unchanged.
		if (buttonTxt != null && txt != null) {
			buttonTxt.setText(txt);
		}
	}

	public interface DialogSingleHelperOnclickListener{
		public void onButtonClickListener(Dialog dialog);
	}





	public void setHelperOnclickListener(DialogSingleHelperOnclickListener listener){
		this.listener = listener;
	}
	
	@Override
	public void show(){
		super.show();
	}
	@Override
	public void onClick(View v){
		// Only the button id is handled, and it does nothing when no listener is registered.
		switch (v.getId()) {
		case R.id.demo2_button1_tv:
			if (listener != null) {
				listener.onButtonClickListener(this);
			}
			break;
		}
	}
}
