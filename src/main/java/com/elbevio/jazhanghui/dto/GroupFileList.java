/*
 * Wraps the data array of GroupFileInfo entries.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupFileList implements Serializable {
	@SerializedName("data")
	public ArrayList<GroupFileInfo> groupFileList;
}
