/*
 * Holds the list of MyCourseInfo read from the "data" key together with recentDate; toString
 * prints both, the list through its own toString.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 最近课程表信息
 */
public class RecentCourseInfo implements Serializable {

	private static final long serialVersionUID = 6200608328128866203L;

	@SerializedName("data")
	public ArrayList<MyCourseInfo> dataList;

	@SerializedName("recentDate")
	public String recentDate;

	@Override
	public String toString() {
		return "RecentCourseInfo{" +
				"recentDate='" + recentDate + '\'' +
				", dataList=" + dataList +
				'}';
	}
}
