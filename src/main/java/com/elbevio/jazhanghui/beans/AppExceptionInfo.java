package com.elbevio.jazhanghui.beans;

import android.os.Build;

import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.utils.CommonUtils;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

public class AppExceptionInfo implements Serializable{
	private static final long serialVersionUID = 1L;
	public String requestUrl;
	public String errorInfo;
	
	public AppExceptionInfo(String url, String errorInfo){
		this.requestUrl = url;
		this.errorInfo = errorInfo;
	}

	/**
	 * User id and name are read from the shared user info when this is called, not when the object
	 * is created.
	 */
	public String getJsonString(){
		String userId = XESUserInfo.sharedUserInfo().getUserId();
		String userName = XESUserInfo.sharedUserInfo().name;
		String phoneType = Build.BRAND + " "+Build.MODEL;
		String appType = "android";
		String appVersion = CommonUtils.getVersion(JzhApplication.context);
		// The SDK level is written as text, for example API 23 gives "23".
		String osVersion = "" + Build.VERSION.SDK_INT;

		// Built by hand in a fixed key order. A null or empty value becomes "" and every value is
		// quoted, including osVersion.
		String result = "{";
		result += "\"userId\":\"" + (StringUtil.isNullOrEmpty(userId) ? "" : escapeJson(userId)) + "\",";
		result += "\"userName\":\"" + (StringUtil.isNullOrEmpty(userName) ? "" : escapeJson(userName)) + "\",";
		result += "\"phoneType\":\"" + (StringUtil.isNullOrEmpty(phoneType) ? "" : escapeJson(phoneType)) + "\",";
		result += "\"appType\":\"" + (StringUtil.isNullOrEmpty(appType) ? "" : appType) + "\",";
		result += "\"appVersion\":\"" + (StringUtil.isNullOrEmpty(appVersion) ? "" : escapeJson(appVersion)) + "\",";
		result += "\"osVersion\":\"" + (StringUtil.isNullOrEmpty(osVersion) ? "" : osVersion) + "\",";

		result += "\"requestUrl\":\"" + (StringUtil.isNullOrEmpty(requestUrl) ? "" : escapeJson(requestUrl)) + "\",";
		result += "\"errorInfo\":\"" + (StringUtil.isNullOrEmpty(errorInfo) ? "" : escapeJson(errorInfo)) + "\"";


		result += "}";

		return result;
	}

	private static String escapeJson(String s) {
		StringBuilder sb = new StringBuilder();
		for (char c : s.toCharArray()) {
			if (c == '"' || c == '\\') {
				sb.append('\\').append(c);
			} else if (c < 0x20) {
				sb.append("\\u00").append(Character.forDigit(c >> 4, 16)).append(Character.forDigit(c & 15, 16));
			} else {
				sb.append(c);
			}
		}
		return sb.toString();
	}

}
