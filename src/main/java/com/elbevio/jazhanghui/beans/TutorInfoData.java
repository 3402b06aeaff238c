/*
 * Holds a course adviser's detailed profile, including education, experience, teaching strengths,
 * results, comments and photo, with each field mapped by Gson to the JSON key given in its
 * annotation. Degree, sex and job type arrive as ints, and the rest as strings. It is Serializable
 * so a profile can be passed between screens whole.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * 
 *        课程顾问详细信息对象
 */

public class TutorInfoData implements Serializable{

	/**
	 * This fixed id keeps serialized profiles readable across builds.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 教师编码
	 */
	@SerializedName("tutorCode")
	public String tutorCode;
	
	/**
	 * 头像url前缀
	 */
	@SerializedName("imageUrlPrefix")
	public String imageUrlPrefix;
	
	/**
	 * 学历类型
	 */
	@SerializedName("degree")
	public int degree;
	
	/**
	 * 教龄
	 */
	@SerializedName("teachingExperience")
	public String teachingExperience;
	
	/**
	 * 毕业学校
	 */
	@SerializedName("graduateSchool")
	public String graduateSchool;
	
	/**
	 * 老师标签
	 */
	@SerializedName("tutorTeacherType")
	public String tutorTeacherType;
	
	/**
	 * 老师性别
	 */
	@SerializedName("tutorSex")
	public int tutorSex;
	
	/**
	 * 专业
	 */
	@SerializedName("major")
	public String major;
	
	/**
	 * 授课年级
	 */
	@SerializedName("gradesTeaching")
	public String gradesTeaching;
	
	/**
	 * 简介
	 */
	@SerializedName("briefIntroduction")
	public String briefIntroduction;
	
	/**
	 * 讲课优势
	 */
	@SerializedName("teachingCriteria")
	public String teachingCriteria;
	
	/**
	 * 教学成果
	 */
	@SerializedName("teachingResult")
	public String teachingResult;
	
	/**
	 * 荣誉/比赛经验
	 */
	@SerializedName("contestExperience")
	public String contestExperience;
	
	/**
	 * 老师评论
	 */
	@SerializedName("comments")
	public String comments;
	
	/**
	 * 老师名字
	 */
	@SerializedName("tutorName")
	public String tutorName;
	
	/**
	 * 老师头像
	 */
	@SerializedName("tutorHeadImageUrl")
	public String tutorHeadImageUrl;
	
	/**
	 * 教师标识
	 */
	@SerializedName("tutorId")
	public String tutorId;
	
	/**
	 * 教师jobType
	 */
	@SerializedName("jobType")
	public int jobType;

}
