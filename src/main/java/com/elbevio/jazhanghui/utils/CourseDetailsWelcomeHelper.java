/*
 * Saves and reads one boolean flag under a fixed key in the shared key-value store, and reads fall
 * back to false.
 */
package com.elbevio.jazhanghui.utils;

import com.elbevio.jazhanghui.dataCache.OrmDBHelper;

public class CourseDetailsWelcomeHelper {

	public static boolean getIsShowWelcome(){
		boolean result = false;
		try {
			// If the stored value is null or not a Boolean, the cast or unboxing throws and is
			// caught, so the result stays false.
			result = (Boolean) OrmDBHelper.getHelper().getKvStoreDao().get(DAO_COURSE_WELCOME_KEY);
		} catch (Exception e) {
			e.printStackTrace();
		}
		return result;
	}

	public static void saveIsShowWelcome(boolean flag){
		OrmDBHelper.getHelper().getKvStoreDao().put(DAO_COURSE_WELCOME_KEY, flag);
	}

	public static final String DAO_COURSE_WELCOME_KEY = "courseWelcomeKey";
}
