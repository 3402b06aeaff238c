/*
 * Hides the soft keyboard for whichever view holds focus in the given activity, and does nothing
 * for a null activity.
 */
package com.garrora.xol.base.business.utility;

import android.app.Activity;
import android.content.Context;
import android.view.inputmethod.InputMethodManager;

/**
 * 关闭键盘事件
 */
public class KeyBoardUtils {

    /**
     * 动态隐藏软键盘
     *
     * @param activity activity
     */
    public static void hintKeyBoard(Activity activity) {
        if(activity == null){
            return;
        }
        //拿到InputMethodManager
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        //如果window上view获取焦点 && view不为空 && view的token不为空
        if (imm.isActive() && activity.getCurrentFocus() != null
                && activity.getCurrentFocus().getWindowToken() != null) {
            // hideSoftInputFromWindow needs the focused view's window token. HIDE_NOT_ALWAYS
            // leaves the keyboard up if it was shown with SHOW_FORCED.
            imm.hideSoftInputFromWindow(activity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
        }
    }
}
