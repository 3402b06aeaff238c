/*
 * Carries one class listing as public fields, most of them filled in from outside, plus helpers
 * that derive display values from them: teacher images, an address, remaining-seat state, follower
 * text and class-type checks on newClassType. The Parcelable part moves only a subset of fields
 * across a Parcel, writing and reading them in the same fixed order, so every other field comes
 * back at its declared default. getImageURL and teachersImageUrl dereference teacher, and
 * teachersImageUrl also reads teacherHeadImageUrlList for some types, so these must be set before
 * they are called.
 */
package com.elbevio.xesspeiyou.entity;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.elbevio.jazhanghui.utils.StringUtil;

import java.util.ArrayList;

public class XESClassInfo implements Parcelable {
	public String classId;
	public String className;
	public String classStartDate;
	public String classEndDate;
	public String classDate;
	public String classTime;
	public String gradeTypeId;
	public String gradeTypeName;
	public String gradeName;
	public String gradeId;
	public String termName;
	public String termId;
	public String subjectNameIds;
	public String subjectName;
	public String classPrice;
	public String deptDistance;

	public XESTeacherInfo teacher;

	public String venueName;

	public String venueId;
	public String areaName;
	public String year;
	public String rate;
	public String seatNum;
	public String teacherImgURL;

	public String venueLatitude;
	public String venueLongitude;

	public String regPayEndDate;

	public boolean isHot;
	public boolean isNew;

	public boolean hasTest;

	public String classRoomName;
	public String subName;
	public String subColor;
	public String preNum = "";
	public String classLeftNum = "";

	/**
	 * Count fields start as empty strings rather than null; isMaxNum treats this default "" as
	 * unparsable and so as no seats left.
	 */
	public String claSurplusPersons = "";

	public boolean registIsClick = true;
	public String registStr = "";
	/**
	 * These defaults are ARGB color ints: opaque white text on an opaque green background.
	 */
	public int registTextColor = 0xFFFFFFFF;
	public int registBackgroundColor = 0xFF00FF00;

	public int position;

	public PreTimesSearchClass preTimesSearchClass;

	public String cla_area_id;
	public String dept_id;
	public String dept_name;
	/** 区域名（搜索结果的地址前缀） */
	public String dName;
	public String classGtId;
	/** 已报名人数 */
	public String courseRegistCount;
	public int followNum;
	public int isFollow = -1;
    public boolean isLiveCls;
	public String tutorTeacherName;
	public String tutorTeacherId;
	public boolean isDoubleTeacherLiveClass;
	public String tutorHeadImageUrl;
	public ArrayList<XESTeacherInfo> teacherHeadImageUrlList;

    public String classCourseId;
    // 新课程类型：1 直播课，2 直播课双老师
	public String newClassType;

	public String classLevelId;

	/**
	 * Single-teacher classes use the main teacher's small image; double-teacher classes
	 * concatenate teacher.imageDomain and tutorHeadImageUrl with no separator added.
	 */
	public String getImageURL(){
    	if(!isDoubleTeacher()){
    		return teacher.getImageURL("small");
    	}else{
    		return teacher.imageDomain+tutorHeadImageUrl;
    	}
    }
    /**
     * Joins areaName and then classRoomName with no separator; a null or empty part adds nothing,
     * so when both are missing the result is "".
     */
    public String getAddr(){
    	String addr = "";
    	addr += StringUtil.isNullOrEmpty(areaName) ? "" : areaName;
    	addr += StringUtil.isNullOrEmpty(classRoomName) ? "" : classRoomName;
    	return addr;
    }

    /**
     * Any parse failure of claSurplusPersons (null, empty or non-numeric) falls back to 0, and
     * zero or less means full: "3" gives false, while "0", "-1" or "x" give true.
     */
    public boolean isMaxNum(){
    	int number;
		try {
			number = Integer.valueOf(claSurplusPersons);
		} catch (Exception e) {
			e.printStackTrace();
			number= 0;
		}
    	return number <= 0;
    }

