/*
 * Splits a remaining duration into six single-digit strings for hours, minutes and seconds.
 * setTime resets every digit to "0" and truncates milliseconds to whole seconds, then dealTime
 * takes off hours, then minutes, then seconds, recursing on the remainder each time. Callers read
 * the digits through the getters after each setTime.
 */
package com.garrora.xol.newclass.business.countdown.model;

public class CountDown {
	
	private String mUnitHour;
	private String mTensHour;
	
	private String mUnitMin;
	private String mTensMin;
	
	private String mUnitSecond;
	private String mTensSecond;
	
	public CountDown(){
		super();
	}
	
	public String getmUnitHour() {
		return mUnitHour;
	}

	public String getmTensHour() {
		return mTensHour;
	}

	public String getmUnitMin() {
		return mUnitMin;
	}

	public String getmTensMin() {
		return mTensMin;
	}

	public String getmUnitSecond() {
		return mUnitSecond;
	}

	public String getmTensSecond() {
		return mTensSecond;
	}

	public void setTime(long millionSeconds){
		// The reset must come first because dealTime only writes the fields of the branches it
		// reaches. For 3605 s the minute branch is skipped, so the minute digits have to be "0"
		// already.
		initTime();
		long seconds = millionSeconds/1000;
		dealTime(seconds);
	}
	
	private void initTime(){
		mUnitHour = String.valueOf(0);
		mTensHour = String.valueOf(0);
		mUnitMin = String.valueOf(0);
		mTensMin = String.valueOf(0);
		mUnitSecond = String.valueOf(0);
		mTensSecond = String.valueOf(0);
	}
	
	/**
	 * Example: 3725 s gives hours 1 ("0","1") with remainder 125, then minutes 2 ("0","2") with
	 * remainder 5, then seconds ("0","5"). A negative value leaves all digits at "0".
	 */
	private void dealTime(long time){
		if(time < 0){
			return;
		}else if(time <60){
			long second = time;
			long scend = second/10;
			mTensSecond = String.valueOf(scend);
			mUnitSecond = String.valueOf(second%10);
		}else if(time <60*60){
			long minus = time/60;
			long unitMinute = minus/10;
			mTensMin = String.valueOf(unitMinute);
			mUnitMin = String.valueOf(minus%10);
			long seconds = time%60;
			dealTime(seconds);
		}else if(time < 86400){
			long hours = time/3600;
			long tensHour = hours/10;
			mTensHour = String.valueOf(tensHour);
			mUnitHour = String.valueOf(hours%10);
			long minutes = time%3600;
			dealTime(minutes);
		}else{
			//a day or more: show all nines
			mUnitHour = String.valueOf(9);
			mTensHour = String.valueOf(9);
			mUnitMin = String.valueOf(9);
			mTensMin = String.valueOf(9);
			mUnitSecond = String.valueOf(9);
			mTensSecond = String.valueOf(9);
		}
	}
	
}
