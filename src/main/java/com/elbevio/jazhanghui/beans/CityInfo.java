/*
 * Carries msg, code and the rlt flag alongside City entries.
 */
package com.elbevio.jazhanghui.beans;

import com.elbevio.jazhanghui.dto.City;

import java.util.List;

public class CityInfo {
	public String msg;
	public String code;
	public boolean rlt;
	public List<City> data;
}
