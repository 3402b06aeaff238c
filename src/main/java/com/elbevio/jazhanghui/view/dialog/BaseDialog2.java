package com.elbevio.jazhanghui.view.dialog;

import android.app.Dialog;
import android.content.Context;

import com.elbevio.jazhanghui.activity.R;

/**
 * 无标题的对话框基类; 子类自己设置窗口内容, 并可用 context 加载布局.
 */
public class BaseDialog2 extends Dialog {

    protected final Context context;

    public BaseDialog2(Context context) {
        super(context, R.style.BaseDialog);
        this.context = context;
    }
}
