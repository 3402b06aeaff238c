package com.elbevio.jazhanghui.storage;

import android.os.Environment;

import com.elbevio.jazhanghui.activity.JzhApplication;

import java.io.File;

/**
 * 应用的文件目录：getRootDir在外部存储上（用户可见的文件），getBaseDir在应用私有目录里
 */
public class StorageDirs {

	public static String getRootDir() {
		return new File(Environment.getExternalStorageDirectory(), JzhApplication.INSTANCE.getRootDir()).getAbsolutePath();
	}

	public static String getBaseDir() {
		return JzhApplication.context.getFilesDir().getAbsolutePath();
	}
}
