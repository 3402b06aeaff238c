/*
 * Pairs a lesson number with its average score, both integers read from JSON.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class LessonAverageScore implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("averageScore")
	public int averageScore;
	@SerializedName("lesson")
	public int lesson;
}
