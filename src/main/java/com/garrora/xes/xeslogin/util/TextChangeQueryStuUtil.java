/*
 * Enables a code-request TextView and gives it the active color once a single EditText holds at
 * least 8 characters; otherwise the view is disabled and greyed. While the attached
 * TimeCountQueryStuUtil is counting down, changes are ignored, so the disabled state set by its
 * ticks is kept.
 */
package com.garrora.xes.xeslogin.util;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.garrora.xes.xeslogin.R;

public class TextChangeQueryStuUtil implements TextWatcher{

    private Context mContext;
    private TextView textView;
    private TimeCountQueryStuUtil mTimeCountUtil;
    private EditText mEditText;

    /**
     * 构造方法
     * @param mEditText 传入的edittext
     * @param textView 控制的按钮
     * @param timeCountUtil 定时任务计时器工具
     * @param context 上下文
     */
    public TextChangeQueryStuUtil(EditText mEditText, TextView textView,
                                  TimeCountQueryStuUtil timeCountUtil,Context context) {
        this.mEditText = mEditText;
        this.textView = textView;
        this.mTimeCountUtil=timeCountUtil;
        this.mContext=context;
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // getTimer returns -1 only before the first tick and after onFinish, so any other value
        // means a countdown is in progress.
        if (mTimeCountUtil != null && mTimeCountUtil.getTimer() != -1L) {
            return;
        }
        // The length is read from mEditText rather than from the changed text. For example, 7
        // characters keep the view disabled and typing the eighth enables it.
        if (mEditText.getText().length() >= 8){
            if(textView!=null){
                textView.setEnabled(true);
                textView.setTextColor(mContext.getColor(R.color.COLOR_1A84FF));
            }
        }
        else{
            if(textView!=null){
                textView.setEnabled(false);
                textView.setTextColor(mContext.getColor(R.color.COLOR_4D000000));
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
