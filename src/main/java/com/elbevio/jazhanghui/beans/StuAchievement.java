/*
 * Holds one subject's id and name together with its list of quiz scores, mapped by Gson from
 * fields of the same names.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/*
 * 每科的小考成绩对象
 */

public class StuAchievement implements Serializable {

	private static final long serialVersionUID = -1L;

	@SerializedName("subjectId")
	public String subjectId;
	@SerializedName("subjectName")
	public String subjectName;
	/**
	 * Each entry is one quiz result for this subject.
	 */
	@SerializedName("stuScoreList")
	public ArrayList<StuScore> stuScoreList;
}
