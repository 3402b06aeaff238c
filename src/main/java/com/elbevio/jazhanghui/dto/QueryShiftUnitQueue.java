/*
 * Holds the leftTime value from JSON, kept as a string and not parsed here.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class QueryShiftUnitQueue implements Serializable {
	private static final long serialVersionUID = 1L;
	@SerializedName("leftTime")
	public String leftTime;

}
