/*
 * Countdown display built from an inflated layout of separate day, hour, minute and second
 * TextViews plus separator and tips labels. The two-argument constructor reads colors, tips text
 * and a layout type from XML, then initView inflates one of two layouts and binds the views that
 * setTextAndColor and setText rely on. setText starts a CountDownTimer that refreshes the fields
 * each second and reports the end through a listener, and onDetachedFromWindow cancels it.
 */
package com.elbevio.quadelix.viewtools.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garrora.xes.log.L;
import com.elbevio.quadelix.bcmpt.utils.DateUtils;
import com.elbevio.quadelix.viewtools.R;
import com.elbevio.quadelix.viewtools.listerner.CountDownTimeEndListener;

public class CountDownCustomTextView extends LinearLayout {

    private TextView countDownTips;
    private TextView countDownDay;
    private TextView countDownDayTips;
    private TextView countDownHour;
    private TextView countDownHourQuotes;
    private TextView countDownMinute;
    private TextView countDownMinuteQuotes;
    private TextView countDownSecond;

    private CountDownTimer countDownTimer;
    private CountDownTimeEndListener countDownTimeEndListener;

    private int timeTextColor;
    private int dayQuotesColor;
    private String tipsText;
    /**
     * Chooses the layout in initView: 1 selects the first layout, any other value the second.
     */
    private int type = 1;

    public CountDownCustomTextView(Context context) {
        super(context);
    }

    public CountDownCustomTextView(final Context context, AttributeSet attrs) {
        super(context, attrs);

        TypedArray typedArray = context.obtainStyledAttributes(attrs,R.styleable.viewtools_countdown);

        timeTextColor = typedArray.getColor(R.styleable.viewtools_countdown_viewtools_time_text_color, Color.WHITE);
        // Time digits default to white; separators and tips share this second color.
        dayQuotesColor = typedArray.getColor(R.styleable.viewtools_countdown_viewtools_day_quotes_color,Color.parseColor("#7e3b22"));

        tipsText = typedArray.getString(R.styleable.viewtools_countdown_viewtools_tips_text);

        type = typedArray.getInt(R.styleable.viewtools_countdown_viewtools_type, 1);

        typedArray.recycle();

        initView(context);
    }

    public CountDownCustomTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Must run after the attributes are read because it applies timeTextColor, dayQuotesColor and
     * tipsText to the bound views; both layouts must contain every id looked up here.
     */
    public void initView(Context context) {
        if (type == 1) {
            LayoutInflater.from(context).inflate(R.layout.viewtools_count_down_custom_layout,this, true);
        } else {
            LayoutInflater.from(context).inflate(R.layout.viewtools_count_down_custom_layout_two,this, true);
        }


        countDownTips = (TextView) findViewById(R.id.count_down_tips);

        countDownDay = (TextView) findViewById(R.id.count_down_day);
        countDownDayTips = (TextView) findViewById(R.id.count_down_day_tips);

        countDownHour = (TextView) findViewById(R.id.count_down_hour);
        countDownHourQuotes = (TextView) findViewById(R.id.count_down_hour_quotes);

        countDownMinute = (TextView) findViewById(R.id.count_down_minute);
        countDownMinuteQuotes = (TextView) findViewById(R.id.count_down_minute_quotes);


        countDownSecond = (TextView) findViewById(R.id.count_down_second);


        countDownDay.setTextColor(timeTextColor);
        countDownHour.setTextColor(timeTextColor);
        countDownMinute.setTextColor(timeTextColor);
        countDownSecond.setTextColor(timeTextColor);

        countDownTips.setTextColor(dayQuotesColor);
        countDownDayTips.setTextColor(dayQuotesColor);
        countDownHourQuotes.setTextColor(dayQuotesColor);
        countDownMinuteQuotes.setTextColor(dayQuotesColor);

        countDownTips.setText(tipsText);

    }

    /**
     * Applies the same coloring as initView at runtime, overwriting what the views show but not
     * the stored fields.
     */
    public void setTextAndColor(int timeTextColor, int dayQuotesColor, String tipsText) {

        countDownDay.setTextColor(timeTextColor);
        countDownHour.setTextColor(timeTextColor);
        countDownMinute.setTextColor(timeTextColor);
        countDownSecond.setTextColor(timeTextColor);

        countDownTips.setTextColor(dayQuotesColor);
        countDownDayTips.setTextColor(dayQuotesColor);
        countDownHourQuotes.setTextColor(dayQuotesColor);
        countDownMinuteQuotes.setTextColor(dayQuotesColor);

        countDownTips.setText(tipsText);
    }



    /**
     * Cancelling any running timer first means each call restarts the countdown from time
     * milliseconds instead of running two timers over the same views.
     */
    public void setText(long time, final CountDownTimeEndListener countDownTimeEndListener) {
        if(this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        countDownDayTips.setText("天");

        this.countDownTimeEndListener = countDownTimeEndListener;
        // Logs the starting value split into the same four fields used below: index 1 for days, 2
        // for hours, 3 for minutes and 4 for seconds.
        L.e(DateUtils.getRemainTime(time,1) + ":" +
                DateUtils.getRemainTime(time,2) + ":" + DateUtils.getRemainTime(time,3) + ":" +
                DateUtils.getRemainTime(time,4));

        // Keeps the total above the one-second tick interval: 500 ms becomes 1500 ms and 1000 ms
        // becomes 2000 ms.
        if(time <= 1000) {
            time += 1000;
        }

        countDownTimer = new CountDownTimer(time, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // day fields are only shown while at least one full day remains
                if (millisUntilFinished / 1000 / 3600 / 24 > 0) {
                    // The integer division reaches 1 only from 86,400,000 ms; 90,000,000 ms is 25
                    // hours, so the day fields show, while 80,000,000 ms hides them.
                    if (countDownDay.getVisibility() == GONE) {
                        countDownDay.setVisibility(VISIBLE);
                    }
                    if (countDownDayTips.getVisibility() == GONE) {
                        countDownDayTips.setVisibility(VISIBLE);
                    }
                    countDownDay.setText(DateUtils.getRemainTime(millisUntilFinished, 1));
                } else {
                    if (countDownDay.getVisibility() == VISIBLE) {
                        countDownDay.setVisibility(GONE);
                    }
                    if (countDownDayTips.getVisibility() == VISIBLE) {
                        countDownDayTips.setVisibility(GONE);
                    }
                }

                countDownHour.setText(DateUtils.getRemainTime(millisUntilFinished, 2));
                countDownMinute.setText(DateUtils.getRemainTime(millisUntilFinished, 3));
                countDownSecond.setText(DateUtils.getRemainTime(millisUntilFinished, 4));
                invalidate();

            }

            @Override
            public void onFinish() {
                // Called once when the timer runs out, always with true.
                countDownTimeEndListener.isTimeEnd(true);
            }
        };

        countDownTimer.start();

    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling here stops ticks from updating views that are no longer attached.
        if(countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
