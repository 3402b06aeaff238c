/*
 * Serializable price breakdown filled by Gson, with every amount kept as a string. Most summary
 * amounts default to "0", so a missing JSON key reads as zero rather than null; drDiscount has no
 * default and stays null when absent. The per-class fields below carry no annotation, so Gson
 * matches them by their own field names.
 */
package com.elbevio.xesspeiyou.entity;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class PayDetail implements Serializable {

	private static final long serialVersionUID = 1L;

	@SerializedName("passPrice")
	public String passPrice = "0";

	@SerializedName("activityDiscount")
	public String activityDiscount = "0";

	@SerializedName("crAmount")
	public String crAmount = "0";

	@SerializedName("dcDiscount")
	public String dcDiscount = "0";

	@SerializedName("drDiscount")
	public String drDiscount;

	@SerializedName("regFee")
	public String regFee = "0";

	@SerializedName("lastPrice")
	public String lastPrice = "0";

	/** 每个班级的价格明细（按班级给出时）: 班级编号、名称、原价、是否老生、折扣、优惠和报名费 */
	public String claId;
	public String claName;
	public String sourcePrice;
	public String isOldStu;
	public String dcAgio;
	public String loOffersAmount;
	public String crAmount1;
	public String crAmount2;
	public String classEnterFee;
	public String lastCrAmount1;
	public String lastCrAmount2;

}
