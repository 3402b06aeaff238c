/*
 * Builds and shows pop-up dialogs, self-closing notices and action sheets for an Activity through
 * one shared instance whose dialog field holds the current window. Most show methods inflate a
 * layout and pass it to setCommonDialogAttr, which closes the previous dialog, shows a new
 * DialogIntercept and sizes it. They then set texts and wire click handlers that check the owner
 * activity, close the dialog and pass the clicked view to the caller's listener. Self-closing
 * notices use setCommonDialogAttrDismiss, which posts the shared runnable for DELAY_MILLIS.
 * Handlers and timers read the field when they run, so each new show call changes what earlier
 * ones act on.
 */
package com.elbevio.quadelix.viewtools.util;

import android.animation.Animator;
import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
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
import android.view.animation.ScaleAnimation;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.jakewharton.rxbinding2.view.RxView;
import com.garrora.xes.app.common.utils.ScreenUtil;
import com.garrora.xes.log.L;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.AddScoreBean;
import com.elbevio.quadelix.bcmpt.bean.ClUserInfo;
import com.elbevio.quadelix.bcmpt.bean.CourseAnswerResultModule;
import com.elbevio.quadelix.bcmpt.bean.RuleConditionBean;
import com.elbevio.quadelix.bcmpt.image.ImageManager;
import com.elbevio.quadelix.bcmpt.utils.AnimationUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.SystemUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.utils.ToastUtil;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;
import com.elbevio.quadelix.viewtools.adapter.CourseNoAnswerAdapter;
import com.elbevio.quadelix.viewtools.adapter.PassThroughFlightAdapter;
import com.elbevio.quadelix.viewtools.bean.InviteContentBean;
import com.elbevio.quadelix.viewtools.bean.PassThroughFlightResultModule;
import com.elbevio.quadelix.viewtools.listerner.AnswerItemClickListener;
import com.elbevio.quadelix.viewtools.listerner.CardPlusGoldListener;
import com.elbevio.quadelix.viewtools.listerner.PassThroughFlightItemClickListener;
import com.elbevio.quadelix.viewtools.view.IntegralDrawView;

import io.reactivex.functions.Consumer;

import java.lang.ref.SoftReference;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * Description : 各种样式Dialog 工具类 特殊页面的特殊Dialog不要写到这里来 单例实现 自动覆盖之前的Dialog
 */

public class DialogUtils {

    /**
     * Created lazily by getInstance and never reset, so one DialogUtils, and with it one dialog
     * field, serves every caller. The constructor is private, so no other instance can exist.
     */
    private static DialogUtils dialogUtils;
    /**
     * Static, public and created when the class is initialized. The no-argument Handler binds to
     * the Looper of the thread that runs that initialization, so the class must first be touched
     * on a thread that has a Looper, normally the main thread. setCommonDialogAttrDismiss posts
     * the shared runnable on it and dismissDialog removes it from it.
     */
    public static Handler handler = new Handler();
    /**
     * Index into the datas list of showSendMsgDialog for the message now on screen. It is reset to
     * 0 on each call and moved by the invite button. It is public, so a listener can read which
     * message was shown when it was tapped.
     */
    public int sendMsgPosition = 0;
    /**
     * The one dialog this instance tracks. The show methods overwrite it, and the click handlers,
     * dismiss listeners and timers below read it at the moment they run, not the dialog that
     * existed when they were registered. dismissDialog closes it but leaves the reference in
     * place.
     */
    private Dialog dialog = null;
    /**
     * Time in milliseconds before the shared runnable closes a dialog shown through
     * setCommonDialogAttrDismiss. 2000 ms means those notices stay up for 2 seconds unless
     * something closes them sooner.
     */
    private static final long DELAY_MILLIS = 2000;
    private static final String REGEX_EMAIL = "^([a-z0-9A-Z]+[-|\\.]?)+[a-z0-9A-Z]@([a-z0-9A-Z]+(-[a-z0-9A-Z]+)?\\.)+[a-zA-Z]{2,}$";

    /**
     * Private, so instances come only from getInstance.
     */
    private DialogUtils() {
    }

