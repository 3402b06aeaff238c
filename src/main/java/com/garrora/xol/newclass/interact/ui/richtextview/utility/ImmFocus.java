/*
 * Hides the soft keyboard while remembering the text view that had it, then shows the keyboard on
 * that view again. save and restore share mLastFocus and are meant to be called in that order;
 * setFocus sets the view directly.
 */
package com.garrora.xol.newclass.interact.ui.richtextview.utility;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/**
 * 文件名称: ImmFocus
 * 文件描述: 输入法面板保存焦点类
 */
public class ImmFocus {

    protected View mLastFocus;  //输入法焦点

    /**
     * 保存焦点
     * @param v 原焦点View
     */
    public void save(View v) {
        mLastFocus = v;
        if(mLastFocus != null) {
            // The view is kept only when the hide request reports success and the view is a
            // TextView; otherwise mLastFocus is cleared, so restore does nothing.
            if(show(false, mLastFocus) && mLastFocus instanceof TextView) {

            } else {
                mLastFocus = null;
            }
        }
    }

    /**
     * 恢复焦点
     */
    public void restore() {
        if(mLastFocus != null) {
            show(true, mLastFocus);
            mLastFocus = null;
        }
    }

    /**
     * 设置焦点
     */
    public void setFocus(View v) {
        mLastFocus = v;
    }

    /**
     * 显示/隐藏输入法面板
     */
    public static boolean show(boolean immShow, View view) {
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if(immShow) {
            view.requestFocus();
            return imm.showSoftInput(view, 0);
        } else {
            return imm.hideSoftInputFromWindow(view.getWindowToken(),
                    InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }


}
