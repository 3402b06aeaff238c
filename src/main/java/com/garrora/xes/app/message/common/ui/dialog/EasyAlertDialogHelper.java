/*
 * Builds a CommonDialog with title, message and two buttons, and routes both button clicks to one
 * OnDialogActionListener. The short overload passes null for both button texts to the full one.
 * The dialog is returned without being shown, so the caller shows and dismisses it.
 */
package com.garrora.xes.app.message.common.ui.dialog;

import android.content.Context;
import android.view.View;

import com.garrora.xes.app.resource.dialog.CommonDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;

/**
 * CommonDialog 帮助类
 */
public class EasyAlertDialogHelper {
    /**
     * One listener receives both buttons: doOkAction for the positive button and doCancelAction
     * for the negative one.
     */
    public interface OnDialogActionListener {
        public void doCancelAction();

        public void doOkAction();
    }

    /**
     * 弹出消息
     *
     * @param context
     * @param title
     * @param message
     * @param showAction  是否可取消
     * @param okListener
     * @return
     */
    public static CommonDialog createOkCancelDiolag(Context context, CharSequence title, String message,
                                                    boolean showAction, final OnDialogActionListener okListener) {
        return createOkCancelDiolag(context, title, message, null, null, showAction, okListener);
    }

    /**
     * 弹出消息
     *
     * @param context
     * @param title
     * @param message
     * @param okText
     * @param cancelText
     * @param showCancelViews  是否可取消
     * @param listener
     * @return
     */
    public static CommonDialog createOkCancelDiolag(Context context, CharSequence title, String message, String okText,
                                                    String cancelText, boolean showCancelViews, final OnDialogActionListener listener) {
        // A new dialog is built on each call; nothing is cached between calls.
        final CommonDialog dlg = new CommonDialog(context);
        dlg.setTitle(title == null ? null : title.toString());
        dlg.setContent(message);
        dlg.setPositiveButton(okText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each click is first reported to MethodAgent; while trackSwitch is set the
                // handler returns before the listener, so no action runs.
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                // listener may be null; the buttons are still added and clicks then only reach
                // MethodAgent.
                if (listener != null) {
                    listener.doOkAction();
                }
            }
        });

        dlg.setNegativeButton(cancelText, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MethodAgent.onViewClicked(v);
                MethodAgent.visualizedOnViewClicked(v);
                if (MethodAgent.trackSwitch) {
                    return;
                }
                if (listener != null) {
                    listener.doCancelAction();
                }
            }
        });

        // showCancelViews only sets cancelability; both buttons are added whatever its value.
        dlg.setCancelable(showCancelViews);
        return dlg;
    }

    /**
     * Resource id 0 yields null instead of being passed to getString.
     */
    private static String getString(Context context, int resId) {
        return resId == 0 ? null : context.getString(resId);
    }
}
