package com.elbevio.jazhanghui.activity.utils;

import android.text.TextUtils;

public class WebViewUtil {

	/**
	 * Null or empty input is returned unchanged. For example, "a.html" becomes "a.html?time=<ms>"
	 * and "a.html?x=1" becomes "a.html?x=1&time=<ms>".
	 */
	public static String appendTimeStamp(String url) {
		if (TextUtils.isEmpty(url)) {
			return url;
		}

		StringBuilder builder = new StringBuilder(url);
		if (!url.contains("?")) {
			return builder.append("?").append("time=")
					.append(System.currentTimeMillis()).toString();
		} else {
			// A URL already ending in "?" or "&" gets no extra separator.
			if (!url.endsWith("&") && !url.endsWith("?")) {
				builder.append("&");
			}
			return builder.append("time=").append(System.currentTimeMillis())
					.toString();
		}
	}
}
