/*
 * Holds the registration window times in one shared object that getInstance creates on first call
 * and returns from then on. Every method reads and writes the fields through getInstance, which is
 * this same object once it exists. isPreDuring parses the times as yyyy-MM-dd HH:mm:ss text, and
 * clear resets them all to null.
 */
package com.elbevio.xesspeiyou.entity;

import android.annotation.SuppressLint;

import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class PreTimes {
	public String appOldRegistTime;
	public String appNewRegistTime;
	public String appPreTime;
	public String serverTime;
	private static PreTimes preTimes;

	private PreTimes(){}

	public static PreTimes getInstance(){
		if(preTimes==null){
			preTimes = new PreTimes();
		}
		return preTimes;
	}

	/**
	 * True if any of the three window times is null or empty; serverTime is not checked here.
	 */
	public boolean isBlank(){
		return StringUtil.isNullOrEmpty(PreTimes.getInstance().appOldRegistTime)||
				StringUtil.isNullOrEmpty(PreTimes.getInstance().appPreTime)	||
				StringUtil.isNullOrEmpty(PreTimes.getInstance().appNewRegistTime);
	}

	/**
	 * True only when serverTime lies in [appPreTime, appOldRegistTime): with 10:00 and 12:00, a
	 * server time of 10:00 gives true and 12:00 gives false. Any parse failure, including a null
	 * field, is logged and gives false.
	 */
	public boolean isPreDuring(){
		boolean result = false;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date ServerTimeD = formatter.parse(PreTimes.getInstance().serverTime);
			Date oldRegstD = formatter.parse(PreTimes.getInstance().appOldRegistTime);
			Date appPreTimeD = formatter.parse(PreTimes.getInstance().appPreTime);

			if(ServerTimeD.getTime()>=appPreTimeD.getTime()&&ServerTimeD.getTime()<oldRegstD.getTime()){
				return true;
			}
		}catch (Exception e){
			Logs.logE("judge app pretime error.",null);
		}

		return result;
	}

	/**
	 * After this all four times are null, so isBlank returns true.
	 */
	public void clear(){
		PreTimes.getInstance().appOldRegistTime = null;
		PreTimes.getInstance().appPreTime = null;
		PreTimes.getInstance().appNewRegistTime = null;
		PreTimes.getInstance().serverTime = null;
	}

}
