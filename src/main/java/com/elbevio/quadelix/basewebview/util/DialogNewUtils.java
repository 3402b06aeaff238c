/*
 * Builds, shows and tracks one modal dialog at a time over an Activity, through a lazily created
 * singleton. setCommonDialogAttr is the core builder. It dismisses whatever the shared dialog
 * field holds, cancels the pending auto-close callback and the ToastDialog toast, then creates a
 * DialogIntercept, shows it and sizes its window. The show* helpers inflate a layout, pass it
 * through that core (the photo pickers build a plain Dialog themselves) and wire their buttons,
 * mostly through setClick, which acts only while the owner Activity is alive. The timed variants
 * post one shared Runnable on a static Handler, and it closes whatever dialog the field holds when
 * it runs.
 */
package com.elbevio.quadelix.basewebview.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.jakewharton.rxbinding2.view.RxView;
import com.elbevio.quadelix.bcmpt.R;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.garrora.app.core.utils.AndroidScreenUtil;
import com.elbevio.quadelix.bcmpt.utils.DestroyDialogNewUtils;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;
import com.elbevio.quadelix.bcmpt.utils.StringUtils;
import com.elbevio.quadelix.bcmpt.utils.ToastDialog;
import com.elbevio.quadelix.bcmpt.views.DialogIntercept;

import java.lang.ref.SoftReference;
import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 新样式dialog
 **/
public class DialogNewUtils
{
    /**
     * The single dialog this instance tracks. Each builder overwrites it, and dismissDialog,
     * isShowing, the auto-close runnable and every click and dismiss wrapper act on whatever it
     * holds at the moment they run, not on the dialog that existed when they were set up.
     */
    private Dialog dialog = null;//弹出的警告框
    /**
     * Serves both as the default auto-close delay and as the base of the cutoff in
     * setCommonDialogAttrDismissWithTime: requested delays up to this value plus 1000 ms fall back
     * to it.
     */
    private static final long DELAY_MILLIS = 2000;//延长dismiss时间
    private static final int DIALOG_WIDTH = 335;//弹窗宽度
    /**
     * Window of the dialog most recently built by setCommonDialogAttr; it is reassigned on each
     * build.
     */
    Window dialogWindow;
    /**
     * Static, so the auto-close callbacks of every instance are queued on this one handler. The
     * no-argument constructor binds it to the looper of the thread that first loads this class.
     */
    public static Handler handler = new Handler();//主线程handler

    //用于设置弹窗界面显示层级
    private static int nowShowDialogLevel = 0;

    /**
     * Lazily created by getInstance and cleared by destroyInstance, after which the next
     * getInstance builds a fresh instance.
     */
    private static DialogNewUtils dialogUtils = null;

    /**
     * @function 线程不安全，需要加入线程锁
     * @return 单例模式
     */
    public static synchronized DialogNewUtils getInstance()
    {
        // The method is synchronized on the class, so concurrent first calls still create a single
        // instance.
        if(dialogUtils == null)
        {
            dialogUtils = new DialogNewUtils();
            // The callback is registered only when a new instance is created. After
            // destroyInstance, the next getInstance registers it again along with the new
            // instance.
            DestroyDialogNewUtils.setCallBack(DialogNewUtils::destroyInstance);
        }
        return dialogUtils;
    }
    // 将实例置空
    public static void destroyInstance()
    {
        // Clearing the reference does not dismiss a dialog that is showing, and it does not remove
        // a posted auto-close runnable from the static handler.
        if(dialogUtils == null)
        {
            return ;
        }
        else
        {
            dialogUtils = null;
        }
    }
    /**
     * This reads the dialog field when it runs, not when it was posted. Building a later dialog
     * cancels it, so a newer dialog is not closed by an earlier countdown.
     */
    private Runnable runnable = ()->
    {//延时关闭当前dialog
        // Exceptions from dismiss, such as those raised when the owning window is already gone,
        // are printed and swallowed, so the posted callback does not throw on the handler's
        // thread.
        try
        {
            if(dialog!=null&& dialog.isShowing())
            {
                dialog.dismiss();
            }
        }catch (Exception e)
        {
            e.printStackTrace();
        }
    };
    /**
     * Private, so getInstance is the only way to obtain an instance.
     */
    private DialogNewUtils()
    {

    }


