/*
 * Singleton access to the tracker database: init builds it once, and each public operation posts a
 * task onto the shared work thread. Operations therefore execute one at a time in posting order,
 * and their callbacks run on that thread. The synchronized modifiers only order the posting
 * itself. Several tasks catch and print exceptions instead of reporting them to the caller.
 */
package com.garrora.xes.app.trackersdk.database.sqllite;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.garrora.xes.app.trackersdk.database.inter.ICallBack;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.sqllite.inter.InsertCallback;
import com.garrora.xes.app.trackersdk.database.sqllite.inter.QueryCallback;
import com.garrora.xes.app.trackersdk.database.sqllite.inter.QueryListCallback;
import com.garrora.xes.app.trackersdk.database.sqllite.inter.RawQueryCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * @主要功能: 数据库
 */
public final class XesSQLite extends BaseSqlLite {
    private static boolean isInited;

    private XesSQLite(Context context, ICallBack callBack) {
        super(context, callBack);
    }

    /**
     * Throws NullPointerException until init has run.
     */
    public static XesSQLite getInstance() {
        if (INSTANCE == null) {
            throw new NullPointerException("还都没初始化呢。咋就开始调方法了呢！");
        }
        return (XesSQLite) INSTANCE;
    }

    /**
     * Only the first call takes effect; later calls are ignored even with a different context or
     * callback.
     */
    public static void init(Context context, ICallBack callBack) {
        if (isInited) {
            return;
        }
        isInited = true;
        INSTANCE = new XesSQLite(context, callBack);
    }

    /**
     * A null or empty list reports -1. Otherwise each message with non-empty text is mapped by the
     * callback into one reused ContentValues and inserted. The result ends up as the last insert's
     * row id or -1. For example, three messages with the second blank give two inserts and the
     * third message's id.
     */
    public synchronized void insert(final String tableName, InsertCallback insertCallback, final List<DbMessage> msgs) {
        getWorkHandler().post(() -> {
            long result = -1;
            if (msgs == null || msgs.size() < 1) {
                if (insertCallback != null) {
                    insertCallback.onResult(result);
                }
                return;
            }
            SQLiteDatabase db = getWritetableDB();
            try {
                ContentValues values = new ContentValues();
                for (DbMessage msg : msgs) {
                    // getValue also changes a level of -1 to 0 before the callback maps the
                    // message.
                    if (TextUtils.isEmpty(msg.getValue())) {
                        continue;
                    }
                    INSTANCE.callBack.assignValuesByEntity(tableName, msg, values);
                    result = db.insert(tableName, null, values);
                    // Cleared so fields from the previous message do not carry into the next row.
                    values.clear();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            if (insertCallback != null) {
                insertCallback.onResult(result);
            }
        });
    }

    /**
     * Maps every cursor row through the callback, drops null entities and delivers the list, which
     * is empty when nothing matched. If mapping throws, the callback is not called; the cursor is
     * closed either way.
     */
    public synchronized <T> void query(final String tableName, final String sql, final String[] selectionArgs, final QueryListCallback<T> queryCallback) {
        getWorkHandler().post(() -> {
            Cursor c = getReadableDB().rawQuery(sql, selectionArgs);
            try {
                List<T> data = new ArrayList<>(c.getCount());
                if (c.moveToFirst()) {
                    do {
                        T tmp = (T) INSTANCE.callBack.newEntityByCursor(tableName, c);
                        if (tmp != null) {
                            data.add(tmp);
                        }
                    } while (c.moveToNext());
                }
                if (queryCallback != null) {
                    queryCallback.onResult(data);
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                c.close();
            }
        });
    }

    /**
     * Runs any statement on the writable handle; errors are only printed.
     */
    public synchronized void sql(final String sql) {
        getWorkHandler().post(() -> {
            try {
                getWritetableDB().execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Overwrites the matching rows with the values the callback derives from msg.
     */
    public synchronized void update(final String tableName, final DbMessage msg, final String whereClause, final String[] whereArgs) {
        getWorkHandler().post(() -> {
            try {
                ContentValues cv = new ContentValues();
                INSTANCE.callBack.assignValuesByEntity(tableName, msg, cv);
                getWritetableDB().update(tableName, cv, whereClause, whereArgs);
                cv.clear();
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * Reports the table's row count, or 0 if the cursor yields no row.
     */
    public synchronized void count(final String tableName, final RawQueryCallback rawQueryCallback) {
        getWorkHandler().post(() -> {
            int index = 0;
            String selectCountSql = "select count(*) from " + tableName + ";";
            Cursor cursor = getReadableDB().rawQuery(selectCountSql, null); // 获取表中行数
            while (cursor.moveToNext()) {
                index = Integer.parseInt(cursor.getString(0));
            }
            cursor.close();
            if (rawQueryCallback != null) {
                rawQueryCallback.onResult(index);
            }
        });
    }

    /**
     * Same as count.
     */
    public synchronized void getIndex(final String tableName, final RawQueryCallback rawQueryCallback) {
        count(tableName, rawQueryCallback);
    }

    /**
     * Delivers the first row the callback can map and stops. The finally block also closes the
     * cursor on that early return. If no row maps, the callback gets null.
     */
    public synchronized <T> void queryByOne(final String tableName, final String sql, final String[] selectionArgs, final QueryCallback<T> queryCallback) {
        getWorkHandler().post(() -> {
            Cursor c = getReadableDB().rawQuery(sql, selectionArgs);
            try {
                if (c.moveToFirst()) {
                    do {
                        T tmp = (T) INSTANCE.callBack.newEntityByCursor(tableName, c);
                        if (tmp != null) {
                            if (queryCallback != null) {
                                queryCallback.onResult(tmp);
                            }
                            return;
                        }
                    } while (c.moveToNext());
                }
            } finally {
                c.close();
            }
            if (queryCallback != null) {
                queryCallback.onResult(null);
            }
        });
    }

    /**
     * Removes every row of the table but keeps the table.
     */
    public synchronized void deleteFrom(final String tableName) {
        getWorkHandler().post(() -> {
            try {
                String sql = "DELETE FROM " + tableName;
                getWritetableDB().execSQL(sql);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * The delete is committed only when it completes without an exception; otherwise
     * endTransaction rolls it back.
     */
    public synchronized void delete(final String tableName, final String whereClause, final String[] whereArgs) {
        getWorkHandler().post(() -> {
            getWritetableDB().beginTransaction();
            try {
                getWritetableDB().delete(tableName, whereClause, whereArgs);
                getWritetableDB().setTransactionSuccessful();
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                getWritetableDB().endTransaction();
            }
        });
    }
}
