/*
 * Holds the same window times as PreTimes, plus a class id and an error code, in an ordinary
 * instance per result rather than a shared one. isBlank and isPreDuring apply the same rules as
 * PreTimes, but to this object's own fields.
 */
package com.elbevio.xesspeiyou.entity;

import android.annotation.SuppressLint;

import com.elbevio.jazhanghui.utils.Logs;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

@SuppressLint("SimpleDateFormat")
public class PreTimesSearchClass {
	public String appOldRegistTime;
	public String appNewRegistTime;
	public String appPreTime;
	public String serverTime;
	public String classId;
	public String errorCode;

	public boolean isBlank(){
		return StringUtil.isNullOrEmpty(appOldRegistTime)||
				StringUtil.isNullOrEmpty(appPreTime)	||
				StringUtil.isNullOrEmpty(appNewRegistTime);
	}

	public boolean isPreDuring(){
		boolean result = false;
		try {
			SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date ServerTimeD = formatter.parse(serverTime);
			Date oldRegstD = formatter.parse(appOldRegistTime);
			Date appPreTimeD = formatter.parse(appPreTime);

			if(ServerTimeD.getTime()>=appPreTimeD.getTime()&&ServerTimeD.getTime()<oldRegstD.getTime()){
				return true;
			}
		}catch (Exception e){
			Logs.logE("judge app pretime error.",null);
		}

		return result;
	}

	/**
	 * True only when errorCode is exactly the text "10000"; errorCode must be non-null when this
	 * is called.
	 */
	public boolean isRequestSus(){
		return errorCode.equals("10000");
	}

	/**
	 * Clears the four times but leaves classId and errorCode as they were.
	 */
	public void clear(){
		appOldRegistTime = null;
		appPreTime = null;
		appNewRegistTime = null;
		serverTime = null;
	}

}
