/*
 * Holds a student's answer to one question along with local display and photo data.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gson.annotations.Expose;

import java.io.Serializable;

/**
 * 题目回答结果描述类
 */
public class TutorQuestionResultInfo implements Serializable {

	private static final long serialVersionUID = 5650575487328121378L;

	@Expose
	public String result;
	
	/**
	 * The time starts at "0" until it is set.
	 */
	@Expose
	public String time = "0";
	
	public boolean isConceptQuestion;
	@Expose
	public String quesId;
	
	/**
	 * 本地题序
	 */
	public int pagePostion;
	
	/**
	 * 本地题序文字显示
	 */
	public String questionOrder;
	
	/**
	 * 本地图片路径
	 */
	public String resultPhotoPath;
}
