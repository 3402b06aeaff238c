/*
 * Keeps upload records keyed by event URL in one SQLite table behind a process-wide helper. `init`
 * must run before any other call, because every read and write reaches the database through
 * `getInstance()` and the static cached read and write handles. Inserts act as upserts: each first
 * runs `queryList` on the URL, then either updates matching rows or adds a new one. Public methods
 * are `synchronized` and catch their own exceptions, returning -1, null or an empty value instead
 * of throwing.
 */
package com.garrora.xes.app.trackerautosdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrora.xes.app.trackerautosdk.model.UploadModel;
import com.garrora.xes.app.trackerautosdk.utils.JsonHelper;
import com.garrora.xes.app.trackersdk.util.LogUtil;

import java.util.ArrayList;
import java.util.List;

public class TrackerUpdateSQLite extends SQLiteOpenHelper {
    /**
     * The file name, table name and `VERSION` are passed to `SQLiteOpenHelper`. Raising `VERSION`
     * makes `onUpgrade` drop and rebuild the table.
     */
    private static final String sqlFileName = "tracker_table.db";
    private static final String tableName = "TrackerTable";
    private static final int VERSION = 2;
    /**
     * Used as the projection for every query, so `clientName` is written but never read back.
     * `columnList[0]` (`eventUrl`) is the match key for update, query and delete.
     */
    private static final String[] columnList = {
            "eventUrl", "eventId", "keyJson", "version", "eventDes",
    };
    private static final String TYPE_TEXT = " TEXT";
    private static final String TYPE_INTEGER = " INTEGER";
    /**
     * Null until `init` runs. The cached handles below are static and shared by every caller.
     */
    private static TrackerUpdateSQLite INSTANCE;
    private static SQLiteDatabase readAbleDB;
    private static SQLiteDatabase writeAbleDB;
    private final String TAG = "TrackerUpdateSQLite";

    private TrackerUpdateSQLite(Context context, String name, SQLiteDatabase.CursorFactory factory, int version) {
        super(context, name, factory, version);
    }

    public static TrackerUpdateSQLite getInstance() {
        return INSTANCE;
    }

    /**
     * Opens the writable database once and reuses that handle afterwards.
     */
    private SQLiteDatabase getWriteAbleDB() {
        if (writeAbleDB == null)
            writeAbleDB = getInstance().getWritableDatabase();
        return writeAbleDB;
    }

    private SQLiteDatabase getReadAbleDB() {
        if (readAbleDB == null)
            readAbleDB = getInstance().getReadableDatabase();
        return readAbleDB;
    }

    /**
     * Double-checked creation under the class lock, so concurrent first calls build only one
     * helper. Later calls ignore their `context`.
     */
    public static void init(Context context) {
        if (INSTANCE == null)
            synchronized (TrackerUpdateSQLite.class){
                if (INSTANCE == null)
                {
                    INSTANCE = new TrackerUpdateSQLite(context, sqlFileName, null, VERSION);
                }
            }
    }

