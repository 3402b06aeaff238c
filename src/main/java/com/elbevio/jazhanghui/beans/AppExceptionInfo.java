/*
 * Carries a request URL and error text and renders them, together with the current user, device
 * brand and model, app version and SDK level, as one hand-built JSON object string.
 */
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

	public String getJsonString(){
		// User data is read from the shared XESUserInfo instance on every call, so the output
		// reflects whoever is signed in at that moment.
		String userId = XESUserInfo.sharedUserInfo().getUserId();
		String userName = XESUserInfo.sharedUserInfo().name;
		String phoneType = Build.BRAND + " "+Build.MODEL;
		String appType = "android";
		String appVersion = CommonUtils.getVersion(JzhApplication.context);
		// The SDK level is turned into its decimal text, for example 23 becomes "23".
		String osVersion = "" + Build.VERSION.SDK_INT;

		String result = "{";
		// Each value becomes "" when StringUtil.isNullOrEmpty holds; otherwise it passes through
		// StringUtil.escapeJson before being quoted.
		result += "\"userId\":\"" + (StringUtil.isNullOrEmpty(userId) ? "" : StringUtil.escapeJson(userId)) + "\",";
		result += "\"userName\":\"" + (StringUtil.isNullOrEmpty(userName) ? "" : StringUtil.escapeJson(userName)) + "\",";
		result += "\"phoneType\":\"" + (StringUtil.isNullOrEmpty(phoneType) ? "" : StringUtil.escapeJson(phoneType)) + "\",";
		// appType and osVersion skip escaping, since one is a fixed literal and the other is built
		// from an int.
		result += "\"appType\":\"" + (StringUtil.isNullOrEmpty(appType) ? "" : appType) + "\",";
		result += "\"appVersion\":\"" + (StringUtil.isNullOrEmpty(appVersion) ? "" : StringUtil.escapeJson(appVersion)) + "\",";
		result += "\"osVersion\":\"" + (StringUtil.isNullOrEmpty(osVersion) ? "" : osVersion) + "\",";

		result += "\"requestUrl\":\"" + (StringUtil.isNullOrEmpty(requestUrl) ? "" : StringUtil.escapeJson(requestUrl)) + "\",";
		// As the last member, errorInfo is written without a trailing comma so the closing brace
		// follows directly.
		result += "\"errorInfo\":\"" + (StringUtil.isNullOrEmpty(errorInfo) ? "" : StringUtil.escapeJson(errorInfo)) + "\"";


		result += "}";

		return result;
	}


}
