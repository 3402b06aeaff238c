/*
 * Base SQLiteOpenHelper for the singleton database. It keeps the instance, a shared work handler
 * and cached readable and writable handles in static fields. Schema creation and upgrades are
 * delegated to the ICallBack. Subclasses must set INSTANCE before any handle is requested.
 */
package com.garrora.xes.app.trackersdk.database.sqllite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Handler;
import android.os.HandlerThread;

import com.garrora.xes.app.trackersdk.database.inter.ICallBack;
import com.garrora.xes.app.trackersdk.util.LogUtil;

import java.util.List;

/**
 * @主要功能: 数据库
 */
public abstract class BaseSqlLite extends SQLiteOpenHelper {
    protected final static Object sLock = new Object();
    protected static BaseSqlLite INSTANCE;
    protected static Handler sWorkHandler = null;
    protected static SQLiteDatabase wrritetableDB;
    protected static SQLiteDatabase readableDB;
    protected ICallBack callBack;

    /**
     * Creates the single background thread on first use under sLock, so every caller shares one
     * looper and queued work runs in order.
     */
    protected static Handler getWorkHandler() {
        synchronized (sLock) {
            if (sWorkHandler == null) {
                HandlerThread mWorkThread = new HandlerThread("sql-work-looper", -2);
                mWorkThread.start();
                sWorkHandler = new Handler(mWorkThread.getLooper());
            }
            return sWorkHandler;
        }
    }

    /**
     * Database name and version come from the callback, so callBack must be non-null.
     */
    BaseSqlLite(Context context, ICallBack callBack) {
        super(context, callBack.getDatabaseName(), null, callBack.getVersion());
        this.callBack = callBack;
    }

    /**
     * Opens the writable handle once and reuses it, and INSTANCE must already be set. The shown
     * callers reach it only from the work thread.
     */
    protected static SQLiteDatabase getWritetableDB() {
        if (wrritetableDB == null) {
            wrritetableDB = INSTANCE.getWritableDatabase();
        }
        return wrritetableDB;
    }

    protected static SQLiteDatabase getReadableDB() {
        if (readableDB == null) {
            readableDB = INSTANCE.getReadableDatabase();
        }
        return readableDB;
    }

    @Override
    protected void finalize() throws Throwable {
        if (null != readableDB) {
            readableDB.close();
        }
        if (null != wrritetableDB) {
            wrritetableDB.close();
        }
        super.finalize();
    }

    /**
     * On first open, runs each create statement from the callback in list order.
     */
    @Override
    public void onCreate(SQLiteDatabase db) {
        LogUtil.i("SQLiteDatabase", "onCreate");
        List<String> tables = callBack.createTablesSQL();
        for (String str : tables) {
            db.execSQL(str);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        callBack.onUpgrade(db, oldVersion, newVersion);
    }
}
