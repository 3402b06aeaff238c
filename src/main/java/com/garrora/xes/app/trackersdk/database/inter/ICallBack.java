/*
 * Supplies a SQLite helper with its table-creation SQL, upgrade step, database name and version.
 * It also maps between DbMessage objects and cursor rows or ContentValues for a named table.
 */
package com.garrora.xes.app.trackersdk.database.inter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garrora.xes.app.trackersdk.database.model.DbMessage;

import java.util.List;

public interface ICallBack {

    List<String> createTablesSQL();

    void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion);

    <T> T newEntityByCursor(String tableName , Cursor cursor);

    void assignValuesByEntity(String tableName , DbMessage message, ContentValues values);

    String getDatabaseName();

    int getVersion();

}
