package com.elbevio.xesspeiyou.entity;

/**
 * Package: com.elbevio.xesspeiyou.entity
 * ClassName: AlipayCfg
 * 支付宝参数
 */
public class AlipayCfg {
	
	/**
	 * Plain holder with public fields, all null until set; nothing here checks their values.
	 */
	public String resPrivateKey;
	public String partnerID;
	public String sellerID;
	public String expiredTime;
	
}
