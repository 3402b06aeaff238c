/*
 * A selectable city row holding a choice flag, city name, area code, uid and card.
 */
package com.elbevio.jazhanghui.beans;

public class LoginCityStuNum {
	public boolean isChoice;
	public String cityName;
	/**
	 * 区域ID（由数字和小写字母组成的32位字符串）
	 */
	public String areaCode;
	public String uid;
	public String card;
}
