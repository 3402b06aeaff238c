/*
 * Flat record of a pre-selected class: service center, room, dates, grade, subjects, area, term,
 * price, teacher and a domain, all kept as strings.
 */
package com.elbevio.xesspeiyou.entity;

public class PreClassInfos {
	public String cla_servicecenter_id;
	public String cla_servicecenter_name;
	public String cla_end_date;
	public String cla_classroom_id;
	public String cla_classroom_name;
	public String cla_start_date;
	public String cla_grade_name;
	public String cla_grade_id;
	public String cla_subject_names;
	public String cla_subject_ids;
	public String cla_name;
	public String cla_year;
	public String cla_classtime_names;
	public String cla_area_name;
	public String cla_area_id;
	public String cla_term_name;
	public String cla_term_id;
	public String cla_id;
	public String cla_price;
	public String id;
	public String tea_id;
	public String tea_picture_url;
	public String tea_teacher_name;

	public String cla_gt_id;
	public String cla_gt_name;
	public String domain;

	/**
	 * Joins grade, term and subject ids with underscores, e.g. "5", "2" and "7" give "5_2_7"; a
	 * null part appears as the text "null".
	 */
	public String getMatchKey() {
		return cla_grade_id + '_' + cla_term_id + '_' + cla_subject_ids;
	}

}
