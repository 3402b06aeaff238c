/*
 * Shipping record: tracking number, carrier name and id, plus a message text.
 */
package com.elbevio.xesspeiyou.entity;

public class LogisticsInfo {
	public String trackingNo; //物流单号
	public String companyName; //物流公司名称
	public String companyId; //物流公司ID
	public String message;
}
