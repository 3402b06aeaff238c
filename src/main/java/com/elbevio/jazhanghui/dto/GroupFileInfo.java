/*
 * Group file record with id, group, name, storage url, type, size and unit, area, thumbnail,
 * teacher, code and upload time.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class GroupFileInfo implements Serializable {
	/**
	 * JSON id, name and ossUrl fill groupFileId, fileName and fileUrl, and type, size and unit
	 * fill the matching file* fields.
	 */
	@SerializedName("id")
	public String groupFileId;
	@SerializedName("groupId")
	public String groupId;
	@SerializedName("name")
	public String fileName;
	@SerializedName("ossUrl")
	public String fileUrl;
	@SerializedName("type")
	public String fileType;
	@SerializedName("size")
	public String fileSize;
	@SerializedName("unit")
	public String fileUnit;
	@SerializedName("area")
	public String area;
	@SerializedName("thumbnailsUrl")
	public String thumbnailsUrl;
	@SerializedName("teacherId")
	public String teacherId;
	@SerializedName("teacherName")
	public String teacherName;
	@SerializedName("groupFileCode")
	public String groupFileCode;
	@SerializedName("upTime")
	public String upTime;
}
