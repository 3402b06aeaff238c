/*
 * Offers three static helpers: a RenderScript Gaussian blur that writes into a new bitmap, a
 * capture of an activity's whole decor view into a bitmap, and a device check that combines a
 * tablet test, a fixed model string and the app type.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Build;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;
import android.text.TextUtils;
import android.view.View;

import com.garrora.xes.app.common.utils.AppUtils;
import com.garrora.xes.app.common.utils.DeviceUtil;

public class Utils {

	/**
	 * Read once when the class loads, then compared by exact string match against XJY_MODEL in
	 * isTanShanXJL.
	 */
	private static String model = Build.MODEL;
	private static final String XJY_MODEL = "TALIH-BK1";


	/**
	 * 高斯模糊
	 */
	public static Bitmap blur(Context context, Bitmap bitmap, float radius) {

		// The U8_4 element expects 8-bit RGBA pixels, so the input is assumed to be ARGB_8888. The
		// output is a separate bitmap that receives the blurred pixels.
		Bitmap outBitmap = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
		// Each call builds its own RenderScript context and destroys it and every allocation and
		// script before returning, so nothing is shared between calls.
		RenderScript rs = RenderScript.create(context);
		Allocation input = Allocation.createFromBitmap(rs, bitmap);
		Allocation output = Allocation.createFromBitmap(rs, outBitmap);

		ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(rs, Element.U8_4(rs));
		// ScriptIntrinsicBlur accepts only radii above 0 and up to 25; any other value makes
		// setRadius throw.
		blur.setRadius(radius);
		blur.setInput(input);
		blur.forEach(output);
		// forEach writes only into the output allocation, so copyTo must move the pixels back into
		// outBitmap before the allocations are destroyed.
		output.copyTo(outBitmap);
		input.destroy();
		output.destroy();
		blur.destroy();
		rs.destroy();

		return outBitmap;
	}

	public static Bitmap shotActivityNoStatusBar(Activity activity) {
		View view = activity.getWindow().getDecorView();
		// The bitmap takes the decor view's current size, so the view must already be laid out; a
		// width or height of 0 makes createBitmap throw.
		Bitmap bmp = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
		Canvas canvas = new Canvas();
		canvas.setBitmap(bmp);
		view.draw(canvas);
		return bmp;
	}

	public static boolean isTanShanXJL(Context context) {
		// All three conditions must hold for true.
		return DeviceUtil.isPeiyouXPad(context) && TextUtils.equals(model, XJY_MODEL) && AppUtils.getAppType(context) == AppUtils.APP_TYPE.XJY;
	}
}
