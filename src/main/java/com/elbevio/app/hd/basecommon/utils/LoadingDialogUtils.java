/*
 * Shows a loading dialog and a download-progress dialog over an Activity, keeping both in static
 * fields so only one of each exists in the process. The two loading variants go through
 * setCommonDialogAttr, which dismisses the current loading dialog and cancels toasts before
 * building and showing a new one; the caller then applies an eye-protection tint and the grey
 * filter to the content view. The download dialog is created on the first call and then reused,
 * with each later call updating its message. Once progress reaches MAX_PROGRESS it is dismissed,
 * either at once or 300 ms after a completion text, and its dismiss listener clears the field. The
 * singleton registers a callback with DestroyDialogNewUtils that drops the instance only while
 * neither dialog is showing.
 */
package com.elbevio.app.hd.basecommon.utils;

import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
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
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xes.app.resource.widget.LoadingDialogBlack;
import com.garrora.xes.log.L;
import com.elbevio.app.hd.basecommon.R;

import java.lang.ref.SoftReference;

/**
 * 做去重处理
 */
public class LoadingDialogUtils {

    /**
     * destroyInstance can set this back to null; the next getInstance then creates a new instance
     * and registers the callback again.
     */
    private static LoadingDialogUtils instance;

    /**
     * Static, so the dialog outlives an instance reset; destroyInstance never touches it.
     */
    private static Dialog loadingDialog;


    private static LoadingDialogBlack downloadDialog;

    /**
     * Progress at or above 97 counts as finished: 97 takes the dismiss path, while 96 still shows
     * or updates the dialog.
     */
    private final int MAX_PROGRESS = 97;

    /**
     * Synchronized, so only one instance is created and the destroy callback is registered once
     * per instance.
     */
    public static synchronized LoadingDialogUtils getInstance() {
        if (instance == null) {
            instance = new LoadingDialogUtils();
            DestroyDialogNewUtils.setCallBack(() -> destroyInstance());
        }
        return instance;
    }

    /**
     * The instance is kept if either dialog is showing. For example, with the loading dialog
     * visible and no download dialog, instance stays set.
     */
    private static void destroyInstance() {
        if (instance != null) {
            if (loadingDialog == null || !loadingDialog.isShowing()) {
                if (downloadDialog == null || !downloadDialog.isShowing()) {
                    instance = null;
                }
            }
        }
    }


