/*
 * Builds and shows the app's modal dialogs and toast-like popups on top of an Activity through one
 * process-wide instance. Every public show method inflates a layout, hands it to
 * setCommonDialogAttr (sometimes through the timed variant), and then fills in text and click
 * handlers. The instance keeps one current dialog in a field, so building a new one first
 * dismisses the old one and cancels any pending auto-dismiss on the shared handler. Click, key and
 * dismiss callbacks read that field when they fire, not when they were set up, so they act on
 * whichever dialog is current at that moment. Click and dismiss callbacks do nothing once the
 * owner Activity is gone or finishing.
 */
package com.elbevio.app.hd.basecommon.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.garrora.xes.app.resource.PageGrey.XesGrayPageManager;
import com.garrora.xes.log.L;
import com.elbevio.app.hd.basecommon.R;
import com.elbevio.app.hd.basecommon.base.BaseCommonInitor;
import com.elbevio.app.hd.basecommon.bean.EventEveryWhereCanShowBean;
import com.elbevio.app.hd.basecommon.bean.EventEveryWhereCanShowDbBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.app.hd.basecommon.constant.XESHDConfig;
import com.elbevio.quadelix.bcmpt.database.BaseDao;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.app.hd.basecommon.request.ShareBonusScoreRequest;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.elbevio.app.hd.basecommon.utils.DestroyDialogNewUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.app.hd.basecommon.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.app.hd.basecommon.utils.ToastDialog;
import com.elbevio.app.hd.basecommon.view.AchievementUpView;
import com.elbevio.app.hd.basecommon.view.BlurringView;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.lang.ref.SoftReference;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Holds at most one current dialog per instance; the show methods are not synchronized and read
 * and write the shared dialog and window fields, so calls are expected on the handler's thread.
 */
public class DialogNewUtils {
    /**
     * Lazily created by getInstance and cleared by destroyInstance; a later getInstance then
     * builds a fresh instance with no current dialog.
     */
    private static DialogNewUtils dialogUtils;
    /**
     * The dialog most recently built by setCommonDialogAttr; it is never reset to null, so after a
     * dismiss it still points at the closed dialog until the next build replaces it.
     */
    private Dialog dialog = null;
    /**
     * Window of the dialog most recently built, set by setCommonDialogAttr before any layout
     * parameters are applied.
     */
    Window dialogWindow;
    private static final int DIALOG_WIDTH = 335;
    private static final long DELAY_MILLIS = 2000;
    private boolean isShowAnim = false;
    /**
     * Static, so the highest level seen is shared by every instance, including one created after
     * destroyInstance.
     */
    private static int nowShowDialogLevel;


