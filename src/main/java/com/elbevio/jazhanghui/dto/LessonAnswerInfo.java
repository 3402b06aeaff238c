/*
 * Counts right, wrong and unfinished answers for one question of a paper, as read from JSON.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class LessonAnswerInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("paperId")
	public int paperId;
	@SerializedName("questionId")
	public String questionId;
	@SerializedName("rightNumber")
	public int rightNumber;
	@SerializedName("wrongNumber")
	public int wrongNumber;
	@SerializedName("nuknownNumber")
	public int noFinished;
	
	/**
	 * Adds the three counts together. For example, 5 right, 3 wrong and 2 unfinished give 10.
	 */
	public int getAllNumber() {
		return noFinished + rightNumber + wrongNumber;
	}
}
