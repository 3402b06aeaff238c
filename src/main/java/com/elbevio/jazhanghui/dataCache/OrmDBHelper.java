/*
 * Shares one ORMLite SQLite helper across the app and counts how many users hold it. getHelper
 * creates the helper if needed and raises the count, and close lowers it, so the database only
 * closes when the count reaches zero. onCreate creates every table if it is missing. onUpgrade
 * drops and rebuilds the older tables for stored versions 1 to 8, and only adds missing tables for
 * version 9. Each DAO is fetched on first use and kept in a field on the instance.
 */
package com.elbevio.jazhanghui.dataCache;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.elbevio.jazhanghui.activity.JzhApplication;
import com.elbevio.jazhanghui.activity.R;
import com.elbevio.jazhanghui.utils.CommonUtils;

import java.sql.SQLException;
import java.util.concurrent.atomic.AtomicInteger;

public class OrmDBHelper extends OrmLiteSqliteOpenHelper {

	/**
	 * The shared instance. getHelper sets it, and release clears it, as does close once the count
	 * reaches zero.
	 */
	private static OrmDBHelper helper = null;
			
	public static final String AUTHORITY = "com.jiazhanghui.blog";
	// 数据版本
	private final int VERSION_1 = 1;
	private final int VERSION_2 = 2;
	private final int VERSION_3 = 3;
	private final int VERSION_4 = 4;
	private final int VERSION_5 = 5;
	private final int VERSION_6 = 6;
	private static final int VERSION_7 = 7;
	private final static int VERSION_8 = 8;
	private final static int VERSION_9 = 9;
	private final static int VERSION_10 = 10;
	
	/**
	 * Raising this value makes Android call onUpgrade with the version stored on the device.
	 */
	private static final int DATABASE_VERSION = VERSION_10;
	
	
	private static final String TAG = "loaddao";
	
	/**
	 * Uses the static application context, so it can be called without a Context.
	 */
	public static OrmDBHelper getHelper() {
		return getHelper(JzhApplication.context);
	}

	/**
	 * Synchronized so that two threads cannot build two helpers. Every call raises the count, even
	 * when it reuses the existing instance, so each call needs one matching close.
	 */
	public static synchronized OrmDBHelper getHelper(Context context) {
		if (helper == null) {
			helper = new OrmDBHelper(context);
		}
		usageCounter.incrementAndGet();
		return helper;
	}

	/**
	 * Calls close, which lowers the count, and then clears helper whether or not the count reached
	 * zero, so the next getHelper builds a new instance.
	 */
	public static synchronized void release() {
		if (helper != null) {
			helper.close();
			helper = null;
		}
	}
	
	/**
	 * Sets the count to 1, so the close that follows lowers it to 0 and really closes the
	 * database; close also clears helper.
	 */
	public static synchronized void forceRelease() {
		if(helper != null) {
			usageCounter.set(1);
			helper.close();
		}
	}

	/**
	 * getHelper 与 release需成对调用
	 * */
	private static final AtomicInteger usageCounter = new AtomicInteger(0);

	private OrmDBHelper(Context context) {
		// The file name joins to "jiazhanghui_orm.db", and the table configs come from the raw
		// ormlite_config resource instead of being read from annotations.
		super(context, "jiazhanghui_" + "orm" + ".db", null, DATABASE_VERSION, R.raw.ormlite_config);
	}

	/***************************
	 * 完成表的创建。
	 * **************************************/
	@Override
	public void onCreate(SQLiteDatabase sqLiteDatabase, ConnectionSource connectionSource) {
		// 创建数据库表
		try {
			// createTableIfNotExists lets onUpgrade call onCreate again without failing on tables
			// that already exist.
			TableUtils.createTableIfNotExists(connectionSource, TabKVStore.class);
			TableUtils.createTableIfNotExists(connectionSource, TabMessage.class);
			TableUtils.createTableIfNotExists(connectionSource, TabJzhQuestionInfo.class);
			TableUtils.createTableIfNotExists(connectionSource, TabJzhClassInfo.class);
			TableUtils.createTableIfNotExists(connectionSource, TabJzhLessonInfo.class);
			TableUtils.createTableIfNotExists(connectionSource, TabUser.class);
			TableUtils.createTableIfNotExists(connectionSource, TabLogs.class);
			TableUtils.createTableIfNotExists(connectionSource, TabJzhTeachClassInfo.class);
			TableUtils.createTableIfNotExists(connectionSource, TabJzhTeachLessonInfo.class);
			TableUtils.createTableIfNotExists(connectionSource, TabJzhActiveStudents.class);
		} catch (SQLException e) {
			CommonUtils.log(TAG, "create table error");
			// Rethrown as the Android SQLException, so opening the database fails instead of going
			// on with tables missing.
			throw new android.database.SQLException("create table error", e);
		}
	}
	
