/*
 * Builds a two-button confirm/cancel dialog from the common_dialog_two layout and reports taps to
 * one registered listener. onCreate inflates the layout and caches the two buttons and view_null
 * in fields, so the dialog must be created, for example by show(), before any setter runs. Some
 * setters write through the cached fields and others look views up again with findViewById. After
 * setBtn_reconnect or setBtn_cancle swaps a field, only the first kind follow the swapped view. A
 * right-button tap goes to onConfirm and a left-button tap goes to onCancle.
 */
package com.garrora.xes.plugin.zhikang.util;

import static android.util.TypedValue.COMPLEX_UNIT_SP;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import com.garrora.xes.plugin.zhikang.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * 描述 ：自定义dialog
 */
public class CommonDialogUtils extends Dialog {
    /**
     * This is a single listener slot: a later setOnClickListener replaces it, and with null both
     * buttons do nothing.
     */
    private CommonDialogUtils.onClickListener mOnClickListener;
    /**
     * Assigned only in initView, so it and the getters below are null until onCreate has run.
     */
    private TextView btn_reconnect;
    private TextView btn_cancle;
    private View view_null;

    public TextView getBtn_reconnect() {
        return btn_reconnect;
    }

    /**
     * Replaces only the field. The click handler stays on the inflated button, while setRightText
     * and setButtonTextSize then act on the given view.
     */
    public void setBtn_reconnect(TextView btn_reconnect) {
        this.btn_reconnect = btn_reconnect;
    }

    public TextView getBtn_cancle() {
        return btn_cancle;
    }

    public void setBtn_cancle(TextView btn_cancle) {
        this.btn_cancle = btn_cancle;
    }

    public View getView_null() {
        return view_null;
    }

    public void setView_null(View view_null) {
        this.view_null = view_null;
    }

    public CommonDialogUtils(Context context) {
        // The mydialog style is the default theme.
        this(context, R.style.mydialog);
    }

    public CommonDialogUtils(Context context,
                             int themeResId) {
        super(context, themeResId);
    }

    protected CommonDialogUtils(Context context,
                                boolean cancelable,
                                DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requested before initView calls setContentView, because a window feature must be set
        // before content is added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        initView();
    }

