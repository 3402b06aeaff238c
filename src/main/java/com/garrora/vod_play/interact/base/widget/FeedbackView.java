/*
 * Shows a short feedback badge with an icon, a colored rounded background and a message for one of
 * five answer outcomes. setContent picks the icon, color and text. show fades the badge in and
 * posts message 1, whose handler calls hide 2.2 seconds later, and hide fades it out. The listener
 * hears onShow and onHide. isShow records whether an onHide is still owed, so detaching while
 * shown still reports it once. Call setContent before show, because show does not change the
 * content.
 */
package com.garrora.vod_play.interact.base.widget;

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
import androidx.annotation.NonNull;

import com.garrora.vod_play.R;
import com.garrora.xol.base.business.utility.DensityUtil;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public class FeedbackView extends LinearLayout {

    private static final String TAG = "FeedbackView";
    /**
     * 未作答
     */
    public static final int FEEDBACK_UNANSWERED = 0;
    /**
     * 提交成功
     */
    public static final int FEEDBACK_SUBMIT_SUCCESS = 1;
    /**
     * 加油！
     */
    public static final int FEEDBACK_REFUEL = 2;
    /**
     * 不错！
     */
    public static final int FEEDBACK_NOTBAD = 3;
    /**
     * 优秀！
     */
    public static final int FEEDBACK_EXCELLENT = 4;

    /**
     * Lint checks setContent arguments against these five constants; the annotation is not kept at
     * runtime.
     */
    @IntDef({FEEDBACK_UNANSWERED, FEEDBACK_SUBMIT_SUCCESS,
            FEEDBACK_REFUEL, FEEDBACK_NOTBAD,
            FEEDBACK_EXCELLENT})
    @Retention(RetentionPolicy.SOURCE)
    public @interface FeedbackStyle {

    }

    private TextView tvText;
    private ImageView ivIcon;

    /** 是否显示 */
    private boolean isShow = false;

    private FeedbackView.OnListener mListener;
    /**
     * A Handler built without a Looper binds to the thread that creates the view. Message 1 is the
     * only one handled and means auto-hide.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                hide();
            }
        }
    };

    public FeedbackView(Context context) {
        this(context, null);
    }

    public FeedbackView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    public FeedbackView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        View rootView = LayoutInflater.from(getContext()).inflate(R.layout.vod_play_view_feedback, this, true);
        rootView.setBackgroundResource(R.drawable.online_business_shape_feedback_bg);
        // mutate gives this view its own drawable, so setColor in setContent does not recolor
        // other views that use the same resource.
        rootView.getBackground().mutate();

        // 39dp horizontal and 9dp vertical padding, converted to pixels for the screen density.
        int horizontalPadding = DensityUtil.dip2px(getContext(), 39);
        int verticalPadding = DensityUtil.dip2px(getContext(), 9);
        rootView.setPadding(horizontalPadding, verticalPadding, horizontalPadding, verticalPadding);

        tvText = (TextView) rootView.findViewById(R.id.tv_text);
        ivIcon = (ImageView) rootView.findViewById(R.id.iv_icon);
        //默认不显示
        setVisibility(GONE);
    }

    public void setContent(@FeedbackStyle int feedbackStyle) {
        // A value outside the five constants leaves the icon and color unchanged and clears the
        // text.
        String message = "";
        // The cast relies on the background set in initView being a GradientDrawable shape.
        GradientDrawable drawable = (GradientDrawable) getBackground();
        if (feedbackStyle == FEEDBACK_UNANSWERED) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_unanswer);
            drawable.setColor(Color.parseColor("#99121422"));
            message = "未作答";
        } else if (feedbackStyle == FEEDBACK_SUBMIT_SUCCESS) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_submit);
            drawable.setColor(Color.parseColor("#cc41CF6F"));
            message = "提交成功";
        } else if (feedbackStyle == FEEDBACK_REFUEL) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_refuel);
            drawable.setColor(Color.parseColor("#CCFF7348"));
            message = "加油！";
        } else if (feedbackStyle == FEEDBACK_NOTBAD) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_notbad);
            drawable.setColor(Color.parseColor("#CC4B83FF"));
            message = "不错！";
        } else if (feedbackStyle == FEEDBACK_EXCELLENT) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_excellent);
            drawable.setColor(Color.parseColor("#CC41CF6F"));
            message = "优秀！";
        }
        tvText.setText(message);
    }

    /**
     * Only FEEDBACK_SUBMIT_SUCCESS restyles the icon and color; any other style keeps what the
     * last setContent set and only replaces the text.
     */
    public void setContent(@FeedbackStyle int feedbackStyle, String message) {
        GradientDrawable drawable = (GradientDrawable) getBackground();
         if (feedbackStyle == FEEDBACK_SUBMIT_SUCCESS) {
            ivIcon.setImageResource(R.drawable.online_business_icon_feedback_submit);
            drawable.setColor(Color.parseColor("#cc41CF6F"));
        }
        tvText.setText(message);
    }
    public void setListener(FeedbackView.OnListener listener) {
        this.mListener = listener;
    }

    public void show() {
        if (mListener != null) {
            mListener.onShow();
        }
        isShow = true;
        setVisibility(VISIBLE);
        // Alpha always starts from 0, so calling show while visible replays the fade-in.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(FeedbackView.this, "alpha", 0, 1);
        objectAnimator.setDuration(200);
        objectAnimator.start();
        // Removing the pending message first restarts the 2200 ms timer, so a second show in that
        // window extends the display.
        mHandler.removeMessages(1);
        mHandler.sendEmptyMessageDelayed(1, 2200);

    }

    public void hide() {
        // Visibility is not set back to GONE; the view stays laid out at alpha 0. onHide fires
        // even if the badge was not showing.
        setHideEvent();
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(this, "alpha", 1, 0);
        objectAnimator.setDuration(200);
        objectAnimator.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // If the badge is still showing when detached, onHide fires so listeners learn it is gone.
        // Dropping all messages stops a timed hide from running after detach.
        if (null != mHandler) {
            if (isShow) {
                setHideEvent();
            }
            mHandler.removeCallbacksAndMessages(null);
        }
    }

    /**
     * Both the timed path and direct hide calls pass through here, so each hide reports onHide.
     */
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
