/*
 * Static helpers for the auth SDK. isApkDebugable chooses the endpoints in Config.initUri.
 * isInstalled and startTargetApp check for, and then launch, another app's AuthActivity with the
 * user's token extras. getDeviceId falls back to a UUID that getUUID generates once and keeps in
 * SharedPreferences. sendErrorMessage posts errors to a Handler, getFromAssets reads key=value
 * asset files, and dataReport sends a report request to Config.reportHost.
 */
package com.garrora.util;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.Log;

import com.garrora.bean.NetworkBean;
import com.garrora.bean.TALBean;
import com.garrora.net.NetWorkRequest;

import java.io.BufferedReader;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.List;
import java.util.UUID;

public class Utils {
	public static String brain = "AuthSdk - ";
	public static SDKLog slog;
	public static HashMap<String, String> authConf;
	public static final int TIMEOUT = 5 * 1000;

	/**
	 * 判断当前应用程序处于Debug状态还是Release状态
	 * @param context
	 * @return
	 */
	public static boolean isApkDebugable(Context context) {
		boolean isDetbug = false;
		try {
			ApplicationInfo info = context.getApplicationInfo();
			// Tests the FLAG_DEBUGGABLE bit, which is set when the manifest marks the app
			// debuggable.
			if ((info.flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
				isDetbug = true;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return isDetbug;
	}

	/**
	 * True only if the package is installed and declares com.garrora.authedsdk.AuthActivity, the same
	 * class that startTargetApp launches.
	 */
	public static boolean isInstalled(String packageName, Context context) {
		Log.e("TALManager", "check the application is install or not!");

		boolean bFlag = false;
		PackageManager manager = context.getPackageManager();
		List<PackageInfo> pakageinfos = manager
				.getInstalledPackages(0);
		// Walks every installed package. Only a name match triggers the second lookup, which
		// fetches that package's activities.
		for (PackageInfo pi : pakageinfos) {
			if (pi.packageName.equals(packageName)) {
				try {
					PackageInfo pinfo = manager.getPackageInfo(packageName,
							PackageManager.GET_ACTIVITIES);
					// activities is null when a package declares none. The loop then throws, the
					// catch swallows the exception, and the result stays false.
					ActivityInfo[] activitys = pinfo.activities;
					for (ActivityInfo activityInfo : activitys) {
						Log.e("TALAuthManager", "------" + activityInfo.name
								+ "---------");
						if (activityInfo.name.equals("com.garrora.authedsdk.AuthActivity")) {
								bFlag = true;
								// Only leaves the inner loop; the outer loop keeps scanning, but
								// no other package can have the same name.
								break;
						}
					}
				} catch (Exception e) {
					e.printStackTrace();
				}

			}
		}
		return bFlag;
	}

	/**
	 * 隐式跨应用程序认证
	 * @param tb
	 * @param flag
	 * @return
	 */
	public static final boolean startTargetApp(TALBean tb,int flag) {
		boolean isOk;
		try {
			Intent intent = new Intent();
			// An explicit component, so only the named class in the target package can receive the
			// token, openId, uid and flag extras.
			intent.setClassName(tb.getToPackageName(),
					"com.garrora.authedsdk.AuthActivity");
			intent.putExtra("accessToken", tb.getAccessToken());
			intent.putExtra("openId", tb.getOpenId());
			intent.putExtra("uid", tb.getUserName());
			intent.putExtra("flag", flag);
			// NEW_TASK is required because the context from TALBean may not be an Activity.
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
					| Intent.FLAG_ACTIVITY_NEW_TASK
					| Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
			tb.getmContext().startActivity(intent);
			isOk = true;
		} catch (Exception e) {
			e.printStackTrace();
			isOk = false;
		}
		return isOk;

	}

	public static String getDeviceId(Context mContext) {
		TelephonyManager tm = (TelephonyManager) mContext
				.getSystemService(Context.TELEPHONY_SERVICE);
		String deviceDI = null;
		try {
		 // getDeviceId throws SecurityException without phone-state permission; in that case the
		 // stored UUID is used instead.
		 deviceDI = tm.getDeviceId();
		} catch (Exception e) {
			deviceDI = Utils.getUUID(mContext);
			e.printStackTrace();
		}
		try {
			// A null ID, or the fixed value compared here, is also replaced by the stored UUID.
			if (deviceDI == null || deviceDI.equals("000000000000000" ))
				deviceDI = Utils.getUUID(mContext);
			if(deviceDI.equals(null) || deviceDI == null)
				deviceDI = Utils.getUUID(mContext);
		} catch (Exception e) {
		}
		Log.e("TALAuthManager", "deviceDI = " + deviceDI);
		return deviceDI;
	}

	public static String getUUID(Context mContext) {
		SharedPreferences sp = mContext.getSharedPreferences("DeviceID",
				Context.MODE_PRIVATE);
		// Reads key uuid in the DeviceID preferences file. Only when it is empty is a random UUID
		// generated and saved, so later calls return the same value until app data is cleared.
		String uuid = sp.getString("uuid", "");
		if (TextUtils.isEmpty(uuid)) {
			uuid = UUID.randomUUID().toString();
			SharedPreferences.Editor editor = sp.edit();
			editor.putString("uuid", uuid).apply();
			editor.commit();
		}
		Log.e("TALAuthManager", "uuid = " + uuid);
		return uuid;

	}

	/**
	 * 发送错误到handler
	 * @param netCallBackHandler
	 * @param error
	 * @param msgid
	 */
	public static void sendErrorMessage(Handler netCallBackHandler,String error,int msgid){
		try {
			// Message.obtain takes a message from the shared pool. The error text travels in the
			// data Bundle under the key Error.
			Message msg=Message.obtain();
			msg.what=msgid;
			Bundle b=new Bundle();
			b.putString("Error", error);
			msg.setData(b);
			// Any exception, such as a null handler, is swallowed, so the caller gets no sign of
			// failure.
			netCallBackHandler.sendMessage(msg);
		} catch (Exception e) {
			
		}
		
	}
	/**
	 * Parses an asset file into a map. Each line is split at =, with index 0 as the key and index
	 * 1 as the value. For example, host=abc maps host to abc, while a=b=c maps a to b. A
	 * non-comment line without = throws; the catch ends reading there and returns the entries read
	 * so far.
	 */
	public static HashMap<String,String> getFromAssets(String fileName, Context mContext,HashMap<String,String> enviroment) {
		HashMap<String, String> requels =new HashMap<String, String>();
		BufferedReader bufReader = null;
		 try {
	            InputStreamReader inputReader = new InputStreamReader(mContext.getResources().getAssets().open(fileName) );
	            bufReader = new BufferedReader(inputReader);
	            String line="";
	            while((line = bufReader.readLine()) != null){
	            	// Lines starting with # and empty lines are skipped.
	            	if(line.startsWith("#") || line.equals(""))
	            		continue;
	            	requels.put(line.split("=")[0], line.split("=")[1]);
        }      
    } catch (Exception e) { 
        e.printStackTrace(); 
    }  
	// The reader is closed after the try block whether parsing finished or was cut short by an
	// exception.
	if (bufReader != null) {
		try {
			bufReader.close();
		} catch (Exception e) {
		}
	}
	return requels;
}
	
	/**
	 * 获取sdk版本号
	 * @param context
	 * @return
	 */
	public static String getSdkVersion(Context context)
	{
		// Returned when package com.garrora.authsdk is not installed; otherwise the result is its
		// versionCode as a string.
		String sdk_version = "1.0.7";
		try {
	        // On success the result is that package's versionCode, turned into a string by
	        // concatenation with an empty string.
	        sdk_version = ""+(context.getPackageManager().getPackageInfo("com.garrora.authsdk", PackageManager.GET_CONFIGURATIONS).versionCode);
	    } catch (Exception e) {
	    }
		return sdk_version;
	}
	
	/**
	 * 数据上传
	 * @param params 打点链接
	 * @param mHandler 回调handler
	 */
	public static void dataReport(String params,Handler mHandler){

		NetworkBean oBean = new NetworkBean();
		oBean.setHandler(mHandler);
		// Config.reportHost is null unless Config.initUri has run first.
		oBean.setHost(Config.reportHost);
		oBean.setPara(params);
		oBean.setNetRequestMethod(Config.NETWORK_TO_DATAREPORT);
		oBean.setNetRequestError(Config.MSG_DEFAULT_ERROR);
		// The report id serves as both the request method and the flag, and the error message id
		// is MSG_DEFAULT_ERROR.
		oBean.setFlag(Config.NETWORK_TO_DATAREPORT);
		
		NetWorkRequest netWork=new NetWorkRequest(oBean);
		// The request is started and not awaited; this method returns at once, and mHandler is
		// handed to the request through the bean.
		netWork.start();
		
		
	}
}
