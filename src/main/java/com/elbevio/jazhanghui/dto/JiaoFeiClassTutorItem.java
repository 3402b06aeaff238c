/*
 * Carries one tutor of a class as read from JSON: tutor id, name and the two avatar address parts,
 * mirroring the teacher item.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class JiaoFeiClassTutorItem implements Serializable{

	@SerializedName("tutorId")
	public String tutorId;
	@SerializedName("tutorName")
	public String tutorName;
	@SerializedName("tutorAvatarURL")
	public String tutorAvatarURL;
	@SerializedName("tutorAvatarHostURL")
	public String tutorAvatarHostURL;

	
}
