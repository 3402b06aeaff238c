package com.elbevio.xesspeiyou.entity;

/**
 * ClassInfos plus pre-selection state: recommendation, submission and edit flags.
 */
public class PreSelectionClassInfo extends ClassInfos {
	
	public String serverTime;
	public String regTime;  //报名时间
	public String group;

	public String resultCode;
	public String showCode;
	public String deleteId;
	public boolean recommendClassFlag; //是否推荐班
	public boolean isCompleteEnroll; //是否完成填写信息,如果true 说明是提交过的
	public boolean isEditStatus;//当前状态是否是编辑状态
}
