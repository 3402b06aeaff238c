/*
 * Tech-support hint frame whose caret is moved sideways to sit under a target view. The caller
 * supplies the target through setmTargetView and the group number through setSupportContent.
 * Whenever the frame's size changes, onSizeChanged recomputes the caret's left margin from the
 * on-screen x positions of the target and of this frame.
 */
package com.garrora.xol.newclass.business.classroom.view.subview;

import android.content.Context;
import android.text.Html;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.newclass.R;

public class TechSupportView extends FrameLayout {
    /**
     * 支持区域--箭头控件
     */
    private View mViewSupportCaret;
    /**
     * 支持区域--支持内容控件
     */
    private TextView mTvSupportContent;
    /**
     * 提示要指向的目标控件
     */
    private View mTargetView;

    public TechSupportView(@NonNull Context context) {
        this(context, null);
    }

    public TechSupportView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TechSupportView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View content = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_business_view_tech_support, this, true);

        mViewSupportCaret = content.findViewById(R.id.iv_support_caret);
        mTvSupportContent = (TextView) content.findViewById(R.id.tv_support_content);

    }

    /**
     * Must be called before the frame is first sized, because onSizeChanged reads mTargetView
     * without a null check.
     */
    public void setmTargetView(View targetView) {
        mTargetView = targetView;
    }

    /**
     * 此时可以调整提示的小箭头到指定点左右 可以设置偏移量
     * @param lp
     */
    private void reLayoutCaretView(RelativeLayout.LayoutParams lp) {
        mViewSupportCaret.setLayoutParams(lp);
    }

    /**
     * view测量完执行的后续逻辑代码 主要用于动态布局需要宽高
     *
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     */
    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        reLayoutCaretView();
    }

    /**
     * 此时可以调整提示的小箭头到指定点左右 可以设置偏移量
     */
    private void reLayoutCaretView() {
        // Centers the caret on the target: the target's x relative to this frame, plus half the
        // target width, minus half the caret width. For example, a target at screen x 300 that is
        // 100 wide, a frame at x 100 and a caret 20 wide give (300-100)+(50-10)=240.
        int targetHalfWidth = mTargetView.getWidth() >> 1;
        int caretHalfWidth = mViewSupportCaret.getWidth() >> 1;
        int[] locationGift = new int[2];//要显示控件的
        mTargetView.getLocationOnScreen(locationGift);
        int giftCenterX = locationGift[0];

        int[] locationTop = new int[2];//依赖项
        TechSupportView.this.getLocationOnScreen(locationTop);
        int topCenterX = locationTop[0];

        float x = (giftCenterX - topCenterX) + (targetHalfWidth - caretHalfWidth);
        // The cast requires the caret to be a direct child of a RelativeLayout in the inflated
        // layout.
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewSupportCaret.getLayoutParams();
        lp.leftMargin = (int) x;
        reLayoutCaretView(lp);
    }

    /**
     * 设置qq群号
     *
     * @param num
     */
    public void setSupportContent(String num) {
        // A null or empty number leaves the previous text in place; otherwise the number is shown
        // in a colored font inside the fixed message.
        if (!TextUtils.isEmpty(num)) {
            mTvSupportContent.setText(Html.fromHtml("使用过程中遇到什么问题，请加入qq技术支持群：" +
                    "<font color='#41cff2'>" + num + "</font>"));
        }

    }
}
