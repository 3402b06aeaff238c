/*
 * Tracks one class registration attempt: its key, class id, whether queuing applies, whether it
 * succeeded, a message code and how many times it has been queried.
 */
package com.elbevio.jazhanghui.dto;

import java.io.Serializable;

public class RegQueueInfo implements Serializable {
	private static final long serialVersionUID = 1L;
	public static final int QUEUQ_TIMES_MAX = 2;
	public String key;
	public String clsId;
	//是否使用排队规则
	public boolean isQueue;
	//是否报名成功
	public boolean isSuccess;
	public String msgCode;
	//已经被查询的次数
	public int queriedNum = 0;
	
}
