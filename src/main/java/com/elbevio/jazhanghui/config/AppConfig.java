package com.elbevio.jazhanghui.config;

import com.elbevio.jazhanghui.activity.BuildConfig;

/**
 * 网页地址、日志平台请求头和加密密钥
 */
public class AppConfig {

	/** 网页的域名，随发布的H5域名 */
	public static String H5_HOST = BuildConfig.HOST_H5_RELEASE;

	/** 课程详情页 */
	public static String COURSE_DETAIL_URL = H5_HOST + "/course/detail";

	/** 学习记录列表 */
	public static String LEARN_LIST_URL = JzhConfig.basePath + "learn/getLearnList.json";

	/** 笔记请求的类型 */
	public static final String NOTE_REQUEST_TYPE = "1";

	/** 日志平台的请求头 */
	public static final String HEADER_CLIENT = "client";
	public static final String HEADER_CLIENT_VALUE = "android";
	public static final String HEADER_REQUEST_ID = "requestId";
	public static final String HEADER_APP_VERSION = "appVersion";

	/** 手机号加密的DES密钥（8字节） */
	public static String DES_KEY = "jzh2015k";
}
