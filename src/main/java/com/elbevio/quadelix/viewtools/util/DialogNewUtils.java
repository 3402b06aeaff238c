/*
 * Builds and shows the app's modal dialogs from inflated layouts, keeping one tracked Dialog in
 * the singleton's dialog field. Most show methods inflate a layout and pass it to
 * setCommonDialogAttr, which closes the previously tracked dialog, cancels any pending auto-close
 * and the ToastDialog toast, creates the new dialog, shows it while the owner activity is alive,
 * and only then sets its content view and window size. The Dismiss and DismissWithTime builders
 * also post the shared runnable on the static handler, so the dialog closes itself after a delay.
 * Click handlers usually check that the owner activity is still running, call dismissDialog on the
 * tracked field, then forward the tapped view to the caller's listener. Because the field is
 * shared, each show call replaces and closes the dialog shown before it.
 */
package com.elbevio.quadelix.viewtools.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Build;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.LinkMovementMethod;
import android.text.method.ScrollingMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.PreferenceUtil;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.app.resource.widget.webview.SecureWebViewClient;
import com.garrora.xes.app.web.utils.SettingsUtil;
import com.garrora.xes.log.L;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AddScoreBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.CourseAnswerResultModule;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowBean;
import com.elbevio.quadelix.bcmpt.bean.EventEveryWhereCanShowDbBean;
import com.elbevio.quadelix.bcmpt.bean.RuleConditionBean;
import com.elbevio.quadelix.bcmpt.bean.ScorePointBean;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.database.BaseDao;
import com.elbevio.quadelix.bcmpt.image.ImageManager;
import com.elbevio.quadelix.bcmpt.net.ClHttpException;
import com.elbevio.quadelix.bcmpt.net.NetCallback;
import com.elbevio.quadelix.bcmpt.net.NetDialogCallback;
import com.elbevio.quadelix.bcmpt.net.request.QueryScorePointRequest;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.AnimationUtils;
import com.elbevio.quadelix.bcmpt.utils.CommonUtils;
import com.elbevio.quadelix.bcmpt.utils.DestroyDialogNewUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.LoadingDialogUtils;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.adapter.AnswerResultAdapter;
import com.elbevio.quadelix.viewtools.adapter.BreakThroughNewAdapter;
import com.elbevio.quadelix.viewtools.adapter.CourseNewAnswerAdapter;
import com.elbevio.quadelix.viewtools.adapter.GradesAdapter;
import com.elbevio.quadelix.viewtools.bean.AnswerResultModule;
import com.elbevio.quadelix.viewtools.bean.BuriedPointAchievementDialog;
import com.elbevio.quadelix.viewtools.bean.GradeBean;
import com.elbevio.quadelix.viewtools.bean.PaperPointData;
import com.elbevio.quadelix.viewtools.bean.PassThroughFlightResultModule;
import com.elbevio.quadelix.viewtools.bean.UpgradeDialogBean;
import com.elbevio.quadelix.viewtools.listerner.AnswerItemClickListener;
import com.elbevio.quadelix.viewtools.listerner.PassThroughFlightItemClickListener;
import com.elbevio.quadelix.viewtools.request.ShareBonusScoreRequest;
import com.elbevio.quadelix.viewtools.view.AchievementUpView;
import com.elbevio.quadelix.viewtools.view.DrawGameView;
import com.elbevio.quadelix.viewtools.view.IntegralDrawView;
import com.elbevio.quadelix.viewtools.view.IntegralRiseTextView;
import com.elbevio.quadelix.viewtools.view.scratchpaper.MathDimenUtils;

import java.lang.ref.SoftReference;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

/**
 * 目的: 自定义各种窗口的样式
 **/

public class DialogNewUtils {
    /**
     * Created lazily by getInstance and set back to null by destroyInstance, so the next
     * getInstance call builds a fresh instance whose dialog field starts empty.
     */
    private static DialogNewUtils dialogUtils;
    /**
     * The single dialog this instance tracks. Each show method overwrites it, and dismissDialog,
     * isShowing, the auto-close runnable, dialogOnKeyDown and the owner checks inside most click
     * lambdas read this field when they run, not the dialog that existed when the listener was
     * attached.
     */
    private Dialog dialog = null;
    /**
     * Shortest auto-close delay, 2000 ms. setCommonDialogAttrDismissWithTime uses it for any
     * requested delay up to DELAY_MILLIS + 1000, which is 3000 ms, and uses the requested value
     * only above that.
     */
    private static final long DELAY_MILLIS = 2 * 1000;
    /**
     * Width in dp given to several dialogs, mainly on phones; setCommonDialogAttr converts it to
     * pixels like any other width.
     */
    private static final int DIALOG_WIDTH = 335;
    /**
     * Highest level recorded by judgeDialogLevel. It is static, so all instances share it and it
     * keeps its value after destroyInstance drops the singleton.
     */
    private static int nowShowDialogLevel;

    /**
     * Private so that instances come only from getInstance.
     */
    private DialogNewUtils() {
    }

    /**
     * Synchronized so two threads cannot both see null and create separate instances. The destroy
     * callback is registered only when a new instance is created, so each instance made after
     * destroyInstance registers it again.
     */
    public static synchronized DialogNewUtils getInstance() {
        if (null == dialogUtils) {
            dialogUtils = new DialogNewUtils();
            // DestroyDialogNewUtils keeps this lambda and can later clear the singleton through
            // it.
            DestroyDialogNewUtils.setCallBack(() -> {
                destroyInstance();
            });
        }
        return dialogUtils;
    }

    /**
     * Only drops the reference. A dialog that is still showing is not dismissed, and the static
     * handler and nowShowDialogLevel keep their values.
     */
    public static void destroyInstance() {
        if (dialogUtils != null) {
            dialogUtils = null;
        }
    }

    /**
     * Raises nowShowDialogLevel to dialogLevel and never lowers it: with the stored level at 3, a
     * call with 2 returns early and leaves 3, while a call with 5 stores 5. An equal level is
     * stored again with no change.
     */
    private void judgeDialogLevel(int dialogLevel) {
        if (nowShowDialogLevel > dialogLevel) {
            return;
        }
        nowShowDialogLevel = dialogLevel;
    }

    /**
     * Window of the dialog most recently built by setCommonDialogAttr. showDialogToastWithPic
     * reads it right after building to reset the background, so it must be read before any other
     * dialog is built.
     */
    Window dialogWindow;

    //红包样式
    public void showDialogShareRedGift(Activity mActivity, final String tip, final View.OnClickListener clickListener) {
        // The display event is sent before the dialog is built, so it is sent even when building
        // fails inside the catch of showDialogWithButton.
        BuriedPointAchievementDialog.getInstance().sensorsAchievementDialog("弹窗", "红包分享成功弹窗", "展示");
        // hideClose is passed as true, which in showDialogWithButton makes the close icon visible;
        // the trailing false hides the cancel text, leaving the close icon and the sure text. Both
        // still dismiss and call clickListener.
        showDialogWithButton(mActivity, tip, true, clickListener, false);
    }

