/*
 * Drives the pre-class countdown screen. start reads the lesson start time and name from the
 * global live info, shows when sign-in opens, then counts down from the synced server time to 30
 * minutes before class. Each second it pushes a refreshed CountDown to the view, and it switches
 * to sign-in when the count reaches zero. It also registers for the tutor connection's kick
 * callback, which dismisses the connections and shows a dialog; detachView cancels the timer and
 * unregisters. setResource must be called before start, because the sign-time text is read from
 * the resources.
 */
package com.garrora.xol.newclass.business.countdown.presenter;

import android.content.res.Resources;
import android.os.Bundle;
import android.os.CountDownTimer;

import com.garrora.xol.base.business.SyncTimerManager;
import com.garrora.xol.base.business.global.AppGlobal;
import com.garrora.xol.base.business.mvp.Presenter.BasePresenter;
import com.garrora.xol.base.business.pomelo.ITeacherPomeloManagerKickCallback;
import com.garrora.xol.base.business.pomelo.LecturerPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorPomeloManager;
import com.garrora.xol.base.business.pomelo.TutorSoloPomeloManager;
import com.garrora.xol.newclass.R;
import com.garrora.xol.newclass.business.countdown.model.CountDown;
import com.garrora.xol.newclass.business.countdown.view.CountdownViewable;

import java.text.SimpleDateFormat;
import java.util.Date;

public class CountdownPresenter extends BasePresenter<CountdownViewable> 
						implements CountdownPresenterable,ITeacherPomeloManagerKickCallback{

	//signing in opens 30 minutes before class starts
	private final static int CLASS_TIME_BEFORE = 30 * 60 * 1000;
	private final static int COUNT_DOWN_STEP = 1000;
	
	private Resources mResources ;	
	private long mSyncLocalTime = 0;	
	private long mliveStartTime = 1568804400000L;	
	private CountDownTimer mCountDownTimer;
	private CountDown mCountDown;
	private String mLiveName = "";
	
	@Override
	public void start(Bundle bundle) {
		try {
			mliveStartTime = AppGlobal.getInstance().getmLiveInfo().liveStarttime;
			mLiveName = AppGlobal.getInstance().getmLiveInfo().liveName;
		} catch (NullPointerException e) {
			e.printStackTrace();
			mLiveName = null;
		}

		// A missing live info (the caught NullPointerException) and a null lesson name both stop
		// here, before any timer is started.
		if(mLiveName==null){
			this.getView().loadError();
			return ;
		}
		
		setClassTime(mliveStartTime);
		this.getView().setClassName(mLiveName);
		
		setServiceTime(SyncTimerManager.getInstance().getCurrentMillSecondTimeStamp());
		TutorPomeloManager.getInstance().addKickPomeloCallback(this);
	}

	@Override
	public void kickPomelo() {
		TutorPomeloManager.getInstance().dismissPomelo();
		LecturerPomeloManager.getInstance().dismissPomelo();
		TutorSoloPomeloManager.getInstance().dismissPomelo();
		this.getView().showKickPomeloDialog();
	}
	
	@Override
	public void setResource(Resources resource) {
		this.mResources = resource;
	}

	@Override
	public long getServiceLocalTime() {
		return mSyncLocalTime;
	}
	
	@Override
	public void reconnectPomelo() {
		TutorPomeloManager.getInstance().refreshPomelo();
		LecturerPomeloManager.getInstance().refreshPomelo();
	}
	
	private void setServiceTime(long serviceTime){
		// Example: class at 10:00 and server time 9:00 give 60 − 30 = 30 minutes of countdown. At
		// or after 9:30 the result is ≤ 0 and the view goes straight to sign-in.
		long countDownDuration = mliveStartTime - serviceTime - CLASS_TIME_BEFORE;
		
		if(countDownDuration<=0){
			this.getView().gotoSignActivity();
			return;
		}
		startCountDownTime(countDownDuration);
	}
	
	private void setClassTime(long classTime){
		// Shows the clock time when sign-in opens, as HH:mm in the device's default time zone.
		String hourData = getHourData(classTime - CLASS_TIME_BEFORE);
		String strBefore = this.mResources.getString(R.string.online_business_countdown_sign_start);
		this.getView().setSignTime("("+strBefore+hourData+")");
	}
	
	private String getHourData(long time){
		SimpleDateFormat format = new SimpleDateFormat("HH:mm");
		Date date = new Date(time);
		return format.format(date);
	}
	
	private void startCountDownTime(long countDownDuration){
		if(mCountDown==null){
			mCountDown = new CountDown();
		}
		// Pushes the first value at once, so the view is filled before the first one-second tick.
		updateCountDown(countDownDuration);

		mCountDownTimer = new CountDownTimer(countDownDuration, COUNT_DOWN_STEP) {

			@Override
			public void onTick(long millisUntilFinished) {
				updateCountDown(millisUntilFinished);
			}

			@Override
			public void onFinish() {
				getView().gotoSignActivity();
			}
		};
		mCountDownTimer.start();
	}
	
	@Override
	public void detachView() {
		super.detachView();
		// Cancelling here stops further onTick and onFinish callbacks once the view is detached.
		if(mCountDownTimer!=null){
			mCountDownTimer.cancel();
			mCountDownTimer = null;
		}
		TutorPomeloManager.getInstance().removeKickPomeloCallBack(this);
	}

	private void updateCountDown(long millisUntilFinished) {
		mCountDown.setTime(millisUntilFinished);
		this.getView().setCountDown(mCountDown);
	}

	
}
