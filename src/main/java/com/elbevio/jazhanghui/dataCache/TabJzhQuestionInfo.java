/*
 * Maps one homework question to a row of the ORMLite table homework_question, handled by
 * DaoQuestionInfo, with a constant per column name and a public field per column. The QuestionInfo
 * constructor copies a bean into a new row object. It skips the answer and option texts when they
 * are null or empty, so those fields stay null. The no-argument constructor serves ORMLite when it
 * builds objects from query results, and the string id is the primary key.
 */
package com.elbevio.jazhanghui.dataCache;

import com.j256.ormlite.field.DataType;
import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.elbevio.jazhanghui.beans.QuestionInfo;
import com.elbevio.jazhanghui.utils.StringUtil;

@DatabaseTable(tableName = TabJzhQuestionInfo.TABLE_NAME, daoClass = DaoQuestionInfo.class)
public class TabJzhQuestionInfo extends OrmDto{
	protected static final String TABLE_NAME = "homework_question";
	private static final long serialVersionUID = 5942380212788210037L;
	
	public static final String COL_ID = "col_id";
	
	public static final String COL_CLASS_ID = "col_class_id";
	public static final String COL_INDEX = "col_index";
	public static final String COL_QUESTION_ID = "col_question_id";
	public static final String COL_CONTENT = "col_content";
	public static final String COL_USER_ANSWER = "col_user_answer";
	public static final String COL_RIGHT_ANSWER = "col_right_answer";
	public static final String COL_ANALYSIS = "col_analysis";
	public static final String COL_OPTION_A = "col_option_a";
	public static final String COL_OPTION_B = "col_option_b";
	public static final String COL_OPTION_C = "col_option_c";
	public static final String COL_OPTION_D = "col_option_d";
	public static final String COL_SCORE = "col_score";
	public static final String COL_VIDEO_URL = "col_video_url";
	public static final String COL_IS_SUBMIT = "col_is_submit";
	public static final String COL_LESSON_ID = "col_lesson_id";
	public static final String COL_RIGHT_COUNT = "col_right_count";
	public static final String COL_ALL_COUNT = "col_all_count";
	public static final String COL_CONFUSE_OPTION = "col_confuse_option";
	public static final String COL_UPDATE_TIME = "col_update_time";
	public static final String COL_USER_ID = "col_user_id";
	
	
	@DatabaseField(columnName = COL_USER_ID, dataType = DataType.STRING)
	public String userId;
	
	@DatabaseField(columnName = COL_CLASS_ID, dataType = DataType.STRING)
	public String classId;

	/**
	 * The column is named for a lesson id, but the constructor fills it with the bean's
	 * lessonIndex.
	 */
	@DatabaseField(columnName = COL_LESSON_ID, dataType = DataType.STRING)
	public String lesson;

	/**
	 * The field is a primitive int, so a question built from a null bean carries index 0.
	 */
	@DatabaseField(columnName = COL_INDEX, dataType = DataType.INTEGER, canBeNull = true)
	public int index;

	@DatabaseField(columnName = COL_QUESTION_ID, dataType = DataType.STRING)
	public String questionId;

	@DatabaseField(columnName = COL_CONTENT, dataType = DataType.STRING)
	public String content;

	@DatabaseField(columnName = COL_USER_ANSWER, dataType = DataType.STRING)
	public String userAnswer;

	@DatabaseField(columnName = COL_RIGHT_ANSWER, dataType = DataType.STRING)
	public String rightAnswer;
	
	@DatabaseField(columnName = COL_ANALYSIS, dataType = DataType.STRING)
	public String analysis;

	@DatabaseField(columnName = COL_OPTION_A, dataType = DataType.STRING)
	public String optionA;
	
	@DatabaseField(columnName = COL_OPTION_B, dataType = DataType.STRING)
	public String optionB;
	
	@DatabaseField(columnName = COL_OPTION_C, dataType = DataType.STRING)
	public String optionC;
	
	@DatabaseField(columnName = COL_OPTION_D, dataType = DataType.STRING)
	public String optionD;
		
	@DatabaseField(columnName = COL_SCORE, dataType = DataType.INTEGER)
	public int score;
	
	@DatabaseField(columnName = COL_VIDEO_URL, dataType = DataType.STRING)
	public String videoUrl;
	
	/**
	 * Stored with ORMLite's BOOLEAN type; defaults to false.
	 */
	@DatabaseField(columnName = COL_IS_SUBMIT, dataType = DataType.BOOLEAN)
	public boolean isSubmit;
	
	/**
	 * Right and total counts are kept as strings and copied from the bean without parsing, so any
	 * numeric comparison must parse them first.
	 */
	@DatabaseField(columnName = COL_RIGHT_COUNT, dataType = DataType.STRING)
	public String rightCount;
	
	@DatabaseField(columnName = COL_ALL_COUNT, dataType = DataType.STRING)
	public String allCount;

	@DatabaseField(columnName = COL_CONFUSE_OPTION, dataType = DataType.STRING)
	public String confuseOption;
	
	@DatabaseField(columnName = COL_UPDATE_TIME, dataType = DataType.STRING)
	public String updateTime;
	
	/**
	 * Primary key copied from the bean's id; ORMLite locates the row by it on update, refresh and
	 * delete.
	 */
	@DatabaseField(columnName = COL_ID, dataType = DataType.STRING, id = true)
	public String id;
	
	public TabJzhQuestionInfo(){
		
	}
	
	public TabJzhQuestionInfo(QuestionInfo question){
		this();
		// A null bean leaves every reference field null, the ints 0 and isSubmit false.
		if(question == null){
			return;
		}
		
		this.classId = question.classId;
		this.lesson = question.lessonIndex;
		this.index = question.index;
		this.questionId = question.questionId;
		this.content = question.content;
		// Only a non-empty answer is copied: for a bean whose userAnswer is "" the field stays
		// null, so empty and missing answers are stored alike.
		if(!StringUtil.isNullOrEmpty(question.userAnswer)){
			this.userAnswer = question.userAnswer;
		}
		this.rightAnswer = question.rightAnswer;
		this.analysis = question.analysis;
		// Each of the four options follows the same rule, so a two-option question keeps optionC
		// and optionD null even if the bean held empty strings for them.
		if(!StringUtil.isNullOrEmpty(question.optionA)){
			this.optionA = question.optionA;
		}
		if(!StringUtil.isNullOrEmpty(question.optionB)){
			this.optionB = question.optionB;
		}
		if(!StringUtil.isNullOrEmpty(question.optionC)){
			this.optionC = question.optionC;
		}
		if(!StringUtil.isNullOrEmpty(question.optionD)){
			this.optionD = question.optionD;
		}
		this.score = question.score;
		this.videoUrl = question.videoUrl;
		this.isSubmit = question.isSubmit;
		this.rightCount = question.rightCount;
		this.allCount = question.allCount;
		this.confuseOption = question.confuseOption;
		this.updateTime = question.updateTime;
		this.userId = question.userId;
		this.id = question.id;
	}
	
}
