/*
 * Gson-parsed list of course date strings for one student, plus a server time. The JSON key for
 * the list is dataList, not dateList.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CourseDates implements Serializable {

	private static final long serialVersionUID = 6200608328128866203L;

	@SerializedName("dataList")
	public ArrayList<String> dateList;
	@SerializedName("studentId")
	public String studentId;
	@SerializedName("serviceTime")
	public String serviceTime;
}
