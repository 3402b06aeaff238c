/*
 * One student in the praise list; the JSON key num becomes the int field value.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class GoodFromUser implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("studentName") 
	public String name;
	@SerializedName("studentImg") 
	public String avatarUrl;
	@SerializedName("studentId") 
	public String studentId;
	@SerializedName("num") 
	public int value;
}
