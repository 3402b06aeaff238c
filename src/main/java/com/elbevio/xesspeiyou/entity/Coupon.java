/*
 * Holds one coupon tied to a class. Each string field starts as "" and isused as false, so a
 * freshly built coupon has no null fields.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;

/**
 * Package: com.elbevio.xesspeiyou.entity
 * ClassName: Coupon
 * 优惠券
 */
public class Coupon implements Serializable{
	
	/**
	 * A fixed serial id keeps stored serialized coupons readable while the class shape stays
	 * compatible.
	 */
	private static final long serialVersionUID = -3520376031358273407L;
	
	public String cr_amount = "";
	public String cr_type = "";
	public String coupon_num = "";
	public String cla_id = "";
	public String cr_last_amount = "";
	public boolean isused = false;
	public String coupon_pwd = "";
}