    /**
     * Creates the instance on the first call and returns that same object on every later call,
     * because dialogUtils is assigned only here.
     */
    public static DialogUtils getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtils();
        }
        return dialogUtils;
    }

    /**
     * Dismisses whatever the dialog field holds when it runs, not the dialog that was current when
     * it was posted. dismissDialog removes the callback, so a dialog shown through
     * setCommonDialogAttr while this is still pending is not closed by it. Exceptions from dismiss
     * are caught so a detached window cannot break the main loop.
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    };

    /**
     * Closes the tracked dialog, shows a new one holding rootView, stores it in the field and
     * returns it. btnShow true picks the transparent style and false the plain custom style. wBg
     * is a drawable resource for the window background. w and h are sizes in dp, and a value of 0
     * or less leaves that dimension as the style gave it. canCancel decides whether a touch
     * outside closes the window. Callers assign the return value to the field again, which points
     * at the same object.
     */
    public Dialog setCommonDialogAttr(final Activity act, boolean btnShow, View rootView, int wBg,
                                      boolean canCancel, int w, int h) {
        // Runs before the field is overwritten, so the old dialog and any pending auto-close are
        // dealt with while the field still points at them. Once the field is reassigned, the old
        // dialog can no longer be reached through this class.
        dismissDialog();
        //隐藏默认toast
        ToastDialog.getInstance().cancelToast();
        // A null act fails the null check before show(), so the dialog is built and configured but
        // never shown, yet it is still stored and returned.
        final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);

        int dialogStyle = btnShow ? R.style.bcm_transparent_customDialogStyle
                : R.style.bcm_CustomDialogStyle;
        // The owner activity is set here so that click handlers can later ask getOwnerActivity
        // whether the activity is still alive before acting.
        dialog = new DialogIntercept(weakRef.get(), dialogStyle);
        dialog.setOwnerActivity(weakRef.get());
        // show() runs before the content view and window size are set, so the attributes below are
        // applied to a window that is already visible. If the activity is finishing, the dialog is
        // configured but stays hidden.
        if (weakRef.get() != null && !weakRef.get().isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }
        Window dialogWindow = dialog.getWindow();
        // rootView must not already have a parent, or adding it to the window fails. Each show
        // method inflates a fresh view with a null root, which meets this.
        dialogWindow.setContentView(rootView);
        // wBg is a drawable resource id. Most callers pass bcm_transparent, so only the layout's
        // own background is seen.
        dialogWindow.setBackgroundDrawableResource(wBg);
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Example: w = 195 becomes DisplayUtil.dipToPx(activity, 195) pixels. w = 0, as
        // showVersionUpdateDialog and several notices pass, leaves p.width untouched, so the style
        // or a later override by the caller decides the width.
        if (w > 0) {
            p.width = DisplayUtil.dipToPx(weakRef.get(), w);
        }
        if (h > 0) {
            p.height = DisplayUtil.dipToPx(weakRef.get(), h);
        }
        // Gravity is reset to CENTER on each call. Callers that want another position, such as
        // showPassSuccessDialog with TOP, set it again after this method returns.
        p.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(p);
        // Only touches outside the window are controlled here. Whether the back key cancels is
        // left to the dialog's own cancelable setting.
        dialog.setCanceledOnTouchOutside(canCancel);
        // Installs an empty listener on the new dialog. Methods that need a dismiss callback set
        // their own afterwards, which replaces this one.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        return dialog;
    }

    /**
     * Builds the dialog exactly as setCommonDialogAttr does and then schedules the shared
     * runnable. That runnable closes whatever the field holds once 2000 ms have passed.
     */
    public Dialog setCommonDialogAttrDismiss(final Activity act, boolean btnShow, View rootView, int wBg,
                                             boolean canCancel, int w, int h) {
        final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
        handler.removeCallbacks(runnable);
        // Any pending close is removed first, so auto-closing dialogs shown back to back each get
        // the full DELAY_MILLIS from their own call. The timer starts after the dialog is built,
        // since building it removes any pending close.
        // get() returns act here, because the parameter still holds it for the whole call.
        Dialog result = setCommonDialogAttr(weakRef.get(), btnShow, rootView, wBg, canCancel, w, h);
        handler.postDelayed(runnable, DELAY_MILLIS);
        return result;
    }

    /**
     * Guards show() because showing can throw once the activity's window is gone. The error is
     * logged through L.d and the dialog simply stays hidden; a null dialog is ignored.
     */
    private void showDialog(Dialog dialog) {
        if (null == dialog) {
            return;
        }
        try {
            dialog.show();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }

    /**
     * Cancels the pending auto-close and dismisses whatever the field holds. The field keeps its
     * reference afterwards, so a handler that reads getOwnerActivity still sees the closed dialog
     * until the next show method replaces it.
     */
    public void dismissDialog() {
        handler.removeCallbacks(runnable);
        if (null == dialog) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            L.d("DialogUtils" + e.getMessage());
        }
    }

    /**
     * 包含标题的 单按钮 通用Dialog
     */
    public void showSimpleBtnDialog(final Activity act, View.OnClickListener listener, String title,
                                    String okBtnName) {
        // Single-button confirm. It uses the transparent style, is 195 x 98 dp, and allows outside
        // touches, so a touch outside closes it without calling listener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_confirm_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), true, view, R.drawable.bcm_shape_toast_tips_bg,
                    true, 195, 98);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mOkBtn = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.yes);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mOkBtn.setText(StringUtils.getFiltedNullStr(okBtnName));
            mOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Each click is first reported to MethodAgent. When MethodAgent.trackSwitch is
                    // true the handler stops there, so neither dismissDialog nor listener runs.
                    // The same guard opens the other View.OnClickListener handlers below.
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    // dialog is the shared field, read at click time. If the activity is
                    // finishing, both the close and the callback are skipped. Closing comes before
                    // listener.onClick, so a listener that opens another dialog through this class
                    // is not closed by this handler.
                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 双按钮 通用Dialog
     */
    public void showDoubleBtnDialog(final Activity act, View.OnClickListener listener, String title,
                                    String okBtnName, String cancelBtnName) {
        // Both buttons call the same listener, so the caller tells them apart by the id of the
        // view it receives, yes or no. Outside touches are allowed and close the dialog without
        // any callback.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_confirm_cancel_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), true, view, R.drawable.bcm_shape_toast_tips_bg,
                    true, 195, 98);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mOkBtn = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.yes);
            TextView mCancelBtn = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.no);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            // The activity's string resources give the second argument for both button labels, so
            // act must be non-null. Otherwise the exception ends in the catch below, after a
            // dialog has already been stored.
            mOkBtn.setText(StringUtils.getFiltedNullStr(okBtnName, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sure)));
            mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtnName, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_cancel)));
            mOkBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 无按钮 显示特定文字 2 秒后消失
     */
    public void showDialogWithoutButton(final Activity act, String text, int bgDrawable, int width, int height) {
        // Buttonless message that closes itself after 2000 ms through its own local Handler rather
        // than the shared runnable. dismissDialog and later show calls therefore do not cancel
        // that timer.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_nobutton_layout, null);
            RelativeLayout rlBg = view.findViewById(com.elbevio.quadelix.viewtools.R.id.rlBg);
            // The caller's bgDrawable goes on the inner layout. The window itself gets
            // bcm_shape_toast_tips_bg from setCommonDialogAttr.
            rlBg.setBackgroundResource(bgDrawable);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_shape_toast_tips_bg, true, width, height);
            TextView mText = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tvDesc);
            mText.setText(text);
            dialog.setCanceledOnTouchOutside(true);
            // A new Handler per call, bound to the calling thread's Looper. Its runnable is never
            // removed, so after 2 seconds it closes whichever dialog the field holds by then,
            // provided that dialog's owner activity is alive.
            android.os.Handler handler = new android.os.Handler();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                    }
                }
            }, 2000);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 过关斩将 开始答题 Dialog
     */
    public void showPassThroughDialog(final Activity act, String title, String content, String bottom1, String bottom2, boolean showGold,
                                      int gold, View.OnClickListener listener) {
        // Delegates with showBottom1 = true, so the first button is shown.
        showPassThroughDialog(act, title, content, bottom1, bottom2, true, showGold, gold, listener);
    }

    public void showPassThroughDialog(final Activity act, String title, String content, String bottom1, String bottom2, boolean showBottom1,
                                      boolean showGold, int gold, View.OnClickListener listener) {
    // Delegates with backKey = false, so no key listener is installed and the back key keeps the
    // dialog's own handling.
    showPassThroughDialog(act, title, content, bottom1, bottom2, showBottom1,
            showGold, gold, listener, false);
    }

    public void showPassThroughDialog(final Activity act, String title, String content, String bottom1, String bottom2, boolean showBottom1,
                                      boolean showGold, int gold, View.OnClickListener listener, boolean backKey) {
        // 308 x 216 dp on a transparent window with outside touches off. Both buttons and the
        // close icon close the dialog and call the same listener, so the caller must branch on the
        // view id: btn_watch_video, btn_pass_through or dialog_close.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_pass_through_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    308, 216);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.score_tips);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            FrameLayout goldLayout = (FrameLayout) view.findViewById(com.elbevio.quadelix.viewtools.R.id.gold_layout);
            // GONE removes the gold layout's space from the dialog entirely, whereas VISIBLE
            // restores it.
            if (showGold) {
                goldLayout.setVisibility(View.VISIBLE);
            } else {
                goldLayout.setVisibility(View.GONE);
            }
            Button mBottom1 = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_watch_video);
            Button mBottom2 = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_pass_through);
            // The scale animation is attached to all three controls, including mBottom1, before
            // its visibility is decided below.
            AnimationUtils.setScaleAnimation(weakRef.get(), mBottom1, mBottom2, mClose);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mContent.setText(StringUtils.getFiltedNullStr(content));
            mBottom2.setText(StringUtils.getFiltedNullStr(bottom2, "开始闯关"));
            // When showBottom1 is false the first button is hidden and gets no click listener.
            if (showBottom1) {
                mBottom1.setVisibility(View.VISIBLE);
                mBottom1.setText(StringUtils.getFiltedNullStr(bottom1, "观看视频"));
                mBottom1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }

                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            dismissDialog();
                            listener.onClick(v);
                        }
                    }
                });

            } else {
                mBottom1.setVisibility(View.GONE);
            }

            mBottom2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            if(backKey){
                // Inside onKey the parameter named dialog hides the field, so the field is reached
                // as DialogUtils.this.dialog. The listener runs for every key event, both down and
                // up. On back it finishes the owner activity, and returning false leaves the event
                // to the dialog's normal handling as well.
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        Activity activity = DialogUtils.this.dialog.getOwnerActivity();
                        //按了返回键
                        if (keyCode == KeyEvent.KEYCODE_BACK) {
                            activity.finish();
                        }
                        return false;
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 答题退出 Dialog
     */
    public void showAnswerQuitDialog(final Activity act, String title, String okBtn, String cancelBtn, boolean canceledOnTouchOutside, View.OnClickListener listener) {

        // 224 x 144 dp quit confirm with cancel and sure buttons. Both close the dialog and call
        // the same listener, and the caller reads the view id to tell them apart.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_answer_quit_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    224, 144);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_cancel);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            AnimationUtils.setScaleAnimation(weakRef.get(), mCancelBtn, mOKBtn);
            // When the flag is true, outside touches and cancelable are both turned off, so per
            // Dialog.setCancelable the back key no longer cancels either. When it is false,
            // outside touches stay off from setCommonDialogAttr and the cancelable state is left
            // unchanged.
            if (canceledOnTouchOutside) {
                dialog.setCanceledOnTouchOutside(false);
                dialog.setCancelable(false);
            }
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_cancel)));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sure)));

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showAnswerQuitDialog(final Activity act, String title, String okBtn, String cancelBtn, View.OnClickListener listener) {

        // Same 224 x 144 dp quit dialog without the modal option; the cancelable state is never
        // changed here.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_answer_quit_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    224, 144);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_cancel);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            AnimationUtils.setScaleAnimation(weakRef.get(), mCancelBtn, mOKBtn);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_cancel)));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sure)));

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showAnswerQuitDialog(final Activity act, String title, String okBtn, View.OnClickListener listener) {

        // One-button form of the quit dialog; the sure button uses the sure string resource as its
        // second argument.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_answer_quit_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    224, 144);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_cancel);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            AnimationUtils.setScaleAnimation(weakRef.get(), mCancelBtn, mOKBtn);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            // The cancel button is hidden but keeps the handler attached below. A GONE view
            // receives no taps, so only sure can end the dialog by tap.
            mCancelBtn.setVisibility(View.GONE);
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sure)));

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showAnswerQuitWithCloseDialog(final Activity act, String title, String okBtn,
                                              String cancelBtn, View.OnClickListener listener1, View.OnClickListener listener2, View.OnClickListener listener3) {

        // Three separate callbacks: listener1 for btn_cancel, listener2 for btn_sure and listener3
        // for the close icon. Each may be null because each handler checks it. The dialog is 308 x
        // 217 dp.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_answer_quit_withclose_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    308, 217);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_cancel);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            ImageView mCloseIv = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.iv_close);
            AnimationUtils.setScaleAnimation(weakRef.get(), mCancelBtn, mOKBtn);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mCancelBtn.setText(StringUtils.getFiltedNullStr(okBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_cancel)));
            mOKBtn.setText(StringUtils.getFiltedNullStr(cancelBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sure)));

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    // Here only the close is guarded by the activity check. listener1 runs even
                    // when the owner activity is null or finishing, unlike listener2 and
                    // listener3.
                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                    }
                    if (listener1 != null) {
                        listener1.onClick(v);
                    }
                }
            });

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        if (listener2 != null) {
                            listener2.onClick(v);
                        }
                    }
                }
            });
            mCloseIv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        if (listener3 != null) {
                            listener3.onClick(v);
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 版本更新 Dialog
     */
    public void showVersionUpdateDialog(final Activity act, String title, String content, String okBtn,
                                        String cancelBtn, View.OnClickListener listener) {

        // Update prompt sized from the screen rather than in dp. Both buttons close the dialog and
        // call listener, which tells them apart by id.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_version_update_layout, null);
            // w and h are 0, so setCommonDialogAttr leaves the size alone. The real size is set
            // just below.
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    0, 0);
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
            // The height is half the screen height, and the width keeps a 224:144 ratio to it,
            // using integer math from left to right. Example: a screen height of 1080 gives 540,
            // then 540 * 224 = 120960 and / 144 = 840, so the window is 840 x 540 px. Both values
            // come from BcmptInitor.context, not the activity.
            p.width = ScreenUtil.getScreenHeight(BcmptInitor.context) / 2 * 224 / 144;
            p.height = ScreenUtil.getScreenHeight(BcmptInitor.context) / 2;
            p.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(p);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_cancel);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            AnimationUtils.setScaleAnimation(weakRef.get(), mCancelBtn, mOKBtn);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            // TextUtils.isEmpty is true for null and for "", so either one hides the cancel button
            // and leaves only the update button.
            if (TextUtils.isEmpty(cancelBtn)) {
                mCancelBtn.setVisibility(View.GONE);
            } else {
                mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_no_update)));
            }
            mContent.setText(StringUtils.getFiltedNullStr(content));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_update)));
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 未作答 Dialog
     *
     * @param isFillUp 是否铺满屏幕
     */
    public void showNoAnswerDialog(final Activity act, boolean isFillUp, String subtitle, String firstBtn,
                                   List<CourseAnswerResultModule> datas, View.OnClickListener listener, AnswerItemClickListener itemClickListener) {

        // 347 x 273 dp grid of answer results with one continue button. That button closes the
        // dialog and calls listener only if listener is non-null. Taps on grid items go through
        // the adapter and itemClickListener instead.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_no_answer_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    347, 273);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            Button mFirstBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_continue_to_answer);
            GridView mGridView = (GridView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.grid_view);
            AnimationUtils.setScaleAnimation(weakRef.get(), mFirstBtn);
            mTitle.setText(StringUtils.getFiltedNullStr(subtitle));
            mFirstBtn.setText(StringUtils.getFiltedNullStr(firstBtn, "继续作答"));
            mFirstBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        if (listener != null) {
                            listener.onClick(v);
                        }
                    }
                }
            });

            // The adapter receives the dialog now in the field, the one just built, together with
            // isFillUp, the data and the item listener.
            mGridView.setAdapter(new CourseNoAnswerAdapter(weakRef.get(), isFillUp, dialog, datas, itemClickListener));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 开始测试 Dialog
     */
    public void showStartTestDialog(final Activity act, String title, String subjectNum, String timeNum, String content,
                                    String okBtn, View.OnClickListener listener) {

        // 308 x 223 dp. The start button and the close icon both close the dialog and call
        // listener. Neither handler checks listener, so it must be non-null.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_start_test_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    308, 223);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mSubjectNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.subject_num);
            TextView mTimeNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.recommend_time);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_start_test);
            AnimationUtils.setScaleAnimation(weakRef.get(), mOKBtn, mClose);
            mTitle.setText(StringUtils.getFiltedNullStr(title, "三讲一测"));
            mSubjectNum.setText(StringUtils.getFiltedNullStr(subjectNum));
            mTimeNum.setText(StringUtils.getFiltedNullStr(timeNum));
            mContent.setText(StringUtils.getFiltedNullStr(content));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, "开始测试"));
            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 开始考试 Dialog
     */
    public void showStartExamDialog(final Activity act, String title, String subjectNum, String timeNum, String content,
                                    String okBtn, View.OnClickListener listener) {

        // Uses a separate exam layout that shares the start-test view ids. The two caption views
        // are relabeled in code before the values are filled in. Start and close both close the
        // dialog and call listener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_start_exam_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    308, 223);
            TextView mSubjectNumtxt = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.subject_num_txt);
            TextView mTimeNumtxt = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.recommend_time_txt);
            mSubjectNumtxt.setText("测试题目:");
            mTimeNumtxt.setText("推荐用时:");

            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mSubjectNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.subject_num);
            TextView mTimeNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.recommend_time);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_start_test);
            AnimationUtils.setScaleAnimation(weakRef.get(), mOKBtn, mClose);
            mTitle.setText(StringUtils.getFiltedNullStr(title, "考试"));
            mSubjectNum.setText(StringUtils.getFiltedNullStr(subjectNum));
            mTimeNum.setText(StringUtils.getFiltedNullStr(timeNum));
            mContent.setText(StringUtils.getFiltedNullStr(content));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, "开始测试"));
            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 一把通过 Dialog
     */
    public void showPassSuccessDialog(final Activity act, String title, String content, String cancelBtn,
                                      String okBtn, View.OnClickListener listener) {

        // 415 x 322 dp, moved to the top of the screen after setCommonDialogAttr has centered it.
        // The cancel and play buttons both close the dialog and call listener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_pass_success_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    415, 322);
            dialog.getWindow().setGravity(Gravity.TOP);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_get_points);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_play);
            AnimationUtils.setScaleAnimation(weakRef.get(), mCancelBtn, mOKBtn);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mContent.setText(StringUtils.getFiltedNullStr(content));

            // An empty cancelBtn hides the cancel button. When it is shown, its label gets no
            // second argument in getFiltedNullStr, unlike the play button.
            if (TextUtils.isEmpty(cancelBtn)) {
                mCancelBtn.setVisibility(View.GONE);
            } else {
                mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtn));
            }
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, "玩一把"));
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void showPassSuccessDialog(final Activity act, String title, String content, String cancelBtn,
                                      String okBtn, int highestScore, View.OnClickListener listener) {

        // Same as the overload above, plus a best-score line in tv_best_score.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_pass_success_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    415, 322);
            dialog.getWindow().setGravity(Gravity.TOP);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_get_points);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_play);
            TextView mHighestScoreTv = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_best_score);
            // highestScore is concatenated as a plain int, so 30 puts 30 between the two fixed
            // parts of the label.
            mHighestScoreTv.setText("最高可得" + highestScore + "积分");
            AnimationUtils.setScaleAnimation(weakRef.get(), mCancelBtn, mOKBtn);
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mContent.setText(StringUtils.getFiltedNullStr(content));

            if (TextUtils.isEmpty(cancelBtn)) {
                mCancelBtn.setVisibility(View.GONE);
            } else {
                mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtn));
            }
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, "玩一把"));
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 作答结果，课堂练习
     */
    public void showAnswerResultDialog(final Activity act, boolean showAnalyze, boolean isFillUp, boolean showVideo, boolean isDismiss,
                                       String subtitle, String videoBtn, String analyzeBtn, View.OnClickListener listener,
                                       List<CourseAnswerResultModule> datas, AnswerItemClickListener itemClickListener) {

        // 308 x 223 dp result grid with optional video and analyze buttons and a close icon. All
        // three call the same listener, and grid taps go through the adapter.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_answer_result_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    308, 223);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            Button mAnalyze = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_view_parsing);
            Button mVideo = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_watch_video);
            GridView mGridView = (GridView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.grid_view);

            if (showVideo) {
                mVideo.setVisibility(View.VISIBLE);
                mVideo.setText(StringUtils.getFiltedNullStr(videoBtn, "观看视频"));
                mVideo.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }

                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            // isDismiss applies only to the video button. With false, the dialog
                            // stays open while listener runs. Analyze and close always close the
                            // dialog first.
                            if (isDismiss) {
                                dismissDialog();
                            }
                            listener.onClick(v);
                        }
                    }
                });
            } else {
                mVideo.setVisibility(View.GONE);
            }

            AnimationUtils.setScaleAnimation(weakRef.get(), mVideo, mAnalyze, mClose);
            mTitle.setText(StringUtils.getFiltedNullStr(subtitle, "作答结果"));

            if (showAnalyze) {
                mAnalyze.setVisibility(View.VISIBLE);
                mAnalyze.setText(StringUtils.getFiltedNullStr(analyzeBtn, "查看解析"));
                mAnalyze.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }

                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            dismissDialog();
                            listener.onClick(v);
                        }
                    }
                });
            } else {
                mAnalyze.setVisibility(View.GONE);
            }

            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            // The adapter receives the dialog now in the field together with datas, isFillUp and
            // itemClickListener.
            mGridView.setAdapter(new CourseNoAnswerAdapter(weakRef.get(), isFillUp, dialog, datas, itemClickListener));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 测试报告
     *
     * @param isFillUp        是否铺满屏幕
     * @param isAllRight      是否全对
     * @param showGoldAnim    是否需要金币动画
     * @param allRightContent 全对描述
     */
    public void showTestReportDialog(final Activity act, boolean isFillUp, boolean isAllRight, boolean showGoldAnim, String subtitle,
                                     String analyzeBtn, String yellowNum, String goldNum, String correctNum, String errorNum, String allRightContent,
                                     View.OnClickListener listener, List<CourseAnswerResultModule> datas, AnswerItemClickListener itemClickListener) {

        // 360 x 283 dp report with gold totals, right and wrong counts and the answer grid.
        // Whether everything was right chooses the texts and the analyze button's colors. Analyze
        // and close both close the dialog and call listener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_test_report_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    360, 283);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mYellowNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.gold_score);
            TextView mGoldNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.sum_score);
            TextView mCorrectNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.correct_num);
            TextView mAllRightInfo = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.all_right_tips);
            TextView mErrorNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.error_num);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            Button mAnalyze = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_view_parsing);
            GridView mGridView = (GridView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.grid_view);
            AnimationUtils.setScaleAnimation(weakRef.get(), mAnalyze, mClose);

            //has gold anim
            if (showGoldAnim) {
                try {
                    // goldNum is the new total and yellowNum the amount just earned. Example:
                    // "120" and "5" count up from "115" to "120". A null or non-numeric value
                    // throws NumberFormatException, which is caught here, so only the animation is
                    // skipped.
                    int destNum = Integer.parseInt(goldNum) - Integer.parseInt(yellowNum);
                    AnimationUtils.startGoldChangeAnimation(mGoldNum, String.valueOf(destNum), goldNum);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            mTitle.setText(StringUtils.getFiltedNullStr(subtitle, "测试报告"));
            mYellowNum.setText(StringUtils.getFiltedNullStr(act.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_add_symbol, yellowNum)));
            mGoldNum.setText(StringUtils.getFiltedNullStr(goldNum));
            mAnalyze.setText(StringUtils.getFiltedNullStr(analyzeBtn, "查看解析"));
            int correctCount = 0;
            int errorCount = 0;
            // type == 1 counts as correct and any other type as an error. Example: types 1, 1, 3
            // give 2 correct and 1 error.
            if (null != datas && datas.size() != 0) {
                for (CourseAnswerResultModule data : datas) {
                    if (data.getType() == 1) {
                        correctCount++;
                    } else {
                        errorCount++;
                    }
                }
            }
            // No errors forces isAllRight to true. This includes a null or empty list, where both
            // counts stay 0, so such a call always takes the all-right branch.
            if (errorCount == 0) {
                isAllRight = true;
            }
            if (isAllRight) {
                mAllRightInfo.setText(StringUtils.getFiltedNullStr(allRightContent,
                        "恭喜你全都答对了！"));
                mCorrectNum.setText("");
                mErrorNum.setText("");
                mAnalyze.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_btn_sure_bg);
                mAnalyze.setTextColor(ContextCompat.getColor(weakRef.get(),
                        com.elbevio.quadelix.viewtools.R.color.viewtools_color_1e650f));
            } else {
                mAllRightInfo.setText("");

                // The counts from datas are used only when the caller left correctNum or errorNum
                // empty. A value from the caller takes precedence.
                if (TextUtils.isEmpty(correctNum)) {
                    correctNum = correctCount + "";
                }

                if (TextUtils.isEmpty(errorNum)) {
                    errorNum = errorCount + "";
                }
                mCorrectNum.setText(act.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_correct_num_s, StringUtils.getFiltedNullStr(correctNum)));
                mErrorNum.setText(act.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_error_num_s, StringUtils.getFiltedNullStr(errorNum)));
                mAnalyze.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_red_button_bg);
                mAnalyze.setTextColor(ContextCompat.getColor(weakRef.get(),
                        com.elbevio.quadelix.viewtools.R.color.viewtools_color_991d01));
            }

            // Runs after both branches, so a button whose text matches this label ends with the
            // green style even on the wrong-answer branch.
            if ("查看解析".equals(mAnalyze.getText())) {
                mAnalyze.setBackgroundResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_btn_sure_bg);
                mAnalyze.setTextColor(ContextCompat.getColor(weakRef.get(),
                        com.elbevio.quadelix.viewtools.R.color.viewtools_color_1e650f));
            }

            mAnalyze.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            // The adapter receives the dialog now in the field, the one created above, along with
            // datas, isFillUp and itemClickListener.
            mGridView.setAdapter(new CourseNoAnswerAdapter(weakRef.get(), isFillUp, dialog, datas, itemClickListener));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 地图模块知识点（包含标题）
     */
    public void showMapKnowledgePointDialog(final Activity act, boolean showClose, boolean hideTitle, String title, String content,
                                            String okBtn, View.OnClickListener listener) {

        // Delegates with showSureBtn = true.
        showMapKnowledgePointDialog(act, showClose, hideTitle, title, content, okBtn, listener, true);
    }

    public void showMapKnowledgePointDialog(final Activity act, boolean showClose, boolean hideTitle, String title, String content,
                                            String okBtn, View.OnClickListener listener, boolean showSureBtn) {

        // 300 x 198 dp notice with an optional close icon, an optional title and a sure button.
        // Sure and close both close the dialog and call listener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_map_knowledge_point_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    300, 198);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            View titleInflateView = view.findViewById(com.elbevio.quadelix.viewtools.R.id.title_inflate_view);
            AnimationUtils.setScaleAnimation(weakRef.get(), mOKBtn);

            // showClose hides the title as well and centers the content. A dialog that shows the
            // close icon therefore never shows the title, even when hideTitle is false.
            if (showClose) {
                mClose.setVisibility(View.VISIBLE);
                mTitle.setVisibility(View.GONE);
                mContent.setGravity(Gravity.CENTER);
            } else {
                mClose.setVisibility(View.GONE);
            }


            if (hideTitle) {
                mTitle.setVisibility(View.GONE);
                mContent.setGravity(Gravity.CENTER);
                titleInflateView.setVisibility(View.GONE);
            } else {
                // Content of up to 15 characters, or none, keeps titleInflateView INVISIBLE, which
                // still takes its space. Longer content removes it with GONE. Example: 10
                // characters keep the gap, 40 drop it.
                if (TextUtils.isEmpty(content) || content.length() <= 15) {
                    titleInflateView.setVisibility(View.INVISIBLE);
                } else {
                    titleInflateView.setVisibility(View.GONE);
                }
            }

            mContent.setText(StringUtils.getFiltedNullStr(content));
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, "确 定"));

            // With showSureBtn false, only the close icon, when shown, can close the dialog by
            // tap, since outside touches are off.
            if (!showSureBtn) {
                mOKBtn.setVisibility(View.GONE);
            }

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Exam answer time is Out Dialog
     */
    public void showExaminationTimeOutDialog(final Activity act, String title, String subtitle,
                                             String okBtn, View.OnClickListener listener) {

        // 234 x 174 dp timeout notice. The sure button, with its default label passed to
        // getFiltedNullStr, and the close icon both close the dialog and call listener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_examination_time_out, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    234, 174);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            AnimationUtils.setScaleAnimation(weakRef.get(), mOKBtn);
            mContent.setText(StringUtils.getFiltedNullStr(subtitle));
            mTitle.setText(StringUtils.getFiltedNullStr(title));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, "查看题目"));
            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 卡牌游戏
     */
    public void showCardDialog(final Activity act, String gold, String sumGold, DialogInterface.OnDismissListener listener) {

        // Shorthand without a CardPlusGoldListener, so no plusGold calls are made.
        showCardDialog(act, gold, sumGold, listener, null);
    }

    public void showCardDialog(final Activity act, final String gold, final String sumGold, DialogInterface.OnDismissListener listener,
                               final CardPlusGoldListener cardPlusGoldListener) {

        // Full-screen card flip. The user taps one of three card backs and the tapped back
        // collapses. A score view with the gold and the new total appears on that card, the total
        // counts up, and 2000 ms later the dialog closes. gold and sumGold are expected as numeric
        // strings.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            // Called by hand because this method builds its DialogIntercept itself instead of
            // using setCommonDialogAttr. ToastDialog's toast is not cancelled on this path.
            dismissDialog();
            final View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_card_game_layout, null);

            // Full-screen transparent style. As in setCommonDialogAttr, it is shown only while the
            // activity is alive, before its content is set.
            dialog = new DialogIntercept(weakRef.get(), R.style.bcm_transparent_fullScreen_customDialogStyle);
            dialog.setOwnerActivity(weakRef.get());
            if (weakRef.get() != null && !weakRef.get().isFinishing() && !dialog.isShowing()) {
                showDialog(dialog);
            }
            Window dialogWindow = dialog.getWindow();
            dialogWindow.setContentView(view);
            dialogWindow.setBackgroundDrawableResource(R.drawable.bcm_transparent);
            WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
            // MATCH_PARENT in both directions lets the card layout fill the screen, and outside
            // touches are off.
            p.width = WindowManager.LayoutParams.MATCH_PARENT;
            p.height = WindowManager.LayoutParams.MATCH_PARENT;
            p.gravity = Gravity.CENTER;
            dialog.getWindow().setAttributes(p);
            dialog.setCanceledOnTouchOutside(false);
            final ImageView backOne = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.card_one_back_one);
            final ImageView backTwo = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.card_two_back_one);
            final ImageView backThree = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.card_three_back_one);
            final ImageView lightOne = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.light_left);
            final ImageView lightTwo = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.light_center);
            final ImageView lightThree = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.light_right);
            final TextView title = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.flip_card_title);
            final RelativeLayout layoutOne = (RelativeLayout) view.findViewById(com.elbevio.quadelix.viewtools.R.id.card_layout_one);
            final RelativeLayout layoutTwo = (RelativeLayout) view.findViewById(com.elbevio.quadelix.viewtools.R.id.card_layout_two);
            final RelativeLayout layoutThree = (RelativeLayout) view.findViewById(com.elbevio.quadelix.viewtools.R.id.card_layout_three);

            // The score view is inflated once and then moved into whichever card is tapped, so it
            // has no parent until the reveal.
            View scoreInflate = View.inflate(weakRef.get(), com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_card_game_inflate_score_layout, null);
            TextView addGold = (TextView) scoreInflate.findViewById(com.elbevio.quadelix.viewtools.R.id.get_gold);
            TextView sumTv = (TextView) scoreInflate.findViewById(com.elbevio.quadelix.viewtools.R.id.score_sum);
            addGold.setText(StringUtils.getFiltedNullStr(act.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_num_points, gold)));
            sumTv.setText(StringUtils.getFiltedNullStr(sumGold));

            // Scales X from 1 to 0 while Y stays 1, pivoted at the middle of the parent, so the
            // card narrows to a line over 350 ms. One instance is shared by the three cards, and
            // its listener below reveals the result.
            final ScaleAnimation scaleAnimation = new ScaleAnimation(1, 0, 1, 1, Animation.RELATIVE_TO_PARENT, 0.5f, Animation.RELATIVE_TO_PARENT, 0.5f);
            scaleAnimation.setDuration(350);

            // Loaded from the bcm anim resource and shortened to 100 ms. It is attached to the
            // score view once the card has collapsed.
            final Animation scale_narrow_down = android.view.animation.AnimationUtils.loadAnimation(weakRef.get(), R.anim.bcm_scale_narrow_down);
            scale_narrow_down.setDuration(100);
            Animation.AnimationListener listenerHolder = new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                    // Fires as the tapped card starts collapsing and sends 1, the first of three
                    // plusGold values: 1 at start, 2 at reveal, 3 on dismissal.
                    if (cardPlusGoldListener != null) {
                        cardPlusGoldListener.plusGold(1);
                    }
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // Turns off all three backs so nothing can be tapped again, and hides the flip
                    // prompt.
                    backOne.setEnabled(false);
                    backTwo.setEnabled(false);
                    backThree.setEnabled(false);
                    title.setVisibility(View.GONE);
                    // If the score view already has a parent, that parent is emptied with
                    // removeAllViews so the view can be added again without an
                    // IllegalStateException. The parent is cast to RelativeLayout, matching the
                    // card layouts it goes into.
                    if (scoreInflate.getParent() != null) {
                        ((RelativeLayout) scoreInflate.getParent()).removeAllViews();
                    }
                    //判断点击的是哪张卡牌
                    if (backOne.getAnimation() != null && backOne.getAnimation().isInitialized()) {
                        // The tapped card is the one whose back still carries an initialized
                        // animation, tested in order one, two, three. The score view goes in at
                        // index 0 of that card's layout, the back is hidden and the card's light
                        // is shown.
                        layoutOne.addView(scoreInflate, 0);
                        backOne.setVisibility(View.GONE);
                        lightOne.setVisibility(View.VISIBLE);
                    } else if (backTwo.getAnimation() != null && backTwo.getAnimation().isInitialized()) {
                        layoutTwo.addView(scoreInflate, 0);
                        backTwo.setVisibility(View.GONE);
                        lightTwo.setVisibility(View.VISIBLE);
                    } else if (backThree.getAnimation() != null && backThree.getAnimation().isInitialized()) {
                        layoutThree.addView(scoreInflate, 0);
                        backThree.setVisibility(View.GONE);
                        lightThree.setVisibility(View.VISIBLE);
                    }
                    scoreInflate.setAnimation(scale_narrow_down);

                    try {
                        if (cardPlusGoldListener != null) {
                            cardPlusGoldListener.plusGold(2);
                        }
                        // Parsing happens after plusGold(2), so a non-numeric value still lets
                        // that value through and skips only the count. Example: gold "10" and
                        // sumGold "250" count from "240" to "250".
                        int destNum = Integer.parseInt(sumGold) - Integer.parseInt(gold);
                        AnimationUtils.startGoldChangeAnimation(sumTv, String.valueOf(destNum), sumGold);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                    // Closes through dialog.dismiss() on the field, 2000 ms after the reveal, on a
                    // new Handler. The shared runnable is not involved, and the dismiss listener
                    // below then runs.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                        }
                    }, 2000);

                }

                @Override
                public void onAnimationRepeat(Animation animation) {

                }
            };
            scaleAnimation.setAnimationListener(listenerHolder);


            View.OnClickListener onClickListener = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        // The first tap on any card turns off clicks on all three before the
                        // animation starts, so only one card flips per dialog.
                        backOne.setClickable(false);
                        backTwo.setClickable(false);
                        backThree.setClickable(false);
                        backOne.startAnimation(scaleAnimation);
                    }
                }
            };

            backOne.setOnClickListener(onClickListener);

            backTwo.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        backOne.setClickable(false);
                        backTwo.setClickable(false);
                        backThree.setClickable(false);
                        backTwo.startAnimation(scaleAnimation);
                    }
                }
            });

            backThree.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        backOne.setClickable(false);
                        backTwo.setClickable(false);
                        backThree.setClickable(false);
                        backThree.startAnimation(scaleAnimation);
                    }
                }
            });
            // With a null listener no dismiss listener is set at all, so plusGold(3) is never
            // sent. This path skips setCommonDialogAttr, so there is no empty listener either.
            if (listener != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface content) {
                        if (cardPlusGoldListener != null) {
                            cardPlusGoldListener.plusGold(3);
                        }


                        // onDismiss's parameter is named content, so dialog here is the field. The
                        // caller's listener is skipped once the owner activity is finishing or
                        // gone.
                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            listener.onDismiss(content);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 转盘
     */
    public void showTurntableDialog(final Activity act, AddScoreBean addScoreBean,
                                    DialogInterface.OnDismissListener listener) {
        // 319 x 319 dp wheel. IntegralDrawView gets the bean's options and the chosen points
        // value. After its animation ends the dialog closes 300 ms later, and the caller's
        // listener runs through the dismiss listener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_turntable_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    319, 319);
            IntegralDrawView views = (IntegralDrawView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.integral);
            views.setNameList(addScoreBean);
            // Concatenating with "" turns the points value into its string form, so 20 becomes
            // "20".
            views.setChooseName(addScoreBean.getPoints() + "");
            views.setAnimEndListener(new IntegralDrawView.AnimEndListener() {
                @Override
                public void animEnd(Animator animator) {
                    // Each end event posts on a new Handler. dismissDialog then closes whatever
                    // the field holds at that moment and removes any pending auto-close.
                    new android.os.Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            dismissDialog();
                        }
                    }, 300);

                }
            });


            // Replaces the empty listener from setCommonDialogAttr. Every close, whether from the
            // wheel or from the dismissDialog inside a later show call, reaches the caller's
            // listener.
            dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    listener.onDismiss(dialog);
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Reports whether a points value belongs to the wheel. The JSON must parse to exactly six
     * RuleConditionBean entries, and one of them must have a point equal to num. Example: six
     * rules with points 5, 10, 20, 50, 100 and 200 and num "20" give true; num "30", or only five
     * rules, give false.
     */
    public boolean isTurntableDialog(String string, String num) {
        Gson gson = new Gson();
        // A new Gson is created per call. The anonymous TypeToken subclass carries
        // List<RuleConditionBean>, so the elements become beans rather than maps. Malformed JSON
        // throws from fromJson, and nothing here catches it.
        List<RuleConditionBean> ruleConditionBeanList = gson.fromJson(string, new TypeToken<List<RuleConditionBean>>() {
        }.getType());
        // Gson returns null for a null or empty input string, so both end here with false, as does
        // any list whose size is not 6.
        if (ruleConditionBeanList == null || ruleConditionBeanList.size() != 6)
            return false;

        for (int i = 0; i < ruleConditionBeanList.size(); i++) {
            // equals is called on each bean's point, so num may be null but each point must be
            // non-null.
            if (ruleConditionBeanList.get(i).getPoint().equals(num)) {
                return true;
            }
        }

        return false;
    }


    /**
     * 退出登录 Dialog
     */
    public void showSignOutDialog(final Activity act, String title, String okBtn, String cancelBtn, View.OnClickListener listener) {

        // 301 x 163 dp confirm with cancel and sure buttons; both close the dialog and call
        // listener. All three texts get string resources as second arguments, which needs a
        // non-null activity.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_sign_out_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    301, 163);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sign_out_cancel);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sign_out_sure);
            AnimationUtils.setScaleAnimation(weakRef.get(), mCancelBtn, mOKBtn);
            mTitle.setText(StringUtils.getFiltedNullStr(title, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sign_out_title)));
            mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_cancel)));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sure)));

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 课堂练习 答题后 显示toast 仅显示文字2s
     */
    public void showCourseSimpleTextToast(final Activity act, String tips) {
        // 224 x 134 dp text notice shown through setCommonDialogAttrDismiss. It closes after
        // DELAY_MILLIS unless another show call replaces it first.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_course_toast_simple_text_layout, null);
            dialog = setCommonDialogAttrDismiss(weakRef.get(), false, view, R.drawable.bcm_transparent,
                    false, 224, 134);
            TextView mTips = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.toast_tips);
            mTips.setText(StringUtils.getFiltedNullStr(tips));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 课堂练习 答题正确或者错误 显示toast 2s
     */
    public void showCorrectionToast(final Activity activity, boolean correct, String addPlanet, DialogInterface.OnDismissListener listener) {
        // Self-closing right or wrong notice sized by the style. A correct answer shows the
        // smiling face, plus the points text and star when addPlanet is non-empty. A wrong answer
        // shows the crying face and always hides both.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(activity);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_correction_toast_layout, null);
            dialog = setCommonDialogAttrDismiss(weakRef.get(), false, view, R.drawable.bcm_transparent,
                    false, 0, 0);
            TextView mTips = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.toast_tips);
            TextView mAdd = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.gold_score);
            ImageView mAvatar = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.avatar);
            ImageView mStar = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.gold_icon);

            if (correct) {
                mAvatar.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_smiling_face_icon);
                mTips.setText(com.elbevio.quadelix.viewtools.R.string.viewtools_answer_correct);
                if (TextUtils.isEmpty(addPlanet)) {
                    mAdd.setVisibility(View.GONE);
                    mStar.setVisibility(View.GONE);
                } else {
                    // addPlanet fills the placeholder of viewtools_plus_s, so "2" is shown inside
                    // that resource's text.
                    mAdd.setText(weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_plus_s, addPlanet));
                }
            } else {
                mAvatar.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_cry_face_icon);
                mTips.setText(com.elbevio.quadelix.viewtools.R.string.viewtools_answer_wrong);
                mAdd.setVisibility(View.GONE);
                mStar.setVisibility(View.GONE);
            }

            // Logs the wall-clock time in milliseconds once the notice is set up, through L.d.
            L.d("current=" + System.currentTimeMillis());

            // Wrapped so the caller's listener is skipped once the owner activity is gone. Without
            // a listener, the empty one from setCommonDialogAttr stays.
            if (listener != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface content) {

                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            listener.onDismiss(content);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 课堂练习 全部答完 显示toast 2s
     */
    public void showCourseAllAnswerToast(final Activity act, String subtitle, String addPlanet,
                                         String currentPlanet, DialogInterface.OnDismissListener listener) {
        // Self-closing completion notice sized by the style. The total counts up from the old
        // value to currentPlanet.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_course_toast_answer_complete_layout, null);
            dialog = setCommonDialogAttrDismiss(weakRef.get(), false, view, R.drawable.bcm_transparent,
                    false, 0, 0);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            TextView mAdd = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.gold_score);
            TextView mCurrent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.sum_score);
            try {
                // currentPlanet "48" and addPlanet "3" count from "45" to "48". A null or
                // non-numeric value skips only the count, and the texts below are still set.
                int destNum = Integer.parseInt(currentPlanet) - Integer.parseInt(addPlanet);
                AnimationUtils.startGoldChangeAnimation(mCurrent, String.valueOf(destNum), currentPlanet);
            } catch (Exception e) {
                e.printStackTrace();
            }

            mTitle.setText(StringUtils.getFiltedNullStr(subtitle, "全部答完！"));
            mAdd.setText(StringUtils.getFiltedNullStr(act.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_add_symbol, addPlanet)));
            mCurrent.setText(StringUtils.getFiltedNullStr(currentPlanet));

            // The listener also fires when the next show call's dismissDialog closes this notice
            // early, not only on the timed close.
            if (listener != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface content) {

                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            listener.onDismiss(content);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 地图模块 显示toast 2s
     */
    public void showMapSimpleTextToast(final Activity act, String tips) {
        // 287 x 172 dp text notice that closes after DELAY_MILLIS. This overload has no dismiss
        // callback.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_map_toast_simple_text_layout, null);
            dialog = setCommonDialogAttrDismiss(weakRef.get(), false, view, R.drawable.bcm_transparent,
                    false, 287, 172);
            TextView mTips = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.toast_tips);
            mTips.setText(StringUtils.getFiltedNullStr(tips));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Same notice with a callback. It runs on the timed close and on any earlier dismissDialog,
     * including the one inside the next show call, while the owner activity is alive.
     */
    public void showMapSimpleTextToast(final Activity act, String tips, DialogInterface.OnDismissListener listener) {
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_map_toast_simple_text_layout, null);
            dialog = setCommonDialogAttrDismiss(weakRef.get(), false, view, R.drawable.bcm_transparent,
                    false, 287, 172);
            TextView mTips = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.toast_tips);
            mTips.setText(StringUtils.getFiltedNullStr(tips));

            if (listener != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface content) {

                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            listener.onDismiss(content);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 深色背景提示toast
     */
    public void showTextDarkToast(final Activity act, String tips, DialogInterface.OnDismissListener listener) {
        // Uses the bcm module's simple-text layout and ids instead of viewtools ones. It is 195 x
        // 98 dp and closes after DELAY_MILLIS.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(R.layout.bcm_toast_simple_text_layout, null);
            dialog = setCommonDialogAttrDismiss(weakRef.get(), false, view, R.drawable.bcm_transparent,
                    false, 195, 98);
            TextView mTips = (TextView) view.findViewById(R.id.toast_tips);
            mTips.setText(StringUtils.getFiltedNullStr(tips));

            if (listener != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    //2秒后dismiss
                    @Override
                    public void onDismiss(DialogInterface content) {

                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            listener.onDismiss(content);
                        }
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 地图模块 过关斩将 Dialog
     */
    public void showPassThroughFlightDialog(final Activity act, boolean isFillUp,
                                            boolean showFirstBtn, String subtitle, String firstBtn, String secondBtn, View.OnClickListener clickListener,
                                            List<PassThroughFlightResultModule> datas, PassThroughFlightItemClickListener itemClickListener) {

        // 308 x 223 dp grid of PassThroughFlightResultModule items with an optional first button
        // and a second button. The second button and the close icon close the dialog and call
        // clickListener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_pass_through_flight_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    308, 223);
            TextView mTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.title);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            Button mSecondBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_view_parsing);
            Button mFirstBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_left);
            GridView mGridView = (GridView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.grid_view);

            if (showFirstBtn) {
                mFirstBtn.setVisibility(View.VISIBLE);
                mFirstBtn.setText(StringUtils.getFiltedNullStr(firstBtn));
            } else {
                mFirstBtn.setVisibility(View.GONE);
            }

            AnimationUtils.setScaleAnimation(weakRef.get(), mFirstBtn, mSecondBtn, mClose);
            mTitle.setText(StringUtils.getFiltedNullStr(subtitle, "闯关大比拼"));
            mSecondBtn.setText(StringUtils.getFiltedNullStr(secondBtn, "开始"));
            mSecondBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        clickListener.onClick(v);
                    }
                }
            });

            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        clickListener.onClick(v);
                    }
                }
            });

            // Two columns for more than one item, otherwise one. Example: 3 items give 2, while 1
            // or 0 give 1. datas must be non-null; a null list throws here after the dialog is
            // already on screen, and the catch only prints it.
            if (datas.size() > 1) {
                mGridView.setNumColumns(2);
            } else {
                mGridView.setNumColumns(1);
            }

            // The adapter receives the dialog in the field, isFillUp, the list and the item
            // listener, so grid taps are handled there.
            mGridView.setAdapter(new PassThroughFlightAdapter(weakRef.get(), isFillUp, dialog, datas, itemClickListener));
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * 大比拼游戏成功Dialog
     */
    public void showGameSuccessDialog(final Activity act, boolean isWin, String contentText, String continueText,
                                      boolean showGoldAnim, boolean hideGoDesktop, String yellowNum, String goldNum,
                                      String correctNum, String errorNum, String backBtn, String continueBtn,
                                      View.OnClickListener listener) {
        // 472 x 375 dp result screen with two modes. isWin true shows a win image with
        // contentText; false shows the gold panel and the answer counts. The back button is wired
        // only in the second mode, continue in both, and both close the dialog and call listener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_game_success_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    472, 375);
            dialog.getWindow().setGravity(Gravity.CENTER);
            TextView mYellowNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.gold_score);
            TextView mGoldNum = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.sum_gold_num);
            TextView mSumCorrectSubject = view.findViewById(com.elbevio.quadelix.viewtools.R.id.sum_correct_subject);
            Button mBackBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_back_map);
            Button mContinueBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_continue_game);
            RelativeLayout mGoldParentLayout = (RelativeLayout) view.findViewById(com.elbevio.quadelix.viewtools.R.id.gold_parent_layout);
            FrameLayout mWinLayout = (FrameLayout) view.findViewById(com.elbevio.quadelix.viewtools.R.id.win_layout);
            TextView mWinText = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.win_content_text);
            ImageView mWinImg = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.win_img);
            AnimationUtils.setScaleAnimation(weakRef.get(),mBackBtn,mContinueBtn);
            // hideGoDesktop hides the back button in either mode.
            if (hideGoDesktop) {
                mBackBtn.setVisibility(View.GONE);
            } else {
                mBackBtn.setVisibility(View.VISIBLE);
            }
            if (isWin) {
                mWinImg.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_dialog_game_win_bg);
                // The two modes share one ImageView, so the win image gets 15 dp of top padding
                // here and the other branch resets it to 0.
                mWinImg.setPadding(0, DisplayUtil.dipToPx(weakRef.get(), 15), 0, 0);
                mGoldParentLayout.setVisibility(View.GONE);
                mSumCorrectSubject.setVisibility(View.GONE);
                mWinLayout.setVisibility(View.VISIBLE);
                // An empty continueText leaves the layout's own continue label.
                if (!TextUtils.isEmpty(continueText)) {
                    mContinueBtn.setText(continueText);
                }
                mWinText.setText(StringUtils.getFiltedNullStr(contentText));
            } else {
                mWinLayout.setVisibility(View.GONE);
                mGoldParentLayout.setVisibility(View.VISIBLE);
                mSumCorrectSubject.setVisibility(View.VISIBLE);
                mWinImg.setImageResource(com.elbevio.quadelix.viewtools.R.drawable.viewtools_dialog_game_has_success_bg);
                mWinImg.setPadding(0, 0, 0, 0);
                // With showGoldAnim false, the gold panel just made visible is hidden again.
                // Example count: goldNum "200" and yellowNum "30" run from "170" to "200".
                if (showGoldAnim) {
                    mGoldParentLayout.setVisibility(View.VISIBLE);
                    try {
                        int destNum = Integer.parseInt(goldNum) - Integer.parseInt(yellowNum);
                        AnimationUtils.startGoldChangeAnimation(mGoldNum, String.valueOf(destNum), goldNum);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    mGoldParentLayout.setVisibility(View.GONE);
                }
                mYellowNum.setText(StringUtils.getFiltedNullStr(act.getString(com.elbevio.quadelix.viewtools.R.string.viewtools_add_symbol, yellowNum)));
                mGoldNum.setText(StringUtils.getFiltedNullStr(goldNum));

                // correctNum and errorNum must be non-null, because their lengths place the spans
                // below. Example: "10" and "8" build a 9-character string with "10" at 1 to 3 and
                // "8" at 7 to 8.
                String textString = "共" + correctNum + "题 答对" + errorNum + "题";
                SpannableStringBuilder spannable = new SpannableStringBuilder(textString);
                // The first number starts after one fixed character, and the second after that
                // number plus four fixed characters, hence the offsets 1 and 5 +
                // correctNum.length(). Each number gets color #a30903 and a size of 25 dp in
                // pixels. EXCLUSIVE_EXCLUSIVE keeps the spans from growing if text is inserted at
                // their edges.
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#a30903")), 5 + correctNum.length(),
                        5 + correctNum.length() + errorNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#a30903")), 1, 1 + correctNum.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(DisplayUtil.dipToPx(weakRef.get(), 25)), 1, 1 + correctNum.length(),
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                spannable.setSpan(new AbsoluteSizeSpan(DisplayUtil.dipToPx(weakRef.get(), 25)), 5 + correctNum.length(),
                        5 + correctNum.length() + errorNum.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                mSumCorrectSubject.setText(spannable);
                if (!TextUtils.isEmpty(backBtn)) {
                    mBackBtn.setText(backBtn);
                }
                if (!TextUtils.isEmpty(continueBtn)) {
                    mContinueBtn.setText(continueBtn);
                }
                mBackBtn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        MethodAgent.onViewClicked(v);
                        MethodAgent.visualizedOnViewClicked(v);
                        if (MethodAgent.trackSwitch) {
                            return;
                        }

                        Activity activity = dialog.getOwnerActivity();
                        if (activity != null && !activity.isFinishing()) {
                            dismissDialog();
                            listener.onClick(v);
                        }
                    }
                });
            }
            mContinueBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 学习仓选好友 发送消息 dialog
     */
    public void showSendMsgDialog(final Activity act, final List<InviteContentBean> datas, String name, String okBtn,
                                  String cancelBtn, View.OnClickListener listener) {
        // 294 x 202 dp. Cancel and sure close the dialog and call listener. The invite button
        // keeps it open, calls listener and steps to the next message in datas.
        try {
            sendMsgPosition = 0;
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_send_msg_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    294, 202);
            TextView mUserName = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_send_user_name);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_cancel);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            Button backNext = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_invite);
            AnimationUtils.setScaleAnimation(weakRef.get(),mCancelBtn,mOKBtn,backNext);
            mUserName.setText(String.format(weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_send_name), name));

            // An empty list leaves the content view with the layout's text. datas itself must be
            // non-null.
            if (datas.size() > 0) {
                mContent.setText(StringUtils.getFiltedNullStr(datas.get(sendMsgPosition).getMsgContent()));
            }

            mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_cancel)));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, weakRef.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sure)));

            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

            backNext.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        // listener runs before the index moves, so it can read sendMsgPosition for
                        // the message that was on screen when invite was tapped.
                        listener.onClick(v);
                        // Cycles through the list: with 3 messages the index goes 0, 1, 2, 0. With
                        // an empty list, size() - 1 is -1, the test fails, the index stays 0, and
                        // the size check below skips the lookup.
                        if (sendMsgPosition < datas.size() - 1) {
                            sendMsgPosition++;
                        } else {
                            sendMsgPosition = 0;
                        }
                        if (datas.size() > 0) {
                            mContent.setText(StringUtils.getFiltedNullStr
                                    (datas.get(sendMsgPosition).getMsgContent()));
                        }
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Passes "" for both button texts to the full overload. The row of buttons is shown there as
     * well.
     */
    public void showAutoAnswerNoStarDialog(final Activity act, boolean showClose, final boolean isShowTwoButton, String content, View.OnClickListener listener) {

        showAutoAnswerNoStarDialog(act, showClose, content, "", "", listener);
    }

    public void showAutoAnswerNoStarDialog(final Activity act, boolean showClose, String content, String okBtn,
                                           String cancelBtn, View.OnClickListener listener) {

        // 300 x 198 dp. OK, cancel and close all close the dialog and call the same listener. Only
        // mOKBtn gets the scale animation.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_auto_answer_nostar_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    300, 198);
            Button mCancelBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_cancel);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.content);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            ImageView mClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            RelativeLayout reBottomContent = (RelativeLayout) view.findViewById(com.elbevio.quadelix.viewtools.R.id.rela_button_content);
            AnimationUtils.setScaleAnimation(weakRef.get(), mOKBtn);

            // Showing the close icon also centers the content text. When the icon is hidden, the
            // content keeps the layout's gravity.
            if (showClose) {
                mClose.setVisibility(View.VISIBLE);
                mContent.setGravity(Gravity.CENTER);
            } else {
                mClose.setVisibility(View.GONE);
            }

            mContent.setText(StringUtils.getFiltedNullStr(content));
            mOKBtn.setText(StringUtils.getFiltedNullStr(okBtn, "确 定"));
            mCancelBtn.setText(StringUtils.getFiltedNullStr(cancelBtn, "取 消"));
            reBottomContent.setVisibility(View.VISIBLE);

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mCancelBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            mClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }


    /**
     * Gives tv a LinearLayout.LayoutParams of full width and wrap-content height, with a top
     * margin of dp and a bottom margin of 8, then aligns its text to bottom center. tv must sit in
     * a LinearLayout for these params to apply.
     */
    private void setLayoutForStar(TextView tv, int dp) {
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.WRAP_CONTENT);
        // Both margins go through DisplayUtil.convertDpToPixel with BcmptInitor.context and are
        // cast to int. The cast drops the fraction, so 31.5 becomes 31.
        layoutParams.setMargins(0, (int) DisplayUtil.convertDpToPixel(BcmptInitor.context, dp), 0, (int) DisplayUtil.convertDpToPixel(BcmptInitor.context, 8));
        tv.setLayoutParams(layoutParams);
        tv.setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    /**
     * loading dialog
     */

    public void showLoadingDialog(final Activity act, String content) {
        // Loading spinner with an optional message, shown through setCommonDialogAttr with outside
        // touches off. It stays until dismissDialog or the next show call.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_loading_fly, null);
            TextView mContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.message);
            // A single space hides the message line, null or "" keeps the layout's own text, and
            // any other string replaces it. Example: " " hides, "" keeps the default, "Loading"
            // shows that word.
            if (" ".equals(content)) {
                mContent.setVisibility(View.GONE);
            } else if (!TextUtils.isEmpty(content)) {
                mContent.setText(content);
            }

            // The view is filled in before the dialog exists, and 0, 0 keeps the style's window
            // size.
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false, 0, 0);

            // The pivots are 0.5 of the view's own width and height, so the image spins about its
            // center rather than a corner.
            RotateAnimation animation = new RotateAnimation(0f, 360f,
                    Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            //设置播放次数 -1表示无限次
            animation.setRepeatCount(Animation.INFINITE);
            //设置动画转动多久
            animation.setDuration(500);
            //设置转动的速率
            animation.setInterpolator(new LinearInterpolator());
            View loading = view.findViewById(R.id.loading_image);
            // setAnimation attaches the animation without starting it at once. Its start time is
            // unset, so it begins when the view is next drawn, which happens because the dialog
            // above is already showing.
            loading.setAnimation(animation);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 错题巩固
     *
     * @param buttonTxt 开始按钮文字
     */
    public void showMistakesConsolidate(final Activity act, String title, String subTitle, int gold
            , String content, String buttonTxt, View.OnClickListener listener
            , View.OnClickListener clickListener, boolean isDialogGoback) {

        // Unlike most show methods, the views are filled in and the listeners attached before the
        // dialog is created at the end. The handlers read the field only when tapped, when it
        // already holds that dialog. Start calls listener and close calls clickListener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_errors_consolidate_layout, null);

            TextView tvTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_title);
            TextView tvSubTitle = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_child_title);
            TextView tvGold = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_score);
            TextView tvContent = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_content);
            Button btnStart = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_start);
            ImageView ivClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.iv_close);

            btnStart.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        dismissDialog();
                        clickListener.onClick(v);
                    }
                }
            });

            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(View.GONE);
            } else {
                tvTitle.setVisibility(View.VISIBLE);
                tvTitle.setText(title);
            }
            tvSubTitle.setText(subTitle);
            tvContent.setText(content);
            btnStart.setText(buttonTxt);

            // gold > 0 shows a plus sign, the number and a trailing space, so 20 gives "+20 ".
            // Zero or a negative value hides the view.
            if (gold > 0) {
                tvGold.setVisibility(View.VISIBLE);
                tvGold.setText("+" + gold + " ");
            } else {
                tvGold.setVisibility(View.GONE);
            }


            // Created last, so this call's dismissDialog closes the previous dialog only now. 0, 0
            // keeps the style's size, and outside touches are off.
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false, 0, 0);

            if (isDialogGoback) {
                // Only the back key finishes the owner activity. Returning false lets the
                // dialog handle the key as well.
                dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
                    @Override
                    public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                        Activity activity = DialogUtils.this.dialog.getOwnerActivity();
                        if (keyCode == KeyEvent.KEYCODE_BACK && activity != null && !activity.isFinishing()) {
                            activity.finish();
                        }
                        return false;
                    }
                });
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Shorthand with isDialogGoback = false, so no back-key listener is installed.
     */
    public void showMistakesConsolidate(final Activity act, String title, String subTitle, int gold
            , String content, String buttonTxt, View.OnClickListener listener
            , View.OnClickListener clickListener) {

        showMistakesConsolidate(act, title, subTitle, gold, content, buttonTxt, listener, clickListener, false);
    }

    /**
     * 发送PDF
     */
    public void showSendPdfDialog(final Activity act, String name, String email,
                                  View.OnClickListener listener, final SendPdfDataCallback callback) {

        // 358 x 274 dp form with email and name fields. Close hides the keyboard, closes the
        // dialog and calls listener. Sure hides the keyboard and passes both texts to callback,
        // then calls listener, without closing.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_send_pdf_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    358, 274);
            Button mOKBtn = (Button) view.findViewById(com.elbevio.quadelix.viewtools.R.id.btn_sure);
            /*------------------ 邮箱 ---------------------*/
            final EditText etEmail = view.findViewById(com.elbevio.quadelix.viewtools.R.id.email_edt);
            // The email field is filled only when StringUtils.isNullOrEmpty is false for email;
            // otherwise the field keeps the layout's text.
            if (!StringUtils.isNullOrEmpty(email)) {
                etEmail.setText(email);
            }

            final EditText etName = view.findViewById(com.elbevio.quadelix.viewtools.R.id.name_edt);
            if (!TextUtils.isEmpty(name)) {
                etName.setText(name);
            }
            // Limit for the name field, counted in UTF-16 chars of the trimmed text.
            final int MAXLENGHT_NAME = 50;
            etName.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    Editable editable = etName.getText();
                    String text = editable.toString().trim();
                    int len = text.length();
                    int selEndIndex = Selection.getSelectionEnd(editable);
                    int mFoodCnt = 0;
                    for (int i = 0; i < len; i++) {
                        char c = text.charAt(i);

                        mFoodCnt++;
                        // Counts chars one by one. At i = 50 the count reaches 51 and the text is
                        // cut to substring(0, 50), so pasting 53 characters keeps the first 50.
                        // The text is trimmed first, so the cut value also loses outer spaces.
                        // setText triggers this watcher again, but at most 50 chars remain, so no
                        // further cut happens.
                        if (mFoodCnt > MAXLENGHT_NAME) {
                            String str = text.substring(0, i);
                            etName.setText(str);
                            editable = etName.getText();
                            //防止光标溢出，始终让光标保持在当前可以输入的最后的位置
                            if (selEndIndex > editable.length()) {
                                selEndIndex = editable.length();
                            }
                            // Example: with 53 characters and the cursor at 53, the new text has
                            // 50, so the cursor moves to 50; a cursor at 10 stays at 10. A toast
                            // then tells the user about the limit.
                            Selection.setSelection(editable, selEndIndex);
                            ToastUtil.showToastShort(BcmptInitor.context, "试卷名称最多输入50个字哦，再精简一下吧～");
                            break;
                        }
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            final ImageView ivClose = view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {
                        // The keyboard is hidden before the window goes away, while the owner
                        // activity is still known to be alive.
                        HideSoftInputUtils.hideSoftInput(activity);
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });

            mOKBtn.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }

                    final Activity activity = dialog.getOwnerActivity();
                    if (activity != null && !activity.isFinishing()) {

                        HideSoftInputUtils.hideSoftInput(activity);

                        String string = etEmail.getText().toString();
                        String namestr = etName.getText().toString();
                        // Texts are read raw from the fields and passed email first, then name.
                        // Closing is left to the caller, for example through dismissDialog.
                        // callback and listener must both be non-null.
                        callback.onDatas(string, namestr);
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * Receives the email field's text as the first argument and the name field's text as the
     * second when the sure button is tapped.
     */
    public interface SendPdfDataCallback {
        void onDatas(String string, String nameString);
    }

    public void showSendResultTestAssemblyDialog(final Activity act, String title, String email
            , String name, String propmpt, boolean showButton, DialogInterface.OnDismissListener listener, View.OnClickListener clickListener) {

        // 357 x 283 dp result notice. tv_sure shows the name argument as its label. Both it and
        // the close icon close the dialog and call clickListener without checking the owner
        // activity. showButton toggles only the close icon.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(act);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_send_pdf_result_layout, null);
            dialog = setCommonDialogAttr(weakRef.get(), false, view, R.drawable.bcm_transparent, false,
                    357, 283);
            ((TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_result_pdf_dialog)).setText(title);

            ((TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_email_result_dialog)).setText("邮箱：" + email);

            ((TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_prompt)).setText(propmpt);

            TextView tvSure = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_sure);
            tvSure.setText(name);
            tvSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    dismissDialog();
                    clickListener.onClick(v);
                }
            });

            ImageView ivClose = (ImageView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    dismissDialog();
                    clickListener.onClick(v);
                }
            });

            if (showButton) {
                ivClose.setVisibility(View.VISIBLE);
            } else {
                ivClose.setVisibility(View.GONE);
            }
            // Replaces the empty listener from setCommonDialogAttr, so the caller's listener also
            // runs when a button or a later show call closes the dialog. Passing null leaves the
            // dialog with no dismiss listener.
            dialog.setOnDismissListener(listener);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 选择拍照或从相册获取图片 分享
     */
    public void showSelectPhotoDialog(final Activity activity, View.OnClickListener callBack) {
        // Action sheet with album, camera and cancel rows. Album and camera close it and pass
        // their own TextView to callBack, so the caller can compare by id. Cancel only closes.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(activity);
            View inflate = View.inflate(weakRef.get(), com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_camero_show, null);
            final TextView tvAblum = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_file);
            final TextView tvCamera = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_camera);
            final TextView tvCancel = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_cancel);

            // Built directly with the action-sheet style instead of through setCommonDialogAttr,
            // so no owner activity is set and no window size or gravity is applied here.
            dialog = new Dialog(weakRef.get(), com.elbevio.quadelix.viewtools.R.style.ActionSheetDialogStyle);
            dialog.setContentView(inflate);

            // throttleFirst(1, SECONDS) passes the first tap and drops further taps on the same
            // view for one second, so a quick double tap runs callBack once.
            RxView.clicks(tvAblum).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                    callBack.onClick(tvAblum);
                }
            });

            RxView.clicks(tvCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                    callBack.onClick(tvCamera);
                }
            });

            RxView.clicks(tvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                }
            });

            // Shown only after all three subscriptions are in place.
            dialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 带title 选择拍照或从相册获取图片 分享
     */
    public void showSelectPhotoDialog(final Activity activity, boolean showTitle, String title, String album, String camera, String cancel,
                                      View.OnClickListener callBack) {
        // Same action sheet with texts from the caller. showTitle false hides both the title and
        // its divider, and the window is pinned to the bottom.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(activity);
            View inflate = View.inflate(weakRef.get(), com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_camero_show_new, null);
            TextView tvTitle = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_title);
            View line = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.view_title);
            if (showTitle) {
                tvTitle.setText(title);
                tvTitle.setVisibility(View.VISIBLE);
            } else {
                line.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }
            final TextView tvAblum = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_file);
            tvAblum.setText(album);
            final TextView tvCamera = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_camera);
            tvCamera.setText(camera);
            final TextView tvCancel = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_cancel);
            tvCancel.setText(cancel);
            dialog = new Dialog(weakRef.get(), com.elbevio.quadelix.viewtools.R.style.ActionSheetDialogStyle);
            dialog.setContentView(inflate);

            RxView.clicks(tvAblum).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                    callBack.onClick(tvAblum);
                }
            });

            RxView.clicks(tvCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                    callBack.onClick(tvCamera);
                }
            });

            RxView.clicks(tvCancel).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                }
            });
            // Gravity BOTTOM is set on the window before show, so the sheet opens along the bottom
            // edge of the screen.
            Window window = dialog.getWindow();
            window.setGravity(Gravity.BOTTOM);
            dialog.show();

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /*
     * 更改头像提示
     * */
    public void showHintChangeAvatarDialog(final Activity activity, View.OnClickListener callBack) {
        // Full-screen hint showing the user's round avatar. A tap on the avatar or anywhere on the
        // layout closes it and calls callBack.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(activity);
            View inflate = View.inflate(weakRef.get(), com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_hint_change_avatar, null);
            ImageView mRlMineLog = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.iv_mine_nicelogo);
            RelativeLayout fullWindowLayout = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.rl_full_window);
            // With a non-empty photo URL the image is loaded from it, with the default logo as the
            // third argument. Otherwise the default logo alone is shown.
            if (!TextUtils.isEmpty(ClUserInfo.getInstance().getPhotoUrl())) {
                ImageManager.showCircleImage(mRlMineLog, ClUserInfo.getInstance().getPhotoUrl(),
                        com.elbevio.quadelix.viewtools.R.drawable.viewtools_default_teater_logo);
            } else {
                ImageManager.showCircleImage(mRlMineLog, com.elbevio.quadelix.viewtools.R.drawable.viewtools_default_teater_logo);
            }
            int dialogStyle = R.style.bcm_transparent_customDialogStyle;
            // Built like setCommonDialogAttr's transparent style, but without its dismissDialog
            // call or sizing step. The window is stretched to full screen below instead.
            dialog = new DialogIntercept(weakRef.get(), dialogStyle);
            dialog.setOwnerActivity(weakRef.get());
            dialog.setContentView(inflate);
            // 头像点击
            RxView.clicks(mRlMineLog).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                    callBack.onClick(mRlMineLog);
                }
            });
            // Both subscriptions pass mRlMineLog to callBack, so the caller sees the avatar view
            // whichever area was tapped.
            RxView.clicks(fullWindowLayout).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                    callBack.onClick(mRlMineLog);
                }
            });

            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.drawable.bcm_transparent);
            // MATCH_PARENT in both directions lets rl_full_window cover the whole screen, so a tap
            // anywhere reaches one of the two subscriptions.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    /*
     * 用户拒绝权限之后,跳转到授权页面
     * */
    public void showPermissionHintGoSetting(final Activity activity, String permissionName, View.OnClickListener callBack) {
        // Prompt shown after a permission is refused. Cancel only closes it. Setting closes it and
        // calls callBack. Both are throttled to one tap per second.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(activity);
            View inflate = View.inflate(weakRef.get(), com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_hint_go_setting, null);
            TextView headHintView = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_head_hint);
            TextView desHintView = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_des_hint);
            TextView desHintNextView = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_des_hint_next);

            TextView cancelView = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_cancel);
            TextView setView = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_setting);

            // permissionName is joined to fixed text three times: at the start of the header and
            // at the end of both description lines.
            headHintView.setText(new StringBuilder(permissionName).append("权限未开启"));
            desHintView.setText(new StringBuilder("请前往设置中允许示例学堂使用").append(permissionName));
            desHintNextView.setText(new StringBuilder("若不允许,则无法使用").append(permissionName));
            // Default-theme Dialog, built without setCommonDialogAttr, so the previous dialog is
            // closed here first.
            dismissDialog();
            // No owner activity is set, and the subscriptions below close the dialog without
            // checking one.
            dialog = new Dialog(weakRef.get());
            dialog.setContentView(inflate);
            RxView.clicks(cancelView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                }
            });

            RxView.clicks(setView).throttleFirst(1, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
                @Override
                public void accept(Object o) throws Exception {
                    dismissDialog();
                    callBack.onClick(setView);
                }
            });
            dialog.show();
        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }


    /**
     * 不自动消失的提示窗口，点击外部消失
     *
     * @param firstString  标题文案
     * @param secondString 描述文案
     */

    public void showNoAutoDismissTextToast(final Activity activity, String firstString, String secondString) {
        // Goes through setCommonDialogAttr rather than the timed variant, so it stays until an
        // outside touch (canCancel is true), dismissDialog or the next show call. It is 290 x 190
        // dp.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(activity);
            View inflate = LayoutInflater.from(weakRef.get()).inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_no_auto_dismiss_text_layout, null);

            dialog = setCommonDialogAttr(weakRef.get(), false, inflate, R.drawable.bcm_transparent,
                    true, 290, 190);
            TextView error = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_toast_tips_title);
            TextView reason = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_toast_tips_des);
            error.setText(StringUtils.getFiltedNullStr(firstString));
            reason.setText(StringUtils.getFiltedNullStr(secondString));

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 提示文字
     */
    public void showShareTextToast(final Activity activity, boolean success, View.OnClickListener clickListener) {
        // 236 x 140 dp share result with outside touches off. Success shows tv_sure and hides the
        // close icon, and failure does the reverse. The one visible control closes the dialog and
        // passes itself to clickListener.
        try {
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(activity);
            View inflate = LayoutInflater.from(weakRef.get()).inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_show_share, null);

            dialog = setCommonDialogAttr(weakRef.get(), false, inflate, R.drawable.bcm_transparent,
                    false, 236, 140);
            TextView tvContent = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_show_text);
            tvContent.setText(success ? "红包分享成功" : "红包分享失败");
            TextView tvName = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.tv_sure);
            tvName.setVisibility(success ? View.VISIBLE : View.GONE);
            final ImageView ivClose = inflate.findViewById(com.elbevio.quadelix.viewtools.R.id.dialog_close);
            ivClose.setVisibility(success ? View.GONE : View.VISIBLE);
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    dismissDialog();
                    clickListener.onClick(ivClose);
                }
            });

            tvName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) {
                        return;
                    }
                    dismissDialog();
                    clickListener.onClick(tvName);
                }
            });
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 联系电话 Dialog
     */
    public TextView showPhoneDialog(final Activity activity) {
        // Phone-hotline dialog that returns its yes button, so the caller attaches the click
        // handling. Outside touches are allowed and close it.
        try {
            // Reports the dialog display through BuriedPointPhoneHotline before anything is built,
            // so the report goes out even if inflating later fails.
            BuriedPointPhoneHotline.getInstance().sensorsDialogShow(BuriedPointPhoneHotline.TypeHotline.CLICK_YES);
            final SoftReference<Activity> weakRef = new SoftReference<Activity>(activity);
            LayoutInflater inflater = LayoutInflater.from(weakRef.get());
            View view = inflater.inflate(com.elbevio.quadelix.viewtools.R.layout.viewtools_dialog_phone_layout, null);

            // btnShow true picks the transparent style, at 246 x 182 dp, with the toast-tips shape
            // as the window background.
            dialog = setCommonDialogAttr(weakRef.get(), true, view, R.drawable.bcm_shape_toast_tips_bg,
                    true, 246, 182);
            TextView mOkBtn = (TextView) view.findViewById(com.elbevio.quadelix.viewtools.R.id.yes);
            // When SystemUtils.getPlatform reports "pad", the button text is replaced; other
            // platforms keep the layout's text.
            if ("pad".equals(SystemUtils.getPlatform(activity))) {
                mOkBtn.setText("我知道了");
            }

            // The returned button has no click listener yet. Closing happens through an outside
            // touch or whatever the caller's listener does.
            return mOkBtn;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        // Any exception while building ends here, so callers must check for null before using the
        // button.
        return null;
    }
}
