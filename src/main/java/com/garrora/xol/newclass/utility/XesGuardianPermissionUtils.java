/*
 * Shows a consent dialog before requesting microphone or camera permission, then passes the
 * request to XesPermission. requestGuardianPmsDialog wraps the caller's IPermissionCallBack in a
 * granted callback and a denied callback. getGuardianDialog builds the dialog from the given
 * builder, and its two buttons forward to the request and cancel listeners from XesPermission. The
 * dialog and callbacks then go to requestPermission. Dialog text comes from server config when it
 * has any, otherwise from string resources.
 */
package com.garrora.xol.newclass.utility;

import android.app.Activity;
import android.app.Dialog;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.permission.XesPermissionDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.track.TrackManager;
import com.garrora.xol.base.business.utility.XesPermissionUtils;
import com.garrora.xol.newclass.R;

public class XesGuardianPermissionUtils extends XesPermissionUtils {

    /**
     * The result is reported only when iPermissionCallBack is non-null, and aliPermissionLog sits
     * inside that check, so a null callback also skips result logging.
     */
    public static void requestGuardianPmsDialog(Activity context, CustomDialog.Builder builder, PermissionRequestDialog.PermissionType permissionType, IPermissionCallBack iPermissionCallBack) {
        PermissionBean permissionBean = new PermissionBean(getPermission(permissionType), getPermissionName(permissionType));
        XesPermissionGrantedCallback callback = () -> {
            if (iPermissionCallBack != null) {
                iPermissionCallBack.onResult(true);
                aliPermissionLog(getPermission(permissionType), true);
            }
        };
        // deniedList is ignored, so partial and full denial both report false.
        XesPermissionDeniedCallback deniedCallback = deniedList -> {
            if (iPermissionCallBack != null) {
                iPermissionCallBack.onResult(false);
                aliPermissionLog(getPermission(permissionType), false);
            }
        };
        // The same callback pair drives both the dialog buttons and requestPermission, so every
        // path reaches the caller through the same callbacks.
        Dialog dialog = getGuardianDialog(permissionType,
                XesPermission.getRequestClickListener(context, permissionBean, callback, deniedCallback),
                XesPermission.getCancelClickListener(context, permissionBean, deniedCallback),
                builder);


        XesPermission.requestPermission(dialog, context, permissionBean, callback, deniedCallback, true);
        // aliPermissionRequest runs right after the request starts, before any grant or denial
        // arrives.
        aliPermissionRequest();
    }

    /**
     * Only MIKE and CAMERA get text; any other type leaves the title and message empty. The dialog
     * cannot be dismissed by back or by touching outside it, so closing it takes one of the two
     * buttons.
     */
    private static Dialog getGuardianDialog(PermissionRequestDialog.PermissionType permissionType, View.OnClickListener requestListening, View.OnClickListener cancelClickListener, CustomDialog.Builder builder) {

        String agree = OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_agree);
        String disAgree = OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_disagree);

        String title = "";
        String content = "";
        if (permissionType == PermissionRequestDialog.PermissionType.MIKE) {
            content = getContent(0);
            title = OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_mike_title);
        } else if (permissionType == PermissionRequestDialog.PermissionType.CAMERA) {
            content = getContent(1);
            title = OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_camera_title);
        }
        String finalContent11 = content;
        String finalTitle11 = title;
        return builder
                .setTitle(finalTitle11)
                .setMessage(finalContent11)
                .setNegativeButton(disAgree, (dialog, which) -> {
                    cancelClickListener.onClick(builder.getNegativeButton());
                    if (permissionType == PermissionRequestDialog.PermissionType.MIKE) {
                        TrackManager.track("click_RuYdlgfP", null);
                    } else if (permissionType == PermissionRequestDialog.PermissionType.CAMERA) {
                        TrackManager.track("click_gEO4Dv5v", null);
                    }
                })
                .setPositiveButton(agree, (dialog, which) -> {
                    requestListening.onClick(builder.getPositiveButton());
                    if (permissionType == PermissionRequestDialog.PermissionType.MIKE) {
                        TrackManager.track("click_f725uLXz", null);
                    } else if (permissionType == PermissionRequestDialog.PermissionType.CAMERA) {
                        TrackManager.track("click_YH1KayG0", null);
                    }
                })
                .setCanceledOnTouchOutside(false)
                .setCancelable(false)
                .setMessageTextGravity(Gravity.LEFT)
                .create();
    }

    /**
     * Reads the server-configured title. Any exception in the config chain falls back to the
     * microphone title, but an empty server title is returned as is.
     */
    private static String getTitle() {
        String title;
        try {
            title = AppGlobal.getInstance().getServerConfig().mClassConfig.permissionDialogText.title;
        } catch (Exception e) {
            title = OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_mike_title);
        }
        return title;
    }

    /**
     * type 0 selects microphone text and any other value selects camera text. A null or empty
     * server text falls back to the resource string, and so does an exception in the config chain.
     */
    private static String getContent(int type) {
        String content;
        if (type == 0) {
            // 麦克风
            try {
                content = TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mClassConfig.permissionDialogText.audioText) ?
                        OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_mike_content) :
                        AppGlobal.getInstance().getServerConfig().mClassConfig.permissionDialogText.audioText;
            } catch (Exception e) {
                content = OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_mike_content);
            }
        } else {
            // 相机
            try {
                content = TextUtils.isEmpty(AppGlobal.getInstance().getServerConfig().mClassConfig.permissionDialogText.videoText) ?
                        OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_camera_content) :
                        AppGlobal.getInstance().getServerConfig().mClassConfig.permissionDialogText.videoText;
            } catch (Exception e) {
                content = OnlineApplication.APPLICATION.getString(R.string.online_xolsc_guardian_dialog_camera_content);
            }
        }

        return content;
    }


}
