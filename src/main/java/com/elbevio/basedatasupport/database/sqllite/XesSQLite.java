package com.elbevio.basedatasupport.database.sqllite;

import android.content.Context;
import android.database.Cursor;
import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.garrora.xes.app.trackersdk.database.inter.ICallBack;
import com.elbevio.basedatasupport.database.inter.SqlCallBack;
import com.garrora.xes.app.trackersdk.database.model.DbMessage;
import com.garrora.xes.app.trackersdk.database.sqllite.inter.RawQueryCallback;
import com.elbevio.basedatasupport.utils.LogUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * 埋点/APM 本地数据库. 所有读写在一个单独的线程上依次执行, 回调也在该线程.
 */
public class XesSQLite {

    public interface QueryCallback {
        void onResult(List<DbMessage> messages);
    }

    private static volatile XesSQLite instance;

    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private Context context;
    private ICallBack callBack = new SqlCallBack();
    private SQLiteOpenHelper helper;

    public static XesSQLite getInstance() {
        if (instance == null) {
            synchronized (XesSQLite.class) {
                if (instance == null) {
                    instance = new XesSQLite();
                }
            }
        }
        return instance;
    }

    public synchronized void init(Context context) {
        if (helper != null) {
            return;
        }
        this.context = context.getApplicationContext();
        final ICallBack cb = callBack;
        helper = new SQLiteOpenHelper(this.context, cb.getDatabaseName(), null, cb.getVersion()) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                for (String sql : cb.createTablesSQL()) {
                    db.execSQL(sql);
                }
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
                cb.onUpgrade(db, oldVersion, newVersion);
            }
        };
    }

    public Context getContext() {
        return context;
    }

    private SQLiteDatabase db() {
        if (helper == null) {
            throw new IllegalStateException("XesSQLite.init(context) not called");
        }
        return helper.getWritableDatabase();
    }

    public void count(final String tableName, final RawQueryCallback callback) {
        executor.execute(() -> {
            long count = 0;
            try {
                count = DatabaseUtils.queryNumEntries(db(), tableName);
            } catch (Exception e) {
                LogUtil.e("XesSQLite", "count " + tableName + ": " + e);
            }
            callback.onResult(count);
        });
    }

    /**
     * Runs the select and hands the rows over as DbMessage; a failed query hands over null.
     */
    public void query(final String tableName, final String sql, final QueryCallback callback) {
        executor.execute(() -> {
            List<DbMessage> list = null;
            try (Cursor cursor = db().rawQuery(sql, null)) {
                list = new ArrayList<>();
                while (cursor.moveToNext()) {
                    list.add((DbMessage) callBack.newEntityByCursor(tableName, cursor));
                }
            } catch (Exception e) {
                LogUtil.e("XesSQLite", "query " + tableName + ": " + e);
                list = null;
            }
            callback.onResult(list);
        });
    }

    /**
     * Deletes the rows whose _id is in the comma separated list, e.g. "3,7,9".
     */
    public void delete(final String tableName, final String ids) {
        if (ids == null || ids.isEmpty()) {
            return;
        }
        executor.execute(() -> {
            try {
                String[] args = ids.split(",");
                StringBuilder marks = new StringBuilder();
                for (int i = 0; i < args.length; i++) {
                    marks.append(i == 0 ? "?" : ",?");
                }
                db().delete(tableName, "_id in (" + marks + ")", args);
            } catch (Exception e) {
                LogUtil.e("XesSQLite", "delete " + tableName + ": " + e);
            }
        });
    }
}
