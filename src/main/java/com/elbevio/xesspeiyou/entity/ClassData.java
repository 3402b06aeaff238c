/*
 * Describes one large class as received from the server, with all values held as strings. It
 * builds two display values from them: a teacher photo address picked by size from a
 * comma-separated path list and prefixed with domain, and a place name joining the area and venue
 * names.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Package: com.elbevio.xesspeiyou.entity
 * ClassName: ClassData
 * 大班
 */
public class ClassData implements Serializable {
	
	
	public String cla_id;
	
	/**
	 * 地址编号
	 */
	public String cla_area_id;

	/**
	 * 地址名称
	 */
	public String cla_area_name;

	/**
	 * 考勤编号
	 */
	public String cla_atte_stat_type_id;

	/**
	 * 考勤名称
	 */
	public String cla_atte_stat_type_name;
	
	/**
	 * 是否调课编号
	 */
	public String cla_class_change_id;

	/**
	 * 是否调课名称
	 */
	public String cla_class_change_name;

	/**
	 * 班级次数
	 */
	public String cla_class_count;

	/**
	 * 上课日期编号（组合）
	 */
	public String cla_classdate_id;

	/**
	 * 上课日期（组合）
	 */
	public String cla_classdate_name;

	/**
	 * 上课时间编号
	 */
	public String cla_classtime_ids;

	/**
	 * 上课时间（组合）
	 */
	public String cla_classtime_names;

	/**
	 * 大班结束时间
	 */
	public String cla_end_date;

	/**
	 * 大班所属年级编号
	 */
	public String cla_grade_id;

	/**
	 * 大班所属年级名字
	 */
	public String cla_grade_name;

	public String cla_gt_id;

	/**
	 * 大班班级类型(类型名称，线下线上logo)
	 */
	public String cla_gt_name;

	/**
	 * 大班级别编号
	 */
	public String cla_level_id;

	/**
	 * 大班级别名称
	 */
	public String cla_level_name;

	public String cla_max_persons;

	/**
	 * 大班名称
	 */
	public String cla_name;

	/**
	 * 大班编号
	 */
	public String cla_number;

	/**
	 * 大班已通过次数
	 */
	public String cla_passed_count;

	/**
	 * 大班单节课价格(线下)
	 */
	public String cla_price;

	/**
	 * 服务中心编号
	 */
	public String cla_servicecenter_id;

	/**
	 * 服务中心名称
	 */
	public String cla_servicecenter_name;

	/**
	 * 大班开始时间
	 */
	public String cla_start_date;
	
	/**
	 * 班次学期编号
	 */
	public String cla_term_id;

	/**
	 * 班次学期名称
	 */
	public String cla_term_name;

	/**
	 * 班次年份
	 */
	public String cla_year;

	/**
	 * 大班场馆编号
	 */
	public String cla_venue_id;

	/**
	 * 大班场馆名称
	 */
	public String cla_venue_name;

	/**
	 * 历史学科编号（组合）
	 */
	public String cla_subject_ids;

	/**
	 * 老师头像地址的域名
	 */
	public String domain;

	public String crc_regist_count;

	/**
	 * 历史学科名称（组合）
	 */
	public String cla_subject_names;
	
	/**
	 * 历史老师姓名
	 */
	public String tea_teacher_name;

	/**
	 * 老师头像路径（大、中、小，逗号分隔）
	 */
	public String tea_picture_url;
	
	/**
	 * 历史学生数（正式报名）
	 */
	public String persons;
	
	/**
	 * 历史老师编号
	 */
	public String tea_id;
	
	public String tea_sex;
	
	/**
	 * Splits tea_picture_url on commas. Only when exactly three parts result are they mapped in
	 * order to big, middle and small, and domain is prefixed to the one named by type; any other
	 * count returns "". tea_picture_url must be non-null, since split is called on it directly.
	 * Example: "a.jpg,b.jpg,c.jpg" with type middle gives domain + "b.jpg".
	 */
	public String getImageURL(String type) {

		String url = "";
		String[] urls = tea_picture_url.split(",");
		if(urls != null && urls.length == 3) {
			Map<String,String> map = new HashMap<String,String>();
			map.put("big", urls[0]);
			map.put("middle", urls[1]);
			map.put("small", urls[2]);
			url = domain + map.get(type);
		}
		return url;
	
	}
	/**
	 * Joins the two names with no separator and no empty check, so a null name appears as the text
	 * null.
	 */
	public String getPlaceOfClass() {
		return cla_area_name + cla_venue_name;
	}
	
}
