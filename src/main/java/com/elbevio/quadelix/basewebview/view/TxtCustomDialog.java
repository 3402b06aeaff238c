/*
 * Shows a centred text dialog with a title, an optional message and either a cancel/ok pair or a
 * single button. Each button calls the ItemClick callback and then closes the dialog. Title,
 * content and hasCancel are only stored by their setters and read once in initView, so they must
 * be set before init builds the views. The button text setters instead write straight to the views
 * and do nothing while those are still null. init sizes the window before initView fills it.
 */
package com.elbevio.quadelix.basewebview.view;

import android.content.Context;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.app.resource.dialog.BaseDialog;
import com.elbevio.basedatasupport.asm.MethodAgent;
import com.elbevio.quadelix.basewebview.R;
import com.elbevio.quadelix.basewebview.util.DeviceUtil;
import com.elbevio.quadelix.bcmpt.constant.ClConfig;
import com.elbevio.quadelix.bcmpt.utils.DisplayUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 自定义对话框
 */
public class TxtCustomDialog extends BaseDialog {

    TextView mTvTitle;   //标题
    TextView mTvInfo;//信息
    LinearLayout mLlLayoutOne;
    Button mBtnDialogOnly;//确定/取消
    Button mBtnDialogCancel;
    Button mBtnDialogOk;
    LinearLayout mLlLayoutTwo;


    private ItemClick itemClick;
    private String title;
    private String content;
    /**
     * True selects the row with cancel and ok; false shows the single-button row.
     */
    private boolean hasCancel = true;

    //回调接口
    public interface ItemClick {
        void ok();

        void cancel();
    }

    public void setItemClick(ItemClick itemClick) {
        this.itemClick = itemClick;
    }

    public TxtCustomDialog(Context context) {
        super(context, R.style.basewebview_dialogStyle);
    }

    @Override
    public int getLayoutId() {
        return R.layout.basewebview_dialog_txt_common;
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

    @Override
    public int getAnimations() {
        return 0;
    }

    @Override
    public List<View> getEyeProtectionView() {
        // Returns the content root as the only view in the list that BaseDialog asks for.
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.ll_baseweb_contentView));
        return views;
    }

    @Override
    protected void init() {
        setContentView(getLayoutId());
        Window window = getWindow();
        if (window != null) {
            // Zero from getAnimations means no window animation is set.
            if (getAnimations() != 0) {
                window.setWindowAnimations(getAnimations());
            }
            window.setGravity(getLayoutPosition());
            window.setBackgroundDrawable(context.getDrawable(com.elbevio.quadelix.bcmpt.R.drawable.bcm_transparent));
            WindowManager.LayoutParams params = window.getAttributes();
            // The window is 280 dp wide when ClConfig.isXesPhone is set and DeviceUtil does not
            // report the large layout, otherwise 420 dp. The height always wraps the content.
            if (ClConfig.isXesPhone && !DeviceUtil.isUseLargeLayout(getContext())) {
                params.width = DisplayUtil.dipToPx(context, 280);
            } else {
                // 普通屏幕规则弹窗宽度为420dp
                params.width = DisplayUtil.dipToPx(context, 420);
            }
            params.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(params);
        }
        initView();
    }

    @Override
    public void initView() {
        mTvTitle = (TextView) findViewById(R.id.tv_dialog_title);
        mTvInfo = (TextView) findViewById(R.id.tv_dialog_info);
        mLlLayoutTwo = (LinearLayout) findViewById(R.id.layout_dialog_two);
        mBtnDialogCancel = (Button) findViewById(R.id.btn_dialog_cancel);
        mBtnDialogOk = (Button) findViewById(R.id.btn_dialog_ok);
        mLlLayoutOne = (LinearLayout) findViewById(R.id.layout_dialog_one);
        mBtnDialogOnly = (Button) findViewById(R.id.btn_dialog_only);
        mTvTitle.setText(title);
        // Null or empty content hides the message line entirely rather than showing a blank one.
        if (TextUtils.isEmpty(content)) {
            mTvInfo.setVisibility(View.GONE);
        } else {
            mTvInfo.setText(content);
        }
        if (hasCancel) {
            mLlLayoutOne.setVisibility(View.GONE);
            mLlLayoutTwo.setVisibility(View.VISIBLE);
        } else {
            mLlLayoutOne.setVisibility(View.VISIBLE);
            mLlLayoutTwo.setVisibility(View.GONE);
        }
        // The single button reports ok, just like the ok button in the pair. Every button
        // dismisses the dialog even when no ItemClick is set.
        mBtnDialogOnly.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (itemClick != null) {
                itemClick.ok();
            }
            dismiss();
        });
        mBtnDialogOk.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (itemClick != null) {
                itemClick.ok();
            }
            dismiss();
        });
        mBtnDialogCancel.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (itemClick != null) {
                itemClick.cancel();
            }
            dismiss();
        });
    }

    @Override
    public void setCancelable(boolean flag) {
        super.setCancelable(flag);
        // Ties closing on an outside touch to the same flag as cancelable.
        setCanceledOnTouchOutside(flag);
    }

    @Override
    public void setTitle(String title) {
        // Only stores the title; once initView has run, use setTitleText to change the shown
        // title.
        this.title = title;
    }

    public void setContent(String info) {
        this.content = info;
    }

    public void setHasCancel(boolean hasCancel) {
        this.hasCancel = hasCancel;
    }

    public void setOkBtnText(String btnText) {
        // These button setters work only after initView has found the buttons; earlier calls are
        // dropped without notice.
        if (mBtnDialogOk != null) {
            mBtnDialogOk.setText(btnText);
        }
    }

    public void setOkBtnVisibility(int visibility) {
        if (mBtnDialogOk != null) {
            mBtnDialogOk.setVisibility(visibility);
        }
    }

    public void setCancelBtnText(String btnText) {
        if (mBtnDialogCancel != null) {
            mBtnDialogCancel.setText(btnText);
        }
    }

    public void setCancelBtnVisibility(int visibility) {
        if (mBtnDialogCancel != null) {
            mBtnDialogCancel.setVisibility(visibility);
        }
    }

    public void setOnlyBtnText(String btnText) {
        if (mBtnDialogOnly != null) {
            mBtnDialogOnly.setText(btnText);
        }
    }

    /**
     * 修改 title
     *
     * @param title
     */
    public void setTitleText(String title) {
        if (mTvTitle != null) {
            mTvTitle.setText(title);
        }
    }

    public TextView getmTvTitle() {
        return mTvTitle;
    }

    public void setmTvTitle(TextView mTvTitle) {
        this.mTvTitle = mTvTitle;
    }
}
