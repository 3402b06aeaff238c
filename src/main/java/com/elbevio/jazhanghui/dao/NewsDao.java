package com.elbevio.jazhanghui.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.elbevio.jazhanghui.beans.News;

import java.util.ArrayList;
import java.util.List;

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

	/** Stores a message of the chat with {@code otherId}; a message already stored under its id is replaced. */
	public void insert(News news, String otherId) {
		createTable(otherId);
		ContentValues values = new ContentValues();
		values.put("id", news.getId());
		values.put("type", news.getMsgType());
		values.put("content", news.getContent());
		values.put("fromUserId", news.getFromUserId());
		values.put("fromUserName", news.getFromUserName());
		values.put("fromUserImg", news.getFromUserImg());
		values.put("isCome", news.getIsComeNews());
		values.put("state", String.valueOf(news.getState()));
		values.put("deleteStatus", news.getDeleteStatus());
		getWritableDatabase().insertWithOnConflict(tableName(otherId), null, values, SQLiteDatabase.CONFLICT_REPLACE);
	}

	/** Marks the message {@code id} of the chat with {@code otherId} as sent. */
	public void updateState(String otherId, String id) {
		ContentValues values = new ContentValues();
		values.put("state", "1");
		getWritableDatabase().update(tableName(otherId), values, "id = ?", new String[]{id});
	}

	/** The received messages of the chat with {@code otherId}, oldest first. */
	public List<News> queryAllIsCome(String otherId) {
		createTable(otherId);
		List<News> list = new ArrayList<>();
		Cursor cursor = getReadableDatabase().query(tableName(otherId), null, "isCome = ?", new String[]{"1"},
				null, null, "id");
		try {
			while (cursor.moveToNext()) {
				News news = new News();
				news.setId(cursor.getLong(cursor.getColumnIndexOrThrow("id")));
				news.setMsgType(cursor.getInt(cursor.getColumnIndexOrThrow("type")));
				news.setContent(cursor.getString(cursor.getColumnIndexOrThrow("content")));
				news.setFromUserId(cursor.getString(cursor.getColumnIndexOrThrow("fromUserId")));
				news.setFromUserName(cursor.getString(cursor.getColumnIndexOrThrow("fromUserName")));
				news.setFromUserImg(cursor.getString(cursor.getColumnIndexOrThrow("fromUserImg")));
				news.setIsComeNews(1);
				news.setState(Integer.parseInt(cursor.getString(cursor.getColumnIndexOrThrow("state"))));
				news.setDeleteStatus(cursor.getInt(cursor.getColumnIndexOrThrow("deleteStatus")));
				list.add(news);
			}
		} finally {
			cursor.close();
		}
		return list;
	}

	static String tableName(String otherId) {
		return "\"news_" + String.valueOf(otherId).replace("\"", "\"\"") + "\"";
	}
}
