/*
 * Maps one cached lesson of a class to the teach_lesson_info table. The constructor copies a
 * Lessons object so DaoTeachLessonInfo can store it, and that DAO reads rows back by class id.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbevio.jazhanghui.dto.Lessons;

@DatabaseTable(daoClass=DaoTeachLessonInfo.class, tableName=TabJzhTeachLessonInfo.TABLE_NAME)
public class TabJzhTeachLessonInfo extends OrmDto{
	private static final long serialVersionUID = 5942380212788210037L;
	protected static final String TABLE_NAME = "teach_lesson_info";
	public static final String COL_ID = "col_id";
	public static final String COL_CLASS_NUM = "col_class_num";
	public static final String COL_LESSON_NAME= "col_lesson_name";
	public static final String COL_LESSON_KNOWLEDGE = "col_term_knowledge";
	public static final String COL_LESSON_DESC = "col_lesson_desc";
	public static final String COL_CLASS_ID = "col_class_id";
	
	/**
	 * Integer column, copied from the source's lesson field, that DaoTeachLessonInfo sorts on in
	 * ascending order.
	 */
	@DatabaseField(columnName = COL_CLASS_NUM, dataType=DataType.INTEGER)
	public int classNum;	
	@DatabaseField(columnName = COL_LESSON_NAME, dataType=DataType.STRING)
	public String lessonName;
	@DatabaseField(columnName = COL_LESSON_KNOWLEDGE, dataType=DataType.STRING)
	public String lessonKnowledge;
	@DatabaseField(columnName = COL_LESSON_DESC, dataType=DataType.STRING)
	public String lessonDesc;
	/**
	 * Links the lesson to its class, and DaoTeachLessonInfo filters on this column.
	 */
	@DatabaseField(columnName = COL_CLASS_ID, dataType=DataType.STRING)
	public String classId;
	/**
	 * Primary key that createOrUpdate matches on when a lesson is saved again.
	 */
	@DatabaseField(columnName = COL_ID, dataType=DataType.STRING, id=true)
	public String id;
	
	public TabJzhTeachLessonInfo() {
		
	}
	
	/**
	 * The source fields lessonname, lessonpoint and lessondesc fill lessonName, lessonKnowledge
	 * and lessonDesc. A null lesson leaves the strings null and classNum at 0.
	 */
	public TabJzhTeachLessonInfo(Lessons lesson) {
		this();
		if(lesson != null) {
			this.classNum = lesson.lesson;
			this.lessonName = lesson.lessonname;
			this.lessonKnowledge = lesson.lessonpoint;
			this.lessonDesc = lesson.lessondesc;
			this.classId = lesson.classId;
			this.id = lesson.id;
		}
	}
}
