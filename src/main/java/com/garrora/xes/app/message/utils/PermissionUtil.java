/*
 * Shows dialogs that send the user to this app's system settings page, where a denied permission
 * can be turned on. Both showPermissionDialog variants build a CommonDialog that touches outside
 * cannot close, with an optional title and a settings button that calls gotoAppSetting. The first
 * passes the caller's request code so the return can be seen in onActivityResult; the second
 * passes -1 and instead reports the dialog's closing through the given dismiss listener.
 */
package com.garrora.xes.app.message.utils;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;
import android.text.TextUtils;

import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xes.plugin.classgroup.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

public class PermissionUtil {

    /**
     * A fixed request code; given as grantCode, it comes back as the requestCode of the activity's
     * onActivityResult.
     */
    public static final int RECORD_AUDIO_REQUEST_CODE = 20001;

    /**
     * 显示跳转到系统设置提示框的对话框
     */
    public static void showPermissionDialog(Activity activity, String title, String content, int grantCode) {
        CommonDialog dialog = new CommonDialog(activity);
        // An empty or null title is skipped, leaving the dialog's own title.
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setContent(content);
        dialog.setNegativeButton(activity.getString(R.string.nim_cancel), null);
        dialog.setPositiveButton(activity.getString(R.string.hk_to_open_setting), v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            gotoAppSetting(activity, grantCode);
        });
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * 显示跳转到系统设置提示框的对话框(监听对话框消失)
     *
     * @param activity
     * @param title
     * @param content
     * @param listener
     */
    public static void showPermissionDialog(Activity activity, String title, String content, DialogInterface.OnDismissListener listener) {
        CommonDialog dialog = new CommonDialog(activity);
        if (!TextUtils.isEmpty(title)) {
            dialog.setTitle(title);
        }
        dialog.setContent(content);
        dialog.setPositiveButton(activity.getString(R.string.hk_to_open_setting), v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            // -1 is a negative request code, so startActivityForResult acts like startActivity and
            // no result reaches onActivityResult; the dismiss listener is the caller's only
            // signal.
            gotoAppSetting(activity, -1);
        });
        dialog.setNegativeButton(activity.getString(R.string.nim_cancel), v -> {
            MethodAgent.onViewClicked(v);
            MethodAgent.visualizedOnViewClicked(v);
            if (MethodAgent.trackSwitch) {
                return;
            }
            // An explicit dismiss, so the listener set below also runs when cancel is pressed.
            dialog.dismiss();
        });

        dialog.setOnDismissListener(listener);
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();

    }

    /**
     * 在requestPermissions回调中，如果有权限被禁，引导用户到设置中去打开该权限
     *
     * @param grantCode activity 中 实现onActivityResult 的 requestCode 参数
     */
    public static void gotoAppSetting(Activity context, int grantCode) {
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        // The package: URI picks this app's own details page in system settings.
        Uri uri = Uri.fromParts("package", context.getPackageName(), null);
        intent.setData(uri);
        context.startActivityForResult(intent, grantCode);
    }
}
