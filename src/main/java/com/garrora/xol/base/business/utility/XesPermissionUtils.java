/*
 * Requests Android runtime permissions through the XesPermission library, mapping each
 * PermissionRequestDialog.PermissionType to a manifest permission, a display name and, for
 * microphone, camera and location, explanation text. Those three types put the text in the
 * PermissionBean and call the six-argument XesPermission.requestPermission. Other types are shown
 * through a PermissionRequestDialog whose buttons forward to the library's request and cancel
 * listeners. Results reach the optional IPermissionCallBack, and both the request and each result
 * are written to the Aliyun log and LogUtil. showPermissionExplainDialog separately shows a
 * resized CommonDialog explaining why a permission is needed.
 */
package com.garrora.xol.base.business.utility;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.garrora.xes.app.permission.PermissionBean;
import com.garrora.xes.app.permission.XesPermission;
import com.garrora.xes.app.permission.XesPermissionDeniedCallback;
import com.garrora.xes.app.permission.XesPermissionGrantedCallback;
import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.garrora.xol.base.business.OnlineApplication;
import com.garrora.xol.base.business.R;
import com.garrora.xol.base.business.aliyun.AliyunLogManager;
import com.garrora.xol.base.business.dialog.PermissionRequestDialog;
import com.garrora.xol.base.business.global.AppGlobal;

public class XesPermissionUtils {

    /**
     * Receives true when the library reports the permission granted and false when it reports it
     * denied.
     */
    public interface IPermissionCallBack {
        void onResult(boolean isGranted);
    }

    /**
     * 请求权限
     *
     * @param activity 请求权限的activity
     * @param type     请求的权限类型
     */
    public static void requestPermission(Activity activity, PermissionRequestDialog.PermissionType type) {
        // With no callback the caller gets no result, and no per-result log entry is written.
        requestPermission(activity, type, null);
    }

    /**
     * 请求权限
     *
     * @param activity 请求权限的activity
     * @param type     请求的权限类型
     * @param callBack 回调是否授权
     */
    public static void requestPermission(Activity activity, final PermissionRequestDialog.PermissionType type, final IPermissionCallBack callBack) {
        boolean customDialog = false;
        // Only these three types carry an explanation title and message; STORAGE takes the
        // PermissionRequestDialog path.
        if (type == PermissionRequestDialog.PermissionType.MIKE ||
                type == PermissionRequestDialog.PermissionType.CAMERA ||
                type == PermissionRequestDialog.PermissionType.LOCATION)
            customDialog = true;
        PermissionBean bean;
        if (customDialog)
            bean = new PermissionBean(getPermission(type), getPermissionName(type), getExplainTitle(activity, type), getExplainMsg(activity, type));
        else
            bean = new PermissionBean(getPermission(type), getPermissionName(type));

        // The library callback gives no permission name, so the log entry looks it up again from
        // type through getPermission.
        XesPermissionGrantedCallback grantedCallback =
                () -> {
                    if (callBack != null) {
                        callBack.onResult(true);
                        aliPermissionLog(getPermission(type), true);
                    }
                };

        XesPermissionDeniedCallback deniedCallback =
                deniedPermissionList -> {
                    if (callBack != null) {
                        callBack.onResult(false);
                        aliPermissionLog(getPermission(type), false);
                    }
                };

        if (customDialog) {
            XesPermission.requestPermission(activity,
                    bean,
                    grantedCallback,
                    deniedCallback,
                    true,
                    true);
        } else {
            // The PermissionRequestDialog's buttons call the library's request and cancel click
            // listeners, so the library handles the outcome after the user chooses.
            XesPermission.requestPermission(getPermissionDialog(activity,
                    type,
                    XesPermission.getRequestClickListener(activity, bean, grantedCallback, deniedCallback),
                    XesPermission.getCancelClickListener(activity, bean, deniedCallback)),
                    activity,
                    bean,
                    grantedCallback,
                    deniedCallback,
                    true);
        }
        // Runs as soon as the request call returns, so it records the camera, microphone and
        // storage state at that moment rather than the user's answer.
        aliPermissionRequest();
    }