    /**
     * 判断当前界面层级是否对应dialog的显示层级 不取决于显示先后，比如A级别优先级为3，B级别优先级为1，即使B后显示，也只允许显示Dialog
     * @param dialogLevel dialog显示层级
     */
    private void judgeDialogLevel(int dialogLevel)
    {
        // The level only ever rises. Passing 3 and then 1 keeps 3, while passing 1 and then 3
        // stores 3. An equal level is written again without changing anything.
        if(nowShowDialogLevel>dialogLevel)
        {
            return;
        }else
        {
            nowShowDialogLevel = dialogLevel;
        }
    }

    /**
     * 设置弹框中的控件，控件宽高为包裹内容
     *
     * @param activity
     * @param fullScreen 作为是否透明背景使用
     * @param layout 控件
     * @param isCancelOnTouchOutside 是否触摸外部取消
     * @param width
     * @param height
     * @return
     */
    public Dialog setCommonTransparentDialogAttr(Activity activity, boolean fullScreen, final View layout,
                                   final boolean isCancelOnTouchOutside, int width, int height)
    {
        // The window is never full screen on this path, and no background resource or dismiss
        // listener is set. A width or height of 0 or less makes that dimension wrap its content.
        return setCommonDialogAttr(activity, false, fullScreen, layout, 0, isCancelOnTouchOutside, width , height, null);
    }

    /**
     * 设置弹框中的控件, 设置宽高
     *
     * @param activity
     * @param fullScreen 窗体是否撑满父容器
     * @param transparentBackGround 是否透明背景
     * @param layout 控件
     * @param background 背景样式
     * @param isCancelOnTouchOutside 是否触摸外部取消
     * @param width
     * @param height
     * @param onDismissListener
     * @return
     */
    public Dialog setCommonDialogAttr(Activity activity, boolean fullScreen, boolean transparentBackGround, final View layout,
                                      int background,final boolean isCancelOnTouchOutside, int width, int height,final DialogInterface.OnDismissListener onDismissListener)
    {


        // The order matters. The old dialog is closed first, and its pending countdown is removed
        // before the field is replaced, so the runnable cannot close the new dialog. Any
        // ToastDialog toast is cancelled so it does not sit over the new dialog.
        dismissDialog();
        handler.removeCallbacks(runnable);
        ToastDialog.getInstance().cancelToast();
        // The transparent flag chooses only the window style; the size and background are decided
        // below.
        dialog = new DialogIntercept(activity, transparentBackGround ? R.style.bcm_new_transparent_customDialogStyle
                : R.style.bcm_New_CustomDialogStyle);
        //用于解决Actiivty结束后出现异常
        dialog.setOwnerActivity(activity);
        // The dialog is shown before its content and size are set, and those settings then apply
        // to the live window. When the activity is null or finishing, show is skipped but the
        // dialog is still configured, stored and returned.
        if (activity != null && !activity.isFinishing() && !dialog.isShowing())
        {
            showDialog(dialog);
        }
        dialogWindow = dialog.getWindow();

        dialogWindow.setContentView(layout);
        // A background of 0 keeps the style's own window background.
        if (0 != background)
        {
            dialogWindow.setBackgroundDrawableResource(background);
        }
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // In full-screen mode the width matches the parent, and the height is the y value from
        // getScreenMetrics minus 10, so a y of 1920 gives a height of 1910.
        if (fullScreen)
        {
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = AndroidScreenUtil.getScreenMetrics(activity).y - 10;
        }
        else
        {
            // Positive sizes are treated as dp and converted with DisplayUtil.dipToPx, so a width
            // of 420 is passed through that conversion before it is stored. Zero or negative sizes
            // wrap their content.
            if (width > 0) lp.width = DisplayUtil.dipToPx(activity, width);
            else lp.width = WindowManager.LayoutParams.WRAP_CONTENT;

            if (height > 0) lp.height = DisplayUtil.dipToPx(activity, height);
            else lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
            // When not full screen, the window background is always replaced with bcm_transparent.
            // This overrides any background applied above, so the background argument has a
            // visible effect only in full-screen mode.
            dialogWindow.setBackgroundDrawable(activity.getDrawable(R.drawable.bcm_transparent));
        }
        lp.gravity = Gravity.CENTER;
        dialog.getWindow().setAttributes(lp);

        dialog.setCanceledOnTouchOutside(isCancelOnTouchOutside);
        // A new dialog starts without a dismiss listener, so passing null leaves it with none.
        if (null != onDismissListener)
        {
            dialog.setOnDismissListener(onDismissListener);
        }
        return dialog;
    }

