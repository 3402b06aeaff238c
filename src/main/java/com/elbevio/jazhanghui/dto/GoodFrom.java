/*
 * Praise summary: totalTeacherPraise as an int, plus the studentList entries.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class GoodFrom implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("totalTeacherPraise") 
	public int totalPraise;
	@SerializedName("studentList") 
	public ArrayList<GoodFromUser> users;
}
