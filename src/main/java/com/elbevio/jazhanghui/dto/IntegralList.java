/*
 * Gson-mapped, serializable page of integral entries: the student's sid and image, the total page
 * count and the rows for one page.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class IntegralList implements Serializable{
	private static final long serialVersionUID = 3885662543193491466L;
	
	@SerializedName("sid")
	public String sid;
	@SerializedName("stuImg")
	public String stuImg;
	@SerializedName("totalPage")
	public int totalPage;
	@SerializedName("rows")
	public List<IntegralItem> rows;

}
