/*
 * Serializable wrapper for the PaperStatus list found under the "data" key.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CorrectStatuses implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	@SerializedName("data")
	public List<PaperStatus> data;  
}
