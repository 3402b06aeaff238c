/*
 * Builds and shows this module's dialogs and toast-like popups from one process-wide instance that
 * holds a single current dialog. Each show method inflates a layout and passes it to
 * setCommonDialogAttr, either directly or through the transparent, white or timed wrappers. That
 * method closes the previous dialog, cancels the pending auto-close timer and any toast, shows a
 * new DialogIntercept and sizes its window; the show method then fills in the texts and click
 * handlers. The timed wrappers post the shared runnable on the static handler, so those popups
 * close themselves after at least two seconds. Every builder first dismisses and then overwrites
 * the dialog field, so dismissDialog, isShowing and the listeners act on whichever dialog was
 * built last.
 */
package com.elbevio.quadelix.classlearn.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.DestroyDialogNewUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;
import com.elbevio.quadelix.classlearn.R;

import java.lang.ref.SoftReference;
import java.util.concurrent.TimeUnit;

/**
 * describe: dialog utils
 */

public class DialogNewUtils {
    /**
     * Created on first use by getInstance and cleared by destroyInstance. After clearing, the next
     * getInstance builds a fresh instance with no dialog and registers the destroy callback again.
     */
    private static DialogNewUtils dialogUtils = null;
    /**
     * Static, so it is shared across instances and survives destroyInstance. judgeDialogLevel only
     * raises it and never lowers it.
     */
    private static int nowShowDialogLevel;
    /**
     * The one current dialog. Every builder replaces it. dismissDialog, isShowing,
     * setonDismissListener, the click handlers and the timer runnable all read it when they run,
     * so they act on the latest dialog rather than the one that was current when they were set up.
     * Dismissing does not reset it to null.
     */
    private Dialog dialog = null;
    private boolean canshow;
    /**
     * Window of the dialog last built by setCommonDialogAttr. The photo dialogs build their own
     * Dialog without going through that method, so they leave this pointing at the earlier window.
     */
    Window dialogWindow;
    private static final int DIALOG_WIDTH = 335;
    /**
     * Auto-close delay used whenever a timed dialog asks for three seconds or less, including a
     * request of zero.
     */
    private static final long DELAY_MILLIS = 2 * 1000;
    /**
     * Created with the no-argument constructor when the class loads, so it posts to the looper of
     * the loading thread, and the auto-close runnable runs on that thread. Being static, it is
     * shared by every instance.
     */
    public static Handler handler = new Handler();
    /**
     * When the timer fires, this closes whatever dialog the field holds at that moment, not the
     * one it was scheduled for. Building a later dialog through this instance cancels it, so that
     * dialog is not closed by an earlier countdown.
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
    private boolean isShowAnim = false;

    /**
     * Private, so instances come only from getInstance.
     */
    private DialogNewUtils() {
    }

