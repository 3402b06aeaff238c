/*
 * Registration status from the server: server time, the prepare and cross dates, and the terms
 * that are open.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CrossRegistStatusBean implements Serializable{
	private static final long serialVersionUID = 1L;
	
	@SerializedName("serverTime") 
	public String serviceTime;
	@SerializedName("rt_app_prepare_date") 
	public String prepareTime;
	@SerializedName("rt_app_old_student_date") 
	public String crossTime;
	@SerializedName("rt_kuabao_term") 
	public ArrayList<CrossRegistTerm> crossTerms;
	/**
	 * Gson reads rt_kuabao_status as a JSON boolean, while every date here stays a raw string.
	 */
	@SerializedName("rt_kuabao_status") 
	public boolean crossOpenStatus;
}
