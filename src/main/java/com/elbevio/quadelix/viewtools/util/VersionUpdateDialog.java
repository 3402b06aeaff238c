/*
 * Builds and shows an app-update prompt through one lazily created shared instance, so every
 * caller works on the same dialog field. setCommonDialogAttr dismisses whatever dialog that field
 * still holds, creates a new styled dialog for the activity, and shows it only while the activity
 * is alive. It then fills the window with the given view, background and size.
 * showVersionNewUpDateDialog inflates the update layout, passes it through setCommonDialogAttr,
 * and fills in the text and both buttons. The cancel button and dismissDialog both act on the
 * field, so each new prompt replaces the previous one.
 */
package com.elbevio.quadelix.viewtools.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.garrora.xes.log.L;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;

import java.lang.ref.SoftReference;

/**
 * 升级弹窗
 */
public class VersionUpdateDialog {

    private static VersionUpdateDialog dialogUtils;

    private VersionUpdateDialog() {

    }

    /**
     * Created on the first call and kept in the static field; every later call returns that same
     * object.
     */
    public static VersionUpdateDialog getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new VersionUpdateDialog();
        }
        return dialogUtils;
    }

    /**
     * Holds the most recently built dialog; dismissDialog and both button listeners read it at the
     * time they run, not when they were set up.
     */
    private Dialog dialog = null;

    /**
     * A failure in show is only logged, so callers go on configuring the window even if the dialog
     * never appeared.
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null) return;
        try {
            dialog.show();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }

    }

    public void dismissDialog() {
        if (dialog == null) return;
        try {
            dialog.dismiss();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }

    /**
     * Width and height are in dp; zero or less keeps the window's own size for that dimension. The
     * dialog is shown before its content and attributes are set, so those are applied to a window
     * that may already be visible.
     */
    public Dialog setCommonDialogAttr(Activity activity, boolean isTransparentDialog, View dialogView, int backgroundId, boolean cancelable, int width, int height) {

        // Clears the prompt from a previous call and any pending toast, so only one prompt is on
        // screen.
        dismissDialog();
        ToastDialog.getInstance().cancelToast();

        SoftReference<Activity> context = new SoftReference<Activity>(activity);
        dialog = new DialogIntercept(
                context.get(),
                isTransparentDialog ? R.style.bcm_transparent_customDialogStyle
                        : R.style.bcm_CustomDialogStyle);
        dialog.setOwnerActivity(context.get());
        // When the activity is null or finishing, showing is skipped, but the window is still
        // configured and the dialog is returned.
        if (context.get() != null && !context.get().isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }

        Window window = dialog.getWindow();
        window.setContentView(dialogView);
        window.setBackgroundDrawableResource(backgroundId);
        WindowManager.LayoutParams mLayoutParams = dialog.getWindow().getAttributes();

        // For example, 308 dp is turned into pixels for the screen density by DisplayUtil.dipToPx.
        if (width > 0)
            mLayoutParams.width = DisplayUtil.dipToPx(context.get(), width);

        if (height > 0)
            mLayoutParams.height = DisplayUtil.dipToPx(context.get(), height);
        mLayoutParams.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(mLayoutParams);

        // This only controls cancelling by an outside touch; cancelling with the back key keeps
        // the dialog default unless setCancelable is called later.
        dialog.setCanceledOnTouchOutside(cancelable);
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {

            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        return dialog;
    }


    // 新版本升级通知信息
    public void showVersionNewUpDateDialog(final Activity ac, String content, boolean isForceUpdate, final View.OnClickListener onClickListener) {
        try {
            SoftReference<Activity> context = new SoftReference<Activity>(ac);

            // The layout must contain update_content, btn_sure and btn_cancel, which are looked up
            // below.
            View dialogHasSureButton = LayoutInflater.from(context.get()).inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_new_version_update_layout, null);
            // Fixed 308×243 dp window that an outside touch cannot close.
            dialog = setCommonDialogAttr(context.get(), false, dialogHasSureButton, com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent, false, 308, 243);

            TextView tv_content = (TextView) dialogHasSureButton.findViewById(com.elbevio.quadelix.viewtools.R.id.update_content);
            TextView btn_sure = (TextView) dialogHasSureButton.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            TextView btn_cancel = (TextView) dialogHasSureButton.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_cancel);
            btn_sure.setText("立即升级");
            btn_cancel.setText("暂不升级");

            if (!TextUtils.isEmpty(content)) {
                // The pattern matches a backslash followed by n, so text such as "Fixes\nNew UI"
                // containing the two literal characters is shown on two lines.
                content = content.replaceAll("\\\\n", "\n");
            }

            tv_content.setText(content);

            // In a forced update the cancel button is hidden and both back key and outside touch
            // are blocked, so only the confirm button's listener can move on.
            if (isForceUpdate) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
                btn_cancel.setVisibility(View.GONE);
            }

            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);

                    // While MethodAgent.trackSwitch is set, the click is only reported and nothing
                    // else runs.
                    if (MethodAgent.trackSwitch) return;

                    // The caller's listener runs only while the owner activity is alive; the
                    // dialog is not dismissed here, so closing it is up to that listener.
                    Activity context = dialog.getOwnerActivity();
                    if (context != null && !context.isFinishing()) {
                        onClickListener.onClick(v);
                    }
                }
            });
            btn_cancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);

                    if (MethodAgent.trackSwitch) return;

                    Activity context = dialog.getOwnerActivity();
                    if (context == null || context.isFinishing()) {
                        return;
                    }
                    dismissDialog();
                }
            });


        } catch (Exception e) {
            // Any failure while building the prompt is only printed; the caller is not told.
            e.printStackTrace();
        }

    }
}
