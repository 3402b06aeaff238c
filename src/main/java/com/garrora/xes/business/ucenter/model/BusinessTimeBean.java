/*
 * Serializable pair of a business date and a weekday, both kept as strings, with a readable
 * toString.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class BusinessTimeBean implements Serializable {
	/**
	 * Fixed to 42, so serialized instances stay compatible with each other as long as this value
	 * is unchanged.
	 */
	public static final long serialVersionUID = 42L;
	private String businessDate;
	private String businessWeek;

	public String getBusinessDate() {
		return businessDate;
	}

	public void setBusinessDate(String businessDate) {
		this.businessDate = businessDate;
	}

	public String getBusinessWeek() {
		return businessWeek;
	}

	public void setBusinessWeek(String businessWeek) {
		this.businessWeek = businessWeek;
	}

	/**
	 * Prints both values in single quotes, for example businessDate='x', businessWeek='null' when
	 * the week is unset.
	 */
	@Override
	public String toString() {
		return "BusinessTimeBean{" + "businessDate='" + businessDate + '\'' + ", businessWeek='" + businessWeek + '\'' + '}';
	}
}
