/*
 * Extends ClassInfos with class type, a teacher list, course and courseware fields, and the
 * tutor's id, name and picture URL.
 */
package com.elbevio.xesspeiyou.entity;

import java.util.ArrayList;

public class PayOrderClassInfos extends ClassInfos{

	public int cla_class_type;
	public ArrayList<PayOrderClassTeacherInfos> tea_teacher_list;
	public String cla_course_id;
	public String cla_courseware_send;
	public String cla_tutor_id;
	public String cla_tutor_real_name;
	public String tutor_picture_url;

}
