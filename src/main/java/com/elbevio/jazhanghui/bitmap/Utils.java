package com.elbevio.jazhanghui.bitmap;

import android.app.ActivityManager;
import android.content.Context;
import android.graphics.Bitmap;

/**
 * 图片缓存用到的内存计算
 */
public class Utils {

	/**
	 * 本应用可用的内存上限，单位MB
	 */
	public static int getMemoryClass(Context context) {
		return ((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE)).getMemoryClass();
	}

	/**
	 * 位图占用的字节数
	 */
	public static int getBitmapSize(Bitmap bitmap) {
		return bitmap.getByteCount();
	}
}
