/*
 * One term entry from rt_kuabao_term, holding id, name and year as strings.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class CrossRegistTerm implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("rt_term_id") 
	public String termId;
	@SerializedName("term_name") 
	public String termName;
	@SerializedName("rt_year") 
	public String year;
}
