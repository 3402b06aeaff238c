/*
 * Carries the detail of one class for display and payment selection, in parallel with ClassInfos
 * but not derived from it. Raw server strings are turned into display text: address, place, date
 * range and teacher photo addresses. Server time drives both the pay-time check and the clock
 * offset. initSelected calls isOfflineCanPay, which uses isPayTime, and isShowDiscount then reads
 * the resulting isSelected together with the discount fields and the linked offline discount
 * class. getPlaceOfClass and the image getters rewrite fields in place, so they change the state
 * seen by later calls.
 */
package com.elbevio.xesspeiyou.entity;

import com.elbevio.jazhanghui.cross.CrossHelper;
import com.elbevio.jazhanghui.utils.StringUtil;
import com.elbevio.jazhanghui.utils.TimeRender;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Package: com.elbevio.xesspeiyou.entity
 * ClassName: ClassDetailInfo
 * 大班详情
 */
public class ClassDetailInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public int classType;
	public boolean isLiveCls;
	public boolean isDoubleTeacherLiveClass;
	public static int CLASSTYPE_STRONG = 0;
	public static int CLASSTYPE_SOFT = 1;
	public static int CLASSTYPE_NONE = 2;
	public String cla_id;
	public String cla_grade_name;
    public String d_name;

	public String cla_subject_names;
	public String isActivity;
    public List<ActivityInfo> activity_info;
	public boolean isEdit;
	public String satisfied;
	public boolean isSelected;
	public boolean ifRefund;
    public boolean isEditSelected;
	public boolean isMainClass;
    public boolean canSelect;
	public boolean reg_iscontinue;

	public String cla_year;
	public String isRxce;
	public String serverTime;
	public String payTime;
	public String cs_subject_id;
	public String crc_regist_count;
	public int is_change;
	public ClassInfos offLineDiscountCls;
	public boolean ifShowRefundSchedule;
	public String reg_source_class_id;
	public String tutor_sysName;
	public String cla_venue_id;
	public String cla_venue_name;
    public String tea_picture_domain;
    public String cla_term_id;
    public String cla_term_name;
    public String tutor_RealName;
	public String cla_is_close;
	public String cla_start_date;
	public String reg_pay_enddate = "";
	public String cla_number;
	public String cla_is_pay;
	public String lev_degree;
	public String cca_create_date;
	public String reg_count_change_class;
	public String reg_id;
	public String cla_grade_id;
	public boolean showSubject;
	public String cla_course_id;
	public int cla_class_type;
    public String tea_id;
    public String cla_subject_ids;
    public String cla_classroom_name;
    public String followClaId;
	public String servicecenterId;
	public String servicecenterName;
	public String lev_id;
	public String cca_target_id;
    public String chang_class_allow_num;
	public String tutorTeacherUrl;
	public String cla_area_name;
	public String dept_latitude;
	public String dept_longitude;
	public int flag;
	public String cla_pass_price;
	/**
	 * Milliseconds by which the device clock is ahead of the server clock, set by initOffset. It
	 * is 0 when server time is absent or does not parse to a positive value.
	 */
	public long timeOffset;
    public String tea_teacher_name;
    public String cla_classdate_name;
	public String cla_area_id;
	public String cca_id;
    public String cla_class_count;
    public String tea_picture_url;
	public int isFollow = -1;
    public String cla_teacher_ids;
	public String cca_source_id;
    public String cla_classtime_names;
    public String reg_ispay;
    public String cla_end_date;
    public String cla_teacher_names;
	public boolean showDiscount = false;
    public String cla_max_persons;
    public String tutorTeacherId;
	public String cla_name;
    public String cla_passed_count;
    public String cla_price;
    
    
    /**
     * Concatenates the area and classroom names without a separator, skipping null or empty ones,
     * so both missing gives "".
     */
    public String getAddr() {
    	String addr = "";
    	addr += StringUtil.isNullOrEmpty(cla_area_name) ? "" : cla_area_name;
    	addr += StringUtil.isNullOrEmpty(cla_classroom_name) ? "" : cla_classroom_name;
    	return addr;
    }
    
    /**
     * True only for a double-teacher class that is not also flagged live; getImageURL uses this to
     * switch to the tutor photo.
     */
    public boolean isDoubleTeacher() {
    	if(isDoubleTeacherLiveClass && !isLiveCls) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    /**
     * Replaces null or empty name fields with "" in the object itself before joining them. The
     * argument yijiaofei picks the classroom name as the last part, any other value picks the
     * venue name, and a null argument throws.
     */
    public String getPlaceOfClass(String classType) {
    	d_name = StringUtil.isNullOrEmpty(d_name) ? "" : d_name;
    	servicecenterName = StringUtil.isNullOrEmpty(servicecenterName) ? "" : servicecenterName;
    	cla_classroom_name = StringUtil.isNullOrEmpty(cla_classroom_name) ? "" : cla_classroom_name;
    	cla_venue_name = StringUtil.isNullOrEmpty(cla_venue_name) ? "" : cla_venue_name;
		if (classType.equals("yijiaofei")) {
			return d_name + servicecenterName + cla_classroom_name;
		} else {
			return d_name + servicecenterName + cla_venue_name;
		}
    }

    /**
     * Parse failures are printed and leave the counts at 0. If cla_max_persons fails, regNum is
     * never parsed either, and 0 - 0 marks the class full. Example: 30 places and 30 registrations
     * give 0, so full; 30 and 28 give 2, so not full.
     */
    public boolean isMaxNum(){
    	boolean max = false;
    	int maxNum = 0;
    	int regNum = 0;
    	try{
    		maxNum = Integer.valueOf(cla_max_persons);
			regNum = Integer.valueOf(crc_regist_count);
    	}catch(Exception e){
    		e.printStackTrace();
    	}

		if (maxNum - regNum <= 0) {
			max = true;
		}
		return max;
	}
	
	/**
	 * Stores local time minus server time. An empty serverTime, or a parse result of 0 or less,
	 * resets the offset to 0.
	 */
	public void initOffset() {
		if(!StringUtil.isNullOrEmpty(serverTime)) {
			long st = CrossHelper.parseDateTime(serverTime);
			if(st > 0) {
				timeOffset = System.currentTimeMillis() - st;
			} else {
				timeOffset = 0;
			}
		} else {
			timeOffset = 0;
		}
	}
	
	/**
	 * Strips backslashes, square brackets and double quotes and writes the result back to
	 * tea_picture_url, so text like ["a","b","c"] becomes a,b,c before splitting. With three or
	 * more parts, the first three map to big, middle and small and type selects one. With exactly
	 * one part, that part is used whatever type is, and two parts give "". Any exception,
	 * including a null field, yields "".
	 */
	public String getImageURL(String type) {
		String url = "";
		try {
			if(!isDoubleTeacher()) {
				tea_picture_url = tea_picture_url.replace("\\", "");
				tea_picture_url = tea_picture_url.replace("[", "");
				tea_picture_url = tea_picture_url.replace("]", "");
				tea_picture_url = tea_picture_url.replace("\"", "");
				String[] urls = tea_picture_url.split(",");
				if(urls != null && urls.length >= 3) {
					Map<String,String> map = new HashMap<String,String>();
					map.put("big", urls[0]);
					map.put("middle", urls[1]);
					map.put("small", urls[2]);
					url = tea_picture_domain + map.get(type);
				} else if(urls.length == 1) {
					url = tea_picture_domain + urls[0];
				}
			} else {
				// Double-teacher classes use tutorTeacherUrl under the same domain instead of
				// tea_picture_url.
				url = tea_picture_domain + tutorTeacherUrl;
			}
		} catch (Exception e) {
			url = "";
		}

		return url;
	}
	
	
	/**
	 * Applies the same stripping as getImageURL, writing back to the field, then takes every third
	 * part starting at index 1, the middle entry of each big, middle, small triple. Example: six
	 * parts give indexes 1 and 4, so two addresses. There is no catch here, so a null
	 * tea_picture_url throws.
	 */
	public List<String> getTeacherImageURLs() {
		List<String> list = new ArrayList<String>();
		tea_picture_url = tea_picture_url.replace("\\", "");
		tea_picture_url = tea_picture_url.replace("[", "");
		tea_picture_url = tea_picture_url.replace("]", "");
		tea_picture_url = tea_picture_url.replace("\"", "");
		String[] urls = tea_picture_url.split(",");
		if(urls != null) {
			int size = urls.length;
			for(int i = 1; i < size; i+=3) {
				list.add(tea_picture_domain + urls[i]);
			}
		}
		return list;
	}
	
	/**
	 * True only when both times are present and payTime is strictly before serverTime; equal times
	 * give false.
	 */
	public  boolean isPayTime() {
		boolean isPayTime = false;
		if((!StringUtil.isNullOrEmpty(payTime)) && (!StringUtil.isNullOrEmpty(serverTime))) {
			isPayTime = TimeRender.realString2Mills(payTime) < TimeRender.realString2Mills(serverTime);
		}
		return isPayTime;
	}
	
	/**
	 * Live classes can always be paid. Other classes are blocked when cla_is_pay is "0", when
	 * isPayTime is false, or when isRxce is "1".
	 */
	private boolean isOfflineCanPay() {
		boolean canSelect = false;
		if(isLiveCls) {
			canSelect = true;
		} else if("0".equals(cla_is_pay) || (!isPayTime())|| ("1".equals(isRxce))) {
			canSelect = false;
		} else {
			canSelect = true;
		}
		return canSelect;
	}

	
	public static class ClassInfosAll {
		public List<ClassInfos> classInfo;
	}
	
	/**
	 * Needs a live class with a non-empty discountRegId, a non-null discountPrice that differs
	 * from cla_price as text, and isSelected set. When a linked offline discount class exists, it
	 * must be selected too.
	 */
	public boolean isShowDiscount() {
		if(!isLiveCls) {
			return false;
		}
		if(StringUtil.isNullOrEmpty(discountRegId)) {
			return false;
		} else {
			if(discountPrice != null) {
				if(!discountPrice.equals(cla_price) ) {
					if(offLineDiscountCls != null) {
						if(offLineDiscountCls.isSelected && isSelected) {
							return true;
						} else {
							return false;
						}
					} else {
						if(isSelected) {
							return true;
						} else {
							return false;
						}
					}
				} else {
					return false;
				}
			} else {
				return false;
			}
		}
	}
	
	/**
	 * Only switches canSelect and isSelected on; a class that cannot be paid keeps its current
	 * values, so an earlier true is not cleared.
	 */
	public void initSelected() {
		if(isOfflineCanPay()) {
			canSelect = true;
			isSelected = true;
		}
	}
	
	public String getPayPrice() {
		
		return cla_price;
	}
	
	/**
	 * Turns dashes into slashes and joins start and end with a dash, so yyyy-MM-dd values become
	 * yyyy/MM/dd-yyyy/MM/dd. With only an end date, the result begins with the dash.
	 */
	public String getClsDateName() {
		String result = "";
		result += StringUtil.isNullOrEmpty(cla_start_date) ? "" : cla_start_date.replace("-", "/");
		result += StringUtil.isNullOrEmpty(cla_end_date) ? "" : ("-" + cla_end_date.replace("-", "/"));
		return result;
	}
	
	public String getClsTimeName() {
		return StringUtil.isNullOrEmpty(cla_classtime_names) ? "" : cla_classtime_names;
	}
	
	/**
	 * Read by isShowDiscount, where discountPrice is compared with cla_price as a string, so "100"
	 * and "100.00" count as different.
	 */
	public String discountRegId;
	public String discountPrice;
	public String commonClsRegId;

	public static class ActivityInfo {
		public String activityId;
		public String activityDesc;
		public String activityTypeName;
	}
}
