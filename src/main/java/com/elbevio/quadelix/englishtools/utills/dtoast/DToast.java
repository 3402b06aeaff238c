/*
 * Factory and shared controls for toasts. make picks an implementation per call: SystemToast when
 * notifications are enabled or Util.isMIUI reports true, otherwise DovaToast. cancel clears both
 * kinds, and cancelActivityToast delegates to DovaToast for a single activity.
 */
package com.elbevio.quadelix.englishtools.utills.dtoast;

import android.app.Activity;
import android.content.Context;

import androidx.annotation.IntDef;
import androidx.core.app.NotificationManagerCompat;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class DToast {
    public static final int DURATION_SHORT = 2000;

    public static final int DURATION_LONG = 3500;

    @IntDef({DURATION_SHORT, DURATION_LONG})
    @Retention(RetentionPolicy.SOURCE)
    public @interface Duration {
    }

    /**
     * 创建一个对象
     * 如果通知栏的开关开启，或者是MIUI系统，则使用SystemToast
     * 否则则使用更加可控的DovaToast
     *
     * @param context 可以时Activity
     * @return
     */
    public static IToast make(Context context) {
        // A null context returns null rather than a toast, so callers that chain setView or show
        // on the result must pass a non-null context.
        if (context == null) return null;
        if (NotificationManagerCompat.from(context).areNotificationsEnabled()
                || Util.isMIUI()) {
            return new SystemToast(context);
        } else {
            return new DovaToast(context);
        }
    }

    /**
     * 取消所有的DToast
     */
    public static void cancel() {
        DovaToast.cancelAll();
        SystemToast.cancelAll();
    }

    public static void cancelActivityToast(Activity activity) {
        DovaToast.cancelActivityToast(activity);
    }
}