    /**
     * @function 展示dialog，忽略展示时的异常(如 WindowManager$BadTokenException)
     */
    private void showDialog(Dialog d)
    {
        // Exceptions from show are swallowed. A dialog whose show fails stays configured and
        // tracked but is not visible.
        if(d == null)
        {
            return;
        }
        try
        {
            d.show();
        } catch (Exception e)
        {
        }
    }

    /**
     * 取消弹出框
     */
    public void dismissDialog()
    {
        // Exceptions from dismiss are swallowed, and the field is not cleared, so isShowing
        // afterwards still consults this now-dismissed dialog.
        if(dialog == null)
            return;
        try
        {
            dialog.dismiss();
        } catch (Exception e)
        {
        }
    }

    /**
     * 设置全屏dialog弹框，延时后自动消失
     *
     * @param activity
     * @param layout
     * @param isCancelOnTouchOutside 是否触摸外部取消
     * @param delayMillis
     * @return
     */
    public Dialog setWhiteBackDialogAttrDismissWithTime(Activity activity, final View layout, final boolean isCancelOnTouchOutside,long delayMillis)
    {
        // Full-screen, transparent style, sizes 0 (ignored in full-screen mode), with the caller's
        // delay.
        return setCommonDialogAttrDismissWithTime(activity, true, true, layout, isCancelOnTouchOutside, 0, 0, delayMillis);
    }

    /**
     * 设置弹框中的控件,含动态DismissWindow
     *
     * @param activity
     * @param fullScreen 是否全屏
     * @param transparentBackGround 是否透明背景
     * @param layout 控件
     * @param isCancelOnTouchOutside 是否触摸外部取消
     * @param width  宽度
     * @param height 高度
     * @param delayMillis 关闭时长，不超过3000ms时按2000ms关闭
     * @return
     */
    public Dialog setCommonDialogAttrDismissWithTime(Activity activity, boolean fullScreen, boolean transparentBackGround, final View layout,
                                                     final boolean isCancelOnTouchOutside, int width, int height, long delayMillis)
    {
        final SoftReference<Activity> softRefAct = new SoftReference<>(activity);
        // The pending countdown is removed here, and setCommonDialogAttr removes it again before
        // it replaces the field.
        handler.removeCallbacks(runnable);
        // The timer starts after the dialog is built, since building a dialog cancels any pending
        // countdown.
        Dialog timedDialog = setCommonDialogAttr(softRefAct.get(), fullScreen, transparentBackGround, layout, 0, isCancelOnTouchOutside,width,height, null);
        // Delays up to 3000 ms use 2000 ms. For example, 0, 2500 or 3000 all close after 2000 ms,
        // while 3001 closes after 3001 ms.
        if(delayMillis<=(DELAY_MILLIS+1000))
        {
            handler.postDelayed(runnable, DELAY_MILLIS);
        }else
        {
            handler.postDelayed(runnable, delayMillis);
        }
        return timedDialog;
    }

