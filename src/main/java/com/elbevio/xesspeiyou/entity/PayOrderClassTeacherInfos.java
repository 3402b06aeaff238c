/*
 * One teacher of a pay-order class: id, name, sex and picture URL.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;

public class PayOrderClassTeacherInfos implements Serializable {

	public String tea_id;
	public String tea_teacher_name;
	public String tea_sex;
	public String tea_picture_url;

}