    /**
     * Like showLoadingDialog, but the layout plays an animated GIF loaded by Glide, and show is
     * called again directly after setCommonDialogAttr.
     */
    public void showLoadingDialogWithDzjj(Context context) {
        try {
            SoftReference<Context> softContext = new SoftReference<>(context);
            View view = LayoutInflater.from(softContext.get()).inflate(R.layout.bc_dialog_loading_black, null);
            ImageView iv_center = view.findViewById(R.id.bc_loading_center_iv);
            Glide.with(softContext.get()).asGif().load(R.drawable.ic_loading_center_gif).into(iv_center);
            loadingDialog = setCommonDialogAttr(softContext.get(), true, view, R.drawable.bcm_transparent, false, 0, 0);
            loadingDialog.show();
            EyeProtection.trySetEyeProtectionColor((View) view.findViewById(R.id.bc_contentView));
            // Greys the content view itself when the check for this context and "MainTabActivity"
            // passes. This is separate from the window-level grey that showDialog applies.
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray(context, "MainTabActivity")) {
                XesGrayPageManager.getInstance().setGrayWithTargetView(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a different layout and content view id than the GIF variant and relies on
     * setCommonDialogAttr alone to show the dialog.
     */
    public void showLoadingDialog(Context context) {
        try {
            SoftReference<Context> softContext = new SoftReference<>(context);
            View view = LayoutInflater.from(softContext.get()).inflate(R.layout.dialog_loading_black, null);
            loadingDialog = setCommonDialogAttr(softContext.get(), true, view, R.drawable.bcm_transparent, false, 0, 0);
            EyeProtection.trySetEyeProtectionColor((View) view.findViewById(R.id.contentView));
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray(context, "MainTabActivity")) {
                XesGrayPageManager.getInstance().setGrayWithTargetView(view);
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The new dialog is held in a local variable; callers assign the result to loadingDialog. The
     * previous loadingDialog is dismissed and nulled first by dismissDialog.
     */
    private Dialog setCommonDialogAttr(Context context, boolean isBlackSytle, View view, int backgroundResource, boolean cancelable,
                                       int width, int height) {
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        SoftReference<Context> softContext = new SoftReference<>(context);
        Dialog dialog = new Dialog(softContext.get(), isBlackSytle ? R.style.bcm_transparent_customDialogStyle : R.style.bcm_CustomDialogStyle);
        dialog.setOwnerActivity((Activity) softContext.get());
        if (softContext.get() != null && !((Activity) softContext.get()).isFinishing()) {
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
     * Skips a dialog that is already showing, so repeated progress calls neither re-show it nor
     * grey its window again.
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null) return;
        try {
            if (!dialog.isShowing()) {
                if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                    XesGrayPageManager.getInstance().setGrayWithTargetWindow(dialog.getWindow());
                }
                dialog.show();
            }
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
    }

    /**
     * The field is cleared even when dismiss throws, so the next show starts from null.
     */
    public void dismissDialog() {
        if (loadingDialog == null) return;
        try {
            loadingDialog.dismiss();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
        loadingDialog = null;
    }

    /**
     * The message is preStr + progress + suffStr; for example "Loading " + 40 + "%" gives "Loading
     * 40%". The first call creates the dialog with that text, and later calls push the new text
     * while it is showing. Below 97 the dialog is shown, which does nothing if it already is. At
     * 97 or more it is dismissed at once when completeStr is empty; otherwise completeStr is shown
     * and the dialog is dismissed 300 ms later.
     */
    public void showDownLoadLoadingDialog(Context context, int progress, String preStr, String suffStr, String completeStr, int delayTime, DialogInterface.OnDismissListener listener) {
        try {
            if (downloadDialog == null) {
                downloadDialog = new LoadingDialogBlack(context, R.style.dialogStyle);
                downloadDialog.setCancelable(false);
                downloadDialog.setMessage(preStr + progress + suffStr);
            }
            // A dialog created on this same call is not showing yet, so its text comes only from
            // setMessage above.
            if (downloadDialog.isShowing()) {
                downloadDialog.notifyDialogMessageNow(preStr + progress + suffStr);
            }
            if (progress >= MAX_PROGRESS) {
                if (StringUtils.isNullOrEmpty(completeStr)) {
                    dismissDowloadDialog();
                } else {
                    if (downloadDialog.isShowing()) {
                        downloadDialog.notifyDialogMessageNow(completeStr);
                    }
                    // new Handler() binds to the calling thread's Looper, so this path needs a
                    // thread that has one.
                    new Handler().postDelayed(() -> {
                        dismissDowloadDialog();
                    }, 300);
                }
            } else {
                showDialog(downloadDialog);
            }
            // dismissDowloadDialog sets the field to null when the dialog was not showing; in that
            // case no listener is attached.
            if (downloadDialog == null) {
                return;
            }
            // Set again on every call, replacing the previous listener. It forwards to the
            // caller's listener and then clears the field, so the next call builds a new dialog.
            downloadDialog.setOnDismissListener(dialog -> {
                if (listener != null) {
                    listener.onDismiss(dialog);
                }

                downloadDialog = null;
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * A dialog that is not showing is simply dropped. A showing one is dismissed, and its dismiss
     * listener clears the field.
     */
    public void dismissDowloadDialog() {
        if (downloadDialog == null) {
            return;
        }
        if (!downloadDialog.isShowing()) {
            downloadDialog = null;
            return;
        }
        try {
            downloadDialog.dismiss();
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
    }

    /**
     * Dismisses both static dialogs and drops their references.
     */
    public void onDestroyLoading() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
                loadingDialog = null;
            }
            if (downloadDialog != null) {
                // The download dialog's dismiss listener also nulls this field when it runs;
                // assigning null here clears it right away.
                downloadDialog.dismiss();
                downloadDialog = null;
            }
        } catch (Exception e) {
            L.d("LoadingDialogUtils" + e.getMessage());
        }
    }

    private boolean isMainThread() {
        return Looper.getMainLooper() == Looper.myLooper();
    }
}
