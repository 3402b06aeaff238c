/*
 * Shows a short banner with an icon and text for an answer result, then fades it out. setContent
 * picks the icon, background colour and text from a FeedbackStyle constant. show fades the banner
 * in and schedules hide on mHandler after 2200 ms; hide notifies the listener and fades the banner
 * out. isShow records that onShow was sent without a matching onHide, so onDetachedFromWindow can
 * send the missing onHide and cancel the pending timer.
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

public class FeedbackView extends LinearLayout {

    public static final int FEEDBACK_UNANSWERED = 0;  //体验课反馈-未作答
    public static final int FEEDBACK_SUBMIT_SUCCESS = 1; //体验课反馈-提交成功
    public static final int FEEDBACK_REFUEL = 2;  //体验课反馈-加油
    public static final int FEEDBACK_NOTBAD = 3;  //体验课反馈-不错
    public static final int FEEDBACK_EXCELLENT = 4;  //体验课反馈-优秀
    public static final int FEEDBACK_T = 5;  //T反馈

    /**
     * Lets lint check that setContent receives one of these six values; with SOURCE retention
     * nothing is checked at run time.
     */
    @IntDef({FEEDBACK_UNANSWERED, FEEDBACK_SUBMIT_SUCCESS, FEEDBACK_REFUEL, FEEDBACK_NOTBAD, FEEDBACK_EXCELLENT, FEEDBACK_T})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackStyle {
    }

    private static final String TAG = "FeedbackView";
    private TextView tvText;
    private ImageView ivIcon;
    private boolean isShow = false;
    private OnListener mListener;

    public FeedbackView(Context context) {
        super(context, null);
        initView();
    }

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * 初始化View
     */
    private void initView() {
        // With attachToRoot true, inflate returns this view, so the background and padding below
        // apply to FeedbackView itself.
        View view = LayoutInflater.from(getContext()).inflate(R.layout.online_xolsc_view_feedback, this, true);

        view.setBackgroundResource(R.drawable.online_business_shape_feedback_bg);
        // mutate gives this view its own drawable state, so the setColor calls in setContent do
        // not recolour other views that use the same resource.
        view.getBackground().mutate();
        int px = DensityUtil.dip2px(getContext(), 39);
        int pxv = DensityUtil.dip2px(getContext(), 9);
        view.setPadding(px, pxv, px, pxv);
        tvText = (TextView) view.findViewById(R.id.tv_text);
        ivIcon = (ImageView) view.findViewById(R.id.iv_icon);
        // The banner starts hidden until show is called.
        setVisibility(GONE);
    }

    /**
     * 设置内容
     *
     * @param feedbackType 展示内容类型
     */
    public void setContent(@FeedbackStyle int feedbackType) {
        // Relies on the background set in initView being a GradientDrawable; the cast throws
        // otherwise.
        GradientDrawable mFeedbackView = (GradientDrawable) getBackground();
        // A value outside the six constants leaves the icon and colour unchanged and sets empty
        // text.
        String content = "";
        if (feedbackType == FEEDBACK_UNANSWERED) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_unanswer);
            mFeedbackView.setColor(Color.parseColor("#99121422"));
            content = "未作答";
        } else if (feedbackType == FEEDBACK_SUBMIT_SUCCESS) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_submit);
            mFeedbackView.setColor(Color.parseColor("#cc41CF6F"));
            content = "提交成功";
        } else if (feedbackType == FEEDBACK_REFUEL) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_refuel);
            mFeedbackView.setColor(Color.parseColor("#CCFF7348"));
            content = "加油！";
        } else if (feedbackType == FEEDBACK_NOTBAD) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_notbad);
            mFeedbackView.setColor(Color.parseColor("#CC4B83FF"));
            content = "不错！";
        } else if (feedbackType == FEEDBACK_EXCELLENT) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_excellent);
            mFeedbackView.setColor(Color.parseColor("#CC41CF6F"));
            content = "优秀！";
        } else if (feedbackType == FEEDBACK_T) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_t);
            mFeedbackView.setColor(Color.parseColor("#99121422"));
            content = "作答完成，等待老师讲解";
        }

        tvText.setText(content);
    }

    /**
     * 设置内容
     *
     * @param feedbackType 展示内容类型
     */
    public void setContent(@FeedbackStyle int feedbackType, String showContent) {
        GradientDrawable mFeedbackView = (GradientDrawable) getBackground();
        // Only FEEDBACK_SUBMIT_SUCCESS changes the icon and colour; any other type keeps what the
        // last setContent set and only replaces the text.
        if (feedbackType == FEEDBACK_SUBMIT_SUCCESS) {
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
    public void setListener(OnListener listener) {
        mListener = listener;
    }

    /**
     * 显示弹框
     */
    public void show() {
        // onShow is sent before the view becomes visible, and on every call, even when the banner
        // is already showing.
        if (mListener != null) {
            mListener.onShow();
        }
        isShow = true;
        setVisibility(View.VISIBLE);
        ObjectAnimator shakowAnimator;
        shakowAnimator = ObjectAnimator.ofFloat(this, "alpha", 0.0f, 1.0f);
        shakowAnimator.setDuration(200);
        shakowAnimator.start();
        // Removing the pending message first restarts the timer on repeated calls. For example, a
        // second show at 1000 ms moves the auto-hide from 2200 ms to 3200 ms.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 2200);
    }

    /**
     * Sends onHide at once, then fades alpha to 0 over 200 ms; visibility stays VISIBLE.
     */
    public void hide() {
        setHideEvent();
        ObjectAnimator shakowAnimator;
        shakowAnimator = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f);
        shakowAnimator.setDuration(200);
        shakowAnimator.start();
    }

    /**
     * Created without a Looper, so it posts to the looper of the thread that constructs the view;
     * message 1 is the auto-hide.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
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
            // onHide is sent here only if show has not yet been followed by hide, so detaching
            // after hide does not send a second onHide.
            if (isShow) {
                setHideEvent();
            }
            // Clears the pending auto-hide so hide cannot run after the view is detached.
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    private void setHideEvent() {
        if (mListener != null) {
            mListener.onHide();
        }
        isShow = false;
    }

    public interface OnListener {
        void onShow();

        void onHide();
    }
}
