/*
 * Groups several counts for one result. Every int field defaults to 0, and the accessors store and
 * return values unchanged.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class CountBean implements Serializable {
	/**
	 * Kept as a String while the other counts are ints, so it must be parsed before being compared
	 * with or added to them.
	 */
	private String count;
	private int shopNum;
	private int leftNum;
	private int generalCount;
	private int grouponCount;

	public String getCount() {
		return count;
	}

	public void setCount(String count) {
		this.count = count;
	}

	public int getShopNum() {
		return shopNum;
	}

	public void setShopNum(int shopNum) {
		this.shopNum = shopNum;
	}

	public int getLeftNum() {
		return leftNum;
	}

	public void setLeftNum(int leftNum) {
		this.leftNum = leftNum;
	}

	public int getGeneralCount() {
		return generalCount;
	}

	public void setGeneralCount(int generalCount) {
		this.generalCount = generalCount;
	}

	public int getGrouponCount() {
		return grouponCount;
	}

	public void setGrouponCount(int grouponCount) {
		this.grouponCount = grouponCount;
	}
}
