/*
 * Prompts at most once per app build version to turn on notifications, and on every path calls the
 * optional INotification callback. The version last prompted is kept under the notification_tips
 * preference. When it matches the current build, or notifications are already enabled, click runs
 * right away. Otherwise a dialog offers opening app settings or cancelling, and click runs after
 * either button.
 */
package com.garrora.xes.app.common.ktx.update.util;

import android.app.Activity;
import android.text.TextUtils;

import com.garrora.xes.app.common.ktx.R;
import com.garrora.xes.app.common.ktx.constant.XesApplicationUtil;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.app.resource.permission.PermissionUtil;

/**
 * 依赖于PreferenceUtil的接口
 * 以及PermissionUtil的接口
 */
public class AppPermissionUtil {

    public static void getNotification(Activity context, String Dialogtitle, INotification INotification) {
        if (TextUtils.isEmpty(PreferenceUtil.getStr("notification_tips")) ||
                !(XesApplicationUtil.INSTANCE.getBuildVersionName()).equals(PreferenceUtil.getStr("notification_tips"))) {
            // The version is recorded before the permission check, so a build where notifications
            // were already on is not checked again until the version changes.
            PreferenceUtil.put("notification_tips", XesApplicationUtil.INSTANCE.getBuildVersionName());
            if (!PermissionUtil.isNotificationEnabled(context)) {
                final CommonDialog dialog = new CommonDialog(context);
                dialog.setTitle(String.format(context.getString(R.string.permission_to_apply_for), context.getString(R.string.permission_message_notice)));
                dialog.setContent(context.getString(R.string.permission_msg_notice_intro));
                dialog.setCancelable(false);
                // click runs in the same handler after gotoAppSetting returns, not when the user
                // comes back from settings.
                dialog.setPositiveButton(context.getResources().getString(R.string.hk_toopen), v -> {
                    PermissionUtil.gotoAppSetting(context, -1);
                    if (INotification != null) {
                        INotification.click();
                    }
                });
                dialog.setNegativeButton(context.getResources().getString(R.string.cancel), v -> {
                    if (INotification != null) {
                        INotification.click();
                    }
                });
                dialog.show();
            } else {
                if (INotification != null)
                    INotification.click();
            }
        } else {
            if (INotification != null)
                INotification.click();
        }
    }

    public interface INotification {
        void click();
    }
}
