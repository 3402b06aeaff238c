/*
 * Carries the count of unpaid classes as a string; toString quotes it for logging.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;

public class NoPayClassCountResult implements Serializable {
	//"count":0=未缴费班级数为0 其它为个数
	public String count;

	@Override
	public String toString() {
		return "NoPayClassCountResult{" +
				"count='" + count + '\'' +
				'}';
	}
}
