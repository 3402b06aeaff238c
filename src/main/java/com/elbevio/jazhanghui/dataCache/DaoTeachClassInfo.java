/*
 * Caches a teacher's classes together with each class's lessons and students. Writing a
 * TeacherMyClassInfo stores the class row, then hands its lessons and students to the lesson and
 * student DAOs obtained from OrmDBHelper. Reading does the reverse: it loads the classes of one
 * teacher and fills in each class's lessons and students by class id from the same two DAOs.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.dto.TeacherMyClassInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoTeachClassInfo extends BaseDaoImpl<TabJzhTeachClassInfo, String>{
	private final static String TAG = DaoTeachClassInfo.class.getSimpleName();
	public DaoTeachClassInfo(Class<TabJzhTeachClassInfo> dataClass) throws SQLException {
		super(dataClass);
	}
	public DaoTeachClassInfo(ConnectionSource connectionSource, Class<TabJzhTeachClassInfo> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}
	public DaoTeachClassInfo(ConnectionSource connectionSource, DatabaseTableConfig<TabJzhTeachClassInfo> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}
	
	/**
	 * If createOrUpdate throws, the lessons and students are not saved, because the catch skips
	 * the rest of the block. Errors in the lesson or student writes are caught inside those DAOs
	 * and do not reach this catch.
	 */
	public void insert(TeacherMyClassInfo classInfo) {
		if(classInfo != null) {
			try {
				TabJzhTeachClassInfo tabJzhTeachClassInfo = new TabJzhTeachClassInfo(classInfo);
				this.createOrUpdate(tabJzhTeachClassInfo);
				//保存课时
				OrmDBHelper.getHelper().getTeachLessonInfoDao().insert(classInfo.lessons);
				//保存学生
				OrmDBHelper.getHelper().getActiveStudentsDao().insert(classInfo.students);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * Each class is saved on its own, so a failure on one class does not stop the rest of the
	 * list.
	 */
	public void insert(List<TeacherMyClassInfo> classList) {
		if(classList != null) {
			for(TeacherMyClassInfo classInfo : classList) {
				this.insert(classInfo);
			}
		}
	}
	
	/**
	 * Matches rows on the teacher id column, with no ordering. For each class, two more queries
	 * run, and either child list can be null if its query failed while the class is still added.
	 * Null is returned only when the class query itself throws.
	 */
	public List<TeacherMyClassInfo> getTeachClassesByUserId(String userId) {
		try {
            QueryBuilder<TabJzhTeachClassInfo, String> qb;
            qb = this.queryBuilder();
            qb.where().eq(TabJzhTeachClassInfo.COL_TEACHER_ID, userId);
            List<TeacherMyClassInfo> list = new ArrayList<TeacherMyClassInfo>();
            List<TabJzhTeachClassInfo> classInfo = qb.query();
            for(TabJzhTeachClassInfo tabJzhclassInfo : classInfo) {
            	TeacherMyClassInfo classInfo1 = new TeacherMyClassInfo(tabJzhclassInfo);
            	DaoTeachLessonInfo dao = OrmDBHelper.getHelper().getTeachLessonInfoDao();
            	classInfo1.lessons = dao.getTeachLessonByClassId(classInfo1.classId);
            	DaoActiveStudents stdao = OrmDBHelper.getHelper().getActiveStudentsDao();
            	classInfo1.students = stdao.getActiveStudentByClassId(classInfo1.classId);
            	list.add(classInfo1);
            }
            return list;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
