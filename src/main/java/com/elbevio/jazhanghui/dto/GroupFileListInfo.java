/*
 * The same file fields as GroupFileInfo without thumbnailsUrl, read from the keys fileId,
 * fileName, fileType, fileSize and fileUnit.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class GroupFileListInfo implements Serializable {
	/**
	 * Only the JSON key names differ from GroupFileInfo, so the two types are not interchangeable
	 * when parsing.
	 */
	@SerializedName("fileId")
	public String groupFileId;
	@SerializedName("groupId")
	public String groupId;
	@SerializedName("fileName")
	public String fileName;
	@SerializedName("ossUrl")
	public String fileUrl;
	@SerializedName("fileType")
	public String fileType;
	@SerializedName("fileSize")
	public String fileSize;
	@SerializedName("fileUnit")
	public String fileUnit;
	@SerializedName("area")
	public String area;
	@SerializedName("teacherId")
	public String teacherId;
	@SerializedName("teacherName")
	public String teacherName;
	@SerializedName("groupFileCode")
	public String groupFileCode;
	@SerializedName("upTime")
	public String upTime;
}
