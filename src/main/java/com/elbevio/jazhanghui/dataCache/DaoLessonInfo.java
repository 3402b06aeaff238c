/*
 * ORMLite DAO for TabJzhLessonInfo rows that converts Lesson beans to rows on write, with
 * createOrUpdate per lesson, and back to beans on read. Lessons are read either per class and
 * user, ordered by col_class_num descending, or singly by id. DaoClassInfo relies on it to store
 * and load each class's lessonList.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.beans.Lesson;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoLessonInfo extends BaseDaoImpl<TabJzhLessonInfo, String> {
  
  private static final String TAG = DaoLessonInfo.class.getSimpleName();
  
  public DaoLessonInfo(Class<TabJzhLessonInfo> dataClass) throws SQLException {
    super(dataClass);
  }
  
  public DaoLessonInfo(ConnectionSource connectionSource, Class<TabJzhLessonInfo> dataClass)
      throws SQLException {
    super(connectionSource, dataClass);
  }
  
  public DaoLessonInfo(ConnectionSource connectionSource, DatabaseTableConfig<TabJzhLessonInfo> tableConfig)
      throws SQLException {
    super(connectionSource, tableConfig);
  }
  
  /**
   * createOrUpdate inserts the row or replaces an existing one with the same id. A null lesson is
   * ignored, and SQL errors are printed and not rethrown.
   */
  public void insert(Lesson lesson) {
    if (lesson != null) {
      try {
        TabJzhLessonInfo tabJzhLessonInfo = new TabJzhLessonInfo(lesson);
        createOrUpdate(tabJzhLessonInfo);
      } catch (SQLException e) {
        e.printStackTrace();
      }
    }
  }
  
  /**
   * A null list is a no-op, which covers a ClassInfo stored with no lessonList.
   */
  public void insert(List<Lesson> lessons) {
    if (lessons != null) {
      for (Lesson l : lessons) {
        insert(l);
      }
    }
  }
  
  /**
   * Returns an empty list when nothing matches and null on SQLException.
   */
  public List<Lesson> getLessonByClassId(String classId, String userId) {
    List<Lesson> lis = null;
    try {
        QueryBuilder<TabJzhLessonInfo, String> qb = queryBuilder();   
        Where<TabJzhLessonInfo, String> where = qb.where();
        where.eq("col_class_id", classId).and().eq("col_user_id", userId);
        // Builds the raw clause "col_class_num DESC", so lessons with class numbers 1, 2, 3 come
        // back as 3, 2, 1.
        qb.orderByRaw(String.format("%s DESC", "col_class_num"));
        
        lis = new ArrayList<Lesson>();
        List<TabJzhLessonInfo> l = qb.query();
        for (TabJzhLessonInfo t : l) {
          Lesson les = new Lesson(t);
          lis.add(les);
        }
    } catch (SQLException e) {
      e.printStackTrace();
      lis = null;
    }
    return lis;
  }
  
  /**
   * Returns null both when no row has this id and when the query throws; this method swallows the
   * exception without printing it.
   */
  public Lesson getLessonById(String lessonId) {
    Lesson l = null;
    try {
      TabJzhLessonInfo tabJzhLessonInfo = queryForId(lessonId);
      if (tabJzhLessonInfo != null) {
        l = new Lesson(tabJzhLessonInfo);
      }
    } catch (SQLException e) {
    }
    return  l;
  }
  
  
}
