/*
 * Class listing entry read from JSON, with string-valued counts and dates turned into display text
 * and numbers by helper methods. Avatar URLs are built on demand from domain and a comma-separated
 * path list, then cached in three image fields. Local fields carry registration status and
 * preselect state set by CrossGroupInfo. Most helpers check inputs with StringUtil.isNullOrEmpty,
 * so null and empty fields usually yield empty text or zero.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;

public class CrossClassInfoItem implements Serializable {
	private static final long serialVersionUID = 1L;

	/**
	 * attentionState starts at ATTENTION_STATE_NONE until JSON supplies a value.
	 */
	public static final int ATTENTION_STATE_NONE = -1;
	public static final int ATTENTION_STATE_FOCUSED = 0;
	
	/**
	 * Values for the local signStatus field, copied across items by
	 * CrossGroupInfo.updateClsSignStatus.
	 */
	public static final int	STATUS_IS_REGISTERED_NONE	= 0;
	public static final int	STATUS_IS_REGISTERED_TRUE	= 1;
	public static final int	STATUS_IS_REGISTERED_FLASE	= 2;
	
	/**
	 * Row kinds stored in childViewType; the int constructor sets it, the empty one keeps COMMON.
	 */
	public static final int CHILD_VIEW_TYPE_COMMON = 0;
	public static final int CHILD_VIEW_TYPE_CORSS = 1;
	
	public int childViewType = CHILD_VIEW_TYPE_COMMON;
	
	@SerializedName("domain")
	public String domain;
	
	@SerializedName("tea_picture_url")
	public String teacherAvatarUrl;
	
	/**
	 * Not bound to JSON; filled by initAvatarUrl from domain and teacherAvatarUrl.
	 */
	public String bigImage;
	public String middleImage;
	public String smallImage;
	
	@SerializedName("cla_id")
	public String classId;
	
	@SerializedName("cla_name")
	public String className;
	
	@SerializedName("cla_start_date")
	public String startDate;
	
	@SerializedName("cla_end_date")
	public String endDate;
	
	@SerializedName("cla_classtime_names")
	public String classTime;
	
	@SerializedName("tea_id")
	public String teacherId;
	
	@SerializedName("tea_teacher_name")
	public String teacherName;
	
	@SerializedName("cla_classroom_id")
	public String classroomId;
	
	@SerializedName("cla_classroom_name")
	public String classroomName;
	
	@SerializedName("cla_price")
	public String price;
	
	/**
	 * Held as text because getQuotation passes non-numeric values through unchanged.
	 */
	@SerializedName("cla_quota_num")
	public String quotation;
	
	@SerializedName("preNum")
	public String preNum;
	
	/** 对应剩余名额字段 */
	@SerializedName("cla_surplus_persons")
	public String remainCount;
	
	@SerializedName("sortNum")
	public String sortNum;
	
	/** 是否已缴费 */
	@SerializedName("reg_ispay")
	public String regIspay;
	
	
	@SerializedName("cla_servicecenter_id")
	public String srvcenterId;
	
	@SerializedName("cla_servicecenter_name")
	public String srvcenterName;
	
	@SerializedName("cla_grade_id")
	public String gradeId;
	
	@SerializedName("cla_grade_name")
	public String gradeName;
	
	@SerializedName("cla_subject_ids")
	public String subjectId;
	
	@SerializedName("cla_subject_names")
	public String subjectName;
	
	@SerializedName("cla_area_id")
	public String areaCode;
	
	@SerializedName("cla_area_name")
	public String areaName;
	
	@SerializedName("cla_term_id")
	public String termId;
	
	@SerializedName("cla_term_name")
	public  String termName;
	
	/** 班级关注状态，-1 未关注 */
	@SerializedName("attentionState")
	public int	attentionState	= ATTENTION_STATE_NONE;
	
	@SerializedName("cla_gt_id")
	public String classGtId;
	
	@SerializedName("cla_gt_name")
	public String	classGtName;
	
	@SerializedName("id")
	public String id;
	
	/** 班级关注人数 */
	@SerializedName("attentionNum")
	public int attentionNum;

	@SerializedName("classLeftNum")
	public int classLeftNum;
	
	@SerializedName("cla_year")
	public String classYear;
	
	
	// 本地逻辑字段
	public int signStatus = STATUS_IS_REGISTERED_NONE;
	
	/**
	 * Set to true by CrossGroupInfo.updatePreSelectCount when a preselect count is copied in.
	 */
	public boolean isGettedPreCount = false;
	
	public CrossClassInfoItem() {
	
	}
	public CrossClassInfoItem(int childViewType) {
		this.childViewType = childViewType;
	}
	/**
	 * Joins grade, term and subject ids with underscores, skipping empty ones: grade "3", term
	 * "2", subject "5" gives "3_2_5", while an empty grade with term "2" gives "_2". It does not
	 * override Object.hashCode.
	 */
	public String getHashCode() {
		String hashStr = "";
		if (!StringUtil.isNullOrEmpty(this.gradeId)) {
			hashStr = hashStr + this.gradeId;
		}
		if (!StringUtil.isNullOrEmpty(this.termId)) {
			hashStr = hashStr + "_" + this.termId;
		}
		if (!StringUtil.isNullOrEmpty(this.subjectId)){
			hashStr = hashStr + "_" + this.subjectId;
		}
		
		return hashStr;
	}
	/** 取得预选人数 */
	public int getPreNumber() {
		// Null, unparsable or negative preNum all give 0 through getCountFromStr.
		return getCountFromStr(this.preNum);
	}
	/** 取得剩余名额 */
	public int getRemainNumber() {
		return getCountFromStr(this.remainCount);
	}
	
	/**
	 * Empty or null gives ""; numeric text "5" gives "剩5"; other text is returned as is.
	 */
	public String getQuotation() {
		if (StringUtil.isNullOrEmpty(quotation)) {
			return "";
		} else if (StringUtil.isNum(quotation)) {
			return "剩" + quotation;
		} else {
			return quotation;
		}
	}
	
	/**
	 * Returns null when attentionNum is zero or negative; 7 gives "已关注7" and any count from 20 up
	 * gives "已关注20+".
	 */
	public String getFocusCount() {
		String focusStr = null;
		if (this.attentionNum > 0) {
			if (this.attentionNum >= 20) {
				focusStr = "已关注20+";
			} else {
				focusStr = "已关注" + this.attentionNum;
			}
		}
		return focusStr;
	}
	
	/** 判断班级是否已满 */
	public boolean isClsFull() {
		// Starts from a remaining count of 1, so text StringUtil.isNum rejects, such as null,
		// counts as not full; "0" or "-2" counts as full, "3" does not.
		boolean isClsFull = true;
		int remainCount = 1;
		if (StringUtil.isNum(this.remainCount)) {
			remainCount = Integer.parseInt(this.remainCount);
		}
		if (remainCount <= 0) {
			isClsFull = true;
		} else {
			isClsFull = false;
		}
		return isClsFull;
	}
	
	/**
	 * Parse failures are swallowed and leave 0, and negatives clamp to 0: "12" gives 12, "-3"
	 * gives 0, "abc" gives 0.
	 */
	private int getCountFromStr(String countStr) {
		int count = 0;
		if (!StringUtil.isNullOrEmpty(countStr)) {
			try {
				count = Integer.parseInt(countStr);
				if (count <= 0) {
					count = 0;
				}
			} catch (Exception e) {
				
			}
		}
		
		return count;
	}
	
	/** 班级时间段 */
	public String getDateRange() {
		// Each date's hyphens become slashes and the two are joined by a hyphen; with only an end
		// date the result begins with "-", with neither it is "".
		String time = "";
		if (!StringUtil.isNullOrEmpty(startDate)) {
			time = time + startDate.replace("-", "/");
		}
		if (!StringUtil.isNullOrEmpty(endDate)) {
			time = time + "-" + endDate.replace("-", "/");
		}
		return time;
	}
	
	/** 上课地址 */
	public String getAddr() {
		// Joins area name and service-center name with no separator, skipping empty parts.
		String addr = "";
		
		addr = addr + (StringUtil.isNullOrEmpty(areaName) ? "" : areaName);
		addr = addr + (StringUtil.isNullOrEmpty(srvcenterName) ? "" : srvcenterName);
		
		return addr;
	}
	
	/** 上课地址 -- 原始数据 教室 取代 服务中心地址*/
	public String getOriClsAddr() {
		// Same as getAddr but uses the classroom name in place of the service-center name.
		String addr = "";
		
		addr = addr + (StringUtil.isNullOrEmpty(areaName) ? "" : areaName);
		addr = addr + (StringUtil.isNullOrEmpty(classroomName) ? "" : classroomName);
		
		return addr;
	}
	
	/**
	 * Builds URLs only while smallImage is empty, then returns the cached value; stays null if no
	 * part contains the small token.
	 */
	public String getAvatarUrl() {
		if (StringUtil.isNullOrEmpty(smallImage)) {
			initAvatarUrl();
		}
		return smallImage;
	}
	
	
	/**
	 * Splits teacherAvatarUrl on commas and sends each part to the first size token it contains,
	 * in the order big, middle, small, so a part containing both "big" and "small" becomes
	 * bigImage. Domain "d/" with part "/p_small" gives "d/p_small" because one of the doubled
	 * slashes is dropped. A later part of the same size overwrites an earlier one; parts with no
	 * token are ignored.
	 */
	private void initAvatarUrl() {
        if (!StringUtil.isNullOrEmpty(domain) && !StringUtil.isNullOrEmpty(teacherAvatarUrl)) {
        	String[] imageArray = teacherAvatarUrl.split(",");
        	for(String image : imageArray){
        		if(image.contains(ClassInfoBaseEntity.IMAGE_TYPE_BIG)){
        			if(domain.endsWith("/") && image.startsWith("/")){
        				bigImage = domain.substring(0,domain.length()-1);
        			}else{
        				bigImage = domain;
        			}
        			bigImage = bigImage + image;
        		}else if(image.contains(ClassInfoBaseEntity.IMAGE_TYPE_MIDDLE)){
        			if(domain.endsWith("/") && image.startsWith("/")){
        				middleImage = domain.substring(0,domain.length()-1);
        			}else{
        				middleImage = domain;
        			}
        			
        			middleImage = middleImage + image;
        		}else if(image.contains(ClassInfoBaseEntity.IMAGE_TYPE_SMALL)){
        			if(domain.endsWith("/") && image.startsWith("/")){
        				smallImage = domain.substring(0,domain.length()-1);
        			}else{
        				smallImage = domain;
        			}
        			
        			smallImage = smallImage + image;
        		}
        	}
        }
    }

}