    /**
     * Static and made with the no-argument constructor, so it posts to the Looper of the thread
     * that first initializes this class. Every instance shares it, while removeCallbacks(runnable)
     * removes only the runnable object of the instance that calls it.
     */
    public static Handler handler = new Handler();
    /**
     * Auto-close task. It reads the tracked dialog field when it runs; building a later dialog
     * cancels it, so a newer dialog is not closed by an earlier countdown. Exceptions are
     * swallowed because the window may already be gone.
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

    /**
     * Fixed-size text box, 280x147 dp when ClConfig.isXesPhone is true and 420x220 dp otherwise,
     * closed only by its centre close icon; it does not close on an outside touch and has no
     * auto-close timer.
     */
    public void showCourseSimpleTextToast(Activity mActivity, String msg) {
        try {
            // get() is read right away while the ctx parameter still refers to the activity, so it
            // returns that activity here; the same pattern is used by most methods below.
            SoftReference<Activity> activity = new SoftReference<Activity>(mActivity);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_new_course_toast_simple_text_layout, null);
            // Building through setCommonTransparentDialogAttr closes whatever dialog was tracked
            // before and cancels its auto-close, so this box replaces any dialog already on
            // screen.
            dialog = setCommonTransparentDialogAttr(activity.get(), false, v,
                    false, ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 147 : 220);
            TextView tipTxv = (TextView) v.findViewById(R.id.txv_dialog_content);
            tipTxv.setText(StringUtils.getFiltedNullStr(msg));
            ImageView btn_cancle = (ImageView) v.findViewById(R.id.iv_dialog_icon_center_close);
            btn_cancle.setOnClickListener(v1 -> {
                // MethodAgent.onViewClicked gets the click before the owner check, so it sees the
                // click even when the dialog stays open.
                MethodAgent.onViewClicked(v1);
                //确定关闭
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                }
            });

        } catch (Exception e) {
            // Inflation or build failures are only printed; the caller gets no result or signal,
            // and a dialog already shown by the builder may stay on screen half filled.
            e.printStackTrace();
        }
    }

    /**
     * 通用灰色背景Dialog外框样式
     *
     * @param ownerActivity      {@link Dialog#setOwnerActivity(Activity)} 必须是当前界面,否则会导致context更换
     * @param isTransparentStyle
     * @param view
     * @param isCanCelOnTouchOut
     * @param WdialogP
     * @param HdialogP
     * @return
     */
    public Dialog setCommonTransparentDialogAttr(final Activity ownerActivity,
                                                 boolean isTransparentStyle, View view,
                                                 boolean isCanCelOnTouchOut,
                                                 int WdialogP, int HdialogP) {
        // Delegates with isFullScreen false, no background resource and no dismiss listener, so
        // the size always comes from WdialogP and HdialogP in dp, with 0 meaning wrap content.
        return setCommonDialogAttr(ownerActivity, false, isTransparentStyle, view, 0, isCanCelOnTouchOut, WdialogP, HdialogP, null);
    }

    /**
     * Returns the new dialog and also stores it in the tracked field. The order matters: the old
     * dialog is closed and its pending auto-close is removed before the field is overwritten,
     * otherwise the shared runnable could later close the new dialog instead of the old one.
     */
    public Dialog setCommonDialogAttr(final Activity ownerActivity,
                                      boolean isFullScreen,
                                      boolean isTransparentStyle,
                                      View view, int background,
                                      boolean isCanCelOnTouchOut,
                                      int WdialogP, int HdialogP,
                                      final DialogInterface.OnDismissListener onDismissListener) {


        // Closing the previous dialog fires that dialog's own dismiss listener before the new
        // dialog exists, so a listener that reads the tracked field still sees the old dialog.
        dismissDialog();
        // Cancels the countdown started for the previous dialog. Timed builders post a fresh one
        // after this method returns, so their delay starts from the new dialog.
        handler.removeCallbacks(runnable);
        // The ToastDialog toast is cancelled as well, before the new dialog is created.
        ToastDialog.getInstance().cancelToast();

        // isTransparentStyle only picks between the two bcmpt dialog styles; nothing else in this
        // method depends on it.
        dialog = new DialogIntercept(ownerActivity, isTransparentStyle
                ? com.elbevio.quadelix.bcmpt.R.style.bcm_new_transparent_customDialogStyle
                : com.elbevio.quadelix.bcmpt.R.style.bcm_New_CustomDialogStyle);
        // The owner set here is what the click, key and dismiss handlers later read with
        // getOwnerActivity; passing a different activity changes which activity those checks and
        // finish() calls act on.
        dialog.setOwnerActivity(ownerActivity);
        // The dialog is shown only while the owner is non-null and not finishing. Otherwise it is
        // still built, configured, stored in the field and returned, but never shown, so isShowing
        // reports false for it.
        if (ownerActivity != null && !ownerActivity.isFinishing()) {
            if (!dialog.isShowing()) {
                showDialog(dialog);
            }

        }
        // The window is fetched after show, so the content view and layout parameters below are
        // applied to a window that is already on screen.
        dialogWindow = dialog.getWindow();

        dialogWindow.setContentView(view);
        // 0 means no background resource; any other value is a drawable id set on the window
        // before the size is applied.
        if (0 != background) dialogWindow.setBackgroundDrawableResource(background);

        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        if (isFullScreen) { //适应大平板的嵌套webview强制全屏的模式
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            // The full-screen height is the screen height from AndroidScreenUtil minus 10 pixels;
            // for example a screen height of 1920 px gives 1910 px. The WdialogP and HdialogP
            // arguments are ignored in this branch.
            lp.height = AndroidScreenUtil.getScreenMetrics(ownerActivity).y - 10;
        } else {
            // Sizes are in dp and converted to pixels with DisplayUtil.dipToPx; 0 or any negative
            // value falls back to WRAP_CONTENT, so (280, 0) gives a fixed width and a height that
            // follows the content, and (-1, -1) wraps both.
            if (WdialogP > 0) {
                lp.width = DisplayUtil.dipToPx(ownerActivity, WdialogP);
            } else {
                lp.width = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            if (HdialogP > 0) {
                lp.height = DisplayUtil.dipToPx(ownerActivity, HdialogP);
            } else {
                lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            }
            // Only the non-full-screen branch sets the transparent bcmpt drawable as the window
            // background; full-screen dialogs keep the style's background unless a background id
            // was passed.
            dialogWindow.setBackgroundDrawable(ownerActivity.getDrawable(com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent));
        }
        // Centered gravity is applied in both branches.
        lp.gravity = Gravity.CENTER;

        // setAttributes pushes the edited parameters to the window; changing the object from
        // getAttributes alone does not make the window apply the new size.
        dialog.getWindow().setAttributes(lp);
        // Outside-touch cancelling only takes effect while the dialog is cancelable; methods that
        // later call setCancelable(false) turn it off.
        dialog.setCanceledOnTouchOutside(isCanCelOnTouchOut);
        if (onDismissListener != null) {
            // A Dialog keeps a single dismiss listener, so several show methods that call
            // setOnDismissListener afterwards replace this wrapper.
            dialog.setOnDismissListener((dia) -> onDismissListener.onDismiss(dia));
        }
        return dialog;
    }


    /**
     * Null dialogs are skipped, and any exception thrown by show(), such as a bad window token, is
     * caught and handed to L.d with its message instead of reaching the caller.
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null)
            return;
        try {
            dialog.show();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }

    /**
     * Dismisses whatever dialog the tracked field holds at call time. The field is not cleared, so
     * isShowing then reports false and calling this again does nothing harmful; exceptions are
     * caught and handed to L.d.
     */
    public void dismissDialog() {
        if (dialog == null)
            return;
        try {
            dialog.dismiss();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }

    /**
     * Uses the same text layout as showCourseSimpleTextToast but in the full-screen white-back
     * frame, which closes on an outside touch and has no auto-close.
     */
    public void showDialogShareRedGiftFailed(Activity ctx, final String tip, final View.OnClickListener clickListener) {
        try {
            BuriedPointAchievementDialog.getInstance().sensorsAchievementDialog("弹窗", "红包分享失败弹窗", "展示");
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View view = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_new_course_toast_simple_text_layout, null);
            // setDialogWhiteBackCommonDialogAttr builds a full-screen, transparent-style dialog,
            // so no dp size applies here.
            dialog = setDialogWhiteBackCommonDialogAttr(activity.get(), view, true);
            TextView tvContent = (TextView) view.findViewById(R.id.txv_dialog_content);
            tvContent.setText(StringUtils.getFiltedNullStr(tip));
            ImageView iv_btn_cancel = (ImageView) view.findViewById(R.id.iv_dialog_icon_center_close); //确定关闭
            iv_btn_cancel.setOnClickListener(v -> {
                // Owner check on the tracked field; once the owner is gone the tap does nothing.
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        // The listener gets the inflated root view, not the tapped icon, and runs
                        // only after the dialog has been dismissed.
                        clickListener.onClick(view);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Auto-closing text box: setCommonTransparentDialogAttrDismiss passes a delay of 0, which
     * setCommonDialogAttrDismissWithTime raises to the 2000 ms minimum. It has no close button, so
     * the timer or another dialog closes it.
     */
    public void showCourseSimpleTextToastErr(Activity ctx, final String tip) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_toast_text_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, v, false, ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 147 : 220);
            TextView tipTxv = (TextView) v.findViewById(R.id.txv_dialog_content);
            tipTxv.setText(StringUtils.getFiltedNullStr(tip));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-screen, transparent-style dialog that closes itself after the 2000 ms default delay.
     */
    public Dialog setWhiteBackDialogAttrDismiss(final Activity ownerActivity,
                                                View view,
                                                boolean isCanCelOnTouchOut) {
        // A delay of 0 selects the 2000 ms default.
        return setWhiteBackDialogAttrDismissWithTime(ownerActivity, view, isCanCelOnTouchOut, 0);
    }

    /**
     * Full-screen form of the timed builder; the size arguments are 0 because the full-screen
     * branch ignores them. Any millis up to 3000 gives 2000 ms, larger values are used as given.
     */
    public Dialog setWhiteBackDialogAttrDismissWithTime(final Activity ownerActivity,
                                                        View view,
                                                        boolean isCanCelOnTouchOut, long millis) {
        return setCommonDialogAttrDismissWithTime(ownerActivity, true, true, view, isCanCelOnTouchOut, 0, 0, millis);
    }

    public Dialog setCommonDialogAttrDismissWithTime(final Activity ownerActivity,
                                                     boolean isFullScreen, boolean isTransparentStyle,
                                                     View view, boolean isCanCelOnTouchOut,
                                                     int WdialogP, int HdialogP, final long millis) {
        // The reference is read at once while ownerActivity still refers to the activity.
        SoftReference<Activity> activity = new SoftReference<Activity>(ownerActivity);
        handler.removeCallbacks(runnable);
        // The timer is posted after the dialog is built, since building a dialog through
        // setCommonDialogAttr cancels any pending countdown.
        Dialog timedDialog = setCommonDialogAttr(activity.get(), isFullScreen, isTransparentStyle, view, 0,
                isCanCelOnTouchOut, WdialogP, HdialogP, null);
        // Delays up to 3000 ms are replaced by 2000 ms; longer ones are used as given. So 0 and
        // 3000 both give 2000, 3001 gives 3001, and 4000 gives 4000.
        if (millis <= DELAY_MILLIS + 1000) {
            handler.postDelayed(runnable, DELAY_MILLIS);
        } else {
            handler.postDelayed(runnable, millis);
        }
        return timedDialog;
    }

    /**
     * 带按钮的样式
     *
     * @param tip
     * @param clickListener
     */
    public void showDialogWithButton(Activity activity, final String tip, final boolean hideClose,
                                     final View.OnClickListener clickListener) {

        // Keeps the cancel text button visible.
        showDialogWithButton(activity, tip, hideClose, clickListener, true);
    }

    //带按钮的样式
    public void showDialogWithButton(Activity ctx, final String tip, final boolean hideClose,
                                     final View.OnClickListener clickListener, boolean showBtnCancel) {
        // Fixed 280x147 or 420x220 dp box whose close icon, cancel text and sure text all close
        // the dialog and then pass the tapped view to clickListener through setClick, so the
        // listener tells them apart by the view.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View view = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_new_dialog_button, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, view,
                    false, ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 147 : 220);
            ImageView iv_btn_cancel = (ImageView) view.findViewById(R.id.iv_dialog_icon_center_close); //确定关闭
            TextView mCancel = (TextView) view.findViewById(R.id.dialog_cancle_txv);
            TextView mSure = (TextView) view.findViewById(R.id.dialog_sure_txv);

            // hideClose true shows the close icon and false hides it with GONE.
            if (hideClose) {
                iv_btn_cancel.setVisibility(View.VISIBLE);
            } else {
                iv_btn_cancel.setVisibility(View.GONE);
            }

            // showBtnCancel only toggles the cancel text's visibility; its click handler is
            // attached either way.
            if (showBtnCancel) {
                mCancel.setVisibility(View.VISIBLE);
            } else {
                mCancel.setVisibility(View.GONE);
            }
            TextView tvContent = (TextView) view.findViewById(R.id.txv_dialog_content);
            tvContent.setText(StringUtils.getFiltedNullStr(tip));
            setClick(iv_btn_cancel, dialog, clickListener);
            setClick(mCancel, dialog, clickListener);
            setClick(mSure, dialog, clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Shared click handler for most buttons. The owner check uses the dialog passed in, the one
     * the button belongs to, while dismissDialog closes the tracked field; these are the same
     * dialog unless another show call has run since.
     */
    private void setClick(View v, Dialog dialog, View.OnClickListener clickListener) {
        v.setOnClickListener((v1) -> {
            Activity owner = dialog.getOwnerActivity();
            // Taps are ignored once the owner is null or finishing, so the listener never runs
            // against a closing activity.
            if (owner != null && !owner.isFinishing()) {
                // Dismiss comes before the callback, so a listener that opens another dialog does
                // not have it closed by this dismiss.
                dismissDialog();
                if (clickListener != null) {
                    clickListener.onClick(v1);
                }
            }
        });
    }

    /***
     * 弹出白色背景的Dialog默认点返回可以退出
     *
     * @param ownerActivity
     * @param view
     * @param isCanCelOnTouchOut 是否能点空白处消失
     * @return
     */
    public Dialog setDialogWhiteBackCommonDialogAttr(final Activity ownerActivity,
                                                     View view, boolean isCanCelOnTouchOut) {
        // Full screen and transparent style; the dp size arguments are 0 because the full-screen
        // branch ignores them. No auto-close timer is posted.
        return setCommonDialogAttr(ownerActivity, true, true, view, 0, isCanCelOnTouchOut, 0, 0, null);
    }

    /***
     * 弹出对话框
     * @param mActivity
     * @param clickListener
     * @param tip
     */
    public void showDialogHyalineWinWithYesNoButton(Activity mActivity, final View.OnClickListener clickListener, final String tip) {
        // Uses the sure and cancel labels from resources, keeps the cancel button, and passes
        // maxLine 0 so no line limit is applied.
        showDialogHyalineWinWithButton(mActivity, clickListener, tip, BcmptInitor.context.getString(R.string.viewtools_sure), BcmptInitor.context.getString(R.string.viewtools_cancel), false, 0);
    }

    public void showDialogHyalineWinWithButton(Activity ctx, final View.OnClickListener clickListener,
                                               final String tip, final String mSureStr, final String mCancelStr,
                                               final boolean hideCancle, final int maxLine) {
        // isTrans false: the dialog does not close on an outside touch.
        showDialogHyalineWinWithButton(ctx, clickListener, tip, mSureStr, mCancelStr, hideCancle, maxLine, false);
    }

    public void showDialogHyalineWinWithButton(Activity ctx, final View.OnClickListener clickListener,
                                               final String tip, final String mSureStr, final String mCancelStr,
                                               final boolean hideCancle, final int maxLine, boolean isTrans) {
        // isOnKeyBackFinish false: the back key keeps the dialog's default handling.
        showDialogHyalineWinWithButton(ctx, clickListener, tip, mSureStr, mCancelStr, hideCancle, maxLine, isTrans, false);
    }

    public void showDialogHyalineWinWithButton(Activity ctx, final View.OnClickListener clickListener,
                                               final String tip, final String mSureStr, final String mCancelStr,
                                               final boolean hideCancle, final int maxLine, boolean isTrans, boolean isOnKeyBackFinish) {
        // Fixed-size box whose sure and cancel buttons both close and then pass the tapped view to
        // clickListener. isTrans is used as the close-on-outside-touch flag, not as a style
        // choice.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View view = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_hyaline_button, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, view,
                    isTrans, ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 147 : 220);

            TextView mCancel = (TextView) view.findViewById(R.id.dialog_cancle_txv);
            TextView mSure = (TextView) view.findViewById(R.id.dialog_sure_txv);
            TextView mTips = (TextView) view.findViewById(R.id.title);
            // maxLine 0 or below leaves the layout's own line limit; 4 caps the message at four
            // lines.
            if (maxLine > 0)
                mTips.setMaxLines(maxLine);
            // hideCancle can only hide the button; false leaves whatever visibility the layout
            // gives it.
            if (hideCancle) {
                mCancel.setVisibility(View.GONE);
            }
            mTips.setText(StringUtils.getFiltedNullStr(tip));
            mCancel.setText(StringUtils.getFiltedNullStr(mCancelStr));
            mSure.setText(StringUtils.getFiltedNullStr(mSureStr));
            mCancel.setOnClickListener((v) -> {
                        Activity owner = dialog.getOwnerActivity();
                        if (owner != null && !owner.isFinishing()) {
                            dismissDialog();
                            if (clickListener != null) {
                                clickListener.onClick(v);
                            }
                        }
                    }
            );
            mSure.setOnClickListener((v) -> {
                        Activity owner = dialog.getOwnerActivity();
                        if (owner != null && !owner.isFinishing()) {
                            dismissDialog();
                            if (clickListener != null) {
                                clickListener.onClick(v);
                            }
                        }
                    }
            );

            // Runs after the dialog field is assigned, since dialogOnKeyDown attaches its key
            // listener to the tracked field; calling it earlier would attach it to the previous
            // dialog.
            dialogOnKeyDown(isOnKeyBackFinish);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 升级提示
     * @param mActivity
     * @param clickListener
     * @param tip
     */
    public void showDialogUpdata(Activity mActivity, final View.OnClickListener clickListener, final String tip) {
        // The first literal goes to the sure button and the second to the cancel button; both
        // forward to the same listener, which tells them apart by the view it receives. The
        // message is limited to 4 lines.
        showDialogHyalineWinWithButton(mActivity, clickListener, tip, "暂不升级", "前去升级", false, 4);
    }

    public void showDialogHyalineWinWithSingleButton(Activity ownerActivity, final View.OnClickListener view,
                                                     final String tip, final String mSureStr) {
        // Hides cancel and passes isTrans true, so this single-button dialog also closes on an
        // outside touch.
        showDialogHyalineWinWithButton(ownerActivity, view, tip, mSureStr, BcmptInitor.context.getString(R.string.viewtools_cancel), true, 0, true);
    }


    private boolean canshow;
    /**
     * Reset to false by showMapClearanceNewDialog.
     */
    private boolean isShowAnim = false;

    public void showDialogPickBadgeShare(Activity mActivity, UpgradeDialogBean bean) {
        // Badge dialog: fills the student name, avatar, level, badge and points from bean, fetches
        // the score in the background, and on close posts the first queued
        // EventEveryWhereCanShowBean on EventBus. Its width is fixed and its height follows the
        // content.
        try {
            SoftReference<Activity> activity = new SoftReference<>(mActivity);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_pick_badge_share, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);

            TextView titileName = (TextView) layout.findViewById(R.id.pick_bandge_name_txv);
            // The filtered name comes first, followed by the viewtools_get_badge resource string.
            titileName.setText(StringUtils.getFiltedNullStr(bean.stuName) + BcmptInitor.context.getString(R.string.viewtools_get_badge));

            ImageView icon = (ImageView) layout.findViewById(R.id.iv_mine_nicelogo);
            String avatarUrl = bean.avatarUrl;
            // A null or empty avatar URL falls back to the default header image, with no network
            // load.
            if (!TextUtils.isEmpty(avatarUrl)) {
                ImageManager.showCircleImage(icon, avatarUrl, R.drawable.viewtools_header_icon);
            } else {
                ImageManager.showCircleImage(icon, R.drawable.viewtools_header_icon);
            }

            TextView levelTxv = (TextView) layout.findViewById(R.id.pick_bandge_level_txv);
            levelTxv.setText(StringUtils.getFiltedNullStr(bean.honorLevName));
            // DialogUtilsTools picks the level background from honorLevel and the activity.
            levelTxv.setBackgroundResource(DialogUtilsTools.getHonorLevbgResource(bean.honorLevel, activity.get()));
            TextView titleTxv = (TextView) layout.findViewById(R.id.pick_bandge_title_txv);
            titleTxv.setText(bean.honorName);
            TextView levelPointTxv = (TextView) layout.findViewById(R.id.tv_to_honor_level);
            // For example toHonorLevel 5 gives "+5" followed by the viewtools_points string.
            levelPointTxv.setText("+" + bean.toHonorLevel + BcmptInitor.context.getString(R.string.viewtools_points));

            ((ImageView) layout.findViewById(R.id.pick_bandge_star_img)).setImageResource(bean.starNum);
            ((ImageView) layout.findViewById(R.id.pick_bandge_bandge_img)).setImageResource(bean.resId);

            TextView leftTxv = (TextView) layout.findViewById(R.id.viewstub_sureno_lay);
            ImageView ivClose = (ImageView) layout.findViewById(R.id.iv_dialog_icon_center_close);
            // The score request runs while the dialog is shown; its result does not touch the
            // dialog, and errors are ignored.
            new QueryScorePointRequest().enqueue(new NetDialogCallback<ScorePointBean>() {
                @Override
                public void onSuccess(ScorePointBean mBean) {
                    // A null body leaves the stored score unchanged and posts nothing.
                    if (mBean == null) {
                        return;
                    }
                    // Stores the fetched points as a string, so 120 becomes "120".
                    ClUserInfo.getInstance().setScore(mBean.getIpsPoints() + "");

                    EventEveryWhereCanShowBean mEventBean = new EventEveryWhereCanShowBean();
                    mEventBean.onlyRefresh = true;
                    // The posted bean has onlyRefresh set to true and its other fields left at
                    // their defaults.
                    EventBus.getDefault().post(mEventBean);
                }

                @Override
                public void onError(ClHttpException e, String msg) {
                }
            });
            // The close icon and the text button below both only close; neither calls back into
            // the caller.
            ivClose.setOnClickListener((v) -> {
                MethodAgent.onViewClicked(v);
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                }
            });
            leftTxv.setOnClickListener((v) -> {
                MethodAgent.onViewClicked(v);
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                }
            });

            // Replaces the dismiss listener set during building. The queue is only read: the first
            // entry is posted but not removed here, and an empty list posts nothing.
            dialog.setOnDismissListener((dialogInterface) -> {
                List<EventEveryWhereCanShowBean> list = BcmptInitor.getEventEveryWhereCanShowBeanList();
                if (list.size() > 0) {
                    EventBus.getDefault().post(list.get(0));
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * OperateSuccess(操作成功)
     *
     * @param mActivity
     * @param msg
     */
    public void showDialogOperateSuccess(Activity mActivity, final String msg) {
        // Picture variant of the short auto-closing tip.
        showDialogToastWithPic(mActivity, msg, true);
    }

    /**
     * 可带图片的tip
     *
     * @param ctx
     * @param msg
     * @param isShowPic
     */
    public void showDialogToastWithPic(Activity ctx, final String msg, boolean isShowPic) {
        // Short tip that closes after 2000 ms or on an outside touch; its width wraps the content
        // and its height is 41 dp on phones and 61 dp otherwise.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_operate_success, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), true, v,
                    true, 0, ClConfig.isXesPhone ? 41 : 61);
            // dialogWindow was just set by the builder above, so this targets the new dialog's
            // window.
            if (null != dialogWindow)
                dialogWindow.setBackgroundDrawable(ctx.getDrawable(com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent));

            ImageView avatar = (ImageView) v.findViewById(R.id.avatar);
            if (isShowPic) {
                avatar.setVisibility(View.VISIBLE);
            } else {
                avatar.setVisibility(View.GONE);
            }
            TextView mTextView = (TextView) v.findViewById(R.id.toast_tips);
            mTextView.setText(StringUtils.getFiltedNullStr(msg));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param ownerActivity
     * @param istransparent
     * @param view
     * @param isCanCelOnTouchOut
     * @param WdialogP
     * @param HdialogP
     * @return
     */
    public Dialog setCommonTransparentDialogAttrDismiss(final Activity ownerActivity,
                                                        boolean istransparent, View view,
                                                        boolean isCanCelOnTouchOut,
                                                        int WdialogP,
                                                        int HdialogP) {
        // Non-full-screen timed builder with the default 2000 ms delay.
        return setCommonDialogAttrDismiss(ownerActivity, false, istransparent, view, isCanCelOnTouchOut, WdialogP, HdialogP);
    }

    public Dialog setCommonDialogAttrDismiss(final Activity ownerActivity,
                                             boolean isFullScreen,
                                             boolean istransparent,
                                             View view, boolean isCanCelOnTouchOut,
                                             int WdialogP, int HdialogP) {
        // A delay of 0 selects the 2000 ms default.
        return setCommonDialogAttrDismissWithTime(ownerActivity, isFullScreen, istransparent, view, isCanCelOnTouchOut,
                WdialogP, HdialogP, 0);
    }

    public void showDialogToast(Activity mActivity, final String msg) {
        // Same tip without the picture.
        showDialogToastWithPic(mActivity, msg, false);
    }

    //弹出中断对话框
    public void showDialogLogOut(Activity ctx, final String title, final String content, final View.OnClickListener clickListener) {
        // Title-and-content box with cancel, sure and a close icon; all three close and then
        // forward the tapped view, so the listener tells them apart by view.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_logout, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, v,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);

            TextView mTitle = (TextView) v.findViewById(R.id.title);
            TextView mContent = (TextView) v.findViewById(R.id.content);
            TextView mCancel = (TextView) v.findViewById(R.id.dialog_cancle_txv);
            TextView mSure = (TextView) v.findViewById(R.id.dialog_sure_txv);
            ImageView iv_btn_quit = (ImageView) v.findViewById(R.id.btn_close); //确定关闭

            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mContent.setText(StringUtils.getFiltedNullStr(content));
            mCancel.setOnClickListener((view) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                }
            });
            mSure.setOnClickListener((view) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                }
            });
            iv_btn_quit.setOnClickListener((view) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(view);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param mActivity
     * @param msg       附加msg
     * @param isMulNum  true->附加msg 后缀:"红包" /false->后缀"名好友红包"
     * @param isSingles 单个红包
     * @param clickListener
     */
    public void showDialogOnlyHomeFragUsed(Activity mActivity, String msg, boolean isMulNum, boolean isSingles,
                                           View.OnClickListener clickListener) {
        // Before showing, removes every queued event with dialogType 0, both from the in-memory
        // list and from this student's rows in the database, then shows the red-packet dialog.
        try {
            {
                BaseDao<EventEveryWhereCanShowDbBean, Integer> eventEveryWhereCanShowBeanBaseDao = new BaseDao<>(EventEveryWhereCanShowDbBean.class);
                try {
                    List<EventEveryWhereCanShowBean> eventEveryWhere = BcmptInitor.getEventEveryWhereCanShowBeanList();
                    // Removal goes through the iterator; calling remove on the list inside a
                    // for-each loop would throw ConcurrentModificationException for the standard
                    // list types.
                    Iterator<EventEveryWhereCanShowBean> iterator = eventEveryWhere.iterator();
                    while (iterator.hasNext()) {
                        EventEveryWhereCanShowBean bean = iterator.next();
                        if (bean.dialogType == 0) {
                            iterator.remove();
                        }
                    }
                    // A missing table is created empty, so there is nothing to delete in that
                    // case.
                    if (!eventEveryWhereCanShowBeanBaseDao.isTableExists()) {
                        eventEveryWhereCanShowBeanBaseDao.createTable();
                    } else {
                        HashMap<String, Object> map = new HashMap<>();
                        // Only rows whose student_id matches the signed-in student are loaded, so
                        // other students' rows stay.
                        map.put("student_id", ClUserInfo.getInstance().getStudentId());
                        List<EventEveryWhereCanShowDbBean> lists = eventEveryWhereCanShowBeanBaseDao.query(eventEveryWhereCanShowBeanBaseDao.queryBuilder(map));
                        for (EventEveryWhereCanShowDbBean bean : lists) {
                            if (bean.dialogType == 0) {
                                eventEveryWhereCanShowBeanBaseDao.delete(bean);
                            }
                        }
                    }
                } catch (SQLException e) {
                    // A database error is printed and the dialog is still shown.
                    e.printStackTrace();
                }
            }
            BuriedPointAchievementDialog.getInstance().sensorsRedPacketButton("弹窗", "收到红包弹窗", "展示");
            SoftReference<Activity> activity = new SoftReference<>(mActivity);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_show_receive_red_packet_animation, null);
            RelativeLayout relativeLayout = v.findViewById(R.id.rl_fill_window);
            TextView tvHint = v.findViewById(R.id.tv_show_get_hint);
            ImageView getMoney = v.findViewById(R.id.tv_get_money);
            // 300x330 dp on every device, closed by an outside touch.
            dialog = setCommonTransparentDialogAttr(activity.get(), false, v, true, 300, 330);
            getMoney.setImageResource(isSingles ? R.drawable.viewtools_get_money_icon : R.drawable.viewtools_go_message_list);
            // isSingles is checked first and wins over isMulNum. For msg "3", isSingles gives a
            // newline, "3" and viewtools_single_redbag; isMulNum alone gives "3" plus
            // viewtools_redbags; neither gives "3" plus viewtools_several_persons_redbags.
            if (isSingles) {
                tvHint.setText(new StringBuilder("\n" + msg).append(BcmptInitor.context.getString(R.string.viewtools_single_redbag)));
            } else if (isMulNum) {
                tvHint.setText(new StringBuilder(msg).append(BcmptInitor.context.getString(R.string.viewtools_redbags)));
            } else {
                tvHint.setText(new StringBuilder(msg).append(BcmptInitor.context.getString(R.string.viewtools_several_persons_redbags)));
            }
            //确定关闭
            relativeLayout.setOnClickListener((view) -> {
                // Tapping the full-window layout closes the dialog without calling clickListener.
                MethodAgent.onViewClicked(view);
                dismissDialog();
            });
            RxView.clicks(getMoney).
                    throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                    .subscribe(v2 -> {
                        // Without a clickListener the tap does nothing, not even closing the
                        // dialog.
                        if (clickListener != null) {
                            // The listener runs before dismissDialog, which closes whatever the
                            // tracked field holds at that point.
                            clickListener.onClick(getMoney);
                            dismissDialog();
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Medal-upgrade dialog. It first deletes this medal's stored event row, then shows
     * AchievementUpView, whose share action claims a bonus through ShareBonusScoreRequest and
     * replaces this dialog with a success or failure dialog. It has no try/catch, so exceptions
     * reach the caller.
     */
    public void showDialogUpgradeMedal(Activity ctx, EventEveryWhereCanShowBean showBean) {
        BuriedPointAchievementDialog.getInstance().sensorsAchievementDialog("弹窗", "勋章升级弹窗", "展示");
        {
            BaseDao<EventEveryWhereCanShowDbBean, Integer> eventEveryWhereCanShowBeanBaseDao = new BaseDao<>(EventEveryWhereCanShowDbBean.class);
            try {
                if (!eventEveryWhereCanShowBeanBaseDao.isTableExists()) {
                    eventEveryWhereCanShowBeanBaseDao.createTable();
                } else {
                    HashMap<String, Object> map = new HashMap<>();
                    map.put("student_id", ClUserInfo.getInstance().getStudentId());
                    // Rows are matched by both student and imId, so only this medal's row is
                    // deleted.
                    map.put("db_info_id", showBean.imId);
                    List<EventEveryWhereCanShowDbBean> dbBeans = eventEveryWhereCanShowBeanBaseDao.query(eventEveryWhereCanShowBeanBaseDao.queryBuilder(map));
                    eventEveryWhereCanShowBeanBaseDao.delete(dbBeans);
                }
            } catch (SQLException e) {
                // A database error is printed and the dialog is still built.
                e.printStackTrace();
            }
        }
        SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
        View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_upgrade_medal_new, null);
        //等级大于2时不自动关闭,否则4秒后自动关闭
        if (showBean.newHonorLev > 2) {
            // Level 3 or above: full screen, no timer, and an outside touch does not close it.
            dialog = setDialogWhiteBackCommonDialogAttr(activity.get(), layout, false);
        } else {
            // Level 2 or below: full screen, closes on an outside touch or after 4000 ms, which is
            // above the 3000 ms threshold and so used as given.
            dialog = setWhiteBackDialogAttrDismissWithTime(activity.get(), layout, true, 4000);
        }
        AchievementUpView point = (AchievementUpView) layout.findViewById(R.id.view_achievement_up);
        point.setData(showBean);
        point.setOnclick(new AchievementUpView.OnclickListener() {
            @Override
            public void click(View v) {
                // Reads the tracked field, which still refers to this medal dialog unless another
                // show call has run.
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    // A loading indicator is shown until the request answers, on both success and
                    // error.
                    LoadingDialogUtils.getInstance().showLoadingDialog(ctx);
                    new ShareBonusScoreRequest(showBean.imId).enqueue(new NetCallback<Object>() {
                        @Override
                        public void onSuccess(Object o) {
                            LoadingDialogUtils.getInstance().dismissDialog();

                            // Building the success dialog closes the medal dialog through
                            // setCommonDialogAttr, which fires the medal dialog's dismiss listener
                            // below.
                            showDialogShareRedGift(ctx, BcmptInitor.context.getString(R.string.viewtools_redbag_share_success), (view) -> {
                                MethodAgent.onViewClicked(view);
                                dismissDialog();
                                // After the success dialog is closed, the first queued event, if
                                // any, is posted again.
                                List<EventEveryWhereCanShowBean> list = BcmptInitor.getEventEveryWhereCanShowBeanList();
                                if (list.size() > 0) {
                                    EventBus.getDefault().post(list.get(0));
                                }
                            });
                        }

                        @Override
                        public void onError(ClHttpException e, String msg) {
                            LoadingDialogUtils.getInstance().dismissDialog();

                            // Same flow on failure: the failure dialog replaces the medal dialog,
                            // and closing it posts the first queued event if there is one.
                            showDialogShareRedGiftFailed(ctx, BcmptInitor.context.getString(R.string.viewtools_redbag_share_fail), (view) -> {
                                MethodAgent.onViewClicked(view);
                                dismissDialog();
                                List<EventEveryWhereCanShowBean> list = BcmptInitor.getEventEveryWhereCanShowBeanList();
                                if (list.size() > 0) {
                                    EventBus.getDefault().post(list.get(0));
                                }
                            });
                        }
                    });
                }
            }
        });
        // Runs on every close of the medal dialog, including when the share result dialog replaces
        // it. Levels 1 and below post nothing; higher levels post the first queued event, or a
        // refresh-only event when the queue is empty.
        dialog.setOnDismissListener(dialogInterface -> {
            if (showBean.newHonorLev > 1) {
                List<EventEveryWhereCanShowBean> list = BcmptInitor.getEventEveryWhereCanShowBeanList();
                if (list.size() > 0) {
                    EventBus.getDefault().post(list.get(0));
                } else {
                    EventEveryWhereCanShowBean bean = new EventEveryWhereCanShowBean();
                    bean.onlyRefresh = true;
                    EventBus.getDefault().post(bean);
                }
            }
        });
    }

    /**
     * 双按钮的窗口带按钮和确定请求
     *
     * @param mActivity
     * @param mTitle
     * @param msg
     * @param mButton1
     * @param mButton2
     * @param clickListener
     */
    public void showDialogDoublebtn(Activity mActivity, final String mTitle, final String msg,
                                    final String mButton1, final String mButton2, final View.OnClickListener clickListener) {
        // Shows both buttons and the close icon, with no dismiss listener.
        showDialogOneOrDoublebtn(mActivity, mTitle, msg, true, true, mButton1, mButton2, clickListener, null);
    }

    /**
     * Title, message and one or two buttons. The first button can be hidden with GONE, so the
     * second takes its space, and the close icon can be hidden with INVISIBLE, so it keeps its
     * space. All three close and forward the tapped view to clickListener.
     */
    public void showDialogOneOrDoublebtn(Activity ctx, final String mTitle, final String msg, final boolean showBtn1,
                                         final boolean showClose, final String mButton1,
                                         final String mButton2, final View.OnClickListener clickListener,
                                         final DialogInterface.OnDismissListener dismissListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_cancel_doublebtn, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);

            TextView mTitleTxv = (TextView) layout.findViewById(R.id.title);
            TextView mTextView = (TextView) layout.findViewById(R.id.content);
            TextView mCancel = (TextView) layout.findViewById(R.id.tv_btn_first); //第一个按钮
            TextView mSure = (TextView) layout.findViewById(R.id.tv_btn_second);  //第二个按钮
            ImageView mbtnClose = (ImageView) layout.findViewById(R.id.btn_close); //确定关闭

            if (showClose) {
                mbtnClose.setVisibility(View.VISIBLE);
            } else {
                mbtnClose.setVisibility(View.INVISIBLE);
            }
            if (showBtn1) {
                mCancel.setVisibility(View.VISIBLE);
            } else {
                mCancel.setVisibility(View.GONE);
            }

            mTitleTxv.setText(StringUtils.getFiltedNullStr(mTitle));
            mTextView.setText(StringUtils.getFiltedNullStr(msg));
            mCancel.setText(StringUtils.getFiltedNullStr(mButton1));
            mSure.setText(StringUtils.getFiltedNullStr(mButton2));

            setClick(mCancel, dialog, clickListener);
            setClick(mSure, dialog, clickListener);
            setClick(mbtnClose, dialog, clickListener);

            // The wrapper skips the caller's listener while the owner is finishing, so it does not
            // run while the activity is closing.
            if (dismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        dismissListener.onDismiss(dialogInterface);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 退出的窗口带按钮和确定请求
     *
     * @param mActivity
     * @param mTitle
     * @param msg
     * @param mButton1
     * @param mButton2
     * @param clickListener
     */
    public void showDialogLogout(Activity mActivity, final String mTitle, final String msg,
                                 final String mButton1, final String mButton2, final View.OnClickListener clickListener) {
        // First button shown, close icon invisible, no dismiss listener.
        showDialogLogout(mActivity, mTitle, msg, true, false, mButton1, mButton2, clickListener, null);
    }

    /**
     * Same layout and behaviour as showDialogOneOrDoublebtn, with its own copy of the code.
     */
    public void showDialogLogout(Activity ctx, final String mTitle, final String msg,
                                 final boolean showBtn1, final boolean showClose, final String mButton1,
                                 final String mButton2, final View.OnClickListener clickListener,
                                 final DialogInterface.OnDismissListener dismissListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_cancel_doublebtn, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            TextView mTitleTxv = (TextView) layout.findViewById(R.id.title);
            TextView mTextView = (TextView) layout.findViewById(R.id.content);
            TextView mCancel = (TextView) layout.findViewById(R.id.tv_btn_first); //第一个按钮
            TextView mSure = (TextView) layout.findViewById(R.id.tv_btn_second);  //第二个按钮
            ImageView mbtnClose = (ImageView) layout.findViewById(R.id.btn_close); //确定关闭

            if (showClose) {
                mbtnClose.setVisibility(View.VISIBLE);
            } else {
                mbtnClose.setVisibility(View.INVISIBLE);
            }
            if (showBtn1) {
                mCancel.setVisibility(View.VISIBLE);
            } else {
                mCancel.setVisibility(View.GONE);
            }

            mTitleTxv.setText(StringUtils.getFiltedNullStr(mTitle));
            mTextView.setText(StringUtils.getFiltedNullStr(msg));
            mCancel.setText(StringUtils.getFiltedNullStr(mButton1));
            mSure.setText(StringUtils.getFiltedNullStr(mButton2));

            setClick(mCancel, dialog, clickListener);
            setClick(mSure, dialog, clickListener);
            setClick(mbtnClose, dialog, clickListener);

            if (dismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        dismissListener.onDismiss(dialogInterface);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 双按钮的窗口带按钮和重点：带关闭X按钮
     *
     * @param mActivity
     * @param mTitle
     * @param msg
     * @param showBtn1
     * @param showClose
     * @param mButton1
     * @param mButton2
     * @param clickListener
     */
    public void showDialogDoublebtn(Activity mActivity, final String mTitle, final String msg, final boolean showBtn1,
                                    final boolean showClose, final String mButton1,
                                    final String mButton2, final View.OnClickListener clickListener) {
        // No dismiss listener.
        showDialogOneOrDoublebtn(mActivity, mTitle, msg, showBtn1, showClose, mButton1, mButton2, clickListener, null);
    }

    /**
     * @param ctx
     * @param mContent
     * @param Btn1      取消
     * @param sureBtn2
     * @param clickListener
     */
    public void showDialogSubmit(Activity ctx, final String mContent, final String Btn1,
                                 final String sureBtn2, final View.OnClickListener clickListener) {
        // Content with two buttons; both close and forward the tapped view to clickListener.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_submit_layout, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);

            TextView mTextView = (TextView) layout.findViewById(R.id.content);
            TextView mCancel = (TextView) layout.findViewById(R.id.dialog_cancle_txv); //取消
            TextView mSure = (TextView) layout.findViewById(R.id.dialog_sure_txv);

            mTextView.setText(StringUtils.getFiltedNullStr(mContent));
            mCancel.setText(StringUtils.getFiltedNullStr(Btn1));
            mSure.setText(StringUtils.getFiltedNullStr(sureBtn2));

            setClick(mCancel, dialog, clickListener);
            setClick(mSure, dialog, clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单按钮的窗口
     *
     * @param mActivity
     * @param msg
     */
    public void showDialogSinglebtn(Activity mActivity, final String mTitle, final String msg, final String mButton,
                                    final View.OnClickListener clickListener) {
        // Close icon shown and the back key left at its default.
        showDialogSinglebtn(mActivity, mTitle, msg, mButton, true, clickListener, false);
    }

    public void showDialogSinglebtn(Activity ownerActivity, final String mTitle,
                                    final String msg, final String mButton,
                                    final View.OnClickListener clickListener, final boolean hideClose) {
        // hideClose is passed on as canClickOutSide, so true makes the back key finish the owner
        // activity; the close icon stays visible either way.
        showDialogSinglebtn(ownerActivity, mTitle, msg, mButton, true, clickListener, hideClose);
    }

    /**
     * hasLeftIcon shows the close icon, otherwise it is INVISIBLE. canClickOutSide true attaches a
     * back-key listener that finishes the owner activity; the outside-touch setting stays off
     * either way.
     */
    public void showDialogSinglebtn(Activity ctx, final String mTitle,
                                    final String msg, final String mButton,
                                    final boolean hasLeftIcon,
                                    final View.OnClickListener clickListener, boolean canClickOutSide) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_cancel_singlebtn, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            TextView mTitleTxv = (TextView) layout.findViewById(R.id.title);
            TextView mContent = (TextView) layout.findViewById(R.id.content);
            TextView mButtonTxv = (TextView) layout.findViewById(R.id.tv_btn);
            ImageView mbtnClose = (ImageView) layout.findViewById(R.id.btn_close); //确定关闭

            mButtonTxv.setText(StringUtils.getFiltedNullStr(mButton));
            mTitleTxv.setText(StringUtils.getFiltedNullStr(mTitle));
            mContent.setText(StringUtils.getFiltedNullStr(msg));

            if (hasLeftIcon) {
                mbtnClose.setVisibility(View.VISIBLE);
            } else {
                mbtnClose.setVisibility(View.INVISIBLE);

            }
            setClick(mButtonTxv, dialog, clickListener);
            setClick(mbtnClose, dialog, clickListener);
            // 返回键时关闭所在页面
            if (canClickOutSide) {
                // Returns false, so after finish() is requested the dialog still handles the back
                // key itself.
                dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (i == KeyEvent.KEYCODE_BACK) {
                        owner.finish();
                    }
                    return false;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Defaults isTranslate to false, so the back key keeps its default handling.
     */
    public void showTestReportDialog(Activity mActivity, boolean isFeCourse, boolean isAllRight, boolean isGoldAnim, boolean needToFinsish,
                                     String title, String analysis, String addScore, String score, String correct_num,
                                     String error_num, String star_desc, String level, final View.OnClickListener clickListener,
                                     List<CourseAnswerResultModule> mModuleList, final AnswerItemClickListener answerItemClickListener) {
        showTestReportDialog(mActivity, isFeCourse, isAllRight, isGoldAnim, needToFinsish,
                title, analysis, addScore, score, correct_num,
                error_num, star_desc, level, clickListener,
                mModuleList, answerItemClickListener, false);
    }

    /**
     * Test-report dialog: counts right and wrong answers in mModuleList, shows either the
     * all-right message or the two counts, optionally a grade badge, and a grid of answers through
     * CourseNewAnswerAdapter.
     */
    public void showTestReportDialog(Activity mActivity, boolean isFeCourse, boolean isAllRight, boolean isGoldAnim, boolean needToFinsish,
                                     String title, String analysis, String addScore, String score, String correct_num,
                                     String error_num, String star_desc, String level, final View.OnClickListener clickListener,
                                     List<CourseAnswerResultModule> mModuleList, final AnswerItemClickListener answerItemClickListener, boolean isTranslate) {
        try {
            // Inflated straight from mActivity rather than through a SoftReference.
            View layout = LayoutInflater.from(mActivity).inflate(R.layout.viewtools_dialog_test_report, null);
            dialog = setCommonTransparentDialogAttr(mActivity, false, layout, false, ClConfig.isXesPhone ? 280 : 420, 0);

            TextView title_txv = (TextView) layout.findViewById(R.id.tv_title);
            TextView gold_score = (TextView) layout.findViewById(R.id.gold_score);
            TextView correct_num_txv = (TextView) layout.findViewById(R.id.correct_num);
            TextView alI_right_txv = (TextView) layout.findViewById(R.id.all_right_tips);
            TextView error_num_txv = (TextView) layout.findViewById(R.id.error_num);
            ImageView cancle_track = (ImageView) layout.findViewById(R.id.dialog_close);

            ImageView iv_dengji_icon = (ImageView) layout.findViewById(R.id.dengji_icon);
            TextView textView = (TextView) layout.findViewById(R.id.correct_btn);
            TextView score_result = (TextView) layout.findViewById(R.id.score_result);
            TextView my_gold_score = (TextView) layout.findViewById(R.id.my_gold_score);
            RelativeLayout dengji_icon_layout = (RelativeLayout) layout.findViewById(R.id.rl_dengji_layout);
            LinearLayout ll_gold_layout = (LinearLayout) layout.findViewById(R.id.ll_my_gold_score);
            GridView gridView = (GridView) layout.findViewById(R.id.grid_view);

            // AnimationUtils gets the activity, the analysis button and the close icon.
            AnimationUtils.setScaleAnimation(mActivity, textView, cancle_track);


            title_txv.setText(StringUtils.getFiltedNullStr(title, BcmptInitor.context.getString(R.string.viewtools_test_report)));
            gold_score.setText("+" + addScore);
            my_gold_score.setText(StringUtils.getFiltedNullStr(score));

            textView.setText(StringUtils.getFiltedNullStr(analysis, BcmptInitor.context.getString(R.string.viewtools_view_analysis)));
            int errNum = 0; //错误题目数量
            int correctNum = 0;
            // Type 1 counts as correct and every other type as wrong; for types [1, 1, 3] this
            // gives 2 correct and 1 wrong. A null or empty list leaves both at 0.
            if (mModuleList != null && mModuleList.size() != 0) {
                for (int i = 0; i < mModuleList.size(); i++) {
                    if ((mModuleList.get(i)).getType() == 1) {
                        correctNum++;
                    } else {
                        errNum++;
                    }
                }
            }
            // No wrong answers always shows the all-right text; otherwise isAllRight decides. So
            // an empty list counts as all right, and isAllRight true hides the counts even when
            // errNum is 2.
            if (errNum == 0 ? true : isAllRight) {
                //全对
                alI_right_txv.setText(StringUtils.getFiltedNullStr(star_desc, BcmptInitor.context.getString(R.string.viewtools_congratulation_all_right)));
                correct_num_txv.setText("");
                error_num_txv.setText("");
            } else {
                alI_right_txv.setText("");
                // Caller-supplied counts win; the computed numbers are used only when the string
                // is null or empty.
                String correctText = TextUtils.isEmpty(correct_num) ? correctNum + "" : correct_num;
                String errorText = TextUtils.isEmpty(error_num) ? errNum + "" : error_num;
                correct_num_txv.setText(mActivity.getString(R.string.viewtools_correct_num_s, StringUtils.getFiltedNullStr(correctText)));
                error_num_txv.setText(mActivity.getString(R.string.viewtools_error_num_s, StringUtils.getFiltedNullStr(errorText)));
            }
            if (needToFinsish) { //是否需要显示等级
                try {
                    // The gold score row is made INVISIBLE, not GONE, so the layout keeps its
                    // space.
                    ll_gold_layout.setVisibility(View.INVISIBLE);
                    dengji_icon_layout.setVisibility(View.VISIBLE);
                    score_result.setText(StringUtils.getFiltedNullStr(level));
                    // Any level other than the four listed, such as "C", uses the same icon as
                    // "B". A null level throws in the switch; the inner catch keeps the rest of
                    // the dialog set up.
                    switch (level) {
                        case "B":
                            iv_dengji_icon.setImageResource(R.drawable.viewtools_icon_huangguan_d);
                            break;
                        case "B+":
                            iv_dengji_icon.setImageResource(R.drawable.viewtools_icon_huangguan_c);
                            break;
                        case "A":
                            iv_dengji_icon.setImageResource(R.drawable.viewtools_icon_huangguan_b);
                            break;
                        case "A+":
                            iv_dengji_icon.setImageResource(R.drawable.viewtools_icon_huangguan_a);
                            break;
                        default:
                            iv_dengji_icon.setImageResource(R.drawable.viewtools_icon_huangguan_d);
                            break;
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                dengji_icon_layout.setVisibility(View.GONE);
            }
            BcmptInitor.context.getString(R.string.viewtools_view_analysis).equals(textView.getText());
            textView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    // When MethodAgent.trackSwitch is on, the tap is consumed without closing the
                    // dialog or calling the listener.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        dismissDialog();
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }

                }
            });
            cancle_track.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        dismissDialog();
                        if (clickListener != null) {
                            clickListener.onClick(view);
                        }
                    }
                }

            });

            // The adapter receives the dialog as well as the list and item listener.
            CourseNewAnswerAdapter adapter = new CourseNewAnswerAdapter(mActivity, isFeCourse, dialog,
                    mModuleList, answerItemClickListener);
            gridView.setAdapter(adapter);

            // 返回键时关闭所在页面
            if (isTranslate) {
                // Only when isTranslate is true: back finishes the owner activity and still
                // returns false.
                dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (i == KeyEvent.KEYCODE_BACK) {
                        owner.finish();
                    }
                    return false;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 并列的Double
     *
     * @param ctx
     * @param title
     * @param Msg1
     * @param Msg2
     * @param btnSure
     * @param clickListener
     */
    public void showDialogDoublecontent(Activity ctx, String title, String Msg1, String Msg2, String btnSure,
                                        final View.OnClickListener clickListener) {
        // Title with two parallel content lines and one button; the button and the close icon both
        // close and forward the tapped view.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_content, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            TextView tvtitle = (TextView) layout.findViewById(R.id.title);
            TextView tvContent1 = (TextView) layout.findViewById(R.id.contentfirst);
            TextView tvContent2 = (TextView) layout.findViewById(R.id.contentsecond);
            ImageView btnClose = (ImageView) layout.findViewById(R.id.btn_close_Double);
            TextView btnSureTxv = (TextView) layout.findViewById(R.id.tv_btn);

            btnSureTxv.setText(StringUtils.getFiltedNullStr(btnSure));
            tvtitle.setText(StringUtils.getFiltedNullStr(title));
            tvContent1.setText(StringUtils.getFiltedNullStr(Msg1));
            tvContent2.setText(StringUtils.getFiltedNullStr(Msg2));

            setClick(btnSureTxv, dialog, clickListener);
            setClick(btnClose, dialog, clickListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * False when no dialog has been built or after the tracked one was dismissed; a dialog built
     * while its owner was finishing was never shown and also reports false.
     */
    public boolean isShowing() {
        if (null != dialog)
            return dialog.isShowing();
        return false;
    }

    /**
     * 带关闭按钮
     *
     * @param mActivity
     * @param contents
     * @param mSureBtn
     * @param mCancleBtn
     * @param btnClose
     * @param clickListener
     */
    public void showDialogContentsTwoButton(Activity mActivity, String contents, String mSureBtn,
                                            String mCancleBtn, boolean btnClose, View.OnClickListener clickListener) {
        // Back key and outside touch left as built, no dismiss listener.
        showDialogContentsTwoButton(mActivity, contents, mSureBtn, mCancleBtn, btnClose, clickListener, false, null);
    }

    /**
     * Content with sure and cancel buttons and an optional close icon. dismissOute true makes the
     * dialog non-cancelable, so only the buttons close it.
     */
    public void showDialogContentsTwoButton(Activity ctx, String contents, String mSureBtn,
                                            String mCancleBtn, boolean btnClose,
                                            View.OnClickListener clickListener, boolean dismissOute,
                                            final DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_contents_two_button, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            TextView tvContent = (TextView) layout.findViewById(R.id.txv_dialog_conetnt);
            ImageView btn_cancle = (ImageView) layout.findViewById(R.id.iv_dialog_icon_close);
            TextView mSure = (TextView) layout.findViewById(R.id.dialog_sure_txv);
            TextView mCancel = (TextView) layout.findViewById(R.id.dialog_cancle_txv);

            if (btnClose) {
                btn_cancle.setVisibility(View.VISIBLE); //确定关闭
                setClick(btn_cancle, dialog, clickListener);
            } else {
                btn_cancle.setVisibility(View.GONE);
            }
            // Ends as the inverse of dismissOute: false gives true, true gives false.
            boolean cancel = true;
            if (dismissOute) {
                cancel = !dismissOute;
            }
            // setCancelable(false) blocks both back-key and outside-touch cancelling.
            dialog.setCancelable(cancel);
            tvContent.setText(StringUtils.getFiltedNullStr(contents));
            mSure.setText(StringUtils.getFiltedNullStr(mSureBtn));
            mCancel.setText(StringUtils.getFiltedNullStr(mCancleBtn));

            setClick(mSure, dialog, clickListener);
            setClick(mCancel, dialog, clickListener);
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }

        } catch (Exception e) {
            // On failure canShowDialog in BcmptInitor is set back to true before the error is
            // printed.
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }

    /**
     * Replaces the tracked dialog's dismiss listener with one that runs only while the owner
     * activity is alive; it does nothing when either the listener or the dialog is null.
     */
    public void setonDismissListener(DialogInterface.OnDismissListener onDismissListener) {
        if (null != onDismissListener && null != dialog)
            dialog.setOnDismissListener((dialogInterface) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    onDismissListener.onDismiss(dialogInterface);
                }

            });
    }


    /**
     * 单个按钮的窗口带关闭按钮
     *
     * @param ctx
     * @param contents
     * @param mTextBtn
     * @param btnClose
     * @param clickListener
     */
    public void showDialogContentsClosed(Activity ctx, String contents, String mTextBtn,
                                         final boolean btnClose, final View.OnClickListener clickListener) {
        // Content with one button and an optional close icon; both close and forward the tapped
        // view.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_contents_closed, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            TextView tvContent = (TextView) layout.findViewById(R.id.txv_dialog_conetnt);
            ImageView btn_cancle = (ImageView) layout.findViewById(R.id.iv_dialog_icon_close);
            TextView mSure = (TextView) layout.findViewById(R.id.dialog_sure_txv);

            if (btnClose) {
                btn_cancle.setVisibility(View.VISIBLE); //确定关闭
                setClick(btn_cancle, dialog, clickListener);
            } else {
                btn_cancle.setVisibility(View.GONE);
            }


            tvContent.setText(StringUtils.getFiltedNullStr(contents));
            mSure.setText(StringUtils.getFiltedNullStr(mTextBtn));

            setClick(mSure, dialog, clickListener);
            // setOnClickListener keeps only the last listener, so this registration replaces the
            // one added above with the same handler; when btnClose is false the icon is GONE and
            // cannot be tapped.
            setClick(btn_cancle, dialog, clickListener);

        } catch (Exception e) {
            // On failure canShowDialog in BcmptInitor is set back to true before the error is
            // printed.
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }

    /**
     * 介绍学习时间弹框
     *
     * @param ownerActivity
     * @param titleDown
     * @param subjectNum
     * @param recommendTime
     * @param contents
     * @param mTextBtn
     * @param clickListener
     */
    public void showDialogTwoTitlesContentsClosed(Activity ownerActivity, String titleDown, String subjectNum,
                                                  String recommendTime, String contents, String mTextBtn,
                                                  final View.OnClickListener clickListener) {
        // Back key keeps its default handling.
        showDialogTwoTitlesContentsClosed(ownerActivity, titleDown, subjectNum, recommendTime, contents, mTextBtn, clickListener, false);
    }

    public void showDialogTwoTitlesContentsClosed(Activity ctx, String titleDown, String subjectNum,
                                                  String recommendTime, String contents, String mTextBtn,
                                                  final View.OnClickListener clickListener, boolean isOnKeyBackFinish) {
        // Two titles, a recommended time, a subject count and content, with a close icon and one
        // button; both close and forward the tapped view.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_two_titles_contents_closed, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            ImageView btn_cancle = (ImageView) layout.findViewById(R.id.iv_dialog_icon_center_close);  //右上角关闭
            TextView mSure = (TextView) layout.findViewById(R.id.viewstub_sureno_lay); //确定关闭
            TextView titleDownTxv = (TextView) layout.findViewById(R.id.txv_dialog_title);
            TextView tvContent = (TextView) layout.findViewById(R.id.txv_dialog_content);
            TextView tvRecommendTime = (TextView) layout.findViewById(R.id.recommend_time);
            TextView tvSubjectNum = (TextView) layout.findViewById(R.id.subject_num);

            mSure.setText(StringUtils.getFiltedNullStr(mTextBtn));
            titleDownTxv.setText(StringUtils.getFiltedNullStr(titleDown));
            tvContent.setText(StringUtils.getFiltedNullStr(contents));
            tvRecommendTime.setText(StringUtils.getFiltedNullStr(recommendTime));
            tvSubjectNum.setText(StringUtils.getFiltedNullStr(subjectNum));

            setClick(btn_cancle, dialog, clickListener);
            setClick(mSure, dialog, clickListener);
            // With the flag set, the back key finishes the owner activity.
            dialogOnKeyDown(isOnKeyBackFinish);

        } catch (Exception e) {
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }

    /**
     * Attaches a back-key listener to the tracked dialog only when the flag is true, so it must be
     * called after the field is assigned. The listener finishes the owner if present and returns
     * false, so the dialog also handles the key.
     */
    private void dialogOnKeyDown(boolean isOnKeyBackFinish) {
        if (isOnKeyBackFinish) {
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> {
                Activity owner = dialog.getOwnerActivity();
                if (i == KeyEvent.KEYCODE_BACK) {
                    if (owner != null) {
                        owner.finish();
                    }
                }
                return false;
            });
        }
    }

    public void showAnswerResultDialog(Activity ctx, final boolean isShowAnalysis, boolean isFeCourse,
                                       final boolean hasVideo, boolean hasBtnClose, String title, String video,
                                       final String analysis, final View.OnClickListener clickListener,
                                       List<CourseAnswerResultModule> list, final AnswerItemClickListener itemClickListener) {
        // Back key keeps its default handling.
        showAnswerResultDialog(ctx, isShowAnalysis, isFeCourse, hasVideo, hasBtnClose, title, video, analysis, clickListener, list, itemClickListener, false);
    }

    /**
     * Answer-result dialog with no try/catch, so errors reach the caller. A grid shows one cell
     * per answer through CourseNewAnswerAdapter; the video and analysis buttons are optional.
     */
    public void showAnswerResultDialog(Activity ctx, final boolean isShowAnalysis, boolean isFeCourse,
                                       final boolean hasVideo, boolean hasBtnClose, String title, String video,
                                       final String analysis, final View.OnClickListener clickListener,
                                       List<CourseAnswerResultModule> list, final AnswerItemClickListener itemClickListener,
                                       boolean isOnKeyBackFinish) {
        View layout = LayoutInflater.from(ctx).inflate(R.layout.viewtools_dialog_new_answer_result_layout, null);
        dialog = setCommonTransparentDialogAttr(ctx, false, layout,
                false, ClConfig.isXesPhone ? 280 : 420, 0);

        GridView gridView = (GridView) layout.findViewById(R.id.grid_view);
        TextView btnVideo = (TextView) layout.findViewById(R.id.btn_watch_video); //呼出视频
        TextView dialogSure = (TextView) layout.findViewById(R.id.dialog_insure_txv); //呼出解析确定
        TextView dialogtitleTxv = (TextView) layout.findViewById(R.id.txv_dialog_title); //标题

        ImageView btnClose = (ImageView) layout.findViewById(R.id.iv_dialog_icon_center_close);

        if (hasVideo) {
            btnVideo.setVisibility(View.VISIBLE);
            btnVideo.setText(StringUtils.getFiltedNullStr(video, ctx.getString(R.string.viewtools_watch_video)));

            btnVideo.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    // hasBtnClose decides whether the video tap also closes the dialog; when it is
                    // true, the setClick call at the end replaces this handler anyway.
                    if (hasBtnClose) {
                        dismissDialog();
                    }
                    // clickListener is called without a null check here, so callers passing
                    // hasVideo true without hasBtnClose must pass a listener.
                    clickListener.onClick(v);
                }
            });
        } else {
            btnVideo.setVisibility(View.GONE);
        }

        if (isShowAnalysis) {
            dialogSure.setVisibility(View.VISIBLE);
            //点击查看解析
            dialogSure.setOnClickListener((v) -> {
                // This handler is replaced by the setClick call below, which also checks the
                // listener for null.
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    clickListener.onClick(v);
                }
            });
        } else {
            dialogSure.setVisibility(View.GONE);
        }
        // One to five answers: one row with a column per answer, 57 dp per cell on phones and 65
        // otherwise, height from sp2px(50 or 60). For 4 answers on a phone the grid is 228 dp
        // wide. The cast expects the grid's parent to be a FrameLayout.
        if (null != list && list.size() > 0 && list.size() <= 5) {
            gridView.setNumColumns(list.size());
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) gridView.getLayoutParams();
            layoutParams.width = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? list.size() * 57 : list.size() * 65);
            layoutParams.height = (int) MathDimenUtils.sp2px(ClConfig.isXesPhone ? 50 : 60);
            gridView.setLayoutParams(layoutParams);
        }

        // More than five answers: five columns, height sp2px(100), width kept from the layout. A
        // null or empty list keeps the layout's sizes.
        if (null != list && list.size() > 5) {
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) gridView.getLayoutParams();
            layoutParams.height = (int) MathDimenUtils.sp2px(100);
            gridView.setLayoutParams(layoutParams);
            gridView.setNumColumns(5);
        }
        dialogSure.setText(StringUtils.getFiltedNullStr(analysis, ctx.getString(R.string.viewtools_view_analysis)));
        dialogtitleTxv.setText(StringUtils.getFiltedNullStr(title, ctx.getString(R.string.viewtools_answer_result)));

        CourseNewAnswerAdapter adapter = new CourseNewAnswerAdapter(ctx, isFeCourse, dialog, list, itemClickListener);
        gridView.setAdapter(adapter);
        // These run last and replace the listeners attached above, so the analysis and close
        // buttons both close and forward the view.
        setClick(dialogSure, dialog, clickListener);
        setClick(btnClose, dialog, clickListener);
        if (hasBtnClose) {
            setClick(btnVideo, dialog, clickListener);
        }
        dialogOnKeyDown(isOnKeyBackFinish);
    }

    /**
     * 带关闭按钮的标题内容Dialog
     *
     * @param ctx
     * @param title
     * @param Msg1
     * @param btnSure
     * @param clickListener
     */
    public void showDialogTitlesContentsClosed(Activity ctx, String title, String Msg1,
                                               String btnSure, final View.OnClickListener clickListener) {
        // Title, content and one button, with a close icon; both close and forward the tapped
        // view.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_titles_contents_closed, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            ImageView btn_cancle = (ImageView) layout.findViewById(R.id.iv_dialog_icon_center_close); //右上角关闭
            TextView titleTxv = (TextView) layout.findViewById(R.id.txv_dialog_title_type1);
            TextView contentTxv = (TextView) layout.findViewById(R.id.txv_dialog_content_type1);
            TextView sureTxv = (TextView) layout.findViewById(R.id.viewstub_sureno_lay_type1);

            titleTxv.setText(StringUtils.getFiltedNullStr(title));
            contentTxv.setText(StringUtils.getFiltedNullStr(Msg1));
            sureTxv.setText(StringUtils.getFiltedNullStr(btnSure));
            btn_cancle.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
            sureTxv.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });
        } catch (Exception e) {
            // On failure canShowDialog in BcmptInitor is set back to true before the error is
            // printed.
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }


    /**
     * 订正习题专用：带按钮的样式
     *
     * @param ctx
     * @param isRight
     * @param first
     * @param second
     * @param mSureStr
     * @param clickListener
     * @param onDismissListener
     */
    public void showCorrectionlDialogWithButton(Activity ctx, boolean isRight,
                                                String first, String second, String mSureStr,
                                                final View.OnClickListener clickListener,
                                                final DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_correct_button_layout, null);
            // DIALOG_WIDTH of 335 dp on every device, height from content.
            dialog = setCommonTransparentDialogAttr(activity.get(), false, v, false, DIALOG_WIDTH, 0);

            ImageView avatar = (ImageView) v.findViewById(R.id.avatar);
            ImageView image = (ImageView) v.findViewById(R.id.iv_dialog_icon_center_close); //确认关闭

            TextView mTxv1 = (TextView) v.findViewById(R.id.first_title_txv);
            TextView mTxv2 = (TextView) v.findViewById(R.id.second_title_txv);
            TextView btn_sure = (TextView) v.findViewById(R.id.sureno_txv);

            // isRight picks the smiling or crying face.
            if (isRight) {
                avatar.setImageResource(R.drawable.viewtools_smile_face_icon);
            } else {
                avatar.setImageResource(R.drawable.viewtools_crying_face_icon);
            }

            // Null or empty text hides its line instead of showing an empty row.
            if (TextUtils.isEmpty(first)) {
                mTxv1.setVisibility(View.GONE);
            } else {
                mTxv1.setText(first);
            }
            if (TextUtils.isEmpty(second)) {
                mTxv2.setVisibility(View.GONE);
            } else {
                mTxv2.setText(second);
            }

            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }

            // The button text is set as given, without the null filter used for other texts.
            btn_sure.setText(mSureStr);
            setClick(image, dialog, clickListener);
            setClick(btn_sure, dialog, clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * integral 水平模式
     *
     * @param ctx
     * @param isRight
     * @param integral
     * @param onDismissListener
     */
    public void showCorrectionHorizontalDialog(Activity ctx, boolean isRight,
                                               String integral, final DialogInterface.OnDismissListener onDismissListener) {
        // Timed result strip: closes after 2000 ms, width wraps the content, height 75 or 107 dp,
        // no outside-touch close.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_correct_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, v,
                    false, 0, ClConfig.isXesPhone ? 75 : 107);

            TextView tv_center_bottom_tips = (TextView) v.findViewById(R.id.tv_center_bottom_tips);
            TextView tv_center_tips = (TextView) v.findViewById(R.id.tv_center_tips);
            TextView tv_score = (TextView) v.findViewById(R.id.tv_score);
            TextView tv_score_sufix = (TextView) v.findViewById(R.id.tv_score_sufix);

            ImageView avatar = (ImageView) v.findViewById(R.id.avatar);
            // Right with points shows the score row and hides the centre tip; right without points
            // only sets the centre tip; wrong shows the crying face and the wrong-answer text.
            if (isRight) {
                avatar.setImageResource(R.drawable.viewtools_smile_face_icon);
                if (!TextUtils.isEmpty(integral)) {
                    tv_center_bottom_tips.setVisibility(View.VISIBLE);
                    tv_score.setVisibility(View.VISIBLE);
                    tv_score_sufix.setVisibility(View.VISIBLE);
                    tv_center_tips.setVisibility(View.GONE);

                    // integral is inserted into the viewtools_plus_s string.
                    tv_score.setText(activity.get().getString(R.string.viewtools_plus_s, integral));
                    tv_center_bottom_tips.setText(activity.get().getString(R.string.viewtools_answer_correct));
                } else {
                    tv_center_tips.setText(activity.get().getString(R.string.viewtools_answer_correct));
                }
            } else {
                avatar.setImageResource(R.drawable.viewtools_crying_face_icon);
                tv_center_tips.setText(R.string.viewtools_answer_wrong);
            }

            L.d("current=" + System.currentTimeMillis());
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Points tip that closes after 2000 ms; integral "10" shows "+10" followed by
     * viewtools_points.
     */
    public void showEPointDialog(Activity ctx, String integral, final DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_epoint_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, v,
                    false, 0, ClConfig.isXesPhone ? 48 : 61);

            TextView tv_center_tips = (TextView) v.findViewById(R.id.tv_center_tips);

            ImageView avatar = (ImageView) v.findViewById(R.id.avatar);
            avatar.setImageResource(R.drawable.viewtools_epoint_icon);
            tv_center_tips.setText("+" + integral + BcmptInitor.context.getString(R.string.viewtools_points));
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 带表情
     *
     * @param ctx
     * @param isRight
     * @param misaka
     * @param onDismissListener
     */
    public void showCorrectionVerticalDialog(Activity ctx, boolean isRight,
                                             String misaka, final DialogInterface.OnDismissListener onDismissListener) {
        // Tip with a face and a message; closes after 2000 ms, sized by its content.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_revisal_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, layout,
                    false, 0, 0);
            TextView content = (TextView) layout.findViewById(R.id.tv_tips);
            ImageView avatar = (ImageView) layout.findViewById(R.id.avatar);
            avatar.setImageResource(isRight ? R.drawable.viewtools_smile_face_icon : R.drawable.viewtools_crying_face_icon); //设置图片
            content.setText(StringUtils.getFiltedNullStr(misaka));
            L.d("current=" + System.currentTimeMillis());
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 单行文字提示
     *
     * @param ctx
     * @param misaka
     * @param onDismissListener
     */
    @Deprecated
    public void showSimpleOneLineTextToast(Activity ctx, String misaka, final DialogInterface.OnDismissListener onDismissListener) {
        // Shows only the one-line view of the shared toast layout; the other views keep the
        // layout's own visibility. Closes after 2000 ms.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_toast_simple_text_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, layout,
                    false, 0, 0);
            TextView content = (TextView) layout.findViewById(R.id.toast_one_line_tips);
            content.setVisibility(View.VISIBLE);
            content.setText(StringUtils.getFiltedNullStr(misaka));
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 多行文字提示
     *
     * @param ctx
     * @param misaka
     * @param onDismissListener
     */

    public void showSimpleMutipleLineTextToast(Activity ctx, String misaka, final DialogInterface.OnDismissListener onDismissListener) {
        // Shows only the multi-line view of the shared toast layout; closes after 2000 ms.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_toast_simple_text_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, layout,
                    false, 0, 0);

            TextView content = (TextView) layout.findViewById(R.id.toast_mutiple_line_tips);
            content.setVisibility(View.VISIBLE);
            content.setText(StringUtils.getFiltedNullStr(misaka));
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * toast
     *
     * @param ctx
     * @param title
     * @param misaka
     * @param onDismissListener
     */
    public void showTitleSimpleTextToast(Activity ctx, String title, String misaka, final DialogInterface.OnDismissListener onDismissListener) {
        // Shows the title and content views of the shared toast layout; closes after 2000 ms.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_toast_simple_text_layout, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, layout,
                    false, 0, 0);

            TextView title_txv = (TextView) layout.findViewById(R.id.toast_title);
            TextView content = (TextView) layout.findViewById(R.id.toast_content);
            content.setMovementMethod(ScrollingMovementMethod.getInstance()); //设置文本框可以滚动


            title_txv.setVisibility(View.VISIBLE);
            content.setVisibility(View.VISIBLE);

            title_txv.setText(StringUtils.getFiltedNullStr(title));
            content.setText(StringUtils.getFiltedNullStr(misaka));
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * MistakesConsolidate
     *
     * @param ctx
     * @param title
     * @param mDate
     * @param getScore
     * @param content
     * @param sureBtn
     * @param sureListener
     * @param returnListener
     */
    public void showMistakesConsolidate(Activity ctx, String title, String mDate, int getScore, String content,
                                        String sureBtn, View.OnClickListener sureListener,
                                        View.OnClickListener returnListener) {
        // Back key keeps its default handling.
        showMistakesConsolidate(ctx, title, mDate, getScore, content, sureBtn, sureListener, returnListener, false);
    }

    /**
     * Mistake-consolidation result. A non-empty title selects the titled layout, so both layouts
     * must share the ids looked up below. The sure button and the close icon call separate
     * listeners.
     */
    public void showMistakesConsolidate(Activity ctx, String title, String mDate, int getScore, String content,
                                        String sureBtn, View.OnClickListener sureListener,
                                        View.OnClickListener returnListener, boolean isOnPressBack) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout;
            if (!TextUtils.isEmpty(title)) {
                layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_title_consolidate_layout, null);
                dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                        false, ClConfig.isXesPhone ? 280 : 420, 0);
                TextView textView = (TextView) layout.findViewById(R.id.tv_title);
                textView.setText(title);
            } else {
                layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_consolidate_layout, null);
                dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                        false, ClConfig.isXesPhone ? 280 : 420, 0);
            }

            TextView tv_sub_title = (TextView) layout.findViewById(R.id.tv_sub_title);
            TextView tv_score = (TextView) layout.findViewById(R.id.tv_score);
            TextView tv_content = (TextView) layout.findViewById(R.id.tv_content);
            LinearLayout ll_score_layout = (LinearLayout) layout.findViewById(R.id.ll_score_layout);
            ImageView iv_close = (ImageView) layout.findViewById(R.id.iv_close);
            TextView btn_sure = (TextView) layout.findViewById(R.id.btn_sure);

            btn_sure.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (sureListener != null) {
                        sureListener.onClick(v);
                    }
                }
            });
            iv_close.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (returnListener != null) {
                        returnListener.onClick(v);
                    }
                }
            });

            tv_sub_title.setText(StringUtils.getFiltedNullStr(mDate));
            if (!TextUtils.isEmpty(content)) {
                //如果有内容
                tv_content.setVisibility(View.VISIBLE);
                tv_content.setText(StringUtils.getFiltedNullStr(content));
            } else {
                tv_content.setVisibility(View.GONE);
            }
            btn_sure.setText(StringUtils.getFiltedNullStr(sureBtn));
            // Only positive scores show the score row: 3 gives "+3 ", while 0 or a negative value
            // hides the row.
            if (getScore > 0) {
                ll_score_layout.setVisibility(View.VISIBLE);
                tv_score.setText("+" + getScore + " ");
            } else {
                ll_score_layout.setVisibility(View.GONE);
            }

            if (isOnPressBack) {
                // Back finishes a live owner activity and returns false, so the dialog also
                // handles the key.
                dialog.setOnKeyListener((dialogInterface, keyCode, event) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (keyCode == KeyEvent.KEYCODE_BACK && owner != null && !owner.isFinishing()) {
                        owner.finish();
                    }
                    return false;
                });
            }
        } catch (Exception e) {
            e.printStackTrace();

        }
    }


    /**
     * 这道题全对弹窗
     *
     * @param ctx
     * @param sureText
     * @param add_score
     * @param total_score
     * @param onDismissListener
     */
    public void showDialogAllAnswerRight(Activity ctx, String sureText, String add_score,
                                         String total_score, final DialogInterface.OnDismissListener onDismissListener) {
        // All-right dialog with no outer try/catch. It closes after 2000 ms and animates the total
        // up from the previous value.
        SoftReference<Activity> activity = new SoftReference<>(ctx);
        View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_all_right_answer_layout, null);
        dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, v,
                false, ClConfig.isXesPhone ? 280 : 420, 0);

        TextView title = (TextView) v.findViewById(R.id.title);
        TextView tv_add_point = (TextView) v.findViewById(R.id.tv_add_point);
        IntegralRiseTextView irtv_mine_point = (IntegralRiseTextView) v.findViewById(R.id.irtv_mine_point);

        // An empty sureText keeps the layout's title.
        if (!TextUtils.isEmpty(sureText)) {
            title.setText(sureText);
        }
        tv_add_point.setText("+" + add_score);
        try {
            // For total_score "120" and add_score "20" the number animates from 100 to 120. If
            // either value is not an integer, the plain total_score text is shown instead.
            int total = Integer.parseInt(total_score);
            irtv_mine_point.withNumber(total, total - Integer.parseInt(add_score)).start();
        } catch (NumberFormatException e) {
            e.printStackTrace();
            irtv_mine_point.setText(total_score);
        }

        if (onDismissListener != null) {
            dialog.setOnDismissListener((dialogInterface) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    onDismissListener.onDismiss(dialogInterface);
                }
            });
        }


    }




    /**
     * you win layout use
     *
     * @param mActivity
     * @param copyStatus     标题类型
     * @param isUpdate       true->显示获得积分; false->显示bodyHint
     * @param point          获得多少积分
     * @param totalPoint     共获取多少积分
     * @param bodyHint       不显示积分时的文案
     * @param allAnswer      共N道题
     * @param scoreText      答对N道题
     * @param showLeft       左侧按钮是否显示
     * @param leftText
     * @param rightText
     * @param mClickListener
     */
    public void showDialogYouWin(Activity mActivity, int copyStatus, boolean isUpdate,
                                 String point, String totalPoint, String bodyHint,
                                 String allAnswer, String scoreText, boolean showLeft,
                                 String leftText, String rightText,
                                 final View.OnClickListener mClickListener) {
        // Back key keeps its default handling.
        showDialogYouWin(mActivity, copyStatus, isUpdate, point, totalPoint, bodyHint, allAnswer, scoreText, showLeft, leftText, rightText, mClickListener, false);
    }

    /**
     * Result dialog: a title picked by tvTitleNum, either the earned points or bodyHint, the
     * running total, an answer summary with both counts highlighted, and one or two buttons that
     * close and pass the button to clickListener.
     */
    public void showDialogYouWin(Activity ctx, int tvTitleNum, boolean isUpdate, String point,
                                 String totalPoint, String bodyHint, String allAnswer, String rightAnswer,
                                 boolean needShowTxv, String leftText, String rightText,
                                 final View.OnClickListener clickListener, boolean isOnPressBack) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_you_win_layout_new, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, v,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            String scoreTips = ctx.getString(R.string.viewtools_totally_count);
            String totalScoreTxv;
            // 0, 1 and 2 have their own titles; 3 and any other value share the already-done
            // title.
            switch (tvTitleNum) {
                case 0:
                    totalScoreTxv = activity.get().getString(R.string.viewtools_level_pass);
                    break;
                case 1:
                    totalScoreTxv = activity.get().getString(R.string.viewtools_congratulation_you);
                    break;
                case 2:
                    totalScoreTxv = activity.get().getString(R.string.viewtools_already_submit);
                    break;
                case 3:
                default:
                    totalScoreTxv = activity.get().getString(R.string.viewtools_already_done);
                    break;
            }

            TextView tv_left_button = (TextView) v.findViewById(R.id.tv_left_button);
            TextView tv_right_or_center_button = (TextView) v.findViewById(R.id.tv_right_or_center_button);

            TextView title_finsh = (TextView) v.findViewById(R.id.tv_head_name);
            TextView num_integer_view = (TextView) v.findViewById(R.id.tv_num_name);
            TextView total_point_txv = (TextView) v.findViewById(R.id.tv_add_point_num);
            TextView all_total = (TextView) v.findViewById(R.id.tv_body_hint_num);
            TextView know_all_right = (TextView) v.findViewById(R.id.tv_all_answer_num);

            title_finsh.setText(totalScoreTxv);
            // isUpdate true shows the points line and hides bodyHint; false does the reverse. The
            // points text is set even while hidden.
            num_integer_view.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
            num_integer_view.setText(isUpdate ? "" : bodyHint);
            total_point_txv.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
            total_point_txv.setText("+" + point + BcmptInitor.context.getString(R.string.viewtools_points));
            //共获取多少积分
            if (!TextUtils.isEmpty(totalPoint)) {
                // An empty totalPoint hides the total line.
                all_total.setVisibility(View.VISIBLE);
                all_total.setText(new StringBuilder(scoreTips).append(totalPoint).append(BcmptInitor.context.getString(R.string.viewtools_points)));
            } else {
                all_total.setVisibility(View.GONE);
            }


            SpannableStringBuilder builder = new SpannableStringBuilder();
            // Builds viewtools_totally, allAnswer, viewtools_answer_right, rightAnswer,
            // viewtools_question. The span offsets assume the first and last resource strings are
            // one character each, so allAnswer "10" is colored at 1 to 3 and rightAnswer "8" just
            // before the last character. An empty count leaves the line blank.
            if (!TextUtils.isEmpty(allAnswer) && !TextUtils.isEmpty(rightAnswer)) {
                builder = builder.append(ctx.getString(R.string.viewtools_totally)).append(allAnswer)
                        .append(ctx.getString(R.string.viewtools_answer_right)).append(rightAnswer)
                        .append(ctx.getString(R.string.viewtools_question));
                // 设置颜色
                ForegroundColorSpan span = new ForegroundColorSpan(Color.parseColor("#FFAA0A"));
                // A second span object is needed, since calling setSpan again with the same object
                // would move it instead of adding a range.
                ForegroundColorSpan span2 = new ForegroundColorSpan(Color.parseColor("#FFAA0A"));
                builder.setSpan(span, 1, 1 + allAnswer.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(span2, builder.length() - rightAnswer.length() - 1, builder.length() - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            know_all_right.setText(builder);

            //左侧按钮
            tv_left_button.setVisibility(needShowTxv ? View.VISIBLE : View.GONE);
            tv_left_button.setText(needShowTxv ? leftText : "");

            tv_right_or_center_button.setText(rightText);
            dialogOnKeyDown(isOnPressBack);
            //左侧按钮
            tv_left_button.setOnClickListener((View.OnClickListener) view -> {
                // These buttons close without an owner check and pass the button itself, not the
                // lambda's view, to clickListener.
                dismissDialog();
                if (clickListener != null) {
                    clickListener.onClick(tv_left_button);
                }
            });
            tv_right_or_center_button.setOnClickListener((View.OnClickListener) view -> {
                dismissDialog();
                if (clickListener != null) {
                    clickListener.onClick(tv_right_or_center_button);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * you win layout use
     *
     * @param mActivity
     * @param copyStatus     标题类型
     * @param isUpdate       true->显示获得积分; false->显示bodyHint
     * @param point          获得多少积分
     * @param totalPoint     共获取多少积分
     * @param bodyHint       不显示积分时的文案
     * @param allAnswer      答题情况文案
     * @param showLeft       左侧按钮是否显示
     * @param leftText
     * @param rightText
     * @param mClickListener
     */
    public void showDialogYouWin(Activity mActivity, int copyStatus, boolean isUpdate,
                                 String point, String totalPoint, String bodyHint,
                                 SpannableStringBuilder allAnswer, boolean showLeft,
                                 String leftText, String rightText,
                                 final View.OnClickListener mClickListener) {
        // Back key keeps its default handling.
        showDialogYouWin(mActivity, copyStatus, isUpdate, point, totalPoint, bodyHint, allAnswer, showLeft, leftText, rightText, mClickListener, false);
    }

    /**
     * Same as the string version, except the answer summary is a ready-made SpannableStringBuilder
     * set as given.
     */
    public void showDialogYouWin(Activity mActivity, int copyStatus, boolean isUpdate,
                                 String point, String totalPoint, String bodyHint,
                                 SpannableStringBuilder allAnswer, boolean showLeft,
                                 String leftText, String rightText,
                                 final View.OnClickListener mClickListener, boolean isOnPressBack) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(mActivity);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_you_win_layout_new, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, v,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);
            String titleTxt;

            switch (copyStatus) {
                case 0:
                    titleTxt = activity.get().getString(R.string.viewtools_level_pass);
                    break;
                case 1:
                    titleTxt = activity.get().getString(R.string.viewtools_congratulation_you);
                    break;
                case 2:
                    titleTxt = activity.get().getString(R.string.viewtools_already_submit);
                    break;
                case 3:
                default:
                    titleTxt = activity.get().getString(R.string.viewtools_already_done);
                    break;
            }

            TextView tv_left_button = (TextView) v.findViewById(R.id.tv_left_button);
            TextView tv_right_or_center_button = (TextView) v.findViewById(R.id.tv_right_or_center_button);

            TextView title_finsh = (TextView) v.findViewById(R.id.tv_head_name);
            TextView num_integer_view = (TextView) v.findViewById(R.id.tv_num_name);
            TextView total_point_txv = (TextView) v.findViewById(R.id.tv_add_point_num);
            TextView all_total = (TextView) v.findViewById(R.id.tv_body_hint_num);
            TextView know_all_right = (TextView) v.findViewById(R.id.tv_all_answer_num);

            title_finsh.setText(titleTxt);
            num_integer_view.setVisibility(isUpdate ? View.GONE : View.VISIBLE);
            num_integer_view.setText(isUpdate ? "" : bodyHint);
            total_point_txv.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
            total_point_txv.setText("+" + point + BcmptInitor.context.getString(R.string.viewtools_points));
            //共获取多少积分
            if (!TextUtils.isEmpty(totalPoint)) {
                all_total.setVisibility(View.VISIBLE);
                all_total.setText(new StringBuilder(BcmptInitor.context.getString(R.string.viewtools_totally_count))
                        .append(totalPoint).append(BcmptInitor.context.getString(R.string.viewtools_points)));

            } else {
                all_total.setVisibility(View.GONE);
            }

            know_all_right.setText(allAnswer);

            //左侧按钮
            tv_left_button.setVisibility(showLeft ? View.VISIBLE : View.GONE);
            tv_left_button.setText(!showLeft ? "" : leftText);

            tv_right_or_center_button.setText(rightText);
            dialogOnKeyDown(isOnPressBack);
            //左侧按钮
            tv_left_button.setOnClickListener(view -> {
                dismissDialog();
                if (mClickListener != null) {
                    mClickListener.onClick(tv_left_button);
                }
            });

            tv_right_or_center_button.setOnClickListener(v1 -> {
                dismissDialog();
                if (mClickListener != null) {
                    mClickListener.onClick(tv_right_or_center_button);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Variant with no back-key option: views are found and hidden before the dialog is built, the
     * total line is always shown, and the buttons call the listener before closing. The search key
     * is consumed by a key listener returning true; other keys pass.
     */
    public void showDialogYouWin(Activity mActivity, int copyStatus, boolean isUpdate,
                                 String point, String totalPoint, SpannableStringBuilder knowledge,
                                 boolean showLeft, String leftText, String rightText,
                                 final View.OnClickListener mClickListener) {

        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(mActivity);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_you_win_layout_new, null);
            TextView num_integer_view = (TextView) v.findViewById(R.id.tv_num_name);
            TextView total_point_txv = (TextView) v.findViewById(R.id.tv_add_point_num);
            TextView know_all_right = (TextView) v.findViewById(R.id.tv_all_answer_num);
            num_integer_view.setVisibility(View.GONE);
            total_point_txv.setVisibility(isUpdate ? View.VISIBLE : View.GONE);
            // A null or empty knowledge hides the summary line.
            know_all_right.setVisibility(TextUtils.isEmpty(knowledge) ? View.GONE : View.VISIBLE);

            dialog = setCommonTransparentDialogAttr(activity.get(), false, v,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);
            String titleTxt;
            switch (copyStatus) {
                case 0:
                    titleTxt = activity.get().getString(R.string.viewtools_level_pass);
                    break;
                case 1:
                    titleTxt = activity.get().getString(R.string.viewtools_congratulation_you);
                    break;
                case 2:
                    titleTxt = activity.get().getString(R.string.viewtools_already_submit);
                    break;
                case 3:
                default:
                    titleTxt = activity.get().getString(R.string.viewtools_already_done);
                    break;
            }

            TextView title_finsh = (TextView) v.findViewById(R.id.tv_head_name);
            TextView all_total = (TextView) v.findViewById(R.id.tv_body_hint_num);
            TextView tv_left_button = (TextView) v.findViewById(R.id.tv_left_button);
            TextView tv_right_or_center_button = (TextView) v.findViewById(R.id.tv_right_or_center_button);


            title_finsh.setText(titleTxt);
            total_point_txv.setText(new StringBuilder("+").append(point).append(BcmptInitor.context.getString(R.string.viewtools_points)));
            //共获取多少积分
            all_total.setText(new StringBuilder(BcmptInitor.context.getString(R.string.viewtools_totally_count))
                    .append(totalPoint).append(BcmptInitor.context.getString(R.string.viewtools_points)));

            know_all_right.setText(knowledge);
            //左侧按钮
            tv_left_button.setVisibility(showLeft ? View.VISIBLE : View.GONE);
            tv_left_button.setText(!showLeft ? "" : leftText);

            tv_right_or_center_button.setText(rightText);
            //左侧按钮
            tv_left_button.setOnClickListener(view -> {
                // Without a listener the buttons do nothing at all, not even close.
                if (mClickListener != null) {
                    mClickListener.onClick(tv_left_button);
                    dismissDialog();

                }
            });

            tv_right_or_center_button.setOnClickListener(v1 -> {
                if (mClickListener != null) {
                    mClickListener.onClick(tv_right_or_center_button);
                    dismissDialog();

                }
            });
            // 拦截搜索键
            dialog.setOnKeyListener((dialogInterface, i, keyEvent) -> KeyEvent.KEYCODE_SEARCH == i);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialogYouWin(Activity mActivity, int copyStatus, String point
            , String totalPoint, String bodyHint, final View.OnClickListener mClickListener) {
        // Back key keeps its default handling.
        showDialogYouWin(mActivity, copyStatus, point, totalPoint, bodyHint, mClickListener, false);
    }

    /**
     * Uses another layout: point fills the body line, totalPoint labels the left button and
     * bodyHint labels the right button. Each button calls the listener when present, then closes.
     */
    public void showDialogYouWin(Activity ctx, int copyStatus, String point, String totalPoint, String bodyHint, final View.OnClickListener mClickListener, boolean isOnPressBack) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_you_win_layout_new_layout_new, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, v,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);
            String titleTxt;
            switch (copyStatus) {
                case 0:
                    titleTxt = activity.get().getString(R.string.viewtools_level_pass);
                    break;
                case 1:
                    titleTxt = activity.get().getString(R.string.viewtools_congratulation_you);
                    break;
                case 2:
                    titleTxt = activity.get().getString(R.string.viewtools_already_submit);
                    break;
                case 3:
                default:
                    titleTxt = activity.get().getString(R.string.viewtools_already_done);
                    break;
            }

            TextView title_finsh = (TextView) v.findViewById(R.id.tv_head_name);

            TextView num_integer_view = (TextView) v.findViewById(R.id.tv_num_name);
            TextView all_total = (TextView) v.findViewById(R.id.tv_body_hint_num);
            TextView tv_left_button = (TextView) v.findViewById(R.id.tv_left_button);
            TextView tv_right_or_center_button = (TextView) v.findViewById(R.id.tv_right_or_center_button);
            title_finsh.setText(titleTxt);
            num_integer_view.setVisibility(View.GONE);
            // An empty point hides the body line, and an empty totalPoint hides the left button.
            if (TextUtils.isEmpty(point)) {
                all_total.setVisibility(View.GONE);
            } else {
                all_total.setVisibility(View.VISIBLE);
            }
            all_total.setText(point);
            if (!TextUtils.isEmpty(totalPoint)) {
                tv_left_button.setVisibility(View.VISIBLE);
                tv_left_button.setText(totalPoint);
            } else {
                tv_left_button.setVisibility(View.GONE);
            }
            tv_right_or_center_button.setText(bodyHint);
            dialogOnKeyDown(isOnPressBack);
            //左侧按钮
            tv_left_button.setOnClickListener(v1 -> {
                if (mClickListener != null) {
                    mClickListener.onClick(tv_left_button);
                }
                dismissDialog();
            });

            tv_right_or_center_button.setOnClickListener(v12 -> {
                if (mClickListener != null) {
                    mClickListener.onClick(tv_right_or_center_button);
                }
                dismissDialog();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Another layout: point goes to the top line, bodyHint labels the left button, totalPoint
     * fills the body line and sureBtnText labels the right button; empty values hide their view,
     * except the right button.
     */
    public void showDialogYouWin(Activity ctx, int copyStatus, String point, String totalPoint, String bodyHint,
                                 String sureBtnText, final View.OnClickListener mClickListener, boolean isOnPressBack) {

        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_you_win_layout_new_layout, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, v,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);
            String titleTxt;
            switch (copyStatus) {
                case 0:
                    titleTxt = activity.get().getString(R.string.viewtools_level_pass);
                    break;
                case 1:
                    titleTxt = activity.get().getString(R.string.viewtools_congratulation_you);
                    break;
                case 2:
                    titleTxt = activity.get().getString(R.string.viewtools_already_submit);
                    break;
                case 3:
                default:
                    titleTxt = activity.get().getString(R.string.viewtools_already_done);
                    break;
            }

            TextView title_finsh = (TextView) v.findViewById(R.id.tv_head_name);
            TextView num_title = (TextView) v.findViewById(R.id.tv_num_name);
            TextView num_integer_view = (TextView) v.findViewById(R.id.tv_body_hint_num);
            TextView tv_left_button = (TextView) v.findViewById(R.id.tv_left_button);
            TextView tv_right_or_center_button = (TextView) v.findViewById(R.id.tv_right_or_center_button);
            title_finsh.setText(titleTxt);

            num_title.setVisibility(TextUtils.isEmpty(point) ? View.GONE : View.VISIBLE);
            num_title.setText(point);
            if (!TextUtils.isEmpty(bodyHint)) {
                tv_left_button.setVisibility(View.VISIBLE);
                tv_left_button.setText(bodyHint);
            } else {
                tv_left_button.setVisibility(View.GONE);
            }

            num_integer_view.setVisibility(!TextUtils.isEmpty(totalPoint) ? View.VISIBLE : View.GONE);
            num_integer_view.setText(totalPoint);
            tv_right_or_center_button.setText(sureBtnText);
            dialogOnKeyDown(isOnPressBack);
            //左侧按钮
            tv_left_button.setOnClickListener(v1 -> {
                if (mClickListener != null) {
                    mClickListener.onClick(tv_left_button);
                }
                dismissDialog();
            });

            tv_right_or_center_button.setOnClickListener(v12 -> {
                if (mClickListener != null) {
                    mClickListener.onClick(tv_right_or_center_button);
                }
                dismissDialog();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showPassThroughFlightDialog(Activity mActivity, boolean showState, String title, String btnText,
                                            String cancelText, final View.OnClickListener clickListener,
                                            List<PassThroughFlightResultModule> list,
                                            PassThroughFlightItemClickListener itemClickListener,
                                            final DialogInterface.OnDismissListener onDismissListener) {
        // Back key keeps its default handling.
        showPassThroughFlightDialog(mActivity, showState, title, btnText, cancelText, clickListener, list, itemClickListener, onDismissListener, false);
    }

    /**
     * Level-result dialog with a RecyclerView grid and sure, close and optional cancel buttons.
     * clickListener and list must not be null: the buttons call the listener without checking, and
     * list.size() is read for the grid.
     */
    public void showPassThroughFlightDialog(Activity ctx, boolean showState, String title, String btnText,
                                            String cancelText, final View.OnClickListener clickListener,
                                            List<PassThroughFlightResultModule> list,
                                            PassThroughFlightItemClickListener itemClickListener,
                                            final DialogInterface.OnDismissListener onDismissListener,
                                            boolean isOnPressBack) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_break_through_layout, null);
            // 280x204 dp on phones, 562x408 dp otherwise.
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 562, ClConfig.isXesPhone ? 204 : 408);

            TextView titleTxv = (TextView) layout.findViewById(R.id.tv_title);
            ImageView btnClose = (ImageView) layout.findViewById(R.id.iv_close);
            TextView btnSure = (TextView) layout.findViewById(R.id.btn_sure);
            TextView btnCancel = (TextView) layout.findViewById(R.id.tv_dialog_cancle_dismiss);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.grid_view);

            titleTxv.setText(StringUtils.getFiltedNullStr(title, ctx.getString(R.string.viewtools_pass_level)));
            btnSure.setText(StringUtils.getFiltedNullStr(btnText, ctx.getString(R.string.viewtools_level_begin)));
            if (!TextUtils.isEmpty(cancelText)) {
                btnCancel.setVisibility(View.VISIBLE);
                btnCancel.setText(cancelText);
            } else {
                btnCancel.setVisibility(View.GONE);
            }
            btnSure.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    clickListener.onClick(btnSure);
                }
            });
            btnClose.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    clickListener.onClick(btnClose);
                }
            });
            btnCancel.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    clickListener.onClick(btnCancel);
                }
            });

            // 按数量决定列数和列表大小
            GridLayoutManager manager;
            // Three or more results: three columns in a 220x100 dp box on phones, 500x135 dp
            // otherwise; exactly two: two columns, 170 or 320 dp wide; one or none: one column,
            // 170 or 220 dp wide.
            if (list.size() > 2) {
                manager = new GridLayoutManager(activity.get(), 3);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.width = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 220.0F : 500.0F);
                layoutParams.height = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 100.0F : 135.0F);
                recyclerView.setLayoutParams(layoutParams);
            } else if (list.size() == 2) {
                manager = new GridLayoutManager(activity.get(), 2);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.width = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 170.0F : 320.0F);
                layoutParams.height = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 100.0F : 135.0F);
                recyclerView.setLayoutParams(layoutParams);
            } else {
                manager = new GridLayoutManager(activity.get(), 1);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.width = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 170.0F : 220.0F);
                layoutParams.height = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 100.0F : 135.0F);
                recyclerView.setLayoutParams(layoutParams);
            }
            // The adapter receives the list, the showState flag, the item listener and the dialog.
            BreakThroughNewAdapter adapter = new BreakThroughNewAdapter(list, showState, itemClickListener, dialog);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }
            dialogOnKeyDown(isOnPressBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same grid rules without a cancel button or back-key option; the sure button takes the
     * viewtools_dialogText_sure_style text appearance.
     */
    public void showPassThroughFlightDialog(Activity ctx, boolean showState, String title, String btnText,
                                            final View.OnClickListener clickListener,
                                            List<PassThroughFlightResultModule> list,
                                            PassThroughFlightItemClickListener itemClickListener,
                                            final DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_break_through_layout, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 562, ClConfig.isXesPhone ? 204 : 408);

            TextView titleTxv = (TextView) layout.findViewById(R.id.tv_title);
            ImageView btnClose = (ImageView) layout.findViewById(R.id.iv_close);
            TextView btnSure = (TextView) layout.findViewById(R.id.btn_sure);
            TextView btnCancel = (TextView) layout.findViewById(R.id.tv_dialog_cancle_dismiss);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.grid_view);

            titleTxv.setText(StringUtils.getFiltedNullStr(title, ctx.getString(R.string.viewtools_pass_level)));
            btnSure.setText(StringUtils.getFiltedNullStr(btnText, ctx.getString(R.string.viewtools_level_begin)));
            btnCancel.setVisibility(View.GONE);
            // setTextAppearance(int) exists from API 23; older versions use the overload that
            // takes a Context.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                btnSure.setTextAppearance(R.style.viewtools_dialogText_sure_style);
            } else {
                btnSure.setTextAppearance(BcmptInitor.context, R.style.viewtools_dialogText_sure_style);
            }
            btnSure.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    clickListener.onClick(btnSure);
                }
            });
            btnClose.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    clickListener.onClick(btnClose);
                }
            });

            // 按数量决定列数和列表大小
            GridLayoutManager manager;
            if (list.size() > 2) {
                manager = new GridLayoutManager(activity.get(), 3);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.width = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 220.0F : 500.0F);
                layoutParams.height = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 100.0F : 135.0F);
                recyclerView.setLayoutParams(layoutParams);
            } else if (list.size() == 2) {
                manager = new GridLayoutManager(activity.get(), 2);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.width = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 170.0F : 320.0F);
                layoutParams.height = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 100.0F : 135.0F);
                recyclerView.setLayoutParams(layoutParams);
            } else {
                manager = new GridLayoutManager(activity.get(), 1);
                ViewGroup.LayoutParams layoutParams = recyclerView.getLayoutParams();
                layoutParams.width = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 170.0F : 220.0F);
                layoutParams.height = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 100.0F : 135.0F);
                recyclerView.setLayoutParams(layoutParams);
            }
            BreakThroughNewAdapter adapter = new BreakThroughNewAdapter(list, showState, itemClickListener, dialog);
            recyclerView.setLayoutManager(manager);
            recyclerView.setAdapter(adapter);
            if (onDismissListener != null) {
                dialog.setOnDismissListener((dialogInterface) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        onDismissListener.onDismiss(dialogInterface);
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Full-width, non-cancelable game-card animation that closes itself when DrawGameView reports
     * the end of its animation. The dismiss listener runs with no owner check.
     */
    public void showGameCardDialog(Activity ctx, String cardName, final DialogInterface.OnDismissListener onDismissListener) {
        try {
            View layout = LayoutInflater.from(ctx).inflate(R.layout.viewtools_dialog_game_card_layout_new, null);
            WindowManager windowManager = ctx.getWindowManager();
            DisplayMetrics metrics = new DisplayMetrics();
            windowManager.getDefaultDisplay().getMetrics(metrics);
            // The screen width in pixels is passed through ScreenUtil.px2dip because
            // setCommonDialogAttr takes dp and converts back to pixels.
            int widthPixels = metrics.widthPixels;
            DrawGameView drawGameView = (DrawGameView) layout.findViewById(R.id.draw_game_view);
            dialog = setCommonTransparentDialogAttr(ctx, false, layout, false,
                    ScreenUtil.px2dip(BcmptInitor.context, widthPixels), 0);
            // Both calls leave the end of the animation as the only way to close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            drawGameView.beginAnim(cardName);
            drawGameView.setAnimEndListener(animator -> dismissDialog());
            dialog.setOnDismissListener((dialogInterface) -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialogInterface);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Turntable animation, 319x319 dp and non-cancelable, closed 300 ms after the draw animation
     * ends. onDismissListener must not be null: the method reference reads it at once, and a null
     * throws into the catch, leaving the dialog shown without a listener.
     */
    public void showTurntableDialog(Activity ctx, AddScoreBean bean, final DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_turntable_layout, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout, false, 319, 319);
            dialog.setCanceledOnTouchOutside(false);
            dialog.setCancelable(false);
            IntegralDrawView integralDrawView = (IntegralDrawView) layout.findViewById(R.id.integral);
            integralDrawView.setNameList(bean);
            // The chosen slot is named by the points as a string, so 30 becomes "30".
            integralDrawView.setChooseName("" + bean.getPoints());
            // The new Handler binds to the Looper of the thread that runs the end listener.
            integralDrawView.setAnimEndListener(animator -> new Handler().postDelayed(this::dismissDialog, 300));
            dialog.setOnDismissListener(onDismissListener::onDismiss);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * True only when ruleJson holds exactly six rules and one rule's point equals point; six rules
     * with points "10" to "60" and point "30" give true, while five rules give false. A null
     * ruleJson makes Gson return null, which gives false.
     */
    public boolean isTurntableDialog(String ruleJson, String point) {
        List<RuleConditionBean> list = new Gson().fromJson(ruleJson, new TypeToken<List<RuleConditionBean>>() {
        }.getType());
        if (list != null && list.size() == 6) {
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).getPoint().equals(point)) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Spinner dialog: 280 dp wide with wrapped height on phones, 150x150 dp otherwise, and no
     * outside-touch close.
     */
    public void showLoadingDialog(Activity ctx, String msg) {
        // A single space hides the message; another non-empty msg replaces the layout text; null
        // or empty keeps the layout's default.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_loading_new_fly, null);
            TextView message = (TextView) layout.findViewById(R.id.message);
            if (" ".equals(msg)) {
                message.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(msg)) {
                message.setText(msg);
            }
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout, false,
                    ClConfig.isXesPhone ? 280 : 150, ClConfig.isXesPhone ? 0 : 150);
            // Rotates 0 to 360 degrees about the image centre, one turn every 500 ms, repeating
            // without end at constant speed.
            Animation animation = new RotateAnimation(0.0F, 360.0F, Animation.RELATIVE_TO_SELF, 0.5F,
                    Animation.RELATIVE_TO_SELF, 0.5F);
            animation.setRepeatCount(Animation.INFINITE);
            animation.setDuration(500);
            animation.setInterpolator(new LinearInterpolator());
            // The spinner id comes from the bcmpt resources, not viewtools.
            layout.findViewById(com.elbevio.quadelix.bcmpt.R.id.loading_image).setAnimation(animation);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showDialogTitleAddPoints(Activity mActivity, String title, String content, boolean showPoint,
                                         String leftText, String rightText, boolean extraFlag, boolean showClose,
                                         View.OnClickListener clickListener) {
        // No points value, back key keeps its default handling.
        showDialogTitleAddPoints(mActivity, title, content, showPoint, leftText, rightText, extraFlag, showClose, null, clickListener, false);
    }

    public void showDialogTitleAddPoints(Activity mActivity, String title, String content, boolean showPoint,
                                         String leftText, String rightText, boolean extraFlag, boolean showClose,
                                         String point, View.OnClickListener clickListener) {
        // Back key keeps its default handling.
        showDialogTitleAddPoints(mActivity, title, content, showPoint, leftText, rightText, extraFlag, showClose, point, clickListener, false);
    }

    /**
     * Points dialog with title, content, an optional points line and up to two buttons; empty
     * button texts hide their button. Views are looked up on the dialog, which works because the
     * builder has already set the layout as content. clickListener is called without a null check.
     */
    public void showDialogTitleAddPoints(Activity ctx, String title, String content, boolean showPoint,
                                         String leftText, String rightText, boolean extraFlag, boolean showClose,
                                         String point, final View.OnClickListener clickListener, boolean isOnPressBack) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_add_poingts_view, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout, false,
                    ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 174 : 259);
            ImageView btnClose = (ImageView) dialog.findViewById(R.id.iv_dialog_icon_center_close);
            TextView titleTxv = (TextView) dialog.findViewById(R.id.txv_dialog_title_type);
            TextView contentTxv = (TextView) dialog.findViewById(R.id.txv_dialog_content_type);
            TextView pointTxv = (TextView) dialog.findViewById(R.id.tv_add_point);
            TextView tv_left_button = (TextView) dialog.findViewById(R.id.tv_left_button);
            TextView tv_right_or_center_button = (TextView) dialog.findViewById(R.id.tv_right_or_center_button);
            if (!TextUtils.isEmpty(title)) {
                titleTxv.setText(title);
            }
            if (!TextUtils.isEmpty(content)) {
                contentTxv.setText(content);
            }
            // INVISIBLE keeps the points row's space.
            if (!showPoint) {
                pointTxv.setVisibility(View.INVISIBLE);
            }
            // point "5" gives "+5" followed by viewtools_points; an empty point keeps the layout's
            // text.
            if (!TextUtils.isEmpty(point)) {
                pointTxv.setText("+" + point + BcmptInitor.context.getString(R.string.viewtools_points));
            }
            if (!TextUtils.isEmpty(leftText)) {
                tv_left_button.setText(leftText);
            } else {
                tv_left_button.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(rightText)) {
                tv_right_or_center_button.setText(rightText);
            } else {
                tv_right_or_center_button.setVisibility(View.GONE);
            }
            // showClose false leaves the icon's layout visibility and attaches no listener.
            if (showClose) {
                btnClose.setVisibility(View.VISIBLE);
                btnClose.setOnClickListener((v) -> {
                    Activity owner = dialog.getOwnerActivity();
                    if (owner != null && !owner.isFinishing()) {
                        dismissDialog();
                        clickListener.onClick(btnClose);
                    }
                });
            }
            tv_left_button.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    clickListener.onClick(tv_left_button);
                }
            });
            tv_right_or_center_button.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    clickListener.onClick(tv_right_or_center_button);
                }
            });
            dialogOnKeyDown(isOnPressBack);
        } catch (Exception e) {
            // On failure canShowDialog in BcmptInitor is set back to true before the error is
            // printed.
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }

    public void showSelectPhotoDialog(Activity ctx, final View.OnClickListener clickListener) {
        // Built directly, not through setCommonDialogAttr. The tracked dialog and its pending
        // auto-close are dropped first, no owner is set, and the auto-close timer is not used.
        // Each option takes one tap per second and closes before calling the listener; cancel is
        // forwarded too.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View longView = View.inflate(activity.get(), R.layout.viewtools_dialog_camero_show, null);
            TextView fileTxv = (TextView) longView.findViewById(R.id.tv_file);
            TextView cameraTxv = (TextView) longView.findViewById(R.id.tv_camera);
            TextView cancelTxv = (TextView) longView.findViewById(R.id.tv_cancel);
            dismissDialog();
            handler.removeCallbacks(runnable);
            // No owner activity is set, so getOwnerActivity returns null for this dialog.
            dialog = new Dialog(activity.get(), R.style.ActionSheetDialogStyle);
            dialog.setContentView(longView);
            RxView.clicks(fileTxv).
                    throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                    .subscribe(o -> {
                        dismissDialog();
                        clickListener.onClick(fileTxv);
                    });
            RxView.clicks(cameraTxv).
                    throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        dismissDialog();
                        clickListener.onClick(cameraTxv);
                    });
            RxView.clicks(cancelTxv).
                    throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        dismissDialog();
                        clickListener.onClick(cancelTxv);
                    });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Same bottom action sheet with caller texts and an optional title; cancel only closes here
     * and is not forwarded.
     */
    public void showSelectPhotoDialog(Activity ctx, boolean showTitle, String title, String fileText,
                                      String cameraText, String cancelText, final View.OnClickListener clickListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View longView = View.inflate(activity.get(), R.layout.viewtools_dialog_camero_show_new, null);
            TextView titleTxv = (TextView) longView.findViewById(R.id.tv_title);
            View titleView = longView.findViewById(R.id.view_title);
            if (showTitle) {
                titleTxv.setText(title);
                titleTxv.setVisibility(View.VISIBLE);
            } else {
                // The title's separate view is hidden together with the title text.
                titleView.setVisibility(View.GONE);
                titleTxv.setVisibility(View.GONE);
            }
            TextView fileTxv = (TextView) longView.findViewById(R.id.tv_file);
            fileTxv.setText(fileText);
            TextView cameraTxv = (TextView) longView.findViewById(R.id.tv_camera);
            cameraTxv.setText(cameraText);
            TextView cancelTxv = (TextView) longView.findViewById(R.id.tv_cancel);
            cancelTxv.setText(cancelText);
            dismissDialog();
            handler.removeCallbacks(runnable);
            dialog = new Dialog(activity.get(), R.style.ActionSheetDialogStyle);
            dialog.setContentView(longView);
            RxView.clicks(fileTxv).
                    throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                    .subscribe(o -> {
                        dismissDialog();
                        clickListener.onClick(fileTxv);
                    });
            RxView.clicks(cameraTxv).
                    throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> {
                        dismissDialog();
                        clickListener.onClick(cameraTxv);
                    });
            RxView.clicks(cancelTxv).
                    throttleFirst(1, TimeUnit.SECONDS)
                    .subscribe(o -> dismissDialog());
            // Anchored to the bottom of the screen.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start-answer dialog built through the common builder; both buttons close and forward the
     * tapped view, and the flag adds the back-key finish.
     */
    public void showPaperBeginAnswer(Activity ctx, String titile, String subTitle, String content,
                                     String rightTxt, boolean isOnPressBack, final View.OnClickListener clickListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View view = View.inflate(activity.get(), R.layout.viewtools_show_begin_answer, null);
            dialog = new Dialog(activity.get(), R.style.ActionSheetDialogStyle);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, view, false,
                    ClConfig.isXesPhone ? 280 : 420, 0);
            // Sets the same view again as content on the already showing dialog.
            dialog.setContentView(view);

            TextView mTitle = (TextView) view.findViewById(R.id.tv_title);
            ImageView mBtnLeft = (ImageView) view.findViewById(R.id.iv_close);
            TextView mSubtitle = (TextView) view.findViewById(R.id.tv_sub_title);
            TextView mContent = (TextView) view.findViewById(R.id.tv_content);
            TextView mBtnRight = (TextView) view.findViewById(R.id.btn_sure);

            mTitle.setText(titile);
            mSubtitle.setText(subTitle);
            mContent.setText(content);
            mBtnRight.setText(rightTxt);
            dialogOnKeyDown(isOnPressBack);

            setClick(mBtnRight, dialog, clickListener);
            setClick(mBtnLeft, dialog, clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 答题奖励弹窗
     *
     * @param mActivity
     * @param addScore        本次获得积分
     * @param score           共获得积分
     * @param tvTitleNum      标题类型
     * @param dismissListener
     */
    public void showAnswerAnimDialog(Activity mActivity, String addScore, String score, int tvTitleNum,
                                     final DialogInterface.OnDismissListener dismissListener) {
        // Reward tip that closes after 2000 ms; the bottom buttons, the hint line and the answer
        // line are hidden, leaving the title, the points and the total.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(mActivity);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_you_win_layout_new, null);
            dialog = setCommonTransparentDialogAttrDismiss(activity.get(), false, v,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);

            String firstStar;
            // 1 and 2 have their own titles; 0 and any other value use the answer-reward title.
            switch (tvTitleNum) {
                case 1:
                    firstStar = BcmptInitor.context.getString(R.string.viewtools_all_right_one_time);
                    break;
                case 2:
                    firstStar = BcmptInitor.context.getString(R.string.viewtools_correct_reward);
                    break;
                case 0:
                default:
                    firstStar = BcmptInitor.context.getString(R.string.viewtools_answer_reward);
                    break;
            }

            TextView title_finsh = (TextView) v.findViewById(R.id.tv_head_name);
            TextView num_integer_view = (TextView) v.findViewById(R.id.tv_num_name);
            TextView all_total = (TextView) v.findViewById(R.id.tv_add_point_num);
            TextView know_all_right = (TextView) v.findViewById(R.id.tv_body_hint_num);
            TextView all_answer = (TextView) v.findViewById(R.id.tv_all_answer_num);

            LinearLayout ll_bottom_view = (LinearLayout) v.findViewById(R.id.ll_bottom_view);
            title_finsh.setText(firstStar);
            num_integer_view.setVisibility(View.GONE);
            all_answer.setVisibility(View.GONE);
            ll_bottom_view.setVisibility(View.GONE);

            //本次答题积分
            all_total.setText(new StringBuilder("+").append(addScore).append(BcmptInitor.context.getString(R.string.viewtools_points)));
            //共获取多少积分
            know_all_right.setText(new StringBuilder(BcmptInitor.context.getString(R.string.viewtools_totally_count))
                    .append(score).append(BcmptInitor.context.getString(R.string.viewtools_points)));
            // The caller's listener, when present, runs on every close with no owner check.
            dialog.setOnDismissListener((dialogInterface) -> {
                if (dismissListener != null) {
                    dismissListener.onDismiss(dialogInterface);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Paper result dialog. getDoFinishStatus picks the finish row and getPointStatus the
     * correction row; with no data a fixed all-right message is shown. A grid below lists answers
     * through AnswerResultAdapter.
     */
    public void showPaperResultDialog(Activity ctx, String resultTitle, String btnTxt, PaperPointData data,
                                      List<AnswerResultModule> list,
                                      final View.OnClickListener clickListener,
                                      AnswerItemClickListener itemClickListener, boolean isOnPressBack) {

        try {
            View layout = LayoutInflater.from(ctx).inflate(R.layout.viewtools_dialog_paper_result, null);
            dialog = setCommonTransparentDialogAttr(ctx, false, layout,
                    false, ClConfig.isXesPhone ? 280 : 560, 0);

            TextView resultTxv = (TextView) layout.findViewById(R.id.tv_title);
            RelativeLayout successFinish = (RelativeLayout) layout.findViewById(R.id.successFinishRl);
            TextView successText = (TextView) layout.findViewById(R.id.successFinishText);
            TextView successPoints = (TextView) layout.findViewById(R.id.successFinishPoints);  //+N

            TextView clickReceiveFinish = (TextView) layout.findViewById(R.id.clickReceiveFinish);
            TextView clickReceiveTwo = (TextView) layout.findViewById(R.id.clickReceiveTwo);
            TextView revisionTv = (TextView) layout.findViewById(R.id.revisionTv);
            TextView revisionTv_new = (TextView) layout.findViewById(R.id.revisionTv_new);
            RelativeLayout allRightRl = (RelativeLayout) layout.findViewById(R.id.allRightRl);
            TextView allRight = (TextView) layout.findViewById(R.id.allRightText);
            TextView allRightPoints = (TextView) layout.findViewById(R.id.allRightPoints);

            GridView gridView = (GridView) layout.findViewById(R.id.grid_view);
            TextView btn_ok = (TextView) layout.findViewById(R.id.correct_btn);
            ImageView tv_cancle = (ImageView) layout.findViewById(R.id.dialog_close); //关闭
            resultTxv.setText(resultTitle);
            btn_ok.setText(btnTxt);

            if (data != null) {
                // "1" shows the earned finish points, e.g. 15 as "+15"; "-1" shows the value saved
                // under FINISH in paperQuestionInfoSp when it is not 0; any other value hides the
                // finish row and shows revisionTv_new. A null status throws and the outer catch
                // stops the setup.
                switch (data.getDoFinishStatus()) {
                    case "1":
                        successFinish.setVisibility(View.VISIBLE);
                        clickReceiveFinish.setVisibility(View.GONE);
                        successText.setText(String.format("%s：", data.getFinishText()));
                        successPoints.setText(String.format(Locale.getDefault(), "+%d", data.getFinishPoints()));
                        break;
                    case "-1":
                        successFinish.setVisibility(View.VISIBLE);
                        int point = PreferenceUtil.getInt(BcmptInitor.context, "paperQuestionInfoSp", "FINISH");
                        if (point != 0) {
                            successPoints.setText("" + point);
                        }
                        clickReceiveFinish.setVisibility(View.GONE);
                        break;
                    default:
                        successFinish.setVisibility(View.GONE);
                        clickReceiveFinish.setVisibility(View.GONE);
                        revisionTv_new.setVisibility(View.VISIBLE);
                        break;
                }


                // 0 shows the stored CORRECT_RIGHT points when the finish status is "-1",
                // otherwise a claim button named getSecondName; 1 shows the correction reward with
                // getPoints; 2 shows the revision text. Other values change nothing.
                switch (data.getPointStatus()) {
                    case 0:
                        if ("-1".equals(data.getDoFinishStatus())) {
                            clickReceiveTwo.setVisibility(View.GONE);
                            revisionTv.setVisibility(View.GONE);
                            int point = PreferenceUtil.getInt(BcmptInitor.context, "paperQuestionInfoSp", "CORRECT_RIGHT");
                            if (point != 0) {
                                allRightRl.setVisibility(View.VISIBLE);
                                allRight.setText("订正全对奖励: ");
                                allRightPoints.setText("" + point);
                            }

                        } else {
                            clickReceiveTwo.setVisibility(View.VISIBLE);
                            revisionTv.setVisibility(View.GONE);
                            allRightRl.setVisibility(View.GONE);
                            clickReceiveTwo.setText(data.getSecondName());
                        }
                        break;
                    case 1:
                        //订正全对奖励
                        clickReceiveTwo.setVisibility(View.GONE);
                        revisionTv.setVisibility(View.GONE);
                        allRightRl.setVisibility(View.VISIBLE);
                        allRight.setText(String.format("%s：", data.getSecondName()));
                        allRightPoints.setText(String.format(Locale.getDefault(), "+%d", data.getPoints()));

                        break;
                    case 2:
                        clickReceiveTwo.setVisibility(View.GONE);
                        revisionTv.setVisibility(View.VISIBLE);
                        allRightRl.setVisibility(View.GONE);
                        revisionTv.setText(data.getSecondName());
                        break;
                }
            } else {
                revisionTv.setVisibility(View.VISIBLE);
                revisionTv_new.setVisibility(View.VISIBLE);
                revisionTv.setText("所有题目都答对啦！");
            }

            // Tags the button with data.getType(), or 0 without data, before calling the listener,
            // so the listener can read the type from the view's tag.
            clickReceiveTwo.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        if (data != null) {
                            v.setTag(data.getType());
                        } else {
                            v.setTag(0);
                        }
                        clickListener.onClick(v);
                    }
                }
            });
            setClick(btn_ok, dialog, clickListener);
            setClick(clickReceiveFinish, dialog, clickListener);
            setClick(tv_cancle, dialog, clickListener);


            // One to five answers: one column per answer at 57 dp each on every device, height 50
            // or 80 dp; 3 answers give 171 dp. The cast expects a RelativeLayout parent.
            if (null != list && list.size() > 0 && list.size() <= 5) {
                gridView.setNumColumns(list.size());
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
                layoutParams.width = (int) MathDimenUtils.dp2px(list.size() * 57);
                layoutParams.height = (int) MathDimenUtils.dp2px(ClConfig.isXesPhone ? 50 : 80);
                gridView.setLayoutParams(layoutParams);
            }

            // More than five answers: five columns and height sp2px(100 or 135).
            if (null != list && list.size() > 5) {
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) gridView.getLayoutParams();
                layoutParams.height = (int) MathDimenUtils.sp2px(ClConfig.isXesPhone ? 100 : 135);
                gridView.setLayoutParams(layoutParams);
                gridView.setNumColumns(5);
            }

            AnswerResultAdapter myAdapter = new AnswerResultAdapter(ctx, dialog, list, itemClickListener);
            gridView.setAdapter(myAdapter);

            dialogOnKeyDown(isOnPressBack);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param ctx
     * @param clickListener
     */
    public void showSelectDialog(Activity ctx,
                                 final View.OnClickListener clickListener) {
        // Four-option bottom sheet built directly, without an owner activity; each option takes
        // one tap per second, closes, and passes its view to clickListener, while cancel only
        // closes.
        try {
            SoftReference<Activity> mActivity = new SoftReference<Activity>(ctx);
            View longView = View.inflate(mActivity.get(), R.layout.viewtools_dialog_setlect_show_new, null);
            TextView test = (TextView) longView.findViewById(R.id.tv_forget_password);
            TextView phoneEvaluation = (TextView) longView.findViewById(R.id.tv_go_phone);
            TextView netEvaluation = (TextView) longView.findViewById(R.id.tv_net_diagnosis);
            TextView cancel = (TextView) longView.findViewById(R.id.tv_cancel);


            dialog = new Dialog(mActivity.get(), R.style.ActionSheetDialogStyle);
            dialog.setContentView(longView);
            RxView.clicks(test).
                    throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                    .subscribe(v -> {
                        dismissDialog();
                        clickListener.onClick(test);
                    });
            RxView.clicks(phoneEvaluation).
                    throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                    .subscribe(v -> {
                        dismissDialog();
                        clickListener.onClick(phoneEvaluation);
                    });
            RxView.clicks(netEvaluation).
                    throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                    .subscribe(v1 -> {
                        dismissDialog();
                        clickListener.onClick(netEvaluation);
                    });

            RxView.clicks(cancel).
                    throttleFirst(1, TimeUnit.SECONDS) //1秒钟内只允许点击1次
                    .subscribe(v2 -> {
                        dismissDialog();
                    });
            //整个dialog的属性
            Window dialogWindow = dialog.getWindow();
            // Anchored to the bottom of the screen.
            dialogWindow.setGravity(Gravity.BOTTOM);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showShareWeiXin(Activity mActivity, final View.OnClickListener clickListener) {
        // No dismiss listener.
        showShareWeiXin(mActivity, clickListener, null);
    }

    /**
     * Bottom share sheet built directly: full width, 190 dp tall on phones and layout height
     * otherwise, no outside-touch close. Content and size are set before showing, and the
     * previously tracked dialog is not closed first.
     */
    public void showShareWeiXin(Activity ctx, final View.OnClickListener clickListener, final DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View longView = View.inflate(activity.get(), R.layout.viewtools_activity_share, null);
            dialog = new DialogIntercept(activity.get(), com.elbevio.quadelix.bcmpt.R.style.bcm_New_CustomDialogStyle);
            dialog.setContentView(longView);
            dialog.setOwnerActivity(ctx);
            WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
            if (ClConfig.isXesPhone) {
                lp.height = DisplayUtil.dipToPx(ctx, 190);
            }
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.gravity = Gravity.BOTTOM;//窗口居下居中显示
            dialog.getWindow().setAttributes(lp);
            dialog.setCanceledOnTouchOutside(false);

            // Looked up on the dialog after setContentView.
            RelativeLayout wechat = (RelativeLayout) dialog.findViewById(R.id.share_wechat);
            RelativeLayout wechatCircle = (RelativeLayout) dialog.findViewById(R.id.share_wechat_circle);
            TextView cancelBtn = (TextView) dialog.findViewById(R.id.tv_share_cancle);
            setClick(wechat, dialog, clickListener);
            setClick(wechatCircle, dialog, clickListener);
            setClick(cancelBtn, dialog, clickListener);

            dialog.setOnDismissListener((dialogInterface) -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialogInterface);
                }
            });

            // Shown only while the activity is alive; otherwise the dialog is built and stored but
            // not shown.
            if (ctx != null && !ctx.isFinishing()) {
                if (!dialog.isShowing()) {
                    showDialog(dialog);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * @param ctx
     * @param gradeBeanList
     * @param onDismissListener
     */
    public void showSelectDialog(Activity ctx, List<GradeBean> gradeBeanList, final DialogInterface.OnDismissListener onDismissListener) {
        // Grade picker: a list in a box 387 dp tall; tapping a grade marks it as the only checked
        // one, saves its questionNum in preferences, and closes 300 ms later.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_select_grades, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? DIALOG_WIDTH : 420, 387);

            ImageView btnClose = (ImageView) layout.findViewById(R.id.iv_btn_close);
            RecyclerView recyclerView = (RecyclerView) layout.findViewById(R.id.recycler_view);
            GradesAdapter gradeAdapter = new GradesAdapter(gradeBeanList);
            recyclerView.setLayoutManager(new LinearLayoutManager(ctx));
            recyclerView.setAdapter(gradeAdapter);
            gradeAdapter.setOnItemClickListener((adapter, view, position) -> {
                // Clearing every flag first leaves exactly one grade checked afterwards.
                for (GradeBean gradeBean : gradeBeanList) {
                    gradeBean.isCheck = false;
                }
                gradeBeanList.get(position).isCheck = true;

                // Saved in the sp_mine_hint_page preferences under the user id followed by
                // "knowledgeNum"; uid 42 gives the key "42knowledgeNum".
                CommonUtils.setMySP(ctx, "sp_mine_hint_page", ClUserInfo.getInstance().getUid() + "knowledgeNum", gradeBeanList.get(position).questionNum + "");
                gradeAdapter.notifyDataSetChanged();
                new Handler().postDelayed(this::dismissDialog, 300);
            });

            btnClose.setOnClickListener((v) -> {
                MethodAgent.onViewClicked(v);
                dismissDialog();
            });
            // onDismissListener must not be null; the method reference throws at once on null and
            // the catch leaves the dialog without it.
            dialog.setOnDismissListener(onDismissListener::onDismiss);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * pkmate
     *
     * @param ctx
     * @param clickListener
     * @param height
     */
    public void showDialogPkMateHelp(Activity ctx, final View.OnClickListener clickListener, int height) {
        // Help page in a WebView, in a box whose height comes from the caller in dp; an outside
        // touch closes it.
        try {
            SoftReference<Activity> mActivity = new SoftReference<Activity>(ctx);

            View longView = LayoutInflater.from(mActivity.get()).inflate(R.layout.viewtools_dialog_pkmate_help, null);
            dialog = setCommonTransparentDialogAttr(mActivity.get(), false, longView, true,
                    ClConfig.isXesPhone ? DIALOG_WIDTH : 420, height);

            WebView webView = (WebView) longView.findViewById(R.id.webview_dialog_conetnt);
            WebSettings webSetting = webView.getSettings();
            // JavaScript is first switched off here; SettingsUtil.setJE then applies its own
            // setting.
            webSetting.setJavaScriptEnabled(false);
            SettingsUtil.setJE(webSetting);
            // 将图片调整到适合webView的大小
            webSetting.setUseWideViewPort(true);
            // 自适应屏幕
            webSetting.setLoadWithOverviewMode(true);

            webSetting.setAllowFileAccess(true); // 设置可以访问文件
            webSetting.setSupportZoom(false); // 不支持缩放
            webSetting.setDisplayZoomControls(false);//不显示缩放按钮
            webSetting.setBuiltInZoomControls(false);// 设置内置的缩放控件。若为false，则该WebView不可缩放
            webSetting.setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK); //优先使用缓存
            webSetting.setDomStorageEnabled(true);

            webSetting.setAllowUniversalAccessFromFileURLs(false);
            SettingsUtil.setAUAFU(webSetting);

            // WebView content debugging is turned on only for debuggable builds on API 19 or
            // later.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT
                    && AppUtils.isApkDebuggable(ctx)) {
                WebView.setWebContentsDebuggingEnabled(true);
            }
            webView.setWebViewClient(new SecureWebViewClient(webView) {
                // 当WebView加载之前出现
                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    // LoadingDialogUtils shows its indicator while each page loads and hides it
                    // when loading finishes.
                    LoadingDialogUtils.getInstance().showLoadingDialog(mActivity.get());
                }

                @Override
                public void onPageFinished(WebView view, String url) {
                    LoadingDialogUtils.getInstance().dismissDialog();
                }
            });
            //调用load函数加载网页
            webView.loadUrl("https://activity.example/opening/index.html");
            ImageView btn_cancle = (ImageView) longView.findViewById(R.id.iv_dialog_icon_close);
            btn_cancle.setVisibility(View.VISIBLE);
            setClick(btn_cancle, dialog, clickListener);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Photo-check error dialog. The close icon always closes, calling the listener first when
     * present; the help and next-photo buttons call the listener and close only when a listener
     * exists.
     */
    public void showErrorDialog(Activity mActivity, final View.OnClickListener clickListener, final DialogInterface.OnDismissListener onDismissListener) {
        try {
            SoftReference<Activity> ctx = new SoftReference<>(mActivity);
            View view = LayoutInflater.from(ctx.get()).inflate(R.layout.viewtools_dialog_photo_judge_error, null);
            dialog = setCommonTransparentDialogAttr(ctx.get(), false, view, false,
                    ClConfig.isXesPhone ? DIALOG_WIDTH : 420, ClConfig.isXesPhone ? 287 : 0);

            ImageView cancelView = view.findViewById(R.id.iv_btn_close);
            TextView seeHelpView = view.findViewById(R.id.tv_see_help);
            TextView takeNextPhotoView = view.findViewById(R.id.tv_take_next_photo);
            cancelView.setOnClickListener((v) -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                }
                dismissDialog();
            });
            seeHelpView.setOnClickListener((v) -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                    dismissDialog();
                }
            });
            takeNextPhotoView.setOnClickListener((v) -> {
                if (clickListener != null) {
                    clickListener.onClick(v);
                    dismissDialog();
                }

            });
            dialog.setOnDismissListener((dialogInterface) -> {
                if (onDismissListener != null) {
                    onDismissListener.onDismiss(dialogInterface);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Confirm dialog; cancel and confirm close and forward the tapped view.
     */
    public void showChangeAnswerDialog(Activity mActivity, View.OnClickListener clickListener) {
        try {
            SoftReference<Activity> ctx = new SoftReference<>(mActivity);
            View view = LayoutInflater.from(ctx.get()).inflate(R.layout.viewtools_dialog_photo_change_answer, null);
            dialog = setCommonTransparentDialogAttr(ctx.get(), false, view, false,
                    ClConfig.isXesPhone ? 280 : 420, ClConfig.isXesPhone ? 147 : 220);
            TextView cancel_view = view.findViewById(R.id.tv_cancel);
            TextView confirm_view = view.findViewById(R.id.tv_confirm);

            cancel_view.setOnClickListener((cancel) -> {

                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(cancel);
                    }
                }
            });
            confirm_view.setOnClickListener((confirm) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(confirm);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showChangeSuccessDialog(Activity mActivity) {
        // Closes after 3000 ms through the shared runnable, so building another dialog in the
        // meantime cancels it.
        try {
            SoftReference<Activity> ctx = new SoftReference<>(mActivity);
            View view = LayoutInflater.from(ctx.get()).inflate(R.layout.viewtools_dialog_change_success, null);
            // 335 dp wide and 181 dp tall on phones, 420x220 dp otherwise.
            dialog = setCommonTransparentDialogAttr(ctx.get(), false, view, false,
                    ClConfig.isXesPhone ? DIALOG_WIDTH : 420, ClConfig.isXesPhone ? 181 : 220);
            ImageView cancelView = view.findViewById(R.id.iv_btn_close);
            cancelView.setOnClickListener((v) -> {
                MethodAgent.onViewClicked(v);
                dismissDialog();
            });
            handler.postDelayed(runnable, 3000);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Celebration with two Lottie animations: the second starts halfway through the first, and the
     * dialog closes when the second is almost done. There is no close button and no outside-touch
     * close.
     */
    public void showAllAnswerSuccessDialog(Activity mActivity) {
        try {
            View view = LayoutInflater.from(mActivity).inflate(R.layout.viewtools_dialog_all_answer_success, null);
            dialog = setCommonTransparentDialogAttr(mActivity, false, view, false,
                    0, 0);
            LottieAnimationView lottie_view_head = view.findViewById(R.id.lottie_view_head);
            LottieAnimationView lottie_view_flower = view.findViewById(R.id.lottie_view_flower);

            lottie_view_head.setImageAssetsFolder("all_correct_01/");
            lottie_view_head.setAnimation("all_corect_01.json");
            lottie_view_flower.setImageAssetsFolder("fireworks_01/");
            lottie_view_flower.setAnimation("fireworks_01.json");

            lottie_view_head.playAnimation();
            // A one-element array lets the lambda flip the flag, since captured locals must be
            // effectively final; it keeps the flower animation from restarting on later frames.
            final boolean[] flowerStarted = {false};
            lottie_view_head.addAnimatorUpdateListener((animation) -> {
                if (animation.getAnimatedFraction() >= 0.5 && !flowerStarted[0]) {
                    flowerStarted[0] = true;
                    lottie_view_flower.playAnimation();
                }
            });
            lottie_view_flower.addAnimatorUpdateListener((animation) -> {
                // Fires on every frame from 99% on, so dismissDialog may run more than once;
                // dismissing an already dismissed dialog does nothing.
                if (animation.getAnimatedFraction() >= 0.99) {
                    dismissDialog();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Start-answer dialog without the back-key option. Texts are prefixed with an empty string, so
     * a null shows as "null".
     */
    public void showBeginAnswer(Activity ctx, String titile, String subTitle, String content,
                                String rightTxt, final View.OnClickListener clickListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View view = View.inflate(activity.get(), R.layout.viewtools_show_begin_answer, null);
            dialog = new Dialog(activity.get(), R.style.ActionSheetDialogStyle);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, view, false,
                    ClConfig.isXesPhone ? 280 : 420, 0);
            dialog.setContentView(view);

            TextView mTitle = (TextView) view.findViewById(R.id.tv_title);
            TextView mSubtitle = (TextView) view.findViewById(R.id.tv_sub_title);
            TextView mContent = (TextView) view.findViewById(R.id.tv_content);
            TextView mBtnRight = (TextView) view.findViewById(R.id.btn_sure);
            ImageView mBtnLeft = (ImageView) view.findViewById(R.id.iv_close);

            mTitle.setText("" + titile);
            mSubtitle.setText("" + subTitle);
            mContent.setText("" + content);
            mBtnRight.setText("" + rightTxt);

            setClick(mBtnRight, dialog, clickListener);
            setClick(mBtnLeft, dialog, clickListener);

            dialog.show();

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 模考发送邮件结果
     *
     * @param ctx
     * @param title
     * @param email
     * @param btnTxt
     * @param desc
     * @param viewClose
     * @param onDismissListener
     * @param listener
     */
    public void showSendResultTestAssemblyDialog(Activity ctx, String title, String email, String btnTxt, String desc,
                                                 boolean viewClose,
                                                 final DialogInterface.OnDismissListener onDismissListener,
                                                 final View.OnClickListener listener) {
        // Result dialog in the non-transparent style, 280x174 or 420x277 dp; sure and close both
        // close and call listener, which must not be null.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_send_pdf_result_layout, null);
            dialog = setCommonDialogAttr(activity.get(), false, false, layout, 0, false,
                    ClConfig.isXesPhone ? 280 : 420,
                    ClConfig.isXesPhone ? 174 : 277, null);

            TextView title_txv = (TextView) layout.findViewById(R.id.tv_result_pdf_dialog);
            title_txv.setText(title);

            TextView name_txv = (TextView) layout.findViewById(R.id.tv_email_result_dialog);
            name_txv.setText("邮箱：" + email);

            TextView desc_txv = (TextView) layout.findViewById(R.id.tv_prompt);
            desc_txv.setText(desc);

            TextView btn_sure = (TextView) layout.findViewById(R.id.tv_sure); //确定关闭
            btn_sure.setText(btnTxt);

            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    // When MethodAgent.trackSwitch is on, the tap is consumed without closing.
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    dismissDialog();
                    listener.onClick(view);
                }
            });

            ImageView btn_close = (ImageView) layout.findViewById(R.id.dialog_close);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    dismissDialog();
                    listener.onClick(view);
                }
            });

            if (viewClose) {
                btn_close.setVisibility(View.VISIBLE);
            } else {
                btn_close.setVisibility(View.GONE);
            }


            // Set directly, so it runs on every close with no owner check; null clears any
            // listener.
            dialog.setOnDismissListener(onDismissListener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 发送pdf
     *
     * @param mActivity
     * @param msg
     * @param email
     * @param clickListener
     * @param sendPdfDataCallback
     */
    public void showSendPdfDialog(Activity mActivity, String msg, String email, View.OnClickListener clickListener, SendPdfDataCallback sendPdfDataCallback) {
        // Form with email and name fields; the sure button passes both texts to
        // sendPdfDataCallback and then calls clickListener, without closing. The close icon hides
        // the keyboard, closes and calls clickListener.
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(mActivity);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_send_pdf_layout, null);
            dialog = setCommonDialogAttr(activity.get(), false, false, layout, 0, false,
                    ClConfig.isXesPhone ? 280 : 420,
                    ClConfig.isXesPhone ? 222 : 277, null);

            TextView btn_sure = (TextView) layout.findViewById(R.id.btn_sure); //确定关闭
            EditText email_edt = layout.findViewById(R.id.email_edt);
            if (!StringUtils.isNullOrEmpty(email)) {
                email_edt.setText(email);
            }
            EditText name_edt = layout.findViewById(R.id.name_edt);
            if (!TextUtils.isEmpty(msg)) {
                name_edt.setText(msg);
            }
            name_edt.addTextChangedListener(new TextWatcher() {

                @Override
                public void beforeTextChanged(CharSequence s, int start, int count,
                                              int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // Limits the name to 50 characters of its trimmed text. setText re-enters this
                    // callback, but the nested pass finds no more than 50 characters, so the field
                    // settles at 50 characters with one toast. The cursor is clamped to the new
                    // length.
                    Editable editable = name_edt.getText();
                    String text = editable.toString().trim();
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    int currentIndex = 0;

                    // currentIndex equals i + 1, so the cut happens at the first index past 50; a
                    // 53-character trimmed text becomes its first 50 characters. Spaces at either
                    // end are dropped when cutting, since the limit works on the trimmed text.
                    for (int i = 0; i < text.length(); i++) {
                        currentIndex++;
                        int NumberLimit = 50;
                        if (currentIndex > NumberLimit) {
                            //输入的字符个数上限
                            String newStr = text.substring(0, i);
                            name_edt.setText(newStr);
                            editable = name_edt.getText();
                            int len = editable.length();
                            if (selEndIndex > len) {
                                selEndIndex = editable.length();
                            }
                            Selection.setSelection(editable, selEndIndex);
                            String content = BcmptInitor.context.getString(R.string.viewtools_simple_exam_name);
                            ToastUtil.showToastShort(BcmptInitor.context, content);
                            break;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable edt) {
                }
            });

            ImageView btn_close = (ImageView) layout.findViewById(R.id.dialog_close);
            btn_close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    Activity ownerActivity = dialog.getOwnerActivity();
                    if (ownerActivity != null && !ownerActivity.isFinishing()) {
                        //隐藏软键盘
                        HideSoftInputUtils.hideSoftInput(ownerActivity);
                        dismissDialog();
                        clickListener.onClick(view);
                    }
                }
            });

            btn_sure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    MethodAgent.onViewClicked(view);
                    MethodAgent.visualizedOnViewClicked(view);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    Activity ownerActivity = dialog.getOwnerActivity();
                    if (ownerActivity != null && !ownerActivity.isFinishing()) {
                        // 隐藏软键盘
                        HideSoftInputUtils.hideSoftInput(ownerActivity);
                        // Both fields are read at tap time, untrimmed.
                        String email = email_edt.getText().toString();
                        String msg = name_edt.getText().toString();
                        sendPdfDataCallback.onDatas(email, msg);
                        clickListener.onClick(view);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the email and name field contents when the sure button is tapped.
     */
    public interface SendPdfDataCallback {
        public void onDatas(String email, String msg);
    }


    /**
     * Reward dialog with the transparent background resource and size -1 by -1, so both dimensions
     * fall back to WRAP_CONTENT; the close icon closes and calls the given click listener.
     */
    public void showMapClearanceNewDialog(Activity ctx, String msg, String number
            , String desc, final View.OnClickListener onDismissListener) {
        try {
            isShowAnim = false;
            SoftReference<Activity> activity = new SoftReference<Activity>(ctx);
            View v = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_dialog_treasure_box_nolottie,
                    null);
            dialog = setCommonDialogAttr(activity.get(), false, false, v, com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent,
                    false, -1, -1, null);

            TextView mPlusGold = (TextView) v.findViewById(R.id.plusGold);
            TextView mNumTips = (TextView) v.findViewById(R.id.num_pass_through);
            ImageView mBtnClose = (ImageView) v.findViewById(R.id.viewtools_dialog_close);

            mPlusGold.setText("+" + msg);

            // A null or empty number keeps the layout's text.
            if (!StringUtils.isNullOrEmpty(number)) {
                mNumTips.setText(number);
            }


            //确定关闭
            mBtnClose.setOnClickListener((view) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (onDismissListener != null) {
                        onDismissListener.onClick(view);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可变高度的对话框
     *
     * @param ctx
     * @param title
     * @param contents
     * @param isBtnShow
     * @param hasLeftIcon
     * @param clickListener
     */
    public void showDialogCanChangeHeight(Activity ctx, String title, String contents, boolean isBtnShow,
                                          boolean hasLeftIcon, final View.OnClickListener clickListener) {
        // Empty button texts keep the layout's labels.
        showDialogCanChangeHeight(ctx, title, contents, isBtnShow, hasLeftIcon, "", "", clickListener);
    }


    /**
     * @param mActivity
     * @param title
     * @param contents
     * @param isBtnShow
     * @param hasLeftIcon
     * @param lefrtText
     * @param rightText
     * @param clickListener
     */
    public void showDialogCanChangeHeight(Activity mActivity, String title, CharSequence contents, boolean isBtnShow,
                                          boolean hasLeftIcon, String lefrtText, String rightText,
                                          final View.OnClickListener clickListener) {
        try {
            SoftReference<Activity> activity = new SoftReference<Activity>(mActivity);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_can_change_height_dialog, null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout,
                    false, ClConfig.isXesPhone ? 280 : 420, 0);


            TextView txv_title = (TextView) layout.findViewById(R.id.title);
            // The second movement method set below replaces the first; LinkMovementMethod extends
            // ScrollingMovementMethod, so the text still scrolls and links become tappable.
            TextView txv_content = (TextView) layout.findViewById(R.id.content);
            //设置TextView可滚动
            txv_content.setMovementMethod(ScrollingMovementMethod.getInstance());
            //设置TextView显示链接
            txv_content.setMovementMethod(LinkMovementMethod.getInstance());

            TextView mCancel = (TextView) layout.findViewById(R.id.dialog_cancle_txv); //取消按钮
            TextView mSure = (TextView) layout.findViewById(R.id.dialog_sure_txv); //确认按钮
            ImageView mbtnClose = (ImageView) layout.findViewById(R.id.btn_close); //确定关闭

            txv_title.setText(StringUtils.getFiltedNullStr(title));

            // Null or empty contents hides the content view.
            if (TextUtils.isEmpty(contents)) {
                txv_content.setVisibility(View.GONE);
            } else {
                txv_content.setVisibility(View.VISIBLE);
                txv_content.setText(contents);
            }

            if (!TextUtils.isEmpty(lefrtText))
                mCancel.setText(lefrtText);
            if (!TextUtils.isEmpty(rightText))
                mSure.setText(rightText);

            // isBtnShow toggles the cancel button and hasLeftIcon the close icon, both with GONE.
            mCancel.setVisibility(isBtnShow ? View.VISIBLE : View.GONE);
            mbtnClose.setVisibility(hasLeftIcon ? View.VISIBLE : View.GONE);
            //取消
            mCancel.setOnClickListener(v -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });

            //确定
            mSure.setOnClickListener(v -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });

            //确定关闭
            mbtnClose.setOnClickListener((v) -> {
                Activity owner = dialog.getOwnerActivity();
                if (owner != null && !owner.isFinishing()) {
                    dismissDialog();
                    if (clickListener != null) {
                        clickListener.onClick(v);
                    }
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /***
     * 选择班级
     * @param mActivity
     * @param title
     * @param secondContent
     * @param leftTxv
     * @param rightTxv
     * @param listener
     */
    public void selectGoToClass(Activity mActivity, String title, String secondContent, String leftTxv,
                                String rightTxv, View.OnClickListener listener) {
        // Two-line choice dialog: 280 dp wide with wrapped height on phones, 420x220 dp otherwise;
        // both buttons close and forward the tapped view.
        try {
            SoftReference<Activity> activity = new SoftReference<>(mActivity);
            View layout = LayoutInflater.from(activity.get()).inflate(R.layout.viewtools_new_dialog_select_goto_class,
                    null);
            dialog = setCommonTransparentDialogAttr(activity.get(), false, layout, false,
                    ClConfig.isXesPhone ? 280 : 420,
                    ClConfig.isXesPhone ? 0 : 220);

            TextView mCancel = (TextView) layout.findViewById(R.id.dialog_cancle_txv);
            TextView mSure = (TextView) layout.findViewById(R.id.dialog_sure_txv);
            TextView mTextView = (TextView) layout.findViewById(R.id.txv_dialog_content);
            TextView second = (TextView) layout.findViewById(R.id.txv_dialog_second_content);

            mTextView.setText(StringUtils.getFiltedNullStr(title));
            second.setText(StringUtils.getFiltedNullStr(secondContent));
            mCancel.setText(StringUtils.getFiltedNullStr(leftTxv));
            mSure.setText(StringUtils.getFiltedNullStr(rightTxv));

            setClick(mCancel, dialog, listener);
            setClick(mSure, dialog, listener);

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


}
