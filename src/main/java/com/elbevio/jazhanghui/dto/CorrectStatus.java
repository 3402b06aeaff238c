/*
 * Serializable correction-status entry read from JSON, plus a local valueType field with no
 * annotation.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class CorrectStatus implements Serializable {

	private static final long serialVersionUID = 7409803715086989647L;

	@SerializedName("title")
	public String title;

	@SerializedName("datetime")
	public String datetime;
	
	@SerializedName("step")
	public int step;
	
	@SerializedName("msgId")
	public String msgId;
	
	/**
	 * Starts at 1 on construction and is never bound to a JSON key.
	 */
	public int valueType = 1; // 1、默认值; 2、点击了“重做”；3、点击了“我知道了”
}
