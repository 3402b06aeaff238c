/*
 * Course entry read from server keys, several renamed (classId to courseId, claStreamUrl to
 * courseUrl, teacherName to lectureName), plus display helpers that only read fields.
 * getCourseAddress and getCourseTime build text, isOnlineCourse and isHBCourse compare fields with
 * the class constants, getSubjectName takes an initial, and resolveClassType hands classType to
 * ClassType. isCourseDateConflict has no serialized name.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.text.SimpleDateFormat;

public class MyCourseInfo implements Serializable {

	/**
	 * Compared with claClassType by isOnlineCourse; only COURSE_TYPE_ONLINE is checked there.
	 */
	public static final String COURSE_TYPE_OFFLINE = "0";
	public static final String COURSE_TYPE_ONLINE = "1";
	/**回播*/
	public static final String COURSE_TYPE_HB = "HB";
	public static final String COURSE_TYPE_YW = "YW";

	private static final long serialVersionUID = -3013539503806576652L;
	// 课程id
	@SerializedName("classId")
	public String courseId;
	// 课程的登录url
	@SerializedName("claStreamUrl")
	public String courseUrl;
	// 课程结束时间
	@SerializedName("endTime")
	public String courseEndTime;
	// 课程开始时间
	@SerializedName("startTime")
	public String courseStartTime;
	// 课程名称
	@SerializedName("className")
	public String courseName;
	// 课程开始日期
	@SerializedName("startDate")
	public String courseStartDate;
	// 课程结束日期
	@SerializedName("endDate")
	public String courseEndDate;
	// 课程时间(上课时间)
	@SerializedName("classTimeName")
	public String courseTime;
	// 班次名称
	@SerializedName("curriculumName")
	public String curriculumName;
	// 课程类型(零售课程、秒杀课程)
	@SerializedName("lessonType")
	public String lessonType;
	// 课程类型(0:线下；1:线上)
	@SerializedName("claClassType")
	public String claClassType;
	// 讲师id(必定包含一个讲师，连播为2个)
	@SerializedName("tutorId")
	public String tutorId;
	// 讲师头像链接地址(url链接会以逗号分隔开，连播有2个) 回播无此参数
	@SerializedName("tutorHeadImageUrl")
	public String tutorHeadImageUrl;
	// 主讲老师
	@SerializedName("teacherName")
	public String lectureName;
	// 班主任老师昵称
	@SerializedName("claTurtorName")
	public String tutorTeacherName;
	// 科目名称
	@SerializedName("subjectName")
	public String subjectName;
	// 课程编号
	@SerializedName("curriculumNo")
	public String curriculumNo;
	// 服务中心
	@SerializedName("serviceCenterName")
	public String serviceCenter;
	// 上课地点
	@SerializedName("classAdress")
	public String classAdress;
	// 教室名称信息
	@SerializedName("classroomName")
	public String classroomName;
	// 1 = 连播 0 = 非连播
	@SerializedName("isDoubleTeacherLiveClass")
	public int isDoubleTeacherLiveClass;
	// (1零售，2面授)
	@SerializedName("classType")
	public String classType;
	/**
	 * Has no serialized name; toString reports it.
	 */
	public boolean isCourseDateConflict;

	/**
	 * 进入课程该显示的地址信息
	 * 
	 * @return 地址
	 */
	public String getCourseAddress() {
		// StringUtil.getFiltedNullStr filters null parts, and the two parts are joined with no
		// separator.
		return StringUtil.getFiltedNullStr(classAdress)
				+ StringUtil.getFiltedNullStr(classroomName);
	}

	/**
	 * 是否为线上课
	 */
	public boolean isOnlineCourse() {
		return COURSE_TYPE_ONLINE.equals(claClassType);
	}

	/**
	 * 是否为回播课
	 */
	public boolean isHBCourse() {
		return COURSE_TYPE_HB.equals(lessonType);
	}

	/**
	 * 转换后的课程时间
	 * 
	 * @return HH:mm-HH:mm，或去掉汉字后的上课时间
	 */
	public String getCourseTime() {
		// Start and end timestamps take priority when both are non-empty; otherwise courseTime is
		// cleaned; with neither present the result is "".
		String time = "";
		if (!StringUtil.isNullOrEmpty(courseStartTime)
				&& !StringUtil.isNullOrEmpty(courseEndTime)) {
			SimpleDateFormat format = new SimpleDateFormat("HH:mm");
			// Both values are parsed as epoch milliseconds and formatted in the default time zone,
			// so 0 and 3600000 give 00:00-01:00 in a UTC zone. Non-numeric text throws
			// NumberFormatException out of this method.
			time = format.format(Long.parseLong(courseStartTime)) + "-"
					+ format.format(Long.parseLong(courseEndTime));
		} else if (!StringUtil.isNullOrEmpty(courseTime)) {
			// The fallback removes every character in the CJK range U+4E00 to U+9FA5 and keeps
			// digits and punctuation.
			time = courseTime.replaceAll("[\u4e00-\u9fa5]", "");
		}
		return time;
	}

	/**
	 * 科目名称的首字
	 */
	public String getSubjectName() {
		// First UTF-16 unit of the name, so 数学 gives 数; null or empty gives "".
		return StringUtil.isNullOrEmpty(subjectName) ? "" : subjectName.substring(0, 1);
	}

	/**
	 * 班级类型
	 */
	public ClassType resolveClassType() {
		// Passes the raw string; ClassType.resolveType decides what null or unknown values map to.
		return ClassType.resolveType(classType);
	}

	@Override
	public String toString() {
		// Lists every field except classType.
		return "MyCourseInfo{" +
				"courseId='" + courseId + '\'' +
				", claClassType='" + claClassType + '\'' +
				", subjectName='" + subjectName + '\'' +
				", curriculumNo='" + curriculumNo + '\'' +
				", curriculumName='" + curriculumName + '\'' +
				", courseName='" + courseName + '\'' +
				", courseEndTime='" + courseEndTime + '\'' +
				", courseStartTime='" + courseStartTime + '\'' +
				", courseStartDate='" + courseStartDate + '\'' +
				", courseEndDate='" + courseEndDate + '\'' +
				", courseTime='" + courseTime + '\'' +
				", serviceCenter='" + serviceCenter + '\'' +
				", classAdress='" + classAdress + '\'' +
				", classroomName='" + classroomName + '\'' +
				", lectureName='" + lectureName + '\'' +
				", tutorTeacherName='" + tutorTeacherName + '\'' +
				", courseUrl='" + courseUrl + '\'' +
				", isDoubleTeacherLiveClass=" + isDoubleTeacherLiveClass +
				", tutorId='" + tutorId + '\'' +
				", tutorHeadImageUrl='" + tutorHeadImageUrl + '\'' +
				", lessonType='" + lessonType + '\'' +
				", isCourseDateConflict=" + isCourseDateConflict +
				'}';
	}
}
