/*
 * Serializable chat contact built from JSON, where several keys differ from the field names they
 * fill.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class ContactInfo implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * Plural key "teacherIds" is read into the singular string teacherId as one value.
	 */
	@SerializedName("teacherIds")
	public String teacherId;

	@SerializedName("publicAccountId")
	public String publicAccountId;

	/**
	 * Key "teacherName" fills the field name.
	 */
	@SerializedName("teacherName")
	public String name;

	@SerializedName("subjectCode")
	public String subjectCode;

	@SerializedName("preCode")
	public String preCode;

	/** 对方设备类型  */
	@SerializedName("sdkType")
	public int sdkType;
	
	/** 头像Url  */
	@SerializedName("teacherImg")
	public String avatarUrl;
	
	/** 用户类型  */
	@SerializedName("userType")
	public int userType;
	
	/** 聊天类型  */
	@SerializedName("chatType")
	public int chatType;

}
