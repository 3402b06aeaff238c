/*
 * Maps one cached lesson to a row of the ORMLite table lesson_info, whose DAO is DaoLessonInfo,
 * with one public field per column and the column names kept as constants for building queries.
 * The Lesson-based constructor copies a bean field by field into a new row object. ORMLite uses
 * the no-argument constructor to build objects when it reads rows back. The string id column is
 * the primary key, so it identifies the row for DAO lookups and updates.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbevio.jazhanghui.beans.Lesson;

/**
 * The tableName refers to the constant below, so renaming the table only needs that constant
 * changed.
 */
@DatabaseTable(tableName = TabJzhLessonInfo.TABLE_NAME, daoClass = DaoLessonInfo.class)
public class TabJzhLessonInfo extends OrmDto{
	protected static final String TABLE_NAME = "lesson_info";
	private static final long serialVersionUID = 5942380212788210037L;
	
	public static final String COL_ID = "col_id";
	
	public static final String COL_CLASS_ID = "col_class_id";
	public static final String COL_TERM_ID = "col_term_id";
	public static final String COL_GRADE_ID = "col_grade_id";
	public static final String COL_SUBJECT_ID = "col_subject_id";
	public static final String COL_CLASS_LEVEL_ID = "col_class_level_id";
	/**
	 * Although the constant is plural, the column stores the single teacherId string copied from
	 * the bean.
	 */
	public static final String COL_TEACHER_IDS = "col_teacher_ids";
	public static final String COL_CLASS_NUM = "col_class_num";
	public static final String COL_STATUS = "col_status";
	public static final String COL_LESSON_NAME = "col_lesson_name";
	/**
	 * The lesson knowledge constant holds the column name col_term_knowledge, so queries must use
	 * the constant rather than a name built from the field.
	 */
	public static final String COL_LESSON_KNOWLEDGE = "col_term_knowledge";
	public static final String COL_LESSON_DESC = "col_lesson_desc";
	public static final String COL_IS_NOTE= "col_is_note";
	public static final String COL_IS_HOMEWORK = "col_is_homework";
	public static final String COL_IS_READ_NOTE= "col_is_read_note";
	public static final String COL_IS_READ_HOMEWORK = "col_is_read_homework";
	public static final String COL_WORK_TIME = "col_work_time";
	public static final String COL_START_TIME = "col_start_time";
	public static final String COL_END_TIME = "col_end_time";
	public static final String COL_CLASS_DATE = "col_class_date";
	public static final String COL_USER_ID = "col_user_id";
	
	@DatabaseField(columnName = COL_USER_ID, dataType = DataType.STRING)
	public String userId;
	
	@DatabaseField(columnName = COL_CLASS_ID, dataType = DataType.STRING)
	public String classId;

	@DatabaseField(columnName = COL_TERM_ID, dataType = DataType.STRING)
	public String termId;

	@DatabaseField(columnName = COL_GRADE_ID, dataType = DataType.STRING)
	public String gradeId;

	@DatabaseField(columnName = COL_SUBJECT_ID, dataType = DataType.STRING)
	public String subjectId;

	@DatabaseField(columnName = COL_CLASS_LEVEL_ID, dataType = DataType.STRING)
	public String  classLevelId;

	@DatabaseField(columnName = COL_TEACHER_IDS, dataType = DataType.STRING)
	public String teacherId;

	/**
	 * Filled from the bean's lessonIndex, not from a field of the same name.
	 */
	@DatabaseField(columnName = COL_CLASS_NUM, dataType = DataType.INTEGER)
	public int classNum;

	@DatabaseField(columnName = COL_STATUS, dataType = DataType.STRING)
	public String status;

	@DatabaseField(columnName = COL_LESSON_NAME, dataType = DataType.STRING)
	public String lessonName;

	@DatabaseField(columnName = COL_LESSON_KNOWLEDGE, dataType = DataType.STRING)
	public String lessonKnowledge;

	@DatabaseField(columnName = COL_LESSON_DESC, dataType = DataType.STRING)
	public String lessonDesc;
	
	/**
	 * The four note and homework flags are stored as INTEGER columns and, as primitives, read 0
	 * when never set.
	 */
	@DatabaseField(columnName = COL_IS_NOTE, dataType = DataType.INTEGER)
	public int isNote;
		
	@DatabaseField(columnName = COL_IS_HOMEWORK, dataType = DataType.INTEGER)
	public int isHomework;
	
	@DatabaseField(columnName = COL_IS_READ_NOTE, dataType = DataType.INTEGER)
	public int isReadNote;
		
	@DatabaseField(columnName = COL_IS_READ_HOMEWORK, dataType = DataType.INTEGER)
	public int isReadHomework;
	
	@DatabaseField(columnName = COL_CLASS_DATE, dataType = DataType.STRING)
	public String classDate;
	
	@DatabaseField(columnName = COL_START_TIME, dataType = DataType.STRING)
	public String classStartTime;
	
	@DatabaseField(columnName = COL_END_TIME, dataType = DataType.STRING)
	public String classEndTime;
	
	/**
	 * Primary key copied from the bean's id; ORMLite uses this column to find the row on update,
	 * refresh and delete.
	 */
	@DatabaseField(columnName = COL_ID, dataType = DataType.STRING, id = true)
	public String id;
	
	@DatabaseField(columnName = COL_WORK_TIME, dataType = DataType.STRING)
	public String workTime;
	
	/**
	 * Required by ORMLite, which instantiates the class reflectively before filling its fields
	 * from a row.
	 */
	public TabJzhLessonInfo(){
		
	}
	
	public TabJzhLessonInfo(Lesson lesson){
		this();
		// A null bean yields an object whose strings are null and whose ints are 0, including a
		// null id.
		if(lesson == null){
			return;
		}
		
		this.classId = lesson.classId;
		this.termId = lesson.termId;
		this.gradeId = lesson.gradeId;
		this.subjectId = lesson.subjectId;
		this.classLevelId = lesson.classLevelId;
		this.teacherId = lesson.teacherId;
		this.classNum = lesson.lessonIndex;
		this.status = lesson.status;
		this.lessonName = lesson.lessonName;
		this.lessonKnowledge = lesson.lessonKnowledge;
		this.lessonDesc = lesson.lessonDesc;
		this.isNote = lesson.isNote;
		this.isHomework = lesson.isHomework;
		this.isReadNote = lesson.isReadNote;
		this.isReadHomework = lesson.isReadHomework;	
		this.classDate = lesson.classDate;
		this.classStartTime = lesson.classStartTime;
		this.classEndTime = lesson.classEndTime;
		this.userId = lesson.userId;
		this.id = lesson.id;
		this.workTime = lesson.workTime;
	}
}
