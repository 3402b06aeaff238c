/*
 * Serializable classwork summary: send flag, lesson name, commit count and lists of average
 * scores, questions and student scores.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ClassworkInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/** 提交数为0  */
	public final static int TYPE_ISSEND_NO = 0;
	
	/** 提交数不为0  */
	public final static int TYPE_ISSEND_YES = 1;
	
	/**
	 * Expected to be TYPE_ISSEND_NO or TYPE_ISSEND_YES; nothing here enforces that.
	 */
	@SerializedName("isSend")
	public int isSend;

	/**
	 * JSON key is all lower case "lessonname" while the field is lessonName.
	 */
	@SerializedName("lessonname")
	public String lessonName;

	@SerializedName("commitNumber")
	public int commitNumber;
	
	/**
	 * Key "lessonAverageScore" is singular, yet it fills a list field.
	 */
	@SerializedName("lessonAverageScore")
	public ArrayList<LessonAverageScore> averageScoreList;
	
	@SerializedName("questions")
	public ArrayList<LessonAnswerInfo> questions;
	
	@SerializedName("studentLessonScore")
	public ArrayList<LessonStudentScore> studentScoreList;
}
