/*
 * Holds the homework state string read from the JSON key state.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class PaperStatus implements Serializable{
	private static final long serialVersionUID = 1L;
	@SerializedName("state")
	public String HomeworkStatus;

}
