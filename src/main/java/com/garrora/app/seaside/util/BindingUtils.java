package com.garrora.app.seaside.util;

public class BindingUtils {

	/**
	 * 百分比字符串
	 * @param percent 百分比数值
	 */
	public static String getPercent(int percent){
		// There is no range check, so 150 gives "150%".
		return percent + "%";
	}
}
