package com.elbevio.jazhanghui.getui;

/**
 * 个推一些通用的工具
 * 
 */
public class CommonUtil {

	// 为true时每条新通知使用新的 id
	public static boolean IS_NUME = false;
	// 个推通知的 id
	public static int REQUESTCODE = 0;
}
