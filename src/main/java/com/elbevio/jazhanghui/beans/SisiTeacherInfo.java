/*
 * Keeps one shared copy of three teacher strings and stores them in the "sisiTeacher" preferences
 * file. getInstance loads them from preferences on first use, and saveUserInfo writes the current
 * field values back.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.utils.CommonUtils;

public class SisiTeacherInfo {

	private static final String FILE_NAME = "sisiTeacher";

	private static volatile SisiTeacherInfo _instance = null;
	static final Object mLock = new Object();

	public static SisiTeacherInfo getInstance() {
		if (null == _instance) {
			synchronized (mLock) {
				if (null == _instance) {
					// The null check is repeated inside the lock so that two threads racing past
					// the first check trigger only one load.
					getUserInfo();
				}
			}
		}
		return _instance;
	}

	public static boolean isValidData() {
		return true;
	}

	public static void saveUserInfo() {
		if (null == _instance) {
			// If nothing was loaded yet, an empty instance with null fields is created, and those
			// nulls are what gets written.
			_instance = new SisiTeacherInfo();
		}

		CommonUtils.setMySP(JzhApplication.context, FILE_NAME, "sisiName",
				_instance.sisiName);
		CommonUtils.setMySP(JzhApplication.context, FILE_NAME, "sisiUrl",
				_instance.sisiUrl);
		CommonUtils.setMySP(JzhApplication.context, FILE_NAME, "sisiKey",
				_instance.sisiKey);
	}

	private static void getUserInfo() {
		// Any existing instance is refilled in place, and each missing key falls back to "".
		SisiTeacherInfo info = (null == _instance) ? new SisiTeacherInfo() : _instance;

		info.sisiName = (String) CommonUtils.getMySP(
				JzhApplication.context, FILE_NAME, "sisiName", String.class, "");
		info.sisiUrl = (String) CommonUtils.getMySP(
				JzhApplication.context, FILE_NAME, "sisiUrl", String.class, "");
		info.sisiKey = (String) CommonUtils.getMySP(
				JzhApplication.context, FILE_NAME, "sisiKey", String.class, "");
		_instance = info;
	}

	public String sisiName;
	public String sisiUrl;
	public String sisiKey;
	
}
