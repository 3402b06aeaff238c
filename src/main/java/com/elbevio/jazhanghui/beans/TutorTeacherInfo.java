/*
 * Holds an adviser teacher's listing data, including photo, name, school, score, counts, remaining
 * places and price. The photo field holds a bracketed list of file names, and getTeacherUrl turns
 * that into one full URL.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.util.HashMap;
import java.util.Map;

/**
 * 
 *        课程顾问老师信息对象
 */

public class TutorTeacherInfo{
	
	/**
	 * 头像url
	 */
	@SerializedName("head")
	public String tutorTeacherUrl;
	
	/**
	 * 老师姓名
	 */
	@SerializedName("teacher")
	public String tutorTeacherName;
	
	/**
	 * 头像url域名
	 */
	@SerializedName("domain")
	public String tutorTeacherDomain;
	
	/**
	 * 老师毕业学校
	 */
	@SerializedName("school")
	public String tutorTeacherSchool;
	
	/**
	 * 老师id
	 */
	@SerializedName("teacher_id")
	public String tutorTeacherId;
	
	/**
	 * 老师真实姓名
	 */
	@SerializedName("tutor_RealName")
	public String tutorTeacherRealName;

	
	/**
	 * 点评总勾数
	 */
	@SerializedName("score")
	public String tutorTeacherAssess;

	
	/**
	 * 老师报名总数
	 */
	@SerializedName("course_regist_count")
	public String course_regist_count;
	
	/**
	 * 老师等待队列总数
	 */
	@SerializedName("crc_regist_count")
	public String crc_regist_count;

	
	/**
	 * 老师剩余名额
	 */
	@SerializedName("left")
	public String tutorTeacherPlacesNum;

	
	/**
	 * 老师所在班级id
	 */
	@SerializedName("class_id")
	public String tutorTeacherClassId;
	
	/**
	 * 是否选中
	 */
	public boolean isSelect;
	
	/**
	 * 最大报名人数
	 */

	@SerializedName("cla_max_persons")
	public String cla_max_persons;
	
	/**
	 * 报名等待
	 */
	@SerializedName("cwc_waitcount")
	public String cwc_waitcount;
	

	/**
	 * This JSON key maps to the class price string.
	 */
	@SerializedName("cla_price")
	public String cla_price;



	/**
	 * The method returns "" for any case it does not handle, and for any exception, such as a null
	 * tutorTeacherUrl.
	 */
	public String getTeacherUrl() {
		String url = "";
		try {
			// Stripping backslashes, brackets and quotes changes the field itself, so later calls
			// work on the already cleaned string.
			tutorTeacherUrl = tutorTeacherUrl.replace("\\", "");
			tutorTeacherUrl = tutorTeacherUrl.replace("[", "");
			tutorTeacherUrl = tutorTeacherUrl.replace("]", "");
			tutorTeacherUrl = tutorTeacherUrl.replace("\"", "");

			// For example, ["a.jpg","b.jpg","c.jpg"] becomes a.jpg,b.jpg,c.jpg here and splits
			// into three names.
			String[] thumbs = tutorTeacherUrl.split(",");
			Map<String, String> pics = null;
			if (thumbs == null) {
				return url;
			}
			if (thumbs != null && thumbs.length == 3) {
				pics = new HashMap<String, String>();
				pics.put("big", thumbs[0]);
				pics.put("middle", thumbs[1]);
				pics.put("small", thumbs[2]);
				// With three parts, the middle one (b.jpg in the example) is appended to
				// tutorTeacherDomain.
				return tutorTeacherDomain + pics.get("middle");
			}
			if (thumbs.length == 1) {
				// With a single name, that name is appended to the domain, while two or more than
				// three parts fall through to "".
				return tutorTeacherDomain + thumbs[0];
			}
			
		} catch (Exception e) {
		}
		return url;
	}

}
