/*
 * Text-only version of the confirmation dialog, built from dialog_txt_common with no picture. It
 * shows a title, an optional plain message and either a single button or an ok/cancel pair. Title,
 * content, callback and hasCancel are stored by setters and only read when initView runs. The
 * button-text and visibility setters write to views and are ignored until findView has bound them.
 * Each button logs the click through MethodAgent, calls ItemClick if set, then dismisses.
 */
package com.garrora.xes.xeslogin.view.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.garrora.xes.xeslogin.R;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

public class TxtCustomDialog extends BaseDialog {

    TextView mTvTitle;
    TextView mTvInfo;
    Button mBtnDialogCancel;
    Button mBtnDialogOk;
    Button mBtnDialogOnly;
    LinearLayout mLlLayoutOne;
    LinearLayout mLlLayoutTwo;
    private String title;
    private String content;
    private ItemClick itemClick;

    public TxtCustomDialog(Context context) {
        super(context, R.style.dialogStyle);

    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_txt_common;
    }


    /**
     * Read only in initView, so changing it after the views are set up does not change which
     * buttons are shown.
     */
    private boolean hasCancel = true;//是否有取消按钮 默认true

    /**
     * Every view field stays null until initView calls this.
     */
    private void findView() {
        mTvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        mTvInfo = (TextView) findViewById(R.id.tv_dialog_info);
        mLlLayoutTwo = (LinearLayout) findViewById(R.id.layout_dialog_two);
        mBtnDialogCancel = (Button) findViewById(R.id.btn_dialog_cancel);
        mBtnDialogOk = (Button) findViewById(R.id.btn_dialog_ok);
        mLlLayoutOne = (LinearLayout) findViewById(R.id.layout_dialog_one);
        mBtnDialogOnly = (Button) findViewById(R.id.btn_dialog_only);
    }

    @Override
    public void initView() {

        findView();
        mTvTitle.setText(title);
        // Null or empty content hides tv_dialog_info, so a title-only dialog has no blank gap.
        if (TextUtils.isEmpty(content)) {
            mTvInfo.setVisibility(View.GONE);
        } else {
            mTvInfo.setText(content);
        }


        // hasCancel true shows layout_dialog_two and hides layout_dialog_one; false swaps them, so
        // only one row is visible at a time.
        if (hasCancel) {
            mLlLayoutOne.setVisibility(View.GONE);
            mLlLayoutTwo.setVisibility(View.VISIBLE);
        } else {
            mLlLayoutOne.setVisibility(View.VISIBLE);
            mLlLayoutTwo.setVisibility(View.GONE);
        }

        // The only and ok buttons both end in ItemClick.ok(), and cancel ends in
        // ItemClick.cancel(). Each runs the callback before dismiss(), and a missing callback just
        // closes the dialog.
        mBtnDialogOnly.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (itemClick != null) {
                itemClick.ok();
            }
            dismiss();
        });
        mBtnDialogOk.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (itemClick != null) {
                itemClick.ok();
            }
            dismiss();
        });

        mBtnDialogCancel.setOnClickListener(view -> {
            MethodAgent.onViewClicked(view);
            if (itemClick != null) {
                itemClick.cancel();
            }
            dismiss();
        });
    }
    @Override
    public List<View> getEyeProtectionView() {
        List<View> view = new ArrayList<>();
        view.add(findViewById(R.id.contentView));
        return view;
    }

    /**
     * Cancelable and cancel-on-outside-touch always change together here.
     */
    public void setCancelable(boolean isCancelable) {
        super.setCancelable(isCancelable);
        setCanceledOnTouchOutside(isCancelable);
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public void setHasCancel(boolean hasCancel) {
        this.hasCancel = hasCancel;
    }

    /**
     * A no-op before initView because mBtnDialogOk is still null, so call it after initView has
     * run.
     */
    public void setOkBtnText(String okText) {
        if (this.mBtnDialogOk != null)
            this.mBtnDialogOk.setText(okText);
    }

    public void setOkBtnVisibility(int Visibility) {
        if (this.mBtnDialogOk != null)
            this.mBtnDialogOk.setVisibility(Visibility);
    }

    public void setCancelBtnText(String cancelText) {
        if (this.mBtnDialogCancel != null)
            this.mBtnDialogCancel.setText(cancelText);
    }

    public void setCancelBtnVisibility(int Visibility) {
        if (this.mBtnDialogCancel != null)
            this.mBtnDialogCancel.setVisibility(Visibility);
    }

    public void setOnlyBtnText(String text) {
        if (this.mBtnDialogOnly != null)
            this.mBtnDialogOnly.setText(text);
    }

    /**
     * Writes straight to the bound title view, unlike setTitle, which only stores text for
     * initView.
     */
    public void setTitleText(String text) {
        if (this.mTvTitle != null)
            this.mTvTitle.setText(text);
    }

    public interface ItemClick {
        void ok();

        void cancel();
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }

    /**
     * Replacing the title view here rewires nothing; setTitleText and getmTvTitle simply use the
     * new view afterwards.
     */
    public void setmTvTitle(TextView mTvTitle) {
        this.mTvTitle = mTvTitle;
    }

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.CENTER;
    }
}
