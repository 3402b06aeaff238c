/*
 * Holds the auth SDK's shared constants: string result codes, request-method ids, Handler message
 * ids and action flags. It also holds the endpoint URLs, which initUri fills at runtime. The host
 * fields are null until initUri runs. After that, Utils.dataReport reads reportHost from here, so
 * initUri has to be called before any report is sent.
 */
package com.garrora.util;

import android.content.Context;

public class Config {
	/**错误码返回值**/
	public static final String ERROR_CODE_DEFAULTE="0";
	/**
	 * Error codes are strings, unlike the int error constants further down.
	 */
	public static final String ERROR_CODE_DATA_EXCEPTION="1001";
	public static final String ERROR_CODE_START_FAILED="1002";
	
	/**其它应用是否安装**/
	public static final String OTHER_APP_INSTALLED="1";
	public static final String OTHER_APP_NOT_INSTALLED="0";
	
	/**其它应用是否登陆**/
	public static final String OTHER_APP_ILOGINED="1";
	public static final String OTHER_APP_NOT_ILOGINED="0";
	
	/**网络请求方法常量**/
	public final static int NETWORK_TO_IMPLICIT_AUTH=12288;
	public final static int NETWORK_TO_GET_METHOD=12290;
	public final static int NETWORK_TO_POST_METHOD=12289;
	public final static int NETWORK_TO_DATAREPORT=12291;
	
	/**错误信息**/
	public static final int NETWORK_ERROR=1;
	public static final int APP_NO_INSTALL_ERROR=2;
	public static final int START_APP_ERROR=3;
	
	/**回调handler信息**/
	public static final int MSG_DEFAULT_ERROR=0x1008;
	public static final int MSG_EXPLICIT_AUTH_ERROR=0x1006;
	public static final int MSG_EXPLICIT_GETAUTH_LIST=0x1001;
	public static final int MSG_IMPLICIT_AUTH=0x1000;
	public static final int MSG_GET_AUTHLIST_FAILED=0x1005;
	public static final int MSG_GET_ACCESS_TOKEN=0x1004;
	public static final int MSG_IMPLICIT_AUTH_ERROR=0x1007;
	public static final int MSG_REQUESTE_ACCESS_TOKEN=0x1003;
	public static final int MSG_REDIRECTURL_USERINFO=0x1002;
	
	public static final int NETWORK_ERROR_TO_HANDLER=0x3004;
	public static final int NETWORK_ERROR_CODE_TO_HANDLER=0x3005;
	
	/**avent标示，隐式和显示认证**/
	public static final int IMPLICIT_TO_STARTAPP=1;
	public static final int EXPLICIT_TO_STARTAPP=0x4001;
	
	/**launch短信隐式认证和网络隐式认证**/
	public static final int IMPLICIT_NATIVE_NATIVE=0;
	public static final int IMPLICIT_NATIVE_WEB=1;
	
	public static final int ACCOUNT_NO_LOGIN=8195;
	
	/**
	 * Static and mutable, so every caller in the process shares whichever set initUri last wrote.
	 */
	public  static String longinHost;
	public  static String implicitHost;
	public static String accessHost;
	public static String reportHost;
	public static String host;
	
	public static void initUri(Context mcontext){
		
		// Debuggable builds get the test endpoints over plain http, and release builds get the
		// https endpoints. The choice is made from the app's FLAG_DEBUGGABLE, which
		// Utils.isApkDebugable reads.
		if(Utils.isApkDebugable(mcontext)){
			implicitHost="http://gamma.reg.auth-sdk.example/oauth2/errorDefine";
			host="http://gamma.reg.auth-sdk.example/oauth2/authorize";
			longinHost="http://gamma.reg.auth-sdk.example/oauth2/login";
			accessHost="http://gamma.reg.auth-sdk.example/oauth2/access_token";
			reportHost="http://203.0.113.10:443/report";
			
		}else{
			implicitHost="https://reg.auth-sdk.example/oauth2/errorDefine";
			host="https://reg.auth-sdk.example/oauth2/authorize";
			longinHost="https://reg.auth-sdk.example/oauth2/login";
			accessHost="https://reg.auth-sdk.example/oauth2/access_token";
			reportHost="https://reg.auth-sdk.example/report";
			
		}
	}
}
