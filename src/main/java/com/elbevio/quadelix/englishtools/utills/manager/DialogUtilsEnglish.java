/*
 * Builds and shows the app's modal dialogs from a lazily created singleton that keeps one current
 * dialog in a field. Each show method inflates a layout and hands it, directly or through
 * setCommonDialogAttrDismiss, to setCommonDialogAttr. That method dismisses the previous dialog
 * and cancels any pending auto-close, then shows a DialogIntercept and sizes its window in dp. The
 * text-only variants also post a shared runnable on the static handler that closes the current
 * dialog after two seconds. Button handlers dismiss the dialog and then call the caller's
 * listener, but only while the owner activity exists and is not finishing; each show method
 * swallows any exception.
 */
package com.elbevio.quadelix.englishtools.utills.manager;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.bcmpt.utils.AnimationUtils;
import com.elbevio.quadelix.bcmpt.utils.DestroyDialogNewUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.Logger;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;
import com.elbevio.quadelix.englishtools.R;
import com.elbevio.quadelix.englishtools.utills.adapter.ContinueGameAdapter;
import com.elbevio.quadelix.viewtools.bean.PassThroughFlightResultModule;
import com.elbevio.quadelix.viewtools.listerner.PassThroughFlightItemClickListener;

import java.lang.ref.WeakReference;
import java.util.List;

/**
 * Callers reach the class only through getInstance; the private constructor blocks direct
 * creation.
 */
public class DialogUtilsEnglish {
    /**
     * Created with the no-argument constructor, so it posts to the looper of the thread that first
     * initialises this class; the auto-close runnable runs there.
     */
    public static Handler handler = new Handler();
    /**
     * The one dialog the instance currently tracks; each show method overwrites it, and the
     * runnable, dismissDialog and the click handlers all read it when they run, not when they were
     * set up.
     */
    private Dialog dialog = null;
    private static DialogUtilsEnglish dialogUtils = null;

    private DialogUtilsEnglish() {
    }

    /**
     * Lazy creation without synchronisation, so it is meant to be called from a single thread;
     * after destroyInstance clears the field, the next call builds a new object and registers the
     * callback again.
     */
    public static DialogUtilsEnglish getInstance() {
        if (dialogUtils == null) {
            dialogUtils = new DialogUtilsEnglish();
            // Registers a callback with DestroyDialogNewUtils that drops the singleton, so
            // whatever dialog and runnable it held are no longer reachable through getInstance.
            DestroyDialogNewUtils.setCallBack(() -> destroyInstance());
        }
        return dialogUtils;
    }

    private static void destroyInstance() {
        if (null != dialogUtils) {
            dialogUtils = null;
        }
    }