    /**
     * 显示权限解释弹出框
     */
    public static void showPermissionExplainDialog(Activity activity, PermissionRequestDialog.PermissionType type, final Runnable onBtnClinkRun) {
        // With no usable activity the dialog is skipped and the action runs at once, so the
        // caller's flow still continues.
        if (activity == null || activity.isFinishing()) {
            if (onBtnClinkRun != null)
                onBtnClinkRun.run();
            return;
        }

        String explainTitle = getExplainTitle(activity, type);
        String explainMsg = getExplainMsg(activity, type);

        final CommonDialog dialog = new CommonDialog(activity);
        dialog.setTitle(explainTitle);
        dialog.setContent(explainMsg);
        // Cancel only dismisses the dialog; the action runs only from the positive button, after
        // the dialog is dismissed.
        dialog.setNegativeButton("取消", view -> dialog.dismiss());
        dialog.setPositiveButton("去开启", view -> {
            dialog.dismiss();
            if (onBtnClinkRun != null)
                onBtnClinkRun.run();
        });
        dialog.setMessageTextGravity(Gravity.LEFT);
        // Any device that is not a phone is treated as a pad and gets larger title, message and
        // button text.
        boolean isPad = !AppGlobal.getInstance().isPhoneDevice();
        if (isPad) {
            dialog.setTitleTextSize(20);
            dialog.setMessageTextSize(16);
        } else {
            dialog.setMessageTextSize(15);
        }
        dialog.show();
        // The right button's parent LinearLayout is taken as the button row and set to 70 dp high
        // on a pad or 60 dp on a phone. Each lookup is type-checked and null-checked, so a
        // different layout simply skips the resizing.
        TextView positiveButton = dialog.getRightBtnView();
        LinearLayout linearLayout = null;
        if (positiveButton != null && positiveButton.getParent() instanceof LinearLayout) {
            linearLayout = (LinearLayout) positiveButton.getParent();
            ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
            if (layoutParams != null) {
                layoutParams.height = DensityUtil.dip2px(activity, isPad ? 70 : 60);
                linearLayout.setLayoutParams(layoutParams);
            }
        }
        // On a phone the button row also gets a 6 dp bottom margin, and its parent is set to 340
        // dp wide.
        if (!isPad) {
            if (linearLayout != null) {
                ViewGroup.LayoutParams layoutParams = linearLayout.getLayoutParams();
                if (layoutParams instanceof LinearLayout.LayoutParams) {
                    ((LinearLayout.LayoutParams) layoutParams).bottomMargin = DensityUtil.dip2px(activity, 6);
                    linearLayout.setLayoutParams(layoutParams);
                }
                if (linearLayout.getParent() instanceof LinearLayout) {
                    LinearLayout linearLayout1 = (LinearLayout) linearLayout.getParent();
                    ViewGroup.LayoutParams layoutParams1 = linearLayout1.getLayoutParams();
                    if (layoutParams1 != null) {
                        layoutParams1.width = DensityUtil.dip2px(activity, 340);
                        linearLayout1.setLayoutParams(layoutParams1);
                    }
                }
            }
        }
        TextView negativeButton = dialog.getLeftBtnView();
        if (positiveButton != null) {
            positiveButton.setGravity(Gravity.CENTER);
            positiveButton.setIncludeFontPadding(false);
            positiveButton.setTextSize(isPad ? 18 : 17);
        }
        if (negativeButton != null) {
            negativeButton.setGravity(Gravity.CENTER);
            negativeButton.setIncludeFontPadding(false);
            negativeButton.setTextSize(isPad ? 18 : 17);
        }

        View decorView = null;
        if (dialog.getWindow() != null) {
            decorView = dialog.getWindow().getDecorView();
        }
        if (decorView != null) {
            // Scales the whole dialog window content to 80 percent in both directions.
            decorView.setScaleX(0.8f);
            decorView.setScaleY(0.8f);
        }
    }

    /**
     * 根据权限获取对应的权限的资源
     */
    public static PermissionRequestDialog.PermissionType getPermissionType(String permission) {
        // Inverse of getPermission, except that both fine and coarse location map to LOCATION; any
        // other string, including null, gives null.
        if (Manifest.permission.WRITE_EXTERNAL_STORAGE.equals(permission))
            return PermissionRequestDialog.PermissionType.STORAGE;
        else if (Manifest.permission.RECORD_AUDIO.equals(permission))
            return PermissionRequestDialog.PermissionType.MIKE;
        else if (Manifest.permission.CAMERA.equals(permission))
            return PermissionRequestDialog.PermissionType.CAMERA;
        else if (Manifest.permission.ACCESS_FINE_LOCATION.equals(permission) ||
                Manifest.permission.ACCESS_COARSE_LOCATION.equals(permission))
            return PermissionRequestDialog.PermissionType.LOCATION;
        return null;
    }

