/*
 * Wraps a network callback with the shared loading dialog from LoadingDialogUtils. onStart shows
 * it, and onSuccess and onError hide it, each step gated by its own flag set in the constructor.
 * Every step also needs a non-null activity, so a callback built without one never touches the
 * dialog. onError also reports a system error through TrackBuriedPoint.
 */
package com.elbevio.app.hd.basecommon.net;

import com.elbevio.quadelix.bcmpt.net.NetCallback;
import android.app.Activity;

import androidx.appcompat.app.AppCompatActivity;

import com.elbevio.app.hd.basecommon.utils.LoadingDialogUtils;
import com.elbevio.app.hd.basecommon.utils.TrackBuriedPoint;

public abstract class NetDialogCallback<T> extends NetCallback<T> {

    private boolean isShowLoading;
    private boolean isSuccessDismiss;
    private boolean isErrorDismiss;
    private Activity activity;

    /**
     * With a null activity and all flags false, none of the three hooks touches the dialog or
     * tracking.
     */
    public NetDialogCallback() {
        activity = null;
        isShowLoading = false;
        isSuccessDismiss = false;
        isErrorDismiss = false;
    }

    /**
     * 使用全局单例LoadingDialogUtils，在网络返回成功与失败后收起
     */
    public NetDialogCallback(AppCompatActivity activity, boolean isShowLoading) {
        this.activity = activity;
        this.isShowLoading = isShowLoading;
        this.isSuccessDismiss = true;
        this.isErrorDismiss = true;
    }

    /**
     * 使用全局单例LoadingDialogUtils
     *
     * @param isShowLoading    请求前是否展示dialog
     * @param isSuccessDismiss 请求成功后是否收起dialog
     * @param isErrorDismiss   请求失败后是否收起dialog
     */
    public NetDialogCallback(Activity activity, boolean isShowLoading, boolean isSuccessDismiss, boolean isErrorDismiss) {
        this.activity = activity;
        this.isShowLoading = isShowLoading;
        this.isSuccessDismiss = isSuccessDismiss;
        this.isErrorDismiss = isErrorDismiss;
    }


    @Override
    public void onStart() {
        // A finishing activity is skipped, so the dialog is not attached to a window that is
        // closing.
        if (activity != null && !activity.isFinishing() && isShowLoading) {
            LoadingDialogUtils.getInstance().showLoadingDialog(activity);
        }
    }

    @Override
    public void onSuccess() {
        // No isFinishing check here, so the dialog is dismissed even while the activity closes.
        if (activity != null && isSuccessDismiss) {
            LoadingDialogUtils.getInstance().dismissDialog();
        }
    }

    @Override
    public void onError() {
        // The dismiss runs regardless of finishing state, while the error tracking below is
        // skipped for a finishing activity.
        if (activity != null && isErrorDismiss) {
            LoadingDialogUtils.getInstance().dismissDialog();
            if (!activity.isFinishing()) {
                TrackBuriedPoint.getInstance().trackSystemError();
            }
        }
    }
}
