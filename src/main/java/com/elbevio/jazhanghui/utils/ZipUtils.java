package com.elbevio.jazhanghui.utils;

import java.io.File;
import java.io.IOException;

/**
 * 压缩文件夹
 */
public class ZipUtils {
	/** 把folder下的全部文件压进zipPath，失败时抛出IOException */
	public static void zipFolder(String folder, String zipPath) throws IOException {
		if (!com.cytato.commonutils.io.ZipUtils.zipFileAtPath(folder, zipPath, new File(folder).getName())) {
			throw new IOException("zip failed: " + folder);
		}
	}
}
