/*
 * Manages one dialog window whose content is swapped between four layouts inflated once at
 * construction, or a view supplied by the caller. Each show overload writes texts and click
 * listeners into one layout, closes the dialog if it is showing and shows it again. It then tints
 * views through EyeProtection and sets that layout as the window content at wrap-content height.
 * Because the layouts and their views are reused, any listener, color, size or background set by
 * one call persists into later calls that do not overwrite it.
 */
package com.garrora.xol.newclass.online.ui.prompt.dialog;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AndroidRuntimeException;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.eyes.EyeProtection;
import com.garrora.xol.newclass.online.R;
import com.garrora.xol.newclass.online.ui.dialog.EyesProtectDialog;

import java.util.Objects;

public class DialogManager {
    private EyesProtectDialog dialog;
    private TextView mTitle2;
    private TextView mMsg2;
    private TextView mBtnBlue2;
    private TextView mBtnOrigin2;
    /**
     * Width used for every fixed layout; nothing here reassigns it, so it stays WRAP_CONTENT, and
     * show(View) does not use it.
     */
    private int width = FrameLayout.LayoutParams.WRAP_CONTENT;
    private View mView1;
    private TextView mTitle1;
    private TextView mMsg1;
    private TextView mBtnBlue1;
    private View mView2;
    private View mView3;
    private TextView mMsg3;
    private TextView mBtnBlue3;
    private View dialog1_protect_1;
    private View dialog1_protect_2;
    private View dialog2_protect_1;
    private View dialog2_protect_2;
    private View dialog3_protect_1;
    private View dialog3_protect_2;
    private View mView4;
    private TextView mMsg4;
    private TextView mBtnBlue4;
    private TextView mBtnOrigin4;

    public DialogManager(Context mContext) {
        this(mContext, false);
    }

    /**
     * initView runs before initDialog, so every layout exists before the dialog can be shown. The
     * cancelable flag only controls closing on a touch outside; closing by the back key is
     * governed by setCancelable.
     */
    public DialogManager(Context mContext, boolean cancelable) {
        initView(mContext);
        initDialog(mContext, cancelable);
    }

