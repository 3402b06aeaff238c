/*
 * Maps one cached class of a teacher to the teach_class_info table, with one string column per
 * class attribute plus an integer year and a string primary key. DaoTeachClassInfo builds
 * instances from TeacherMyClassInfo through the copying constructor and queries them by the
 * teacher id column. Lessons and students are kept in their own tables and are not stored here.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbevio.jazhanghui.dto.TeacherMyClassInfo;

@DatabaseTable(daoClass = DaoTeachClassInfo.class, tableName = TabJzhTeachClassInfo.TABLE_NAME)
public class TabJzhTeachClassInfo extends OrmDto {
	private static final long serialVersionUID = 5942380212788210037L;
	protected static final String TABLE_NAME = "teach_class_info";
	/**
	 * These column names are used both in the field annotations and in DaoTeachClassInfo's query,
	 * so renaming one changes the table schema and the query together.
	 */
	public static final String COL_ID = "col_id";
	public static final String COL_CLASS_ID = "col_class_id";
	public static final String COL_CLASS_NAME = "col_class_name";
	public static final String COL_CLASS_LEVEL_ID = "col_class_level_id";
	public static final String COL_GRADE_ID = "col_grade_id";
	public static final String COL_CLASS_TIME = "col_class_time";
	public static final String COL_START_DATE = "col_start_date";
	public static final String COL_END_DATE = "col_end_date";
	public static final String COL_PASSED_COUNT = "col_passed_count";
	public static final String COL_CLASS_COUNT = "col_class_count";
	public static final String COL_SUBJECT_ID = "col_subject_id";
	public static final String COL_TERM_ID = "col_term_id";
	public static final String COL_TERM_NAME = "col_term_name";
	public static final String COL_VENUE_NAME = "col_venue_name";
	public static final String COL_CLASSROOM_NAME = "col_classroom_name";
	public static final String COL_TEACHER_ID = "col_teacher_id";
	public static final String COL_TEACHER_NAME = "col_teacher_name";
	public static final String COL_TEACHER_IMG = "col_teacher_img";
	public static final String COL_YEAR = "col_year";

	/**
	 * classId is not the key, so several rows may share it; DaoTeachClassInfo uses this value to
	 * look up a class's lessons and students in their own tables.
	 */
	@DatabaseField(columnName = COL_CLASS_ID, dataType = DataType.STRING)
	public String classId;
	@DatabaseField(columnName = COL_CLASS_NAME, dataType = DataType.STRING)
	public String className;
	@DatabaseField(columnName = COL_CLASS_LEVEL_ID, dataType = DataType.STRING)
	public String classLevelId;
	@DatabaseField(columnName = COL_GRADE_ID, dataType = DataType.STRING)
	public String gradeId;
	@DatabaseField(columnName = COL_CLASS_TIME, dataType = DataType.STRING)
	public String classtimeNames;
	@DatabaseField(columnName = COL_START_DATE, dataType = DataType.STRING)
	public String startDate;
	@DatabaseField(columnName = COL_END_DATE, dataType = DataType.STRING)
	public String endDate;
	/**
	 * The counts are stored as text, so any SQL sort or comparison on them works by string, for
	 * example "10" sorts before "9".
	 */
	@DatabaseField(columnName = COL_PASSED_COUNT, dataType = DataType.STRING)
	public String passedCount;
	@DatabaseField(columnName = COL_CLASS_COUNT, dataType = DataType.STRING)
	public String classCount;
	@DatabaseField(columnName = COL_SUBJECT_ID, dataType = DataType.STRING)
	public String subjectId;
	@DatabaseField(columnName = COL_TERM_ID, dataType = DataType.STRING)
	public String termId;
	@DatabaseField(columnName = COL_TERM_NAME, dataType = DataType.STRING)
	public String termName;
	@DatabaseField(columnName = COL_VENUE_NAME, dataType = DataType.STRING)
	public String venueName;
	@DatabaseField(columnName = COL_CLASSROOM_NAME, dataType = DataType.STRING)
	public String classroomName;
	/**
	 * DaoTeachClassInfo filters on this column to find the classes of one teacher.
	 */
	@DatabaseField(columnName = COL_TEACHER_ID, dataType = DataType.STRING)
	public String teacherId;
	@DatabaseField(columnName = COL_TEACHER_NAME, dataType = DataType.STRING)
	public String teacherName;
	@DatabaseField(columnName = COL_TEACHER_IMG, dataType = DataType.STRING)
	public String teacherImg;
	/**
	 * This is the only numeric column, and it stays 0 when the source object is null.
	 */
	@DatabaseField(columnName = COL_YEAR, dataType = DataType.INTEGER)
	public int year;
	/**
	 * Primary key that createOrUpdate matches on, so saving a class with an existing id overwrites
	 * that row.
	 */
	@DatabaseField(columnName = COL_ID, dataType = DataType.STRING, id = true)
	public String id;

	/**
	 * ORMLite calls this no-argument constructor when it builds objects from query results.
	 */
	public TabJzhTeachClassInfo() {

	}

	/**
	 * Copies every persisted field, but not the source's lessons and students, which
	 * DaoTeachClassInfo.insert saves separately. A null source leaves all strings null and year at
	 * 0.
	 */
	public TabJzhTeachClassInfo(TeacherMyClassInfo classInfo) {
		this();
		if (classInfo != null) {
			this.classId = classInfo.classId;
			this.className = classInfo.className;
			this.classLevelId = classInfo.classLevelId;
			this.gradeId = classInfo.gradeId;
			this.classtimeNames = classInfo.classtimeNames;
			this.startDate = classInfo.startDate;
			this.endDate = classInfo.endDate;
			this.passedCount = classInfo.passedCount;
			this.classCount = classInfo.classCount;
			this.subjectId = classInfo.subjectId;
			this.termId = classInfo.termId;
			this.termName = classInfo.termName;
			this.venueName = classInfo.venueName;
			this.classroomName = classInfo.classroomName;
			this.teacherId = classInfo.teacherId;
			this.teacherName = classInfo.teacherName;
			this.teacherImg = classInfo.teacherImg;
			this.year = classInfo.year;
			this.id = classInfo.id;
		}
	}
}
