/*
 * Describes an SQLite database of three tables at version 3: the create statements, the upgrade
 * steps chosen by old version, and the mapping of DbMessage to and from rows. Rows in the tracker
 * and URL tables hold only an id and a value, while the APM table also stores a level and a date.
 * Both directions of the mapping handle that difference.
 */
package com.garrora.xes.xesapm.database.inter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garrora.xes.app.trackersdk.database.inter.ICallBack;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.elbevio.basedatasupport.utils.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqlCallBack implements ICallBack {
    /**
     * getVersion returns its own literal rather than this constant, so the two must be changed
     * together.
     */
    private static final int DATABASE_VERSION = 3;
    public final static String TABLE_NAME_TRACKER = "xes_tracker";
    public final static String TABLE_NAME_APM = "xes_apm";
    public final static String TABLE_NAME_APM_URL = "xes_apm_url";
    private static final String TABLE_TRACKER = "CREATE TABLE " + TABLE_NAME_TRACKER + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT)";
    /**
     * A fresh install creates this table with level and date already present, so the ALTER
     * statements below run only on the upgrade path.
     */
    private static final String TABLE_APM = "CREATE TABLE " + TABLE_NAME_APM + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT,level INTEGER,date TIMESTAMP)";
    private static final String TABLE_APM_URL = "CREATE TABLE " + TABLE_NAME_APM_URL + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT)";
    private static final String TYPE_INTEGER = " INTEGER";
    private static final String TYPE_TEXT = " TEXT";
    private static final String TIMESTAMP = " TIMESTAMP";

    private static final String UPDATE_APM_TABLE_LEVELS = "ALTER TABLE " + TABLE_NAME_APM + " ADD level INTEGER";
    private static final String UPDATE_APM_TABLE_DATE = "ALTER TABLE " + TABLE_NAME_APM + " ADD date TIMESTAMP";
    /**
     * A null _id lets SQLite assign the next AUTOINCREMENT key on insert.
     */
    private static final Integer _ID = null;


    @Override
    public List<String> createTablesSQL() {
        return Arrays.asList(TABLE_TRACKER, TABLE_APM,TABLE_APM_URL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // There is no fall-through. From version 1 only the two tables are created, and they
        // already include level and date. From version 2 the columns are added. Any other old
        // version changes nothing.
        switch (oldVersion) {
            case 1:
                addNewTable(db);
                break;
            case 2:
                updateApmTable(db);
                break;
        }
    }

    /**
     * 新添加的table
     */
    private void addNewTable(SQLiteDatabase db){
        LogUtil.i(SQLiteDatabase.class.getSimpleName(), "onUpgrade");
        List<String> sqlArray = new ArrayList<>();
        sqlArray.add(TABLE_APM);
        sqlArray.add(TABLE_APM_URL);
        // Each statement has its own try, so a failure such as an existing table does not stop the
        // next statement.
        for (String sql : sqlArray) {
            try {
                db.execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 更新数据库
     * @param db
     */
    private void updateApmTable(SQLiteDatabase db){
        LogUtil.i(SQLiteDatabase.class.getSimpleName(), "onUpgrade");
        List<String> sqlArray = new ArrayList<>();
        sqlArray.add(UPDATE_APM_TABLE_LEVELS);
        sqlArray.add(UPDATE_APM_TABLE_DATE);
        // Each ALTER runs separately, so an already present column fails alone and the other
        // column is still added.
        for (String sql : sqlArray) {
            try {
                db.execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
    @Override
    public void assignValuesByEntity(String tableName, DbMessage object, ContentValues contentValues) {
        // An unknown table name leaves contentValues untouched.
        switch (tableName) {
            case TABLE_NAME_TRACKER:
            case TABLE_NAME_APM_URL:
                putContentNormalValue(object, contentValues);
                break;
            case TABLE_NAME_APM:
                putContentApmValue(object, contentValues);
                break;
        }
    }

    private void putContentApmValue(DbMessage object, ContentValues contentValues) {
        contentValues.put("_id", _ID);
        contentValues.put("value", object.getValue());
        contentValues.put("level", object.getLevel());
        contentValues.put("date", object.getDate());
    }

    private void putContentNormalValue(DbMessage object, ContentValues contentValues) {
        contentValues.put("_id", _ID);
        contentValues.put("value", object.getValue());
    }

    @Override
    public Object newEntityByCursor(String tableName, Cursor cursor) {
        // The cursor must contain _id and value, whatever the table name is. Missing level and date read as 0.
        int levelIndex = cursor.getColumnIndex("level");
        int dateIndex = cursor.getColumnIndex("date");
        // The cursor must already be positioned on a row. getColumnIndex returns -1 for absent
        // columns, which is why the index checks are needed.
        return new DbMessage(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("value"))
                ,levelIndex < 0 ? 0 : cursor.getInt(levelIndex),dateIndex < 0 ? 0 : cursor.getLong(dateIndex));
    }

    @Override
    public String getDatabaseName() {
        return "xes_tracker.db";
    }

    @Override
    public int getVersion() {
        return 3;
    }
}
