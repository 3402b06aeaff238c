/*
 * Holds one learning report row from JSON and formats its reportTime string for display.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gson.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

public class LearningReportItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("reportId")
	public String reportId;
	@SerializedName("classId")
	public String classId;
	@SerializedName("reportName")
	public String reportName;
	@SerializedName("subjectId")
	public String subjectId;
	@SerializedName("subjectName")
	public String subjectName;
	@SerializedName("evaluate")
	public String evaluate;
	@SerializedName("reportTime")
	public String reportTime;
	@SerializedName("totalGrade")
	public String totalGrade;
	@SerializedName("linkUrl")
	public String linkUrl;

	
	/**
	 * Any parse failure, including a null string, leaves ti at -1. Missing, zero or bad times all
	 * return an empty string, never null.
	 */
	public String getReportTime(){
		long ti = -1;
		try {
			ti = Long.parseLong(reportTime);
		} catch (Exception e) {}
		return ti > 0 ? StringUtil.getTimeString(Long.valueOf(ti)) : "";
		
	}
}
