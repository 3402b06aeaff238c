/*
 * Maps one cached student of a class to the active_student_info table, and its constructor copies
 * a Students object's fields so DaoActiveStudents can store it.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbevio.jazhanghui.dto.Students;

@DatabaseTable(daoClass=DaoActiveStudents.class, tableName=TabJzhActiveStudents.TABLE_NAME)
public class TabJzhActiveStudents extends OrmDto{
	private static final long serialVersionUID = 5942380212788210037L;
	protected static final String TABLE_NAME = "active_student_info";
	public static final String COL_ID = "col_id";
	public static final String COL_CLASS_ID = "col_class_id";
	public static final String COL_STUDENT_ID = "col_student_id";
	public static final String COL_IMG = "col_img";
	public static final String COL_UPDATE_TIME = "col_update_time";

	/**
	 * Primary key that createOrUpdate matches on, so a student row is identified by this id alone,
	 * not by class id and student id together.
	 */
	@DatabaseField(columnName = COL_ID, dataType=DataType.STRING, id=true)
	public String id;	
	@DatabaseField(columnName = COL_CLASS_ID, dataType=DataType.STRING)
	public String classId;
	@DatabaseField(columnName = COL_STUDENT_ID, dataType=DataType.STRING)
	public String studentId;
	@DatabaseField(columnName = COL_IMG, dataType=DataType.STRING)
	public String img;
	/**
	 * Stored as a long; DaoActiveStudents sorts on this column, newest first.
	 */
	@DatabaseField(columnName = COL_UPDATE_TIME, dataType=DataType.LONG)
	public long updateTime;
	
	/**
	 * ORMLite needs a no-argument constructor to build the objects it reads.
	 */
	public TabJzhActiveStudents() {
	}
	
	/**
	 * With a null student, every field keeps its default: the strings stay null and updateTime
	 * stays 0.
	 */
	public TabJzhActiveStudents(Students student) {
		this();
		if(student != null) {
			this.id = student.id;
			this.classId = student.classId;
			this.studentId = student.studentId;
			this.img = student.img;
			this.updateTime = student.updateTime;
		}
	}
}
