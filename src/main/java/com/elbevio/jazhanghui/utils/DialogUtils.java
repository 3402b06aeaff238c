/*
 * Builds and shows the app's modal dialogs, progress dialogs and toasts through static methods.
 * Most dialog builders follow one path. They read title and message from a caller-supplied
 * listener, falling back to default text, and get an AlertDialog that createDialog has usually
 * already shown. They then swap its window content for a layout, fill the views and wire the
 * buttons back to the listener, which decides whether to dismiss. Button callbacks reach the
 * listener only while the dialog's owner activity exists and is not finishing. The toast helpers
 * share static state (one plain toast, one custom-view toast and the context last used to create
 * either), so repeated calls reuse a toast while the context stays the same.
 */
package com.elbevio.jazhanghui.utils;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.Html;
import android.text.Spanned;
import android.view.Display;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import com.networkbench.agent.impl.instrumentation.NBSEventTraceEngine;
import com.elbevio.jazhanghui.image.ImageLoader;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.beans.ShiftCurriculumsClassInfo;
import com.elbevio.jazhanghui.beans.TutorResponBean;
import com.elbevio.jazhanghui.dataCache.OrmDBHelper;
import com.elbevio.jazhanghui.httpTask.XesHttpException;
import com.elbevio.jazhanghui.view.XLHRatingBar;
import com.elbevio.xesspeiyou.entity.ClassInfos;

public class DialogUtils {
    /**
     * Button labels passed as the tip arguments of the general builders. Each short wrapper below
     * only decides which label goes on which button; the words do not change what a button calls.
     */
    public static final String SURE = "确认";

    public static final String IKNOW = "我知道了";

    public static final String YES = "是";

    public static final String NO = "否";

    public static final String CANCEL = "取消";

    public static String isSolve;

    /**
     * Context last used to create either warningToast or toast. Both toast paths read and write
     * it, so a call on one path can make the other path build a new toast on its next call even
     * when its own context did not change.
     */
    private static Context mContext = null;

    /**
     * Custom-view toast shared by showWarningDialog and showCompleteDialog; each call inflates a
     * fresh view into it, so showing one kind replaces the other's content.
     */
    private static Toast warningToast;

    /**
     * Plain text toast reused by the showToast overloads while the context equals mContext; the
     * delayed overload cancels whatever toast this field holds when its timer fires.
     */
    private static Toast toast = null;

    /**
     * Bean behind showLearnResponDialog, replaced on every call to it; the radio and submit
     * handlers of the latest dialog write into it, so two such dialogs open at once share one
     * instance.
     */
    static TutorResponBean tutorResponBean = null;

    /**
     * Single-button dialog labelled SURE; the listener supplies title and message and decides what
     * the click does, including whether the dialog closes.
     */
    public static void dialogSingleSure(Context context, SetSingleSureDataListener listener) {
        dialogSingle(context, listener, SURE);
    }

    /**
     * Fixed-text SURE dialog whose click only dismisses it, and only while the owner activity is
     * alive.
     */
    public static void dialogSingleSure(Context context, String title, String message) {
        dialogSingle(context, title, message, SURE);
    }

    /**
     * Fixed-text dialog on the IKNOW layout with the IKNOW label; the click only dismisses.
     */
    public static void dialogSingleIKnow(Context context, String title, String message) {
        dialogSingleIKnow(context, title, message, IKNOW);
    }

    public static void dialogSingleCancel(Context context, SetSingleSureDataListener listener) {
        dialogSingle(context, listener, CANCEL);
    }

    public static void dialogSingleCancel(Context context, String title, String message) {
        dialogSingle(context, title, message, CANCEL);
    }

    /**
     * The no-title variants take a SetSingleSureForNoTitleDataListener and build on the
     * dialog_general_error_no_title layout.
     */
    public static void dialogSingleSureForNoTitle(Context context, SetSingleSureForNoTitleDataListener listener) {
        dialogSingleForNoTitle(context, listener, SURE);
    }

    public static void dialogSingleSureForNoTitle(Context context, String message) {
        dialogSingleForNoTitle(context, message, SURE);
    }

    public static void dialogSingleCancelForNoTitle(Context context, SetSingleSureForNoTitleDataListener listener) {
        dialogSingleForNoTitle(context, listener, CANCEL);
    }

    public static void dialogSingleCancelForNoTitle(Context context, String message) {
        dialogSingleForNoTitle(context, message, CANCEL);
    }

    /**
     * The first label goes on the button wired to setCancelButton and the second on the one wired
     * to setPositiveButton.
     */
    public static void dialogCancelAndSure(Context context, SetDoubleDataListener listener) {
        dialogCancelSure(context, listener, CANCEL, SURE);
    }

    /**
     * Labels are swapped here: SURE goes on the button that calls setCancelButton, and CANCEL on
     * the one that calls setPositiveButton.
     */
    public static void dialogSureAndCancel(Context context, SetDoubleDataListener listener) {
        dialogCancelSure(context, listener, SURE, CANCEL);
    }

    public static void dialogNoYes(Context context, SetDoubleDataListener listener) {
        dialogCancelSure(context, listener, NO, YES);
    }

    public static void dialogYesNo(Context context, SetDoubleDataListener listener) {
        dialogCancelSure(context, listener, YES, NO);
    }

    public static void dialogNoYesForNoTitle(Context context, SetDoubleDataForNoTitleListener listener) {
        dialogCancelSureForNoTitle(context, listener, NO, YES);
    }

    public static void dialogYesNoForNoTitle(Context context, SetDoubleDataForNoTitleListener listener) {
        dialogCancelSureForNoTitle(context, listener, YES, NO);
    }

    /**
     * Back key and outside touches are both ignored by this layout's builder, so only the two
     * buttons, through the listener, can close it.
     */
    public static void dialogCancelSureForNoTitle(Context context, SetDoubleDataForNoTitleListener listener) {
        dialogCancelSureForNoTitle(context, listener, CANCEL, SURE);
    }

    /**
     * Same labels on the no-line layout, which the back key can still cancel without calling the
     * listener.
     */
    public static void dialogCancelSureForNoTitleNoLine(Context context, SetDoubleDataForNoTitleListener listener) {
        dialogCancelSureForNoTitleNoLine(context, listener, CANCEL, SURE);
    }

    public static void dialogSureCancelForNoTitle(Context context, SetDoubleDataForNoTitleListener listener) {
        dialogCancelSureForNoTitle(context, listener, SURE, CANCEL);
    }

