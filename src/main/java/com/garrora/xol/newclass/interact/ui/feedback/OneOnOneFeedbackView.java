/*
 * Shows a one-on-one answer result banner (correct, wrong, partly correct or unanswered) and
 * removes it on a timer. setContent swaps in a whole background drawable for each type. show
 * stores the listener, makes the view visible, reports onOneShow and fades in over 50 ms. mHandler
 * then runs two steps: message 1 at 1900 ms fades alpha to 0 over 50 ms, and message 2 at 1950 ms,
 * when that fade ends, reports onOneHide through hide. isShow lets onDetachedFromWindow send a
 * missing onOneHide before cancelling both messages.
 */
package com.garrora.xol.newclass.interact.ui.feedback;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.IntDef;

import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.interact.R;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 答题结果自定义View
 */

public class OneOnOneFeedbackView extends LinearLayout {

    public static final int FEEDBACK_T_NO = 0;  // 体验课销售T-未作答
    public static final int FEEDBACK_T_YES = 1;  // 体验课销售T-作答正确
    public static final int FEEDBACK_T_ERROR = 2;  // 体验课销售T-作答错误
    public static final int FEEDBACK_T_NOT = 3;  // 体验课销售T-部分正确

    @IntDef({FEEDBACK_T_NO, FEEDBACK_T_YES, FEEDBACK_T_ERROR, FEEDBACK_T_NOT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackStyle {
    }

    private boolean isShow = false;
    private TextView tvText;
    private ImageView ivIcon;
    private OnOneListener mListener;

    public OneOnOneFeedbackView(Context context) {
        super(context, null);
        initView();
    }

    public OneOnOneFeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public OneOnOneFeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // The returned view is this view because attachToRoot is true; the background set here is
        // replaced by the first one-argument setContent call.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_feedback_v, this, true);

        view.setBackgroundResource(R.drawable.online_business_shape_feedback_bg);
        int dimensionPixelSize = DensityUtil.dip2px(getContext(), 20);
        int dimensionPixelSize1 = DensityUtil.dip2px(getContext(), 10);
        view.setPadding(dimensionPixelSize, dimensionPixelSize1, dimensionPixelSize, dimensionPixelSize1);

        tvText = (TextView) view.findViewById(R.id.tv_text);
        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        setVisibility(GONE);
    }

    /**
     * 设置内容
     *
     * @param feedbackType 展示内容类型
     */
    public void setContent(@FeedbackStyle int feedbackType) {
        // Each case installs a new background drawable, replacing the one from initView; an
        // unknown type sets empty text and keeps the icon and background.
        String content = "";
        if (feedbackType == FEEDBACK_T_YES) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_yes);
            setBackground(getContext().getResources().getDrawable(R.drawable.online_business_shape_feedback_yes_bg));
            content = "作答正确";
        } else if (feedbackType == FEEDBACK_T_NO) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_no_an);
            setBackground(getContext().getResources().getDrawable(R.drawable.online_business_shape_feedback_no_answer_bg));
            content = "未作答";
        } else if (feedbackType == FEEDBACK_T_NOT) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_not);
            setBackground(getContext().getResources().getDrawable(R.drawable.online_business_shape_feedback_not_bg));
            content = "部分正确";
        } else if (feedbackType == FEEDBACK_T_ERROR) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_no);
            setBackground(getContext().getResources().getDrawable(R.drawable.online_business_shape_feedback_no_bg));
            content = "作答错误";
        }
        tvText.setText(content);
    }

    /**
     * 设置内容
     *
     * @param feedbackType 展示内容类型
     */
    public void setContent(@FeedbackStyle int feedbackType, String showContent) {
        // mutate gives the current background its own state before recolouring; the cast needs
        // whichever drawable the last setContent installed to be a GradientDrawable.
        GradientDrawable mFeedbackView = (GradientDrawable) getBackground().mutate();
        // Only FEEDBACK_T_YES changes the icon and colour; other types just set showContent.
        if (feedbackType == FEEDBACK_T_YES) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_submit);
            mFeedbackView.setColor(Color.parseColor("#cc41CF6F"));
        }
        tvText.setText(showContent);
    }

    /**
     * 设置事件监听
     *
     * @param listener OnListener
     */
    public void setListener(OnOneListener listener) {
        mListener = listener;
    }

    /**
     * 显示弹框
     */
    public void show(OnOneListener listener) {
        // The passed listener replaces any listener set by setListener, so show(null) silences
        // onOneShow and onOneHide for this showing.
        mListener = listener;
        isShow = true;
        setVisibility(View.VISIBLE);
        if (mListener != null) {
            mListener.onOneShow();
        }
        ObjectAnimator shakowAnimator;
        shakowAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
        shakowAnimator.setDuration(50);
        shakowAnimator.start();
        // Both pending messages are removed first, so a repeated show restarts the 1900 ms and
        // 1950 ms schedule instead of ending the banner early.
        mHandler.removeMessages(1);
        mHandler.removeMessages(2);
        mHandler.sendEmptyMessageDelayed(1, 1900);
        mHandler.sendEmptyMessageDelayed(2, 1950);
    }

    /**
     * Fades out only; visibility and isShow stay as they are and no listener is told.
     */
    public void hideAnima() {
        ObjectAnimator shakowAnimator;
        shakowAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
        shakowAnimator.setDuration(50);
        shakowAnimator.start();
    }

    /**
     * Reports onOneHide and clears isShow without changing visibility or alpha.
     */
    public void hide() {
        setHideEvent();
    }

    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                hideAnima();
            }
            if (msg.what == 2) {
                hide();
            }
        }
    };

    /**
     * View从界面移除是调用
     */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (null != mHandler) {
            if (isShow) {
                // Sends onOneHide only if a show has not yet been followed by hide.
                setHideEvent();
            }
            // Drops both pending messages so neither the fade nor the hide runs after detachment.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void setHideEvent() {
        if (mListener != null) {
            mListener.onOneHide();
        }
        isShow = false;
    }

    public interface OnOneListener {
        void onOneShow();

        void onOneHide();
    }
}
