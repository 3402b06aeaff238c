/*
 * One entry of a sortArr, keyed preId and sortNum, the shape that CrossGroupInfoItem.getSortString
 * writes.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class CrossSortItem implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("sortNum")
	public String sortNum;
	@SerializedName("preId")
	public String preId;
}