    private void initView(Context mContext) {
        // Inflated with a null root, so each layout starts without a parent and can be handed to
        // the dialog window later.
        mView1 = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_dialog_base1, null, false);
        mTitle1 = (TextView) mView1.findViewById(R.id.dialog_title);
        mMsg1 = (TextView) mView1.findViewById(R.id.dialog_msg);
        mBtnBlue1 = (TextView) mView1.findViewById(R.id.btnBlue);
        dialog1_protect_1 = mView1.findViewById(R.id.dialog1_protect_1);
        dialog1_protect_2 = mView1.findViewById(R.id.dialog1_protect_2);
        mView2 = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_dialog_base2, null, false);
        mTitle2 = (TextView) mView2.findViewById(R.id.dialog_title);
        mMsg2 = (TextView) mView2.findViewById(R.id.dialog_msg);
        mBtnBlue2 = (TextView) mView2.findViewById(R.id.btnBlue);
        mBtnOrigin2 = (TextView) mView2.findViewById(R.id.btnOrigin);
        dialog2_protect_1 = mView2.findViewById(R.id.dialog2_protect_1);
        dialog2_protect_2 = mView2.findViewById(R.id.dialog2_protect_2);

        mView3 = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_dialog_base3, null, false);
        mMsg3 = (TextView) mView3.findViewById(R.id.dialog_msg);
        mBtnBlue3 = (TextView) mView3.findViewById(R.id.btnBlue);
        dialog3_protect_1 = mView3.findViewById(R.id.dialog3_protect_1);
        dialog3_protect_2 = mView3.findViewById(R.id.dialog3_protect_2);

        mView4 = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_dialog_base4, null, false);
        mMsg4 = (TextView) mView4.findViewById(R.id.dialog_msg);
        mBtnBlue4 = (TextView) mView4.findViewById(R.id.btnBlue);
        mBtnOrigin4 = (TextView) mView4.findViewById(R.id.btnOrigin);
    }

    private void initDialog(Context mContext, boolean cancelable) {
        // Built once and reused by every show overload, so only one of the five possible contents
        // is on screen at a time.
        dialog = new EyesProtectDialog(mContext, R.style.online_style_ui_my_dialog);
        dialog.setCanceledOnTouchOutside(cancelable);
    }

    /**
     * 设置对话框是否可以取消
     *
     * @param cancelable
     */
    public void setCancelable(boolean cancelable) {
        // Controls whether the back key closes the dialog; this is separate from the touch-outside
        // flag set in initDialog.
        if (dialog != null) dialog.setCancelable(cancelable);
    }

    /**
     * 设置框1展示内容
     *
     * @param title
     * @param msg
     * @param btnBlueText
     * @param listenerBlue
     */
    public void show(String title, String msg, String btnBlueText, View.OnClickListener listenerBlue) {
        mTitle1.setText(title);
        mMsg1.setText(msg);
        mBtnBlue1.setText(btnBlueText);
        mBtnBlue1.setOnClickListener(listenerBlue);
        // Dismissing before show restarts the dialog, so a dialog already open with another layout
        // is closed and reopened. The content is replaced only after show().
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        EyeProtection.trySetEyeProtectionColor(dialog1_protect_1);
        EyeProtection.trySetEyeProtectionColor(dialog1_protect_2);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        // requireNonNull throws NullPointerException if the dialog has no window. The params give
        // the layout the width field and wrap-content height.
        Objects.requireNonNull(dialog.getWindow()).setContentView(mView1, params);
    }

    /**
     * 设置框2展示内容
     *
     * @param title
     * @param msg
     * @param btnOriginText
     * @param listenerOrigin
     * @param btnBlueText
     * @param listenerBlue
     */
    public void show(String title, String msg, String btnOriginText, View.OnClickListener listenerOrigin, String btnBlueText, View.OnClickListener listenerBlue) {
        mTitle2.setText(title);
        mMsg2.setText(msg);
        mBtnOrigin2.setText(btnOriginText);
        mBtnOrigin2.setOnClickListener(listenerOrigin);
        mBtnBlue2.setText(btnBlueText);
        mBtnBlue2.setOnClickListener(listenerBlue);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        EyeProtection.trySetEyeProtectionColor(dialog2_protect_1);
        EyeProtection.trySetEyeProtectionColor(dialog2_protect_2);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setContentView(mView2, params);
    }

    /**
     * 设置框2展示内容
     *
     * @param title
     * @param msg
     * @param btnOriginText
     * @param listenerOrigin
     * @param btnBlueText
     * @param listenerBlue
     */
    public void show(DialogTextModel title, DialogTextModel msg, DialogTextModel btnOriginText, View.OnClickListener listenerOrigin, DialogTextModel btnBlueText, View.OnClickListener listenerBlue) {
        mTitle2.setText(title.context);
        // Each optional attribute is applied only when set: a null or empty color, a size of 0 or
        // a bgResId of 0 leaves the view's current value. Colors go through Color.parseColor, so a
        // string such as "#333333" works while an unparseable one throws IllegalArgumentException.
        // Sizes use setTextSize's default sp unit, so 16 gives 16sp.
        if (!TextUtils.isEmpty(title.color)) mTitle2.setTextColor(Color.parseColor(title.color));
        if (title.size != 0) mTitle2.setTextSize(title.size);
        mMsg2.setText(msg.context);
        if (!TextUtils.isEmpty(msg.color)) mMsg2.setTextColor(Color.parseColor(msg.color));
        if (msg.size != 0) mMsg2.setTextSize(msg.size);
        mBtnOrigin2.setText(btnOriginText.context);
        if (!TextUtils.isEmpty(btnOriginText.color)) mBtnOrigin2.setTextColor(Color.parseColor(btnOriginText.color));
        if (btnOriginText.bgResId != 0) mBtnOrigin2.setBackgroundResource(btnOriginText.bgResId);
        if (btnOriginText.size != 0) mBtnOrigin2.setTextSize(btnOriginText.size);
        mBtnOrigin2.setOnClickListener(listenerOrigin);
        mBtnBlue2.setText(btnBlueText.context);
        if (!TextUtils.isEmpty(btnBlueText.color)) mBtnBlue2.setTextColor(Color.parseColor(btnBlueText.color));
        if (btnBlueText.bgResId != 0) mBtnBlue2.setBackgroundResource(btnBlueText.bgResId);
        if (btnBlueText.size != 0) mBtnBlue2.setTextSize(btnBlueText.size);
        mBtnBlue2.setOnClickListener(listenerBlue);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // Unlike the String overload for layout 2, this one also tints the root view mView2.
        EyeProtection.trySetEyeProtectionColor(mView2);
        EyeProtection.trySetEyeProtectionColor(dialog2_protect_1);
        EyeProtection.trySetEyeProtectionColor(dialog2_protect_2);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setContentView(mView2, params);
    }

    /**
     * 设置框展3示内容
     *
     * @param msg
     * @param btnBlueText
     * @param listenerBlue
     */
    public void show(String msg, String btnBlueText, View.OnClickListener listenerBlue) {
        mMsg3.setText(msg);
        mBtnBlue3.setText(btnBlueText);
        mBtnBlue3.setOnClickListener(listenerBlue);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // Layout 3 has no title view; only the message, the single button and the tints change.
        EyeProtection.trySetEyeProtectionColor(mView3);
        EyeProtection.trySetEyeProtectionColor(dialog3_protect_1);
        EyeProtection.trySetEyeProtectionColor(dialog3_protect_2);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setContentView(mView3, params);

    }

    /**
     * 设置框展4示内容
     *
     * @param msg
     * @param btnOrigin
     * @param listenersOrigin
     * @param btnBlueText
     * @param listenerBlue
     */
    public void show(String msg, String btnOrigin, View.OnClickListener listenersOrigin, String btnBlueText, View.OnClickListener listenerBlue) {
        mMsg4.setText(msg);
        mBtnOrigin4.setText(btnOrigin);
        mBtnOrigin4.setOnClickListener(listenersOrigin);
        mBtnBlue4.setText(btnBlueText);
        mBtnBlue4.setOnClickListener(listenerBlue);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // Comes before show() so the request can still apply while the window has not yet received
        // content.
        try {
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);  //隐藏标题
        } catch (AndroidRuntimeException ignored) {
            // Content was already set on the shared window, so its features can no longer change.
        }
        dialog.show();
        // Only the root of layout 4 is tinted, because initView looks up no protect views for it.
        EyeProtection.trySetEyeProtectionColor(mView4);
        ViewGroup.LayoutParams params = new FrameLayout.LayoutParams(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        Objects.requireNonNull(dialog.getWindow()).setContentView(mView4, params);
    }

    /**
     * 展示自定义View dialog
     * @param view
     */
    public void show(View view) {
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        EyeProtection.trySetEyeProtectionColor(view);
        // A View can have only one parent, so setContentView would throw IllegalStateException for
        // an attached view. removeAllViews detaches it by emptying the whole parent, which removes
        // any siblings as well.
        if (view.getParent() != null) ((ViewGroup) view.getParent()).removeAllViews();
        Objects.requireNonNull(dialog.getWindow()).setContentView(view);
    }

    /**
     * Installs a key listener that consumes the first back press (repeat count 0) when canBack is
     * false, keeping the dialog open. Repeated back events and all other keys pass through. The
     * only caller, dismiss, passes true, so the listener then lets back presses reach default
     * handling.
     */
    private void setCanBack(final boolean canBack) {
        dialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {

                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    // 自定义返回按钮的执行逻辑
                    if (event.getRepeatCount() == 0) {
                        return !canBack;
                    } else {
                        return false;
                    }
                }

                return false;
            }
        });
    }


    /**
     * 取消对话框
     */
    public void dismiss() {
        // Runs before the dialog closes, so the listener left on the reused dialog lets the back
        // key through when the dialog is shown again.
        setCanBack(true);
        if (dialog != null && dialog.isShowing())
            dialog.dismiss();
    }
}