    /**
     * Returns "" for zero or fewer followers and caps the text at 20: 5 gives "已有5", while 20 or
     * 35 give "已有20+".
     */
    public String getFollowNum(){

    	if(followNum <= 0){
    		return "";
    	}else{
    		String noticeFllowNum = followNum >= 20 ?  "已有20+" : "已有"+ followNum;
    		return noticeFllowNum;
    	}
    }

    /**
     * Driven by the two boolean fields, not by newClassType: true only when
     * isDoubleTeacherLiveClass is set and isLiveCls is not.
     */
    public boolean isDoubleTeacher(){
    	return isDoubleTeacherLiveClass && !isLiveCls;
    }

	/**
	 * Builds new teacher entries according to newClassType: "1" gives one entry from the main
	 * teacher with a tutor suffix on the name, "2" gives one entry from the tutor fields, and any
	 * other non-empty value copies each element of teacherHeadImageUrlList. A null or empty type
	 * returns an empty list. Every entry takes imageDomain from teacher.
	 */
	public ArrayList<XESTeacherInfo> teachersImageUrl() {
		ArrayList<XESTeacherInfo> teachers = new ArrayList<>();
		if(!TextUtils.isEmpty(newClassType)) {
			if (newClassType.equals("1")) {
				XESTeacherInfo teacherInfo = new XESTeacherInfo();
				teacherInfo.teacherId = teacher.teacherId;
				teacherInfo.teacherName = teacher.teacherName + "+辅导老师";
				teacherInfo.imageDomain = teacher.imageDomain;
				teacherInfo.teacherPicUrl = teacher.getAvatarURL("small");
				teachers.add(teacherInfo);
			} else if (newClassType.equals("2")) {
				XESTeacherInfo teacherInfo = new XESTeacherInfo();
				teacherInfo.teacherId = tutorTeacherId;
				teacherInfo.imageDomain = teacher.imageDomain;
				teacherInfo.teacherName = tutorTeacherName;
				// The tutor image path is stored as given, whereas the other two branches store
				// the result of getAvatarURL("small").
				teacherInfo.teacherPicUrl = tutorHeadImageUrl;
				teachers.add(teacherInfo);
			} else {
				for (int i = 0; i < teacherHeadImageUrlList.size(); i++) {
					XESTeacherInfo teacherInfo = new XESTeacherInfo();
					teacherInfo.teacherPicUrl = teacherHeadImageUrlList.get(i).getAvatarURL("small");
					teacherInfo.teacherId = teacherHeadImageUrlList.get(i).teacherId;
					teacherInfo.teacherName = teacherHeadImageUrlList.get(i).teacherName;
					teacherInfo.imageDomain = teacher.imageDomain;
					teachers.add(teacherInfo);
				}
			}
		}
		return teachers;
	}

	/**
	 * "1" or "8" counts as live; "8" also satisfies isDoubleTeacherLiveClass(), so a class can be
	 * both at once.
	 */
	public boolean isLiveClass(){
		return !TextUtils.isEmpty(newClassType) && (newClassType.equals("1") || newClassType.equals("8"));
	}

	/**
	 * This method has the same name as the boolean field, but it reads newClassType rather than
	 * the field.
	 */
	public boolean isDoubleTeacherLiveClass(){
		return !TextUtils.isEmpty(newClassType) && (newClassType.equals("2") || newClassType.equals("8"));
	}

	/**
	 * Only "2" matches; unlike isDoubleTeacherLiveClass(), "8" gives false here.
	 */
	public boolean isDoubleTeacherClass(){
		return !TextUtils.isEmpty(newClassType) && newClassType.equals("2");
	}

	/**
	 * Used for building an instance field by field; CREATOR uses the Parcel constructor instead.
	 */
	public XESClassInfo() {

	}

