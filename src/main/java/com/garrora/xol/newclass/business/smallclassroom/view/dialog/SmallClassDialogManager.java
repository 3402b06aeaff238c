/*
 * Shows small-class modal dialogs through the shared dialog layer, backed by four layouts inflated
 * once per manager: title with one button, title with two buttons, message with one button and
 * message with two buttons. Each show overload fills one cached view, dismisses any dialog this
 * manager still has open, then wraps the view in a full-screen layer over a translucent dark
 * backdrop. Cancel flags set beforehand through the chained setters apply to every later show.
 * Only the most recent dialog is tracked, in dialogViewImpl.
 */
package com.garrora.xol.newclass.business.smallclassroom.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.online.floatlayer.FullScreenViewImpl;
import com.garrora.xol.newclass.online.floatlayer.layer.DialogLayerManager;
import com.garrora.xol.newclass.online.ui.prompt.dialog.DialogTextModel;

public class SmallClassDialogManager {
    private Activity mActivity;

    /**
     * Null until the first show, and still set after the dialog is dismissed.
     */
    private FullScreenViewImpl dialogViewImpl;
    /**
     * Both flags are read on each show, so changing them affects only later dialogs. Both default
     * to false.
     */
    private boolean cancelableBack = false;
    private boolean cancelableOnTouchOutside = false;

    private View mView1;
    private TextView mTitle1;
    private TextView mMsg1;
    private TextView mBtnBlue1;

    private View mView2;
    private TextView mTitle2;
    private TextView mMsg2;
    private TextView mBtnBlue2;
    private TextView mBtnOrigin2;

    private View mView3;
    private TextView mMsg3;
    private TextView mBtnBlue3;

    private View mView4;
    private TextView mMsg4;
    private TextView mBtnBlue4;
    private TextView mBtnOrigin4;

    public SmallClassDialogManager(Activity activity) {
        this(activity, false);
    }

    public SmallClassDialogManager(Activity activity, boolean isShowLock) {
        mActivity = activity;
        initView(activity);
    }

    private void initView(Context mContext) {
        // The views are inflated without a parent, so they carry no layout params until
        // showDialogtLayer assigns them. They are reused, so text, listeners and styling from one
        // show remain until they are overwritten.
        mView1 = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_dialog_base1, null, false);
        mTitle1 = mView1.findViewById(R.id.dialog_title);
        mMsg1 = mView1.findViewById(R.id.dialog_msg);
        mBtnBlue1 = mView1.findViewById(R.id.btnBlue);

