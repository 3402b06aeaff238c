/*
 * Shows a countdown as separate hour, minute and second text views. An Android CountDownTimer
 * ticking every 1000 ms drives the display and reports the end through CountDownTimeEndListener.
 * Each accepted setText call cancels any running timer before starting a new one, and detaching
 * the view cancels it as well.
 */
package com.garrora.xes.business.purchase.mvp.order.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.business.purchase.R;
import com.garrora.xes.business.purchase.utils.TimeUtils;

public class CountDownTextView extends LinearLayout {

    private TextView countDownHour;
    private TextView countDownMinute;
    private TextView countDownSecond;
    private CountDownTimer countDownTimer;
    private CountDownTimeEndListener countDownTimeEndListener;

    public CountDownTextView(Context context) {
        super(context);
    }

    /**
     * Only this constructor inflates the layout; with the other two, initView must be called
     * before setText, or the text views are null.
     */
    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(context);
    }

    public CountDownTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void initView(Context context) {
        LayoutInflater.from(context).inflate(R.layout.view_count_down_layout, this, true);
        countDownHour = (TextView) this.findViewById(R.id.count_down_hour);
        countDownMinute = (TextView) this.findViewById(R.id.count_down_minute);
        countDownSecond = (TextView) this.findViewById(R.id.count_down_second);
    }

    /**
     * The value named second is a duration in milliseconds, handed directly to CountDownTimer; for
     * example, 90000 runs for 90 seconds with ticks every second.
     */
    public void setText(long second, final CountDownTimeEndListener countDownTimeEndListener) {
        // Durations under 1000 ms are ignored, and any timer already running keeps going.
        if (second < 1000) {
            return;
        }
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        this.countDownTimeEndListener = countDownTimeEndListener;
        countDownTimer = new CountDownTimer(second, 1000) {

            @Override
            public void onTick(long secInMilliseconds) {
                String[] times = TimeUtils.secToTimes(secInMilliseconds);
                countDownHour.setText(times[0]);
                countDownMinute.setText(times[1]);
                countDownSecond.setText(times[2]);
            }

            @Override
            public void onFinish() {
                // Calls the listener passed to this setText call, not the stored field, so that
                // listener must be non-null.
                countDownTimeEndListener.isTimeEnd(true);
            }
        };
        countDownTimer.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops ticks once the view leaves the window, and onFinish will then not
        // fire.
        if (countDownTimer != null) countDownTimer.cancel();
    }
}
