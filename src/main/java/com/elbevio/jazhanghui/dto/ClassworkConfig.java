/*
 * Mutable settings for classwork, holding lesson counters that start at zero plus year and string
 * ids.
 */
package com.elbevio.jazhanghui.dto;

public class ClassworkConfig {

	public int totalLesson = 0;
	public int passedLesson = 0;

	public int lessonIndex;
	public int year;

	public String gradeId;
	public String classLevelId;
	public String classId;
	public String subjectId;
	public String termId;
}