        mView2 = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_dialog_base2, null, false);
        mTitle2 = mView2.findViewById(R.id.dialog_title);
        mMsg2 = mView2.findViewById(R.id.dialog_msg);
        mBtnBlue2 = mView2.findViewById(R.id.btnBlue);
        mBtnOrigin2 = mView2.findViewById(R.id.btnOrigin);

        mView3 = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_dialog_base3, null, false);
        mMsg3 = mView3.findViewById(R.id.dialog_msg);
        mBtnBlue3 = mView3.findViewById(R.id.btnBlue);

        mView4 = LayoutInflater.from(mContext).inflate(R.layout.online_xolsc_dialog_base4, null, false);
        mMsg4 = mView4.findViewById(R.id.dialog_msg);
        mBtnBlue4 = mView4.findViewById(R.id.btnBlue);
        mBtnOrigin4 = mView4.findViewById(R.id.btnOrigin);
    }

    /**
     * 是否可以点击返回键关闭弹窗
     */
    public SmallClassDialogManager cancelableOnKeyBack(boolean cancelableBack) {
        this.cancelableBack = cancelableBack;
        return this;
    }

    /**
     * 点击外部是否可以关闭弹窗
     */
    public SmallClassDialogManager setCancelableOnTouchOutside(boolean cancelableOnTouchOutside) {
        this.cancelableOnTouchOutside = cancelableOnTouchOutside;
        return this;
    }


    /**
     * 显示弹框
     */
    private void showDialogtLayer(View view) {
        // Wrap-content frame params let the layer size the dialog to fit its content.
        view.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        // ARGB #7f000000 is black at about half opacity. The builder chain reads the current
        // cancel flags at this moment.
        dialogViewImpl = DialogLayerManager.getInstance().getFullScreenImpl(mActivity).contentView(view).setbackgroundColor(Color.parseColor("#7f000000"))
                .cancelableOnKeyBack(cancelableBack).cancelableOnTouchOutside(cancelableOnTouchOutside).show();
    }

    private void checkDismissDialog() {
        // The isShow check skips layers that have already been closed.
        if (dialogViewImpl != null && dialogViewImpl.isShow()) {
            dialogViewImpl.dismiss();
        }
    }


    /**
     * 显示点击弹框
     */
    public void show(String title, String msg, String btnBlue, View.OnClickListener clickBlue) {
        mTitle1.setText(title);
        mMsg1.setText(msg);
        mBtnBlue1.setText(btnBlue);
        mBtnBlue1.setOnClickListener(clickBlue);
        // Dismissing first means a new call replaces the open dialog instead of stacking a second
        // one.
        checkDismissDialog();
        showDialogtLayer(mView1);
    }

    public void show(String title, String msg, String btnOrigin, View.OnClickListener clickOrigin,String btnBlue, View.OnClickListener clickBlue) {
        mTitle2.setText(title);
        mMsg2.setText(msg);
        mBtnOrigin2.setText(btnOrigin);
        mBtnOrigin2.setOnClickListener(clickOrigin);
        mBtnBlue2.setText(btnBlue);
        mBtnBlue2.setOnClickListener(clickBlue);
        checkDismissDialog();
        showDialogtLayer(mView2);
    }

    /**
     * Each style is applied only when it is set (a non-empty color, or a non-zero size or
     * background) and is never reset otherwise. Styling from this call therefore stays on mView2
     * for later plain two-button shows.
     */
    public void show(DialogTextModel titleDialogTextModel, DialogTextModel msgDialogTextModel,DialogTextModel btnOriginDialogTextModel, View.OnClickListener clickOrigin,DialogTextModel btnBlueDialogTextModel, View.OnClickListener clickBlue) {
        mTitle2.setText(titleDialogTextModel.context);
        // Color.parseColor throws for an unrecognized string, which aborts the call before the
        // dialog is shown.
        if (!TextUtils.isEmpty(titleDialogTextModel.color)) {
            mTitle2.setTextColor(Color.parseColor(titleDialogTextModel.color));
        }
        if (titleDialogTextModel.size != 0) {
            // setTextSize with a single argument treats the value as sp.
            mTitle2.setTextSize(titleDialogTextModel.size);
        }

        mMsg2.setText(msgDialogTextModel.context);
        if (!TextUtils.isEmpty(msgDialogTextModel.color)) {
            mMsg2.setTextColor(Color.parseColor(msgDialogTextModel.color));
        }
        if (msgDialogTextModel.size != 0) {
            mMsg2.setTextSize(msgDialogTextModel.size);
        }
        mBtnOrigin2.setText(btnOriginDialogTextModel.context);
        if (!TextUtils.isEmpty(btnOriginDialogTextModel.color)) {
            mBtnOrigin2.setTextColor(Color.parseColor(btnOriginDialogTextModel.color));
        }
        if (btnOriginDialogTextModel.bgResId != 0) {
            mBtnOrigin2.setBackgroundResource(btnOriginDialogTextModel.bgResId);
        }
        if (btnOriginDialogTextModel.size != 0) {
            mBtnOrigin2.setTextSize(btnOriginDialogTextModel.size);
        }
        mBtnOrigin2.setOnClickListener(clickOrigin);
        mBtnBlue2.setText(btnBlueDialogTextModel.context);
        if (!TextUtils.isEmpty(btnBlueDialogTextModel.color)) {
            mBtnBlue2.setTextColor(Color.parseColor(btnBlueDialogTextModel.color));
        }
        if (btnBlueDialogTextModel.bgResId != 0) {
            mBtnBlue2.setBackgroundResource(btnBlueDialogTextModel.bgResId);
        }
        if (btnBlueDialogTextModel.size != 0) {
            mBtnBlue2.setTextSize(btnBlueDialogTextModel.size);
        }
        mBtnBlue2.setOnClickListener(clickBlue);
        checkDismissDialog();
        showDialogtLayer(mView2);
    }

    /**
     * 显示占位的弹框
     */
    public void show(String msg, String btnBlue, View.OnClickListener clickBlue) {
        // Title-less layout with a single button.
        mMsg3.setText(msg);
        mBtnBlue3.setText(btnBlue);
        mBtnBlue3.setOnClickListener(clickBlue);
        checkDismissDialog();
        showDialogtLayer(mView3);
    }

    public void show(String msg, String btnOrigin, View.OnClickListener clickOrigin,String btnBlue, View.OnClickListener clickBlue) {
        // Title-less layout with two buttons; listeners are replaced on every call.
        mMsg4.setText(msg);
        mBtnOrigin4.setText(btnOrigin);
        mBtnOrigin4.setOnClickListener(clickOrigin);
        mBtnBlue4.setText(btnBlue);
        mBtnBlue4.setOnClickListener(clickBlue);
        checkDismissDialog();
        showDialogtLayer(mView4);
    }

    public void dismiss(){
        // Closes the dialog this manager last showed, if it is still open; does nothing if nothing
        // was shown.
        checkDismissDialog();
    }
}
