/*
 * Ties a loading dialog to the request lifecycle: onStart shows it for a live activity when
 * enabled, and the no-arg success and error hooks dismiss it according to the two dismiss flags.
 * Overriding onError replaces the base reporting, so a system error is recorded only when an
 * activity is set, error dismissal is on and the activity is not finishing.
 */
package com.elbevio.quadelix.bcmpt.net;

import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.SensorsBuriedPoint;

/**
 * @hide
 */
public abstract class NetDialogCallback<T> extends NetCallback<T> {

    private Activity activity = null;

    private boolean isShowLoading = false;

    private boolean isSuccessDismiss = false;
    private boolean isErrorDismiss = false;



    /**
     * Dismisses the dialog on both success and error.
     */
    public NetDialogCallback(AppCompatActivity activity, boolean isShowLoading) {
        this.activity = activity;
        this.isShowLoading = isShowLoading;
        this.isSuccessDismiss = true;
        this.isErrorDismiss = true;
    }

    public NetDialogCallback(Activity activity, boolean isShowLoading, boolean isSuccessDismiss, boolean isErrorDismiss) {
        this.activity = activity;
        this.isShowLoading = isShowLoading;
        this.isSuccessDismiss = isSuccessDismiss;
        this.isErrorDismiss = isErrorDismiss;
    }

    /**
     * With no activity every hook does nothing, including error reporting.
     */
    public NetDialogCallback() {
        this.activity = null;
        this.isShowLoading = false;
        this.isSuccessDismiss = false;
        this.isErrorDismiss = false;
    }

    @Override
    public void onStart() {
        if (activity != null && !activity.isFinishing() && isShowLoading) {
           LoadingDialogUtils.getInstance().showLoadingDialog(activity);
        }
    }

    /**
     * Unlike onStart, this does not check isFinishing before dismissing.
     */
    @Override
    public void onSuccess() {
        if (activity != null && isSuccessDismiss) {
           LoadingDialogUtils.getInstance().dismissDialog();
        }
    }

    @Override
    public void onError() {
        if (activity != null && isErrorDismiss) {
           LoadingDialogUtils.getInstance().dismissDialog();
            //系统异常（网络异常、参数异常、服务器异常等失败都算系统错误）
            if (!activity.isFinishing()) {
                SensorsBuriedPoint.getInstance().sensorsSystemError();
            }
        }
    }

}
