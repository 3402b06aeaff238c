package com.elbevio.quadelix.bcmpt.utils;

import android.content.Context;
import android.widget.Toast;

/**弹出hui提示
 */

public class ToastUtil {
    /**
     * One Toast is shared by all calls. It is made from the application context, so it keeps no
     * activity alive.
     */
    private static Toast toast;

    public static void showShortToast(Context context, String msg){
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(Context context, int msg) {
        showMessage(context, context.getString(msg),Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, int msg) {
        showMessage(context, context.getString(msg),Toast.LENGTH_LONG);
    }

    public static void showToastShort(Context context, String msg) {
        showMessage(context, msg,Toast.LENGTH_SHORT);
    }

    public static void showToastLong(Context context, String msg) {
        showMessage(context, msg,Toast.LENGTH_LONG);
    }

    public static void showMessage(Context context, String msg, int len) {
        try{
            // The toast is created once. Later calls change its text and duration.
            if (toast == null) {
                toast = Toast.makeText(context.getApplicationContext(), msg, len);
            } else {
                toast.setText(msg);
                toast.setDuration(len);
            }
            toast.show();
        }catch(Exception e){}
    }
}
