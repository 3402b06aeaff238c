/*
 * Flat record whose values are all public String fields, so counts, prices, dates and flags arrive
 * as text and any parsing or null handling is left to callers. Fields fall into groups by prefix,
 * cla_, fina_ and reg_, plus a few unprefixed values such as serverTime and the picture fields.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

/**
 * Serializable, so an instance can be written with Java serialization as long as its String fields
 * are.
 */
public class AlrePayClassBean implements Serializable {
	/**
	 * Fields prefixed cla_ come first; multi-valued ones such as cla_subject_ids are single
	 * strings, not lists.
	 */
	public String cla_area_id;
	public String cla_area_name;
	public String cla_class_change_name;
	public String cla_class_count;
	public String cla_classdate_name;
	public String cla_classroom_name;
	public String cla_classtime_names;
	public String cla_end_date;
	public String cla_grade_id;
	public String cla_grade_name;
	public String cla_gt_id;
	public String cla_id;
	public String cla_is_beili;
	public String cla_is_beili_build;
	public String cla_is_close;
	public String cla_is_double_teacher_live_class;
	public String cla_is_live_class;
	public String cla_is_pay;
	public String cla_isdisplay_student;
	public String cla_last_count;
	public String cla_level_id;
	public String cla_level_name;
	public String cla_name;
	public String cla_passed_count;
	public String cla_servicecenter_id;
	public String cla_servicecenter_name;
	public String cla_start_date;
	public String cla_subject_ids;
	public String cla_subject_names;
	public String cla_teacher_ids;
	public String cla_teacher_names;
	public String cla_term_id;
	public String cla_term_name;
	public String cla_tutor_id;
	public String cla_tutor_real_name;
	public String cla_type;
	public String cla_venue_id;
	public String cla_venue_name;
	public String cla_year;
	/**
	 * Fields prefixed fina_ hold prices and payment values as unparsed strings.
	 */
	public String fina_create_date;
	public String fina_creater_id;
	public String fina_entity_metavalue;
	public String fina_is_invoice;
	public String fina_pay_system;
	public String fina_pay_tuition_price;
	public String fina_payprice;
	public String fina_paytype;
	public String fina_price;
	public String fina_state;
	public String fina_tuition_price;
	public String fina_type;
	public String followClaId;
	public String if_refund;
	public String if_show_refund_schedule;
	public String isMainClass;
	public String isRxce;

	public String payTime;

	/**
	 * Fields prefixed reg_ follow, with is_change placed at the head of the group.
	 */
	public String is_change;
	public String reg_associated_common_class_reg_id;
	public String reg_associated_common_class_type;
	public String reg_create_date;
	public String reg_id;
	public String reg_is_beili_course_no;
	public String reg_iscontinue;
	public String reg_ispay;
	public String reg_listener_code;
	public String reg_pay_enddate;
	public String reg_remark;
	public String reg_source_class_id;
	public String reg_student_id;
	public String reg_way;
	/**
	 * Held as raw text; no date parsing happens in this class.
	 */
	public String serverTime;
	/**
	 * Domain and URL are kept as two separate strings; this class does not join them.
	 */
	public String tea_picture_domain;
	public String tea_picture_url;
	public String term_is_active;
	public String term_is_exam;
	public String term_type;
	public String tutor_picture_url;
}
