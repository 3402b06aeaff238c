/*
 * Wraps one ORMLite BaseDaoImpl for an entity type, taken from DBHelper's DAO cache, and offers
 * query, insert, update and delete helpers plus table management on top of it. Map-based methods
 * turn each map entry into an equality test and chain the tests with AND. Transactional methods
 * run their work through TransactionManager.callInTransaction on the connection source of
 * DBHelper.getHelper() and report the outcome as a boolean. A constructor must load mDao before
 * the other methods can be used.
 */
package com.elbevio.quadelix.bcmpt.database;

import android.content.Context;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.misc.TransactionManager;
import com.j256.ormlite.stmt.DeleteBuilder;
import com.j256.ormlite.stmt.PreparedQuery;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.UpdateBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.table.TableUtils;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;

/**
 * 封装的BaseDao
 *
 * @param <T> 实体类
 * @param <ID>主键类型
 */
public class BaseDao<T, ID> {
    /**
     * Set once by a constructor; it stays null if DBHelper.getDao threw, and the methods below
     * call straight into it.
     */
    protected BaseDaoImpl<T, ID> mDao;

    /**
     * Uses the default helper from DBHelper.getHelper(); a SQLException is printed and swallowed,
     * so construction itself never fails.
     */
    @SuppressWarnings("unchecked")
    public BaseDao(Class clazz) {
        //初始化Dao
        try {
            mDao = (BaseDaoImpl<T, ID>) DBHelper.getHelper().getDao(clazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * @param clazz 实体类的class
     * @param path  数据库名称前缀
     */
    @SuppressWarnings("unchecked")
    public BaseDao(Class clazz, String path) {
        //初始化Dao
        try {
            // The path is the prefix DBHelper puts before its fixed file suffix; asking for a
            // prefix other than the open helper's closes that helper and opens another.
            mDao = (BaseDaoImpl<T, ID>) DBHelper.getHelper(path).getDao(clazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same as the path constructor, but it uses the given Context instead of the one stored in
     * BcmptInitor.
     */
    @SuppressWarnings("unchecked")
    public BaseDao(Class clazz, String path, Context context) {
        //初始化Dao
        try {
            mDao = (BaseDaoImpl<T, ID>) DBHelper.getHelper(context, path).getDao(clazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * 判断数据库中是否存在
     *
     * @return true or false
     */
    public boolean isTableExists() throws SQLException {
        return mDao.isTableExists();
    }

    /**
     * 根据Id查找
     *
     * @param id 主键
     */
    public T queryById(ID id) throws SQLException {
        // ORMLite returns null when no row has this id.
        return mDao.queryForId(id);
    }

    /**
     * 查询所有
     */
    public List<T> queryAll() throws SQLException {
        return mDao.queryForAll();
    }

    /**
     * 封装一下
     *
     * @param orderBy map 根据key来查询
     * @return 返回builder
     */
    public QueryBuilder queryBuilder(Map<String, Object> orderBy) throws SQLException {
        // Builds a WHERE of equality tests, one per map entry, joined with AND in the map's key
        // iteration order. For example, {"age": 3, "name": "x"} iterating age first gives age = 3
        // AND name = x. A null or empty map adds no WHERE, so the builder matches every row, and
        // despite the parameter name no ordering is applied.
        QueryBuilder<T, ID> builder = mDao.queryBuilder();
        if (orderBy != null && !orderBy.isEmpty()) {
            Where<T, ID> where = builder.where();
            Set<String> keys = orderBy.keySet();
            // Copying the keys into a list gives indexes, so the first condition can be added
            // without and().
            List<String> list = new ArrayList<>();
            list.addAll(keys);
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    where.eq(list.get(i), orderBy.get(list.get(i)));
                } else {
                    where.and().eq(list.get(i), orderBy.get(list.get(i)));
                }
            }
        }  //直接返回builder

        return builder;
    }

    /**
     * 是否字段已经存在
     *
     * @param key   列明
     * @param value 值
     * @return true/false
     * @throws SQLException
     */
    public boolean queryEqual(String key, String value) throws SQLException {
        // Compares the column with the value as given and loads all matching rows only to test
        // whether at least one exists.
        List<T> result = mDao.queryBuilder().where().eq(key, value).query();
        if (result == null || result.size() == 0) {
            return false;
        }
        return true;
    }

    /**
     * 查询...order by..
     *
     * @param id  根据Id
     * @param asc true 表示小到大  false 反之
     * @return builder
     */
    public QueryBuilder queryOrderBy(String id, boolean asc) throws SQLException {
        return queryOrderBy(null, id, asc);
    }

    /**
     * 查询...order by..
     *
     * @param builder QueryBuilder 可以为null
     * @param id      根据Id
     * @param asc     true 表示小到大  false 反之
     * @return builder
     */
    public QueryBuilder queryOrderBy(QueryBuilder builder, String id, boolean asc) throws SQLException {
        // A null builder is replaced with a fresh one and a null column leaves ordering untouched,
        // so queryOrderBy(null, null, x) returns an unfiltered, unsorted builder.
        if (builder == null) builder = mDao.queryBuilder();
        if (id != null)
            builder.orderBy(id, asc);
        return builder;
    }

    /**
     * 查询...order by..
     *
     * @param id  查询的id
     * @param asc true 表示小到大  false 反之
     * @return 列表
     */
    public List<T> query(String id, boolean asc) throws SQLException {
        // Runs a query over the whole table, sorted by the given column.
        return mDao.query(queryOrderBy(id, asc).prepare());
    }

    /**
     * 直接query
     *
     * @param builder
     * @return
     * @throws SQLException
     */
    public List<T> query(QueryBuilder builder) throws SQLException {
        PreparedQuery<T> preparedQuery = builder.prepare();
        return mDao.query(preparedQuery);
    }

    /**
     * 批量插入
     *
     * @return 影响的行数
     */
    public int insert(Collection<T> datas) throws SQLException {
        // Delegates to ORMLite's collection create, which returns the number of rows inserted.
        return mDao.create(datas);
    }

    /**
     * 根据主键来插入或更新
     * 如果主键存在，则会更新对应的数据
     *
     * @param data 实体类
     * @return
     * @throws SQLException
     */
    public Dao.CreateOrUpdateStatus insertOrUpdate(T data) throws SQLException {
        // Inserts when the entity's id is absent from the table and updates the row when it is
        // present; the returned status says which happened.
        return mDao.createOrUpdate(data);
    }

    /**
     * 根据实体单个删除
     *
     * @param data 实体类实例
     */
    public void delete(T data) throws SQLException {
        mDao.delete(data);
    }

    /**
     * 批量删除 不是事务
     *
     * @param datas 实体列表
     * @return 删除的个数
     */
    public int delete(Collection<T> datas) throws SQLException {
        // Each entity is matched to its row by its id.
        return mDao.delete(datas);
    }

    /**
     * 根据id 删除某个数据
     *
     * @param id
     * @return 删除的个数
     */
    public int deleteById(ID id) throws SQLException {
        return mDao.deleteById(id);
    }

    /**
     * 批量删除 事务
     *
     * @param objIds id列表
     * @return 删除是否成功
     */
    public boolean deleteInTransactionById(final List<ID> objIds) throws SQLException {
        // Deletes each id inside one transaction. If any deleteById throws SQLException, the
        // transaction is rolled back and false is returned instead of the exception. An empty list
        // deletes nothing and returns true.
        try {
        return TransactionManager.callInTransaction(
                DBHelper.getHelper().getConnectionSource(), new Callable<Boolean>() {
                    public Boolean call() throws Exception {
                        for (ID id : objIds) {
                            mDao.deleteById(id);
                        }
                        return true;
                    }
                }).booleanValue();
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * 这个更新的方式是必须设置Field对应的id
     *
     * @param data 实体
     * @return 被更新的个数
     */
    public int update(T data) throws SQLException {
        // Writes all fields to the row whose id equals the entity's id and returns 0 when no row
        // matches.
        return mDao.update(data);
    }

    /**
     * 根据条件修改
     *
     * @param sources   条件
     * @param updateKey 更新的key
     * @param value     更新的value
     * @return 更新的行数
     * @throws SQLException
     */
    public int update(Map<String, Object> sources, String updateKey, Object value) throws SQLException {
        // Wraps the single column/value pair in a map and reuses the map-based update, so the same
        // empty-values and empty-condition rules apply.
        Map<String, Object> values = new HashMap<>();
        values.put(updateKey, value);
        return update(sources, values);
    }

    /**
     * 根据指定值删除
     *
     * @param sources 条件
     * @return 行数
     * @throws SQLException
     */
    public int delete(Map<String, Object> sources) throws SQLException {
        // Same AND-of-equalities WHERE as queryBuilder; with a null or empty map no WHERE is
        // added, so the prepared delete removes every row of the table.
        DeleteBuilder<T, ID> builder = mDao.deleteBuilder();
        if (sources != null && !sources.isEmpty()) {
            Where<T, ID> where = builder.where();
            Set<String> keys = sources.keySet();
            List<String> list = new ArrayList<>();
            list.addAll(keys);
            for (int i = 0; i < list.size(); i++) {
                if (i == 0) {
                    where.eq(list.get(i), sources.get(list.get(i)));
                } else {
                    where.and().eq(list.get(i), sources.get(list.get(i)));
                }
            }
        }
        return mDao.delete(builder.prepare());
    }

    /**
     * @param sources 条件
     * @param values  更新的key-value对
     * @return 行数 -1表示失败
     * @throws SQLException
     */
    public int update(Map<String, Object> sources, Map<String, Object> values) throws SQLException {
        // Each entry of values becomes SET column = value; a null or empty values map returns -1
        // without touching the database.
        UpdateBuilder<T, ID> updateBuilder = mDao.updateBuilder();
        if (values != null && !values.isEmpty()) {
            for (String key : values.keySet()) {
                updateBuilder.updateColumnValue(key, values.get(key));
            }

            // Conditions are ANDed in key order; with none, the update applies to every row.
            if (sources != null && !sources.isEmpty()) {
                Where<T, ID> where = updateBuilder.where();
                Set<String> keys = sources.keySet();
                List<String> list = new ArrayList<>();
                list.addAll(keys);
                for (int i = 0; i < list.size(); i++) {
                    if (i == 0) {
                        where.eq(list.get(i), sources.get(list.get(i)));
                    } else {
                        where.and().eq(list.get(i), sources.get(list.get(i)));
                    }
                }
            }
            return mDao.update(updateBuilder.prepare());
        }
        return -1;
    }

    /**
     * Same call as insertOrUpdate.
     */
    public Dao.CreateOrUpdateStatus createOrUpdate(T data) throws SQLException {
        return mDao.createOrUpdate(data);
    }


    /**
     * 事务批量插入
     *
     * @param datas 实体列表
     * @return true/false
     * @throws SQLException
     */
    public boolean transactionInsert(final List<T> datas) throws SQLException {
        // Inserts the whole list in one transaction, so a failing create undoes the earlier
        // inserts and the result is false.
        return baseTransaction(datas);
    }

    /**
     * 事务单个插入
     *
     * @param data 实体
     * @return
     * @throws SQLException
     */
    public boolean transactionInsert(T data) throws SQLException {
        // Unlike the list version, a failing create is caught inside the transaction and returned
        // as false.
        return baseTransaction(data);
    }

    /**
     * A SQLException from the batch delete is caught inside the callable, so callInTransaction
     * returns normally with false; other exceptions propagate.
     */
    public boolean transactionDelete(final List<T> datas) throws SQLException {
        return TransactionManager.callInTransaction(
                DBHelper.getHelper().getConnectionSource(), new Callable<Boolean>() {
                    public Boolean call() throws Exception {
                        try {
                            mDao.delete(datas);
                        } catch (SQLException e) {
                            return false;
                        }
                        return true;
                    }
                }).booleanValue();
    }

    /**
     * 根据条件批量删除
     *
     * @param whereMap
     * @return
     * @throws SQLException
     */
    public boolean transactionDelete(final Map<String, Object> whereMap) throws SQLException {
        // Runs the map-based delete inside a transaction; a null or empty map therefore removes
        // all rows. A SQLException becomes false.
        return TransactionManager.callInTransaction(
                DBHelper.getHelper().getConnectionSource(), new Callable<Boolean>() {
                    public Boolean call() throws Exception {
                        try {
                            delete(whereMap);
                        } catch (SQLException e) {
                            return false;
                        }
                        return true;
                    }
                }).booleanValue();
    }

    /**
     * 事务更新
     *
     * @param whereMap    条件
     * @param columnName  要更新的列名
     * @param columnValue 要更新的值
     * @return
     * @throws SQLException
     */
    public boolean transactionUpdate(final Map<String, Object> whereMap, final String columnName, final Object columnValue) throws SQLException {

        // Runs the single-column update inside a transaction. The row count is ignored, so a
        // result of -1 or 0 rows still yields true; only a SQLException gives false.
        return TransactionManager.callInTransaction(
                DBHelper.getHelper().getConnectionSource(), new Callable<Boolean>() {
                    public Boolean call() throws Exception {
                        try {
                            update(whereMap, columnName, columnValue);
                        } catch (SQLException e) {
                            e.printStackTrace();
                            return false;
                        }
                        return true;
                    }
                }).booleanValue();
    }


    /**
     * 事务批量插入
     *
     * @param datas 需要插入的实体数据列表
     * @return 插入成功与否 true/flase
     * @throws SQLException
     */
    private boolean baseTransaction(final List<T> datas) throws SQLException {

        // A failing create makes callInTransaction roll back and throw SQLException, which is
        // mapped to false here.
        try {
        return TransactionManager.callInTransaction(
                DBHelper.getHelper().getConnectionSource(), new Callable<Boolean>() {
                    public Boolean call() throws Exception {
                        for (T data : datas) {
                            mDao.create(data);

                        }
                        return true;
                    }
                }).booleanValue();
        } catch (SQLException e) {
            return false;
        }
    }

    /**
     * 事务单个插入
     *
     * @param data 需要插入的实体数据
     * @return true/flase
     * @throws SQLException
     */
    private boolean baseTransaction(final T data) throws SQLException {
        // Single-entity variant: the create error is caught within the callable and returned as
        // false.
        return TransactionManager.callInTransaction(
                DBHelper.getHelper().getConnectionSource(), new Callable<Boolean>() {
                    public Boolean call() throws Exception {
                        try {

                            mDao.create(data);
                        } catch (SQLException e) {
                            return false;
                        }
                        return true;
                    }
                }).booleanValue();
    }

    /**
     * 删除当前表
     *
     * @throws SQLException
     */
    public void dropTable() throws SQLException {
        // The true flag makes ORMLite ignore errors, so dropping a table that does not exist does
        // not throw.
        TableUtils.dropTable(mDao, true);
    }

    /**
     * 创建当前表
     *
     * @throws SQLException
     */
    public void createTable() throws SQLException {
        // Issues a plain create, so it fails when the table already exists.
        TableUtils.createTable(mDao);
    }

    /**
     * 清空当前表
     */
    @SuppressWarnings("unchecked")
    public void clearTable(Class clazz) {
        // Deletes every row of the given class's table through the default helper rather than
        // mDao; a SQLException is printed and ignored.
        try {
            DBHelper.getHelper().clearData(clazz);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
