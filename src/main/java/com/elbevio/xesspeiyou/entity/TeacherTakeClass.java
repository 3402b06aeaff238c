/*
 * Serializable summary of a class a teacher takes: id, name, room, date and time names, capacity,
 * price, quota and enrolled count, all as strings.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;

public class TeacherTakeClass implements Serializable {
	public String cla_id;
	public String cla_name;
	public String cla_venue_name;
	public String cla_classdate_name;
	public String cla_classtime_names;
	public String cla_max_persons;
	public String cla_price;
	public String cla_quota_num;
	public String crc_regist_count;//已经报名人数
}
