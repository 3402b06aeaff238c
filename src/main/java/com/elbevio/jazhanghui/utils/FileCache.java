package com.elbevio.jazhanghui.utils;

import android.content.Context;

import java.io.File;

/**
 * 网址对应的本地缓存文件：放在应用缓存目录下的dir子目录里，文件名取网址的MD5
 */
public class FileCache {

	private final File cacheDir;

	public FileCache(Context context, String dir) {
		File root = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
		cacheDir = new File(root, dir);
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
	}

	/** 网址的缓存文件（不一定已存在） */
	public File getFile(String url) {
		return new File(cacheDir, CommonUtils.getMD5Str(url == null ? "" : url));
	}

	/** 删掉全部缓存文件 */
	public void clear() {
		File[] files = cacheDir.listFiles();
		if (files != null) {
			for (File f : files) {
				f.delete();
			}
		}
	}
}