    /**
     * 设置listener并取消dialog
     *
     */
    private void setClick(View view, final Dialog dialog,final OnClickListener clickListener)
    {
        // The owner Activity is read when the click happens. If it is null or finishing, the click
        // does nothing at all: there is no dismiss and no callback. Otherwise the tracked dialog
        // is closed before the listener runs, so the listener can open a new dialog without the
        // close affecting it. dismissDialog acts on the field, which is this dialog unless another
        // was built after it.
        view.setOnClickListener((v) -> {
            Activity activity = dialog.getOwnerActivity();
            if(null != activity &&  !activity.isFinishing())
            {
                dismissDialog();
                if(clickListener != null)
                {
                    clickListener.onClick(v);
                }
            }
        });
    }

    /**
     *
     * @param activity
     * @param dismissWindow 作为是否透明背景使用
     * @param layout
     * @param isCancelOnTouchOutside
     * @param width
     * @param height
     *
     * @return
     */
    public Dialog setCommonTransparentDialogAttrDismiss(Activity activity, boolean dismissWindow, final View layout,
                                                 final boolean isCancelOnTouchOutside, int width, int height){
        // dismissWindow is passed as the transparent-background flag, and the window is never full
        // screen. The dialog closes itself after the default 2000 ms.
        return setCommonDialogAttrDismiss(activity, false, dismissWindow, layout, isCancelOnTouchOutside, width, height);
    }

    /**
     * 设置弹框中的控件,含自动DismissWindow
     *
     * @param activity
     * @param fullScreen 是否全屏
     * @param transparentBackGround 是否透明背景
     * @param layout 控件
     * @param isCancelOnTouchOutside 是否触摸外部取消
     * @param width  宽度
     * @param height 高度
     *
     * @return
     */
    public Dialog setCommonDialogAttrDismiss(Activity activity, boolean fullScreen, boolean transparentBackGround, final View layout,
                                      final boolean isCancelOnTouchOutside, int width, int height)
    {
        // A delay of 0 falls under the cutoff, so these dialogs close after 2000 ms.
        return setCommonDialogAttrDismissWithTime(activity, fullScreen, transparentBackGround, layout, isCancelOnTouchOutside, width, height, 0);

    }

    /**
     * 判断是否有dialog正在显示
     * @return
     */
    public boolean isShowing()
    {
        // Reports only the dialog last stored in the field; earlier dialogs are not considered.
        if(dialog != null)
        {
            return dialog.isShowing();
        }else
        {
            return false;
        }
    }


    public void setonDismissListener(final DialogInterface.OnDismissListener listener)
    {
        // Nothing is installed when either the listener or the tracked dialog is null. Any dismiss
        // listener already on the dialog is replaced.
        if(listener!= null && dialog!= null)
        {
            dialog.setOnDismissListener(dialog ->
            {
                // The lambda parameter shadows the field, so the field is reached through
                // DialogNewUtils.this. The owner is read from whatever dialog the field holds when
                // dismissal fires, and the caller's listener runs only while that Activity is
                // alive.
                Activity activity = DialogNewUtils.this.dialog.getOwnerActivity();
                if(null != activity && !activity.isFinishing())
                {
                    listener.onDismiss(dialog);
                }
            });
        }
    }

