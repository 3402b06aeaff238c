/*
 * A standalone program that writes the ORMLite table configuration for the listed entity classes
 * into ormlite_config.txt under a res/raw directory. OrmDBHelper loads that file as
 * R.raw.ormlite_config.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.android.apptools.OrmLiteConfigUtil;

import java.io.File;
import java.io.IOException;
import java.sql.SQLException;

// 辅助生成ormlite_config.txt文件
public class DatabaseConfigUtil extends OrmLiteConfigUtil {
	/**
	 * Only these classes get an entry in the written config file.
	 */
	private static final Class<?>[] classes = new Class[] {
		TabKVStore.class,
		TabMessage.class,
		TabJzhQuestionInfo.class,
		TabJzhClassInfo.class,
		TabJzhLessonInfo.class,
		TabUser.class,
		TabLogs.class
	};

	private static final String CONFIG_NAME = "ormlite_config.txt";
	/**
	 * Run as a plain Java program from a directory where ./res/raw resolves. Errors are printed.
	 */
	public static void main(String[] args) throws SQLException, IOException {
		try {
			// OrmLiteConfigUtil.findRawDir looks for a res/raw directory starting from this path.
			// Any exception is printed in the catch, so main ends without failing.
			File rawDir = findRawDir(new File("./res/raw"));
			writeConfigFile(new File(rawDir, CONFIG_NAME), classes );
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
