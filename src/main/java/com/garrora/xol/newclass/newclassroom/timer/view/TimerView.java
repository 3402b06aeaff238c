/*
 * Shows a classroom timer as separate digit TextViews, either counting down to an end time or
 * counting up from a start time. A caller sets the mode, start, end and server times, then calls
 * startTimer, which derives the starting seconds and schedules a one-second AbTimerTask. Each tick
 * posts an empty message to TimerHandler, which calls refresh to step mCurrentTime and redraw
 * through updateTimer. Going below zero or past 99:59:59 fires the listener and then stopTimer,
 * which cancels the task, drops queued ticks and stops the alert sound.
 */
package com.garrora.xol.newclass.newclassroom.timer.view;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.utility.DensityUtil;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.newclassroom.timer.utils.TimerAudio;
import com.garrora.xol.thread.AppTaskServiceMan;
import com.garrora.xol.thread.task.AbTimerTask;

import java.lang.ref.WeakReference;
import java.util.concurrent.TimeUnit;

/**
 * 直播课堂班级
 * 倒计时/计时器/计时器控件
 */
public class TimerView extends ConstraintLayout {
    //正计时最长时间 为  99小时59分59秒
    private static final long TIMER_MAXIMUM_TIMING_TIME = 99 * 3600 + 59 * 60 + 59;
    /**
     * Seconds per hour and per minute, used by updateTimer to split mCurrentTime. With these, the
     * limit above is 99*3600+59*60+59 = 359999 seconds, the largest value whose hour part still
     * fits the two hour digits.
     */
    private static final long SECOND_DIVISOR_TO_HOUR = 60 * 60;
    private static final long SECOND_DIVISOR_TO_MINUTE = 60;

    /**
     * Countdown threshold in seconds: from this value down the digits take the warning color, and
     * at exactly this value updateTimer plays the countdown sound, which happens once per run
     * because refresh passes each value only once.
     */
    private static final long PLAY_MUSIC_SURPLUS_TIME = 3; // 剩余N秒提醒倒计时

    /**
     * 时分秒 样式定时器
     */
    private TextView mTextViewHourTen;
    private TextView mTextViewHour;
    private TextView mTextViewMinuteTen;
    private TextView mTextViewMinute;
    private TextView mTextViewSecondTen;
    private TextView mTextViewSecond;

    private TextView mColonLeft;
    private TextView mColonRight;

    /**
     * Spacer shown only together with the hour digits; updateTimer hides it in countdown mode,
     * where only minutes and seconds appear.
     */
    private View mHourPadding;
    private View mTimeLayout;


    /**
     * Label shown instead of mTimeLayout when setShowView(true) is called.
     */
    private TextView mAddTimeTv;

    private String timerId;

    /**
     * Signed, so a countdown can reach -1, which refresh treats as the end signal.
     */
    private long mCurrentTime; // 本次显示的 时间  单位 秒

    //定时器
    private boolean mIsStart = false;
    /**
     * Set through setCountDown before startTimer; it decides both how startTimer derives
     * mCurrentTime and whether refresh decrements or increments.
     */
    private boolean mIsCountDown = false;
    /**
     * Created lazily by startTimer and set back to null by stopTimer, so a restart after a stop
     * schedules a fresh task.
     */
    private AbTimerTask mTimerTask;

    //定时时间点 : CountDown倒计时模式使用,  单位:毫秒
    private long mEndTime;
    //记录 当前的 服务器时间
    private long mCurrentServerTime;
    //记录 定时器 的 开始时间
    private long mStartTime;


    private OnTimerCountdownOverListener mOnTimerCountdownOverListener;

    /**
     * Receives ticks posted by the AbTimerTask and runs refresh on the looper of the thread that
     * constructed the view.
     */
    private Handler mHandler = new TimerHandler(this);

    static class TimerHandler extends Handler {

        /**
         * Weak so that a queued tick does not keep the view reachable; once the view is collected,
         * handleMessage drops the message.
         */
        WeakReference<TimerView> timerView;