    private void initView() {
        setContentView(R.layout.common_dialog_two);
        btn_reconnect = (TextView) findViewById(R.id.btn_reconnect);
        btn_cancle = (TextView) findViewById(R.id.btn_cancle);
        view_null = findViewById(R.id.view_null);
        //确定
        btn_reconnect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                // When MethodAgent.trackSwitch is set, the tap is only reported to MethodAgent and
                // the listener is not called.
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // Without a listener the tap has no effect. The dialog is not dismissed here, so
                // the listener has to do that.
                if (mOnClickListener != null) {
                    mOnClickListener.onConfirm();
                }
            }
        });
        //取消
        btn_cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                MethodAgent.onViewClicked(view);
                MethodAgent.visualizedOnViewClicked(view);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (mOnClickListener != null) {
                    mOnClickListener.onCancle();
                }
            }
        });
    }

    public void setOnClickListener(CommonDialogUtils.onClickListener onClickListener) {
        mOnClickListener = onClickListener;
    }

    //设置左边按钮内容，长度位4个字比较适中
    public void setLeftText(String text) {
        // Writes through the cached field, so calling this before onCreate throws a
        // NullPointerException.
        btn_cancle.setText(text);
    }

    public void setLeftMessageVisiable(int visiable) {
        // The lookup is for btn_cancle, the left button, so this changes the left button's
        // visibility even if the field was replaced.
        TextView btn_reconnect = findViewById(R.id.btn_cancle);
        btn_reconnect.setVisibility(visiable);
    }

    public void setButtonTextSize(float textsize) {
        // Both sizes are in sp. Because both buttons are set through their fields, a replaced
        // field is what changes.
        btn_cancle.setTextSize(COMPLEX_UNIT_SP, textsize);
        btn_reconnect.setTextSize(COMPLEX_UNIT_SP, textsize);
    }

    public void setCenterLineVisiable(int visiable) {
        // Looked up by id on each call, so this acts on the layout's view_null even if
        // setView_null replaced the field.
        View view_null = findViewById(R.id.view_null);
        view_null.setVisibility(visiable);
    }


    //设置右边边按钮，长度位4个字比较适中
    public void setRightText(String text) {
        btn_reconnect.setText(text);
    }

    public void setMessage(String text) {
        // There is no null check here, so the dialog must already be created or this throws.
        TextView textView = findViewById(R.id.tv_msg);
        textView.setText(text);
    }

    public void setMsgGravity(int g) {
        TextView textView = findViewById(R.id.tv_msg);
        textView.setGravity(g);
    }

    public void setTitleMessage(String text) {
        TextView textView = findViewById(R.id.tv_title);
        textView.setText(text);
    }

    public void setMessageVisiable(int visiable) {
        TextView textView = findViewById(R.id.tv_msg);
        textView.setVisibility(visiable);
    }

    public void setTitleVisiable(int visiable) {
        TextView textView = findViewById(R.id.tv_title);
        // Only the title setters check for null. They do nothing, instead of failing, when
        // tv_title is absent or the dialog is not yet created.
        if (textView != null)
            textView.setVisibility(visiable);
    }

    public void setTitleSize(int size) {
        TextView textView = findViewById(R.id.tv_title);
        if (textView != null)
            textView.setTextSize(size);

    }

    public void setTitleBold() {
        TextView textView = findViewById(R.id.tv_title);
        // Replaces the whole typeface with the default bold one, which drops any custom font
        // family set in the layout.
        textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
    }


    /**
     * 设置标题颜色
     *
     * @param color
     */
    public void setTitleColor(int color) {
        TextView textView = findViewById(R.id.tv_title);
        textView.setTextColor(color);
    }

    /**
     * 得到标题的控件
     *
     * @return
     */
    public TextView getTitle() {
        // Returns null before the dialog is created or if the layout has no tv_title.
        return findViewById(R.id.tv_title);
    }

    /**
     * 设置左边按钮字体的颜色
     *
     * @param color
     */
    public void setLeftTextColor(int color) {
        TextView btn_cancle = findViewById(R.id.btn_cancle);
        btn_cancle.setTextColor(color);
    }

    /**
     * 设置右边边按钮字体的颜色
     *
     * @param color
     */
    public void setRightTextColor(int color) {
        TextView btn_reconnect = findViewById(R.id.btn_reconnect);
        btn_reconnect.setTextColor(color);
    }

    /**
     * 设置提示语颜色
     *
     * @param color
     */
    public void setMsgTextColor(int color) {
        TextView tv_msg = this.findViewById(R.id.tv_msg);
        tv_msg.setTextColor(color);
    }

    /**
     * 设置标题对齐方式
     *
     * @param gravity
     */
    public void setTitleGravity(int gravity) {
        TextView tv_title = this.findViewById(R.id.tv_title);
        if (tv_title != null)
            tv_title.setGravity(gravity);
    }

    /**
     * 设置提示语字体大小
     *
     * @param textsize
     */
    public void setMsgTextSize(int textsize) {
        final TextView tv_msg = (TextView) findViewById(R.id.tv_msg);
        tv_msg.setTextSize(COMPLEX_UNIT_SP, textsize);
    }

    /**
     * 设置左边的文字尺寸
     *
     * @param textsize
     */
    public void setLeftTextSize(int textsize) {
        final TextView btn_cancle = (TextView) findViewById(R.id.btn_cancle);
        btn_cancle.setTextSize(COMPLEX_UNIT_SP, textsize);
    }

    /**
     * 设置右边的文字尺寸
     *
     * @param textsize
     */
    public void setRightTextSize(int textsize) {
        final TextView btn_reconnect = (TextView) findViewById(R.id.btn_reconnect);
        btn_reconnect.setTextSize(COMPLEX_UNIT_SP, textsize);
    }

    /**
     * 右边按钮和左边按钮的回调
     */
    public interface onClickListener {
        /**
         * Called for a tap on the right button, btn_reconnect.
         */
        void onConfirm();

        /**
         * Called for a tap on the left button, btn_cancle.
         */
        void onCancle();
    }
}
