package com.elbevio.jazhanghui.utils;

import com.elbevio.jazhanghui.dataCache.OrmDBHelper;

/**
 * 登录后的欢迎页是否已经看过, 存在本地键值表里.
 */
public class WelcomeHelper {

	public static final String DAO_WELCOME_KEY = "welcomeKey";

	public static boolean getIsShowWelcome() {
		boolean result = false;
		try {
			result = (Boolean) OrmDBHelper.getHelper().getKvStoreDao().get(DAO_WELCOME_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static void saveIsShowWelcome(boolean flag) {
		OrmDBHelper.getHelper().getKvStoreDao().put(DAO_WELCOME_KEY, flag);
	}
}
