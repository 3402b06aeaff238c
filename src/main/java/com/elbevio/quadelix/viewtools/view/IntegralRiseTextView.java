/*
 * A text view that counts an integer from a start value to a target over a set duration. It
 * rewrites its own text on every animation frame and notifies an optional listener when it
 * finishes. Call withNumber and setDuration before start.
 */
package com.elbevio.quadelix.viewtools.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.elbevio.quadelix.viewtools.intertace.IntegralRiseInterFace;

public class IntegralRiseTextView extends AppCompatTextView implements IntegralRiseInterFace {

    private int number;
    /**
     * The start value. withNumber takes it as an int, and runInt truncates it back to int.
     */
    private float fromNumber;

    private static final int STOPPED = 0;
    private static final int RUNNING = 1;
    private int mPlayingState = STOPPED;
    private long duration = 1000;
    private EndListener mEndListener = null;

    public IntegralRiseTextView(Context context) {
        super(context);
    }

    public IntegralRiseTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntegralRiseTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public boolean isRunning() {
        return (mPlayingState == RUNNING);
    }


    private void runInt() {
        // Animates from the start value to the target. If the target is smaller, it counts down.
        ValueAnimator va = ValueAnimator.ofInt((int) fromNumber, number);
        va.setDuration(duration);
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                setText(animation.getAnimatedValue().toString());
                // The end is detected when the frame's fraction reaches 1, so the state reset and
                // the listener run inside the last frame update.
                if (animation.getAnimatedFraction() >= 1.0f) {
                    mPlayingState = STOPPED;
                    if (mEndListener != null) {
                        mEndListener.onEndFinish();
                    }
                }
            }
        });
        va.start();
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
    }

    @Override
    public void start() {
        // A call made while a count is running is ignored. It does not restart the count or change
        // its target.
        if (isRunning()) {
            return;
        }
        mPlayingState = RUNNING;
        runInt();
    }

    @Override
    public IntegralRiseTextView withNumber(int number, int differ) {
        this.number = number;
        // The second argument becomes the value the count starts from.
        this.fromNumber = differ;
        return this;
    }

    @Override
    public IntegralRiseTextView setDuration(long duration) {
        this.duration = duration;
        return this;
    }

    @Override
    public void setOnEnd(EndListener mEndListener) {
        this.mEndListener = mEndListener;
    }

    public interface EndListener {
        void onEndFinish();
    }
}
