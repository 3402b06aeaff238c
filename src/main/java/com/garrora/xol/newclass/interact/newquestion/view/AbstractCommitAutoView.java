/*
 * Shows a short auto-return countdown. `startTimer` runs a 3-second `CountDownTimer` that rewrites
 * `txt_timer_tips` each second and calls `CallBack.onTimerFinish` when it ends. The timer is
 * cancelled when restarted or when the view leaves the window, so a detached view never fires the
 * callback. Subclasses bind the text views in `initView`.
 */
package com.garrora.xol.newclass.interact.newquestion.view;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public abstract class AbstractCommitAutoView extends FrameLayout {

    protected Context mContext;
    protected View mRootView;


    protected TextView txt_timer_tips;
    protected TextView txt_timer;

    private CountDownTimer timer;
    /**
     * Total countdown length in milliseconds.
     */
    private final long time = 3 * 1000;

    private CallBack callBack;

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    public AbstractCommitAutoView(Context context) {
        this(context, null);
    }

    public AbstractCommitAutoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public AbstractCommitAutoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        mRootView = LayoutInflater.from(context).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
    }

    /**
     * 设置布局
     *
     * @return
     */
    protected abstract int setLayout();

    /**
     * 初始化子控件
     */
    protected abstract void initView();


    public void startTimer() {
        // Cancels any running countdown first, so calling this twice never leaves two timers
        // updating the text or firing the callback.
        stopTimer();
        timer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                if (txt_timer_tips != null) {
                    // Integer division rounds down, so 1 is added. For example, 2990 ms left shows
                    // 3 and 990 ms shows 1, so 0 is never shown before the timer finishes.
                    txt_timer_tips.setText(millisUntilFinished / 1000 + 1 + "秒后自动返回学习");
                }
            }

            @Override
            public void onFinish() {
                // The field is cleared before the callback runs, so the callback may call
                // `startTimer` again without its new timer being cancelled here.
                stopTimer();
                if (callBack != null) {
                    callBack.onTimerFinish();

                }
            }
        }.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling on detach stops ticks and `onTimerFinish` from reaching a view that is no
        // longer shown.
        stopTimer();
    }

    private void stopTimer() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    public interface CallBack {
        void onTimerFinish();
    }
}
