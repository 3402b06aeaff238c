/*
 * Holds one student's score for a lesson from JSON, with the student's name, picture and a check
 * state.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class LessonStudentScore implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final int STATE_TYPE_NO = 0;
	public static final int STATE_TYPE_YES = 1;
	@SerializedName("studentId")
	public String studentId;
	@SerializedName("studentScore")
	public int studentScore;
	@SerializedName("studentName")
	public String studentName;
	/**
	 * This int defaults to 0 when the JSON key is absent, the same value as STATE_TYPE_NO.
	 */
	@SerializedName("checkState")
	public int checkState;
	@SerializedName("pic")
	public String pic;
}
