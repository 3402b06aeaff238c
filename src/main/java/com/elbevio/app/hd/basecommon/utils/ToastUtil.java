package com.elbevio.app.hd.basecommon.utils;

import android.content.Context;
import android.widget.Toast;

public class ToastUtil {

	/**
	 * One shared Toast is reused: later calls change its text and duration and show it again
	 * instead of stacking new toasts. It is made from the application context of the first call.
	 */
	private static Toast toast;

	/**
	 * 控制toast显示的方法
	 * 
	 * @param context
	 * @param message
	 * @param length
	 */
	public static void showMessage(Context context, String message, int length) {
		try {
			if (toast == null) {
				toast = Toast.makeText(context.getApplicationContext(), message, length);
			} else {
				toast.setText(message);
				toast.setDuration(length);
			}
		toast.show();
		} catch (Exception e) {
		    e.printStackTrace();
		}
	}

	public static void showToastShort(Context context, int resId) {
		// The string is resolved here, outside showMessage's try block, so a bad resId throws to
		// the caller.
		showMessage(context, context.getString(resId), Toast.LENGTH_SHORT);
	}

	public static void showToastLong(Context context, int resId) {
		showMessage(context, context.getString(resId), Toast.LENGTH_LONG);
	}

	public static void showToastShort(Context context, String message) {
		showMessage(context, message, Toast.LENGTH_SHORT);
	}

	public static void showToastLong(Context context, String message) {
        showMessage(context, message, Toast.LENGTH_LONG);
	}
	
	public  static void showShortToast(Context context,String message){
		showMessage(context, message, Toast.LENGTH_SHORT);
	}
	
	

}