    /**
     * Synchronized so two threads racing on first use do not create two instances; the destroy
     * callback is registered only when a new instance is created, so each recreation registers it
     * again.
     */
    public static synchronized DialogNewUtils getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new DialogNewUtils();
            // Hands a callback to DestroyDialogNewUtils that drops the singleton; after it runs,
            // the old instance still exists for anyone holding it, but getInstance returns a new
            // one.
            DestroyDialogNewUtils.setCallBack(() -> destroyInstance());
        }
        return dialogUtils;
    }

    /**
     * Only clears the static reference; it does not dismiss the current dialog or remove the
     * pending auto-dismiss runnable from the static handler.
     */
    public static void destroyInstance(){
        if (dialogUtils != null) {
            dialogUtils = null;
        }
    }

    private DialogNewUtils() {
    }


    /**
     * Keeps the stored level as a running maximum: with a stored 3, passing 2 leaves it at 3,
     * while passing 5 raises it to 5.
     */
    private void judgeDialogLevel(int nowShowDialogLevel) {
        if (this.nowShowDialogLevel > nowShowDialogLevel) {
            return;
        }
        this.nowShowDialogLevel = nowShowDialogLevel;
    }

    private boolean canshow;



    public static interface SendPdfDataCallback {
        void onDatas(String pdfPath, String jumpInfo);
    }


    /**
     * 点击分享红包
     */
    public void showDialogShareRedGift(Activity activity, String content, View.OnClickListener onClickListener) {
        showDialogWithButton(activity, content, true, onClickListener, false);
    }


    /**
     * 非全屏弹窗
     *
     * @param transparentBackFlag  true:背景透明   false：背景不透明
     * @param view
     * @param cancelOnTouchOutSide 点击其他地方是否Dismiss,true可以dismiss
     * @param dialogHeight
     */
    public Dialog setCommonTransparentDialogAttr(Activity context, boolean transparentBackFlag, View view, boolean cancelOnTouchOutSide, int dialogWidth, int dialogHeight) {
        // Non-full-screen, no background resource, no dismiss listener and no auto-dismiss;
        // dialogWidth and dialogHeight are in dp, and 0 or less means wrap content.
        return setCommonDialogAttr(context, false, transparentBackFlag, view, 0, cancelOnTouchOutSide, dialogWidth, dialogHeight, null);
    }

    /**
     * @param context
     * @param view
     * @param transparentBackFlag     true:背景透明   false：背景不透明
     * @param cancelOnTouchOutSide    点击其他地方是否消失
     * @param dialogWidth             宽度 dp
     * @param dialogHeight
     * @param onDismissListener
     * @return
     */
    public Dialog setCommonDialogAttr(Activity context, boolean isFullScreen, boolean transparentBackFlag, View view, int paramWindow, boolean cancelOnTouchOutSide, int dialogWidth, int dialogHeight, DialogInterface.OnDismissListener onDismissListener) {
        // Dismisses the previous dialog first, so only one dialog from this instance is ever on
        // screen; that dismiss also fires the previous dialog's dismiss listener.
        dismissDialog();
        // Cancels an auto-dismiss countdown left by an earlier timed dialog, which would otherwise
        // close this new dialog, because the runnable always dismisses whatever the field holds.
        handler.removeCallbacks(runnable);
        //dismiss toast
        ToastDialog.getInstance().cancelToast();
        // The style is chosen by transparentBackFlag; the dialog is stored in the shared field
        // before any configuration.
        dialog = new DialogIntercept(context, transparentBackFlag ? R.style.bcm_new_transparent_customDialogStyle : R.style.bcm_New_CustomDialogStyle);
        dialog.setOwnerActivity(context);
        // If the Activity is null or finishing, the dialog is still built, configured and returned
        // but never shown.
        if (context != null && !context.isFinishing()) {
            if (!dialog.isShowing()) {
                showDialog(dialog);
            }
        }
        // The content view and layout attributes are applied after show(); setAttributes updates
        // the window while it is already showing.
        dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(view);
        // Zero means no background resource; in the non-full-screen branch below the background is
        // replaced by the transparent drawable, so a resource given here stays visible only for
        // full-screen dialogs.
        if (paramWindow != 0) {
            dialogWindow.setBackgroundDrawableResource(paramWindow);
        }
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        if (isFullScreen) {
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            // Height is the screen height from AndroidScreenUtil minus 10 pixels (not dp); for
            // example, a 1200-pixel-high screen gives a 1190-pixel dialog.
            p.height = AndroidScreenUtil.getScreenMetrics(context).y - 10;
        } else {
            // Width is converted from dp to pixels; for example, the phone value 280 becomes 840
            // pixels on a 3x-density screen.
            if (dialogWidth > 0) {
                p.width = DisplayUtil.dipToPx(context, dialogWidth);
            } else {
                p.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (dialogHeight > 0) {
                p.height = DisplayUtil.dipToPx(context, dialogHeight);
            } else {
                p.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // Non-full-screen dialogs always get the transparent drawable, so only the inflated
            // view's own background shows.
            dialogWindow.setBackgroundDrawable(context.getDrawable(R.drawable.bcm_transparent));
        }
        p.gravity = Gravity.CENTER;
        // Writes the modified parameters back; changing p alone does not affect the window.
        dialog.getWindow().setAttributes(p);     //设置生效
        dialog.setCanceledOnTouchOutside(cancelOnTouchOutSide);

        if (onDismissListener != null) {
            dialog.setOnDismissListener(onDismissListener);
        }
        return dialog;
    }

    /**
     * Null-safe show that applies the gray page filter to the dialog window, when the gray page
     * manager asks for it, before the window is shown.
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            // The filter is applied before show() so the dialog is gray from its first frame.
            if (XesGrayPageManager.getInstance().homeViewIsNeedSetGray()) {
                XesGrayPageManager.getInstance().setGrayWithTargetWindow(dialog.getWindow());
            }
            // Any exception from show() is logged and swallowed, so the caller goes on configuring
            // a dialog that may not be on screen.
            dialog.show();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }

    /**
     * Dismisses the current dialog without clearing the field, so isShowing returns false
     * afterwards while the field still refers to it.
     */
    public void dismissDialog() {
        if (dialog == null) {
            return;
        }
        // Exceptions from dismiss() are logged and swallowed.
        try {
            dialog.dismiss();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }


    /**
     * 点击分享红包失败
     */
    public void showDialogShareRedGiftFailed(Activity activity, String content, View.OnClickListener onClickListener) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            // The activity argument is still strongly referenced, so context.get() returns it; a
            // null activity makes inflate throw, and the catch below then swallows it.
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_new_course_toast_simple_text_layout, null);
            // Full-screen, transparent, closable by touching outside and with no auto-dismiss.
            dialog = setDialogWhiteBackCommonDialogAttr(context.get(), view, true);

            TextView contentTxv = (TextView) view.findViewById(R.id.txv_dialog_content);
            contentTxv.setText(StringUtils.getFiltedNullStr(content));

            ImageView iv_dialog_icon_center_close = (ImageView) view.findViewById(R.id.iv_dialog_icon_center_close);
            // Reads the shared dialog field at click time; the close icon first dismisses the
            // current dialog and then runs the caller's listener with the clicked view.
            iv_dialog_icon_center_close.setOnClickListener(view1 -> {
                Activity activity1 = dialog.getOwnerActivity();
                if (activity1 == null || activity1.isFinishing()) {
                    return;
                }
                dismissDialog();
                if (onClickListener != null)
                    onClickListener.onClick(view1);
            });

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Shortcut with a delay of 0, which the timed method turns into a 2000 ms auto-dismiss.
     */
    public Dialog setWhiteBackDialogAttrDismiss(Activity context, View view, boolean isCancelOutSide) {
        return setWhiteBackDialogAttrDismissWithTime(context, view, isCancelOutSide, 0);
    }

    /**
     * Always full-screen and transparent; width and height are passed as 0 but the full-screen
     * branch ignores them.
     */
    public Dialog setWhiteBackDialogAttrDismissWithTime(Activity context, View view, boolean isCancelOutSide, long timeDelay) {
        return setCommonDialogAttrDismissWithTime(context, true, true, view, isCancelOutSide, 0, 0, timeDelay);
    }


    /**
     * Static, so one handler serves every instance; the no-argument constructor binds it to the
     * looper of the thread that initializes the class, and the dismiss runnable runs on that
     * thread.
     */
    public static Handler handler = new Handler();
    /**
     * Fires on the shared handler and dismisses whatever the dialog field holds at that moment,
     * not necessarily the dialog that scheduled it. Building a later dialog cancels it, so a later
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

    private static final int DEFAULT_MIN_TIME = 3000;

    /**
     * @param context
     * @param view
     * @param transparentBackFlag     true:背景透明   false：背景不透明
     * @param cancelOnTouchOutSide    点击其他地方是否消失
     * @param dialogWidth             宽度 dp
     * @param dialogHeight
     * @param timeDelay
     * @return
     */
    public Dialog setCommonDialogAttrDismissWithTime(Activity context, boolean isFullScreen, boolean transparentBackFlag, View view, boolean cancelOnTouchOutSide, int dialogWidth, int dialogHeight, long timeDelay) {
        SoftReference<Activity> activitySoftReference = new SoftReference<>(context);
        handler.removeCallbacks(runnable);
        // Delays up to 3000 ms, including the 0 passed by the short helpers, become 2000 ms;
        // longer delays are used as given. For example, 0 or 3000 gives 2000 ms, and 4000 gives
        // 4000 ms. The timer is posted after the dialog is built, since building a dialog cancels
        // any pending countdown.
        // The activity argument still holds a strong reference, so get() here returns that same
        // activity.
        Dialog timedDialog = setCommonDialogAttr(activitySoftReference.get(), isFullScreen, transparentBackFlag, view, 0, cancelOnTouchOutSide, dialogWidth, dialogHeight, null);
        if (timeDelay <= DEFAULT_MIN_TIME) {
            handler.postDelayed(runnable, DELAY_MILLIS);
        } else {
            handler.postDelayed(runnable, timeDelay);
        }
        return timedDialog;
    }


    /**
     * 显示一行文字 弹出框，包含关闭icon,底部左右两个按钮，可根据自己需要是否显示
     *
     * @param activity
     * @param content
     * @param showRightClose   true 显示右上角关闭
     * @param onClickListener  按钮的点击事件
     * @param showCancel       是否显示左侧取消按钮
     */
    public void showDialogWithButton(Activity activity, String content, boolean showRightClose, View.OnClickListener onClickListener, boolean showCancel) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_new_dialog_button, null);
            // Fixed size in dp chosen by the device flag: 280 by 147 on a phone, 420 by 220
            // otherwise; touching outside does not close it.
            dialog = setCommonTransparentDialogAttr(context.get(), false, view, false, XESHDConfig.isXesPhone ? 280 : 420, XESHDConfig.isXesPhone ? 147 : 220);

            //底部的取消和确认按钮
            ImageView iv_dialog_icon_center_close = view.findViewById(R.id.iv_dialog_icon_center_close);
            TextView dialogCancleTxv = (TextView) view.findViewById(R.id.dialog_cancle_txv);
            TextView dialogSureTxv = (TextView) view.findViewById(R.id.dialog_sure_txv);
            //是否显示右上角的关闭按钮
            if (showRightClose) {
                iv_dialog_icon_center_close.setVisibility(View.VISIBLE);
            } else {
                iv_dialog_icon_center_close.setVisibility(View.GONE);
            }
            //是否显示左侧取消按钮
            if (showCancel) {
                dialogCancleTxv.setVisibility(View.VISIBLE);
            } else {
                dialogCancleTxv.setVisibility(View.GONE);
            }

            // A null content is passed through getFiltedNullStr before being set on the text view.
            TextView textView = (TextView) view.findViewById(R.id.txv_dialog_content);
            textView.setText(StringUtils.getFiltedNullStr(content));

            //右上角关闭按钮的点击事件
            setClick(iv_dialog_icon_center_close, dialog, onClickListener);
            //左侧取消按钮的点击事件
            setClick(dialogCancleTxv, dialog, onClickListener);
            //右侧确认的点击事件
            setClick(dialogSureTxv, dialog, onClickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 为按钮单独设置点击事件
     *
     * @param view
     * @param onClickListener
     */
    private void setClick(View view, Dialog dialog, View.OnClickListener onClickListener) {
        // Shared wiring for buttons: the guard reads the owner of the dialog passed in, but
        // dismissDialog closes whatever the shared field holds at click time; the caller's
        // listener gets the clicked view and can tell the buttons apart by its id.
        view.setOnClickListener(view1 -> {
            Activity activity1 = dialog.getOwnerActivity();
            if (activity1 == null || activity1.isFinishing()) {
                return;
            }
            dismissDialog();
            if (onClickListener != null)
                onClickListener.onClick(view1);
        });
    }


    /**
     * 全屏透明背景
     *
     * @param context
     * @param view
     * @param isCancelOutSide true:可以dismiss   false点击其他地方不消失
     * @return
     */
    public Dialog setDialogWhiteBackCommonDialogAttr(Activity context, View view, boolean isCancelOutSide) {
        // Full-screen transparent dialog with no timer, no background resource and no dismiss
        // listener; the caller decides only whether touching outside closes it.
        return setCommonDialogAttr(context, true, true, view, 0, isCancelOutSide, 0, 0, null);
    }

    /**
     * 确定、取消两个按钮的弹框
     *
     * @param activity
     * @param onClickListener
     * @param content
     */
    public void showDialogHyalineWinWithYesNoButton(Activity activity, View.OnClickListener onClickListener, String content) {
        // Two buttons using the shared sure and cancel strings, no line limit, no outside-touch
        // close and no Activity finish on back.
        showDialogHyalineWinWithButton(activity, onClickListener, content, BaseCommonInitor.context.getString(R.string.bc_sure), BaseCommonInitor.context.getString(R.string.bc_cancel), false, 0);
    }

    /**
     * 显示弹窗，有左右两个按钮，可只显示右侧按钮
     *
     * @param activity
     * @param onClickListener
     * @param content
     * @param sureText
     * @param cancelText
     * @param isSingleButton
     * @param maxLine
     */
    public void showDialogHyalineWinWithButton(Activity activity, View.OnClickListener onClickListener, String content, String sureText, String cancelText, boolean isSingleButton, int maxLine) {
        // Defaults canCancelOutSide to false.
        showDialogHyalineWinWithButton(activity, onClickListener, content, sureText, cancelText, isSingleButton, maxLine, false);
    }

    /**
     * @param activity
     * @param onClickListener  确认事件
     * @param content          内容
     * @param sureText         确认描述
     * @param cancelText       取消描述
     * @param isSingleButton   是否显示单按钮
     * @param maxLine          行数
     * @param canCancelOutSide 点击空白区域是否消失
     */
    public void showDialogHyalineWinWithButton(Activity activity, View.OnClickListener onClickListener, String content, String sureText, String cancelText, boolean isSingleButton, int maxLine, boolean canCancelOutSide) {
        // Defaults finishOnBackKey to false.
        showDialogHyalineWinWithButton(activity, onClickListener, content, sureText, cancelText, isSingleButton, maxLine, canCancelOutSide, false);
    }

    /**
     * @param activity
     * @param onClickListener  确认事件
     * @param content          内容
     * @param sureText         确认描述
     * @param cancelText       取消描述
     * @param isSingleButton   是否显示单按钮
     * @param maxLine          行数
     * @param canCancelOutSide 点击空白区域是否消失
     * @param finishOnBackKey  true 点击back关闭当前Activity
     */
    public void showDialogHyalineWinWithButton(Activity activity, View.OnClickListener onClickListener, String content, String sureText, String cancelText, boolean isSingleButton, int maxLine, boolean canCancelOutSide, boolean finishOnBackKey) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_hyaline_button, null);
            // Same fixed phone and tablet sizes as the other button dialogs; only the
            // outside-touch behaviour comes from the caller.
            dialog = setCommonTransparentDialogAttr(context.get(), false, view, canCancelOutSide, XESHDConfig.isXesPhone ? 280 : 420, XESHDConfig.isXesPhone ? 147 : 220);
            //最底部的取消和确定按钮
            TextView dialog_cancle_txv = (TextView) view.findViewById(R.id.dialog_cancle_txv);
            TextView dialog_sure_txv = (TextView) view.findViewById(R.id.dialog_sure_txv);

            TextView title = (TextView) view.findViewById(R.id.title);
            //设置最多显示行数
            if (maxLine > 0) {
                // Zero or less keeps the layout's own line limit on the title.
                title.setMaxLines(maxLine);
            }

            //是否只显示单个确定按钮
            if (isSingleButton) {
                // Only hides the cancel button; its text and click handler are still set below.
                dialog_cancle_txv.setVisibility(View.GONE);

            }
            title.setText(StringUtils.getFiltedNullStr(content));
            //左边按钮是取消
            dialog_cancle_txv.setText(StringUtils.getFiltedNullStr(cancelText));
            // Both buttons run the same listener after dismissing, so the caller tells sure from
            // cancel by the id of the view it receives.
            dialog_sure_txv.setText(StringUtils.getFiltedNullStr(sureText));

            //取消按钮
            dialog_cancle_txv.setOnClickListener(view1 -> {
                // Reads the shared dialog field at click time.
                Activity activity1 = dialog.getOwnerActivity();
                if (activity1 == null || activity1.isFinishing()) {
                    return;
                }
                dismissDialog();
                if (onClickListener != null)
                    onClickListener.onClick(view1);
            });
            //确定按钮的点击事件
            dialog_sure_txv.setOnClickListener(view12 -> {
                Activity activity2 = dialog.getOwnerActivity();
                if (activity2 == null || activity2.isFinishing()) {
                    return;
                }
                dismissDialog();
                if (onClickListener != null)
                    onClickListener.onClick(view12);
            });

            //点返回键关闭当前Activity
            dialogOnKeyDown(finishOnBackKey);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    /**
     * 显示弹窗，按钮固定一个是确定
     *
     * @param activity
     * @param onClickListener
     * @param content
     * @param sureText
     */
    public void showDialogHyalineWinWithSingleButton(Activity activity, View.OnClickListener onClickListener, String content, String sureText) {
        // Single sure button, no line limit, closable by touching outside; the cancel string is
        // passed but its button is hidden.
        showDialogHyalineWinWithButton(activity, onClickListener, content, sureText, BaseCommonInitor.context.getString(R.string.bc_cancel), true, 0, true);
    }

    /**
     * 显示提示信息文字，带打勾图片的
     *
     * @param activity
     * @param content
     */
    public void showDialogOperateSuccess(Activity activity, String content) {
        // Shows the toast with the avatar image visible.
        showDialogToastWithPic(activity, content, true);

    }

    /**
     * 显示头像弹窗，包含文字提示
     *
     * @param activity
     * @param content        文字
     * @param isExitAvatar   是否显示头像
     */

    public void showDialogToastWithPic(Activity activity, String content, boolean isExitAvatar) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_operate_success, null);

            // Wrap-content width and a height of 41 dp on a phone or 61 dp otherwise, closable by
            // outside touch; the delay of 0 makes it close itself after 2000 ms.
            dialog = setCommonTransparentDialogAttrDismiss(context.get(), true, view, true, 0, XESHDConfig.isXesPhone ? 41 : 61);
            // dialogWindow is the window of the dialog just built; the timed builder has already
            // set the same transparent drawable, so this call sets it again.
            if (dialogWindow != null) {
                dialogWindow.setBackgroundDrawable(activity.getDrawable(R.drawable.bcm_transparent));
            }

            // isExitAvatar only toggles visibility; the image shown comes from the layout.
            ImageView imageView = (ImageView) view.findViewById(R.id.avatar);
            if (isExitAvatar) {
                imageView.setVisibility(View.VISIBLE);
            } else {
                imageView.setVisibility(View.GONE);
            }
            TextView toast_tips = (TextView) view.findViewById(R.id.toast_tips);
            toast_tips.setText(StringUtils.getFiltedNullStr(content));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 非全屏弹窗，自动消失
     *
     * @param transparentBackFlag  true:背景透明   false：背景不透明
     * @param view
     * @param cancelOnTouchOutSide 点击其他地方是否Dismiss,true可以dismiss
     * @param dialogHeight
     */
    public Dialog setCommonTransparentDialogAttrDismiss(Activity context, boolean transparentBackFlag, View view, boolean cancelOnTouchOutSide, int dialogWidth, int dialogHeight) {

        // Adds the auto-dismiss to the non-full-screen transparent setup; sizes are in dp, and 0
        // means wrap content.
        return setCommonDialogAttrDismiss(context, false, transparentBackFlag, view, cancelOnTouchOutSide, dialogWidth, dialogHeight);
    }


    public Dialog setCommonDialogAttrDismiss(Activity context, boolean isFullScreen, boolean transparentBackFlag, View view, boolean cancelOnTouchOutSide, int dialogWidth, int dialogHeight) {
        // Passes a delay of 0, which becomes a 2000 ms auto-dismiss.
        return setCommonDialogAttrDismissWithTime(context, isFullScreen, transparentBackFlag, view, cancelOnTouchOutSide, dialogWidth, dialogHeight, 0);
    }


    /**
     * 显示toast
     *
     * @param activity
     * @param content
     */
    public void showDialogToast(Activity activity, String content) {
        // Same popup as the success toast, with the avatar hidden.
        showDialogToastWithPic(activity, content, false);
    }


    public void showDialogUpgradeMedal(Activity activity, EventEveryWhereCanShowBean dbBean) {
        // Before showing the medal, removes stored records for the current student and this event
        // id, so the same event is not shown again from the database.
        BaseDao baseDao = new BaseDao(EventEveryWhereCanShowDbBean.class);
        try {
            // On first use the table is created and there is nothing to delete.
            if (!baseDao.isTableExists()) {
                baseDao.createTable();
            } else {
                // Matches on the student_id and db_info_id columns; the record id comes from
                // dbBean.imId.
                Map<String, Object> map = new HashMap<>();
                map.put("student_id", ClUserInfo.getInstance().getStudentId());
                map.put("db_info_id", dbBean.imId);
                // Query and delete are done in two steps; a SQLException from either is printed
                // and the dialog is still shown.
                List list = baseDao.query(baseDao.queryBuilder(map));
                baseDao.delete(list);
            }

        } catch (SQLException e) {
            e.printStackTrace();
        }
        SoftReference<Activity> context = new SoftReference<>(activity);
        View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_upgrade_medal_new, null);
        /*如果高于勋章等级大于2 点击外侧不消失 也不自动消失*/
        if (dbBean.newHonorLev > 2) {
            // Levels above 2 get a full-screen dialog that neither closes on outside touch nor
            // closes itself, so the user must act on it.
            dialog = setDialogWhiteBackCommonDialogAttr(context.get(), view, false);
        } else {
            // Levels 2 and below close on outside touch and close themselves after 4000 ms, since
            // delays over 3000 ms are used as given.
            dialog = setWhiteBackDialogAttrDismissWithTime(context.get(), view, true, 4000);
        }
        BlurringView blurringView = (BlurringView) view.findViewById(R.id.blurring_view);
        // Blurs the Activity's content view behind the dialog; a null activity here throws,
        // because this method has no try/catch around the display code.
        blurringView.setBlurredView(context.get().getWindow().getDecorView().findViewById(android.R.id.content));
        AchievementUpView view_achievement_up = (AchievementUpView) view.findViewById(R.id.view_achievement_up);
        view_achievement_up.setData(dbBean);
        // The achievement view's click sends the share request for this event.
        view_achievement_up.setOnclick(new AchievementUpView.OnclickListener() {
            @Override
            public void click(View view) {
                Activity ownerActivity = dialog.getOwnerActivity();
                if (ownerActivity == null || ownerActivity.isFinishing()) {
                    return;
                }
                // Shows the shared loading dialog while the share request is in flight; both
                // callbacks hide it before showing the result.
                LoadingDialogUtils.getInstance().showLoadingDialog(activity);

                // The request is sent for the same event id that was removed from the database
                // above.
                ShareBonusScoreRequest shareBonusScoreRequest = new ShareBonusScoreRequest(dbBean.imId);
                shareBonusScoreRequest.enqueue(new NetCallback<Object>() {
                    @Override
                    public void onSuccess(Object response) {
                        // Loading is hidden before the result dialog is built.
                        LoadingDialogUtils.getInstance().dismissDialog();
                        // Building the result dialog dismisses the medal dialog through
                        // setCommonDialogAttr, which fires the medal dialog's dismiss listener set
                        // below.
                        showDialogShareRedGift(activity, BaseCommonInitor.context.getString(R.string.bc_redbag_share_success), view1 -> {
                            // Reports the click to MethodAgent, then closes the result dialog and
                            // posts the first queued event, if any, to EventBus.
                            MethodAgent.onViewClicked(view1);
                            dismissDialog();
                            List<EventEveryWhereCanShowBean> beans = BaseCommonInitor.getEventEveryWhereCanShowBeanList();
                            if (beans.size() > 0) {
                                EventBus.getDefault().post(beans.get(0));
                            }
                        });
                    }

                    @Override
                    public void onError(ClHttpException error, String info) {
                        LoadingDialogUtils.getInstance().dismissDialog();
                        showDialogShareRedGiftFailed(activity, BaseCommonInitor.context.getString(R.string.bc_redbag_share_fail), view1 -> {
                            MethodAgent.onViewClicked(view1);
                            dismissDialog();
                            List<EventEveryWhereCanShowBean> beans = BaseCommonInitor.getEventEveryWhereCanShowBeanList();
                            if (beans.size() > 0) {
                                EventBus.getDefault().post(beans.get(0));
                            }
                        });
                    }
                });

            }
        });
        // The listener is attached to the dialog just built; a later setonDismissListener call on
        // this instance replaces it.
        dialog.setOnDismissListener(dialog -> {
            // Only levels above 1 move on: the first queued event is posted, or a refresh-only
            // event when the queue is empty; levels 0 and 1 post nothing.
            if (dbBean.newHonorLev > 1) {
                List<EventEveryWhereCanShowBean> beans = BaseCommonInitor.getEventEveryWhereCanShowBeanList();
                if (beans.size() > 0) {
                    EventBus.getDefault().post(beans.get(0));
                } else {
                    // The refresh-only flag marks an event that carries no medal data.
                    EventEveryWhereCanShowBean eventEveryWhereCanShowBean = new EventEveryWhereCanShowBean();
                    eventEveryWhereCanShowBean.onlyRefresh = true;
                    EventBus.getDefault().post(eventEveryWhereCanShowBean);
                }
            }

        });
    }


    /**
     * False when no dialog has been built yet or the current one has been dismissed.
     */
    public boolean isShowing() {
        if (dialog != null) {
            return dialog.isShowing();
        }
        return false;
    }

    /**
     * Replaces any dismiss listener already on the current dialog, such as the medal dialog's; a
     * null listener or no current dialog leaves things unchanged.
     */
    public void setonDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (onDismissListener != null) {
            if (dialog != null) {
                // Reads the owner through the shared field and skips the callback when the
                // Activity is gone or finishing.
                dialog.setOnDismissListener(dialog1 -> {
                    Activity activity = dialog.getOwnerActivity();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    onDismissListener.onDismiss(dialog1);
                });
            }
        }
    }

    /**
     * 显示一个关闭icon的提示弹框  可自定义右上角是否显示关闭的icon
     *
     * @param activity
     * @param contentStr
     * @param buttonStr
     * @param showCloseIcon
     * @param onClickListener
     */
    public void showDialogContentsClosed(Activity activity, String contentStr, String buttonStr, boolean showCloseIcon, View.OnClickListener onClickListener) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_dialog_contents_closed, null);
            // Width 280 dp on a phone or 420 dp otherwise, with height 0 so the dialog wraps its
            // content; touching outside does not close it.
            dialog = setCommonTransparentDialogAttr(context.get(), false, view, false, XESHDConfig.isXesPhone ? 280 : 420, 0);
            TextView dialog_conetnt = (TextView) view.findViewById(R.id.txv_dialog_conetnt);
            ImageView iv_dialog_icon_close = (ImageView) view.findViewById(R.id.iv_dialog_icon_close);
            TextView ll_btn_ = (TextView) view.findViewById(R.id.dialog_sure_txv);

            if (showCloseIcon) {
                iv_dialog_icon_close.setVisibility(View.VISIBLE);
                // When the icon is shown it is wired here and again below; the second call
                // replaces this listener with an identical one.
                setClick(iv_dialog_icon_close, dialog, onClickListener);
            } else {
                iv_dialog_icon_close.setVisibility(View.GONE);
            }
            dialog_conetnt.setText(StringUtils.getFiltedNullStr(contentStr));
            ll_btn_.setText(StringUtils.getFiltedNullStr(buttonStr));

            // The button and the close icon share the caller's listener; the icon is wired even
            // when hidden.
            setClick(ll_btn_, dialog, onClickListener);
            setClick(iv_dialog_icon_close, dialog, onClickListener);
        } catch (Exception e) {
            // On any failure while building, resets the shared canShowDialog flag to true.
            BaseCommonInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }


    /**
     * Does nothing unless asked; otherwise installs a key listener on the current dialog.
     */
    private void dialogOnKeyDown(boolean needActivityFinish) {
        if (!needActivityFinish) {
            return;
        }
        // Replaces any key listener on the current dialog.
        dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
            Activity activity = dialog.getOwnerActivity();
            // The key action is not checked, so every back-key event delivered, down and up alike,
            // calls finish on the owner Activity.
            if (keyCode == KeyEvent.KEYCODE_BACK && (activity != null)) {
                activity.finish();
            }
            // Returning false leaves the event unconsumed, so the dialog still handles back as
            // usual.
            return false;
        });
    }



    /********************* E点区域 start *************************/

    /**
     * 显示加分弹框
     * @param activity
     * @param score
     * @param onDismissListener
     */
    public void showEPointDialog(Activity activity, String score, DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_dialog_epoint_layout, null);
            // Uses the opaque style, wrap-content width and a height of 48 dp on a phone or 61 dp
            // otherwise, and closes itself after 2000 ms.
            dialog = setCommonTransparentDialogAttrDismiss(context.get(), false, view, false, 0, XESHDConfig.isXesPhone ? 48 : 61);
            TextView tv_center_tips = view.findViewById(R.id.tv_center_tips);
            ImageView imageView = view.findViewById(R.id.avatar);
            imageView.setImageResource(R.drawable.bc_epoint_icon);
            // No number check is made on score; for example, "5" shows "+5" followed by the points
            // string.
            tv_center_tips.setText("+" + score + BaseCommonInitor.context.getString(R.string.bc_points));
            if (onDismissListener != null) {
                // The caller's listener runs only while the owner Activity is alive; it also fires
                // when a later dialog replaces this one.
                dialog.setOnDismissListener(dialogInterface -> {
                    Activity activity1 = dialog.getOwnerActivity();
                    if (activity1 == null || activity1.isFinishing()) {
                        return;
                    }
                    onDismissListener.onDismiss(dialogInterface);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /********************* E点区域 end *************************/



    @Deprecated
    public void showSimpleOneLineTextToast(Activity activity, String content, DialogInterface.OnDismissListener onDismissListener) {
        // Wrap-content in both directions, opaque style, no outside-touch close and a 2000 ms
        // auto-dismiss.
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_vts_toast_simple_text_layout, null);
            // The three text popups share one layout and differ only in which text views they make
            // visible.
            dialog = setCommonTransparentDialogAttrDismiss(context.get(), false, view, false, 0, 0);
            TextView messageTv = view.findViewById(R.id.toast_one_line_tips);
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(StringUtils.getFiltedNullStr(content));
            if (onDismissListener != null) {
                dialog.setOnDismissListener(dialogInterface -> {
                    Activity activity1 = dialog.getOwnerActivity();
                    if (activity1 == null || activity1.isFinishing()) {
                        return;
                    }
                    onDismissListener.onDismiss(dialogInterface);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showSimpleMutipleLineTextToast(Activity activity, String content, DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_vts_toast_simple_text_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(context.get(), false, view, false, 0, 0);
            // Same setup as the one-line popup, but uses the multi-line text view.
            TextView messageTv = view.findViewById(R.id.toast_mutiple_line_tips);
            messageTv.setVisibility(View.VISIBLE);
            messageTv.setText(StringUtils.getFiltedNullStr(content));
            if (onDismissListener != null) {
                dialog.setOnDismissListener(dialogInterface -> {
                    Activity activity1 = dialog.getOwnerActivity();
                    if (activity1 == null || activity1.isFinishing()) {
                        return;
                    }
                    onDismissListener.onDismiss(dialogInterface);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showTitleSimpleTextToast(Activity activity, String title, String content, DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_vts_toast_simple_text_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(context.get(), false, view, false, 0, 0);
            TextView titleTv = view.findViewById(R.id.toast_title);
            TextView contentTv = view.findViewById(R.id.toast_content);
            // Content scrolls inside its own bounds when it is taller than the view.
            contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());
            titleTv.setVisibility(View.VISIBLE);
            contentTv.setVisibility(View.VISIBLE);
            titleTv.setText(StringUtils.getFiltedNullStr(title));
            contentTv.setText(StringUtils.getFiltedNullStr(content));
            if (onDismissListener != null) {
                dialog.setOnDismissListener(dialogInterface -> {
                    Activity activity1 = dialog.getOwnerActivity();
                    if (activity1 == null || activity1.isFinishing()) {
                        return;
                    }
                    onDismissListener.onDismiss(dialogInterface);
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 显示 或者关闭 按钮
     * @param activity
     * @param title 弹窗标题
     * @param content 弹窗内容，为空时不显示
     * @param showCancel 是否显示取消按钮
     * @param showClose 是否显示右上角关闭按钮
     * @param onClickListener
     */
    public void showDialogCanChangeHeight(Activity activity, String title, String content, boolean showCancel, boolean showClose, View.OnClickListener onClickListener) {
        // Empty button texts leave the layout's default sure and cancel labels in place.
        showDialogCanChangeHeight(activity, title, content, showCancel, showClose, "", "", onClickListener);
    }
    public void showDialogCanChangeHeight(Activity activity, String title, CharSequence sequenceContent, boolean showCancel, boolean showClose, String cancelstr, String sureStr, View.OnClickListener onClickListener) {
        try {
            SoftReference<Activity> context = new SoftReference<>(activity);
            View view = LayoutInflater.from(context.get()).inflate(R.layout.bc_can_change_height_dialog, null);
            // Height 0 lets the dialog wrap its content, so the height follows the text.
            dialog = setCommonTransparentDialogAttr(context.get(), false, view, false, XESHDConfig.isXesPhone ? 280 : 420, 0);

            TextView titleTv = view.findViewById(R.id.title);
            TextView contentTv = view.findViewById(R.id.content);
            contentTv.setMovementMethod(ScrollingMovementMethod.getInstance());

            // Replaces the scrolling movement method set just above; LinkMovementMethod extends
            // ScrollingMovementMethod, so the content still scrolls and links in it become
            // clickable.
            contentTv.setMovementMethod(LinkMovementMethod.getInstance());

            TextView cancelTv = view.findViewById(R.id.dialog_cancle_txv);
            TextView sureTv = view.findViewById(R.id.dialog_sure_txv);
            ImageView closeTv = view.findViewById(R.id.btn_close);

            titleTv.setText(StringUtils.getFiltedNullStr(title));
            // TextUtils.isEmpty treats null and empty alike, so in both cases the content view is
            // hidden.
            if (!TextUtils.isEmpty(sequenceContent)) {
                contentTv.setVisibility(View.VISIBLE);
                contentTv.setText(sequenceContent);
            } else {
                contentTv.setVisibility(View.GONE);
            }
            // Empty or null texts keep the layout's default labels.
            if (!TextUtils.isEmpty(cancelstr)) {
                cancelTv.setText(cancelstr);
            }
            if (!TextUtils.isEmpty(sureStr)) {
                sureTv.setText(sureStr);
            }
            // Only visibility depends on the flags; each button gets a click handler below.
            cancelTv.setVisibility(showCancel ? View.VISIBLE : View.GONE);
            closeTv.setVisibility(showClose ? View.VISIBLE : View.GONE);

            // All three buttons dismiss the current dialog and then call the same listener with
            // the clicked view.
            cancelTv.setOnClickListener(view1 -> {
                Activity activity1 = dialog.getOwnerActivity();
                if (activity1 == null || activity1.isFinishing()) {
                    return;
                }
                dismissDialog();
                if (onClickListener != null)
                    onClickListener.onClick(view1);
            });
            //确定按钮的点击事件
            sureTv.setOnClickListener(view12 -> {
                Activity activity2 = dialog.getOwnerActivity();
                if (activity2 == null || activity2.isFinishing()) {
                    return;
                }
                dismissDialog();
                if (onClickListener != null)
                    onClickListener.onClick(view12);
            });
            //关闭按钮的点击事件
            closeTv.setOnClickListener(view13 -> {
                Activity activity3 = dialog.getOwnerActivity();
                if (activity3 == null || activity3.isFinishing()) {
                    return;
                }
                dismissDialog();
                if (onClickListener != null)
                    onClickListener.onClick(view13);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
