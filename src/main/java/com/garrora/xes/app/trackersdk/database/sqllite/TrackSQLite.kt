/*
 * Holds one process-wide TrackSQLite made by init and wraps synchronized queries, counts and raw
 * statements over BaseSqlLite's databases. Rows become entities through the callBack given at
 * init, and errors are printed and turned into empty or zero results.
 */
package com.garrora.xes.app.trackersdk.database.sqllite

import android.content.Context
import com.garrora.xes.app.trackersdk.database.inter.ICallBack

//数据库操作类
public class TrackSQLite private constructor(context: Context, callBack: ICallBack) : BaseSqlLite(context, callBack) {

    companion object {
        private var instance: TrackSQLite? = null

        @Synchronized
        fun getInstance(): TrackSQLite {
            // init must run first, or the !! throws NullPointerException.
            return instance!!
        }

        fun init(context: Context, callBack: ICallBack) {
            if (instance == null) {
                instance = TrackSQLite(context, callBack)
            }
        }
    }

    @Synchronized
    fun <T> queryDb(tableName: String, sql: String, whereArgs: Array<String>?): MutableList<T> {
        val cursor = getReadableDB().rawQuery(sql, whereArgs)
        try {
            val list = ArrayList<T>(cursor.count)
            if (cursor.moveToFirst()) {
                do {
                    // Rows the callback maps to null are skipped, so the list can be shorter than
                    // cursor.count.
                    val entity: T? = callBack.newEntityByCursor(tableName, cursor)
                    if (entity != null) {
                        list.add(entity)
                    }
                } while (cursor.moveToNext())
            }
            return list
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        // Reached only when reading throws; finally has already closed the cursor.
        return ArrayList(0)
    }

    @Synchronized
    fun count(tableName: String): Int {
        val cursor = getReadableDB().rawQuery("select count(*) from $tableName;", null)
        var count = 0
        try {
            while (cursor.moveToNext()) {
                // count(*) yields a single row, whose value is read as a string and parsed to Int.
                count = cursor.getString(0).toInt()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        } finally {
            cursor.close()
        }
        return count
    }

    @Synchronized
    fun execSQL(sql: String) {
        try {
            // Failures are printed and swallowed, so callers such as deleteOldData get no signal.
            getWritetableDB().execSQL(sql)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

}