    /**
     * Closes both cached handles when the helper is collected.
     */
    @Override
    protected void finalize() throws Throwable {
        if (readAbleDB != null)
            readAbleDB.close();
        if (writeAbleDB != null)
            writeAbleDB.close();
        super.finalize();
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil.i("TrackerUpdateSQLite","创建数据表");
        StringBuilder sql = new StringBuilder();
        // Physical column order differs from `columnList`, but reads look columns up by name, so
        // the order does not matter. `_id` is AUTOINCREMENT, which is why `deleteAllData` resets
        // `sqlite_sequence`.
        sql.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" ( ")
                .append("_id INTEGER PRIMARY KEY AUTOINCREMENT,")
                .append(columnList[0]).append(TYPE_TEXT).append(",")
                .append(columnList[4]).append(TYPE_TEXT).append(",")
                .append(columnList[1]).append(TYPE_TEXT).append(",")
                .append(columnList[2]).append(TYPE_TEXT).append(",")
                .append(columnList[3]).append(TYPE_TEXT).append(",")
                .append("clientName").append(TYPE_TEXT)
                .append(")");
        db.execSQL(sql.toString());

    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        LogUtil.i("TrackerUpdateSQLite", "更新数据库---当前版本:" + oldVersion + " 新版本:" + newVersion);
        // When the stored version is below `newVersion`, the table is dropped and recreated, which
        // discards all stored rows.
        if (db.needUpgrade(newVersion)) {
            deleteTable(db);
            onCreate(db);
        }
    }

    /**
     * Returns the new row id on insert, the number of updated rows on update, or -1 for null input
     * or any exception. For example, saving URL "a" twice gives a row id the first time and 1 the
     * second time.
     */
    public synchronized long insertData(UploadModel tracker) {
        if (tracker == null)
            return -1;
        ContentValues values = null;
        try {
            values = getContentValuesByBean(tracker);
            if (values == null)
                return -1;
            long result;
            // Null URLs are normalised to "" here and in `getContentValuesByBean`, so the lookup
            // and the stored key agree.
            String eventUrl = JsonHelper.nullToEmpty(tracker.eventUrl);
            List<UploadModel> existing = queryList(eventUrl);
            // `queryList` can return null on a mapping error, and then this takes the insert
            // branch.
            if (existing != null && !existing.isEmpty()) {
                result = getInstance().getWriteAbleDB().update(tableName, values, columnList[0] + "=?", new String[]{eventUrl});
            } else {
                result = getInstance().getWriteAbleDB().insert(tableName, null, values);
            }
            //说明：values清空是清除内容的，不是将其置空的
            if (values != null) {
                values.clear();
            }
            return result;
        } catch (Exception e) {

        } finally {
            if (values != null)
                values.clear();
        }

        return -1;
    }

    /**
     * Writes all items in one transaction. The return value comes from the last item only. A null
     * item returns -1 before `setTransactionSuccessful`, so `endTransaction` in the finally block
     * rolls back the whole batch. An exception does the same.
     */
    public synchronized long insertData(List<UploadModel> lists) {
        if (lists == null || lists.isEmpty())
            return -1;
        ContentValues values = null;
        long result = -1;
        try {
            getInstance().getWriteAbleDB().beginTransaction();
            for (UploadModel item : lists) {
                values = getContentValuesByBean(item);
                if (values == null)
                    return -1;
                String eventUrl = JsonHelper.nullToEmpty(item.eventUrl);
                // This lookup reads through the cached readable handle while a transaction is open
                // on the writable one.
                List<UploadModel> existing = queryList(eventUrl);
                if (existing != null && !existing.isEmpty()) {
                    result = getInstance().getWriteAbleDB().update(tableName, values, columnList[0] + "=?", new String[]{eventUrl});
                } else {
                    result = getInstance().getWriteAbleDB().insert(tableName, null, values);
                }
                values.clear();
            }
            getInstance().getWriteAbleDB().setTransactionSuccessful();
            return result;
        } catch (Exception e) {

        } finally {
            getInstance().getWriteAbleDB().endTransaction();
            if (values != null)
                values.clear();
        }

        return -1;
    }

    /**
     * Maps only the first matching row. With no match, reading the empty cursor throws, the
     * exception is caught, and the method returns null.
     */
    public synchronized UploadModel queryData(String url) {
        UploadModel result = null;
        try (Cursor cursor = getInstance().getReadAbleDB().query(tableName, columnList, columnList[0] + "=?", new String[]{url}, null, null, null)) {
            result = getUploadModelByCursor(cursor);
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Returns an empty list when nothing matches, and null if the cursor is null or mapping fails.
     */
    public synchronized List<UploadModel> queryList(String url) {
        List<UploadModel> result = new ArrayList<>();
        try (Cursor cursor = getInstance().getReadAbleDB()
                .query(tableName, columnList, columnList[0] + "=?", new String[]{url}, null, null, null)) {
            result = getUploadModelListByCursor(cursor);
        } catch (Exception ex) {

        }
        return result;
    }

    public synchronized int updateData(UploadModel tracker) {
        if (tracker == null)
            return -1;
        int result = -1;
        try {
            ContentValues values = getContentValuesByBean(tracker);
            // Unlike the insert path, the key here is `tracker.eventUrl` as given, without
            // null-to-empty conversion.
            result = getInstance().getWriteAbleDB().update(tableName, values, columnList[0] + "=?", new String[]{tracker.eventUrl});
            if (values != null) {
                values.clear();
            }

        } catch (Exception e) {

        }
        return result;
    }

    public synchronized int deleteData(String uploadUrl) {
        int result = -1;
        try {
            result = getInstance().getWriteAbleDB().delete(tableName, columnList[0] + "=?", new String[]{uploadUrl});
        } catch (Exception e) {

        }
        return result;
    }

    /**
     * Returns the number of deleted rows. Resetting the sequence row makes the next `_id` start
     * again at 1.
     */
    public synchronized int deleteAllData() {
        int result = -1;
        try {
            result = getInstance().getWriteAbleDB().delete(tableName, null, null);
            ContentValues values = new ContentValues();
            values.put("seq", 0);
            getInstance().getWriteAbleDB().update("sqlite_sequence", values, "name=?", new String[]{tableName});
        } catch (Exception e) {

        }
        return result;
    }

    public synchronized void deleteTable() {
        try {
            getInstance().getWriteAbleDB().execSQL("DROP TABLE IF EXISTS " + tableName);
        } catch (Exception e) {

        }
    }

    /**
     * This overload takes the database passed in by `onUpgrade`, not the cached handle.
     */
    public synchronized void deleteTable(SQLiteDatabase db) {
        try {
            db.execSQL("DROP TABLE IF EXISTS " + tableName);
        } catch (Exception e) {

        }
    }

    private ContentValues getContentValuesByBean(UploadModel tracker) {
        if (tracker == null) {
            return null;
        }
        ContentValues values = new ContentValues();
        values.put(columnList[0], JsonHelper.nullToEmpty(tracker.eventUrl));
        values.put(columnList[1], JsonHelper.nullToEmpty(tracker.eventId));
        values.put(columnList[2], JsonHelper.nullToEmpty(tracker.keyJson));
        // `version` is stored as an int into a TEXT column and read back with `getInt`.
        values.put(columnList[3], tracker.version);
        values.put(columnList[4], tracker.eventDes);
        values.put("clientName", JsonHelper.nullToEmpty(tracker.clientName));
        return values;
    }

    private UploadModel getUploadModelByCursor(Cursor cursor) {
        if (cursor == null)
            return null;
        // Assumes the first row exists. When it does not, the column reads below throw.
        cursor.moveToFirst();
        UploadModel item = new UploadModel();
        item.eventUrl = cursor.getString(cursor.getColumnIndex(columnList[0]));
        item.eventId = cursor.getString(cursor.getColumnIndex(columnList[1]));
        item.keyJson = cursor.getString(cursor.getColumnIndex(columnList[2]));
        item.version = cursor.getInt(cursor.getColumnIndex(columnList[3]));
        item.eventDes = cursor.getString(cursor.getColumnIndex(columnList[4]));
        // Called only after every column field is filled.
        item.getBusinessData();
        return item;
    }

    private List<UploadModel> getUploadModelListByCursor(Cursor cursor) {
        if (cursor == null)
            return null;
        try {
            List<UploadModel> result = new ArrayList<>();
            // `moveToNext` starts from before the first row, so every row is visited once.
            while (cursor.moveToNext()) {
                UploadModel item = new UploadModel();
                item.eventUrl = cursor.getString(cursor.getColumnIndex(columnList[0]));
                item.eventId = cursor.getString(cursor.getColumnIndex(columnList[1]));
                item.keyJson = cursor.getString(cursor.getColumnIndex(columnList[2]));
                item.version = cursor.getInt(cursor.getColumnIndex(columnList[3]));
                item.eventDes = cursor.getString(cursor.getColumnIndex(columnList[4]));
                item.getBusinessData();
                result.add(item);
            }
            return result;
        } catch (Exception ex) {

        }

        return null;
    }
}
