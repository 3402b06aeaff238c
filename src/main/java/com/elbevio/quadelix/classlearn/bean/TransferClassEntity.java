/*
 * Carries one class's registration, schedule, course and teacher details, with Gson reading the
 * JSON keys teacherList and tourList into two separate teacher lists. getTeachers joins them into
 * one new list, with the main teachers first and then the tour teachers marked through
 * setIsTutor("1"). toString prints the private scalar fields plus class_over. It leaves out both
 * teacher lists and the other public fields, such as tagId and startDate.
 */
package com.elbevio.quadelix.classlearn.bean;


import com.elbevio.quadelix.home.coursestudy.model.AdjustTeacher;
import com.google.gson.annotations.SerializedName;
import com.garrora.xes.app.common.utils.ListUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TransferClassEntity implements Serializable {
	private String registId;
	private String classId;
	private String className;
	private String classDateName;
	private String classTimeName;
	private String area;
	private String teacherName;
	private String tutorName;
	@SerializedName("teacherList")
	private List<AdjustTeacher> teachers;
	@SerializedName("tourList")
	private List<AdjustTeacher> tourTeachers;
	private int classType;
	private String courseId;
	private String changeClassTime;
	/**
	 * The public fields from here on have no accessors and are read or written directly.
	 */
	public boolean class_over;
	public String tagId;
	public String tagName;
	public String startDate;
	public String endDate;
	public String cst_class_time;

	public String getRegistId() {
		return registId;
	}

	public void setRegistId(String registId) {
		this.registId = registId;
	}

	public String getClassId() {
		return classId;
	}

	public void setClassId(String classId) {
		this.classId = classId;
	}

	public String getClassName() {
		return className;
	}

	public void setClassName(String className) {
		this.className = className;
	}

	public String getClassDateName() {
		return classDateName;
	}

	public void setClassDateName(String classDateName) {
		this.classDateName = classDateName;
	}

	public String getClassTimeName() {
		return classTimeName;
	}

	public void setClassTimeName(String classTimeName) {
		this.classTimeName = classTimeName;
	}

	public String getArea() {
		return area;
	}

	public void setArea(String area) {
		this.area = area;
	}

	public String getTeacherName() {
		return teacherName;
	}

	public void setTeacherName(String teacherName) {
		this.teacherName = teacherName;
	}

	public String getTutorName() {
		return tutorName;
	}

	public void setTutorName(String tutorName) {
		this.tutorName = tutorName;
	}

	public int getClassType() {
		return classType;
	}

	public void setClassType(int classType) {
		this.classType = classType;
	}

	public String getCourseId() {
		return courseId;
	}

	public void setCourseId(String courseId) {
		this.courseId = courseId;
	}

	public String getChangeClassTime() {
		return changeClassTime;
	}

	public void setChangeClassTime(String changeClassTime) {
		this.changeClassTime = changeClassTime;
	}

	/**
	 * Returns a new ArrayList on every call, so adding to or removing from it never changes the
	 * stored lists, but the AdjustTeacher objects inside are the same instances. The result is
	 * never null; it is empty when neither list has entries.
	 */
	public List<AdjustTeacher> getTeachers() {
		List<AdjustTeacher> list = new ArrayList<>();
		if (!ListUtils.isEmpty(teachers)) {
			list.addAll(teachers);
		}
		if (!ListUtils.isEmpty(tourTeachers)){
			for (AdjustTeacher tourTeacher : tourTeachers) {
				// The flag is set on the stored tour teacher itself, so it stays set after this
				// call. Example: two teachers and one tour entry give a list of three, and only
				// the last entry is marked.
				tourTeacher.setIsTutor("1");
				list.add(tourTeacher);
			}
		}
		return list;
	}

	@Override
	public String toString() {
		return "TransferClassEntity{" +
				"registId='" + registId + '\'' +
				", classId='" + classId + '\'' +
				", className='" + className + '\'' +
				", classDateName='" + classDateName + '\'' +
				", classTimeName='" + classTimeName + '\'' +
				", area='" + area + '\'' +
				", teacherName='" + teacherName + '\'' +
				", tutorName='" + tutorName + '\'' +
				", classType=" + classType +
				", courseId='" + courseId + '\'' +
				", changeClassTime='" + changeClassTime + '\'' +
				", class_over=" + class_over +
				'}';
	}
}
