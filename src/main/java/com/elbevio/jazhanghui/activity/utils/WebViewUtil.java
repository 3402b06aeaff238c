/*
 * Appends a time query parameter holding the current milliseconds to a URL, placed before any
 * fragment, so each load has a distinct URL.
 */
package com.elbevio.jazhanghui.activity.utils;

import android.text.TextUtils;

public class WebViewUtil {

	public static String appendTimeStamp(String url) {
		if (TextUtils.isEmpty(url)) {
			return url;
		}

		// The fragment is split off first, so a '?' inside it does not count as a query: "a/p#x?y"
		// becomes "a/p?time=123#x?y".
		int hashIndex = url.indexOf('#');
		String fragment = hashIndex >= 0 ? url.substring(hashIndex) : "";
		String base = hashIndex >= 0 ? url.substring(0, hashIndex) : url;
		StringBuilder builder = new StringBuilder(base);
		if (!base.contains("?")) {
			return builder.append("?").append("time=")
					.append(System.currentTimeMillis()).append(fragment).toString();
		} else {
			// "a?k=1" gains "&time=123", while "a?" and "a?k=1&" need no extra separator.
			if (!base.endsWith("&") && !base.endsWith("?")) {
				builder.append("&");
			}
			return builder.append("time=").append(System.currentTimeMillis())
					.append(fragment).toString();
		}
	}
}