	/*****************************
	 * 完成表的更新
	 */
	@Override
	public void onUpgrade(final SQLiteDatabase database,
			final ConnectionSource connectionSource, final int oldVersion,
			final int newVersion) {
		/**
		 * 总共加了几个表，每次更新加一个case
		 * */
		CommonUtils.log("OrmDBHelper", "onUpgrade: oldVersion is "+oldVersion+" newVersion is "+newVersion);
		// The cases fall through, so any old version from 1 to 8 runs the same block. For example,
		// going from 5 to 10 drops six tables and then recreates all ten; from 9 it only creates
		// missing tables; from 10 or above it does nothing.
		switch (oldVersion) {
		case VERSION_1:				
		case VERSION_2:
		case VERSION_3:
		case VERSION_4:
		case VERSION_5:
		case VERSION_6:
		case VERSION_7:
		case VERSION_8:
			/* 删除原来的表，重建新表 */
			try {
				// ignoreErrors is true, so a missing table does not stop the drops. TabLogs and
				// the three teach and active-student tables are not dropped, so their rows
				// survive. Any exception here, including one from onCreate, is swallowed by the
				// empty catch.
				TableUtils.dropTable(connectionSource, TabKVStore.class, true);
				TableUtils.dropTable(connectionSource, TabMessage.class, true);
				TableUtils.dropTable(connectionSource, TabJzhQuestionInfo.class, true);
				TableUtils.dropTable(connectionSource, TabJzhClassInfo.class, true);
				TableUtils.dropTable(connectionSource, TabJzhLessonInfo.class, true);
				TableUtils.dropTable(connectionSource, TabUser.class, true);
				onCreate(database, connectionSource);
			} catch (Exception e) {}
			break;
		case VERSION_9:			
			// Creates only the tables that are missing and keeps the existing rows.
			onCreate(database, connectionSource);
			break;
		default:
			break;
		}

	}

	/**
	 * 压计数：如果usageCounter计数不为0，则不被关闭
	 * */
	@Override
	public void close() {
		// For example, after three getHelper calls only the third close brings the count to 0.
		// Only then is the database closed and these fields cleared. logsDao and the teach and
		// active-student DAO fields are not reset here.
		if (usageCounter.decrementAndGet() == 0) // just incase
		{
			super.close();

			kvstoreDao = null;
			sysMsgdao = null;
			questionInfodao = null;
			classInfodao = null;
			lessonInfodao = null;
			helper = null;
			userDao = null;
		}
	}

	/**
	 * Filled on first use by the matching getter and reused after that.
	 */
	private DaoKVStore kvstoreDao;
	private DaoMessage sysMsgdao;
	private DaoQuestionInfo questionInfodao;
	private DaoClassInfo classInfodao;
	private DaoLessonInfo lessonInfodao;
	private DaoUser userDao;
	private DaoLogsStore logsDao;
	private DaoTeachClassInfo teachClassInfoDao;
	private DaoTeachLessonInfo teachLessonInfoDao;
	private DaoActiveStudents activeStudentsDao;

	public DaoKVStore getKvStoreDao() {
		if (kvstoreDao == null) {
			try {
				kvstoreDao = getDao(TabKVStore.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return kvstoreDao;
	}

	/**
	 * Same lazy pattern as the other getters: null when getDao throws, retried on the next call.
	 */
	public DaoMessage getMsgDao() {
		if (sysMsgdao == null) {
			try {
				sysMsgdao = getDao(TabMessage.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return sysMsgdao;
	}

	public DaoQuestionInfo getQuestionInfoDao() {
		if (questionInfodao == null) {
			try {
				questionInfodao = getDao(TabJzhQuestionInfo.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return questionInfodao;
	}

	public DaoClassInfo getClassInfoDao() {
		if (classInfodao == null) {
			try {
				classInfodao = getDao(TabJzhClassInfo.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return classInfodao;
	}

	public DaoLessonInfo getLessonInfoDao() {
		if (lessonInfodao == null) {
			try {
				lessonInfodao = getDao(TabJzhLessonInfo.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return lessonInfodao;
	}
	
	public DaoUser getUserDao() {
		if (userDao == null) {
			try {
				userDao = getDao(TabUser.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return userDao;
	}
	
	public DaoTeachClassInfo getTeachClassInfoDao() {
		if (teachClassInfoDao == null) {
			try {
				teachClassInfoDao = getDao(TabJzhTeachClassInfo.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return teachClassInfoDao;
	}

	public DaoTeachLessonInfo getTeachLessonInfoDao() {
		if (teachLessonInfoDao == null) {
			try {
				teachLessonInfoDao = getDao(TabJzhTeachLessonInfo.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return teachLessonInfoDao;
	}

	public DaoActiveStudents getActiveStudentsDao() {
		if (activeStudentsDao == null) {
			try {
				activeStudentsDao = getDao(TabJzhActiveStudents.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return activeStudentsDao;
	}

	/**
	 * Same lazy pattern; close does not reset this field.
	 */
	public DaoLogsStore getLogsDao() {
		if (logsDao == null) {
			try {
				logsDao = getDao(TabLogs.class);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
		return logsDao;
	}

}
