/*
 * Shows a rotating-spinner loading dialog and a separate download-progress dialog from one lazily
 * created shared instance, each held in its own field so both can exist at once. showLoadingDialog
 * inflates its view and passes it to setCommonDialogAttr, which dismisses any previous loading
 * dialog and cancels the ToastDialog toast, then creates, shows, sizes and centres a new Dialog
 * owned by the given Activity. showDownloadDialog is meant to be called once per progress update:
 * the first call builds the dialog, later calls made while it is showing only move the progress
 * circle, and reaching 100 dismisses it. Every Context passed in is cast to Activity.
 */
package com.elbevio.quadelix.bcmpt.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.views.ProgressCircle;

import java.lang.ref.SoftReference;

public class LoadingDialogOldUtils {
    private static LoadingDialogOldUtils loadingDialogUtils;
    /**
     * Progress value, on a 0 to 100 scale, at or above which the download dialog is dismissed.
     */
    private final int MAX_PROGRESS = 100;

    /**
     * Current loading dialog; replaced on each setCommonDialogAttr call and set back to null by
     * dismissDialog.
     */
    private Dialog dialog = null;
    /**
     * Kept apart from the loading dialog, so showing or dismissing a loading dialog never touches
     * it; dismissDowloadDialog dismisses it but leaves the field set.
     */
    private Dialog downloadDialog = null;

    private LoadingDialogOldUtils() {
    }

    public static LoadingDialogOldUtils getInstance() {
        if (loadingDialogUtils == null) {
            loadingDialogUtils = new LoadingDialogOldUtils();
        }
        return loadingDialogUtils;
    }

    public Dialog setCommonDialogAttr(Context mContext, boolean isTransBcgDialog, View
            childView, int bcgResId, boolean isCancelable, int width, int height) {
        // Closes the previous loading dialog first, so the field holds at most one dialog; any
        // ToastDialog toast is cancelled too.
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        SoftReference<Context> contextSoftReference = new SoftReference<>(mContext);
        // Transparent style when isTransBcgDialog is true, otherwise the regular custom style.
        dialog = isTransBcgDialog ? new Dialog(contextSoftReference.get(), R.style.bcm_transparent_customDialogStyle) : new Dialog
                (contextSoftReference.get(), R.style.bcm_CustomDialogStyle);
        // Requires mContext to be an Activity; any other Context throws ClassCastException here.
        dialog.setOwnerActivity((Activity) contextSoftReference.get());
        // Shown only while the Activity is not finishing, yet the window is configured below
        // either way, so the returned dialog may never be visible.
        if (null != contextSoftReference.get() && !((Activity) contextSoftReference.get()).isFinishing() && !dialog.isShowing())
            showDialog(dialog);
        Window mWindow = dialog.getWindow();
        mWindow.setContentView(childView);
        mWindow.setBackgroundDrawableResource(bcgResId);
        WindowManager.LayoutParams mLayoutParams = dialog.getWindow().getAttributes();
        // Sizes are in dp and converted by DisplayUtil.dipToPx; 0 or a negative value keeps the
        // size from the style and layout.
        if (width > 0)
            mLayoutParams.width = DisplayUtil.dipToPx(contextSoftReference.get(), width);
        if (height > 0)
            mLayoutParams.height = DisplayUtil.dipToPx(contextSoftReference.get(), height);
        mLayoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(mLayoutParams);
        // The back key never cancels through the normal path; isCancelable only controls touches
        // outside the dialog.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(isCancelable);
        if (isCancelable)
            dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    private void showDialog(Dialog dialog) {
        if (null == dialog)
            return;
        try {
            // Any exception from show() is logged through L.d and swallowed, which leaves the
            // dialog unshown.
            dialog.show();
        } catch (Exception ex) {
            L.d("LoadingDialogUtils" + ex.getMessage());
        }
    }

    public void dismissDialog() {
        if (null == dialog)
            return;
        try {
            dialog.dismiss();
        } catch (Exception ex) {
            L.d("LoadingDialogUtils" + ex.getMessage());
        }
        // Cleared even when dismiss threw, so the next call starts with no dialog.
        dialog = null;
    }

    @SuppressLint("InflateParams")
    public void showLoadingDialog(Context mContext) {
        try {
            SoftReference<Context> contextSoftReference = new SoftReference<>(mContext);
            View mDialogLayout = LayoutInflater.from(contextSoftReference.get()).inflate(R.layout.bcm_loading_dialog, null);
            // Regular style, transparent drawable background, no outside-touch cancel, and both
            // sizes 0, so the layout decides the size.
            dialog = setCommonDialogAttr(contextSoftReference.get(), false, mDialogLayout, R.drawable.bcm_transparent, false, 0, 0);
            // Turns about the view's own centre (0.5, 0.5), a full turn every 500 ms, repeating
            // without end.
            Animation mAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation
                    .RELATIVE_TO_SELF, 0.5f);
            mAnimation.setRepeatCount(Animation.INFINITE);
            mAnimation.setDuration(500);
            mAnimation.setInterpolator(new LinearInterpolator()); // 增加匀速旋转动画
            mDialogLayout.findViewById(R.id.loading_image).setAnimation(mAnimation); // 将动画设置到需要显示的View
            // Stops the endless rotation when the dialog is dismissed, by any path.
            dialog.setOnDismissListener((dialog) -> {
                if (null != mAnimation)
                    mAnimation.cancel();
            });
        } catch (Exception ex) {
            // On failure the trace is printed and the caller gets no dialog and no signal.
            ex.printStackTrace();
        }
    }

