package com.elbevio.app.hd.basecommon.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.log.L;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.app.hd.basecommon.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;
import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * Holds, as a lazily created singleton, at most one current dialog in a field. setCommonDialogAttr
 * dismisses the previous dialog, then builds, shows and sizes a new one.
 * setCommonDialogAttrDismiss does the same and also posts the shared runnable so the dialog closes
 * itself after two seconds. dismissDialog always withdraws that pending runnable first, so a
 * manual close also stops the timer.
 */
public class DialogUtils {

    /**
     * With no arguments, the Handler binds to the looper of the thread that first loads this
     * class, and all callers share it.
     */
    public static Handler handler = new Handler();
    //dialog 自动关闭延时
    private static final long DELAY_MILLIS = 2000;
    public int sendMsgPosition = 0;

    private static DialogUtils dialogUtils;
    private Dialog dialog=null;

    /**
     * The dialog field is read when the runnable fires, so it closes whichever dialog is current
     * then; exceptions are caught so a dismiss against a dead window does not crash.
     */
    private Runnable runnable = () -> {
        try {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    private DialogUtils() {
    }

    public static DialogUtils getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        return dialogUtils;
    }

    public Dialog setCommonDialogAttr(Activity activity, boolean bgIsTransparent, View layoutView, int resid, boolean canceledOnTouchOutside, int dialogWidth, int dialogHeight) {
        // The earlier dialog is closed and any pending auto-dismiss is cancelled, so a plain call
        // made while a timed dialog is up stops that timer.
        dismissDialog();

        ToastDialog.getInstance().cancelToast();
        SoftReference<Activity> alia = new SoftReference<>(activity);

        int style = bgIsTransparent ? R.style.bcm_transparent_customDialogStyle : R.style.bcm_CustomDialogStyle;
        dialog = new DialogIntercept(alia.get(), style);
        dialog.setOwnerActivity(alia.get());
        // Showing is skipped while the activity is finishing; content, background and size are
        // applied after show, updating the window in place.
        if (alia.get() != null && !alia.get().isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }
        Window window = dialog.getWindow();
        window.setContentView(layoutView);
        window.setBackgroundDrawableResource(resid);
        WindowManager.LayoutParams layoutParams = dialog.getWindow().getAttributes();

        // A width or height of 0 or less keeps the size from the style; otherwise the dp value is
        // converted, for example 300 dp at density 2.0 gives about 600 px.
        if (dialogWidth > 0) {
            layoutParams.width = DisplayUtil.dipToPx(alia.get(), dialogWidth);
        }
        if (dialogHeight > 0) {
            layoutParams.height = DisplayUtil.dipToPx(alia.get(), dialogHeight);
        }
        layoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(layoutParams);

        dialog.setCanceledOnTouchOutside(canceledOnTouchOutside);

        dialog.setOnDismissListener(dialog -> {

        });
        return dialog;
    }

    /**
     * The timer is removed before the dialog is built and posted again afterwards, so only one
     * countdown exists; two calls one second apart close the second dialog two seconds after the
     * second call.
     */
    public Dialog setCommonDialogAttrDismiss(Activity activity, boolean bgIsTransparent, View layoutView, int resid, boolean canceledOnTouchOutside, int dialogWidth, int dialogHeight) {
        SoftReference<Activity> alia = new SoftReference<>(activity);
        handler.removeCallbacks(runnable);
        Dialog result = setCommonDialogAttr(alia.get(), bgIsTransparent, layoutView, resid, canceledOnTouchOutside, dialogWidth, dialogHeight);
        handler.postDelayed(runnable, DELAY_MILLIS);
        return result;
    }

    /**
     * Show failures are logged rather than thrown, so callers carry on with a dialog that is not
     * visible.
     */
    private void showDialog(Dialog object) {
        if (object == null) {
            return;
        }
        try {
            object.show();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }

    /**
     * The dialog field is not cleared, so repeat calls dismiss the same dialog again.
     */
    public void dismissDialog() {
        handler.removeCallbacks(runnable);
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }

    @SuppressLint("InflateParams")
    public void showPermissionHintGoSetting(Activity activity, String permission, View.OnClickListener callBack) {
        try {
            WeakReference<Activity> wActivity = new WeakReference<>(activity);
            View content = View.inflate(wActivity.get(), R.layout.bc_dialog_hint_go_setting, null);

            TextView tv_head_hint = (TextView) content.findViewById(R.id.tv_head_hint);
            TextView tv_des_hint = (TextView) content.findViewById(R.id.tv_des_hint);
            TextView tv_des_hint_next = (TextView) content.findViewById(R.id.tv_des_hint_next);
            TextView tv_cancel = (TextView) content.findViewById(R.id.tv_cancel);
            TextView tv_setting = (TextView) content.findViewById(R.id.tv_setting);

            tv_head_hint.setText(permission + "权限未开启");
            tv_des_hint.setText(activity.getResources().getString(R.string.bc_go_setting_allow_permisssion) + permission);
            tv_des_hint_next.setText("若不允许,则无法使用" + permission);

            // The current dialog is closed before the field is replaced, so the old one is not
            // left on screen without a reference.
            dismissDialog();
            dialog = new Dialog(wActivity.get());
            dialog.setContentView(content);

            // throttleFirst handles only the first click in each one-second window, so a double
            // tap cannot dismiss twice or run the callback twice.
            RxView.clicks(tv_cancel)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(aVoid -> dismissDialog());

            RxView.clicks(tv_setting)
                    .throttleFirst(1L, TimeUnit.SECONDS)
                    .subscribe(aVoid -> {
                        // The dialog closes before the callback runs, so it is already gone when
                        // the callback does its work.
                        dismissDialog();
                        callBack.onClick(tv_setting);
                    });
            // When the home view is set to grey, the same grey treatment is applied to this
            // dialog's window.
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                XesGrayPageManager.getInstance().setGrayWithTargetWindow(dialog.getWindow());
            }

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