    /**
     * Returns an AlertDialog that is already on screen when the context's activity is not
     * finishing, and an unshown dialog otherwise. The context is cast to Activity and stored as
     * owner, so callers must pass an Activity; every button guard reads this owner later. Callers
     * set their layout only after this call because AlertDialog installs its own content when it
     * is first shown, which would replace a layout set earlier.
     */
    private static Dialog createDialog(Context context) {
        final Dialog dialog = new AlertDialog.Builder(context).create();
        dialog.setOwnerActivity((Activity)context);
        if (context != null && !((Activity) context).isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }
        return dialog;
    }

    /**
     * Progress-style dialog whose one button reads CANCEL but calls the listener's
     * setPositiveButton, so the listener must dismiss it. setMessage may run twice, once for the
     * null test and once for the text, so it should return the same value each time.
     */
    public static void dialogProgress(Context context, final SetSingleSureForNoTitleDataListener listener) {
        if (context == null) {
            return;
        }
        // A null message falls back to a placeholder prompt text; most builders below use the same
        // fallback.
        String message = listener.setMessage() == null ? "这里是提示消息" : listener.setMessage();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_progress_yuan);
        dialog.setCanceledOnTouchOutside(false);
        TextView tvMessage = (TextView) window.findViewById(R.id.dialog_error_message);
        tvMessage.setText(message);
        TextView tvCancel = (TextView) window.findViewById(R.id.dialog_error_button);
        tvCancel.setText(CANCEL);
        ((TextView)window.findViewById(R.id.dialog_error_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Every click handler in this class that traces clicks is wrapped in
                // NBSEventTraceEngine enter and exit calls; new handler code belongs between the
                // two.
                NBSEventTraceEngine.onClickEventEnter(v, this);
                // The listener runs only while the owner activity exists and is not finishing;
                // otherwise the click does nothing and the dialog stays up.
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setPositiveButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * General no-title two-button dialog: tipCancel labels the button wired to setCancelButton,
     * and tipSure the one wired to setPositiveButton. Neither button dismisses on its own, so the
     * listener must close the dialog.
     */
    public static void dialogCancelSureForNoTitle(Context context, final SetDoubleDataForNoTitleListener listener, CharSequence tipCancel, CharSequence tipSure) {
        if (context == null) {
            return;
        }
        CharSequence message = listener.setMessage() == null ? "这里是提示消息" : listener.setMessage();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_no_yes_notitle);
        dialog.setCanceledOnTouchOutside(false);
        // With both outside touch and cancelable off, the back key cannot close this dialog, so a
        // listener that never dismisses leaves it on screen.
        dialog.setCancelable(false);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_error_message);
        mMessage.setText(message);
        TextView tvCancel = (TextView) window.findViewById(R.id.tv_dialog_no);
        tvCancel.setText(tipCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setCancelButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        TextView tvSure = (TextView) window.findViewById(R.id.tv_dialog_yes);
        tvSure.setText(tipSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setPositiveButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }


    /**
     * Same flow as dialogCancelSureForNoTitle, but on the no-line layout whose message view has
     * the id dialog_message. It does not call setCancelable(false), so the back key can still
     * cancel it and the listener is not told.
     */
    public static void dialogCancelSureForNoTitleNoLine(Context context, final SetDoubleDataForNoTitleListener listener,
                                                        CharSequence tipCancel, CharSequence tipSure) {
        if (context == null) {
            return;
        }
        CharSequence message = listener.setMessage() == null ? "这里是提示消息" : listener.setMessage();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_no_yes_notitle_no_line);
        dialog.setCanceledOnTouchOutside(false);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_message);
        mMessage.setText(message);
        TextView tvCancel = (TextView) window.findViewById(R.id.tv_dialog_no);
        tvCancel.setText(tipCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setCancelButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        TextView tvSure = (TextView) window.findViewById(R.id.tv_dialog_yes);
        tvSure.setText(tipSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setPositiveButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Single-button no-title dialog built from a listener; tip is the button label and the click
     * calls setPositiveButton under the owner-activity guard.
     */
    public static void dialogSingleForNoTitle(Context context, final SetSingleSureForNoTitleDataListener listener, String tip) {
        if (context == null) {
            return;
        }
        String message = listener.setMessage() == null ? "这里是提示消息" : listener.setMessage();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_error_no_title);
        dialog.setCanceledOnTouchOutside(false);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_error_message);
        mMessage.setText(message);
        TextView mButton = (TextView) window.findViewById(R.id.dialog_error_button);
        mButton.setText(tip);
        ((TextView)window.findViewById(R.id.dialog_error_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setPositiveButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Same as dialogSingleForNoTitle but inflates dialog_general_no_title instead of the error
     * layout.
     */
    public static void dialogSingleNoTitle(Context context, final SetSingleSureForNoTitleDataListener listener, String tip) {
        if (context == null) {
            return;
        }
        String message = listener.setMessage() == null ? "这里是提示消息" : listener.setMessage();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_no_title);
        dialog.setCanceledOnTouchOutside(false);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_error_message);
        mMessage.setText(message);
        TextView mButton = (TextView) window.findViewById(R.id.dialog_error_button);
        mButton.setText(tip);
        ((TextView)window.findViewById(R.id.dialog_error_button)).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setPositiveButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Shows the message and the starting number, then hands the number view and the dialog to
     * listener.setTime. That callback owns any ticking and the final dismissal, since nothing here
     * updates the number. Returns early when the context or listener is null.
     */
    public static void dialogForCountDown(Context context, final CountTimeListener listener, final DialogZhuanBanKeyBack back, int time) {
        if (context == null || listener == null) {
            return;
        }
        String message = listener.setMsg() == null ? "这里是提示消息" : listener.setMsg();
        final Dialog dialog = createDialog(context);
        // Only the first back press (repeat count 0) is consumed and passed to back when it is
        // set; auto-repeats and other keys return false and fall through to the dialog's default
        // handling.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (back != null) {
                        back.keyBack(dialog);
                    }
                    return true;
                } else {
                    return false;
                }
            }

        });
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_count_down);
        dialog.setCanceledOnTouchOutside(false);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_count_down_msg);
        mMessage.setText(message);
        TextView mTime = (TextView) window.findViewById(R.id.dialog_count_down_time);
        // The start value is shown in parentheses, e.g. time 10 gives "(10)".
        mTime.setText("(" + time + ")");
        listener.setTime(mTime, dialog);
    }

    /**
     * 单个确认按钮提示框，无标题
     */
    public static void dialogSingleForNoTitle(Context context, final String message, String tip) {
        // The anonymous listener only dismisses, and only while the owner activity is alive; no
        // other action runs on click.
        dialogSingleForNoTitle(context, new SetSingleSureForNoTitleDataListener() {
            @Override
            public void setPositiveButton(Dialog dialog) {
                Activity activity = dialog.getOwnerActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                dismissDialog(dialog);
            }

            @Override
            public String setMessage() {
                return message;
            }
        }, tip);
    }

    /**
     * 单个确认按钮提示框
     */
    public static void dialogSingle(Context context, SetSingleSureDataListener listener, String tip) {
        if (context == null) {
            return;
        }
        String message = listener.setMessage() == null ? "这里是提示消息" : listener.setMessage();
        // A null title falls back to a generic prompt label, as a null message falls back to the
        // placeholder.
        String title = listener.setTitle() == null ? "提示" : listener.setTitle();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_error);
        dialog.setCanceledOnTouchOutside(false);
        TextView mTitle = (TextView) window.findViewById(R.id.dialog_error_title);
        mTitle.setText(title);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_error_message);
        mMessage.setText(message);
        TextView mButton = (TextView) window.findViewById(R.id.dialog_error_button);
        mButton.setText(tip);
        ((TextView)window.findViewById(R.id.dialog_error_button)).setOnClickListener(new
                View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NBSEventTraceEngine.onClickEventEnter(v, this);
                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            listener.setPositiveButton(dialog);
                        }
                        NBSEventTraceEngine.onClickEventExit();
                    }
                });
    }

    /**
     * 调课记录：标题和说明来自listener，下面列出原课次和调至的课次；一个确定按钮，返回键交给back
     */
    public static void dialogForShiftClassForSingleButton(Context context, final SetSingleSureDataListener listener,
                                                          final DialogZhuanBanKeyBack back,
                                                          ShiftCurriculumsClassInfo srcClass, ShiftCurriculumsClassInfo targetClass) {
        // Single SURE-button dialog listing the source and target lessons of a shift under the
        // listener's title and message; the back key goes to back.
        if (context == null) {
            return;
        }
        // A non-null listener message is placed first, followed by a newline, then the source line
        // and the target line. With setMessage returning null, the text starts directly with the
        // source label, e.g. "原课次：A 3-1 10:00" followed on the next line by the target.
        String message = (listener.setMessage() == null ? "" : listener.setMessage() + "\n")
                + "原课次：" + shiftClassText(srcClass) + "\n调至：" + shiftClassText(targetClass);
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_error);
        dialog.setCanceledOnTouchOutside(false);
        ((TextView) window.findViewById(R.id.dialog_error_title)).setText(listener.setTitle() == null ? "提示" : listener.setTitle());
        ((TextView) window.findViewById(R.id.dialog_error_message)).setText(message);
        TextView mButton = (TextView) window.findViewById(R.id.dialog_error_button);
        mButton.setText(SURE);
        mButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Unlike the other builders, this click goes straight to the listener, without the
                // owner-activity check or trace calls.
                listener.setPositiveButton(dialog);
            }
        });
        // First back press is consumed and forwarded to back when one is set; other keys return
        // false.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    if (back != null) {
                        back.keyBack(dialog);
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Joins class name, start date and start time with single spaces; a null date or time becomes
     * empty and a null info gives "". E.g. name "A", date null and time "10:00" give "A  10:00"
     * with two spaces. className is appended as it is.
     */
    private static String shiftClassText(ShiftCurriculumsClassInfo info) {
        if (info == null) {
            return "";
        }
        return info.className + " " + (info.classBeginsData == null ? "" : info.classBeginsData) + " "
                + (info.classBeginsTime == null ? "" : info.classBeginsTime);
    }

    /**
     * 单个确认按钮提示框,我知道了
     */
    public static void dialogSingleIKnow(Context context, SetSingleSureDataListener listener, String tip) {
        // Same as dialogSingle but inflates dialog_general_iknow; title and message fall back the
        // same way.
        if (context == null) {
            return;
        }
        String message = listener.setMessage() == null ? "这里是提示消息" : listener.setMessage();
        String title = listener.setTitle() == null ? "提示" : listener.setTitle();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_iknow);
        dialog.setCanceledOnTouchOutside(false);
        TextView mTitle = (TextView) window.findViewById(R.id.dialog_error_title);
        mTitle.setText(title);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_error_message);
        mMessage.setText(message);
        TextView mButton = (TextView) window.findViewById(R.id.dialog_error_button);
        mButton.setText(tip);
        ((TextView)window.findViewById(R.id.dialog_error_button)).setOnClickListener(new
                                                                                             View.OnClickListener() {
                                                                                                 @Override
                                                                                                 public void onClick(View v) {
                                                                                                     NBSEventTraceEngine.onClickEventEnter(v, this);
                                                                                                     Activity activity = dialog.getOwnerActivity();
                                                                                                     if (activity != null && !activity.isFinishing()) {
                                                                                                         listener.setPositiveButton(dialog);
                                                                                                     }
                                                                                                     NBSEventTraceEngine.onClickEventExit();
                                                                                                 }
                                                                                             });
    }

    /**
     * 单个确认按钮提示框
     */
    public static void dialogSingle(Context context, final String title, final String message, String tip) {
        // The anonymous listener returns the fixed title and message and dismisses only while the
        // owner activity is alive.
        dialogSingle(context, new SetSingleSureDataListener() {
            @Override
            public String setTitle() {
                return title;
            }

            @Override
            public void setPositiveButton(Dialog dialog) {
                Activity activity = dialog.getOwnerActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                dismissDialog(dialog);
            }

            @Override
            public String setMessage() {
                return message;
            }
        }, tip);
    }

    /**
     * 单个确认按钮提示框,我知道了
     */
    public static void dialogSingleIKnow(Context context, final String title, final String message, String tip) {
        // Fixed-text form of the IKnow dialog; the click only dismisses, under the same
        // owner-activity check.
        dialogSingleIKnow(context, new SetSingleSureDataListener() {
            @Override
            public String setTitle() {
                return title;
            }

            @Override
            public void setPositiveButton(Dialog dialog) {
                Activity activity = dialog.getOwnerActivity();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                dismissDialog(dialog);
            }

            @Override
            public String setMessage() {
                return message;
            }
        }, tip);
    }

    /**
     * 取消确定的基础弹框
     *
     */
    public static void dialogCancelSure(Context context,
                                        final SetDoubleDataListener listener,
                                        String tipCancel, String tipSure) {
        // Two-button dialog with a title: tipCancel goes on tv_dialog_no, wired to
        // setCancelButton, and tipSure on tv_dialog_yes, wired to setPositiveButton. Outside
        // touches are ignored, but the back key can still cancel it without calling the listener.
        if (context == null) {
            return;
        }
        String message = listener.setMessage() == null ? "这里是提示消息" : listener.setMessage();
        String title = listener.setTitle() == null ? "提示" : listener.setTitle();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_no_yes);
        dialog.setCanceledOnTouchOutside(false);
        TextView mTitle = (TextView) window.findViewById(R.id.dialog_error_title);
        mTitle.setText(title);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_error_message);
        mMessage.setText(message);
        TextView tvCancel = (TextView) window.findViewById(R.id.tv_dialog_no);
        tvCancel.setText(tipCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setCancelButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        TextView tvSure = (TextView) window.findViewById(R.id.tv_dialog_yes);
        tvSure.setText(tipSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setPositiveButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * setMsg is read once for the null test and again for the text; setTime is called once, after
     * the dialog is built and shown.
     */
    public interface CountTimeListener {
        void setTime(TextView textView, Dialog dialog);

        String setMsg();
    }

    /**
     * setTitle and setMessage are read while the dialog is built, with null meaning the default
     * text; setPositiveButton gets the dialog and must dismiss it itself if the click should close
     * it.
     */
    public interface SetSingleSureDataListener {
        String setTitle();

        void setPositiveButton(Dialog dialog);

        String setMessage();
    }

    /**
     * Same contract as SetSingleSureDataListener without a title.
     */
    public interface SetSingleSureForNoTitleDataListener {
        void setPositiveButton(Dialog dialog);

        String setMessage();
    }

    /**
     * setCancelButton and setPositiveButton receive the dialog and run only while its owner
     * activity is alive; neither button closes the dialog unless the listener does.
     */
    public interface SetDoubleDataListener {
        void setCancelButton(Dialog dialog);

        void setPositiveButton(Dialog dialog);

        String setMessage();

        String setTitle();
    }

    /**
     * Receives the dialog when the first back press reaches a builder that installed this; the
     * press is then consumed in most builders here, but showLearnResponDialog lets it fall
     * through.
     */
    public interface DialogZhuanBanKeyBack {
        void keyBack(Dialog dialog);
    }

    /**
     * The message is a CharSequence, so styled text can reach the view unchanged.
     */
    public interface SetDoubleDataForNoTitleListener {
        void setCancelButton(Dialog dialog);

        void setPositiveButton(Dialog dialog);

        CharSequence setMessage();

    }


    /**
     * 取消确定的弹框,带html
     *
     */
    public static void dialogNoYesForHtml(Context context, final SetDoubleDataForHtmlListener listener) {
        // Passes NO and YES to the overload that takes a Spanned message; the listener's type
        // selects that overload.
        dialogCancelSure(context, listener, NO, YES);
    }

    /**
     * 取消确定的基础弹框,带html
     *
     */
    public static void dialogCancelSure(Context context,
                                        final SetDoubleDataForHtmlListener listener,
                                        String tipCancel, String tipSure) {
        if (context == null) {
            return;
        }
        // The fallback runs the placeholder through Html.fromHtml so both branches yield a Spanned
        // for the message view.
        Spanned message = listener.setMessage() == null ? Html.fromHtml("这里是提示消息") : listener.setMessage();
        String title = listener.setTitle() == null ? "提示" : listener.setTitle();
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_no_yes);
        dialog.setCanceledOnTouchOutside(false);
        TextView mTitle = (TextView) window.findViewById(R.id.dialog_error_title);
        mTitle.setText(title);
        TextView mMessage = (TextView) window.findViewById(R.id.dialog_error_message);
        mMessage.setText(message);
        TextView tvCancel = (TextView) window.findViewById(R.id.tv_dialog_no);
        tvCancel.setText(tipCancel);
        tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setCancelButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
        TextView tvSure = (TextView) window.findViewById(R.id.tv_dialog_yes);
        tvSure.setText(tipSure);
        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setPositiveButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * Same contract as SetDoubleDataListener, except the message is already-parsed Spanned text.
     */
    public interface SetDoubleDataForHtmlListener {
        void setCancelButton(Dialog dialog);

        void setPositiveButton(Dialog dialog);

        Spanned setMessage();

        String setTitle();
    }


    /**
     * 进度滚动的弹框
     */
    public static Dialog progerssDialogSigle(Context context) {
        // Builds but does not show a plain Dialog with the CommonRemindDialog style and the
        // progress layout; the caller shows it, for example through dialogShowing, which needs the
        // owner set here. Returns null for a null context. Nothing here limits how it can be
        // cancelled.
        if (context == null) {
            return null;
        }
        Dialog dialog = new Dialog(context, com.sobot.chat.R.style.CommonRemindDialog);
        dialog.setOwnerActivity((Activity)context);
        dialog.getWindow().setContentView(R.layout.dialog_progress);
        return dialog;
    }

    /**
     * 进度滚动的弹框，点击外部不可取消
     */
    public static Dialog progerssDialogSigleNoClick(Context context) {
        // Same progress dialog, but outside touches do not cancel it; the back key still can.
        if (context == null) {
            return null;
        }
        Dialog dialog = new Dialog(context, com.sobot.chat.R.style.CommonRemindDialog);
        dialog.setOwnerActivity((Activity)context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setContentView(R.layout.dialog_progress);
        return dialog;
    }

    /**
     * 进度滚动的弹框，物理键和点击消失都不可取消
     */
    public static Dialog progerssDialogCantCancel(Context context) {
        // Same progress dialog, but neither outside touches nor the back key cancel it, so only
        // code can dismiss it.
        if (context == null) {
            return null;
        }
        Dialog dialog = new Dialog(context, com.sobot.chat.R.style.CommonRemindDialog);
        dialog.setOwnerActivity((Activity)context);
        dialog.setCanceledOnTouchOutside(false);
        dialog.setCancelable(false);
        dialog.getWindow().setContentView(R.layout.dialog_progress);
        return dialog;
    }

    /**
     * 自定义效果的warning Toast
     *
     * @param context
     * @param message
     */
    public static void showWarningDialog(Context context, CharSequence message) {
        // Warning toast without a title.
        showWarningDialog(context, null, message);
    }

    /**
     * 自定义效果的warning Toast
     *
     * @param context
     * @param title
     * @param message
     */
    public static void showWarningDialog(Context context, CharSequence title, CharSequence message) {
        // Nothing is shown unless the context is non-null and at least one of title and message is
        // non-empty.
        if (context != null && (!StringUtil.isNullOrEmpty(title) || !StringUtil.isNullOrEmpty(message))) {
            // A new Toast is made only when none exists yet or the context differs from mContext.
            // mContext is shared with showToast, so the comparison is against whichever path ran
            // last.
            if (warningToast == null || context != mContext) {
                mContext = context;
                warningToast = new Toast(context);
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.bg_warning_toast, null);
            TextView messageTextView = (TextView) view.findViewById(R.id.tv_remind);
            TextView titleTextView = (TextView) view.findViewById(R.id.tv_remind_title);
            // The title gets 15 dp of bottom padding, converted with DensityUtil.dip2px, only when
            // both texts are present, to separate it from the message; otherwise its padding is
            // zero.
            if (!StringUtil.isNullOrEmpty(title) && !StringUtil.isNullOrEmpty(message)) {
                titleTextView.setPadding(0, 0, 0, DensityUtil.dip2px(15));
            } else {
                titleTextView.setPadding(0, 0, 0, 0);
            }
            if (StringUtil.isNullOrEmpty(title)) {
                titleTextView.setVisibility(View.GONE);
            } else {
                titleTextView.setText(title);
            }
            if (StringUtil.isNullOrEmpty(message)) {
                messageTextView.setVisibility(View.GONE);
            } else {
                messageTextView.setText(message);
            }
            // Gravity.FILL with zero offsets asks for the toast window to fill the screen around
            // the custom view.
            warningToast.setGravity(Gravity.FILL, 0, 0);
            warningToast.setView(view);
            warningToast.show();
        }
    }

    /**
     * 自定义效果的完成提示 Toast
     *
     * @param context
     * @param message
     */
    public static void showCompleteDialog(Context context, String message) {
        // Shares warningToast and mContext with showWarningDialog. An empty or null message hides
        // the text view, but the toast is still shown.
        if (context != null) {
            if (warningToast == null || context != mContext) {
                mContext = context;
                warningToast = new Toast(context);
            }
            LayoutInflater inflater = LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.view_complete_toast, null);
            TextView messageTextView = (TextView) view.findViewById(R.id.tv_remind);
            if (StringUtil.isNullOrEmpty(message)) {
                messageTextView.setVisibility(View.GONE);
            } else {
                messageTextView.setText(message);
            }
            warningToast.setGravity(Gravity.FILL, 0, 0);
            warningToast.setView(view);
            warningToast.show();
        }
    }

    /**
     * @param context    上下文
     * @param listener   取消确认监听
     * @param back       返回键监听
     * @param yuXuanClas 预选班级对象 @required ClassInfos
     * @param yiBaoClas  已报名班级对象
     */
    public static void dialogForZhuanban(Context context, SetDoubleDataListener listener,
                                         DialogZhuanBanKeyBack back, Object yuXuanClas, Object yiBaoClas) {
        // Preselect confirmation with the preselected-class label on the top card, the
        // enrolled-class label on the bottom and flag false. The first object always fills the top
        // card; only the labels change between these wrappers.
        dialogForZhuanban(context, listener, back, yuXuanClas, yiBaoClas, "预选班级", "已报名班级", "放弃预选", "确认预选", false);
    }

    /**
     * @param context    上下文
     * @param listener   取消确认监听
     * @param back       返回键监听
     * @param yuXuanClas 预选班级对象 @required ClassInfos
     * @param yiBaoClas  已报名班级对象
     */
    public static void dialogForZhuanban2(Context context, SetDoubleDataListener listener,
                                          DialogZhuanBanKeyBack back, Object yuXuanClas, Object yiBaoClas) {
        // Same data layout with the two card labels swapped and flag true, which also swaps the
        // card colours.
        dialogForZhuanban(context, listener, back, yuXuanClas, yiBaoClas, "已报名班级", "预选班级", "放弃预选", "确认预选", true);
    }

    /**
     * @param context    上下文
     * @param listener   取消确认监听
     * @param back       返回键监听
     * @param yuXuanClas 已报名班级 @required ClassInfos
     * @param yiBaoClas  转班班级
     */
    public static void dialogForZhuanban3(Context context, SetDoubleDataListener listener,
                                          DialogZhuanBanKeyBack back, Object yuXuanClas, Object yiBaoClas) {
        // Class-transfer wording on the labels and buttons, with flag true.
        dialogForZhuanban(context, listener, back, yuXuanClas, yiBaoClas, "已报名班级", "报名班级", "放弃转班", "确认转班", true);
    }

    /**
     * 预选弹框,
     *
     * @param context       上下文
     * @param listener      取消确认监听
     * @param back          返回键监听
     * @param yuXuanClas    预选班级对象 @required ClassInfos
     * @param yiBaoClas     已报名班级对象
     * @param yuXuanTitle   预选班级标题名称
     * @param yiBaoStr      已报名班级标题名称
     * @param cancelButton  取消按钮名称
     * @param surBtnTexttr  确定按钮名称
     * @param isZhuanBanFlg 是否是转班（样式区别）
     */
    @SuppressLint("NewApi")
    public static void dialogForZhuanban(Context context,
                                         final SetDoubleDataListener listener,
                                         final DialogZhuanBanKeyBack back,
                                         Object yuXuanClas,
                                         Object yiBaoClas, String yuXuanTitle,
                                         String yiBaoStr, String cancelButton,
                                         String surBtnTexttr, boolean isZhuanBanFlg) {
        // A null context returns quietly, but either object that is not a ClassInfos, including
        // null, throws IllegalArgumentException before any dialog is created.
        if (context == null) {
            return;
        }
        final ClassInfos yuxuan;
        if (yuXuanClas instanceof ClassInfos) {
            yuxuan = (ClassInfos) yuXuanClas;
        } else {
            throw new IllegalArgumentException("您传入的第一个对象参数，不是ClassInfos对象。。。");
        }

        final ClassInfos yibao;
        if (yiBaoClas instanceof ClassInfos) {
            yibao = (ClassInfos) yiBaoClas;
        } else {
            throw new IllegalArgumentException("您传入的第二个对象参数，不是ClassInfos对象。。。");
        }
        // The fallbacks here are a friendly-reminder title and message, not the defaults used by
        // the other builders.
        String title = listener.setTitle() == null ? "友情提醒" : listener.setTitle();
        String message = listener.setMessage() == null ? "友情提醒消息" : listener.setMessage();

        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_zhuanban);
        window.setWindowAnimations(R.style.dialog_animstyle);
        dialog.setCanceledOnTouchOutside(false);
        // The first back press is consumed and forwarded to back when one is set; the dialog stays
        // up unless back dismisses it.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode,
                                 KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK
                        && event.getRepeatCount() == 0) {
                    if (back != null) {
                        back.keyBack(dialog);
                    }
                    return true;
                } else {
                    return false;
                }
            }

        });


        LinearLayout linearLayoutTop = (LinearLayout) window.findViewById(R.id.dialog_zb_yxbm);
        LinearLayout linearLayoutBom = (LinearLayout) window.findViewById(R.id.dialog_zb_ybm);
        // Flag true gives a red top card and a blue bottom card; false swaps the two backgrounds.
        if (isZhuanBanFlg) {
            linearLayoutTop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_red));
            linearLayoutBom.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_blue));
        } else {
            linearLayoutTop.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_blue));
            linearLayoutBom.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.circle_white_red));
        }

        TextView tishiTitle = (TextView) window.findViewById(R.id.dialog_zb_yx_tishi_title);
        tishiTitle.setText(title);
        TextView tishiMessage = (TextView) window.findViewById(R.id.dialog_zb_yx_tishi_message);
        tishiMessage.setText(message);

        TextView yxTitle = (TextView) window.findViewById(R.id.dialog_zb_yx_item_name);
        yxTitle.setText(yuXuanTitle);
        TextView yibaoTitle = (TextView) window.findViewById(R.id.dialog_zb_ybm_item_name);
        yibaoTitle.setText(yiBaoStr);

        final TextView cancelBtn = (TextView) window.findViewById(R.id.dialog_zb_left_button);
        cancelBtn.setText(cancelButton);
        final TextView sureBtn = (TextView) window.findViewById(R.id.dialog_zb_right_button);
        sureBtn.setText(surBtnTexttr);

        ImageView yixuanTeacherHead = (ImageView) window.findViewById(R.id.dialog_zb_yx_teacher_header);
        TextView yixuanTeacherName = (TextView) window.findViewById(R.id.dialog_zb_yx_teacher_name);
        TextView yixuanCourse = (TextView) window.findViewById(R.id.dialog_zb_yx_class_descption);
        TextView yixuanTime = (TextView) window.findViewById(R.id.dialog_zb_yx_class_data);
        TextView yixuanClassTime = (TextView) window.findViewById(R.id.dialog_zb_yx_class_time);
        TextView yixuanLocation = (TextView) window.findViewById(R.id.dialog_zb_yx_address);

        // The top card loads getImageURL("small") only when both tea_picture_url and
        // tea_picture_domain are non-empty; otherwise it shows the default avatar. ImageLoader
        // also uses the default avatar as its placeholder.
        if (StringUtil.isNullOrEmpty(yuxuan.tea_picture_url) || StringUtil.isNullOrEmpty(yuxuan.tea_picture_domain)) {
            yixuanTeacherHead.setBackgroundResource(R.drawable.user_image_default);
        } else {
            String fileURL = yuxuan.getImageURL("small");
            ImageLoader.getInstance().displayImage(fileURL, yixuanTeacherHead, R.drawable.user_image_default);
        }
        yixuanTeacherName.setText(yuxuan.cla_teacher_names);
        yixuanCourse.setText(yuxuan.cla_name);
        // The date line is built by StringUtil.setClassData with "-" between the start and end
        // dates.
        yixuanTime.setText(StringUtil.setClassData(yuxuan.cla_start_date, "-", yuxuan.cla_end_date));
        yixuanClassTime.setText(yuxuan.cla_classtime_names);
        yixuanLocation.setText(yuxuan.cla_venue_name);

        ImageView yibaoTeacherHead = (ImageView) window.findViewById(R.id.dialog_zb_ybm_teacher_header);
        TextView yibaoTeacherName = (TextView) window.findViewById(R.id.dialog_zb_yxbm_teacher_name);
        TextView yibaoCourse = (TextView) window.findViewById(R.id.dialog_zb_ybm_class_descption);
        TextView yibaoTime = (TextView) window.findViewById(R.id.dialog_zb_ybm_cla_classdate_name);
        TextView yibaoClassTime = (TextView) window.findViewById(R.id.dialog_zb_ybm_classtime_names);
        TextView yibaoLocation = (TextView) window.findViewById(R.id.dialog_zb_ybm_venue_1);

        // The bottom card checks only tea_picture_url before loading its image.
        if (StringUtil.isNullOrEmpty(yibao.tea_picture_url)) {
            yibaoTeacherHead.setBackgroundResource(R.drawable.user_image_default);
        } else {
            String fileURL = yibao.getImageURL("small");
            ImageLoader.getInstance().displayImage(fileURL, yibaoTeacherHead, R.drawable.user_image_default);
        }
        yibaoTeacherName.setText(yibao.cla_teacher_names);
        yibaoCourse.setText(yibao.cla_name);
        yibaoTime.setText(yibao.cla_classdate_name);
        yibaoTime.setText(StringUtil.setClassData(yibao.cla_start_date, "-", yibao.cla_end_date));
        yibaoClassTime.setText(yibao.cla_classtime_names);
        yibaoLocation.setText(yibao.cla_venue_name);

        // Both buttons report to the listener under the owner-activity guard; neither dismisses by
        // itself.
        cancelBtn.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setCancelButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });

        sureBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setPositiveButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }



    /**
     * 关闭弹框
     *
     * @param dialog
     */
    public static void dialogDismiss(Dialog dialog) {
        // Dismisses only a non-null dialog that is showing and whose owner activity is set and not
        // finishing; a dialog without an owner is never dismissed here.
        if (dialog != null) {
            Activity activity = dialog.getOwnerActivity();
            if (activity != null && !activity.isFinishing() && dialog.isShowing()) {
                dismissDialog(dialog);
            }
        }
    }

    /**
     * 显示弹框
     *
     * @param popWindow
     */
    public static void dialogShowing(Dialog popWindow) {
        // Shows only a dialog that has an owner activity that is not finishing and that is not
        // already showing. The progress dialogs above set their owner, so they can be shown
        // through this.
        if (popWindow != null) {
            Activity activity = popWindow.getOwnerActivity();
            if (activity != null && !activity.isFinishing() && !popWindow.isShowing()) {
                DialogUtils.showDialog(popWindow);
            }
        }
    }

    /**
     * Reuses the toast with new text while the context equals mContext. Any other context creates
     * a LENGTH_LONG toast and becomes mContext; a reused toast keeps the duration it was created
     * with.
     */
    public static void showToast(Context context, String toastStr) {
        if (context != null) {
            if (toast != null && context == mContext) {
                toast.setText(toastStr);
            } else {
                mContext = context;
                toast = Toast
                        .makeText(context, toastStr,
                                Toast.LENGTH_LONG);
            }
            toast.show();
        }
    }

    /**
     * Same reuse rule, taking the text from a string resource id.
     */
    public static void showToast(Context context, int toastStrId) {
        if (context != null) {
            if (toast != null && context == mContext) {
                toast.setText(toastStrId);
            } else {
                mContext = context;
                toast = Toast
                        .makeText(context, toastStrId,
                                Toast.LENGTH_LONG);
            }
            toast.show();
        }
    }

    /**
     * 带 消失时间的toast提示
     *
     * @param context
     * @param value
     * @param delay
     */
    public static void showToast(Context context, String value, long delay) {
        // delay is in milliseconds, e.g. 1500 cancels after 1.5 s, which cuts a LENGTH_LONG toast
        // short. new Handler() binds to the calling thread's Looper, so this must run on a thread
        // that has one. The runnable cancels whatever toast the field holds when it fires, which
        // may be a later one.
        showToast(context, value);
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (toast != null) {
                    toast.cancel();
                }
            }
        }, delay);
    }

    /**
     * 根据XesHttpException的code提示错误，提示下拉刷新
     *
     * @param context
     */
    public static void showCommonErrorCodeToast(Context context, Throwable throwable) {
        // Only an XesHttpException supplies a code; any other or null throwable leaves it empty.
        // E.g. code "1001" appends "(1001)" to the pull-to-refresh text, and an empty code shows
        // the text alone.
        String code = "";
        if (throwable != null && throwable instanceof XesHttpException) {
            code = ((XesHttpException) throwable).getCode();
        }
        if (!StringUtil.isNullOrEmpty(code)) {
            showToast(context, "系统开小差,请您下拉刷新再试(" + code + ")");
        } else {
            showToast(context, "系统开小差,请您下拉刷新再试");
        }
    }

    /**
     * 根据XesHttpException的code提示错误
     *
     * @param context
     */
    public static void showCommonErrorCodeToast2(Context context, Throwable throwable) {
        // Same code handling with the retry-later text, e.g. "(1001)" appended.
        String code = "";
        if (throwable != null && throwable instanceof XesHttpException) {
            code = ((XesHttpException) throwable).getCode();
        }
        if (!StringUtil.isNullOrEmpty(code)) {
            showToast(context, "系统开小差,请稍后再试(" + code + ")");
        } else {
            showToast(context, "系统开小差,请稍后再试");
        }
    }

    /**
     * 根据XesHttpException的code提示错误，code带HB前缀
     *
     * @param context
     */
    public static void showCommonErrorCodeToast3(Context context, Throwable throwable) {
        // The code gets an HB prefix inside the parentheses, e.g. "1001" becomes "(HB1001)".
        String code = "";
        if (throwable != null && throwable instanceof XesHttpException) {
            code = ((XesHttpException) throwable).getCode();
        }
        if (!StringUtil.isNullOrEmpty(code)) {
            showToast(context, "系统开小差,请稍后再试(HB" + code + ")");
        } else {
            showToast(context, "系统开小差,请稍后再试");
        }
    }

    /**
     * 优先提示XesHttpException的message信息
     *
     * @param context
     */
    public static void showCommonMessageToast(Context context, Throwable throwable) {
        // The exception's own message wins when non-empty; next a code in parentheses, then the
        // plain retry text. Non-XesHttpException throwables always get the plain text.
        String code = "";
        String message = "";
        if (throwable != null && throwable instanceof XesHttpException) {
            code = ((XesHttpException) throwable).getCode();
            message = ((XesHttpException) throwable).getMessage();
        }
        if (!StringUtil.isNullOrEmpty(message)) {
            showToast(context, message);
        } else if (!StringUtil.isNullOrEmpty(code)) {
            showToast(context, "系统开小差,请稍后再试(" + code + ")");
        } else {
            showToast(context, "系统开小差,请稍后再试");
        }
    }

    /**
     * 通用错误提示
     *
     * @param context
     */
    public static void showCommonErrorToast(Context context, String toastStr) {
        showToast(context, toastStr);
    }

    /**
     * 通用错误提示
     *
     * @param context
     */
    public static void showCommonErrorToast(Context context) {
        showToast(context, "系统开小差，请稍后再试");
    }

    /**
     * 网络错误提示
     *
     * @param context
     */
    public static void showNetErrorToast(Context context) {
        showToast(context, "网络连接失败，请稍后再试");

    }

    /**
     * 页面列表或者数据，出错可以提示客户下拉刷新重试
     *
     * @param context
     */
    public static void showPullRefreshToast(Context context) {
        showToast(context, "系统开小差,请您下拉刷新再试");
    }

    /**
     * 针对Http request各种失败的状况进行统一处理
     *
     * @param context
     * @param throwable
     */
    public static void showFailureToast(Context context, Throwable throwable) {
        // An XesHttpException's toast text is shown when non-empty; every other case, including a
        // null throwable, falls back to the pull-to-refresh text.
        if (throwable != null && throwable instanceof XesHttpException) {
            String toastStr = ((XesHttpException) throwable).getToastStr();
            if (StringUtil.isNullOrEmpty(toastStr)) {
                showPullRefreshToast(context);
            } else {
                showToast(context, toastStr);
            }
        } else {
            DialogUtils.showPullRefreshToast(context);
        }
    }

    /**
     * 列表弹框
     *
     * @param context
     * @param listener
     */
    @SuppressLint("NewApi")
    public static void dialogMutipleItemNewLayout(Context context, final OnMutipleItemClickListener listener, String[] items) {
        // Bottom sheet of text rows. The AlertDialog is shown first so that the layout set next
        // replaces its content; then the window is stretched to full width at the bottom with its
        // decor padding removed. context and items must be non-null, and context must be able to
        // show a dialog.
        int divider = R.color.tutor_line_color;

        final AlertDialog dialog = new AlertDialog.Builder(context).create();
        dialog.show();
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_general_containernewlayout);
        window.setGravity(Gravity.BOTTOM);
        window.getDecorView().setPadding(0, 0, 0, 0);
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = WindowManager.LayoutParams.FILL_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        dialog.setCanceledOnTouchOutside(false);
        LinearLayout containerLayout = (LinearLayout)window.findViewById(R.id.container_new);

        // A divider goes before every row but the first, so n items give n-1 dividers (3 items
        // give 2). Each divider is 1 dp tall, in tutor_line_color at 20% alpha.
        for (int i = 0; i < items.length; i++) {
            if (i > 0) {
                View lineView = new View(context);
                lineView.setBackgroundColor(context.getResources().getColor(divider));
                lineView.setAlpha(0.2f);
                containerLayout.addView(lineView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtil.dip2px(1f)));
            }
            // index is copied into a final local so each row's handler reports its own position.
            final int index = i;
            String item = items[i];
            LayoutInflater inflater = (LayoutInflater)context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            TextView v = (TextView)inflater.inflate(R.layout.dialog_general_mutiple_itemnewlayout, null);
            v.setText(item);
            v.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // The row click reports its position before cancelling the dialog, with no
                    // owner-activity check.
                    listener.onItemClick(v, index);
                    dialog.cancel();
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
            containerLayout.addView(v);
        }
    }

    /**
     * Two-button dialog whose confirm button is visible and wired only when bl is true; when
     * false, only cancel remains. context goes straight to createDialog, so it must be an
     * Activity.
     */
    public static void showApplyForDialog(Context context, boolean bl, final SetDoubleDataListener listener) {
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_apply_for);
        dialog.setCanceledOnTouchOutside(false);
        TextView titleView = (TextView)window.findViewById(R.id.dialog_title);
        titleView.setText(R.string.apply_for_title);
        TextView messageView = (TextView)window.findViewById(R.id.dialog_message);
        // A null or empty listener message falls back to the apply_for_message string; setMessage
        // is then called again to get the text.
        if (StringUtil.isNullOrEmpty(listener.setMessage())) {
            messageView.setText(R.string.apply_for_message);
        } else {
            messageView.setText(listener.setMessage());
        }
        TextView yesView = (TextView)window.findViewById(R.id.apply_for_yes);
        if (bl) {
            yesView.setVisibility(View.VISIBLE);
            yesView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        listener.setPositiveButton(dialog);
                    }
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        } else {
            yesView.setVisibility(View.GONE);
        }
        window.findViewById(R.id.apply_for_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setCancelButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }

    /**
     * position is the zero-based index of the clicked row in the items array.
     */
    public interface OnMutipleItemClickListener {
        void onItemClick(View view, int position);
    }

    // 关闭某个弹框
    private static void dismissDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // Any exception from dismiss is logged through CommonUtils.log instead of thrown, so
        // callers carry on.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            CommonUtils.log("DialogUtils", e.getMessage());
        }
    }

    // 显示某个弹框
    private static void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        // Any exception from show is logged instead of thrown; the caller still gets the dialog
        // object.
        try {
            dialog.show();
        } catch (Exception e) {
            CommonUtils.log("DialogUtils", e.getMessage());
        }
    }

    /**
     * 导学评价layout
     *
     * @param context
     * @param listener
     * @param back
     */
    public static void showLearnResponDialog(Context context, SetDoubleDataListener listener, final DialogZhuanBanKeyBack back, String stu_coach_id) {
        // Rating dialog for one stu_coach_id. A TutorResponBean stored under that key in the
        // OrmDBHelper key-value store makes the dialog read-only and shows the saved answers;
        // otherwise an editable form fills a new bean. The dialog spans the display width.
        if (context == null) {
            return;
        }
        final Dialog dialog = createDialog(context);
        Window window = dialog.getWindow();
        window.setContentView(R.layout.dialog_learn_respon);
        window.setWindowAnimations(R.style.dialog_animstyle);

        //获取屏幕宽度
        Display display = ((Activity)context).getWindowManager().getDefaultDisplay();
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = display.getWidth();
        // Assigning flags replaces every earlier window flag with FLAG_DIM_BEHIND alone.
        lp.flags = WindowManager.LayoutParams.FLAG_DIM_BEHIND;// 背景变暗
        dialog.getWindow().setAttributes(lp);

        // The back key is forwarded to back but not consumed (false is returned), so the dialog's
        // default back handling still runs afterwards.
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent event) {
                if (keyCode == KeyEvent.KEYCODE_BACK &&
                        event.getRepeatCount() == 0) {
                    if (back != null) {
                        back.keyBack(dialog);
                    }
                }
                return false;
            }
        });

        final XLHRatingBar rb = (XLHRatingBar) window.findViewById(R.id.rb);
        RadioGroup rg = (RadioGroup)window.findViewById(R.id.rg);
        final RadioButton rb_yes = (RadioButton)window.findViewById(R.id.rb_yes);
        final RadioButton rb_no = (RadioButton)window.findViewById(R.id.rb_no);
        final EditText et = (EditText)window.findViewById(R.id.et);
        final Button bt_respon = (Button)window.findViewById(R.id.bt_respon);
        ImageView close_iv = (ImageView)window.findViewById(com.garrora.app.seaside.R.id.iv_close);

        // Only a stored TutorResponBean counts as an earlier answer; a missing key or a value of
        // another type opens the editable form.
        Object value = OrmDBHelper.getHelper().getKvStoreDao().get(stu_coach_id);
        if (value != null && value instanceof TutorResponBean) {
            //已经评价过
            tutorResponBean = (TutorResponBean)value;
            rb.setCanEdit(false);
            rb_yes.setEnabled(false);
            rb_no.setEnabled(false);

            rb.setCountSelected(tutorResponBean.ratingNum);
            // isSolve "0" selects the yes button and "1" the no button; any other value selects
            // neither.
            if ("0".equals(tutorResponBean.isSolve)) {
                rb_yes.setSelected(true);
            } else if ("1".equals(tutorResponBean.isSolve)) {
                rb_no.setSelected(true);
            }

            // Removing the key listener blocks typing while the saved text stays visible.
            et.setKeyListener(null);
            et.setText(tutorResponBean.des);

            bt_respon.setEnabled(false);
            bt_respon.setSelected(false);
            bt_respon.setText("已评价");
        } else {
            //未评价过
            tutorResponBean = new TutorResponBean();
            rb.setCanEdit(true);
            // Each check change mirrors the choice in the buttons' selected state and in isSolve:
            // yes gives "0", no gives "1".
            rg.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(RadioGroup group,
                                             int checkedId) {
                    switch (checkedId) {
                        case R.id.rb_yes:
                            rb_yes.setSelected(true);
                            rb_no.setSelected(false);
                            tutorResponBean.isSolve = "0";
                            break;
                        case R.id.rb_no:
                            rb_yes.setSelected(false);
                            rb_no.setSelected(true);
                            tutorResponBean.isSolve = "1";
                            break;
                        default:
                            break;
                    }
                }
            });

            bt_respon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NBSEventTraceEngine.onClickEventEnter(v, this);
                    // Rating and text are read only when the button is clicked, so the values in
                    // place at that moment are the ones stored in the bean.
                    tutorResponBean.ratingNum = rb.getCountSelected();
                    tutorResponBean.des = et.getText().toString();
                    System.out.println(tutorResponBean);
                    NBSEventTraceEngine.onClickEventExit();
                }
            });
        }
        // In both states, the close icon calls setCancelButton under the owner-activity guard; the
        // listener decides whether the dialog closes.
        close_iv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                NBSEventTraceEngine.onClickEventEnter(v, this);
                Activity activity = dialog.getOwnerActivity();
                if (activity != null && !activity.isFinishing()) {
                    listener.setCancelButton(dialog);
                }
                NBSEventTraceEngine.onClickEventExit();
            }
        });
    }
}
