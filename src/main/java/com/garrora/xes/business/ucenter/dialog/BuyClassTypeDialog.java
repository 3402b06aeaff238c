/*
 * Bottom sheet that lets the user choose between buying the whole course and buying only the
 * remaining chapters. The constructor keeps a PurChaseBean. When the dialog is created, initView
 * binds the views, resizes the window, wires the two option rows (which toggle mType and the check
 * marks) and fills the texts from the bean. The buy button reports mType to the OnCourseClick
 * listener, where 1 means the whole course and 0 the remaining chapters, and does not close the
 * dialog itself.
 */
package com.garrora.xes.business.ucenter.dialog;

import android.app.Activity;
import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.garrora.xes.app.common.utils.StringUtil;
import com.garrora.xes.business.ucenter.R;
import com.garrora.xes.business.ucenter.model.ClassDetailInfoBean.PurChaseBean;
import com.garrora.xes.business.ucenter.utils.InternationalizeUtils;
import com.elbevio.basedatasupport.asm.MethodAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 选择购买课程类别
 */
public class BuyClassTypeDialog extends BaseDialog {
    private PurChaseBean mPurChaseBean;
    private String mTitle;
    /**
     * 1 selects the whole course and 0 the remaining chapters. setPurchase sets it to 1, and only
     * the option rows change it afterwards.
     */
    private int mType;
    private OnCourseClick mOnCourseClick;
    TextView tvDIalogTitle;
    ImageView btnDialogClose;
    TextView tvBuyTips;
    TextView tvCheckTotal;
    TextView tvBuyTotal;
    TextView tvTotalTips;
    TextView tvRefundTips;
    TextView tvBuyTotalClass;
    RelativeLayout rlTotalCourse;
    TextView tvCheckRemain;
    TextView tvBuyRemain;
    TextView tvRemainTips;
    TextView tvBuyRemainClass;
    RelativeLayout rlRemainCourse;
    TextView btnClickBuy;

    public BuyClassTypeDialog(@NonNull Context context, PurChaseBean purChaseBean) {
        super(context, R.style.dialogStyle);
        mPurChaseBean = purChaseBean;
    }


    @Override
    public int getLayoutId() {
        return R.layout.bottom_dialog_buy_class_type_layout;
    }

    @Override
    public int getAnimations() {
        return R.style.bottomMenuAnimation;
    }

    @Override
    public void initView() {
        tvDIalogTitle = findViewById(R.id.tvDIalogTitle);
        btnDialogClose = findViewById(R.id.btnDialogClose);
        tvBuyTips = findViewById(R.id.tvBuyTips);
        tvCheckTotal = findViewById(R.id.tvCheckTotal);
        tvBuyTotal = findViewById(R.id.tvBuyTotal);
        tvTotalTips = findViewById(R.id.tvTotalTips);
        tvRefundTips = findViewById(R.id.tvRefundTips);
        tvBuyTotalClass = findViewById(R.id.tvBuyTotalClass);
        rlTotalCourse = findViewById(R.id.rlTotalCourse);
        tvCheckRemain = findViewById(R.id.tvCheckRemain);
        tvBuyRemain = findViewById(R.id.tvBuyRemain);
        tvRemainTips = findViewById(R.id.tvRemainTips);
        tvBuyRemainClass = findViewById(R.id.tvBuyRemainClass);
        rlRemainCourse = findViewById(R.id.rlRemainCourse);
        btnClickBuy = findViewById(R.id.btnClickBuy);

        // Repeats the base sizing but forces WRAP_CONTENT height, so the sheet spans the full
        // display width and is only as tall as its content.
        Window window = getWindow();
        WindowManager.LayoutParams lp = null;
        if (window != null) {
            WindowManager windowManager = ((Activity) context).getWindowManager();
            lp = window.getAttributes();
            window.setGravity(getLayoutPosition());
            Display d = windowManager.getDefaultDisplay();
            lp.width = d.getWidth() * getLayoutWidth();
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setAttributes(lp);
        }
        setCancelable(true);
        setCanceledOnTouchOutside(true);
        // Closing only dismisses the dialog; the listener is not told.
        btnDialogClose.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            dismiss();
        });
        // With no stored title, the localized choose_class_type string is shown.
        if (!TextUtils.isEmpty(mTitle)) {
            tvDIalogTitle.setText(mTitle);
        } else {
            tvDIalogTitle.setText(context.getString(R.string.choose_class_type));
        }
        // The two rows act as radio buttons: each one sets mType, marks its own check view and
        // clears the other.
        rlTotalCourse.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mType = 1;
            tvCheckTotal.setSelected(true);
            tvCheckRemain.setSelected(false);
        });
        rlRemainCourse.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            mType = 0;
            tvCheckTotal.setSelected(false);
            tvCheckRemain.setSelected(true);
        });
        // Nothing happens without a listener, and the dialog stays open either way.
        btnClickBuy.setOnClickListener(v -> {
            MethodAgent.onViewClicked(v);
            if (mOnCourseClick != null) {
                mOnCourseClick.onCourseClicked(mType);
            }
        });
        // Runs after the listeners are wired, and resets the selection to the whole course each
        // time the dialog is created.
        bindData(mPurChaseBean);
    }

    private void bindData(PurChaseBean purChaseBean) {
        setPurchase(purChaseBean);
    }

    private void bindData(PurChaseBean purChaseBean, String title) {
        setPurchase(purChaseBean);
        mTitle = title;
    }

    /**
     * purChaseBean must be non-null, because its fields are read directly.
     */
    private void setPurchase(PurChaseBean purChaseBean) {
        // An empty description falls back to the default buy_class_tips text.
        tvBuyTips.setText(StringUtil.isEmpty(purChaseBean.description) ? context.getString(R.string.buy_class_tips) : purChaseBean.description);
        String realPrice = purChaseBean.allChapterPrice;
        String priceLabel = InternationalizeUtils.priceLabel();
        tvBuyTotalClass.setText(priceLabel + realPrice);
        tvRefundTips.setText(purChaseBean.noFinishChapters);
        // noFinishChapters arrives as a string and is parsed so the class_remain format gets a
        // number; for example, "5" fills the placeholder with 5, and the HTML in the resource is
        // rendered. A non-numeric value is ignored, and the tip keeps its layout text.
        try {
            tvRemainTips
                    .setText(Html.fromHtml(getContext().getString(R.string.class_remain, Integer.parseInt(purChaseBean.noFinishChapters))));
        } catch (NumberFormatException e) {
        }
        tvBuyRemainClass.setText(InternationalizeUtils.priceLabel() + purChaseBean.surplusDhapterPrice);
        // Defaults the choice to the whole course, so a buy tap made without touching a row
        // reports 1.
        mType = 1;
        tvCheckTotal.setSelected(true);
        tvCheckRemain.setSelected(false);
    }

    @Override
    public List<View> getEyeProtectionView() {
        List<View> views = new ArrayList<>();
        views.add(findViewById(R.id.contentView));
        return views;
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public int getLayoutHeight() {
        return 0;
    }

    @Override
    public int getLayoutPosition() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getLayoutWidth() {
        return 1;
    }

    public void setOnCourseClick(OnCourseClick onCourseClick) {
        this.mOnCourseClick = onCourseClick;
    }

    /**
     * Receives the chosen type: 1 for the whole course, 0 for the remaining chapters.
     */
    public interface OnCourseClick {
        void onCourseClicked(int type);
    }
}
