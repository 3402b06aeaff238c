/*
 * Holds one followed class's details, most fields bound by @SerializedName to keys of the same
 * name, plus local state (followNum, remainingPlacesNum, state, isEmpty, type) that the helper
 * methods read. The helpers turn raw strings into display text: a slash-separated date range, a
 * remaining-places label, area plus venue, and a capped follow-count label. isShowFollowNum builds
 * on isMaxNum, so both depend on how remainingPlacesNum parses. getImageURL rewrites
 * tea_picture_url in place before splitting it, then joins the chosen path onto domain.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public class FollowClassInfo implements Serializable {
	private static final long serialVersionUID = 157084325202428639L;
	/**
	 * Values for the type field; a new object starts with TYPE_DEFULT.
	 */
	public static final int TYPE_DEFULT = 0;
	public static final int TYPE_PROGRESS = 1;
	public static final int TYPE_SUCCESS = 2;
	public static final int TYPE_FAILURE = 3;
	/**
	 * Follower count with no serialized name; zero or less hides the label in getFollowNum and
	 * makes isShowFollowNum false.
	 */
	public int followNum;
	/**
	 * Parsed as an integer by isMaxNum; null or non-numeric text counts as 0, which means no
	 * places left.
	 */
	public String remainingPlacesNum;
	public String preselectionNum;
	public String serverTime;
	/**
	 * Shown by getClassSurNum, prefixed with 剩 when it is numeric.
	 */
	public String state;
	/**
	 * isClasssEnd is true only when this is exactly "0"; null gives false.
	 */
	public String isEmpty;
	@SerializedName("cla_id")
	public String cla_id;
	@SerializedName("cla_audit_status")
	public String cla_audit_status;
	@SerializedName("cla_classdate_id")
	public String cla_classdate_id;
	@SerializedName("cla_max_persons")
	public String cla_max_persons;
	@SerializedName("cla_classdate_name")
	public String cla_classdate_name;
	@SerializedName("cla_price")
	public String cla_price;
	@SerializedName("cla_venue_name")
	public String cla_venue_name;
	@SerializedName("cla_term_id")
	public String cla_term_id;
	@SerializedName("cla_area_id")
	public String cla_area_id;
	@SerializedName("cs_subject_id")
	public String cs_subject_id;
	@SerializedName("dept_id")
	public String dept_id;
	@SerializedName("cla_name")
	public String cla_name;
	@SerializedName("appDate")
	public String appDate;
	@SerializedName("cla_venue_id")
	public String cla_venue_id;
	@SerializedName("cla_classtime_names")
	public String cla_classtime_names;
	@SerializedName("cla_grade_name")
	public String cla_grade_name;
	@SerializedName("cla_servicecenter_id")
	public String cla_servicecenter_id;
	@SerializedName("cla_end_date")
	public String cla_end_date;
	@SerializedName("dept_address")
	public String dept_address;
	@SerializedName("cla_area_name")
	public String cla_area_name;
	@SerializedName("cla_gt_name")
	public String cla_gt_name;
	@SerializedName("cla_start_date")
	public String cla_start_date;
	@SerializedName("cla_subject_names")
	public String cla_subject_names;
	@SerializedName("cla_level_name")
	public String cla_level_name;
	@SerializedName("cla_classroom_name")
	public String cla_classroom_name;
	@SerializedName("tea_video_url")
	public String tea_video_url;
	@SerializedName("cla_is_schooltest")
	public String cla_is_schooltest;
	@SerializedName("cla_gt_id")
	public String cla_gt_id;
	@SerializedName("cla_feetype")
	public String cla_feetype;
	/** 转班且包课 */
	@SerializedName("cla_is_recommend")
	public String cla_is_recommend;
	/** 非报名中都需要显示 */
	@SerializedName("cla_surplus_persons")
	public String cla_surplus_persons;
	@SerializedName("cla_year")
	public String cla_year;
	@SerializedName("cla_teacher_ids")
	public String cla_teacher_ids;
	@SerializedName("appPrepareDate")
	public String appPrepareDate;
	@SerializedName("cla_surplus_count")
	public String cla_surplus_count;
	@SerializedName("cla_teacher_names")
	public String cla_teacher_names;
	@SerializedName("cla_classroom_id")
	public String cla_classroom_id;
	@SerializedName("cwc_waitcount")
	public String cwc_waitcount;
	@SerializedName("cla_grade_id")
	public String cla_grade_id;
	@SerializedName("cla_servicecenter_name")
	public String cla_servicecenter_name;
	@SerializedName("cla_subject_ids")
	public String cla_subject_ids;
	@SerializedName("cla_level_id")
	public String cla_level_id;
	@SerializedName("cla_passed_count")
	public String cla_passed_count;
	@SerializedName("cla_classtime_timePeriod")
	public String cla_classtime_timePeriod;
	@SerializedName("cla_term_name")
	public String cla_term_name;
	@SerializedName("cla_classtime_timeClassify")
	public String cla_classtime_timeClassify;
	@SerializedName("crc_regist_count")
	public String crc_regist_count;
	@SerializedName("cla_class_count")
	public String cla_class_count;
	@SerializedName("dept_name")
	public String dept_name;
	@SerializedName("dept_phone")
	public String dept_phone;
	/** 是否显示连播 1 显示 2 不显示 */
	@SerializedName("py_show")
	public String py_show;
	/**
	 * 报表期难度
	 */
	@SerializedName("lev_degree")
	public String lev_degree;
	/**
	 * 难度(同难度名称)
	 */
	@SerializedName("d_name")
	public String d_name;
	/**
	 * 难度Id
	 */
	@SerializedName("d_id")
	public String d_id;
	/**
	 * 期次状态(0、将开抢；1、抢课中；2、将开课；3、不可抢购)
	 */
	@SerializedName("term_is_active")
	public String term_is_active;
	/**
	 * 期次类型(0、正常；1、测试期)
	 */
	@SerializedName("term_type")
	public String term_type;
	@SerializedName("tea_picture_url")
	public String tea_picture_url;
	/**
	 * 讲师名称(真实)
	 */
	@SerializedName("tea_teacher_name")
	public String tea_teacher_name;
	/** 在校期约考状态 */
	@SerializedName("term_is_exam")
	public String term_is_exam;
	/** 是否显示专享年级0：否 1: 是 */
	@SerializedName("grd_fullclass_showstatus")
	public String grd_fullclass_showstatus;
	/** 讲师昵称拼音 */
	@SerializedName("tea_name_pinyin")
	public String tea_name_pinyin;
	/**
	 * 讲师id
	 */
	@SerializedName("tea_id")
	public String tea_id;
	public int type = TYPE_DEFULT;
	/**
	 * Prefix joined directly before each picture path in getImageURL, with no separator added.
	 */
	@SerializedName("domain")
	public String domain;// 服务器域名
	@SerializedName("vn_url")
	public String vn_url;
	@SerializedName("ctt_timeType_classifyInt")
	public String ctt_timeType_classifyInt;// 时间分类
	@SerializedName("ct_period_type")
	public String ct_period_type;
	/**
	 * Dashes in both dates become slashes, so the one dash added below is the only separator
	 * between start and end. Null or empty parts become "", so no dates yields "" and an end date
	 * alone yields "-" plus that end.
	 */
	public String getClassDate() {
		String rStr = "";

		String startDate = StringUtil.isNullOrEmpty(cla_start_date) ? ""
				: cla_start_date.replace("-", "/");
		String endDate = StringUtil.isNullOrEmpty(cla_end_date) ? ""
				: cla_end_date.replace("-", "/");

		rStr += startDate;
		rStr += StringUtil.isNullOrEmpty(cla_end_date) ? "" : "-" + endDate;
		return rStr;
	}

	/**
	 * Null or empty state gives ""; text accepted by StringUtil.isNum gets the 剩 prefix, so "5"
	 * becomes "剩5"; any other text is returned unchanged.
	 */
	public String getClassSurNum() {
		String rStr = "";
		// 报名中
		rStr += StringUtil.isNullOrEmpty(state) ? "" : StringUtil.isNum(state) ? "剩"
				+ state
				: state;
		return rStr;
	}

	/**
	 * Joins area and venue names with no separator, skipping null or empty parts.
	 */
	public String getPlaceStr() {
		String str = "";
		str += StringUtil.isNullOrEmpty(cla_area_name) ? "" : cla_area_name;
		str += StringUtil.isNullOrEmpty(cla_venue_name) ? "" : cla_venue_name;
		return str;
	}

	/**
	 * Integer.valueOf throws NumberFormatException on null or non-numeric text; the catch leaves
	 * temp at 0, so such input reads as full. "3" gives false, while "0" or "-2" gives true.
	 */
	public boolean isMaxNum() {
			int temp = 0;
			try {
				temp = Integer.valueOf(remainingPlacesNum);
			} catch (Exception e) {
				e.printStackTrace();
			}
		return temp <= 0;
	}

	public boolean isClasssEnd() {
		return "0".equals(isEmpty);
	}

	/**
	 * True only when the class is full per isMaxNum and it has at least one follower.
	 */
	public boolean isShowFollowNum() {
		return isMaxNum() && followNum > 0;
	}

	/**
	 * Counts below 20 are shown exactly and larger ones are capped: 7 gives 已关注7, 19 gives 已关注19,
	 * 25 gives 已关注20+, and 0 or less gives "".
	 */
	public String getFollowNum() {
		return followNum > 0 ? followNum < 20 ? "已关注" + followNum : "已关注20+"
				: "";
	}

	/**
	 * Takes a list-like string such as [\"a\",\"b\",\"c\"], strips backslashes, brackets and
	 * double quotes to get a,b,c, then splits on commas. Three parts map to big, middle and small,
	 * and sizeType picks one. A single part is used whatever sizeType is, and any other count
	 * gives "". A null tea_picture_url throws inside the try, which also returns "".
	 */
	public String getImageURL(String sizeType) {
		try {
			// The cleaned value is written back to the field, so later calls and other readers see
			// the stripped form.
			tea_picture_url = tea_picture_url.replace("\\", "");
			tea_picture_url = tea_picture_url.replace("[", "");
			tea_picture_url = tea_picture_url.replace("]", "");
			tea_picture_url = tea_picture_url.replace("\"", "");
			String[] pictureArray = tea_picture_url.split(",");
			if (pictureArray == null) {
				return "";
			}
			if (pictureArray.length == 3) {
				Map<String, String> urlMap = new HashMap<String, String>();
				urlMap.put("big", pictureArray[0]);
				urlMap.put("middle", pictureArray[1]);
				urlMap.put("small", pictureArray[2]);
				return domain + urlMap.get(sizeType);
			}
			if (pictureArray.length == 1) {
				return domain + pictureArray[0];
			}
		} catch (Exception e) {
			return "";
		}
		return "";
	}

}
