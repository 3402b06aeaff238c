/*
 * Shows two kinds of modal progress UI over an Activity from one lazily created, process-wide
 * instance: a spinning loading dialog and a small download dialog with a circular progress bar.
 * The loading dialog is built by setCommonDialogAttr, which first dismisses the previous loading
 * dialog and cancels any toast, so the dialog field holds at most one at a time. The download
 * dialog lives separately in downloadDialog: repeated calls while it is showing only move its
 * progress, and it closes itself once progress reaches 100. Both are shown through showDialog,
 * which greys the window when needed and logs failures instead of throwing.
 */
package com.elbevio.app.hd.basecommon.utils;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.TextView;

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.log.L;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.quadelix.bcmpt.views.ProgressCircle;
import java.lang.ref.SoftReference;

public class LoadingDialogOldUtils {
    /**
     * Created on the first getInstance call and never reset, so every caller shares the same two
     * dialog fields.
     */
    private static LoadingDialogOldUtils loadingDialogUtils;
    /**
     * dismissDialog sets dialog back to null, but downloadDialog keeps its reference after
     * dismissal, so showDownloadDialog decides whether to rebuild by checking isShowing, not null.
     */
    private Dialog dialog = null, downloadDialog = null;
    private final int MAX_PROGRESS = 100;

    private LoadingDialogOldUtils() {
    }

    public static LoadingDialogOldUtils getInstance() {
        if (loadingDialogUtils == null) {
            loadingDialogUtils = new LoadingDialogOldUtils();
        }
        return loadingDialogUtils;
    }

    /**
     * The Context is cast to Activity, both as the owner and for the isFinishing check. The dialog
     * is only shown while that Activity is not finishing, but its window is configured and
     * returned either way. A width or height of 0 or less keeps the style's own size; a positive
     * value is read as dp and converted to pixels by DisplayUtil.dipToPx.
     */
    public Dialog setCommonDialogAttr(Context context, boolean isBlackSytle, View view, int backgroundResource, boolean cancelable,
                                      int width, int height) {
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        SoftReference<Context> softContext = new SoftReference<>(context);
        // isBlackSytle picks the transparent dialog style; otherwise the common custom style is
        // used.
        dialog = new Dialog(softContext.get(), isBlackSytle ? R.style.bcm_transparent_customDialogStyle : R.style.bcm_CustomDialogStyle);
        dialog.setOwnerActivity((Activity) softContext.get());
        if (softContext.get() != null && !((Activity) softContext.get()).isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }
        Window window = dialog.getWindow();
        window.setContentView(view);
        window.setBackgroundDrawableResource(backgroundResource);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (width > 0) {
            lp.width = DisplayUtil.dipToPx(softContext.get(), width);
        }
        if (height > 0) {
            lp.height = DisplayUtil.dipToPx(softContext.get(), height);
        }
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setCancelable(false);
        return dialog;
    }

    /**
     * The grey filter goes on the dialog's window before show. Any exception from greying or
     * showing is logged through L.d and swallowed, so callers never see it.
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null) return;
        try {
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                XesGrayPageManager.getInstance().setGrayWithTargetWindow(dialog.getWindow());
            }
            dialog.show();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
    }

    /**
     * Only the loading dialog is affected; downloadDialog is left alone. The field is cleared even
     * when dismiss throws.
     */
    public void dismissDialog() {
        if (dialog == null) return;
        try {
            dialog.dismiss();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
        dialog = null;
    }

    /**
     * Inflates the loading layout and shows it through setCommonDialogAttr with a transparent
     * background and the style's default size, then starts spinning loading_image.
     */
    public void showLoadingDialog(Context context) {
        try {
            SoftReference<Context> softContext = new SoftReference<>(context);
            View view = LayoutInflater.from(softContext.get()).inflate(R.layout.bc_loading_dialog, null);
            dialog = setCommonDialogAttr(softContext.get(), false, view, R.drawable.bc_transparent,
                    false, 0, 0);
            // One full turn about the view's own centre (pivot 0.5, 0.5), repeated forever at 500
            // ms per turn with a constant speed.
            final Animation animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(500);
            animation.setInterpolator(new LinearInterpolator());
            view.findViewById(R.id.loading_image).setAnimation(animation); //加载动画
            // Stops the endless rotation once the dialog goes away, whether through dismissDialog
            // or through a later setCommonDialogAttr call that replaces it.
            dialog.setOnDismissListener(dialog1 -> {
                if (animation != null) {
                    animation.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * For example, a call with 40 and then one with 100: the first builds and shows the dialog at
     * 40; the second finds it showing, sets 100 and dismisses it.
     */
    public void showDownloadDialog(Context context, int progress, String title) {
        try {
            SoftReference<Context> softContext = new SoftReference<>(context);
            // Update path: the ProgressCircle is found through the shown window's decor view, and
            // no new view is inflated.
            if (downloadDialog != null && downloadDialog.isShowing()) {
                ProgressCircle progressCircle = downloadDialog.getWindow().getDecorView().findViewById(R.id.progress);
                progressCircle.setProgress(progress);
                // Dismissed but still referenced; the next call sees it is not showing and builds
                // a fresh dialog.
                if (progress >= 100) {
                    downloadDialog.dismiss();
                }
                return;
            }
            View view = LayoutInflater.from(softContext.get()).inflate(R.layout.bc_download_dialog_layout, null);
            downloadDialog = new Dialog(softContext.get(), R.style.bcm_CustomDialogStyle);
            downloadDialog.setOwnerActivity((Activity) softContext.get());
            if (softContext.get() != null && !((Activity) softContext.get()).isFinishing() && !downloadDialog.isShowing()) {
                showDialog(downloadDialog);
            }
            Window window = downloadDialog.getWindow();
            window.setContentView(view);
            window.setBackgroundDrawableResource(R.drawable.bc_shape_toast_tips_bg);
            WindowManager.LayoutParams lp = downloadDialog.getWindow().getAttributes();
            // A fixed 100 x 100 dp box, centred.
            lp.width = DisplayUtil.dipToPx(softContext.get(), 100f);
            lp.height = DisplayUtil.dipToPx(softContext.get(), 100f);
            lp.gravity = Gravity.CENTER;
            downloadDialog.getWindow().setAttributes(lp);
            downloadDialog.setCanceledOnTouchOutside(false);
            downloadDialog.setCancelable(false);
            ProgressCircle progressCircle = view.findViewById(R.id.progress);
            progressCircle.setProgress(progress);
            TextView tv = view.findViewById(R.id.title_tips);
            // A null or empty title hides the text view with GONE, so it takes no space in the
            // layout.
            if (TextUtils.isEmpty(title)) {
                tv.setVisibility(View.GONE);
            } else {
                tv.setVisibility(View.VISIBLE);
                tv.setText(title);
            }
            // Covers a first call that is already at 100 or more: the dialog is built, shown and
            // then dismissed straight away.
            if (progress >= 100) {
                downloadDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Unlike dismissDialog, this keeps the downloadDialog reference.
     */
    public void dismissDowloadDialog() {
        if (downloadDialog == null) return;
        try {
            downloadDialog.dismiss();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
    }


}