	/**
	 * Android uses this to rebuild single instances and arrays from a Parcel.
	 */
	public static final Parcelable.Creator<XESClassInfo> CREATOR = new Creator<XESClassInfo>() {

		@Override
		public XESClassInfo[] newArray(int size) {
			return new XESClassInfo[size];
		}

		@Override
		public XESClassInfo createFromParcel(Parcel source) {
			return new XESClassInfo(source);
		}
	};

	/**
	 * Reads values in exactly the order writeToParcel writes them; reordering either side shifts
	 * values into the wrong fields. teacher is read with XESTeacherInfo's class loader.
	 */
	XESClassInfo(Parcel in) {
		classId = in.readString();
		className = in.readString();
		teacher = in.readParcelable(XESTeacherInfo.class.getClassLoader());
		gradeId = in.readString();
		gradeName = in.readString();
		termId = in.readString();
		termName = in.readString();
		subjectNameIds = in.readString();
		subjectName = in.readString();
		areaName = in.readString();
		year = in.readString();
		cla_area_id = in.readString();
		dept_id = in.readString();
		dept_name = in.readString();
		dName = in.readString();
		classGtId = in.readString();
		courseRegistCount = in.readString();
		subName = in.readString();
		subColor = in.readString();
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(classId);
		dest.writeString(className);
		dest.writeParcelable(teacher, flags);
		dest.writeString(gradeId);
		dest.writeString(gradeName);
		dest.writeString(termId);
		dest.writeString(termName);
		dest.writeString(subjectNameIds);
		dest.writeString(subjectName);
		dest.writeString(areaName);
		dest.writeString(year);
		dest.writeString(cla_area_id);
		dest.writeString(dept_id);
		dest.writeString(dept_name);
		dest.writeString(dName);
		dest.writeString(classGtId);
		dest.writeString(courseRegistCount);
		dest.writeString(subName);
		dest.writeString(subColor);
	}

	@Override
	public String toString() {
		return "XESClassInfo [classId=" + classId + ", className=" + className
				+ ", classStartDate=" + classStartDate + ", classEndDate="
				+ classEndDate + ", classDate=" + classDate + ", classTime="
				+ classTime + ", gradeTypeId=" + gradeTypeId
				+ ", gradeTypeName=" + gradeTypeName + ", gradeName="
				+ gradeName + ", gradeId=" + gradeId + ", termName=" + termName
				+ ", termId=" + termId + ", subjectNameIds=" + subjectNameIds
				+ ", subjectName=" + subjectName + ", classPrice=" + classPrice
				+ ", deptDistance=" + deptDistance + ", teacher=" + teacher
				+ ", venueName=" + venueName + ", venueId=" + venueId
				+ ", areaName=" + areaName + ", year=" + year + ", rate="
				+ rate + ", seatNum=" + seatNum + ", teacherImgURL="
				+ teacherImgURL + ", venueLatitude=" + venueLatitude
				+ ", venueLongitude=" + venueLongitude + ", regPayEndDate="
				+ regPayEndDate + ", isHot=" + isHot + ", isNew=" + isNew
				+ ", hasTest=" + hasTest + ", classRoomName=" + classRoomName
				+ ", subName=" + subName + ", subColor=" + subColor + ", preNum=" + preNum+ ", classLeftNum=" + classLeftNum+ ", claSurplusPersons=" + claSurplusPersons+ ", registIsClick=" + registIsClick
				+ ", registStr=" + registStr + ", registTextColor=" + registTextColor + ", registBackgroundColor=" + registBackgroundColor
				+ ", position=" + position+ ", cla_area_id=" + cla_area_id + ", dept_id=" + dept_id + ", dept_name=" + dept_name + ", followNum=" + followNum + ", isFollow=" + isFollow
                + ", isLiveCls=" + isLiveCls + ", tutorTeacherName=" + tutorTeacherName + ", tutorTeacherId=" + tutorTeacherId
                + ", isDoubleTeacherLiveClass="	+ isDoubleTeacherLiveClass + ", tutorHeadImageUrl=" + tutorHeadImageUrl+ "]";
	}
}
