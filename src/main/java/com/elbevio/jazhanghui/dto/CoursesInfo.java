/*
 * Serializable course entry whose snake_case JSON keys fill camelCase fields.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class CoursesInfo implements Serializable {

	private static final long serialVersionUID = -7877422732923350283L;

	@SerializedName("course_index")
	public int courseIndex;

	@SerializedName("time")
	public String time;

	@SerializedName("teacher_name")
	public String teacherName;

	@SerializedName("loc")
	public String loc;

	@SerializedName("course_name")
	public String courseName;

}
