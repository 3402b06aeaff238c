/*
 * Manages two dialogs through a lazily created singleton. The loading dialog shares the dialog
 * field with any dialog built by setCommonDialogAttr, while the 100×100 dp download progress
 * dialog has its own field and is updated in place while showing. Building a common dialog first
 * dismisses the previous one and cancels the toast, so the dialog field holds at most one. Both
 * paths cast the context to Activity and show the dialog before its content and window attributes
 * are set.
 */
package com.elbevio.app.hd.basecommon.utils;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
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

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.log.L;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.quadelix.bcmpt.views.ProgressCircle;
import java.lang.ref.SoftReference;

/**
 * des  : 加载弹窗和下载进度弹窗的工具类
 */
public class LoadingDialogNewUtils {


    private Dialog dialog = null;
    private Dialog downloadDialog = null;

    /**
     * Progress value at or above which the download dialog closes.
     */
    private final int MAX_PROGRESS = 100;

    private static LoadingDialogNewUtils loadingDialogUtils;

    private LoadingDialogNewUtils() {
    }

    /**
     * Created on the first call and reused afterwards.
     */
    public static LoadingDialogNewUtils getInstance() {
        if (loadingDialogUtils == null) {
            loadingDialogUtils = new LoadingDialogNewUtils();
        }
        return loadingDialogUtils;
    }

