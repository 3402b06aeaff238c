/*
 * Shows and hides two app-wide dialogs from one lazily created singleton: a spinning loading
 * dialog kept in dialog and a circular download-progress dialog kept in downloadDialog.
 * showLoadingDialog builds its dialog through setCommonDialogAttr, which first dismisses any
 * loading dialog already held, so the field tracks one at a time. The download dialog is only
 * updated with new progress while it is showing, and it is dismissed once progress reaches
 * MAX_PROGRESS. Both need an Activity context, because the owner is set by casting it.
 */
package com.elbevio.quadelix.bcmpt.utils;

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

/**
 * loading dialog utils
 */

public class LoadingDialogNewUtils {

    private static LoadingDialogNewUtils loadingDialogUtils;

    private Dialog dialog = null;
    private Dialog downloadDialog = null;

    private LoadingDialogNewUtils() {

    }

    /**
     * Created on the first call and reused afterwards; the null check has no locking.
     */
    public static LoadingDialogNewUtils getInstance() {
        if (loadingDialogUtils == null) {
            loadingDialogUtils = new LoadingDialogNewUtils();
        }
        return loadingDialogUtils;
    }

    /**
     * show loading dialog
     * @param mContext activity or fragment context
     */
    public void showLoadingDialog(Context mContext) {
        try {
            SoftReference<Context> residence = new SoftReference<Context>(mContext);
            View layoutView = LayoutInflater.from(residence.get()).inflate(
                    R.layout.bcm_loading_dialog, null);
            // Passes a non-transparent style, a transparent background and no outside-touch
            // cancel, and 0 for width and height so the window keeps its default size.
            dialog = setCommonDialogAttr(residence.get(), false, layoutView,
                    R.drawable.bcm_transparent, false, 0, 0);
            Animation rotate_360 = new RotateAnimation(0, 360,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f);
            // One full turn every 500 ms at constant speed, repeating until the dismiss listener
            // cancels it.
            rotate_360.setRepeatCount(Animation.INFINITE);
            rotate_360.setDuration(500);
            rotate_360.setInterpolator(new LinearInterpolator());
            layoutView.findViewById(R.id.loading_image).setAnimation(rotate_360);
            dialog.setOnDismissListener(dialog1 -> {
                if (rotate_360 != null) {
                    rotate_360.cancel();
                }
            });
        } catch (Exception e) {
            // A non-Activity context makes setCommonDialogAttr throw ClassCastException, which
            // lands here and is only printed, so no dialog appears.
            e.printStackTrace();
        }
    }

    /**
     * Callers pass their own layout, background drawable and a size in dp. The held dialog is
     * dismissed and any toast is cancelled before the new dialog replaces it in the field.
     */
    public Dialog setCommonDialogAttr(Context mContext,
                                       boolean isTransparent,
                                       View layoutView,
                                       int dialogBackgroung,
                                       boolean canclOnTouchOutSide,
                                       int width, int height) {
        // prevent show multi dialog
        dismissDialog();
        //关闭Toast
        ToastDialog.getInstance().cancelToast();

        SoftReference<Context> residence = new SoftReference<Context>(mContext);
        dialog = new Dialog(residence.get(),isTransparent?R.style.bcm_transparent_customDialogStyle:R.style.bcm_CustomDialogStyle);
        // Any Context that is not an Activity throws ClassCastException here.
        dialog.setOwnerActivity((Activity) residence.get());
        // The dialog is shown only while the Activity is not finishing; for a finishing Activity
        // it is still built, configured and stored but never shown.
        if (residence.get() != null
                && !((Activity) residence.get()).isFinishing()) {
            if (!dialog.isShowing()){
                showDialog(dialog);
            }
        }
        Window dialogWindow = dialog.getWindow();
        // The content view and window attributes are set after show(), so they apply to the window
        // that is already showing.
        dialogWindow.setContentView(layoutView);
        dialogWindow.setBackgroundDrawableResource(dialogBackgroung);
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        // Width and height are in dp, and 0 or less keeps the window default; for example, 100
        // becomes DisplayUtil.dipToPx(context, 100) pixels.
        if (width > 0) {
            params.width = DisplayUtil.dipToPx(residence.get(), width);
        }
        if (height > 0) {
            params.height = DisplayUtil.dipToPx(residence.get(), height);
        }
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        // Back never closes it, so only dismissDialog ends it, or an outside touch when
        // canclOnTouchOutSide is true.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(canclOnTouchOutSide);
        // Returning true for KEYCODE_BACK consumes both its down and up events, while other keys
        // pass through.
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK);
        return dialog;
    }

    /**
     * show dialog without memory leak
     * @param dialog
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.show();
        } catch (Exception e) {
            // Show failures are only logged, and the dialog stays in the field.
            L.d("LoadingDialogUtils" + e.getMessage());
        }
    }

    /**
     * hide dialog without memory leak
     */
    public void dismissDialog() {
        // Clearing the field after dismissal lets the next show start fresh and turns repeat calls
        // into no-ops.
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
        dialog = null;
    }

    private final int MAX_PROGRESS = 100;

    public void showDownloadDialog(Context mContext, int progress, String title){
        try{
            SoftReference<Context> residence = new SoftReference<Context>(mContext);
            // A showing dialog is only updated, so title and context are ignored on later calls;
            // the progress view is found through the window's decor view.
            if (downloadDialog != null && downloadDialog.isShowing()){
                ProgressCircle progressView = downloadDialog.getWindow().getDecorView().findViewById(R.id.progress);
                progressView.setProgress(progress);
                if (progress >= MAX_PROGRESS){
                    downloadDialog.dismiss();
                }
                return;
            }

            // A new dialog is built when none is held or the held one was dismissed, for example
            // after progress reached 100.
            View layoutView = LayoutInflater.from(residence.get()).inflate(R.layout.bcm_download_dialog_layout, null);
            downloadDialog = new Dialog(residence.get(),R.style.bcm_CustomDialogStyle);
            downloadDialog.setOwnerActivity((Activity) residence.get());
            if (residence.get() != null
                    && !((Activity) residence.get()).isFinishing()) {
                if (!downloadDialog.isShowing()){
                    downloadDialog.show();
                }
            }
            Window dialogWindow = downloadDialog.getWindow();
            dialogWindow.setContentView(layoutView);
            dialogWindow.setBackgroundDrawableResource(R.drawable.bcm_shape_toast_tips_bg);
            WindowManager.LayoutParams params = downloadDialog.getWindow().getAttributes();

            // Fixed 100 dp square, centred.
            params.width = DisplayUtil.dipToPx(residence.get(),100);
            params.height = DisplayUtil.dipToPx(residence.get(),100);

            params.gravity = Gravity.CENTER;
            downloadDialog.getWindow().setAttributes(params);
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);

            ProgressCircle progressView = layoutView.findViewById(R.id.progress);
            progressView.setProgress(progress);

            TextView tvTitle = layoutView.findViewById(R.id.title_tips);
            if (TextUtils.isEmpty(title)){
                tvTitle.setVisibility(View.GONE);
            }else{
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }

            // A first call already at 100 or more builds the dialog and dismisses it at once.
            if (progress >= MAX_PROGRESS){
                downloadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * hide dialog without memory leak
     */
    public void dismissDowloadDialog() {
        // downloadDialog is kept after dismissal; showDownloadDialog rebuilds it when it finds the
        // held dialog not showing.
        if (downloadDialog == null) {
            return;
        }
        try {
            downloadDialog.dismiss();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
    }

}
