/*
 * Describes one class as mapped from JSON, where SerializedName renames keys such as subjectNames
 * to subjectName and classDateName to classBeginsData. Helpers read the raw codes: live or offline
 * status, the combined double-teacher check, an address built from two name fields, and an avatar
 * URL assembled from a packed avatar string and a root path.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;

public class BusinessClassInfo implements Serializable {

	private static final long serialVersionUID = 1L;
	/**
	 * Values that isEnd is compared against.
	 */
	public static final int  CLS_END_STATUS_NO =0;
	public static final int  CLS_END_STATUS_YES =1;
	@SerializedName("classId")
	public String classId;// 班级id
	@SerializedName("className")
	public String className; // 班级名称
	@SerializedName("subjectNames")
	public String subjectName; // 课程名称
	@SerializedName("teacherId")
	public String teacherId;
	@SerializedName("tutorId")
	public String tutorId;
	@SerializedName("classlevelId")
	public String classLevelId;
	@SerializedName("classlevelDegree")
	public String classLevelDegreeId;
	
	@SerializedName("tutorName")
	public String tutorName;//班主任名称
	
	@SerializedName("tutorImgUrl")
	public String tutorAvatarUrl;//班主任头像
	
	@SerializedName("classlevelName")
	public String classLevelName;
	@SerializedName("classlevelDegreeName")
	public String classLevelDegreeName;
	@SerializedName("areaName")
	public String areaName;
	@SerializedName("serviceCenterName")
	public String serviceCenterName;
	@SerializedName("year")
	public String yearName;
	@SerializedName("termId")
	public String termId;
	@SerializedName("districtName")
	public String districtName;
	@SerializedName("teacherAvatar")
	public String teacherAvatar;
	@SerializedName("teacherAvatarRootpath")
	public String teacherAvatarRootpath;
	@SerializedName("classRoomName")
	public String classRoomName;
	@SerializedName("classDateName")
	public String classBeginsData;
	@SerializedName("classTimeName")
	public String classBeginsTime;
	@SerializedName("curriculumId")
	public String curriculumId;
	@SerializedName("teacherName")
	public String teacherName;
	@SerializedName("isEnd")
	public int isEnd;
	@SerializedName("registId")
	public String registId;
	/**
	 * Keys for getImageURL; they map to indices 0, 1 and 2 of the split avatar list.
	 */
	public static final String IMAGE_TYPE_BIG = "big";// 大头像
	public static final String IMAGE_TYPE_MIDDLE = "middle";// 中头像
	public static final String IMAGE_TYPE_SMALL = "small";// 小头像


	@SerializedName("isLiveClass")
	public String isLiveClass;
	public static final String CLS_TYPE_OFFLINE = "0";
	public static final String CLS_TYPE_LIVE = "1";
	/**
	 * True only for "1"; null or any other code gives false.
	 */
	public boolean isLiveClass()
	{
		return CLS_TYPE_LIVE.equals(isLiveClass);
	}
	/**
	 * True only for "0", so null or an unknown code makes a class neither live nor offline.
	 */
	public boolean isOfflineClass()
	{
		return CLS_TYPE_OFFLINE.equals(isLiveClass);
	}



	@SerializedName("isDoubleTeacherLiveClass")
	public int isDoubleTeacherLiveClass;
	public static final int CLS_TYPE_IS_DOULE_LIVE_YES = 1;
	public static final int CLS_TYPE_IS_DOULE_LIVE_NO = 0;

	/**
	 * 是否是双师授课
	 * @return 是否是双师授课
	 */
	public boolean isDoubleTeacherLiveClass()
	{
		// Needs both the flag equal to 1 and isLiveClass equal to "0"; a flag of 1 on a class
		// marked "1" gives false.
		return CLS_TYPE_IS_DOULE_LIVE_YES == isDoubleTeacherLiveClass && isOfflineClass();
	}


	public String getClassAddressName(){
		// Each part passes through StringUtil.getFiltedNullStr and the two are joined with no
		// separator.
		return StringUtil.getFiltedNullStr(areaName)+
		StringUtil.getFiltedNullStr(serviceCenterName);
	}

	/**
	 * 获取指定的头像链接
	 * @param type big:大图,middle:中图,small:小图
	 * @return 头像链接，无法解析时为空串
	 */
	public String getImageURL(final String type) {
		// Stays "" whenever either input is empty, the split does not give exactly three parts, or
		// any step throws.
		String imageUrl = "";
		if (StringUtil.isNullOrEmpty(teacherAvatar) || StringUtil.isNullOrEmpty(teacherAvatarRootpath)) {
			return imageUrl;
		}
		try {
			// The stripping writes back into teacherAvatar, so later calls see the cleaned text;
			// repeating it changes nothing more. Example: ["/b.jpg","/m.jpg","/s.jpg"] becomes
			// /b.jpg,/m.jpg,/s.jpg.
			teacherAvatar = teacherAvatar.replace("\\", "");
			teacherAvatar = teacherAvatar.replace("[", "");
			teacherAvatar = teacherAvatar.replace("]", "");
			teacherAvatar = teacherAvatar.replace("\"", "");
			String[] headImagePaths = teacherAvatar.split(",");
			if (null != headImagePaths && 3 == headImagePaths.length) {
				HashMap<String, String > imageUrlHash = new HashMap<>();
				imageUrlHash.put(IMAGE_TYPE_BIG, headImagePaths[0]);
				imageUrlHash.put(IMAGE_TYPE_MIDDLE, headImagePaths[1]);
				imageUrlHash.put(IMAGE_TYPE_SMALL,  headImagePaths[2]);
				// An unknown type yields a null path, and the following startsWith call then
				// throws, so the catch leaves "" as the result.
				String path = imageUrlHash.get(type);
				// Joins with exactly one slash: root img/ with path /s.jpg drops one slash to give
				// img/s.jpg; root img with path s.jpg gets one added to give img/s.jpg.
				if (teacherAvatarRootpath.endsWith("/") && path.startsWith("/")) {
					imageUrl = teacherAvatarRootpath.substring(0, teacherAvatarRootpath.length() - 1) + path;
				} else if (teacherAvatarRootpath.endsWith("/") || path.startsWith("/")) {
					imageUrl = teacherAvatarRootpath + path;
				} else {
					imageUrl = teacherAvatarRootpath + "/" + path;
				}
			}
		} catch (Exception e) {
		}
		return imageUrl;
	}

	public String getClassDateName(){

		// Passes classBeginsData to StringUtil.setSingleClassData along with "-" and "/".
		return StringUtil.setSingleClassData(classBeginsData, "-", "/");
	}
}
