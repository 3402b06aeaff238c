package com.elbevio.jazhanghui.dao;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The old chat store: one message table for each chat partner, named after the partner's id.
 */
public class NewsDao extends SQLiteOpenHelper {

	private static final String DB_NAME = "jzh_news.db";
	private static final int DB_VERSION = 1;

	private static NewsDao instance;

	private NewsDao(Context context) {
		super(context, DB_NAME, null, DB_VERSION);
	}

	public static synchronized NewsDao getInstance(Context context) {
		if (instance == null) {
			instance = new NewsDao(context.getApplicationContext());
		}
		return instance;
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Creates the message table of the chat with {@code otherId} unless it exists. */
	public void createTable(String otherId) {
		getWritableDatabase().execSQL("CREATE TABLE IF NOT EXISTS " + tableName(otherId)
				+ " (id INTEGER PRIMARY KEY, type INTEGER, content TEXT, fromUserId TEXT,"
				+ " fromUserName TEXT, fromUserImg TEXT, isCome INTEGER, state TEXT,"
				+ " deleteStatus INTEGER)");
	}

	static String tableName(String otherId) {
		return "\"news_" + String.valueOf(otherId).replace("\"", "\"\"") + "\"";
	}
}
