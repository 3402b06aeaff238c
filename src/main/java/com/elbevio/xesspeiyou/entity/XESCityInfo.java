/*
 * Keeps city details and three payment-method flags in one lazily created shared instance. The
 * flags persist through CommonUtils in the store named by CITY_FILE_NAME: sharedUserInfo loads
 * them once on creation, getPayTypeInfo reloads them, and savePayTypeInfo writes the current
 * values back. The isOpen checks compare the shared instance's flags to 1, and clear resets only
 * the city fields, leaving the flags as they are.
 */
package com.elbevio.xesspeiyou.entity;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.util.ArrayList;

public class XESCityInfo {

	// 支持联合支付
	public int isUnionPay = 0;
	// 支持支付宝
	public int isAliPay = 0;
	// 支持招行
	public int isCmbPay = 1;
	public String xesAppAlipayPublicKey;
	public String cityId;
	public String cityName;
	public String cityCode;
	public String workingTime;
	public String cityVersion;
	public String provinceId;
	public String paiedExpires;
	public ArrayList<String> moduleList;
	public ArrayList<String> cityPhoneList;

	private static final String CITY_FILE_NAME = "xesCityFile";

	/**
	 * Volatile so that a thread reading it outside the lock sees the instance only after its flags
	 * were loaded and it was assigned.
	 */
	private static volatile XESCityInfo _instance;
	static final Object mLock = new Object();

	/**
	 * Double-checked locking: the flags are loaded into a local object before it is assigned to
	 * _instance, so callers on this path never get an instance with unloaded flags.
	 */
	public static XESCityInfo sharedUserInfo() {
		if (_instance == null) {
			synchronized (mLock) {
				if (_instance == null) {
					XESCityInfo info = new XESCityInfo();
					loadPayTypeInfo(info);
					_instance = info;
				}
			}
		}
		return _instance;
	}

	/**
	 * The default passed to each read is 0, 0 and 1, the same as the field initializers, so the
	 * fallback state has only CMB pay on.
	 */
	private static void loadPayTypeInfo(XESCityInfo info) {
		info.isUnionPay = (Integer) CommonUtils.getMySP(JzhApplication.context,
                CITY_FILE_NAME, "isUnionPay", Integer.class, 0);
		info.isAliPay = (Integer) CommonUtils.getMySP(JzhApplication.context,
                CITY_FILE_NAME, "isAliPay", Integer.class, 0);
		info.isCmbPay = (Integer) CommonUtils.getMySP(JzhApplication.context,
                CITY_FILE_NAME, "isCmbPay", Integer.class, 1);
	}

	/**
	 * Creates a bare instance if none exists, without loading, and then stores all three flags
	 * under their field names.
	 */
	public static void savePayTypeInfo() {

		if (_instance == null)
			_instance = new XESCityInfo();

		CommonUtils.setMySP(JzhApplication.context, CITY_FILE_NAME,
				"isUnionPay", _instance.isUnionPay);

		CommonUtils.setMySP(JzhApplication.context, CITY_FILE_NAME,
				"isAliPay", _instance.isAliPay);

		CommonUtils.setMySP(JzhApplication.context, CITY_FILE_NAME,
				"isCmbPay", _instance.isCmbPay);
	}

	public static void getPayTypeInfo() {
		if (_instance == null)
			_instance = new XESCityInfo();

		loadPayTypeInfo(_instance);
	}

	/**
	 * Reads the flag on the shared instance, not on this object, so _instance must already be set
	 * by sharedUserInfo or getPayTypeInfo.
	 */
	public boolean isOpenCmbPay() {
		if(_instance.isCmbPay==1){
			return true;
		}
		return false;
	}

	public boolean isOpenUnionPay() {
		if(_instance.isUnionPay==1){
			return true;
		}
		return false;
	}

	public boolean isOpenAliPay() {
		if(_instance.isAliPay==1){
			return true;
		}
		return false;
	}

	/**
	 * Nulls the city fields and empties, then drops, both lists; the pay flags are left unchanged.
	 */
	public void clear() {
		cityCode = null;
		cityName = null;
		cityVersion = null;
		paiedExpires = null;
		workingTime = null;
		provinceId = null;
		cityId = null;
		xesAppAlipayPublicKey = null;
		if (moduleList != null) {
			moduleList.clear();
			moduleList = null;
		}
		if (cityPhoneList != null) {
			cityPhoneList.clear();
			cityPhoneList = null;
		}
	}
}
