/*
 * Holds one class as listed for registration, renewal and payment: mostly server strings, plus
 * client-side selection flags and a coupon list. Display helpers derive the address, place, date
 * range and teacher photo address from the raw fields. Server time supplies the clock offset and
 * the pay-time check. initSelected flows through isOfflineCanPay and isPayTime, setSelected keeps
 * a caller-owned list in step with isSelected or isEditSelected, and isShowDiscount reads those
 * flags and the linked offline discount class.
 */
package com.elbevio.xesspeiyou.entity;

import com.google.gsons.annotations.SerializedName;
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
 * ClassName: ClassInfos
 * 大班详情
 */
public class ClassInfos implements Serializable {
	private static final long serialVersionUID = 1L;
	
	public int classType;
	public boolean isLiveCls;
	public boolean isDoubleTeacherLiveClass;
	public boolean isCheckedPay; // 续报列表中是否勾选缴费
	public static int CLASSTYPE_STRONG = 0;
	public static int CLASSTYPE_SOFT = 1;
	public static int CLASSTYPE_NONE = 2;
	public String cla_id;
	public String cla_grade_name;

	public String cla_subject_names;
	public String isActivity;
	public String classIconType;
	public String activityId;
	public String activityDesc;
	public String activityTypeName;
	public boolean isEdit;
	public String satisfied;
	public boolean isSelected;
	public boolean ifRefund;
	public boolean isEditSelected;
	public boolean isMainClass;
	public boolean canSelect;
	public boolean reg_iscontinue;
	public String changeCourseInfo;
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
	public String tutorTeacherName;
	public String cla_venue_id;
	public String cla_venue_name;
	public String tea_picture_domain;
	public String cla_term_id;
	public String cla_term_name;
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
	public String tea_id;
	public String cla_subject_ids;
	public String cla_classroom_name;
	public String followClaId;
	public String servicecenterId;
	/**
	 * The annotation names cla_servicecenter_name as the serialized key for this field, which is
	 * why the field name differs from the key.
	 */
	@SerializedName("cla_servicecenter_name")
	public String servicecenterName;
	public String lev_id;
	public String cca_target_id;
	public String chang_class_allow_num;
	public String tutorTeacherUrl;
	public String cla_area_name;
	public String dept_latitude;
	public String dept_longitude;
	public int flag;
	/**
	 * Device time minus server time in milliseconds, set by initOffset; 0 when serverTime is
	 * missing or parses to 0 or less.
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
	public String class_type;
	public String commonClsRegId;
	public String courseId;
	public String cla_pass_price;
	public String discountRegId;
	public String discountPrice;
	/**
	 * Starts as an empty list, so callers can add coupons without a null check.
	 */
	public List<Coupon> couponList = new ArrayList<Coupon>();
    
    
    public String getAddr() {
    	String addr = "";
    	addr += StringUtil.isNullOrEmpty(cla_area_name) ? "" : cla_area_name;
    	addr += StringUtil.isNullOrEmpty(cla_classroom_name) ? "" : cla_classroom_name;
    	return addr;
    }
    
    /**
     * True only when flagged double-teacher and not live; this decides which photo field
     * getImageURL uses.
     */
    public boolean isDoubleTeacher() {
    	if(isDoubleTeacherLiveClass && !isLiveCls) {
    		return true;
    	} else {
    		return false;
    	}
    }
    
    /**
     * Normalizes into locals, so unlike the ClassDetailInfo version the fields are left unchanged.
     * Null or empty names become "" and are joined with no separator.
     */
    public String getPlaceOfClass() {
    	String areaName = cla_area_name;
    	String venueName = cla_venue_name;
    	areaName = StringUtil.isNullOrEmpty(areaName) ? "" : areaName;
    	venueName = StringUtil.isNullOrEmpty(venueName) ? "" : venueName;
    	return areaName + venueName;
    }

    /**
     * A failed parse is printed and leaves the counts at 0, which makes the class read as full
     * when cla_max_persons is unparseable. Example: 40 places and 39 registrations leave 1, not
     * full.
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
    	
    	if(maxNum - regNum <= 0) {
    		max = true;
    	}
    	return max;
    }
    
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
	 * Strips backslashes, brackets and quotes and writes the result back to tea_picture_url before
	 * splitting. Exactly three parts map to big, middle and small; exactly one part is used for
	 * any type; other counts, or any exception such as a null field, give "".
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
				if(urls != null) {
					if(urls.length == 3) {
						Map<String,String> map = new HashMap<String,String>();
						map.put("big", urls[0]);
						map.put("middle", urls[1]);
						map.put("small", urls[2]);
						url = tea_picture_domain + map.get(type);
					} else if(urls.length == 1) {
						url = tea_picture_domain + urls[0];
					}
				}
			} else {
				url = tea_picture_domain + tutorTeacherUrl;
			}
		} catch (Exception e) {
			url = "";
		}

		return url;
	} 
	
	/**
	 * True when both times exist and payTime is strictly earlier than serverTime.
	 */
	public  boolean isPayTime() {
		boolean isPayTime = false;
		if((!StringUtil.isNullOrEmpty(payTime)) && (!StringUtil.isNullOrEmpty(serverTime))) {
			isPayTime = TimeRender.realString2Mills(payTime) < TimeRender.realString2Mills(serverTime);
		}
		return isPayTime;
	}
	
	/**
	 * Live classes always pass. Others fail when cla_is_pay is "0", when the pay time has not
	 * passed, or when isRxce is "1".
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

	/**
	 * In edit mode the value goes to isEditSelected, otherwise to isSelected. A true value always
	 * appends this object to sels, so repeated calls add duplicates. A false value removes only
	 * the first entry with the same cla_id, and only outside edit mode. An entry in sels with a
	 * null cla_id throws during that search.
	 */
	public void setSelected(boolean isEdit, boolean isSele, List<ClassInfos> sels) {
		if(isEdit) {
			isEditSelected = isSele;
		} else {
			isSelected = isSele;
		}
		if(isSele) {
			sels.add(this);
		} else {
			if(!isEdit) {
				for(int i = 0 ; i < sels.size() ; i++) {
					if(sels.get(i).cla_id.equals(cla_id)) {
						sels.remove(i);
						break;
					}
				}
			}
		}
	}

	
	public static class ClassInfosAll {
		public List<ClassInfos> classInfo;
	}
	
	/**
	 * Requires a live class with a non-empty discountRegId and a non-null discountPrice that
	 * differs from cla_price as text, and this class selected. When offLineDiscountCls is set, it
	 * must be selected as well.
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
	 * Turns canSelect and isSelected on only when isOfflineCanPay holds; it never turns them off.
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
	 * Dashes become slashes, and the end date follows a dash. With only cla_end_date set, the
	 * result starts with "-".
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
}
