package com.garrora.xol.newclass.business.smallclassroom.submodules.handup.widge;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

import com.garrora.xol.newclass.business.smallclassroom.submodules.handup.utils.TimerUtil;

/**
 * A text bubble next to the hand-up button that shows a message for a while and hides itself
 * when the time is up; showing another message restarts the time.
 */
public class CountDownTimerButton extends AppCompatTextView {

    private TimerUtil timer;

    public CountDownTimerButton(Context context) {
        super(context);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CountDownTimerButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void showFor(CharSequence text, long durationMillis) {
        cancel();
        setText(text);
        setVisibility(VISIBLE);
        timer = new TimerUtil(durationMillis, 1000);
        timer.setCountDownTimerListener(new TimerUtil.CountDownTimerListener() {
            @Override
            public void startCount(long millisUntilFinished) {
            }

            @Override
            public void finishCount() {
                setVisibility(GONE);
                timer = null;
            }
        });
        timer.start();
    }

    public void cancel() {
        if (timer != null) {
            timer.cancel();
            timer = null;
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        cancel();
        super.onDetachedFromWindow();
    }
}
