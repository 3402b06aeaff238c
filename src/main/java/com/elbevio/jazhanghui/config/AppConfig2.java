package com.elbevio.jazhanghui.config;

import android.os.Environment;

import com.elbevio.jazhanghui.activity.BuildConfig;

import java.io.File;

/**
 * 版本、文件目录和在线活动的设置
 */
public class AppConfig2 {

	/** 当前版本名，检查更新时带上 */
	public static String versionName = BuildConfig.VERSION_NAME;
	public static final String APP_VERSION = BuildConfig.VERSION_NAME;

	/** 聊天图片、语音的目录，聊天页打开时按应用的存储位置重设 */
	public static String imageDir = new File(Environment.getExternalStorageDirectory(), "jiazhanghui/images/chat").getPath();
	public static String voiceDir = new File(Environment.getExternalStorageDirectory(), "jiazhanghui/voice").getPath();
	public static final String IMAGE_DIR = imageDir;

	/** 新版本安装包的保存路径 */
	public static String apkSavePath = new File(Environment.getExternalStorageDirectory(), "jiazhanghui/jiazhanghui.apk").getPath();

	/** 课程中心这一在线活动的名称 */
	public static final String ONLINE_ACTION_COURSE_CENTER = "course_center";

	/** 外教入口签名的盐 */
	public static String FOREIGN_TEACHER_SIGN_SALT = "foreign_teacher";
}
