/*
 * Collects device and screen facts for tracking payloads: model, brand, OS version, screen size,
 * network type and a device id. Privacy-sensitive ids are read only when BaseSupport's
 * isCanGetPrivacy flag allows it, and otherwise come back as "". The Android ID, OS version,
 * device name and manufacturer are cached through TrackSPUtil on first read. After that, later
 * calls return the stored value.
 */
package com.garrora.xes.app.trackersdk.util;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.WindowManager;

import com.garrora.xes.app.trackersdk.util.sp.TrackSPUtil;
import com.elbevio.basedatasupport.base.BaseSupport;

import java.util.UUID;

public class DeviceUtil {


	public static String getSystemModel() {
		return android.os.Build.MODEL;
	}

	public static String getDeviceBrand() {
		return android.os.Build.BRAND;
	}

	/**
	 * Builds the id from the Android ID and Build.SERIAL when either is usable. Each string's
	 * hashCode fills one half of a UUID. For example, an Android ID of "abc" hashes to 96354, so
	 * the id starts "00000000-0001-7862-". Any exception is printed and turned into "".
	 */
	public static String generateDevId(Context context) {
		if (!BaseSupport.getInstance().isCanGetPrivacy()){
			return "";
		}
		try {
			String androidId = getAndroidID(context);
			String serial = Build.SERIAL;
			String uuid;
			if (TextUtils.isEmpty(androidId) && (TextUtils.isEmpty(serial) || "unknown".equals(serial))) {
				// no stable hardware id: fall back to a persisted random UUID
				uuid = TrackSPUtil.getString(context, "device_uuid");
				if (TextUtils.isEmpty(uuid)) {
					uuid = UUID.randomUUID().toString();
					TrackSPUtil.putString(context, "device_uuid", uuid);
				}
			} else {
				uuid = new UUID(androidId.hashCode(), serial.hashCode()).toString();
			}
			return uuid;
		}catch (Exception e){
			e.printStackTrace();
		}

		return "";
	}

	/**
	 * Returns "wifi" on Wi-Fi. Otherwise it returns the NetworkUtil class as a decimal string when
	 * it is 2 or more, else the literal "NULL".
	 */
	public static String networkType(Context context) {
		if (NetworkUtil.isWifi(context)){
			return "wifi";
		}else {
			if (NetworkUtil.getNetworkClass(context) >=2){
				return NetworkUtil.getNetworkClass(context)+"";
			}else {
				return "NULL";
			}
		}
	}


	public static String getWifiName(Context ctx) {
		return "unknown id";
	}

	public static String getRouterIp(Context ctx) {
		return "";
	}

	public static int getWifiLevelByRssi(Context ctx) {
		return 0;
	}

	/**
	 * Treats the LARGE and XLARGE size buckets as a pad, because the masked size values are
	 * ordered and this compares with >= LARGE.
	 */
	public static boolean isPad(Context context){
		return (context.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK) >= Configuration.SCREENLAYOUT_SIZE_LARGE;
	}

	public static boolean isPadBySize(Context context) {
		WindowManager manager = (WindowManager)context.getSystemService(Context.WINDOW_SERVICE);
		Display display = manager.getDefaultDisplay();
		DisplayMetrics dm = new DisplayMetrics();
		display.getMetrics(dm);
		// Pixels divided by dpi gives inches per side, and the diagonal follows from Pythagoras.
		// For example, 1080x1920 at 400 dpi gives 2.7 and 4.8 inches, a diagonal of about 5.5, so
		// the result is false.
		double x = Math.pow(dm.widthPixels/dm.xdpi,2);
		double y = Math.pow(dm.heightPixels/dm.ydpi,2);
		double screenInches = Math.sqrt(x+y);// 屏幕尺寸
		return screenInches > 7.5;// 大于7.5英寸则为Pad
	}

	private static boolean hasSim(Context context){
		TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
		String operator = tm.getSimOperator();
		return !TextUtils.isEmpty(operator);
	}

	public static String getIMSI(Context ctx) {
		return "";
	}

	/**
	 * Prefers the cached value and queries Settings.Secure only when the cache is empty, then
	 * stores the result. If an exception occurs, it returns whatever value was read before the
	 * failure.
	 */
	public static String getAndroidID(Context context){
		if (!BaseSupport.getInstance().isCanGetPrivacy()){
			return "";
		}
		String android_id = "";
		try {
			android_id = TrackSPUtil.getAndroidId(context);
			if (TextUtils.isEmpty(android_id)) {
				android_id = Settings.Secure.getString(context.getContentResolver(),
						Settings.Secure.ANDROID_ID);
				TrackSPUtil.putAndroidId(context, android_id);
			}
			return android_id;
		}catch (Exception e){
			e.printStackTrace();
		}
		return android_id;
	}

	public static String getIMEI(Context ctx) {
		return "";
	}


	public static String getIMEI2(Context ctx) {
		return "";
	}


	public static String getOperator(Context ctx) {
		return "unknown";
	}

	public static String getScreenSize(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		return dm.widthPixels + "*" + dm.heightPixels;
	}

	public static String getScreenDpi(Context context) {
		DisplayMetrics dm = context.getResources().getDisplayMetrics();
		// Converts pixels to density-independent units and truncates them. For example, 1080x1920
		// at density 2.625 gives "411*731".
		return (int)(dm.widthPixels / dm.density) + "*" + (int)(dm.heightPixels / dm.density);
	}

	public static String getOsVer(Context context) {
		String osVer = TrackSPUtil.getOsVer(context);
		if (TextUtils.isEmpty(osVer)) {
			// Falls back to "" if RELEASE is null, so a null value is never written to the cache.
			osVer = android.os.Build.VERSION.RELEASE == null ? "" : android.os.Build.VERSION.RELEASE;
			TrackSPUtil.putOsVer(context, osVer);
		}
		return osVer;
	}

	public static String getDeviceName(Context context) {
		String val = TrackSPUtil.getDeviceName(context);
		if (TextUtils.isEmpty(val)) {
			val = android.os.Build.MODEL;
			TrackSPUtil.putDeviceName(context, val);
		}
		return val;
	}

	public static String getManufacturer(Context context) {
		String m = TrackSPUtil.getManufacturer(context);
		if (TextUtils.isEmpty(m)) {
			String manufacture = android.os.Build.MANUFACTURER;
            m = manufacture;
			TrackSPUtil.putManufacturer(context, m);
		}
		return m;
	}

}