    /**
     * 设置自定义dialog属性
     *
     * @param activity
     * @param theme              true透明背景false自定义背景
     * @param contentView
     * @param backgroundResource
     * @param CanceledOnTouchOutside
     * @param customWidth        dialog的宽,dp,传0代表根据内容大小自适应优先
     * @param customHeight       dialog的高,dp,传0代表根据内容大小自适应
     * @return
     */
    public Dialog setCommonDialogAttr(Activity activity, boolean theme, View contentView, int backgroundResource, boolean CanceledOnTouchOutside, int customWidth, int customHeight) {
        // Closing the old dialog first keeps at most one tracked dialog on screen, and
        // dismissDialog also removes any pending auto-close for it.
        dismissDialog();
        ToastDialog.getInstance().cancelToast();
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        // The boolean picks the transparent dialog style when true and the custom-background style
        // when false.
        dialog = new DialogIntercept(weakReference.get(), theme ? R.style.bcm_transparent_customDialogStyle : R.style.bcm_CustomDialogStyle);
        dialog.setOwnerActivity(weakReference.get());
        // show() is skipped when the activity is gone or finishing, yet the window is still
        // configured and the unshown dialog is returned and stored.
        if (weakReference.get() != null && !weakReference.get().isFinishing() && !dialog.isShowing()) {
            showDialog(dialog);
        }
        // Content, background and size are applied after show(); the window attributes are pushed
        // back with setAttributes below.
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setContentView(contentView);
        dialogWindow.setBackgroundDrawableResource(backgroundResource);

        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();

        // A width or height of 0 or less leaves the window's default size for that axis, so the
        // dialog wraps its content in that direction.
        if (customWidth > 0)
            params.width = DisplayUtil.dipToPx(weakReference.get(), customWidth);
        if (customHeight > 0)
            params.height = DisplayUtil.dipToPx(weakReference.get(), customHeight);
        params.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(params);
        // Every caller passes false, so a touch outside does not close these dialogs.
        dialog.setCanceledOnTouchOutside(CanceledOnTouchOutside);
        // Sets a no-op dismiss listener; the listener overload of showSimpleTextToast replaces it
        // with one that forwards the event.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialog) {
            }
        });
        return dialog;
    }

    /**
     * Two seconds, the life of the auto-closing text dialogs.
     */
    private static final long DELAY_MILLIS = 2000L;

    /**
     * 设置自定义dialog属性,定时关闭
     *
     * @param activity
     * @param theme
     * @param contentView
     * @param backgroundResource
     * @param CanceledOnTouchOutside
     * @param customWidth
     * @param customHeight
     * @return
     */
    public Dialog setCommonDialogAttrDismiss(Activity activity, boolean theme, View contentView, int backgroundResource, boolean CanceledOnTouchOutside, int customWidth, int customHeight) {
        WeakReference<Activity> weakReference = new WeakReference<>(activity);
        // Clearing the old timer before the build keeps two timers from being queued even if the
        // build throws.
        handler.removeCallbacks(runnable);
        // The timer is posted after the dialog is built, since building a dialog cancels any
        // pending close, so an earlier timer cannot close a later dialog.
        Dialog result = setCommonDialogAttr(weakReference.get(), theme, contentView, backgroundResource, CanceledOnTouchOutside, customWidth, customHeight);
        // Two seconds after this call the runnable dismisses whatever dialog the instance holds
        // then, which is normally the one built here.
        handler.postDelayed(runnable, DELAY_MILLIS);
        return result;
    }

    /**
     * 定时关闭dialog
     */
    private Runnable runnable = new Runnable() {
        @Override
        public void run() {
            // Reads the shared field at run time; a dialog that is already closed, or a null
            // field, is skipped, and a failure while dismissing is only printed.
            try {
                if (dialog != null && dialog.isShowing()) {
                    dialog.dismiss();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    };

    /**
     * A show() failure is logged and swallowed, for example when the activity window is no longer
     * valid.
     */
    private void showDialog(Dialog dialog) {
        if (dialog == null) {
            return;
        }
        try {
            dialog.show();
        } catch (Exception e) {
            Logger.d("DialogUtilsEnglish" + e.getMessage());
        }
    }

    /**
     * 关闭dialog
     */
    private void dismissDialog() {
        // Also cancels the auto-close, so a dialog closed by a button is not dismissed a second
        // time by the timer.
        handler.removeCallbacks(runnable);
        if (dialog == null) {
            return;
        }
        try {
            dialog.dismiss();
        } catch (Exception e) {
            Logger.d("DialogUtilsEnglish" + e.getMessage());
        }
    }


    /**
     * 查看解析dialog
     * showLeftButton=true 显示左侧按钮
     */
    public void showContinueGameDialog(final Activity activity, final boolean isShowFlag, final boolean showLeftButton, String dialogTitle, String leftBtnText, String rightBtnText,
                                       final View.OnClickListener clickListener, List<PassThroughFlightResultModule> mResultModules, PassThroughFlightItemClickListener
                                               passListener) {
        try {
            WeakReference<Activity> weakActivity = new WeakReference<>(activity);
            View contentView = LayoutInflater.from(weakActivity.get()).inflate(R.layout.ent_dialog_continue_game_layout, null);
            // Width 308 dp and height 223 dp; the theme flag false selects the custom-background
            // style.
            dialog = setCommonDialogAttr(weakActivity.get(), false, contentView, R.drawable.bcm_transparent, false, 308, 223);
            TextView tvTitle = (TextView) contentView.findViewById(R.id.title);
            ImageView ivClose = (ImageView) contentView.findViewById(R.id.dialog_close);
            Button btConfirm = (Button) contentView.findViewById(R.id.btn_view_parsing);
            Button btLeft = (Button) contentView.findViewById(R.id.btn_left);
            GridView gridView = (GridView) contentView.findViewById(R.id.grid_view);
            // When the left button is hidden with GONE, it takes no space and only the confirm
            // button shows.
            if (showLeftButton) {
                btLeft.setVisibility(View.VISIBLE);
                btLeft.setText(StringUtils.getFiltedNullStr(leftBtnText));
            } else {
                btLeft.setVisibility(View.GONE);
            }
            AnimationUtils.setScaleAnimation(weakActivity.get(), btLeft, btConfirm, ivClose);
            // The second argument is the text used when the caller passes null: the default title
            // here and the default start-button text below.
            tvTitle.setText(StringUtils.getFiltedNullStr(dialogTitle, "闯关大比拼"));
            btConfirm.setText(StringUtils.getFiltedNullStr(rightBtnText, "开始"));
            // One handler shared by both buttons: it dismisses the dialog before notifying, so the
            // listener sees it already closed.
            View.OnClickListener dismissThenNotify = new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    // When MethodAgent.trackSwitch is set the click is only reported to
                    // MethodAgent, and the dialog stays open without calling the listener.
                    if (MethodAgent.trackSwitch) return;

                    // If the owner activity is gone or finishing, the click does nothing: the
                    // dialog stays and the listener is not called.
                    Activity ownerActivity = dialog.getOwnerActivity();
                    if (ownerActivity != null && !ownerActivity.isFinishing()) {
                        dismissDialog();
                        clickListener.onClick(v);
                    }
                }
            };
            btConfirm.setOnClickListener(dismissThenNotify);
            // The left button acts as the confirm button does; the listener tells them apart by
            // the view id.
            btLeft.setOnClickListener(dismissThenNotify);
            // The close icon gets the same dismiss-then-notify flow, so clickListener also fires
            // for it and must check the view id.
            ivClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) return;

                    Activity ownerActivity = dialog.getOwnerActivity();
                    if (ownerActivity != null && !ownerActivity.isFinishing()) {
                        dismissDialog();
                        clickListener.onClick(v);
                    }
                }
            });
            // Two or more result modules lay out in 5 columns; one or none gives a single column,
            // and a null list throws into the catch after the dialog is already shown.
            if (mResultModules.size() > 1) {
                gridView.setNumColumns(5);
            } else {
                gridView.setNumColumns(1);
            }

            // The adapter is given the dialog itself, so item clicks in the grid can act on this
            // dialog.
            gridView.setAdapter(new ContinueGameAdapter(weakActivity.get(), isShowFlag, dialog, mResultModules, passListener));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 离开个性化习题弹框
     *
     * @param activity
     * @param preTitle
     * @param exitTips
     */
    public void showQuitDialog(Activity activity, String preTitle, String exitTips, String sure, String cancel, View.OnClickListener listener) {
        try {
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            View contentView = LayoutInflater.from(weakReference.get()).inflate(R.layout.ent_dialog_quit_layout, null);
            // Size 281 by 147 dp, the same box used by the common, toast and consolidate dialogs.
            dialog = setCommonDialogAttr(weakReference.get(), false, contentView, R.drawable.bcm_transparent, false, 281, 147);
            TextView singleTitleView = (TextView) contentView.findViewById(R.id.ent_dialog_single_title);
            TextView tvTitleQuit = (TextView) contentView.findViewById(R.id.ent_dialog_quit_title);
            TextView tvTipsQuit = (TextView) contentView.findViewById(R.id.ent_dialog_quit_tips);
            Button btSure = (Button) contentView.findViewById(R.id.ent_btn_dialog_quit_sure);
            Button btCancel = (Button) contentView.findViewById(R.id.ent_btn_dialog_quit_cancel);
            AnimationUtils.setScaleAnimation(weakReference.get(), btCancel, btSure);
            // With no tips text, only the single centred title is shown; with tips, the title and
            // tips views are shown and the single title is hidden.
            if (StringUtils.isNullOrEmpty(exitTips)) {
                //单个title 显示
                singleTitleView.setVisibility(View.VISIBLE);
                tvTitleQuit.setVisibility(View.GONE);
                tvTipsQuit.setVisibility(View.GONE);
                singleTitleView.setText(StringUtils.getFiltedNullStr(preTitle));
            } else {
                singleTitleView.setVisibility(View.GONE);
                tvTitleQuit.setVisibility(View.VISIBLE);
                tvTipsQuit.setVisibility(View.VISIBLE);
                tvTitleQuit.setText(StringUtils.getFiltedNullStr(preTitle));
                tvTipsQuit.setText(StringUtils.getFiltedNullStr(exitTips));
            }
            // Button texts fall back to the viewtools module's sure and cancel strings when the
            // caller passes null.
            btSure.setText(StringUtils.getFiltedNullStr(sure, weakReference.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_sure)));
            btCancel.setText(StringUtils.getFiltedNullStr(cancel, weakReference.get().getString(com.elbevio.quadelix.viewtools.R.string.viewtools_cancel)));

            // Sure and cancel share one listener, which receives the clicked view and must tell
            // the buttons apart from it.
            btSure.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) return;

                    Activity ownerActivity = dialog.getOwnerActivity();
                    if (ownerActivity != null && !ownerActivity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
            // Cancel closes the dialog and notifies the same listener, under the same trackSwitch
            // and owner-activity checks as sure.
            btCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) return;

                    Activity ownerActivity = dialog.getOwnerActivity();
                    if (ownerActivity != null && !ownerActivity.isFinishing()) {
                        dismissDialog();
                        listener.onClick(v);
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示通用dialog
     *
     * @param activity
     * @param preTitle
     * @param isShowBtn 是否显示btn,true显示
     * @param btText    传null默认为ent_continue_answer
     */
    public void showCommonDialog(Activity activity, String preTitle, boolean isShowBtn, String btText, final View.OnClickListener clickListener) {
        try {
            WeakReference<Activity> weakActivity = new WeakReference<>(activity);
            View contentView = LayoutInflater.from(weakActivity.get()).inflate(R.layout.ent_dialog_common_layout, null);
            // The dialog is always built and shown; only the button visibility below depends on
            // isShowBtn.
            dialog = setCommonDialogAttr(weakActivity.get(), false, contentView, R.drawable.bcm_transparent, false, 281, 147);
            TextView tvTitle = (TextView) contentView.findViewById(R.id.ent_common_dialog_title);
            Button btContinue = (Button) contentView.findViewById(R.id.ent_btn_common_dialog_sure);
            // With isShowBtn false the dialog has no button and cannot be closed by a touch
            // outside, so another dialog call or the owner must close it.
            if (isShowBtn) {
                btContinue.setVisibility(View.VISIBLE);
            } else {
                btContinue.setVisibility(View.GONE);
            }
            AnimationUtils.setScaleAnimation(weakActivity.get(), btContinue);
            tvTitle.setText(StringUtils.getFiltedNullStr(preTitle));
            // A null btText shows the ent_continue_answer string.
            btContinue.setText(StringUtils.getFiltedNullStr(btText, weakActivity.get().getString(R.string.ent_continue_answer)));
            btContinue.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MethodAgent.onViewClicked(v);
                    MethodAgent.visualizedOnViewClicked(v);
                    if (MethodAgent.trackSwitch) return;

                    Activity ownerActivity = dialog.getOwnerActivity();
                    if (ownerActivity != null && !ownerActivity.isFinishing()) {
                        dismissDialog();
                        // Here the listener is optional: with null, a click just closes the
                        // dialog.
                        if (clickListener != null) {
                            clickListener.onClick(v);
                        }
                    }
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 用于显示特别简单的title信息,2秒后自动关闭
     *
     * @param activity
     * @param preTitle
     */
    public void showSimpleTextToast(Activity activity, String preTitle) {
        try {
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            View contentView = LayoutInflater.from(weakReference.get()).inflate(R.layout.ent_dialog_common_toast_layout, null);
            // Built through setCommonDialogAttrDismiss, so it closes itself after DELAY_MILLIS
            // with no button.
            dialog = setCommonDialogAttrDismiss(weakReference.get(), false, contentView, R.drawable.bcm_transparent, false, 281, 147);
            TextView preView = (TextView) contentView.findViewById(R.id.ent_common_dialog_toast_title);
            preView.setText(StringUtils.getFiltedNullStr(preTitle));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 用于显示特别简单的title信息,2秒后自动关闭,监听消失事件
     *
     * @param activity
     * @param preTitle
     * @param onDismissListener
     */
    public void showSimpleTextToast(Activity activity, String preTitle, final DialogInterface.OnDismissListener onDismissListener) {
        try {
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            View contentView = LayoutInflater.from(weakReference.get()).inflate(R.layout.ent_dialog_common_toast_layout, null);
            // Same auto-closing dialog as the overload above; only the dismiss handling differs.
            dialog = setCommonDialogAttrDismiss(weakReference.get(), false, contentView, R.drawable.bcm_transparent, false, 281, 147);
            TextView preView = (TextView) contentView.findViewById(R.id.ent_common_dialog_toast_title);
            preView.setText(StringUtils.getFiltedNullStr(preTitle));
            // A null listener keeps the no-op dismiss listener set in setCommonDialogAttr.
            if (onDismissListener != null) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog1) {
                        // Forwards the dismiss, whether it came from the timer or from elsewhere,
                        // only while the owner activity is alive; the event is dropped if the
                        // activity is finishing.
                        Activity ownerActivity = dialog.getOwnerActivity();
                        if (ownerActivity != null && !ownerActivity.isFinishing()) {
                            onDismissListener.onDismiss(dialog1);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void showConsolidateQuitDialog(Activity activity, String preTitle, String exitTips, String sure, String cancel, View.OnClickListener listener) {
        try {
            WeakReference<Activity> weakReference = new WeakReference<>(activity);
            View contentView = LayoutInflater.from(weakReference.get()).inflate(R.layout.ent_dialog_consolidate_quit_layout, null);
            // Unlike showQuitDialog, this one does not toggle view visibility; which views show
            // comes from the layout.
            dialog = setCommonDialogAttr(weakReference.get(), false, contentView, R.drawable.bcm_transparent, false, 281, 147);
            // Back-key cancelling is turned off as well, so only the two buttons or another dialog
            // call can close it.
            dialog.setCancelable(false);
            // A non-empty title fills the title and tips views; an empty title puts exitTips into
            // the single title view instead.
            if (!StringUtils.isNullOrEmpty(preTitle)) {
                TextView tvTitleQuit = (TextView) contentView.findViewById(R.id.ent_self_quit_title);
                TextView tvTipsQuit = (TextView) contentView.findViewById(R.id.tv_self_tips);
                tvTitleQuit.setText(StringUtils.getFiltedNullStr(preTitle));
                tvTipsQuit.setText(StringUtils.getFiltedNullStr(exitTips));
            } else {
                TextView singleTitleView = (TextView) contentView.findViewById(R.id.ent_self_single_title);
                singleTitleView.setText(StringUtils.getFiltedNullStr(exitTips));
            }

            Button btSure = (Button) contentView.findViewById(R.id.btn_self_sure);
            Button btCancel = (Button) contentView.findViewById(R.id.btn_self_cancel);
            AnimationUtils.setScaleAnimation(weakReference.get(), btCancel, btSure);
            // Fallbacks here are this module's ent_self_btn strings.
            btSure.setText(StringUtils.getFiltedNullStr(sure, weakReference.get().getString(R.string.ent_self_btn_sure)));
            btCancel.setText(StringUtils.getFiltedNullStr(cancel, weakReference.get().getString(R.string.ent_self_btn_cancel)));

            // These handlers skip the MethodAgent reporting and the trackSwitch check that the
            // other dialogs' buttons perform.
            btSure.setOnClickListener(view -> {
                Activity ownerActivity = dialog.getOwnerActivity();
                if (ownerActivity != null && !ownerActivity.isFinishing()) {
                    dismissDialog();
                    listener.onClick(view);
                }
            });
            // Cancel and sure both dismiss and call the same listener, which receives the clicked
            // view.
            btCancel.setOnClickListener(view -> {
                Activity ownerActivity = dialog.getOwnerActivity();
                if (ownerActivity != null && !ownerActivity.isFinishing()) {
                    dismissDialog();
                    listener.onClick(view);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
