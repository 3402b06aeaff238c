/*
 * One call focuses the field first and then asks the input method service, with no flags, to show
 * the keyboard for it; nothing is shown if that service is absent.
 */
package com.garrora.xes.xeslogin.widget;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

public class RequestFocus {

    /**
     * 设置焦点和系统键盘弹出
     */
    public static void focus(Activity context, EditText mPhoneEt) {
        mPhoneEt.requestFocus();
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null){
            imm.showSoftInput(mPhoneEt, 0);
        }
    }
}