    /**
     * 展示提示文字的dialog
     */
    public void showDialogContentsClosed(Activity activity, String contents, String txvOK, boolean isShowIconClose, OnClickListener clickListener)
    {
        try {
            final SoftReference<Activity> softRefAct = new SoftReference<>(activity);

            View view = LayoutInflater.from(softRefAct.get()).inflate(com.elbevio.quadelix.basewebview.R.layout.basewebview_dialog_contents_closed, null);
            // The dialog is 280 dp wide when ClConfig.isXesPhone is set and 420 dp otherwise, with
            // its height wrapping the content. Touching outside does not cancel it.
            dialog = setCommonTransparentDialogAttr(softRefAct.get(), false, view, false, ClConfig.isXesPhone ? 280 : 420, 0);


            TextView txvConetnt = view.findViewById(com.elbevio.quadelix.basewebview.R.id.txv_dialog_conetnt);
            ImageView ivCancle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.iv_dialog_icon_close);
            TextView txvSure = view.findViewById(com.elbevio.quadelix.basewebview.R.id.dialog_sure_txv);
            // The close icon is removed from the layout with GONE when not requested; when it is
            // shown, it is wired to the same listener as the confirm text.
            if (isShowIconClose) {
                ivCancle.setVisibility(View.VISIBLE);
                setClick(ivCancle, dialog, clickListener);
            } else {
                ivCancle.setVisibility(View.GONE);
            }

            // Text goes through StringUtils.getFiltedNullStr before it reaches the TextView.
            txvConetnt.setText(StringUtils.getFiltedNullStr(contents));

            txvSure.setText(StringUtils.getFiltedNullStr(txvOK));
            // Confirm and close both reach the same listener, which must tell them apart by the
            // clicked view.
            setClick(txvSure, dialog, clickListener);
            setClick(ivCancle, dialog, clickListener);
        } catch (Exception e) {
            // On any failure while building, the shared BcmptInitor.canShowDialog flag is set back
            // to true.
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }
    }

    private void dialogOnKeyDown(boolean fullScreen){
        // The key listener is installed only for full-screen dialogs. A back key finishes the
        // owner Activity, and returning false lets the dialog's normal back handling run as well.
        if(fullScreen) {
            dialog.setOnKeyListener((dialog1, keyCode, event) -> {
                Activity activity = DialogNewUtils.this.dialog.getOwnerActivity();
                if (keyCode == KeyEvent.KEYCODE_BACK && activity != null) {
                    activity.finish();
                }
                return false;
            });
        }
    }


    /**
     * 弹出一个按钮/两个按钮弹窗的通知框
     * @param activity
     * @param title
     * @param contents
     * @param isShowOKTxvOnly
     * @param isShowIconClose
     * @param okText
     * @param cancleText
     * @param clickListener
     */
    public void showDialogOneOrDoublebtn(Activity activity, String title, String contents, boolean isShowOKTxvOnly, boolean isShowIconClose, String okText, String cancleText,
                                  OnClickListener clickListener,final DialogInterface.OnDismissListener onDismissListener) {
        try {
            final SoftReference<Activity> softRefAct = new SoftReference<>(activity);

            View view = LayoutInflater.from(softRefAct.get()).inflate(com.elbevio.quadelix.basewebview.R.layout.basewebview_dialog_cancel_doublebtn, null);
            // Same sizing as the other notice dialogs: 280 or 420 dp wide, height wrapped, no
            // cancel on outside touch.
            dialog = setCommonTransparentDialogAttr(softRefAct.get(), false, view, false, ClConfig.isXesPhone ? 280 : 420, 0);
            TextView txvTitle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.title);
            TextView txvConetnt = view.findViewById(com.elbevio.quadelix.basewebview.R.id.content);
            TextView txvCancle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_btn_first);
            TextView txvOK = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_btn_second);
            ImageView ivCancle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.btn_close);
            if (isShowIconClose) {
                ivCancle.setVisibility(View.VISIBLE);
            } else {
                // INVISIBLE, unlike the GONE used elsewhere, keeps the icon's space, so the rest
                // of the layout does not shift when the icon is hidden.
                ivCancle.setVisibility(View.INVISIBLE);
            }

            if (isShowOKTxvOnly) {
                // The first button is shown when isShowOKTxvOnly is true and is removed with GONE
                // otherwise; the second button is always visible.
                txvCancle.setVisibility(View.VISIBLE);
            } else {
                txvCancle.setVisibility(View.GONE);
            }

            txvTitle.setText(StringUtils.getFiltedNullStr(title));
            txvConetnt.setText(StringUtils.getFiltedNullStr(contents));
            // okText is placed on the first button and cancleText on the second.
            txvCancle.setText(StringUtils.getFiltedNullStr(okText));
            txvOK.setText(StringUtils.getFiltedNullStr(cancleText));

            // All three views are wired to the same listener whatever their visibility; a click on
            // a view that is not shown cannot reach it.
            setClick(txvCancle, dialog, clickListener);
            setClick(txvOK, dialog, clickListener);
            setClick(ivCancle, dialog, clickListener);

            // The caller's listener is wrapped so it runs only while the owner Activity of the
            // tracked dialog is alive.
            if (null != onDismissListener) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Activity activity = DialogNewUtils.this.dialog.getOwnerActivity();
                        if (null != activity && !activity.isFinishing()) {
                            onDismissListener.onDismiss(dialog);
                        }
                    }
                });
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 多行文字提示弹窗,自动消失
     * @param activity
     * @param content
     * @param onDismissListener
     */
    public void showSimpleMutipleLineTextToast(Activity activity, String content, final DialogInterface.OnDismissListener onDismissListener) {
        try{
            final SoftReference<Activity> softRefAct = new SoftReference<>(activity);
            View view = LayoutInflater.from(softRefAct.get()).inflate(com.elbevio.quadelix.basewebview.R.layout.basewebview_toast_simple_text_layout, null);
            // Through the wrappers, this uses the non-transparent style, no full screen, wrapped
            // size and a 0 delay, so the dialog closes itself after 2000 ms.
            dialog = setCommonTransparentDialogAttrDismiss(softRefAct.get(), false,view, false, 0,0);

            TextView toastTips = view.findViewById(com.elbevio.quadelix.basewebview.R.id.toast_mutiple_line_tips);
            toastTips.setVisibility(View.VISIBLE);

            toastTips.setText(StringUtils.getFiltedNullStr(content));
            if(null != onDismissListener)
            {
                // The wrapper is attached after the auto-close runnable was posted, and that
                // runnable's dismiss triggers it like any other dismissal.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        Activity activity = DialogNewUtils.this.dialog.getOwnerActivity();
                        if(null != activity  && !activity.isFinishing())
                        {
                            onDismissListener.onDismiss(dialog);
                        }
                    }
                });
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }


    /**
     * 展示弹出照像机方式选择dialog
     * @param activity
     * @param onclick
     */
    public void showSelectPhotoDialog(Activity activity, View.OnClickListener onclick)
    {
        try {
            final SoftReference<Activity> softRefAct = new SoftReference<>(activity);

            // This path bypasses setCommonDialogAttr, so the toast is not cancelled, the owner
            // Activity is not set and the window keeps the style's gravity and size.
            View view = View.inflate(softRefAct.get(), com.elbevio.quadelix.basewebview.R.layout.basewebview_dialog_camero_show, null);
            TextView tvChooseFileManager = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_file);
            TextView tvOpenCamera = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_camera);
            TextView tvCancelUpload = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_cancel);
            // The previously tracked dialog and its pending auto-close are dropped before the field
            // is replaced. It uses a plain Dialog with the action-sheet style instead of DialogIntercept.
            dismissDialog();
            handler.removeCallbacks(runnable);
            dialog = new Dialog(softRefAct.get(), com.elbevio.quadelix.basewebview.R.style.basewebview_ActionSheetDialogStyle);
            dialog.setContentView(view);
            // throttleFirst passes the first tap and drops further taps on the same view within
            // one second, which stops a double tap from acting twice.
            RxView.clicks(tvChooseFileManager).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> {
                dismissDialog();
                onclick.onClick(tvChooseFileManager);
            });
            RxView.clicks(tvOpenCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> {
                dismissDialog();
                onclick.onClick(tvOpenCamera);
            });
            // In this overload, the cancel option also forwards its view to onclick after
            // dismissing.
            RxView.clicks(tvCancelUpload).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) ->
            {
                dismissDialog();
                onclick.onClick(tvCancelUpload);
            });
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 可设置标题及按钮文字的照像机方式选择dialog
     * @param activity
     * @param titleShow 是否展示标题
     * @param titleString 标题
     * @param txtFile 选择文件TXT
     * @param txtCamera 照像机TXT
     * @param txtCancel 取消TXT
     * @param onclick
     */
    public void showSelectPhotoDialog(Activity activity,boolean titleShow,String titleString,String txtFile,String txtCamera,String txtCancel,View.OnClickListener onclick)
    {
        try {
            final SoftReference<Activity> softRefAct = new SoftReference<>(activity);

            View view = View.inflate(softRefAct.get(), com.elbevio.quadelix.basewebview.R.layout.basewebview_dialog_camero_show_new, null);

            TextView tvTitle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_title);
            View viewTitle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.view_title);
            // Hiding the title also hides view_title, so the area above the options collapses
            // together with the text.
            if(titleShow){
                tvTitle.setText(titleString);
                tvTitle.setVisibility(View.VISIBLE);
            }else {
                viewTitle.setVisibility(View.GONE);
                tvTitle.setVisibility(View.GONE);
            }

            TextView tvChooseFileManager = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_file);
            // These texts are set as given, without the null filtering the notice dialogs apply.
            tvChooseFileManager.setText(txtFile);

            TextView tvOpenCamera = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_camera);
            tvOpenCamera.setText(txtCamera);

            TextView tvCancelUpload = view.findViewById(com.elbevio.quadelix.basewebview.R.id.tv_cancel);
            tvCancelUpload.setText(txtCancel);

            dismissDialog();
            handler.removeCallbacks(runnable);
            dialog = new Dialog(softRefAct.get(), com.elbevio.quadelix.basewebview.R.style.basewebview_ActionSheetDialogStyle);
            dialog.setContentView(view);
            RxView.clicks(tvChooseFileManager).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> {
                dismissDialog();
                onclick.onClick(tvChooseFileManager);
            });
            RxView.clicks(tvOpenCamera).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) -> {
                dismissDialog();
                onclick.onClick(tvOpenCamera);
            });
            // Unlike the other overload, cancel here only dismisses and does not call onclick.
            RxView.clicks(tvCancelUpload).throttleFirst(1, TimeUnit.SECONDS).subscribe((o) ->
            {
                dismissDialog();
            });
            // The sheet sits at the bottom of the screen; the other overload leaves gravity to the
            // style.
            dialog.getWindow().setGravity(Gravity.BOTTOM);
            dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 展示单行文字提示弹窗,默认关闭时间为2000 ms
     * @param activity
     * @param content
     */
    public void showSimpleTextToast(Activity activity, String content)
    {
        try {
            // The dialog uses the transparent style and is 281 by 147 dp, is not full screen (so
            // its window background becomes bcm_transparent), cannot be cancelled by an outside
            // touch and closes itself after 2000 ms.
            WeakReference<Activity> softRefAct = new WeakReference<>(activity);
            View view = LayoutInflater.from(softRefAct.get()).inflate(com.elbevio.quadelix.basewebview.R.layout.basewebview_ent_dialog_common_toast_layout, null);
            dialog = setCommonDialogAttrDismiss(softRefAct.get(), false, true, view, false, 281, 147);
            TextView tvTitle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.ent_common_dialog_toast_title);
            tvTitle.setText(StringUtils.getFiltedNullStr(content));
        }catch(Exception e){
            e.printStackTrace();
        }

    }

    /**
     * 展示单行文字提示弹窗,默认关闭时间为2000 ms,可自定义消失回调
     * @param activity
     * @param content
     * @param onDismissListener
     */
    public void showSimpleTextToast(Activity activity, String content, final DialogInterface.OnDismissListener onDismissListener)
    {
        try
        {
            WeakReference<Activity> softRefAct = new WeakReference<>(activity);

            View view = LayoutInflater.from(softRefAct.get()).inflate(com.elbevio.quadelix.basewebview.R.layout.basewebview_ent_dialog_common_toast_layout, null);
            // Same construction as the single-argument overload; only the dismiss wrapper below is
            // added.
            dialog = setCommonDialogAttrDismiss(softRefAct.get(), false, true, view, false, 281, 147);
            TextView tvTitle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.ent_common_dialog_toast_title);
            tvTitle.setText(StringUtils.getFiltedNullStr(content));
            if(null != onDismissListener)
            {
                // The wrapper forwards the dismissal, including the one triggered by the
                // auto-close runnable, only while the owner Activity of the tracked dialog is
                // alive.
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener()
                {
                    @Override
                    public void onDismiss(DialogInterface dialog)
                    {
                        Activity activity = DialogNewUtils.this.dialog.getOwnerActivity();
                        if(null != activity  && !activity.isFinishing())
                        {
                            onDismissListener.onDismiss(dialog);
                        }
                    }
                });
            }
        }catch(Exception e){
            e.printStackTrace();
        }
    }

    /**
     * 弹出两个按钮弹窗的通知框,显示contents,按钮文字可自定义
     * @param activity
     * @param contents
     * @param okText
     * @param cancleText
     * @param isShowIconClose
     * @param clickListener
     */
    public void showDialogContentsTwoButton(Activity activity, String contents, String okText, String cancleText,
                                  boolean isShowIconClose, OnClickListener clickListener) {
        // The defaults allow the back key to cancel the dialog and install no dismiss listener.
        showDialogContentsTwoButton(activity, contents, okText,cancleText,isShowIconClose,clickListener,false,null);
    }


    /**
     * 弹出两个按钮弹窗的通知框,显示contents,按钮文字可自定义
     * @param activity
     * @param contents
     * @param okText
     * @param cancleText
     * @param isShowIconClose
     * @param clickListener
     * @param isPredtreventBackListener 是否阻止back消失
     * @param onDismissListener
     */
    public void showDialogContentsTwoButton(Activity activity, String contents, String okText, String cancleText,
                                  boolean isShowIconClose, OnClickListener clickListener, boolean isPredtreventBackListener, final DialogInterface.OnDismissListener onDismissListener) {
        try {
            final SoftReference<Activity> softRefAct = new SoftReference<>(activity);

            View view = LayoutInflater.from(softRefAct.get()).inflate(com.elbevio.quadelix.basewebview.R.layout.basewebview_dialog_contents_two_button, null);
            // 280 or 420 dp wide depending on ClConfig.isXesPhone, with the height wrapped.
            dialog = setCommonTransparentDialogAttr(softRefAct.get(), false, view, false, ClConfig.isXesPhone ? 280 : 420, 0);

            TextView txvConetnt = view.findViewById(com.elbevio.quadelix.basewebview.R.id.txv_dialog_conetnt);
            ImageView ivCancle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.iv_dialog_icon_close);
            TextView txvSure = view.findViewById(com.elbevio.quadelix.basewebview.R.id.dialog_sure_txv);
            TextView txvCancle = view.findViewById(com.elbevio.quadelix.basewebview.R.id.dialog_cancle_txv);

            if (isShowIconClose) {
                ivCancle.setVisibility(View.VISIBLE);
                setClick(ivCancle, dialog, clickListener);
            } else {
                ivCancle.setVisibility(View.GONE);
            }
            // Passing true for isPredtreventBackListener makes the dialog non-cancelable, so the
            // back key no longer closes it; only the buttons, which go through setClick, or code
            // calling dismissDialog do.
            dialog.setCancelable(!isPredtreventBackListener);
            txvConetnt.setText(StringUtils.getFiltedNullStr(contents));
            txvSure.setText(StringUtils.getFiltedNullStr(okText));
            txvCancle.setText(StringUtils.getFiltedNullStr(cancleText));
            // Sure and cancel reach the same listener. The close icon is wired above only when it
            // is shown.
            setClick(txvSure, dialog, clickListener);
            setClick(txvCancle, dialog, clickListener);

            if (null != onDismissListener) {
                dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
                    @Override
                    public void onDismiss(DialogInterface dialog) {
                        Activity activity = DialogNewUtils.this.dialog.getOwnerActivity();
                        if (null != activity && !activity.isFinishing()) {
                            onDismissListener.onDismiss(dialog);
                        }
                    }
                });
            }
        } catch (Exception e) {
            // On any failure while building, the shared BcmptInitor.canShowDialog flag is set back
            // to true.
            BcmptInitor.canShowDialog = true;
            e.printStackTrace();
        }

    }

}