    /**
     * 获取权限请求弹出框
     */
    private static Dialog getPermissionDialog(Activity activity, PermissionRequestDialog.PermissionType type, final View.OnClickListener requestListener, final View.OnClickListener cancelListener) {
        PermissionRequestDialog.Builder builder = PermissionRequestDialog.Builder.createBuilder(activity);
        builder.setPermissionType(type);
        // Each button passes its own view to the library listener and then dismisses the dialog.
        builder.setNegativeListener(dialog12 -> {
            cancelListener.onClick(dialog12.getNegativeView());
            dialog12.dismiss();
        });
        builder.setDialogListener(dialog1 -> {
            requestListener.onClick(dialog1.getPositiveView());
            dialog1.dismiss();
        });
        final Dialog dialog = builder.create();
        return dialog;
    }

    /**
     * Explanation text exists only for MIKE, CAMERA and LOCATION; other types get an empty string.
     */
    private static String getExplainTitle(Context context, PermissionRequestDialog.PermissionType type) {
        switch (type) {
            case MIKE:
                return context.getString(R.string.online_permission_mike_explain_title);
            case CAMERA:
                return context.getString(R.string.online_permission_camera_explain_title);
            case LOCATION:
                return context.getString(R.string.online_permission_location_explain_title);
            default:
                return "";
        }
    }

    private static String getExplainMsg(Context context, PermissionRequestDialog.PermissionType type) {
        switch (type) {
            case MIKE:
                return context.getString(R.string.online_permission_mike_explain_msg);
            case CAMERA:
                return context.getString(R.string.online_permission_camera_explain_msg);
            case LOCATION:
                return context.getString(R.string.online_permission_location_explain_msg);
            default:
                return "";
        }
    }

    /**
     * Display names passed into PermissionBean; an unmatched type gives an empty string.
     */
    protected static String getPermissionName(PermissionRequestDialog.PermissionType type) {
        switch (type) {
            case STORAGE:
                return "存储权限";
            case MIKE:
                return "麦克风权限";
            case CAMERA:
                return "相机权限";
            case LOCATION:
                return "位置权限";
            default:
                return "";
        }
    }

    /**
     * LOCATION requests only the fine location permission; an unmatched type yields an empty
     * string.
     */
    protected static String getPermission(PermissionRequestDialog.PermissionType type) {
        switch (type) {
            case STORAGE:
                return Manifest.permission.WRITE_EXTERNAL_STORAGE;
            case MIKE:
                return Manifest.permission.RECORD_AUDIO;
            case LOCATION:
                return Manifest.permission.ACCESS_FINE_LOCATION;
            case CAMERA:
                return Manifest.permission.CAMERA;
            default:
                return "";
        }
    }

    protected static void aliPermissionRequest() {
        // Any result other than PERMISSION_DENIED counts as held.
        boolean cameraPermission = (ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, Manifest.permission.CAMERA) != PackageManager.PERMISSION_DENIED);
        boolean mikePermission = (ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_DENIED);
        boolean storagePermission = (ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, Manifest.permission.WRITE_EXTERNAL_STORAGE) != PackageManager.PERMISSION_DENIED);
        AliyunLogManager.logger()
                .addMainModule("XesPermissionUtils")
                .addSubModule("RequestPermission")
                .addObjContent("hasCamera=" + cameraPermission + ", hasMike=" + mikePermission + ", hasStorage=" + storagePermission)
                .log();
        LogUtil.d("XesPermissionUtils", "hasCamera=" + cameraPermission + ", hasMike=" + mikePermission + ", hasStorage=" + storagePermission);
    }

    protected static void aliPermissionLog(String permission, boolean success) {
        // Logs the outcome the library reported next to the permission state checked again at that
        // moment, so the two can be compared.
        boolean hasPermission = (ContextCompat.checkSelfPermission(OnlineApplication.APPLICATION, permission) != PackageManager.PERMISSION_DENIED);
        AliyunLogManager.logger()
                .addMainModule("XesPermissionUtils")
                .addSubModule("XesPermission")
                .addObjContent("permission=" + permission + " xesPermission=" + success + ", nativePermission=" + hasPermission)
                .log();
        LogUtil.d("XesPermissionUtils", "permission=" + permission + " xesPermission=" + success + ", nativePermission=" + hasPermission);
    }

}
