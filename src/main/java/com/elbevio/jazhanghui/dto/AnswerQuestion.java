/*
 * Serializable record of one answered question, binding JSON keys to public fields; isRight is the
 * only numeric field.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class AnswerQuestion implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@SerializedName("id")
	public String id;
	
	@SerializedName("questionId")
	public String questionId;
	
	@SerializedName("questionIndex")
	public String questionIndex;
	
	@SerializedName("questionAnswer")
	public String questionAnswer;
	
	@SerializedName("userAnswer")
	public String userAnswer;
	
	/**
	 * Bound to key "stuId" while the field is named studentId, so renaming the field keeps the
	 * mapping but editing the annotation changes it.
	 */
	@SerializedName("stuId")
	public String studentId;
	
	@SerializedName("isRight")
	public int isRight;
}
