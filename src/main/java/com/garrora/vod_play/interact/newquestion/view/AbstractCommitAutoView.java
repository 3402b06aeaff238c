/*
 * Base view that fires CallBack.onTimerFinish once, after a 3 s countdown started by startTimer.
 * Starting again cancels the running countdown first. Detaching from the window cancels it too, so
 * the callback does not fire for a removed view.
 */
package com.garrora.vod_play.interact.newquestion.view;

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
    /**
     * Countdown length in milliseconds; the ticks every 1000 ms do nothing.
     */
    private final long time = 3 * 1000;
    protected TextView txt_timer;
    private CountDownTimer timer;
    private CallBack callBack;

    public AbstractCommitAutoView(Context ctx) {
        this(ctx, null);
    }

    public AbstractCommitAutoView(Context ctx, AttributeSet attrs) {
        this(ctx, attrs, 0);
    }

    public AbstractCommitAutoView(Context ctx, AttributeSet attrs, int def_attr) {
        super(ctx, attrs, def_attr);
        mContext = ctx;
        mRootView =
                LayoutInflater.from(mContext).inflate(setLayout(), this, false);
        addView(mRootView);
        initView();
    }

    public void setCallBack(CallBack callBack) {
        this.callBack = callBack;
    }

    protected abstract int setLayout();

    protected abstract void initView();

    public void startTimer() {
        stopTimer();
        timer =
                new CountDownTimer(time, 1 * 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {}

                    @Override
                    public void onFinish() {
                        // Clears the finished timer reference before calling back, so the callback
                        // may call startTimer again.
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
