/*
 * Keeps one process-wide ORMLite helper whose database file is an optional prefix plus a fixed
 * suffix. It swaps that helper for a new one when a different prefix is requested. Each helper
 * caches one DAO per entity class name and registers QuestionInfo in the class list for table
 * creation. Closing a helper clears the static instance, so the next request builds a new one.
 */
package com.elbevio.quadelix.bcmpt.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.garrora.xes.app.common.utils.storeage.DatabaseHelper;
import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.quadelix.bcmpt.bean.QuestionInfo;

import java.sql.SQLException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

public class DBHelper extends DatabaseHelper {

    /**
     * The shared instance handed out by every getHelper; close() resets it to null.
     */
    private static DBHelper dbHelper;
    /**
     * Schema version handed to the base helper.
     */
    private static final int VERSION = 1;

    /**
     * Incremented by each synchronized getHelper call; nothing in this class reads or lowers it.
     */
    private static final AtomicInteger USAGE_COUNTER = new AtomicInteger(0);
    /**
     * DAO cache keyed by entity simple name, owned by this instance and dropped on close.
     */
    private Map<String, Dao> daos = new HashMap<>();

    private DBHelper(Context context) {
        super(context, "_ips_app.db", null, VERSION);
    }

    private DBHelper(Context context, String dbName) {
        super(context, dbName + "_ips_app.db", null, VERSION);
    }

    /**
     * 默认数据库 不传递参数的话，则是 _ips_app.db
     */
    public static DBHelper getHelper() {
        if (!TextUtils.isEmpty("")) {
            return getHelper(BcmptInitor.context, "");
        } else {
            return getHelper(BcmptInitor.context);
        }
    }

    /**
     * 切换数据库
     *
     * @param dbName DB名称前缀
     */
    public static DBHelper getHelper(String dbName) {
        return getHelper(BcmptInitor.context, dbName);
    }

    /**
     * 切换数据库
     *
     * @param context Context
     * @param dbName  DB名称前缀
     */
    public static synchronized DBHelper getHelper(Context context, String dbName) {
        // A first call opens prefix + "_ips_app.db"; later calls act only when both the current
        // name and dbName are non-null.
        if (dbHelper == null) {
            dbHelper = new DBHelper(context, dbName);
        } else {
            String existingDbName = dbHelper.getDatabaseName();
            if (existingDbName != null && dbName != null) {
                // Compares dbName with the text before the "_ips_app.db" suffix of the current file
                // name. For "abc_ips_app.db" that is "abc": "abc" reuses the helper, while "xyz"
                // builds one for "xyz_ips_app.db".
                String startStr = existingDbName.substring(0, existingDbName.lastIndexOf("_ips_app.db"));
                if (!dbName.equals(startStr)) {
                    // close() also nulls the static field, which is then overwritten with the new
                    // helper.
                    dbHelper.close();
                    dbHelper = new DBHelper(context, dbName);
                }
            }
        }
        USAGE_COUNTER.incrementAndGet();
        return dbHelper;
    }

    /**
     * 获取DBHelper
     *
     * @param context Context
     */
    public static synchronized DBHelper getHelper(Context context) {
        // Returns any existing helper, whatever prefix it was opened with; only an empty slot
        // creates the unprefixed _ips_app.db.
        if (dbHelper == null) {
            dbHelper = new DBHelper(context);
        }
        USAGE_COUNTER.incrementAndGet();
        return dbHelper;
    }

    @Override
    public void updateTables(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
    }

    @Override
    public void createTables(List<Class> classes) {
        try {
            // Adds the entity to the list the base helper passes in.
            classes.add(QuestionInfo.class);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * 清空表数据
     *
     * @param clazz 实体类的class
     * @throws SQLException
     */
    public void clearData(Class clazz) throws SQLException {
        // Removes every row of the class's table but keeps the table.
        TableUtils.clearTable(connectionSource, clazz);
    }

    @SuppressWarnings("unchecked")
    @Override
    public Dao getDao(Class clazz) throws SQLException {
        Dao dao = null;
        // The first request for a class name goes to the base helper, and later ones get the
        // cached DAO, so BaseDao instances for one entity share a DAO while this helper lives.
        String className = clazz.getSimpleName();

        if (daos.containsKey(className)) {
            dao = daos.get(className);
        }
        if (dao == null) {
            dao = super.getDao(clazz);
            daos.put(className, dao);
        }
        return dao;
    }

    /**
     * 释放资源
     */
    public static synchronized void release() {
        // Closing also empties the static slot; the assignment below repeats that.
        if (dbHelper != null) {
            dbHelper.close();
            dbHelper = null;
        }
    }


    @Override
    public void close() {
        super.close();
        for (String key : daos.keySet()) {
            Dao dao = daos.get(key);
        }
        // Dropping the map and the static reference makes the next getHelper build a fresh helper
        // with an empty DAO cache.
        daos = null;
        dbHelper = null;
    }
}
