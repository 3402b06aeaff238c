/*
 * Serializable holder of admission-test fields, all strings, each bound by @SerializedName to a
 * key identical to its field name.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class AdmissionTestInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	
	@SerializedName("uid")
	public String uid;
	
	@SerializedName("key")
	public String key;
	
	@SerializedName("code")
	public String code;
	
	@SerializedName("ifApp")
	public String ifApp;
	
	@SerializedName("stuId")
	public String stuId;
	
	@SerializedName("card")
	public String card;
	
	@SerializedName("name")
	public String name;
	
	@SerializedName("gradeId")
	public String gradeId;

}
