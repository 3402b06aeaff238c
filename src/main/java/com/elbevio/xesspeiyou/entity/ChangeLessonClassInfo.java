/*
 * Holds one class a student could switch into, adding change quotas, schedule ids and an optional
 * course to the fields inherited from ClassInfos. It sorts such records by ccu_create_date so that
 * newer entries come first and entries with no usable date come last.
 */
package com.elbevio.xesspeiyou.entity;

import com.elbevio.jazhanghui.utils.StringUtil;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Package: com.elbevio.xesspeiyou.entity
 * ClassName: ChangeLessonClassInfo
 * 可调课的班级信息
 */
public class ChangeLessonClassInfo extends ClassInfos implements Comparable{
	public String cca_id;
	public String reg_id;
	public String cla_class_change_id;
	public String cla_class_change_name;
	public String ccu_create_date;            //排序用日期,如果为空,认为其小于其他任意日期
	
	public int chang_course_allow_num;
	public int reg_count_change_course;
	
	public String cca_target_id;
	public String cca_create_date;
	public String cla_term_id;
	public String cla_year;
	public String cla_start_date;
	public String cla_end_date;
	public String cla_classdate_id;
	public String cla_classtime_ids;
	public String ct_time_name;
	public String cla_level_id;
	public String cla_level_name;
	public String cla_gt_id;
	public String cla_gt_name;
	public String cla_atte_stat_type_id;
	public String cla_atte_stat_type_name;
	public String cla_subject_ids;
	public String cla_area_id;
	public String cla_area_name;
	public String cla_servicecenter_id;
	public String cla_servicecenter_name;

	
	public CourseInfo courseInfo;
	
	@Override
	public int compareTo(Object another) {
		// Any argument that is not a ChangeLessonClassInfo leaves this at 0, so it compares equal
		// to everything else.
		int compare = 0;
		if(another instanceof ChangeLessonClassInfo){
			ChangeLessonClassInfo compareBean = (ChangeLessonClassInfo) another;
			
			//指定日期格式为四位年-两位月份-两位日期 时:分:秒
			DateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			
			Date thisDate = null;
			Date otherDate = null;
			try {
				if(!StringUtil.isNullOrEmpty(this.ccu_create_date)){
					thisDate = format.parse(this.ccu_create_date);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			try {
				if(!StringUtil.isNullOrEmpty(compareBean.ccu_create_date)){
					otherDate = format.parse(compareBean.ccu_create_date);
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			
			if(thisDate != null && otherDate != null){
				// Negated to give newest-first order: when this date is later, Date.compareTo
				// gives 1 and the result is -1, so this entry sorts earlier.
				compare = -thisDate.compareTo(otherDate);
			}
			else if(thisDate == null && otherDate == null){
				compare = 0;
			}
			else if(thisDate == null){
				compare = 1;
			}
			else if(otherDate == null){
				compare = -1;
			}
			else{
				compare = 0;
			}
		}
		return compare;
	}

}
