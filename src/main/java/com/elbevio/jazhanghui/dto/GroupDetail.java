/*
 * Group details: name, icon, class id and time, no-talk flag and member count as strings, plus
 * member entries.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GroupDetail implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("groupName") 
	public String groupName;
	@SerializedName("groupIco") 
	public String groupIcon;
	@SerializedName("classId") 
	public String classId;
	@SerializedName("classTime") 
	public String classTime;
	@SerializedName("groupNoTalk") 
	public String groupNoTalk;
	/**
	 * groupInfoCount is a string count and is kept apart from the size of groupInfos.
	 */
	@SerializedName("groupInfoCount") 
	public String groupMemberCount;
	@SerializedName("groupInfos") 
	public ArrayList<GroupInfo> groupListInfo;
}
