/*
 * An ORMLite table row named class_info, with one column per class attribute and a String primary
 * key in col_id. Rows are built from the ClassInfo bean by copying each field, and ORMLite fills
 * them through the no-argument constructor when reading. Most values, including the counts and
 * dates, are stored as strings; only the praise flag, unread message count and ended flag are
 * integers. The column name constants let queries name the columns without repeating the literals.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbevio.jazhanghui.beans.ClassInfo;

/***
 * 班级信息表
 *
 */
@DatabaseTable(daoClass = DaoClassInfo.class, tableName = TabJzhClassInfo.TABLE_NAME)
public class TabJzhClassInfo extends OrmDto {

	private static final long serialVersionUID = 5942380212788210037L;

	protected static final String TABLE_NAME = "class_info";

	// 班级id
	public static final String COL_CLASS_ID = "col_class_id";
	// 班级名字
	public static final String COL_CLASS_NAME = "col_class_name";
	// 班级级别
	public static final String COL_CLASS_LEVEL_ID = "col_class_level_id";
	// 班级年级
	public static final String COL_GRADE_ID = "col_grade_id";

	// 班级时间段
	public static final String COL_CLASS_TIME = "col_class_time";
	// 老师工号拼接
	public static final String COL_TEACHER_IDS = "col_teacher_ids";

	// 班级已上课时
	public static final String COL_PASSED_COUNT = "col_passed_count";

	// 班级课时总数
	public static final String COL_CLASS_COUNT = "col_class_count";

	// 班级科目
	public static final String COL_SUBJECT_ID = "col_subject_id";
	// 学期id
	public static final String COL_TERM_ID = "col_term_id";
	// 学期名称
	public static final String COL_TERM_NAME = "col_term_name";

	// 班级老师头像url
	public static final String COL_TEACHER_IMG = "col_teacher_img";

	// 班级教室地点
	public static final String COL_VENUE_NAME = "col_venue_name";

	// 班级教室名称
	public static final String COL_CLASSROOM_NAME = "col_classroom_name";

	// 班级老师名字
	public static final String COL_TEACHER_NAME = "col_teacher_name";

	// 用户是否已点赞
	public static final String COL_IS_PRAISE = "col_is_praise";

	// 未读消息数
	public static final String COL_MSG_COUNT = "col_msg_count";

	// 班级是否结束的
	public static final String COL_IS_END = "col_is_end";
	// 用户id
	public static final String COL_USER_ID = "col_user_id";

	// 班级开课日期
	public static final String COL_START_DATE = "col_start_date";
	// 班级结课日期
	public static final String COL_END_DATE = "col_end_date";

	// 主键

	public static final String COL_ID = "col_id";

	/**
	 * The primary key, which createOrUpdate and queryForId match on. It is copied from info.id,
	 * not from classId.
	 */
	@DatabaseField(columnName = COL_ID, id = true, dataType = DataType.STRING)
	public String id;

	@DatabaseField(columnName = COL_CLASS_ID, dataType = DataType.STRING)
	public String classId;

	@DatabaseField(columnName = COL_CLASS_NAME, dataType = DataType.STRING)
	public String className;

	@DatabaseField(columnName = COL_CLASS_LEVEL_ID, dataType = DataType.STRING)
	public String classLevelId;

	@DatabaseField(columnName = COL_GRADE_ID, dataType = DataType.STRING)
	public String gradeId;

	@DatabaseField(columnName = COL_CLASS_TIME, dataType = DataType.STRING)
	public String classTimeName;

	@DatabaseField(columnName = COL_TEACHER_IDS, dataType = DataType.STRING)
	public String teacherIds;

	/**
	 * The lesson counts are text columns, so SQL compares them as strings: "10" sorts before "9".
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

	@DatabaseField(columnName = COL_TEACHER_IMG, dataType = DataType.STRING)
	public String teacherImg;

	@DatabaseField(columnName = COL_VENUE_NAME, dataType = DataType.STRING)
	public String venueName;

	@DatabaseField(columnName = COL_CLASSROOM_NAME, dataType = DataType.STRING)
	public String classroomName;

	@DatabaseField(columnName = COL_TEACHER_NAME, dataType = DataType.STRING)
	public String teacherName;

	/**
	 * These integer columns hold 0 when the bean leaves them unset, because Java int fields
	 * default to 0.
	 */
	@DatabaseField(columnName = COL_IS_PRAISE, dataType = DataType.INTEGER)
	public int isPraise;

	@DatabaseField(columnName = COL_MSG_COUNT, dataType = DataType.INTEGER)
	public int msgCount;

	@DatabaseField(columnName = COL_IS_END, dataType = DataType.INTEGER)
	public int isEnd;

	@DatabaseField(columnName = COL_USER_ID, dataType = DataType.STRING)
	public String userId;

	/**
	 * Dates are kept as the plain strings taken from the bean, with no parsing.
	 */
	@DatabaseField(columnName = COL_START_DATE, dataType = DataType.STRING)
	public String startDate;

	@DatabaseField(columnName = COL_END_DATE, dataType = DataType.STRING)
	public String endDate;

	/**
	 * Calls this() and then copies every field. A null info leaves every field at its default,
	 * null or 0, including the id.
	 */
	public TabJzhClassInfo(ClassInfo info) {
		this();
		if (info != null) {
			classId = info.classId;
			className = info.className;
			classLevelId = info.classLevelId;
			gradeId = info.gradeId;
			classTimeName = info.classTimeName;

			teacherIds = info.teacherIds;

			passedCount = info.passedCount;
			classCount = info.classCount;
			subjectId = info.subjectId;

			termId = info.termId;
			termName = info.termName;
			teacherImg = info.teacherImg;

			venueName = info.venueName;

			classroomName = info.classroomName;

			teacherName = info.teacherName;
			isPraise = info.isPraise;
			msgCount = info.msgCount;
			isEnd = info.isEnd;
			userId = info.userId;

			startDate = info.startDate;
			endDate = info.endDate;
			// The key comes from info.id, so two beans with the same id map to the same row.
			id = info.id;
		}
	}

	/**
	 * ORMLite needs this no-argument constructor to create rows when it reads query results.
	 */
	public TabJzhClassInfo() {
	}
}
