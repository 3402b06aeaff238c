/*
 * Dialog base that inflates one shared frame with title, message and button areas and asks
 * subclasses for each area's content through setTitleView, setMessageView and setButtonView. The
 * constructors set the hasTitle, hasMessage and hasButton flags first and then build the layout,
 * so the hooks see the chosen flags; an area is hidden when its flag is false or its hook returns
 * null. Show and dismiss are gated on an owner activity taken from the context, and the back key
 * can be turned off with setKeyCanBack.
 */
package com.elbevio.jazhanghui.views.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.Spanned;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

/**
 * 为dialog的view做了统一的框架搭建
 *
 */
public abstract class BaseDialogHelper extends Dialog {

	/**
	 * title 标题 message 提示 button 按钮
	 */
	protected Context context;
	protected TextView titleTxt;
	private View view;
	private RelativeLayout titleLayout;
	private RelativeLayout messageLayout;
	private LinearLayout buttonLayout;
	private View buttonLayoutLine;
	protected boolean hasTitle = true;
	protected boolean hasMessage = true;
	protected boolean hasButton = true;
	private boolean keyCanBack = true;
	private Activity activity;

	public BaseDialogHelper(Context context) {
		super(context, R.style.CommonRemindDialog);
		this.context = context;
		setHelperOwnerActivity();
		// For subclasses, initLayout runs inside this constructor, so their overridden hooks
		// execute before the subclass's own field initializers; a subclass field assigned in a
		// hook must have no initializer, or that assignment is overwritten.
		initLayout();
	}

	public BaseDialogHelper(Context context, boolean hasTitle, boolean hasMessage, boolean hasButton) {
		super(context, R.style.CommonRemindDialog);
		this.context = context;
		this.hasTitle = hasTitle;
		this.hasMessage = hasMessage;
		this.hasButton = hasButton;
		setHelperOwnerActivity();
		initLayout();
	}

	private void initLayout() {
		// The null check makes later calls, such as from setAllLayoutShowOrHide, do nothing once
		// the frame exists.
		if (view == null) {
			view = View.inflate(context, R.layout.helper_dialog_view_layout, null);
			setContentView(view);
			titleLayout = (RelativeLayout) view.findViewById(R.id.dilaog_helper_demo2_titlelayout);
			initTitleView(setTitleView());
			messageLayout = (RelativeLayout) view.findViewById(R.id.dilaog_helper_demo2_messagelayout);
			initMessageView(setMessageView());
			buttonLayout = (LinearLayout) view.findViewById(R.id.dilaog_helper_demo2_buttonlayout);
			buttonLayoutLine = view.findViewById(R.id.dialog_error_line);
			initButtonView(setButtonView());
		}

	}

	private void initTitleView(View view) {
		if (!hasTitle) {
			titleLayout.setVisibility(View.GONE);
		} else if (view != null) {
			titleLayout.addView(view);
		} else {
			titleLayout.setVisibility(View.GONE);
		}
	}

	private void initMessageView(View view) {
		if (!hasMessage) {
			messageLayout.setVisibility(View.GONE);
		} else if (view != null) {
			messageLayout.addView(view);
		} else {
			messageLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * The separator line is shown only when a button view was actually added; otherwise line and
	 * area are both hidden.
	 */
	private void initButtonView(View view) {
		if (!hasButton) {
			buttonLayout.setVisibility(View.GONE);
			buttonLayoutLine.setVisibility(View.GONE);
		} else if (view != null) {
			buttonLayout.addView(view);
			buttonLayoutLine.setVisibility(View.VISIBLE);
		} else {
			buttonLayoutLine.setVisibility(View.GONE);
			buttonLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * 设置关联的activity，确保job在当前activity中进行
	 */
	private void setHelperOwnerActivity() {
		if (context != null) {
			try {
				// A context that is not an Activity makes this cast throw ClassCastException,
				// caught here, leaving activity null; such a dialog then never shows, because show
				// returns early, and dismiss does nothing.
				activity = (Activity) context;
			} catch (Exception e) {
				activity = null;
				e.printStackTrace();
			}
		}

		// 确保job在当前activity中
		if (activity != null) {
			setOwnerActivity(activity);
		}
	}

	/**
	 * 设置布局是否显示
	 * 
	 * @param hasTitle
	 *            是否显示标题
	 * @param hasMessage
	 *            是否显示信息
	 * @param hasBuuton
	 *            是否显示按钮区域
	 */
	public void setAllLayoutShowOrHide(boolean hasTitle, boolean hasMessage, boolean hasBuuton) {
		// Visibility set here overrides what initLayout chose, so passing true can reveal an area
		// left empty because its hook returned null; the separator line is not touched.
		if (titleLayout == null || messageLayout == null || buttonLayout == null) {
			initLayout();
		}
		titleLayout.setVisibility(hasTitle ? View.VISIBLE : View.GONE);
		messageLayout.setVisibility(hasMessage ? View.VISIBLE : View.GONE);
		buttonLayout.setVisibility(hasBuuton ? View.VISIBLE : View.GONE);
	}

	public void setCanceledOnTouchOutsideAndKeyBack(boolean TouchOutside, boolean kanBack) {
		setCanceledOnTouchOutside(TouchOutside);
		setKeyCanBack(kanBack);
	}

	public void setKeyCanBack(boolean bl) {
		this.keyCanBack = bl;
	}

	public boolean getKeyCanBack() {
		return this.keyCanBack;
	}

	/**
	 * 重写是屏蔽按键退出防止dialog的
	 */
	@Override
	public void onBackPressed() {
		// With keyCanBack false the back key is ignored; touches outside are controlled separately
		// through setCanceledOnTouchOutside.
		if (keyCanBack)
			super.onBackPressed();
	}

	@Override
	public void show() {
		// Showing is skipped for a missing or finishing owner activity, and a second show while
		// visible does nothing.
		if (activity == null || activity.isFinishing()) {
			return;
		}
		if (isShowing() == true) {
			return;
		}
		super.show();
	}

	@Override
	public void dismiss() {
		// Returns early without an owner activity or when not showing, so a repeated dismiss does
		// nothing.
		if (activity == null) {
			return;
		}
		if (isShowing() == false) {
			return;
		}
		super.dismiss();
	}

	/* 创建自己需要的dialog的类型之后必须调用该方法实现自己的需要的dialog */
	abstract protected View setMessageView();

	abstract protected View setButtonView();

	public void setTitleTxt(CharSequence s) {
		// Ignored when the text is null or when an overriding setTitleView left titleTxt unset.
		if(titleTxt == null || s == null)
			return;
		titleTxt.setText(s);
	}

	public void setTitleTxt(Spanned s) {
		if(titleTxt == null || s == null)
			return;
		titleTxt.setText(s);
	}

    /**
     * Default title hook; a subclass overriding it without assigning titleTxt makes both
     * setTitleTxt overloads do nothing.
     */
    protected View setTitleView() {
        View view = View.inflate(context, R.layout.helper_dialog_title1_textview, null);
        titleTxt = (TextView) view.findViewById(R.id.demo2_title1_tv);
        return view;
    }
}
