/*
 * Serializable wrapper binding the "classInfo" array to a list of CrossClassInfoItem.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CrossClassInfo implements Serializable {
	private static final long serialVersionUID = -7877422732923350283L;

	@SerializedName("classInfo")
	public ArrayList<CrossClassInfoItem> clsInfos;
	
}
