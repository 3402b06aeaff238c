/*
 * Plain id and name pair for a transfer level option.
 */
package com.elbevio.xesspeiyou.entity;

public class TransferLevel {

	public String id;
	public String name;

}
