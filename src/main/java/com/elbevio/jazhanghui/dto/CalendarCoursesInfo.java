/*
 * Serializable pairing of one date value with the list of courses read from the "date" and
 * "courses" keys.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CalendarCoursesInfo implements Serializable {

	private static final long serialVersionUID = 8477937456434792855L;

	@SerializedName("date")
	public long date;

	@SerializedName("courses")
	public ArrayList<CoursesInfo> courses;
}
