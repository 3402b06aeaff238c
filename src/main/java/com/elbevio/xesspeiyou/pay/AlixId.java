package com.elbevio.xesspeiyou.pay;

/**
 * 安全支付服务操作的消息id
 */
public final class AlixId {
	/**
	 * 基数。 定义的消息id应大于这个值
	 */
	static public final int BASE_ID = 0;
	/**
	 * 检测安全服务是否安装完毕
	 */
	static public final int RQF_INSTALL_CHECK = BASE_ID + 2;
	
	/**
	 * 无需下载钱包直接安装
	 */
	static public final int RQF_INSTALL_WITHOUT_DOWNLOAD = BASE_ID + 4;
	/**
	 * 支付
	 */
	static public final int RQF_PAY = BASE_ID + 1;
	/**
	 * 下载失败
	 */
	static public final int RQF_DOWNLOAD_FAILED = BASE_ID +3;
	
	
	
}
