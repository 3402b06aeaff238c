/*
 * Wraps the groupInfos array of member entries.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupInfoList implements Serializable {
	@SerializedName("groupInfos")
	public ArrayList<GroupInfo> groupInfos;
}
