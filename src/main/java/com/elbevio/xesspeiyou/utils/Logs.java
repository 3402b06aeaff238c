/*
 * Gates logcat and standard-output logging behind private static flags that all start false, so
 * each call writes only while its flag is true. When a context is passed, its string form is
 * appended after " @@ ".
 */
package com.elbevio.xesspeiyou.utils;

import android.content.Context;
import android.util.Log;

public class Logs {
	
	private static boolean isFlagInfo = false;

	private static boolean isFlagError = false;

	private static boolean isInfo = false;

	private static boolean isError = false;

	private static boolean isVerbos = false;

	private static boolean isPrintln = false;
	
	public static void logI(String msg, Context context) {
		// Uses the fixed tag "xes". The two-argument methods check isFlagInfo and isFlagError,
		// separate from the flags of the tag-taking variants.
		if (isFlagInfo)

			Log.i("xes", msg + (context != null ? " @@ " + context : ""));
	}

	public static void logE(String msg, Context context) {
		if (isFlagError)
			Log.e("xes", msg + (context != null ? " @@ " + context : ""));
	}

	public static void logI(String tag,String msg, Context context) {
		// This has its own flag, so turning on isFlagInfo does not turn this method on.
		if (isInfo)

			Log.i(tag, msg + (context != null ? " @@ " + context : ""));
	}

	public static void logE(String tag,String msg, Context context) {
		if (isError)
			Log.e(tag, msg + (context != null ? " @@ " + context : ""));
	}

	public static void logV(String tag,String msg, Context context) {
		if (isVerbos)
			Log.v(tag, msg + (context != null ? " @@ " + context : ""));
	}

	/**
	 * Skips logcat and writes to standard output.
	 */
	public static void println(String msg) {
		if (isPrintln)
			System.out.println(msg);
	}

}
