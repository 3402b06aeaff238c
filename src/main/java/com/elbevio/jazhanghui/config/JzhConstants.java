package com.elbevio.jazhanghui.config;

import com.elbevio.jazhanghui.utils.Constants;

import java.io.File;

/**
 * 家长会的常量：屏幕尺寸、版本名和安装包路径与Constants是同一份，这里补上渠道、文件目录、
 * 错误码和大图页的参数名
 */
public class JzhConstants extends Constants {

	/** 请求里带的渠道 */
	public static String CHANNEL_VALUE = "android";

	/** 聊天图片和语音的保存目录 */
	public static File imgDir = new File(android.os.Environment.getExternalStorageDirectory(), "jiazhanghui/images/chat");
	public static File voiceDir = new File(android.os.Environment.getExternalStorageDirectory(), "jiazhanghui/voice");

	/** 本地的请求错误码 */
	public static final String CODE_ERROR_JSON_PARAMS = "001";
	public static final String CODE_NO_DATA = "002";
	public static final String CODE_JSON_ERROR = "003";

	/** 大图页的参数名 */
	public static final String BIG_IMG_URL = "big_img_url";
	public static final String BIG_IMG_FLAG = "big_img_flag";
	public static final String BIG_IMG_TIME = "big_img_time";
	public static final String BIG_IMG_TO_NAME = "big_img_to_name";
	public static final String BIG_IMG_CONTENT = "big_img_content";

	/** 支付从哪里发起 */
	public static final int PAY_FROM_CHAT = 1;
	public static int FLAG_PAY_FROM = 0;
}
