/*
 * Adds a student's answer image, the marking result, teacher remarks and a voice-marking address
 * to the question fields it inherits.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 题目批改信息描述类
 */

public class TutorQuestionCorrectInfo extends TutorQuestionInfo implements
		Serializable {

	/**
	 * This id is separate from the parent class's serialization id.
	 */
	private static final long serialVersionUID = -5950254700879292722L;
	/**
	 * 学生答案图片地址
	 */
	@SerializedName("stuAnswer")
	public String stuAnswer;
	
	/**
	 * 批改结果
	 */
	@SerializedName("result")
	public String result;
	
	/**
	 * 老师批语
	 */
	@SerializedName("correctResult")
	public String correctResult;
	
	/**
	 * 语音批改url
	 */
	@SerializedName("andioCorrect")
	public String andioCorrect;
}
