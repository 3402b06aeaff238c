/*
 * File-message attachment with type code 3. It maps a GroupFileInfo to and from a flat JSON object
 * with the keys id, name, type, size and unit.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.dto.GroupFileInfo;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 文件消息
 */
public class CustomFileAttachment extends CustomAttachment {
	private GroupFileInfo fileInfo;

	public CustomFileAttachment() {
		// 文件消息类型
		super(3);
	}

	@Override
	protected void parseData(JSONObject data) {
		// A missing key throws at its getString, so fileInfo is left created but with only the
		// earlier fields set. The exception is printed, not rethrown.
		try {
			fileInfo = new GroupFileInfo();
			fileInfo.groupFileId = data.getString("id");
			fileInfo.fileName = data.getString("name");
			fileInfo.fileType = data.getString("type");
			fileInfo.fileSize = data.getString("size");
			fileInfo.fileUnit = data.getString("unit");
		} catch(JSONException ex) {
			ex.printStackTrace();
		}
	}

	@Override
	protected JSONObject packData() {
		// Before any parse, or after fromJson received null, fileInfo is null and packData returns
		// null to CustomAttachParser.
		if(fileInfo == null) {
			return null;
		}

		JSONObject obj = new JSONObject();
		try {
			obj.put("id", fileInfo.groupFileId);
			obj.put("name", fileInfo.fileName);
			obj.put("type", fileInfo.fileType);
			obj.put("size", fileInfo.fileSize);
			obj.put("unit", fileInfo.fileUnit);
		} catch(JSONException e) {
			e.printStackTrace();
		}
		
		return obj;
	}

	public GroupFileInfo getFileInfo() {
		return fileInfo;
	}
}
