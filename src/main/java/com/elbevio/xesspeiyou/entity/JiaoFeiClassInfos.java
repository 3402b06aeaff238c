/*
 * Describes one class in the payment flow; it is Serializable so it can be passed between screens.
 * Gson fills the annotated fields, and app code sets the unannotated ones. Selection uses three
 * flags: initSelected sets canSelect and isSelected when the class is payable now, isEditSelected
 * serves edit mode, and setSelected keeps a caller-owned list in step with them. Discount display
 * compares discountPrice from the server with classPrice and can depend on a linked offline class
 * being selected too.
 */
package com.elbevio.xesspeiyou.entity;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.dto.JiaoFeiClassTeacherItem;
import com.elbevio.jazhanghui.dto.JiaoFeiClassTutorItem;
import com.elbevio.jazhanghui.utils.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class JiaoFeiClassInfos implements Serializable{
	private static final long serialVersionUID = 1L;
	
	/**
	 * These three flags are not in the JSON; only initSelected and setSelected change them.
	 */
	public boolean canSelect;
	public boolean isSelected;
	public boolean isEditSelected;
	
	@SerializedName("classId")
	public String classId; // 班级ID
	
	@SerializedName("className")
	public String className; // 班级名称
	
	@SerializedName("areaId")
	public String areaId; // 校区ID
	
	@SerializedName("areaName")
	public String areaName; // 校区名称
	
	@SerializedName("gradeId")
	public String cla_grade_id; // 年级ID
	
	@SerializedName("gradeName")
	public String cla_grade_name; // 年级名称
	
	@SerializedName("termName")
	public String cla_term_name; // 学期名称
	
	@SerializedName("year")
	public String cla_year;

	@SerializedName("classStartDate")
	public long classStartDate; // 开课日期(起).毫秒
	
	@SerializedName("classEndDate")
	public long classEndDate; // 开课日期(止).毫秒
	
	@SerializedName("classTimeNames")
	public String cla_classtime_names; // 上课时间数组..多个用|分开
	
	@SerializedName("classType")
	public String classType;
	/**
	 * Not mapped by Gson; getClassTypeName reads this code, while JSON supplies only the classType
	 * string.
	 */
	public int classTypeCode;
	
	/**
	 * The JSON key price lands here; classPrice has no annotation, so it is set elsewhere and is
	 * what getPayPrice returns.
	 */
	@SerializedName("price")
	public String discountPrice;

	public String classPrice;
	
	@SerializedName("serviceCenterId")
	public String serviceCenterId; // 教学中心ID
	@SerializedName("serviceCenterName")
	public String serviceCenterName; // 教学中心名称
	public String activityId; // 活动ID
	@SerializedName("registId")
	public String registId;
	@SerializedName("venueName")
	public String venueName; // 教室名称
	@SerializedName("venueId")
	public String venueId; // 教室ID
	
	@SerializedName("subjectNames")
	public String cla_subject_names; // 科目名称
	
	@SerializedName("registCreateTime")
	public String registCreateTime;
	
	@SerializedName("teacherList")
	public ArrayList<JiaoFeiClassTeacherItem> teacherList;
	
	@SerializedName("tutorList")
	public ArrayList<JiaoFeiClassTutorItem> tutorList;
	
	public String termId; // 学期id
	public String cla_teacher_ids; // 教师ID数组 自己拼装的
	public String cla_teacher_names; // 教师名称数组 自己拼装的
	
	public String tutorTeacherId;
	public String tutorTeacherName;
	public String tutorTeacherUrl;
	
	@SerializedName("continueSourceClassId")
	public String reg_source_class_id; // 老学员成功缴费后返回值.不为空表示是续报.
	@SerializedName("continueRegist")
	public boolean isContinue; // 老学员成功缴费后返回值.是否是续报.
	public String reg_id; // 报名ID
	public String serverTime;
	public String payTime;
	
	public boolean ablePayByOnline; // 当前时间点该班级是否可以线上缴费
	public boolean needRxcs; // 当前时间点该班级是否需要进行入校测试
	
	public boolean isLiveCls; // 二次选课时是否是直播课
	public String combineDiscountRegistId; // 合报的registId
	public JiaoFeiClassInfos offLineDiscountCls; // 合报的线下班
	
	public String courseId;
	public String continueTime;
	
	/**
	 * Joins the campus name and room name with no separator; a null or empty part becomes "".
	 */
	public String getPlaceOfClass(){
		return (StringUtil.isNullOrEmpty(areaName) ? "" : areaName) + (StringUtil.isNullOrEmpty(venueName) ? "" : venueName);
	}
	
	/**
	 * True only when payTime is strictly earlier than serverTime, e.g. 1000 against 2000 gives
	 * true. A null or empty value gives false, and non-numeric text makes Long.parseLong throw
	 * NumberFormatException.
	 */
	public boolean isPayTime(){
		if(StringUtil.isNullOrEmpty(payTime) || StringUtil.isNullOrEmpty(serverTime)){
			return false;
		} else {
			long payLong = Long.parseLong(payTime);
			long serverLong = Long.parseLong(serverTime);
			return (payLong < serverLong);
		}
	}
	
	/**
	 * All three must hold: online payment is allowed, the pay time has passed, and no entrance
	 * test is required.
	 */
	private boolean isOfflineCanPay(){
		return ablePayByOnline && isPayTime() && (!needRxcs);
	}
	
	/**
	 * Writes the flag for the current mode, then adds this object on select, with no duplicate
	 * check, so selecting twice adds it twice. Deselecting in edit mode leaves the list unchanged.
	 */
	public void setSelected(boolean isEdit, boolean selected, List<JiaoFeiClassInfos> list){
		if(isEdit){
			isEditSelected = selected;
		} else {
			isSelected = selected;
		}
		
		if(selected){
			list.add(this);
		} else if(!isEdit){
            // Outside edit mode, removes only the first entry whose classId equals this one; each
            // entry's classId must be non-null for equals to be called on it.
            for (int i = 0; i < list.size(); i++) {
                if (list.get(i).classId.equals(classId)) {
                    list.remove(i);
                    break;
                }
            }
		}
	}
	/**
	 * Requires a combined regist id and a discountPrice that differs from classPrice. With a
	 * linked offline class, both it and this class must be selected; without one, this class alone
	 * must be selected. E.g. discountPrice "800", classPrice "1000", no link and isSelected true
	 * gives true.
	 */
	public boolean isShowDiscount(){
		if(!StringUtil.isNullOrEmpty(combineDiscountRegistId) && (discountPrice != null && (!discountPrice.equals(classPrice)))){
			if(offLineDiscountCls != null){
				if(offLineDiscountCls.isSelected && isSelected){
					return true;
				}
				return false;
			} else if(isSelected){
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Only ever sets the flags to true; a class that cannot pay keeps whatever values it already
	 * had.
	 */
	public void initSelected(){
		if(isOfflineCanPay()){
			canSelect = true;
			isSelected = true;
		}
	}

	public String getPayPrice() {
		return classPrice;
	}
	
	public String getClsDateName(){
		String name = "";
		// String.valueOf of a long is never empty, so both dates are always formatted, even 0, and
		// the result is start + "-" + end.
		String startDate = StringUtil.isNullOrEmpty(String.valueOf(classStartDate)) ? "" : StringUtil.getSaveDateTime(Long.valueOf(classStartDate));
		String endDate = StringUtil.isNullOrEmpty(String.valueOf(classEndDate)) ? "" : "-" + StringUtil.getSaveDateTime(Long.valueOf(classEndDate));
		name = startDate + endDate;
		
		return name;
	}
	
	/**
	 * Null becomes ""; the text may hold several times separated by | as the field notes.
	 */
	public String getClsTimeName(){
		return StringUtil.isNullOrEmpty(cla_classtime_names) ? "" : cla_classtime_names;
	}
	
	/**
	 * Code 4 gives the first label, 2 the second, and 1 or 8 the third; any other code gives "".
	 */
	public String getClassTypeName(){
		if(classTypeCode == 4){
			return "面授";
		} else if(classTypeCode == 2){
			return "双师";
		} else if(classTypeCode == 1 || classTypeCode == 8){
			return "在线";
		}
		
		return "";
	}
}
