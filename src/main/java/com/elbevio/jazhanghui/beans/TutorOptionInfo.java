/*
 * Holds one answer option of a question, with its label, text and image address, mapped by Gson by
 * name.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 选项信息描述类
 */

public class TutorOptionInfo implements Serializable {

	/**
	 * This fixed id keeps serialized options readable across builds.
	 */
	private static final long serialVersionUID = -3145126338744219916L;
	/**
	 * 选项
	 */
	@SerializedName("option")
	public String option;
	
	/**
	 * 选项内容
	 */
	@SerializedName("content")
	public String content;
	
	/**
	 * 图片Url
	 */
	@SerializedName("imgUrl")
	public String imgUrl;

}
