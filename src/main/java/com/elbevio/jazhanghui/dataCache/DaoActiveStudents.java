/*
 * Caches the students of a class in a local table through ORMLite. Each Students object is copied
 * into a TabJzhActiveStudents row and written with createOrUpdate. Reads turn the rows for one
 * class back into Students objects, newest update first. The list form of insert calls the single
 * form for each element, so every row is written, and can fail, on its own.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.DatabaseTableConfig;
import com.elbevio.jazhanghui.dto.Students;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class DaoActiveStudents extends BaseDaoImpl<TabJzhActiveStudents, String>{
	private final static String TAG = DaoActiveStudents.class.getSimpleName();
	public DaoActiveStudents(Class<TabJzhActiveStudents> dataClass) throws SQLException {
		super(dataClass);
	}
	public DaoActiveStudents(ConnectionSource connectionSource, Class<TabJzhActiveStudents> dataClass) throws SQLException {
		super(connectionSource, dataClass);
	}
	public DaoActiveStudents(ConnectionSource connectionSource, DatabaseTableConfig<TabJzhActiveStudents> tableConfig) throws SQLException {
		super(connectionSource, tableConfig);
	}
	
	/**
	 * Writes one student keyed on its id. createOrUpdate inserts when no row has that id and
	 * overwrites the row otherwise, so saving the same student twice leaves one row. A null
	 * student is skipped, and a SQLException is only printed, so callers cannot tell that the
	 * write failed.
	 */
	public void insert(Students student) {
		if(student != null) {
			try {
				TabJzhActiveStudents tabJzhStudent = new TabJzhActiveStudents(student);
				this.createOrUpdate(tabJzhStudent);
			} catch (SQLException e) {
				e.printStackTrace();
			}
		}
	}
	
	/**
	 * A null list does nothing, and an error on one element does not stop the rest, because the
	 * single insert catches it.
	 */
	public void insert(List<Students> studentList) {
		if(studentList != null) {
			for(Students student : studentList) {
				this.insert(student);
			}
		}
	}
	
	/**
	 * Returns an empty list when the class has no rows and null when the query throws.
	 */
	public List<Students> getActiveStudentByClassId(String classId) {
		try {
            QueryBuilder<TabJzhActiveStudents, String> qb;
            qb = this.queryBuilder();
            qb.where().eq(TabJzhActiveStudents.COL_CLASS_ID, classId);
            // Descending update time puts the latest first; for example, rows with 200 and 100
            // come back as 200, 100.
            qb.orderByRaw(String.format("%s DESC", TabJzhActiveStudents.COL_UPDATE_TIME));
            List<Students> list = new ArrayList<Students>();
            List<TabJzhActiveStudents> students = qb.query();
            for(TabJzhActiveStudents tabJzhStudent : students) {
            	Students student = new Students(tabJzhStudent);
            	list.add(student);
            }
            return list;
		} catch (SQLException e) {
			e.printStackTrace();
		}
		return null;
	}
}
