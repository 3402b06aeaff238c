/*
 * Shows a notification-permission prompt at most once per app version name, then runs the caller's
 * callback. The version is saved under "notification_tips" before the permission check, so later
 * calls in the same version go straight to the callback. When notifications are off, a dialog with
 * cancelable turned off offers settings or cancel; both buttons run the callback, so in that case
 * it fires only after the user picks one.
 */
package com.garrora.xes.business.purchase.utils;

import android.app.Activity;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.mvvm.nps.constant.Occasion;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.permission.PermissionUtil;
import com.garrora.xes.business.purchase.R;

public class AppPermissionUtil {

    /**
     * 消息通知栏权限提示
     *
     * @param context
     * @param functionName
     * @param notification
     */
    public static void getNotification(Activity context, String functionName, INotification notification) {
        Activity mContext = context;
        // The prompt is skipped only when the stored value is non-empty and equals the current
        // version name.
        if (!TextUtils.isEmpty(PreferenceUtil.getStr("notification_tips")) && Occasion.INSTANCE.getVersionName().equals(PreferenceUtil.getStr("notification_tips"))) {
            if (notification != null) {
                notification.click();
            }
        } else {
            PreferenceUtil.put("notification_tips", Occasion.INSTANCE.getVersionName());
            if (!PermissionUtil.isNotificationEnabled(mContext)) {
                CommonDialog commonDialog = new CommonDialog(mContext);
                commonDialog.setTitle(String.format(mContext.getString(R.string.permission_to_apply_for), mContext.getString(R.string.permission_message_notice)));
                commonDialog.setContent(mContext.getString(R.string.permission_msg_notice_intro));
                commonDialog.setCancelable(false);
                commonDialog.setPositiveButton(mContext.getResources().getString(R.string.hk_toopen), v -> {
                    // Asks for the app settings page with -1 and then runs the callback right
                    // away.
                    PermissionUtil.gotoAppSetting(mContext, -1);
                    if (notification != null) {
                        notification.click();
                    }
                });
                commonDialog.setNegativeButton(mContext.getResources().getString(R.string.cancel), v -> {
                    if (notification != null) {
                        notification.click();
                    }
                });
                commonDialog.show();
            } else {
                if (notification != null) {
                    notification.click();
                }
            }
        }
    }

    public interface INotification {
        void click();
    }
}
