/*
 * Shows short or long toasts through one reused Toast, taking the text either directly or from a
 * string resource, and using either a given Context or the application-wide
 * SeaApplication.applicationContext.
 */
package com.garrora.app.seaside.util;

import android.content.Context;
import android.widget.Toast;

import com.garrora.app.seaside.SeaApplication;

public class ToastUtil {
    /**
     * One shared Toast is reused, so a new message replaces the visible text instead of queuing
     * another toast. Later calls change its text and duration.
     */
    private static Toast toast = null;

    /**
     * The Context is used only when the shared toast is first created, and later calls keep that
     * first context. Any exception while creating or showing is printed and the shared toast is
     * dropped, so the next call builds a fresh one.
     */
    private static void showMessage(Context mContext, String content, int duration) {
        try {
            if (toast == null) {
                toast = Toast.makeText(mContext, content, duration);
            } else {
                toast.setText(content);
                toast.setDuration(duration);
            }
            toast.show();
        } catch (Exception e) {
            e.printStackTrace();
            toast = null;
        }
    }

    public static void showToastShort(int strId){
        showMessage(SeaApplication.applicationContext,SeaApplication.applicationContext.getString(strId),Toast.LENGTH_SHORT);
    }
    public static void showToastShort(String content){
        showMessage(SeaApplication.applicationContext,content,Toast.LENGTH_SHORT);
    }

    public static void showToastShort(Context mContext, int strId) {
        // getString runs before the try block in showMessage, so an unknown resource id throws to
        // the caller instead of being caught.
        showMessage(mContext, mContext.getString(strId), Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context mContext, int strId) {
        showMessage(mContext, mContext.getString(strId), Toast.LENGTH_LONG);
    }

    public static void showToastShort(Context mContext, String msg) {
        showMessage(mContext, msg, Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context mContext, String content) {
        showMessage(mContext, content, Toast.LENGTH_LONG);
    }
    public static void showToastLong(String content) {
        showMessage(SeaApplication.applicationContext, content, Toast.LENGTH_LONG);
    }
}
