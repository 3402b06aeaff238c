/*
 * Group member entry; the keys name, pic and type fill nickName, avatarUrl and userType.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class GroupInfo implements Serializable {
	@SerializedName("id") 
	public String id;
	@SerializedName("name") 
	public String nickName;
	@SerializedName("pic") 
	public String avatarUrl;
	@SerializedName("type") 
	public String userType;
}
