/*
 * Caches the lessons of a class in a local table via ORMLite. Each Lessons object becomes a
 * TabJzhTeachLessonInfo row written with createOrUpdate, and reads rebuild the Lessons objects for
 * one class, sorted by class number.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.dto.Lessons;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoTeachLessonInfo extends BaseDaoImpl<TabJzhTeachLessonInfo, String>{
	private final static String TAG = DaoTeachLessonInfo.class.getSimpleName();
	public DaoTeachLessonInfo(Class<TabJzhTeachLessonInfo> dataClass) throws SQLException {
		super(dataClass);
	}
	public DaoTeachLessonInfo(ConnectionSource connectionSource, Class<TabJzhTeachLessonInfo> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}
	public DaoTeachLessonInfo(ConnectionSource connectionSource, DatabaseTableConfig<TabJzhTeachLessonInfo> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}
	
	/**
	 * Keyed on the lesson id, so rewriting a lesson replaces its row instead of adding one. A null
	 * lesson is ignored, and a SQLException is only printed.
	 */
	public void insert(Lessons lesson) {
		if(lesson != null) {
			try {
				TabJzhTeachLessonInfo tabJzhLessonInfo = new TabJzhTeachLessonInfo(lesson);
				this.createOrUpdate(tabJzhLessonInfo);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A null list is a no-op, and elements are written one by one, each failure caught separately.
	 */
	public void insert(List<Lessons> lessonList) {
		if(lessonList != null) {
			for(Lessons lesson : lessonList) {
				this.insert(lesson);
			}
		}
	}
	
	/**
	 * Returns an empty list when nothing matches and null if the query throws.
	 */
	public List<Lessons> getTeachLessonByClassId(String classId) {
		try {
            QueryBuilder<TabJzhTeachLessonInfo, String> qb;
            qb = this.queryBuilder();
            qb.where().eq(TabJzhTeachLessonInfo.COL_CLASS_ID, classId);
            // Ascending class number means stored values 3, 1, 2 are returned as 1, 2, 3.
            qb.orderByRaw(String.format("%s ASC", TabJzhTeachLessonInfo.COL_CLASS_NUM));
            List<Lessons> list = new ArrayList<Lessons>();
            List<TabJzhTeachLessonInfo> lessons = qb.query();
            for(TabJzhTeachLessonInfo tabJzhLessonInfo : lessons) {
            	Lessons lesson = new Lessons(tabJzhLessonInfo);
            	list.add(lesson);
            }
            return list;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
