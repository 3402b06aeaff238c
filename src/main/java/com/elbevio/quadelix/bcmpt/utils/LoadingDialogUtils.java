/*
 * Shows one loading dialog and one download-progress dialog from a shared instance, keeping both
 * dialogs in static fields that outlive the instance. getInstance registers destroyInstance with
 * DestroyDialogNewUtils; that callback drops the instance only while neither dialog is showing.
 * showLoadingDialog picks a layout by app type and passes it to setCommonDialogAttr, which closes
 * the previous loading dialog, then creates, shows and centres a new one.
 * showDownLoadLoadingDialog is called per progress update: it creates a LoadingDialogBlack on
 * first use, refreshes its text, and closes it once progress reaches 97, after showing the file
 * size for 300 ms when one is given.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.R;

import java.lang.ref.SoftReference;

public class LoadingDialogUtils {
    private static LoadingDialogUtils instance = null;
    /**
     * Static, so a new instance made after destroyInstance still reaches the dialog left by the
     * old one.
     */
    private static Dialog loadingDialog = null;
    private static LoadingDialogBlack downloadDialog = null;
    /**
     * Progress at or above 97 counts as finished and closes the download dialog.
     */
    private final int MAX_PROGRESS = 97;

    public static synchronized LoadingDialogUtils getInstance() {
        if (null == instance) {
            instance = new LoadingDialogUtils();
            // Registered once, when the instance is first created; the callback runs
            // destroyInstance.
            DestroyDialogNewUtils.setCallBack(() -> destroyInstance());
        }
        return instance;
    }

    private static void destroyInstance() {
        if (null != instance) {
            // An open dialog keeps the instance alive; the dialog fields are not touched here
            // either way.
            if ((null != loadingDialog && loadingDialog.isShowing())
                    || (null != downloadDialog && downloadDialog.isShowing())) {
                return;
            }
            instance = null;
        }
    }

    /**
     * 展示加载框
     */
    @SuppressLint("InflateParams")
    public void showLoadingDialog(Context mContext) {
        try {
            SoftReference<Context> contextSoftReference = new SoftReference<>(mContext);
            View mDialogLayout;
            // XJY and XJYHD app types get bcm_loading_dialog; every other type gets
            // bcm_loading_new_dialog.
            if (AppUtils.getAppType(mContext) == AppUtils.APP_TYPE.XJY || AppUtils.getAppType(mContext) ==
                    AppUtils.APP_TYPE.XJYHD) {
                mDialogLayout = LayoutInflater.from(contextSoftReference.get()).inflate(R.layout.bcm_loading_dialog, null);
            } else {
                mDialogLayout = LayoutInflater.from(contextSoftReference.get()).inflate(R.layout.bcm_loading_new_dialog, null);
            }
            // Transparent style and background, no outside-touch cancel, size from the layout.
            loadingDialog = setCommonDialogAttr(contextSoftReference.get(), true, mDialogLayout, R.drawable.bcm_transparent, false, 0, 0);
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /**
     * 设置Dialog基本属性
     */
    private Dialog setCommonDialogAttr(Context mContext, boolean isTransBcgDialog, View
            childView, int bcgResId, boolean isCancelable, int width, int height) {
        // Dismisses and nulls the previous loadingDialog before the new dialog is built; the
        // caller stores the returned one.
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        SoftReference<Context> contextSoftReference = new SoftReference<>(mContext);
        Dialog mDialog = isTransBcgDialog ? new Dialog(contextSoftReference.get(), R.style.bcm_transparent_customDialogStyle) : new Dialog
                (contextSoftReference.get(), R.style.bcm_CustomDialogStyle);
        // Requires mContext to be an Activity, or this cast throws.
        mDialog.setOwnerActivity((Activity) contextSoftReference.get());
        // Shown before its content is set, and only while the Activity is not finishing; otherwise
        // it is returned unshown.
        if (null != contextSoftReference.get() && !((Activity) contextSoftReference.get()).isFinishing())
            showDialog(mDialog);
        Window mWindow = mDialog.getWindow();
        mWindow.setContentView(childView);
        mWindow.setBackgroundDrawableResource(bcgResId);
        WindowManager.LayoutParams mLayoutParams = mDialog.getWindow().getAttributes();
        if (width > 0)
            mLayoutParams.width = DisplayUtil.dipToPx(contextSoftReference.get(), width);
        if (height > 0)
            mLayoutParams.height = DisplayUtil.dipToPx(contextSoftReference.get(), height);
        mLayoutParams.gravity = Gravity.CENTER;
        mDialog.getWindow().setAttributes(mLayoutParams);
        mDialog.setCanceledOnTouchOutside(isCancelable);
        // Back key never cancels it.
        mDialog.setCancelable(false);
        return mDialog;
    }


    private void showDialog(Dialog dialog) {
        if (null == dialog)
            return;
        try {
            // Skips show() on a visible dialog, so showDownLoadLoadingDialog can call this on
            // every progress update.
            if (!dialog.isShowing()) {
                dialog.show();
            }
        } catch (Exception ex) {
            L.d("LoadingDialogUtils" + ex.getMessage());
        }
    }

    public void dismissDialog() {
        if (null == loadingDialog)
            return;
        try {
            loadingDialog.dismiss();
        } catch (Exception ex) {
            L.d("LoadingDialogUtils" + ex.getMessage());
        }
        // Cleared even when dismiss threw.
        loadingDialog = null;
    }

    /**
     * 显示下载进度条
     */
    public void showDownLoadLoadingDialog(Context context, int progress, String title, String format, String fileSize,
                                          int type, DialogInterface.OnDismissListener listener) {
        try {
            // A late update with no dialog and progress already finished returns without creating
            // one.
            if (downloadDialog == null && progress >= MAX_PROGRESS) {
                return;
            }
            if (downloadDialog == null) {
                // Built once; the text joins three parts, e.g. title "Downloading ", progress 40,
                // format "%" gives "Downloading 40%".
                downloadDialog = new LoadingDialogBlack(context, R.style.bcm_loadingStyle);
                downloadDialog.setCancelable(false);
                downloadDialog.setMessage(title + progress + format);
            }
            if (downloadDialog.isShowing()) {
                // Refreshes a visible dialog; on the first call setMessage above supplies the
                // text, because the dialog is not shown yet.
                downloadDialog.notifyDialogMessageNow(title + progress + format);
            }
            if (progress >= MAX_PROGRESS) {
                // Without a file size the dialog closes at once.
                if (StringUtils.isNullOrEmpty(fileSize)) {
                    dismissDowloadDialog();
                } else {
                    if (downloadDialog.isShowing()) {
                        downloadDialog.notifyDialogMessageNow(fileSize);
                    }
                    // new Handler() binds to the calling thread's Looper, so this call needs a
                    // Looper thread; the size text stays for 300 ms before the dialog closes.
                    new Handler().postDelayed((() -> dismissDowloadDialog()), 300);
                }
            } else {
                // Below 97 the dialog is shown if it is not already visible.
                showDialog(downloadDialog);
            }
            // dismissDowloadDialog nulls the field when the dialog was never shown, so stop before
            // using it.
            if (null == downloadDialog)
                return;
            // Set again on every call; on dismissal it forwards to the caller's listener and
            // clears the field, so the next update builds a new dialog.
            downloadDialog.setOnDismissListener((dialog) -> {
                if (null != listener) {
                    listener.onDismiss(dialog);
                }
                downloadDialog = null;
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void dismissDowloadDialog() {
        if (null == downloadDialog)
            return;
        // A dialog that never showed is just dropped; a showing one is dismissed, and its dismiss
        // listener clears the field.
        if (!downloadDialog.isShowing()) {
            downloadDialog = null;
            return;
        }
        try {
            downloadDialog.dismiss();
        } catch (Exception ex) {
            L.d("LoadingDialogUtils" + ex.getMessage());
        }
    }

    /**
     * If the first dismiss throws, the download dialog is neither dismissed nor cleared.
     */
    public void onDestroyLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            if (downloadDialog != null) {
                downloadDialog.dismiss();
                downloadDialog = null;
            }
        } catch (Exception ex) {
            L.d("LoadingDialogUtils" + ex.getMessage());
        }

    }

    /**
     * 判断是否是主线程
     */
    private boolean isMainThread() {
        // True only when the current thread's Looper is the main Looper; a thread with no Looper
        // gives false.
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