        public TimerHandler(TimerView timerView) {
            this.timerView = new WeakReference<>(timerView);
        }

        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            //定时器任务
            if (timerView == null || timerView.get() == null) {
                return;
            }
            timerView.get().refresh();
        }
    }

    private TimerAudio timerAudio; //倒计时铃声

    public TimerView(Context context) {
        this(context, null);
    }

    public TimerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public TimerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    /**
     * Picks the 1v1 layout and background or the default ones, then looks up the digit, colon and
     * spacer views the rest of the class writes to without null checks, so both layouts need every
     * id used here.
     */
    private void initView() {
        if (AppGlobal.getInstance().is1v1LiveType()) {
            inflate(getContext(), R.layout.online_xolsc_view_timer_one, this);
            setBackgroundResource(R.drawable.online_xolsc_timer_one_bg_shape);
        } else {
            inflate(getContext(), R.layout.online_xolsc_view_timer, this);
            setBackgroundResource(R.drawable.online_xolsc_timer_bg_shape);
        }

        mTimeLayout = findViewById(R.id.time_layout);

        mTextViewHourTen = (TextView) findViewById(R.id.text_hour_ten);
        mTextViewHour = (TextView) findViewById(R.id.text_hour);
        mTextViewMinuteTen = (TextView) findViewById(R.id.text_minute_ten);
        mTextViewMinute = (TextView) findViewById(R.id.text_minute);
        mTextViewSecondTen = (TextView) findViewById(R.id.text_second_ten);
        mTextViewSecond = (TextView) findViewById(R.id.text_second);

        mColonLeft = (TextView) findViewById(R.id.text_colon_left);
        mColonRight = (TextView) findViewById(R.id.text_colon_right);

        mHourPadding = findViewById(R.id.hour_padding);

        mAddTimeTv = (TextView) findViewById(R.id.tv_add_time);

        timerAudio = new TimerAudio();

    }

    /**
     * Derives the font size from the pixel width: in 1v1 mode width*23.54/38.26 in floating point,
     * otherwise width*30/77 in integer arithmetic, so a width of 154 gives 60 px before conversion
     * to sp. The add-time label uses width*24/66 the same way.
     */
    public void updateTextSize(int actualWidth) {
        float sp = 0;
        if (AppGlobal.getInstance().is1v1LiveType()) {
            sp = DensityUtil.px2sp(getContext(), actualWidth * 23.54f / 38.26f);
        } else {

            sp = DensityUtil.px2sp(getContext(), actualWidth * 30 / 77);
        }
        mTextViewHourTen.setTextSize(sp);
        mTextViewHour.setTextSize(sp);
        mTextViewMinuteTen.setTextSize(sp);
        mTextViewMinute.setTextSize(sp);
        mTextViewSecondTen.setTextSize(sp);
        mTextViewSecond.setTextSize(sp);

        mColonLeft.setTextSize(sp);
        mColonRight.setTextSize(sp);

        int i = DensityUtil.px2sp(getContext(), actualWidth * 24 / 66);
        mAddTimeTv.setTextSize(i);
    }

    public void setShowView(boolean isAddTime) {
        mAddTimeTv.setVisibility(isAddTime ? VISIBLE : GONE);
        mTimeLayout.setVisibility(isAddTime ? GONE : VISIBLE);
    }


    /**
     * Called once per tick. A countdown stops only when mCurrentTime drops below zero, so zero
     * stays on screen for one tick: from 1, the next tick draws 0 and the one after reaches -1,
     * fires the listener and stops. Counting up likewise draws 359999 and stops on the following
     * tick. The listener runs before stopTimer.
     */
    public void refresh() {
        //每隔1秒 倒计时减少, 正计时增加
        if (mIsCountDown) {
            mCurrentTime--;
            if (mCurrentTime < 0) {
                if (mOnTimerCountdownOverListener != null) {
                    mOnTimerCountdownOverListener.onOver();
                }
                stopTimer();
                return;
            }
        } else {
            mCurrentTime++;
            if (mCurrentTime > TIMER_MAXIMUM_TIMING_TIME) {
                if (mOnTimerCountdownOverListener != null) {
                    mOnTimerCountdownOverListener.onOver();
                }
                stopTimer();
                return;
            }
        }
        updateTimer();
    }

    public interface OnTimerCountdownOverListener {
        void onOver();
    }

    /**
     * Start time in milliseconds on the same clock as setCurrentServerTime; startTimer compares
     * the two.
     */
    public void setStartTime(long startTime){
        mStartTime = startTime;
    }

    /**
     * 定时器-计时到/倒计时 监听
     */
    public void setOnTimerCountdownOverListener(OnTimerCountdownOverListener listener) {
        mOnTimerCountdownOverListener = listener;
    }

    /**
     * 设置定时器id
     */
    public void setTimerId(String timerId) {
        this.timerId = timerId;
    }

    public String getTimerId() {
        return timerId;
    }

    /**
     * 倒计时时间记录
     *
     * @param serverTime 单位为 毫秒
     */
    public void setCurrentServerTime(long serverTime) {
        mCurrentServerTime = serverTime;
    }

    public long getCurrentServerTime(){
        return mCurrentServerTime;
    }

    /**
     * 倒计时时间记录
     *
     * @param endTime 单位为 毫秒
     */
    public void setEndTime(long endTime) {
        mEndTime = endTime;
    }

    public long getEndTime() {
        return mEndTime;
    }

    /**
     * 设置 倒计时 和 正计时
     *
     * @param isCountDown 是否为 倒计时 true 是
     */
    public void setCountDown(boolean isCountDown) {
        mIsCountDown = isCountDown;
    }

    public boolean isCountDown() {
        return mIsCountDown;
    }

    /**
     * 定时器开始运行
     */
    public void startTimer() {
        // Must be set before updateTimer below, which returns without drawing while mIsStart is
        // false.
        mIsStart = true;
        // Server time is used only when it is more than 1000 ms after the start; otherwise the
        // start time is used. Countdown example: end 100000, start 40000, server 70000 gives
        // (100000-70000)/1000 = 30 s; with server 40500 the gap is 500, so (100000-40000)/1000 =
        // 60 s. Counting up, the same inputs give 30 s and 0.
        if (mIsCountDown) {
            //倒计时
            //这里要 拿到 传递过来的服务器时间 -  和 下发的结束时间 = 倒计时时间差, 在以后的定时中,每秒-1
            mCurrentTime = (mEndTime - (mCurrentServerTime - mStartTime > 1000 ? mCurrentServerTime : mStartTime) ) / 1000;
        } else {
            //正计时
            //这里要 拿到 传递过来的服务器时间, 在以后的定时中,每秒+1
            mCurrentTime = (mCurrentServerTime - mStartTime > 1000 ? mCurrentServerTime - mStartTime : 0) / 1000;
        }

        // Draws the starting value at once, since the first tick only arrives after 1000 ms.
        updateTimer();

        if (mTimerTask == null) {
            // Initial delay and period are both 1000 ms; run only posts a message, so all view
            // work happens in refresh on the handler's thread.
            mTimerTask = new AbTimerTask(AbTimerTask.TimerTaskType.TIMER, 1000, 1000, TimeUnit.MILLISECONDS) {
                @Override
                public void run() {
                    mHandler.sendEmptyMessage(0);
                }
            };
        }
        AppTaskServiceMan.getInstance().getTimerService().scheduleTimerTask(mTimerTask);
    }


    /**
     * 停止定时器运行
     */
    public void stopTimer() {
        mIsStart = false;
        //清除定时器
        if (mTimerTask != null) {
            AppTaskServiceMan.getInstance().getTimerService().cancel(mTimerTask);
            // Cleared so the next startTimer builds a new task.
            mTimerTask = null;
        }
        if (mHandler != null) {
            // Drops ticks already queued, so refresh cannot run after the stop.
            mHandler.removeCallbacksAndMessages(null);
        }
        timerAudio.stopMediaPlayer();
    }

    /**
     * Countdown shows only minutes and seconds: 125 s gives minute 2 and second 5, drawn as 02:05,
     * and above 99 minutes the minute tens view gets the whole quotient, so 6000 s writes 10 and
     * 0. Counting up, 3725 s gives hour 1 (digits 0 and 1), remainder 125, minute 2, second 5,
     * drawn as 01:02:05.
     */
    private void updateTimer() {

        // 用于文本显示
        long hourTen; // 时的十位
        long hourOne; // 时的个位
        long minuteTen; // 分的十位
        long minuteOne; // 分的个位
        long secondTen; // 秒的十位
        long secondOne; // 秒的个位

        if (!mIsStart) {
            return;
        }
        long remain = 0;
        long minute;
        // 计算时分秒
        if (isCountDown()) {
            // 计算分秒
            remain = mCurrentTime % SECOND_DIVISOR_TO_MINUTE;
            minute = mCurrentTime / SECOND_DIVISOR_TO_MINUTE;

            mTextViewHourTen.setVisibility(View.GONE);
            mTextViewHour.setVisibility(View.GONE);

            mColonLeft.setVisibility(View.GONE);
            mHourPadding.setVisibility(View.GONE);

            // Warning color for the last three seconds down to zero, orange in 1v1 mode and red
            // otherwise; white above the threshold.
            if (mCurrentTime <= PLAY_MUSIC_SURPLUS_TIME) {
                if (mCurrentTime == 3) {
                    timerAudio.playMedia(R.raw.countdown);
                }
                if (AppGlobal.getInstance().is1v1LiveType()) {
                    setTimerTextColor("#FA9E00");
                } else {
                    setTimerTextColor("#FF5E5E");
                }
            } else {
                setTimerTextColor("#FFFFFF");
            }


        } else {
            // 计算时分秒
            long hour = mCurrentTime / SECOND_DIVISOR_TO_HOUR;
            //商为0时 需要显示0
            hourTen = hour / 10;
            hourOne = hour % 10;
            mTextViewHourTen.setText(String.valueOf(hourTen));
            mTextViewHour.setText(String.valueOf(hourOne));

            remain = mCurrentTime % SECOND_DIVISOR_TO_HOUR;
            minute = remain / SECOND_DIVISOR_TO_MINUTE;

            mTextViewHourTen.setVisibility(View.VISIBLE);
            mTextViewHour.setVisibility(View.VISIBLE);

            mColonLeft.setVisibility(View.VISIBLE);
            mHourPadding.setVisibility(View.VISIBLE);

            // Counting up, the warning color appears only at exactly 359999 s, the last value
            // drawn before refresh stops.
            if (mCurrentTime == TIMER_MAXIMUM_TIMING_TIME) {
                if (AppGlobal.getInstance().is1v1LiveType()) {
                    setTimerTextColor("#FA9E00");
                } else {
                    setTimerTextColor("#FF5E5E");
                }
            } else {
                setTimerTextColor("#FFFFFF");
            }

        }

        // remain holds the seconds within the current minute (countdown) or hour (counting up);
        // taking it modulo 60 gives the seconds in both cases.
        long second = remain % SECOND_DIVISOR_TO_MINUTE;
        minuteTen = minute / 10;
        minuteOne = minute % 10;
        secondTen = second / 10;
        secondOne = second % 10;

        mTextViewMinuteTen.setText(String.valueOf(minuteTen));
        mTextViewMinute.setText(String.valueOf(minuteOne));
        mTextViewSecondTen.setText(String.valueOf(secondTen));
        mTextViewSecond.setText(String.valueOf(secondOne));
    }

    /**
     * 设置文本颜色
     */
    private void setTimerTextColor(String color) {
        // The six digit views are recolored from the hex string.
        mTextViewHourTen.setTextColor(Color.parseColor(color));
        mTextViewHour.setTextColor(Color.parseColor(color));
        mTextViewMinuteTen.setTextColor(Color.parseColor(color));
        mTextViewMinute.setTextColor(Color.parseColor(color));
        mTextViewSecondTen.setTextColor(Color.parseColor(color));
        mTextViewSecond.setTextColor(Color.parseColor(color));
    }

    /**
     * True from startTimer until stopTimer, including a stop that refresh triggers at its limit.
     */
    public boolean isStart() {
        return mIsStart;
    }

}