    /**
     * Synchronized so two threads cannot both see null and create two instances. The destroy
     * callback is registered only when a new instance is created, which lets DestroyDialogNewUtils
     * drop it so the next call starts over.
     */
    public synchronized static DialogNewUtils getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new DialogNewUtils();
            DestroyDialogNewUtils.setCallBack(() -> destroyInstance());
        }
        return dialogUtils;
    }

    /**
     * Drops only the static reference. A dialog that is already showing stays open, and its
     * pending auto-close runnable can still fire, because this method touches neither.
     */
    public static void destroyInstance() {
        if (dialogUtils != null) {
            dialogUtils = null;
        }
    }

    /**
     * Keeps the highest level requested so far. With the level at 2, asking for 1 returns early
     * and leaves 2, while asking for 3 stores 3. An equal level stores the same value again.
     */
    private void judgeDialogLevel(int showDialogLevel) {
        if (nowShowDialogLevel > showDialogLevel) {
            return;
        } else {
            nowShowDialogLevel = showDialogLevel;
        }
    }

    /**
     * Shows a plain text popup with no timer; it stays open until the close icon is tapped. It is
     * 280 by 147 dp when ClConfig.isXesPhone is set and 420 by 220 dp otherwise. The message goes
     * through StringUtils.getFiltedNullStr before display.
     */
    public void showCourseSimpleTextToast(Activity activity, String message) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            // Inflated with no parent, so the layout root's own size attributes are dropped and
            // the window size set in setCommonDialogAttr decides the dialog size.
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_new_course_toast_simple_text_layout, null);
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 147 : 220);
            TextView content = contentView.findViewById(R.id.txv_dialog_content);
            content.setText(StringUtils.getFiltedNullStr(message));
            ImageView closeImage = contentView.findViewById(R.id.iv_dialog_icon_center_close);
            //关闭
            closeImage.setOnClickListener(view -> {
                // The click is reported to MethodAgent before the owner check, so it is recorded
                // even when the tap is then ignored.
                MethodAgent.onViewClicked(view);
                // Reads the owner of the current dialog field. When that activity is null or
                // finishing, the tap does nothing and the popup stays.
                if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                    dismissDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Non-full-screen window with no background resource and no dismiss listener. The isFullScreen
     * argument is forwarded into the bgWhite slot, so true here selects the white style. The
     * window still uses the given dp size, or wraps its content for sizes of zero or less.
     */
    public Dialog setCommonTransparentDialogAttr(Activity activity, boolean isFullScreen, View dialogContentView, boolean canCancelable, int dialogWidth, int dialogHeight) {
        return setCommonDialogAttr(activity, false, isFullScreen, dialogContentView, 0, canCancelable, dialogWidth, dialogHeight, null);
    }

    /**
     * dialog attr
     *
     * @param bgWhite                dialog shadow background isWhite
     * @param contentView            dilog content
     * @param canCancel              can dismiss when click out area
     * @param dialogWidth            dp
     * @param dialogHeight           dp
     * @param dismissListener        dismiss
     */
    public Dialog setCommonDialogAttr(Activity activity, boolean isBackgroundFullScreen, boolean bgWhite,
                                      View contentView, int bgColor, boolean canCancel, int dialogWidth,
                                      int dialogHeight, DialogInterface.OnDismissListener dismissListener) {
        // 消失已存在的dialog
        dismissDialog();
        // Cancels the auto-close countdown so it cannot later close the dialog built below. This
        // and the dismiss just above run before the field is replaced, so both still act on the
        // previous dialog.
        handler.removeCallbacks(runnable);

        //消失toast
        ToastDialog.getInstance().cancelToast();

        // 重写 dialog，添加拦截事件
        dialog = new DialogIntercept(activity, bgWhite ? com.elbevio.quadelix.bcmpt.R.style.bcm_new_transparent_customDialogStyle : com.elbevio.quadelix.bcmpt.R.style.bcm_New_CustomDialogStyle);// 创建自定义样式dialog

        // The owner set here is what setClick and the dismiss-listener wrappers elsewhere check
        // through getOwnerActivity.
        dialog.setOwnerActivity(activity);
        // The dialog is shown only for a live activity. For a null or finishing activity it is
        // still built, sized and returned, just not shown. Showing happens before the content view
        // and window attributes are applied, so those changes land on an already visible window.
        if (activity != null && !activity.isFinishing()) {
            if (!dialog.isShowing()) {
                showDialog(dialog);
            }
        }
        // Stored so later code, such as showDialogToastWithPic, can restyle this same window after
        // the builder returns.
        dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(contentView);
        // Zero means no background resource. In the non-full-screen branch below, the background
        // is then replaced by the transparent drawable, so a bgColor stays in effect only with
        // isBackgroundFullScreen.
        if (bgColor != 0) {
            dialogWindow.setBackgroundDrawableResource(bgColor);
        }
        WindowManager.LayoutParams wlp = dialog.getWindow().getAttributes();

        // With a full-screen background, the width fills the parent and the height is the screen
        // height from AndroidScreenUtil minus 10 px. dialogWidth and dialogHeight are ignored,
        // which is why callers of this mode pass 0.
        if (isBackgroundFullScreen) {
            wlp.width = WindowManager.LayoutParams.MATCH_PARENT;
            wlp.height = AndroidScreenUtil.getScreenMetrics(activity).y - 10;
        } else {
            // Sizes above zero are dp and are converted to pixels with DisplayUtil.dipToPx; zero
            // or a negative value means wrap content. For example, showMapClearanceNewDialog
            // passes -1, -1 and gets a wrap-content window. The button dialogs pass height 0, so
            // their height follows the layout.
            if (dialogWidth > 0) {
                wlp.width = DisplayUtil.dipToPx(activity, dialogWidth);
            } else {
                wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (dialogHeight > 0) {
                wlp.height = DisplayUtil.dipToPx(activity, dialogHeight);
            } else {
                wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            dialogWindow.setBackgroundDrawable(activity.getDrawable(com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent));
        }
        // Centered in both branches. The photo dialogs, built separately, take their position from
        // their own style or gravity.
        wlp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(wlp);
        // Affects only taps outside the window. The back key still cancels the dialog unless
        // setCancelable(false) is applied later, as showDialogContentsTwoButton can do.
        dialog.setCanceledOnTouchOutside(canCancel);
        // A null listener leaves the fresh dialog with none. Callers that wrap their own listener
        // set it afterward on the returned dialog.
        if (dismissListener != null) {
            dialog.setOnDismissListener(dismissListener);
        }
        // The same object is already in the field. Callers assign the return value to that field
        // again, so the two stay identical.
        return dialog;
    }

    /**
     * Exceptions from show are swallowed. A window that cannot be added leaves the dialog built
     * but hidden, with no error reported.
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.show();
        } catch (Exception e) {
        }
    }

    /**
     * Returns when no dialog was ever built and swallows exceptions from dismiss. The field keeps
     * its reference afterward, so isShowing then gets false from the dialog itself.
     */
    public void dismissDialog() {
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
    }

    /**
     * simple text show
     */
    public void showCourseSimpleTextToastErr(Activity activity, String message) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_toast_text_layout, null);
            // Uses the same size rule as showCourseSimpleTextToast, 280 by 147 or 420 by 220 dp,
            // but goes through the timed wrapper with no delay. It therefore closes itself after
            // DELAY_MILLIS, and no close button is wired.
            dialog = setCommonTransparentDialogAttrDismiss(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 147 : 220);
            TextView content = contentView.findViewById(R.id.txv_dialog_content);
            content.setText(StringUtils.getFiltedNullStr(message));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Passes a delay of 0, which the timed builder raises to two seconds.
     */
    public Dialog setWhiteBackDialogAttrDismiss(Activity activity, View dialogContentView, boolean canCancelable) {
        return setWhiteBackDialogAttrDismissWithTime(activity, dialogContentView, canCancelable, 0);
    }

    /**
     * dialog attr 白色底 通用消失功能
     */
    public Dialog setWhiteBackDialogAttrDismissWithTime(Activity activity, View dialogContentView, boolean canCancelable, long delayMillis) {
        // Uses a full-screen background with the white style. Both sizes are 0, which the
        // full-screen branch ignores anyway.
        return setCommonDialogAttrDismissWithTime(activity, true, true, dialogContentView, canCancelable, 0, 0, delayMillis);
    }

    /**
     * dialog attr 通用消失功能
     */
    public Dialog setCommonDialogAttrDismissWithTime(Activity activity, boolean isBackgroundFullScreen, boolean bgWhite, View contentView, boolean canCancel, int dialogWidth, int dialogHeight, long delayMillis) {
        SoftReference<Activity> actyRef = new SoftReference<>(activity);
        // Building the dialog cancels the countdown again, so only the post below can start a new
        // one.
        handler.removeCallbacks(runnable);
        // The timer is posted after the dialog is built, since building a dialog cancels any
        // pending countdown.
        Dialog timedDialog = setCommonDialogAttr(actyRef.get(), isBackgroundFullScreen, bgWhite, contentView, 0, canCancel, dialogWidth, dialogHeight, null);
        // Requests of up to three seconds are raised or lowered to the two-second DELAY_MILLIS,
        // and longer ones are kept. A request of 0 or 3000 closes after 2000 ms, 2500 also closes
        // after 2000 ms, and 5000 closes after 5000 ms. The posted runnable is the instance field,
        // which is what lets later builders remove it.
        if (delayMillis <= 3 * 1000) {
            handler.postDelayed(runnable, DELAY_MILLIS);
        } else {
            handler.postDelayed(runnable, delayMillis);
        }
        return timedDialog;
    }

    /**
     * Wires a button so that a tap dismisses the current dialog and then passes the tapped view to
     * the callback, which lets one listener tell buttons apart. The dialog argument is used only
     * for its owner: if that activity is null or finishing, the tap neither dismisses nor calls
     * back. With a null callback the tap only dismisses.
     */
    private void setClick(View view, Dialog dialog, View.OnClickListener callBackListener) {
        view.setOnClickListener(view1 -> {
            if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(view1);
                }
            }
        });
    }

    /**
     * Full-screen white-style background with no timer. setWhiteBackDialogAttrDismiss uses the
     * same layout rules plus the two-second auto-close.
     */
    public Dialog setDialogWhiteBackCommonDialogAttr(Activity activity, View dialogContentView, boolean canCancelable) {
        return setCommonDialogAttr(activity, true, true, dialogContentView, 0, canCancelable, 0, 0, null);
    }


    /**
     * Same popup as showDialogToast, but with the avatar picture shown.
     */
    public void showDialogOperateSuccess(Activity activity, String content) {
        showDialogToastWithPic(activity, content, true);
    }

    /**
     * Shows a short auto-closing popup. Its width wraps the content, its height is 41 dp on phone
     * and 61 dp otherwise, it closes after two seconds, and a tap outside also closes it.
     * isShowPic only switches the avatar image between visible and gone.
     */
    public void showDialogToastWithPic(Activity activity, String text, boolean isShowPic) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_operate_success, null);
            // True in the isFullScreen position selects the white style; the window itself is not
            // full screen.
            dialog = setCommonTransparentDialogAttrDismiss(actyRef.get(), true, contentView, true, 0, ClConfig.isXesPhone ? 41 : 61);
            // dialogWindow is the window just configured by setCommonDialogAttr, so this reapplies
            // the transparent drawable to the new popup's window.
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawable(activity.getDrawable(com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent));
            }
            ImageView avatar = contentView.findViewById(R.id.avatar);
            if (isShowPic) {
                avatar.setVisibility(View.VISIBLE);
            } else {
                avatar.setVisibility(View.GONE);
            }
            TextView toastTips = contentView.findViewById(R.id.toast_tips);
            toastTips.setText(StringUtils.getFiltedNullStr(text));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * isFullScreen again lands in the bgWhite slot, and the window keeps the given dp size.
     */
    public Dialog setCommonTransparentDialogAttrDismiss(Activity activity, boolean isFullScreen, View dialogContentView, boolean canCancelable, int dialogWidth, int dialogHeight) {
        return setCommonDialogAttrDismiss(activity, false, isFullScreen, dialogContentView, canCancelable, dialogWidth, dialogHeight);
    }

    /**
     * Passes a delay of 0, so the dialog closes after two seconds.
     */
    public Dialog setCommonDialogAttrDismiss(Activity activity, boolean isBackgroundFullScreen, boolean bgWhite, View dialogContentView, boolean canCancelable, int dialogWidth, int dialogHeight) {
        return setCommonDialogAttrDismissWithTime(activity, isBackgroundFullScreen, bgWhite, dialogContentView, canCancelable, dialogWidth, dialogHeight, 0L);
    }

    /**
     * Same popup as showDialogOperateSuccess, but with the picture hidden.
     */
    public void showDialogToast(Activity activity, String text) {
        showDialogToastWithPic(activity, text, false);
    }

    /**
     * @param title            标题
     * @param msg              内容
     * @param firstBtnContent  第一个按钮文本
     * @param secondBtnContent 第二个按钮文本
     * @param btnClickListener 按钮点击监听
     */
    public void showDialogDoublebtn(Activity activity, String title, String msg, String firstBtnContent, String secondBtnContent, View.OnClickListener btnClickListener) {
        // Shows both buttons and the close icon, with no dismiss listener.
        showDialogOneOrDoublebtn(activity, title, msg, true, true, firstBtnContent, secondBtnContent, btnClickListener, null);
    }

    /**
     * @param title            标题
     * @param msg              内容
     * @param isShowBtn1       是否显示第一个按钮
     * @param isShowIcon       是否显示关闭图标
     * @param firstBtnContent  第一个按钮文本
     * @param secondBtnContent 第二个按钮文本
     * @param btnClickListener 按钮点击监听
     * @param dismissListener  dialog消失监听
     */
    public void showDialogOneOrDoublebtn(Activity activity, String title, String msg, boolean isShowBtn1, boolean isShowIcon, String firstBtnContent, String secondBtnContent, View.OnClickListener btnClickListener, DialogInterface.OnDismissListener dismissListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_cancel_doublebtn, null);
            // 280 or 420 dp wide. Height 0 lets the dialog grow with the title and message. It has
            // no timer and does not close on an outside tap.
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, 0);
            TextView titleTxv = contentView.findViewById(R.id.title);
            TextView contentTxv = contentView.findViewById(R.id.content);
            TextView firstBtn = contentView.findViewById(R.id.tv_btn_first);
            TextView secondBtn = contentView.findViewById(R.id.tv_btn_second);
            ImageView btnClose = contentView.findViewById(R.id.btn_close);
            // A hidden close icon is set INVISIBLE and keeps its space in the layout. A hidden
            // first button is set GONE and gives up its space.
            if (isShowIcon) {
                btnClose.setVisibility(View.VISIBLE);
            } else {
                btnClose.setVisibility(View.INVISIBLE);
            }
            if (isShowBtn1) {
                firstBtn.setVisibility(View.VISIBLE);
            } else {
                firstBtn.setVisibility(View.GONE);
            }
            titleTxv.setText(StringUtils.getFiltedNullStr(title));
            contentTxv.setText(StringUtils.getFiltedNullStr(msg));
            firstBtn.setText(StringUtils.getFiltedNullStr(firstBtnContent));
            secondBtn.setText(StringUtils.getFiltedNullStr(secondBtnContent));
            // All three views share btnClickListener, which receives the tapped view. Each tap
            // dismisses first, and nothing happens once the owner activity is finishing.
            setClick(firstBtn, dialog, btnClickListener);
            setClick(secondBtn, dialog, btnClickListener);
            setClick(btnClose, dialog, btnClickListener);
            // The caller's listener is wrapped so it is skipped when the owner is null or
            // finishing. The wrapper reads the dialog field when the dismissal happens.
            if (dismissListener != null) {
                dialog.setOnDismissListener(dialogInterface -> {
                    if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                        dismissListener.onDismiss(dialogInterface);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the nine-argument method, with no dismiss listener.
     */
    public void showDialogDoublebtn(Activity activity, String title, String msg, boolean isShowBtn1, boolean isShowIcon, String firstBtnContent, String secondBtnContent, View.OnClickListener btnClickListener) {
        showDialogOneOrDoublebtn(activity, title, msg, isShowBtn1, isShowIcon, firstBtnContent, secondBtnContent, btnClickListener, null);
    }

    /**
     * Returns false when no dialog was ever built. Otherwise it asks the dialog last stored, which
     * reports false once it has been dismissed.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;

    }

    /**
     * @param dismissListener 绑定dialog消失监听
     */
    public void setonDismissListener(DialogInterface.OnDismissListener dismissListener) {
        // Does nothing unless both a listener and a current dialog exist. It replaces any dismiss
        // listener already on the dialog, including one set by a show method, and forwards only
        // while the owner activity is alive.
        if (dismissListener != null && dialog != null) {
            dialog.setOnDismissListener(dialogInterface -> {
                if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                    dismissListener.onDismiss(dialogInterface);
                }
            });
        }
    }


    /**
     * dialog 简单文字显示，一个按钮
     */
    public void showDialogContentsClosed(Activity activity, String content, String sureText, boolean showClose,
                                         View.OnClickListener btnClickListsener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_contents_closed, null);
            // 280 or 420 dp wide, with the height taken from the layout.
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, 0);
            TextView contentTxv = contentView.findViewById(R.id.txv_dialog_conetnt);
            ImageView ivClose = contentView.findViewById(R.id.iv_dialog_icon_close);
            TextView sureBtn = contentView.findViewById(R.id.dialog_sure_txv);
            // The close icon gets the shared click handler below whether it is shown or not. When
            // hidden it is GONE and cannot be tapped.
            if (showClose) {
                ivClose.setVisibility(View.VISIBLE);
                setClick(ivClose, dialog, btnClickListsener);
            } else {
                ivClose.setVisibility(View.GONE);
            }
            contentTxv.setText(StringUtils.getFiltedNullStr(content));
            sureBtn.setText(StringUtils.getFiltedNullStr(sureText));
            setClick(sureBtn, dialog, btnClickListsener);
            setClick(ivClose, dialog, btnClickListsener);
        } catch (Exception e) {
            // On any failure the shared BcmptInitor.canShowDialog flag is set to true before the
            // trace is printed.
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }


    /**
     * When back is true, installs a key listener that finishes the owner activity on the back key;
     * with a null owner it returns without doing so. It returns false in every case, so the event
     * is not consumed and the dialog's default back handling still runs. It replaces any key
     * listener already on the dialog. With back false, nothing is installed.
     */
    private void dialogOnKeyDown(boolean back) {
        if (back) {
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                Activity anotherActivity = dialog.getOwnerActivity();
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    if (anotherActivity == null) {
                        return false;
                    } else {
                        anotherActivity.finish();
                    }
                }
                return false;
            });
        }
    }

    /**
     * Shows a multi-line text popup that wraps its content and closes after two seconds. It
     * forwards dismissal to the listener only while the owner activity is alive.
     */
    public void showSimpleMutipleLineTextToast(Activity activity, String text, DialogInterface.OnDismissListener dismissListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_toast_simple_text_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(actyRef.get(), false, contentView, false, 0, 0);
            TextView toastTips = contentView.findViewById(R.id.toast_mutiple_line_tips);
            toastTips.setVisibility(View.VISIBLE);
            toastTips.setText(StringUtils.getFiltedNullStr(text));
            if (dismissListener != null) {
                dialog.setOnDismissListener(dialogInterface -> {
                    if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                        dismissListener.onDismiss(dialogInterface);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates with haveBackListener false, so the back key does not finish the activity.
     */
    public void showDialogYouWin(Activity activity, int taskStatus, boolean taskDoneSuccess, String currentPointNum, String totallyDoingNum, String taskCompleteText, String currentRightCount, String totallyAnswerCount, boolean isShowLift, String liftBtnText, String currentRightBtnText, View.OnClickListener callBackListener) {
        showDialogYouWin(activity, taskStatus, taskDoneSuccess, currentPointNum, totallyDoingNum, taskCompleteText, currentRightCount, totallyAnswerCount, isShowLift, liftBtnText, currentRightBtnText, callBackListener, false);
    }

    /**
     * @param activity                is dialog's parentActivity
     * @param taskStatus              任务状态，决定标题文案
     * @param taskDoneSuccess         任务完成状态
     * @param currentPointNum         任务实时获得知识点个数
     * @param totallyDoingNum         已完成总知识点个数
     * @param taskCompleteText        任务完成率描述内容
     * @param currentRightCount       当前任务对题
     * @param totallyAnswerCount      当前任务总题目
     * @param isShowLift              isShowLeftButton
     * @param liftBtnText             leftButton content
     * @param currentRightBtnText     rightButton content
     * @param callBackListener        leftButton/rightButtion callback listener
     * @param haveBackListener        back key finishes the owner activity
     */
    public void showDialogYouWin(Activity activity, int taskStatus,
                                 boolean taskDoneSuccess, String currentPointNum, String totallyDoingNum,
                                 String taskCompleteText, String currentRightCount, String totallyAnswerCount, boolean isShowLift,
                                 String liftBtnText, String currentRightBtnText, View.OnClickListener callBackListener, boolean haveBackListener) {

        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_you_win_layout_new, null);
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, 0);
            String headText;
            // Picks the title from taskStatus: 0 uses classlearn_level_pass, 1
            // classlearn_congratulation_you, 2 classlearn_already_submit, and 3 or any other value
            // classlearn_already_done. So -1 and 7 both get the last text.
            switch (taskStatus) {
                case 0:
                    headText = activity.getString(R.string.classlearn_level_pass);
                    break;
                case 1:
                    headText = activity.getString(R.string.classlearn_congratulation_you);
                    break;
                case 2:
                    headText = activity.getString(R.string.classlearn_already_submit);
                    break;
                case 3:
                default:
                    headText = activity.getString(R.string.classlearn_already_done);
                    break;
            }

            TextView headTxv = contentView.findViewById(R.id.tv_head_name);
            TextView numNameTxv = contentView.findViewById(R.id.tv_num_name);
            TextView addNumTxv = contentView.findViewById(R.id.tv_add_point_num);
            TextView bodyHintNumTxv = contentView.findViewById(R.id.tv_body_hint_num);
            TextView allAnswerNumTxv = contentView.findViewById(R.id.tv_all_answer_num);
            TextView leftBtn = contentView.findViewById(R.id.tv_left_button);
            TextView rightBtn = contentView.findViewById(R.id.tv_right_or_center_button);

            headTxv.setText(headText);
            // taskDoneSuccess chooses between two lines. True shows the points-gained line and
            // hides and blanks the completion text; false shows taskCompleteText and hides the
            // points line.
            numNameTxv.setVisibility(taskDoneSuccess ? View.GONE : View.VISIBLE);
            numNameTxv.setText(taskDoneSuccess ? "" : taskCompleteText);
            addNumTxv.setVisibility(taskDoneSuccess ? View.VISIBLE : View.GONE);
            // Built as a plus sign, the count and the points string, so a currentPointNum of 5
            // shows "+5" followed by that string. It is set even when the view is hidden.
            addNumTxv.setText("+" + currentPointNum + BcmptInitor.context.getString(R.string.classlearn_points));
            // The running-total line appears only for a non-empty totallyDoingNum; null and empty
            // both hide it.
            if (!TextUtils.isEmpty(totallyDoingNum)) {
                bodyHintNumTxv.setVisibility(View.VISIBLE);
                bodyHintNumTxv.setText(new StringBuilder().append(activity.getString(R.string.classlearn_totally_count)).append(totallyDoingNum).append(BcmptInitor.context.getString(R.string.classlearn_points)));
            } else {
                bodyHintNumTxv.setVisibility(View.GONE);
            }
            SpannableStringBuilder stringBuilder = new SpannableStringBuilder();
            // If either count is null or empty, the view gets the empty builder and shows no text.
            if (!TextUtils.isEmpty(currentRightCount) && !TextUtils.isEmpty(totallyAnswerCount)) {
                stringBuilder = stringBuilder.append(activity.getString(R.string.classlearn_totally)).append(currentRightCount).append(activity.getString(R.string.classlearn_answer_right)).append(totallyAnswerCount).append(activity.getString(R.string.classlearn_question));
                ForegroundColorSpan rightSpan = new ForegroundColorSpan(Color.parseColor("#FFAA0A"));
                ForegroundColorSpan totalSpan = new ForegroundColorSpan(Color.parseColor("#FFAA0A"));
                // The span offsets are counted from the start and end of the built text. With
                // currentRightCount "8", the first span covers indexes 1 to 2. With
                // totallyAnswerCount "10", the second covers the two characters just before the
                // last one. The spans match the numbers only when classlearn_totally and
                // classlearn_question each add exactly one character.
                stringBuilder.setSpan(rightSpan, 1, currentRightCount.length() + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                stringBuilder.setSpan(totalSpan, stringBuilder.length() - totallyAnswerCount.length() - 1, stringBuilder.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            allAnswerNumTxv.setText(stringBuilder);
            leftBtn.setVisibility(isShowLift ? View.VISIBLE : View.GONE);
            leftBtn.setText(isShowLift ? liftBtnText : "");
            rightBtn.setText(currentRightBtnText);
            // Installed after the dialog exists, because dialogOnKeyDown reads the dialog field.
            dialogOnKeyDown(haveBackListener);
            // Both buttons share callBackListener and pass their own view. Unlike setClick, there
            // is no owner-activity check, so a tap dismisses and calls back even while the
            // activity is finishing.
            leftBtn.setOnClickListener(view -> {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(leftBtn);
                }

            });
            rightBtn.setOnClickListener(view -> {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(rightBtn);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void showDialogYouWin(Activity activity, int taskStatus,
                                 boolean taskDoneSuccess, String currentPointNum, String totallyDoingNum,
                                 String taskCompleteText, SpannableStringBuilder spanableStringBuilder, boolean isShowLift,
                                 String liftBtnText, String currentRightBtnText, View.OnClickListener callBackListener) {
        // Delegates with haveBackListener false.
        showDialogYouWin(activity, taskStatus, taskDoneSuccess, currentPointNum, totallyDoingNum, taskCompleteText, spanableStringBuilder, isShowLift, liftBtnText, currentRightBtnText, callBackListener, false);
    }

    /**
     * Same as the string-count version, but the caller passes the answer line already styled, so
     * no spans are computed here. A null builder leaves the answer view with no text.
     */
    public void showDialogYouWin(Activity activity, int taskStatus,
                                 boolean taskDoneSuccess, String currentPointNum, String totallyDoingNum,
                                 String taskCompleteText, SpannableStringBuilder spanableStringBuilder, boolean isShowLift,
                                 String liftBtnText, String currentRightBtnText, View.OnClickListener callBackListener, boolean haveBackListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_you_win_layout_new, null);
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, 0);
            String headText;
            switch (taskStatus) {
                case 0:
                    headText = activity.getString(R.string.classlearn_level_pass);
                    break;
                case 1:
                    headText = activity.getString(R.string.classlearn_congratulation_you);
                    break;
                case 2:
                    headText = activity.getString(R.string.classlearn_already_submit);
                    break;
                case 3:
                default:
                    headText = activity.getString(R.string.classlearn_already_done);
                    break;
            }

            TextView headTxv = contentView.findViewById(R.id.tv_head_name);
            TextView numNameTxv = contentView.findViewById(R.id.tv_num_name);
            TextView addNumTxv = contentView.findViewById(R.id.tv_add_point_num);
            TextView bodyHintNumTxv = contentView.findViewById(R.id.tv_body_hint_num);
            TextView allAnswerNumTxv = contentView.findViewById(R.id.tv_all_answer_num);
            TextView leftBtn = contentView.findViewById(R.id.tv_left_button);
            TextView rightBtn = contentView.findViewById(R.id.tv_right_or_center_button);

            headTxv.setText(headText);
            numNameTxv.setVisibility(taskDoneSuccess ? View.GONE : View.VISIBLE);
            numNameTxv.setText(taskDoneSuccess ? "" : taskCompleteText);
            addNumTxv.setVisibility(taskDoneSuccess ? View.VISIBLE : View.GONE);
            addNumTxv.setText("+" + currentPointNum + BcmptInitor.context.getString(R.string.classlearn_points));
            if (!TextUtils.isEmpty(totallyDoingNum)) {
                bodyHintNumTxv.setVisibility(View.VISIBLE);
                bodyHintNumTxv.setText(new StringBuilder().append(BcmptInitor.context.getString(R.string.classlearn_totally_count)).append(totallyDoingNum).append(BcmptInitor.context.getString(R.string.classlearn_points)));
            } else {
                bodyHintNumTxv.setVisibility(View.GONE);
            }
            allAnswerNumTxv.setText(spanableStringBuilder);
            leftBtn.setVisibility(isShowLift ? View.VISIBLE : View.GONE);
            leftBtn.setText(isShowLift ? liftBtnText : "");
            rightBtn.setText(currentRightBtnText);
            dialogOnKeyDown(haveBackListener);
            leftBtn.setOnClickListener(view -> {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(leftBtn);
                }

            });
            rightBtn.setOnClickListener(view -> {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(rightBtn);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Variant without taskCompleteText. The completion line is always hidden, and the answer line
     * is hidden when the styled text is null or empty. The total line is always shown, even for an
     * empty totallyDoingNum. No back-key listener is installed.
     */
    public void showDialogYouWin(Activity activity, int taskStatus,
                                 boolean taskDoneSuccess, String currentPointNum, String totallyDoingNum,
                                 SpannableStringBuilder spanableStringBuilder, boolean isShowLift,
                                 String liftBtnText, String currentRightBtnText, View.OnClickListener callBackListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_you_win_layout_new, null);
            TextView numNameTxv = contentView.findViewById(R.id.tv_num_name);
            TextView addNumTxv = contentView.findViewById(R.id.tv_add_point_num);
            TextView allAnswerNumTxv = contentView.findViewById(R.id.tv_all_answer_num);
            numNameTxv.setVisibility(View.GONE);
            addNumTxv.setVisibility(taskDoneSuccess ? View.VISIBLE : View.GONE);
            allAnswerNumTxv.setVisibility(TextUtils.isEmpty(spanableStringBuilder) ? View.GONE : View.VISIBLE);
            // Built after the views are adjusted. Those views belong to the inflated layout that
            // becomes the window content, so the earlier visibility changes carry over.
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, 0);
            String headText;
            switch (taskStatus) {
                case 0:
                    headText = activity.getString(R.string.classlearn_level_pass);
                    break;
                case 1:
                    headText = activity.getString(R.string.classlearn_congratulation_you);
                    break;
                case 2:
                    headText = activity.getString(R.string.classlearn_already_submit);
                    break;
                case 3:
                default:
                    headText = activity.getString(R.string.classlearn_already_done);
                    break;
            }
            TextView headTxv = contentView.findViewById(R.id.tv_head_name);
            TextView bodyHintNumTxv = contentView.findViewById(R.id.tv_body_hint_num);
            TextView leftBtn = contentView.findViewById(R.id.tv_left_button);
            TextView rightBtn = contentView.findViewById(R.id.tv_right_or_center_button);

            headTxv.setText(headText);
            addNumTxv.setText("+" + currentPointNum + BcmptInitor.context.getString(R.string.classlearn_points));
            bodyHintNumTxv.setText(new StringBuilder().append(BcmptInitor.context.getString(R.string.classlearn_totally_count)).append(totallyDoingNum).append(BcmptInitor.context.getString(R.string.classlearn_points)));
            allAnswerNumTxv.setText(spanableStringBuilder);
            leftBtn.setVisibility(isShowLift ? View.VISIBLE : View.GONE);
            leftBtn.setText(!isShowLift ? "" : liftBtnText);
            rightBtn.setText(currentRightBtnText);
            // dismissDialog runs before the callback, so a dialog the callback opens through this
            // instance stays open. With a null listener the button does nothing at all, not even
            // dismiss.
            leftBtn.setOnClickListener(view -> {
                if (callBackListener != null) {
                    dismissDialog();
                    callBackListener.onClick(leftBtn);
                }
            });
            rightBtn.setOnClickListener(view -> {
                if (callBackListener != null) {
                    dismissDialog();
                    callBackListener.onClick(rightBtn);
                }
            });
            // Consumes the search key while this dialog is up. Every other key, back included,
            // passes through to the default handling.
            dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_SEARCH) {
                    return true;
                }
                return false;
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialogYouWin(Activity activity, int taskStatus, String currentPointNum, String totallyDoingNum, String currentRightCount, View.OnClickListener callBackListener) {
        // Delegates with haveBackListener false.
        showDialogYouWin(activity, taskStatus, currentPointNum, totallyDoingNum, currentRightCount, callBackListener, false);
    }

    /**
     * Uses a different layout and gives the arguments other roles. currentPointNum becomes the
     * body text, totallyDoingNum the left button label and currentRightCount the right button
     * label; the title rule for taskStatus is the same. An empty body text hides its line, and an
     * empty left label hides the left button.
     */
    public void showDialogYouWin(Activity activity, int taskStatus, String currentPointNum, String totallyDoingNum, String currentRightCount, View.OnClickListener callBackListener, boolean haveBackListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_you_win_layout_new_layout_new, null);
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, 0);
            String headText;
            switch (taskStatus) {
                case 0:
                    headText = activity.getString(R.string.classlearn_level_pass);
                    break;
                case 1:
                    headText = activity.getString(R.string.classlearn_congratulation_you);
                    break;
                case 2:
                    headText = activity.getString(R.string.classlearn_already_submit);
                    break;
                case 3:
                default:
                    headText = activity.getString(R.string.classlearn_already_done);
                    break;
            }
            TextView headTxv = contentView.findViewById(R.id.tv_head_name);
            TextView numNameTxv = contentView.findViewById(R.id.tv_num_name);
            TextView bodyHintNumTxv = contentView.findViewById(R.id.tv_body_hint_num);
            TextView leftBtn = contentView.findViewById(R.id.tv_left_button);
            TextView rightBtn = contentView.findViewById(R.id.tv_right_or_center_button);
            //设置头部的文案提示
            headTxv.setText(headText);
            //设置文案加积分
            numNameTxv.setVisibility(View.GONE);
            bodyHintNumTxv.setVisibility(TextUtils.isEmpty(currentPointNum) ? View.GONE : View.VISIBLE);
            bodyHintNumTxv.setText(currentPointNum);
            if (!TextUtils.isEmpty(totallyDoingNum)) {
                leftBtn.setVisibility(View.VISIBLE);
                leftBtn.setText(totallyDoingNum);
            } else {
                leftBtn.setVisibility(View.GONE);
            }
            rightBtn.setText(currentRightCount);
            dialogOnKeyDown(haveBackListener);
            // dismissDialog runs before the callback, so a dialog opened inside the callback
            // through this instance stays open.
            leftBtn.setOnClickListener(view -> {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(leftBtn);
                }
            });
            rightBtn.setOnClickListener(view -> {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(rightBtn);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Uses a third layout. currentPointNum fills the name line, taskCompleteText the body hint,
     * totallyDoingNum the left button label and currentRightCount the right one. Each optional
     * line or button is hidden when its text is null or empty. The buttons dismiss and then call
     * back with the tapped view, with no owner-activity check.
     */
    public void showDialogYouWin(Activity activity, int taskStatus, String currentPointNum, String totallyDoingNum, String taskCompleteText, String currentRightCount, View.OnClickListener callBackListener, boolean haveBackListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_you_win_layout_new_layout, null);
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, 0);
            String headText;
            switch (taskStatus) {
                case 0:
                    headText = activity.getString(R.string.classlearn_level_pass);
                    break;
                case 1:
                    headText = activity.getString(R.string.classlearn_congratulation_you);
                    break;
                case 2:
                    headText = activity.getString(R.string.classlearn_already_submit);
                    break;
                case 3:
                default:
                    headText = activity.getString(R.string.classlearn_already_done);
                    break;
            }
            TextView headTxv = contentView.findViewById(R.id.tv_head_name);
            TextView numNameTxv = contentView.findViewById(R.id.tv_num_name);
            TextView bodyHintNumTxv = contentView.findViewById(R.id.tv_body_hint_num);
            TextView leftBtn = contentView.findViewById(R.id.tv_left_button);
            TextView rightBtn = contentView.findViewById(R.id.tv_right_or_center_button);
            //设置头部的文案提示
            headTxv.setText(headText);
            //设置文案加积分
            numNameTxv.setVisibility(TextUtils.isEmpty(currentPointNum) ? View.GONE : View.VISIBLE);
            numNameTxv.setText(currentPointNum);
            if (!TextUtils.isEmpty(totallyDoingNum)) {
                leftBtn.setVisibility(View.VISIBLE);
                leftBtn.setText(totallyDoingNum);
            } else {
                leftBtn.setVisibility(View.GONE);
            }
            bodyHintNumTxv.setVisibility(TextUtils.isEmpty(taskCompleteText) ? View.GONE : View.VISIBLE);
            bodyHintNumTxv.setText(taskCompleteText);
            rightBtn.setText(currentRightCount);
            dialogOnKeyDown(haveBackListener);
            leftBtn.setOnClickListener(view -> {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(leftBtn);
                }
            });
            rightBtn.setOnClickListener(view -> {
                dismissDialog();
                if (callBackListener != null) {
                    callBackListener.onClick(rightBtn);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示拍照时弹出的对话框
     */

    public void showSelectPhotoDialog(Activity activity, View.OnClickListener callBackListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            //参数1表示接收上下文，参数2表示资源文件中的布局文件名称
            View contentView = View.inflate(actyRef.get(), R.layout.classlearn_dialog_camero_show, null);
            TextView chooseFile = contentView.findViewById(R.id.tv_file);
            TextView chooseCamera = contentView.findViewById(R.id.tv_camera);
            TextView tvCanel = contentView.findViewById(R.id.tv_cancel);
            //创建自定义样式dialog
            dismissDialog();
            // This dialog is built directly rather than through setCommonDialogAttr, so it repeats
            // the close-previous and cancel-timer steps itself. It does not cancel the toast and
            // does not update dialogWindow.
            handler.removeCallbacks(runnable);
            // Uses ActionSheetDialogStyle from this module's resources rather than the shared
            // styles the other builders pick.
            dialog = new Dialog(actyRef.get(), R.style.ActionSheetDialogStyle);
            dialog.setContentView(contentView);
            //添加点击事件
            RxView.clicks(chooseFile).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
                dismissDialog();
                callBackListener.onClick(chooseFile);
            });
            RxView.clicks(chooseCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
                dismissDialog();
                callBackListener.onClick(chooseCamera);
            });
            RxView.clicks(tvCanel).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
                dismissDialog();
                callBackListener.onClick(tvCanel);
            });
            // Shown without checking whether the activity is finishing. A failure here ends in the
            // catch below and the dialog stays stored in the field.
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 显示拍照时弹出的对话框
     */

    public void showSelectPhotoDialog(Activity activity, boolean isShowTitle, String title, String text, String text2, String text3, View.OnClickListener callBackListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            //参数1表示接收上下文，参数2表示资源文件中的布局文件名称
            View contentView = View.inflate(actyRef.get(), R.layout.classlearn_dialog_camero_show_new, null);
            TextView titleTxv = contentView.findViewById(R.id.tv_title);
            View markView = contentView.findViewById(R.id.view_title);
            // Hiding the title also hides the markView divider. Showing it sets the text and
            // visibility but leaves markView as the layout defines it.
            if (isShowTitle) {
                titleTxv.setText(title);
                titleTxv.setVisibility(View.VISIBLE);
            } else {
                markView.setVisibility(View.GONE);
                titleTxv.setVisibility(View.GONE);
            }
            // The option labels come from text, text2 and text3 exactly as given, without null
            // filtering.
            TextView chooseFile = contentView.findViewById(R.id.tv_file);
            chooseFile.setText(text);
            TextView chooseCamera = contentView.findViewById(R.id.tv_camera);
            chooseCamera.setText(text2);
            TextView tvCanel = contentView.findViewById(R.id.tv_cancel);
            tvCanel.setText(text3);
            //创建自定义样式dialog
            dismissDialog();
            handler.removeCallbacks(runnable);
            dialog = new Dialog(actyRef.get(), R.style.ActionSheetDialogStyle);
            dialog.setContentView(contentView);
            //添加点击事件
            RxView.clicks(chooseFile).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
                dismissDialog();
                callBackListener.onClick(chooseFile);
            });
            RxView.clicks(chooseCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> {
                dismissDialog();
                callBackListener.onClick(chooseCamera);
            });
            // In this overload, cancel only dismisses and does not report to callBackListener.
            RxView.clicks(tvCanel).throttleFirst(1, TimeUnit.SECONDS).subscribe(view -> dismissDialog());
            // Pinned to the bottom of the screen. The other overload keeps whatever gravity
            // ActionSheetDialogStyle gives it.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 错误对话框
     */
    public void showErrorDialog(Activity activity, View.OnClickListener callBackListener, DialogInterface.OnDismissListener dismissListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_photo_judge_error, null);
            // 335 by 287 dp on phone. Otherwise it is 420 dp wide with height 0, so the height
            // follows the layout.
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 335 : 420, ClConfig.isXesPhone ? 287 : 0);
            ImageView closeImg = contentView.findViewById(R.id.iv_btn_close);
            TextView seeHelp = contentView.findViewById(R.id.tv_see_help);
            TextView takeImage = contentView.findViewById(R.id.tv_take_next_photo);

            // Close reports first and then dismisses, the reverse of setClick's order, and it
            // dismisses even with a null listener. The other two buttons do nothing at all when
            // the listener is null.
            closeImg.setOnClickListener(view -> {
                if (callBackListener != null) {
                    callBackListener.onClick(closeImg);
                }
                dismissDialog();
            });
            seeHelp.setOnClickListener(view -> {
                if (callBackListener != null) {
                    callBackListener.onClick(seeHelp);
                    dismissDialog();
                }

            });
            takeImage.setOnClickListener(view -> {
                if (callBackListener != null) {
                    callBackListener.onClick(takeImage);
                    dismissDialog();
                }
            });
            // Always installed. It forwards dismissal whenever a listener was given, without an
            // owner-activity check.
            dialog.setOnDismissListener(dialogInterface -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialogInterface);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shows a reward popup with plusGold prefixed by a plus sign. num replaces the layout's
     * default pass-through text only when StringUtils.isNullOrEmpty is false for it. The
     * transparent drawable is passed as bgColor, and the -1 sizes give a wrap-content window.
     * There is no timer; only the close icon closes it, and it checks the owner activity before
     * dismissing and calling back.
     */
    public void showMapClearanceNewDialog(Activity activity, String plusGold, String num, String handleString, View.OnClickListener callBackListener) {
        try {
            isShowAnim = false;
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_treasure_box_nolottie, null);
            dialog = setCommonDialogAttr(actyRef.get(), false, false, contentView, com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent, false, -1, -1, null);
            TextView plusGoldTxv = contentView.findViewById(R.id.plusGold);
            TextView numPassThrough = contentView.findViewById(R.id.num_pass_through);
            ImageView classlearn_dialog_close = contentView.findViewById(R.id.classlearn_dialog_close);
            plusGoldTxv.setText("+" + plusGold);
            if (!StringUtils.isNullOrEmpty(num)) {
                numPassThrough.setText(num);
            }
            //关闭
            classlearn_dialog_close.setOnClickListener(view -> {
                if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                    dismissDialog();
                    if (callBackListener != null) {
                        callBackListener.onClick(view);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 是否进入下一关dialog
     */
    public void selectGoToClass(Activity activity, String content, String secontContent, String cancleText, String sureText, View.OnClickListener selectCallBack) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_new_dialog_select_goto_class, null);
            // On phone the width is 280 dp and height 0 wraps the content. Other devices get 420
            // by 220 dp.
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 0 : 220);
            final TextView cancleBtn = contentView.findViewById(R.id.dialog_cancle_txv);
            final TextView sureBtn = contentView.findViewById(R.id.dialog_sure_txv);
            final TextView txvDialogContent = contentView.findViewById(R.id.txv_dialog_content);
            final TextView txvDialogSecondContent = contentView.findViewById(R.id.txv_dialog_second_content);
            txvDialogContent.setText(StringUtils.getFiltedNullStr(content));
            txvDialogSecondContent.setText(StringUtils.getFiltedNullStr(secontContent));
            cancleBtn.setText(StringUtils.getFiltedNullStr(cancleText));
            sureBtn.setText(StringUtils.getFiltedNullStr(sureText));
            // Both buttons go through setClick, so the callback tells them apart by the view it
            // receives.
            setClick(cancleBtn, dialog, selectCallBack);
            setClick(sureBtn, dialog, selectCallBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Callback that hands over a type and a name as two strings.
     */
    public static interface SendPdfDataCallback {
        void onDatas(String type, String name);
    }

    public void showDialogContentsTwoButton(Activity activity, String content, String sureText,
                                            String cancleText, boolean showClose, View.OnClickListener btnClickListener) {
        // Delegates with dialogCancel false, which keeps the dialog cancelable by the back key,
        // and with no dismiss listener.
        showDialogContentsTwoButton(activity, content, sureText, cancleText, showClose, btnClickListener, false, null);
    }

    /**
     * dialog 简单文字显示，两个按钮
     */
    public void showDialogContentsTwoButton(Activity activity, String content, String sureText,
                                            String cancleText, boolean showClose, View.OnClickListener btnClickListener, boolean dialogCancel, DialogInterface.OnDismissListener dismissListener) {
        try {
            SoftReference<Activity> actyRef = new SoftReference<>(activity);
            View contentView = LayoutInflater.from(actyRef.get()).inflate(R.layout.classlearn_dialog_contents_two_button, null);
            dialog = setCommonTransparentDialogAttr(actyRef.get(), false, contentView, false, ClConfig.isXesPhone ? 280 : 420, 0);
            final TextView txvDialogConetnt = contentView.findViewById(R.id.txv_dialog_conetnt);
            final ImageView ivDialogClose = contentView.findViewById(R.id.iv_dialog_icon_close);
            final TextView sureBtn = contentView.findViewById(R.id.dialog_sure_txv);
            final TextView cancleBtn = contentView.findViewById(R.id.dialog_cancle_txv);
            if (showClose) {
                ivDialogClose.setVisibility(View.VISIBLE);
                // The close icon gets a click handler only when it is shown.
                setClick(ivDialogClose, dialog, btnClickListener);
            } else {
                ivDialogClose.setVisibility(View.GONE);
            }
            // dialogCancel works in reverse. True makes the dialog not cancelable, so the back key
            // cannot close it; false keeps it cancelable. Outside taps are already disabled by
            // setCommonDialogAttr.
            dialog.setCancelable(dialogCancel ? false : true);
            txvDialogConetnt.setText(StringUtils.getFiltedNullStr(content));
            sureBtn.setText(StringUtils.getFiltedNullStr(sureText));
            cancleBtn.setText(StringUtils.getFiltedNullStr(cancleText));
            setClick(sureBtn, dialog, btnClickListener);
            setClick(cancleBtn, dialog, btnClickListener);
            if (dismissListener != null) {
                // Forwarded only while the owner activity is alive. The check reads the dialog
                // field when the dismissal happens.
                dialog.setOnDismissListener(dialogInterface0 -> {
                    if (dialog.getOwnerActivity() != null && !dialog.getOwnerActivity().isFinishing()) {
                        dismissListener.onDismiss(dialogInterface0);
                    }
                });
            }
        } catch (Exception e) {
            // Failure sets the shared canShowDialog flag to true, as showDialogContentsClosed
            // does.
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }
}
