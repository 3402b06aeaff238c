/*
 * Describes database schema version 3, which has three tables. xes_tracker and xes_apm_url each
 * hold an autoincrement _id and a value text. xes_apm also holds level and date. Fresh installs
 * run createTablesSQL, while onUpgrade migrates from the stored version. Writes go through
 * assignValuesByEntity, which picks the columns by table name. Reads go through newEntityByCursor,
 * which builds a DbMessage.
 */
package com.garrora.xes.app.trackersdk.database.inter;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.util.LogUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SqlCallBack implements ICallBack{

    /**
     * These names are shared with TrackSupport, which imports TABLE_NAME_TRACKER to address the
     * tracker table.
     */
    public  static final String TABLE_NAME_TRACKER = "xes_tracker";
    public  static final String TABLE_NAME_APM = "xes_apm";
    public  static final String TABLE_NAME_APM_URL = "xes_apm_url";
    private static final String TABLE_TRACKER = "CREATE TABLE " + TABLE_NAME_TRACKER +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT)";
    private static final String TABLE_APM = "CREATE TABLE " + TABLE_NAME_APM +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT,level INTEGER,date TIMESTAMP)";
    private static final String TABLE_APM_URL = "CREATE TABLE " + TABLE_NAME_APM_URL +
            " (_id INTEGER PRIMARY KEY AUTOINCREMENT, value TEXT)";

    /**
     * The suffixes start with a space so that concatenation forms valid SQL, for example "ALTER
     * TABLE xes_apm ADD level INTEGER".
     */
    private static final String TYPE_TEXT = " TEXT";
    private static final String TYPE_INTEGER = " INTEGER";
    private static final String TIMESTAMP = " TIMESTAMP";

    /**
     * Returned by getVersion; a higher value needs a matching case in onUpgrade for databases
     * stored at the old version.
     */
    private static final int DATABASE_VERSION = 3;

    private static final String UPDATE_APM_TABLE_LEVELS = "ALTER TABLE " + TABLE_NAME_APM + " ADD level" + TYPE_INTEGER;
    private static final String UPDATE_APM_TABLE_DATE = "ALTER TABLE " + TABLE_NAME_APM + " ADD date" + TIMESTAMP;

    /**
     * Putting null for _id lets SQLite assign the next key for the INTEGER PRIMARY KEY
     * AUTOINCREMENT column.
     */
    private static final Integer _ID = null;

    @Override
    public List<String> createTablesSQL() {
        return Arrays.asList(TABLE_TRACKER, TABLE_APM, TABLE_APM_URL);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        switch (oldVersion) {
            // Version 1 does not fall through to the ALTER step, because TABLE_APM already
            // declares level and date.
            case 1:
                addNewTable(db);
                break;
            // At version 2, xes_apm gets its level and date columns through ALTER TABLE. Any other
            // old version, including 3, changes nothing.
            case 2:
                updateApmTable(db);
                break;
            default:
                break;
        }
    }

    private void addNewTable(SQLiteDatabase db){
        LogUtil.i("SQLiteDatabase", "onUpgrade");
        List<String> sqls = new ArrayList<>();
        sqls.add(TABLE_APM);
        sqls.add(TABLE_APM_URL);
        for (String sql : sqls) {
            // Each statement has its own try, so a failure such as a table that already exists is
            // logged and the next statement still runs.
            try{
                db.execSQL(sql);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    private void updateApmTable(SQLiteDatabase db){
        LogUtil.i("SQLiteDatabase", "onUpgrade");
        List<String> sqls = new ArrayList<>();
        sqls.add(UPDATE_APM_TABLE_LEVELS);
        sqls.add(UPDATE_APM_TABLE_DATE);
        for (String sql : sqls) {
            // Adding a column that already exists throws; the exception is printed and the second
            // ALTER is still attempted.
            try{
                db.execSQL(sql);
            }catch (Exception e){
                e.printStackTrace();
            }
        }
    }

    @Override
    public Object newEntityByCursor(String tableName, Cursor cursor) {
        // tableName is not consulted, so every table yields a DbMessage built only from _id and
        // value; xes_apm's level and date are not read back.
        DbMessage message = new DbMessage(cursor.getInt(cursor.getColumnIndex("_id")), cursor.getString(cursor.getColumnIndex("value")));
        return message;
    }

    @Override
    public void assignValuesByEntity(String tableName, DbMessage message, ContentValues contentValue) {
        // An unknown table name leaves contentValue untouched. Switching on a null String throws a
        // NullPointerException.
        switch (tableName) {
            case TABLE_NAME_TRACKER:
                putContentNormalValue(message, contentValue);
                break;
            case TABLE_NAME_APM:
                putContentApmValue(message, contentValue);
                break;
            // The URL table uses the same two-column layout as the tracker table.
            case TABLE_NAME_APM_URL:
                putContentNormalValue(message, contentValue);
                break;
            default:
                break;
        }
    }

    private void putContentApmValue(DbMessage message, ContentValues contentValue){
        // Of the three tables, only this one writes level and date, matching the columns of
        // xes_apm.
        contentValue.put("_id" , _ID);
        contentValue.put("value" , message.getValue());
        contentValue.put("level" , message.getLevel());
        contentValue.put("date" , message.getDate());
    }

    private void putContentNormalValue(DbMessage message, ContentValues contentValue){
        contentValue.put("_id" , _ID);
        contentValue.put("value" , message.getValue());
    }


    @Override
    public String getDatabaseName() {
        return "xes_tracker.db";
    }

    @Override
    public int getVersion() {
        return DATABASE_VERSION;
    }
}
