/*
 * Dialog with a message TextView and an optional button that runs a countdown while shown. On
 * show, a daemon Timer posts a message every period milliseconds; the Handler receives it on the
 * thread that created the dialog, passes the message view and current count to the
 * CountTimeChangeListener, then decrements the count. Dismiss and cancelCountTime stop the Timer,
 * and a button click is forwarded to CountTimeButtonOnClickListener.
 */
package com.elbevio.jazhanghui.views.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Spanned;
import android.view.View;
import android.widget.TextView;

import com.elbevio.jazhanghui.activity.R;

import java.util.Timer;
import java.util.TimerTask;

public class DialogCountTimeHelper extends BaseDialogHelper implements View.OnClickListener {

	private final int COUNT_TIME_WHAT = 10;
	private Timer timer;
	private TimerTask task;
	private TextView messagTv;
	private TextView buttonTv;
	private int startTime = 3;
	/**
	 * Count reported to the listener; reset to startTime each time the timer starts.
	 */
	private int tempTime = startTime;
	private long delay = 0;
	private long period = 1000;

	/**
	 * A Handler built without a Looper argument binds to the constructing thread's Looper, so
	 * listener calls run on that thread, not on the Timer thread.
	 */
	private Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			switch(msg.what){
			case COUNT_TIME_WHAT:
				// The listener sees the value before the decrement: with startTime 3, delay 0 and
				// period 1000 it receives 3 at once, then 2, 1, 0, -1 at one-second steps; nothing
				// here stops at zero, so counting goes on until cancelCountTime or dismiss runs.
				if(timeListener != null)
					timeListener.timeChangeListener(messagTv, tempTime, DialogCountTimeHelper.this);
				tempTime --;
				break;
			}
		}
	};

	public DialogCountTimeHelper(Context context) {
		super(context);
	}

	public DialogCountTimeHelper(Context context, boolean hasTitle, boolean hasButton) {
		// hasMessage is forced true so the countdown always has a message view.
		super(context, hasTitle, true, hasButton);
	}

    @Override
    protected View setMessageView() {
        if (hasMessage) {
            View view = View.inflate(context, R.layout.helper_dialog_message1_textview, null);
            messagTv = (TextView) view.findViewById(R.id.demo2_message1_tv);
        }
        // Returns the TextView itself as the message area; with hasMessage false it returns null
        // and the base class hides the area.
        return messagTv;
    }

    @Override
    protected View setButtonView() {
        if (hasButton) {
            View view = View.inflate(context, R.layout.helper_dialog_button1_textview, null);
            buttonTv = (TextView) view.findViewById(R.id.demo2_button1_tv);
            buttonTv.setOnClickListener(this);
        }
        return buttonTv;
    }

    /**
     * A cancelled Timer or TimerTask cannot be scheduled again, so both are recreated here;
     * cancelling the old ones first keeps two countdowns from running at once.
     */
    private void initTimer(){
		tempTime = startTime;
		if(timer != null)
			timer.cancel();
		if(task != null)
			task.cancel();
		// true makes the Timer thread a daemon, so it does not keep the process alive on its own.
		timer = new Timer(true);
		intitTimerTask();
		timer.schedule(task, delay, period);
	}

    private void intitTimerTask(){
    	task = new TimerTask() {
			@Override
			public void run() {
				Message msg = Message.obtain();
				msg.what = COUNT_TIME_WHAT;
				handler.sendMessage(msg);
			}
		};
	}

    /**
     * 设置计时器相关参数
     * @param startTime 计时起始值
     * @param delayTime 延迟时间(以毫秒为单位)
     * @param peroidTime 计时时间(以毫秒为单位)
     */
	public void setAllTime(int startTime,long delayTime,long peroidTime){
		// These values are read only by initTimer, so changes take effect at the next show;
		// Timer.schedule rejects a negative delay or a period of zero or less with
		// IllegalArgumentException.
		setStartTime(startTime);
		setDelayTime(delayTime);
		setPeriodTime(peroidTime);
	}

	public void setStartTime(int time){
		this.startTime = time;
	}

	public int getStartTime(){
		return startTime;
	}

	public void setDelayTime(long delay){
		this.delay = delay;
	}

	public long getDelayTime(){
		return delay;
	}

	public void setPeriodTime(long period){
		this.period = period;
	}

	public long getPeriodTime(){
		return period;
	}

	public void cancelCountTime(){
		if(timer != null)
			timer.cancel();
		if(task != null)
			task.cancel();
	}

	public void setMessageTxt(String s){
		if(messagTv == null || s == null)
			return;
		messagTv.setText(s);
	}

	public void setMessageTxt(Spanned s){
		if(messagTv == null || s == null)
			return;
		messagTv.setText(s);
	}

	@Override
	public void show() {
		super.show();
		// If the dialog was already visible, the base show returns early but isShowing is still
		// true, so the countdown restarts from startTime; if showing was skipped, no timer starts.
		if(isShowing() == true)
			initTimer();
	}

	@Override
	public void dismiss() {
		// The timer is cancelled first so it stops even when the base dismiss returns early.
		cancelCountTime();
		super.dismiss();
	}

	@Override
	public void onClick(View arg0) {
		if(buttonListener != null)
			buttonListener.onButtonClickListener(DialogCountTimeHelper.this);
	}

	public interface CountTimeChangeListener{
		public void timeChangeListener(TextView v, int time, Dialog dialog);
		}

	public interface CountTimeButtonOnClickListener{
		public void onButtonClickListener(Dialog dialog);
	}

	public CountTimeChangeListener timeListener;
	public CountTimeButtonOnClickListener buttonListener;

	/**
	 * 计时器监听
	 * @param listener
	 */
	public void setCountTimeChangeListener(CountTimeChangeListener listener){
		timeListener = listener;
	}

	/**
	 * 关闭按钮监听器
	 * @param listener
	 */
	public void setCountTimeButtonOnClickListener(CountTimeButtonOnClickListener listener){
		buttonListener = listener;
	}
}
