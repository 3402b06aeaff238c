/*
 * Pairs a class id (key claId) with a preNum count, both as strings.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class CrossPreSelectedCount implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("preNum")
	public String preNum;
	@SerializedName("claId")
	public String classId;
}
