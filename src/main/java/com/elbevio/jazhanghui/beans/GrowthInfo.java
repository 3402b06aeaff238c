/*
 * Growth status for a level, read from server keys; several are renamed locally (growthSum to
 * curGrowth, maxGrowthSum to nextLevelGrowth, growthMultiple to curGrowthMulti), so match by key
 * when mapping.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class GrowthInfo implements Serializable {
	private static final long serialVersionUID = 4821988676258818848L;
	@SerializedName("createDate")
	public long createDate;
	@SerializedName("growthMultiple")
	public float curGrowthMulti;
	@SerializedName("level")
	public int curLevel;
	@SerializedName("growthSum")
	public int curGrowth;
	//跳级时返回的数据
	@SerializedName("growth")
	public float growth;
	@SerializedName("maxGrowthSum")
	public int nextLevelGrowth;
	@SerializedName("growthRule")
	public String growthRule;

}
