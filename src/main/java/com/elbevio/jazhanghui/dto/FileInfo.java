/*
 * File record with id, name, storage url, type, size and unit, thumbnail, creation time and source
 * type.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class FileInfo implements Serializable {
	/**
	 * Gson puts JSON id into groupFileId, name into fileName and ossUrl into fileUrl; the other
	 * fields keep their key names.
	 */
	@SerializedName("id")
	public String groupFileId;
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
	@SerializedName("thumbnailsUrl")
	public String thumbnailsUrl;
	@SerializedName("createTime")
	public String createTime;
	@SerializedName("sourceType")
	public String sourceType;
}
