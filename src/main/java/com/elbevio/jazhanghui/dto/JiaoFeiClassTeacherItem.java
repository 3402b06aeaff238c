/*
 * Carries one teacher of a class as read from JSON: id, name and two avatar address parts, with a
 * toString for logging.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class JiaoFeiClassTeacherItem implements Serializable{

	@SerializedName("teacherId")
	public String teacherId;
	@SerializedName("teacherName")
	public String teacherName;
	@SerializedName("teacherAvatarURL")
	public String teacherAvatarURL;
	@SerializedName("teacherAvatarHostURL")
	public String teacherAvatarHostURL;

	@Override
	public String toString() {
		return "JiaoFeiClassTeacherItem{" +
				"teacherId='" + teacherId + '\'' +
				", teacherName='" + teacherName + '\'' +
				", teacherAvatarURL='" + teacherAvatarURL + '\'' +
				", teacherAvatarHostURL='" + teacherAvatarHostURL + '\'' +
				'}';
	}
}
