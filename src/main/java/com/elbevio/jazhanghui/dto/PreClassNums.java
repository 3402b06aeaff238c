/*
 * Holds a class number string and the isShowCross display flag, both read from JSON.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class PreClassNums implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("classNum")
	public String classNum;
	@SerializedName("isShowCross")
	public boolean isShowCross;
}
