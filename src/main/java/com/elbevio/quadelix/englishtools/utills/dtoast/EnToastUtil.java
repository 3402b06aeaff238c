/*
 * Two toast paths share this class. The public methods reuse one static platform Toast, updating
 * only its text on later calls. The private show and showAtCenter instead inflate a custom layout
 * and build a new DToast each time, differing only in gravity and offset. cancelAll reaches only
 * the DToast path and leaves the static Toast alone.
 */
package com.elbevio.quadelix.englishtools.utills.dtoast;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.elbevio.quadelix.englishtools.R;

/**
 * <pre>
 *     desc   : 英语 Toast 封装
 * </pre>
 */
public class EnToastUtil {
    /**
     * Created on the first showMessage call with that call's duration; later calls only replace
     * the text, so a LENGTH_LONG request after a short one still shows as short.
     */
    private static Toast toast;
    public static void showShortToast(Context context,String msg) {
        showMessage(context, msg, Toast.LENGTH_SHORT);
    }

    public static void showToastShort(Context context,int msgResId) {
        showMessage(context, context.getString(msgResId), Toast.LENGTH_SHORT);
    }

    public static void showMessage(Context context, String msg, int duration) {
        if (null == toast) {
            // Built on the application context so the static field does not keep an Activity
            // reachable.
            toast = Toast.makeText(context.getApplicationContext(), msg, duration);
        } else {
            toast.setText(msg);
        }
        toast.show();
    }
    private static void show(Context context, String text) {
        if (context == null) return;
        if (text == null) return;
        View toastRoot = View.inflate(context, R.layout.ent_layout_toast, null);
        TextView content = (TextView) toastRoot.findViewById(R.id.tv_content);
        if (content != null) content.setText(text);
        DToast.make(context)
                .setView(toastRoot)
                .setGravity(Gravity.CENTER_HORIZONTAL | Gravity.BOTTOM, 0, 80)
                .show();
    }

    private static void showAtCenter(Context context, String text) {
        if (context == null) return;
        if (text == null) return;
        View toastRoot = View.inflate(context, R.layout.ent_layout_toast, null);
        TextView content = (TextView) toastRoot.findViewById(R.id.tv_content);
        if (content != null) content.setText(text);
        DToast.make(context)
                .setView(toastRoot)
                .setGravity(Gravity.CENTER, 0, 0)
                .show();
    }

    public static void cancelAll() {
        // Cancels only toasts created through DToast; the static Toast field above is not touched.
        DToast.cancel();
    }
}
