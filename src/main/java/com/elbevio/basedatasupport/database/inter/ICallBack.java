package com.elbevio.basedatasupport.database.inter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.elbevio.basedatasupport.database.model.DbMessage;

import java.util.List;

/**
 * 数据库的建表、升级与行转换, 由 XesSQLite 调用
 */
public interface ICallBack {

    List<String> createTablesSQL();

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    int getVersion();

    String getDatabaseName();

    void assignValuesByEntity(String tableName, DbMessage bean, ContentValues values);

    Object newEntityByCursor(String tableName, Cursor cursor);
}
