/*
 * Hint frame with a text line and a caret that is shifted to sit under a target view. The caller
 * sets the target with setTargetView and the text with setHintText. Each size change runs
 * reLayoutCaretView, which works out the caret offset from screen positions as TechSupportView
 * does but applies it as a start margin.
 */
package com.garrora.xol.newclass.business.classroom.view.subview;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrora.xol.newclass.R;

public class ToastSubjectBoxView extends FrameLayout {

    /**
     * 支持区域--箭头控件
     */
    private ImageView mViewCaret;
    /**
     * 提示要指向的目标控件
     */
    private View mTargetView;
    /**
     * hint
     */
    private TextView mTvHint ;

    public ToastSubjectBoxView(@NonNull Context context) {
        this(context, null);
    }

    public ToastSubjectBoxView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    public ToastSubjectBoxView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private void initView(Context context) {
        inflate(context, R.layout.online_xolsc_subject_box_notify , this);
        mViewCaret = (ImageView) findViewById(R.id.iv_caret);
        mTvHint = (TextView)findViewById(R.id.tv_carton_tip);
    }

    /**
     * view测量完执行的后续逻辑代码 主要用于动态布局需要宽高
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
     * Must be set before the first size change, since reLayoutCaretView dereferences mTargetView
     * without a check.
     */
    public void setTargetView(View targetView){
        mTargetView = targetView;
    }

    public void setHintText(String text){
        mTvHint.setText(text);
    }

    /**
     * 此时可以调整提示的小箭头到指定点左右 可以设置偏移量
     */
    private void reLayoutCaretView() {
        // The offset is the target's x relative to this frame, plus half the target width, minus
        // half the caret width. For example, a target at x 400 that is 60 wide, a frame at x 150
        // and a caret 16 wide give 250+(30-8)=272.
        int targetHalfWidth = mTargetView.getWidth() >> 1;
        int caretHalfWidth = mViewCaret.getWidth() >> 1;
        int[] locationGift = new int[2];//要显示控件的
        mTargetView.getLocationOnScreen(locationGift);
        int giftCenterX = locationGift[0];

        int[] locationTop = new int[2];//依赖项
        ToastSubjectBoxView.this.getLocationOnScreen(locationTop);
        int topCenterX = locationTop[0];

        float x = (giftCenterX - topCenterX) + (targetHalfWidth - caretHalfWidth);
        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mViewCaret.getLayoutParams();
        // A start margin is the left margin in left-to-right layouts and the right margin in
        // right-to-left ones, while the offset is always measured from the left.
        lp.setMarginStart((int)x);
        mViewCaret.setLayoutParams(lp);

    }
}