    public Dialog setCommonDialogAttr(Context context, boolean istransparent, View view, int bg, boolean canceledOnTouchOutside, int width, int height) {

        // Dismissing first means a new dialog replaces the one held in the dialog field instead of
        // stacking on top of it.
        dismissDialog();
        ToastDialog.getInstance().cancelToast();//取消tosst页面
        SoftReference<Context> mWeakReference = new SoftReference<>(context);
        // The context must be an Activity; any other Context makes the casts below throw
        // ClassCastException.
        dialog = new Dialog(mWeakReference.get(), istransparent ? R.style.bcm_transparent_customDialogStyle : R.style.bcm_CustomDialogStyle);
        dialog.setOwnerActivity((Activity) mWeakReference.get());
        // The dialog is shown only when the activity is not finishing, but the window setup below
        // runs either way.
        if (mWeakReference.get() != null && !((Activity) mWeakReference.get()).isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(view);
        dialogWindow.setBackgroundDrawableResource(bg);
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // width and height are dp values converted to pixels; a value of 0 or less leaves that
        // dimension unchanged.
        if (width > 0) {
            lp.width = DisplayUtil.dipToPx(mWeakReference.get(), width);
        }
        if (height > 0) {
            lp.height = DisplayUtil.dipToPx(mWeakReference.get(), height);
        }
        lp.gravity = Gravity.CENTER;     //设置居中
        dialog.getWindow().setAttributes(lp);
        // setCancelable(false) and the key listener, which consumes KEYCODE_BACK, keep the back
        // key from closing the dialog. Touches outside follow canceledOnTouchOutside.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside); //点击对话框以外的地方是否关闭
        dialog.setOnKeyListener((d, keyCode, event) -> keyCode == KeyEvent.KEYCODE_BACK); //按返回键不起作用
        return dialog;
    }

    /**
     * 显示弹窗，忽略显示时抛出的异常
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // The window is grayed when XesGrayPageManager reports that the home view needs it. Any
        // exception from graying or from show is logged and ignored.
        try {
            //设置二代页面的弹窗灰色
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                XesGrayPageManager.getInstance().setGrayWithTargetWindow(dialog.getWindow());
            }
            dialog.show();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
    }

    /**
     * 关闭dialog
     */
    public void dismissDialog() {

        if (dialog == null) {
            return;
        }

        try {
            dialog.dismiss();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
        // The field is cleared even if dismiss threw, so a second call does nothing.
        dialog = null;
    }

    /**
     * 无弹窗加载时使用的dialog
     *
     * @param context
     */
    public void showLoadingDialog(final Context context) {
        try {
            SoftReference<Context> mWeakReference = new SoftReference<>(context);
            LayoutInflater layoutInflater = LayoutInflater.from(mWeakReference.get());
            View bc_loading_dialog = layoutInflater.inflate(R.layout.bc_loading_dialog, null);
            // setCommonDialogAttr already dismisses any previous dialog and shows this one. No
            // size is passed, so the window keeps its default size.
            dialog = setCommonDialogAttr(mWeakReference.get(), false, bc_loading_dialog, R.drawable.bc_transparent, false, 0, 0);
            //动画
            final Animation rotateAnim = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            // The image makes one full turn every 500 ms around its center and repeats until the
            // dialog is dismissed, when the listener below cancels the animation.
            rotateAnim.setRepeatCount(Animation.INFINITE);
            rotateAnim.setDuration(500);
            rotateAnim.setInterpolator(new LinearInterpolator());
            View loadingImage = bc_loading_dialog.findViewById(R.id.loading_image);
            loadingImage.setAnimation(rotateAnim);
            dialog.setOnDismissListener(dialog1 -> {
                if (rotateAnim != null) {
                    rotateAnim.cancel();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示下载进度框
     *
     * @param context
     */
    public void showDownloadDialog(final Context context, int curProcess, String tipMsg) {
        try {
            SoftReference<Context> mWeakReference = new SoftReference<>(context);
            // While the existing download dialog is showing, later calls only update its progress
            // and close it at 100 or more; tipMsg is ignored in that case.
            if (downloadDialog != null && downloadDialog.isShowing()) {
                Window mWindow = downloadDialog.getWindow();
                ProgressCircle progressBar = (ProgressCircle) mWindow.getDecorView().findViewById(R.id.progress);
                progressBar.setProgress(curProcess);
                if (curProcess >= MAX_PROGRESS) {
                    downloadDialog.dismiss();
                }
                return;
            }
            LayoutInflater layoutInflater = LayoutInflater.from(mWeakReference.get());
            View bc_download_dialog_layout = layoutInflater.inflate(R.layout.bc_download_dialog_layout, null);
            // Otherwise a new dialog replaces the field, for example after the previous one was
            // dismissed.
            downloadDialog = new Dialog(mWeakReference.get(), R.style.bcm_CustomDialogStyle);
            downloadDialog.setOwnerActivity((Activity) mWeakReference.get());
            if (mWeakReference.get() != null && !((Activity) mWeakReference.get()).isFinishing() && !downloadDialog.isShowing()) {
                showDialog(downloadDialog);
            }
            Window dialogWindow = downloadDialog.getWindow();
            dialogWindow.setContentView(bc_download_dialog_layout);
            dialogWindow.setBackgroundDrawableResource(R.drawable.bc_shape_toast_tips_bg);
            WindowManager.LayoutParams lp = downloadDialog.getWindow().getAttributes();
            lp.width = DisplayUtil.dipToPx(mWeakReference.get(), 100);
            lp.height = DisplayUtil.dipToPx(mWeakReference.get(), 100);
            lp.gravity = Gravity.CENTER;     //设置居中
            downloadDialog.getWindow().setAttributes(lp);
            downloadDialog.setCanceledOnTouchOutside(false); //按对话框以外的地方不起作用
            downloadDialog.setCancelable(false); //按返回键不起作用

            //设置下载进度
            ProgressCircle progressBar = (ProgressCircle) bc_download_dialog_layout.findViewById(R.id.progress);
            progressBar.setProgress(curProcess);
            TextView titleTips = (TextView) bc_download_dialog_layout.findViewById(R.id.title_tips);
            // A null or empty tipMsg hides the title text.
            if (TextUtils.isEmpty(tipMsg)) {
                titleTips.setVisibility(View.GONE);
            } else {
                titleTips.setVisibility(View.VISIBLE);
                titleTips.setText(tipMsg);
            }


            // A first call with progress already at 100 or more closes the new dialog at once.
            if (curProcess >= MAX_PROGRESS) {
                downloadDialog.dismiss();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 隐藏下载进度框
     */
    public void dismissDowloadDialog() {

        // The field is not cleared after dismissing. showDownloadDialog then finds the dialog is
        // no longer showing and builds a new one.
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
