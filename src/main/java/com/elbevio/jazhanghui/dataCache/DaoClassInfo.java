/*
 * ORMLite DAO for TabJzhClassInfo rows, keyed by String, that converts between the ClassInfo bean
 * and its table row. On both write and read it passes the class's lessons to the lesson DAO
 * obtained from OrmDBHelper, so a ClassInfo is stored and loaded together with its lessonList.
 * SQLExceptions are printed and swallowed: a failed insert is skipped and a failed read returns
 * null.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.beans.ClassInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoClassInfo extends BaseDaoImpl<TabJzhClassInfo, String> {
  
  private static final String TAG = DaoClassInfo.class.getSimpleName();
 
  public DaoClassInfo(Class<TabJzhClassInfo> dataClass) throws SQLException {
    super(dataClass);
  }
  
  public DaoClassInfo(ConnectionSource connectionSource, Class<TabJzhClassInfo> dataClass)
      throws SQLException {
    super(connectionSource, dataClass);
  }
  
  public DaoClassInfo(ConnectionSource connectionSource, DatabaseTableConfig<TabJzhClassInfo> tableConfig)
      throws SQLException {
    super(connectionSource, tableConfig);
  }
  
  
  /**
   * createOrUpdate writes or replaces the row by its id, and then the lessons are written. If the
   * class row throws, lessonList is not written. A null classInfo is ignored.
   */
  public void insert(ClassInfo classInfo) {
    if (classInfo != null) {
      try {
        TabJzhClassInfo tabJzhClassInfo = new TabJzhClassInfo(classInfo);
        createOrUpdate(tabJzhClassInfo);
        OrmDBHelper.getHelper().getLessonInfoDao().insert(classInfo.lessonList);
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * Each element is written through its own insert call with no transaction, so a failure partway
   * through leaves the earlier classes stored.
   */
  public void insert(List<ClassInfo> classInfo) {
    if (classInfo != null) {
      for (ClassInfo c : classInfo) {
        insert(c);
      }
    }
  }
  
  /**
   * Returns an empty list when no rows match and null on SQLException. Each matched row runs a
   * further lesson query, so N classes cost N + 1 queries.
   */
  public List<ClassInfo> getClassesByUserId(String userId) {
    List<ClassInfo> lis = null;
    try {
        QueryBuilder<TabJzhClassInfo, String> qb = queryBuilder();   
        qb.where().eq("col_user_id", userId);
          
        lis = new ArrayList<ClassInfo>();
        List<TabJzhClassInfo> l = qb.query();
        for (TabJzhClassInfo t : l) {
          ClassInfo classInfo = new ClassInfo(t);
          // lessonList is null here if the lesson query failed, since getLessonByClassId returns
          // null on error.
          classInfo.lessonList = OrmDBHelper.getHelper().getLessonInfoDao().getLessonByClassId(classInfo.classId, classInfo.userId);
          lis.add(classInfo);
        }
    } catch (SQLException e) {
      e.printStackTrace();
      lis = null;
    }
    return lis;
  }
  
  /**
   * Same as the one-argument version, with rows also filtered on col_class_id.
   */
  public List<ClassInfo> getClassesByUserId(String userId, String classId) {
    List<ClassInfo> lis = null;
    try {
        QueryBuilder<TabJzhClassInfo, String> qb = queryBuilder();   
        Where<TabJzhClassInfo, String> where = qb.where();
        where.eq("col_user_id", userId).and().eq("col_class_id", classId);
        lis = new ArrayList<ClassInfo>();
        List<TabJzhClassInfo> l = qb.query();
        for (TabJzhClassInfo t : l) {
          ClassInfo classInfo = new ClassInfo(t);
          classInfo.lessonList = OrmDBHelper.getHelper().getLessonInfoDao().getLessonByClassId(classInfo.classId, classInfo.userId);
          lis.add(classInfo);
        }
    } catch (SQLException e) {
      e.printStackTrace();
      lis = null;
    }
    return lis;
  }
}
