/*
 * Holds one course session of a class as plain strings, with no behaviour of its own;
 * ChangeLessonClassInfo keeps one in its courseInfo field.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;

/**
 * Package: com.elbevio.xesspeiyou.entity
 * ClassName: CourseInfo
 * 
 */
public class CourseInfo implements Serializable {

	public String cuc_id;
	public String cuc_class_id;
	public String cuc_class_num;
	public String cuc_name;
	public String cuc_class_date;
	public String cuc_start_time;
	public String cuc_end_time;
	public String cuc_status;
	public String cuc_tutor_real_name;
}