    /**
     * 显示下载进度
     */
    @SuppressLint("InflateParams")
    public void showDownloadDialog(Context mContext, int progress, String title) {
        try {
            SoftReference<Context> contextSoftReference = new SoftReference<>(mContext);
            // Update path: when the dialog is already showing, only its ProgressCircle changes and
            // the title argument is ignored.
            if (null != downloadDialog && downloadDialog.isShowing()) {
                ProgressCircle progressCircle = downloadDialog.getWindow().getDecorView().findViewById(R.id.progress);
                progressCircle.setProgress(progress);
                // For example, progress 100 dismisses it, but the field keeps the dismissed
                // dialog; isShowing is then false, so the next call builds a new one.
                if (progress >= MAX_PROGRESS)
                    downloadDialog.dismiss();
                return;
            }
            View mDialogLayout = LayoutInflater.from(contextSoftReference.get()).inflate(R.layout.bcm_download_dialog_layout,
                    null);
            // Reached on the first call or after a dismissal, replacing any older reference.
            downloadDialog = new Dialog(contextSoftReference.get(), R.style.bcm_CustomDialogStyle);
            downloadDialog.setOwnerActivity((Activity) contextSoftReference.get());
            if (null != contextSoftReference.get() && !((Activity) contextSoftReference.get()).isFinishing() &&
                    !downloadDialog.isShowing())
                downloadDialog.show();
            Window mWindow = downloadDialog.getWindow();
            mWindow.setContentView(mDialogLayout);
            mWindow.setBackgroundDrawableResource(R.drawable.bcm_shape_toast_tips_bg);
            WindowManager.LayoutParams mLayoutParams = downloadDialog.getWindow().getAttributes();
            // Fixed box of 100 by 100 dp, centred.
            mLayoutParams.width = DisplayUtil.dipToPx(contextSoftReference.get(), 100);
            mLayoutParams.height = DisplayUtil.dipToPx(contextSoftReference.get(), 100);
            mLayoutParams.gravity = Gravity.CENTER;
            downloadDialog.getWindow().setAttributes(mLayoutParams);
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            ProgressCircle progressCircle = mDialogLayout.findViewById(R.id.progress);
            progressCircle.setProgress(progress);
            TextView titleText = mDialogLayout.findViewById(R.id.title_tips);
            // A null or empty title hides the title view instead of showing blank text.
            if (TextUtils.isEmpty(title)) {
                titleText.setVisibility(View.GONE);
            } else {
                titleText.setVisibility(View.VISIBLE);
                titleText.setText(title);
            }
            // A first call that already has progress at 100 builds the dialog and dismisses it at
            // once.
            if (progress >= MAX_PROGRESS)
                downloadDialog.dismiss();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Leaves the field set; showDownloadDialog checks isShowing, not null, when deciding whether
     * to rebuild.
     */
    public void dismissDowloadDialog() {
        if (null == downloadDialog)
            return;
        try {
            downloadDialog.dismiss();
        } catch (Exception ex) {
            L.d("LoadingDialogUtils" + ex.getMessage());
        }
    }
}
