/*
 * Holds one evaluation entry for a class as plain string fields, with no behaviour of its own.
 */
package com.elbevio.xesspeiyou.entity;

/**
 * Package: com.elbevio.xesspeiyou.entity
 * ClassName: Comments
 */
public class Comments {
	public String cla_id;
	public String cla_name;
	public String e_content;
	public String e_entity_name;
	public String e_evaluate_time;
	public String e_is_anonymous;
	public String e_man_name;
	public String e_satisfied;
}
