/*
 * Defines the schema and row mapping for the SQLite database "xes_tracker.db", which has three
 * tables: xes_tracker, xes_apm and xes_apm_url. A fresh install runs the three CREATE statements.
 * onUpgrade brings older databases up to the version returned by getVersion. When writing,
 * assignValuesByEntity copies a DbMessage into ContentValues, with columns chosen by table name.
 * When reading, newEntityByCursor builds a DbMessage back from a cursor row. Only the xes_apm
 * table carries the level and date columns.
 */
package com.elbevio.basedatasupport.database.inter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.inter.ICallBack;
import com.elbevio.basedatasupport.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * sql数据库回调实现
 */

public class SqlCallBack implements ICallBack {


    // 数据库版本版本
    private static final int DATABASE_VERSION = 3;
    /**
     * Each type suffix starts with a space so it can be appended directly after a column name.
     */
    private static final String TYPE_TEXT = " TEXT";
    private static final String TYPE_INTEGER = " INTEGER";
    private static final String TIMESTAMP = " TIMESTAMP";


    // 待处理数据
    public final static String TABLE_NAME_TRACKER = "xes_tracker";
    // Apm数据
    public final static String TABLE_NAME_APM = "xes_apm";
    // Apm 待处理数据
    public final static String TABLE_NAME_APM_URL = "xes_apm_url";


    // tracker
    private static final String TABLE_TRACKER = "CREATE TABLE " + TABLE_NAME_TRACKER + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "value" + TYPE_TEXT
            + ")";
    // apm
    private static final String TABLE_APM = "CREATE TABLE " + TABLE_NAME_APM + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "value" + TYPE_TEXT + ","
            + "level" + TYPE_INTEGER + ","
            + "date" + TIMESTAMP
            + ")";
    // apm url
    private static final String TABLE_APM_URL = "CREATE TABLE " + TABLE_NAME_APM_URL + " ("
            + "_id INTEGER PRIMARY KEY AUTOINCREMENT, "
            + "value" + TYPE_TEXT
            + ")";


    /**
     * These ALTER statements add the two xes_apm columns that a version 2 database lacks.
     */
    private static final String UPDATE_APM_TABLE_LEVELS = "ALTER TABLE " + TABLE_NAME_APM + " ADD " + "level" + TYPE_INTEGER;
    private static final String UPDATE_APM_TABLE_DATE = "ALTER TABLE " + TABLE_NAME_APM + " ADD " + "date" + TIMESTAMP;


    /**
     * Putting a null _id lets SQLite's INTEGER PRIMARY KEY AUTOINCREMENT assign the next row id on
     * insert.
     */
    private static final Integer _ID = null;

    @Override
    public List<String> createTablesSQL() {
        // This list is the full current schema used for new databases. Upgrades go through
        // onUpgrade instead.
        return Arrays.asList(
                TABLE_TRACKER,
                TABLE_APM,
                TABLE_APM_URL
        );
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // The switch keys only on oldVersion and has no fall-through. From version 1, the tables
        // are created with TABLE_APM, which already includes level and date, so no ALTER is
        // needed. From version 2, only the two columns are added.
        switch (oldVersion) {
            case 1://当前用户数据库版本为1时
                addNewTable(db);
                break;
            case 2:
                //更新表结构
                updateApmTable(db);
                break;
        }
    }

    private void addNewTable(SQLiteDatabase db) {

        LogUtil.i("SQLiteDatabase", "onUpgrade");
        List<String> sqls = new ArrayList<>();
        sqls.add(TABLE_APM);
        sqls.add(TABLE_APM_URL);
        for (String sql : sqls) {
            // Each statement is tried separately. A failure, such as CREATE TABLE on a table that
            // already exists, is printed and skipped so the next statement still runs.
            try {
                db.execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void updateApmTable(SQLiteDatabase db) {

        LogUtil.i("SQLiteDatabase", "onUpgrade");
        List<String> sqls = new ArrayList<>();
        sqls.add(UPDATE_APM_TABLE_LEVELS);
        sqls.add(UPDATE_APM_TABLE_DATE);
        for (String sql : sqls) {
            try {
                db.execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public int getVersion() {
        return DATABASE_VERSION;
    }

    @Override
    public String getDatabaseName() {
        return "xes_tracker.db";
    }

    @Override
    public void assignValuesByEntity(String tableName, DbMessage bean, ContentValues values) {
        // Table names must match the constants exactly. Any other name leaves values untouched.
        switch (tableName) {
            case TABLE_NAME_TRACKER:
            case TABLE_NAME_APM_URL:
                // 基础数据类型
                putContentNormalValue(bean, values);
                break;
            case TABLE_NAME_APM:
                // 增加等级的数据类型
                putContentApmValue(bean, values);
                break;
            default:
                break;
        }
    }

    /**
     * xes_apm rows also store the level and the date taken from the bean.
     */
    private void putContentApmValue(DbMessage bean, ContentValues values) {

        values.put("_id", _ID);
        values.put("value", bean.getValue());
        values.put("level", bean.getLevel());
        values.put("date", bean.getDate());
    }

    /**
     * The tracker and apm url tables store only the id and the value.
     */
    private void putContentNormalValue(DbMessage bean, ContentValues values) {

        values.put("_id", _ID);
        values.put("value", bean.getValue());
    }

    /**
     * _id and value are looked up without an index check, so the cursor must include both columns.
     */
    @Override
    public Object newEntityByCursor(String tableName, Cursor cursor) {

        // The tracker and apm url tables have no level or date column; those read as 0.
        int levelIndex = cursor.getColumnIndex("level");
        int dateIndex = cursor.getColumnIndex("date");
        return new DbMessage(
                cursor.getInt(cursor.getColumnIndex("_id")),
                cursor.getString(cursor.getColumnIndex("value")),
                levelIndex < 0 ? 0 : cursor.getInt(levelIndex),
                dateIndex < 0 ? 0 : cursor.getLong(dateIndex)
        );
    }

}
