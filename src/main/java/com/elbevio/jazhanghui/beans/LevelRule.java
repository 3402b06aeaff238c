/*
 * One level's rule entry: the growth needed, a growth multiplier and several per-level counts.
 * Some keys are renamed, such as aheadTime to kuabaoEarlyTime and transferClassNum to
 * longTransferClassNum, so match by key.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class LevelRule implements Serializable {

	private static final long serialVersionUID = 6574249172409375602L;
	
	@SerializedName("level")
	public int level;
	@SerializedName("growth")
	public int growth;
	@SerializedName("aheadTime")
	public int kuabaoEarlyTime;
	@SerializedName("preClassNum")
	public int preClassNum;
	@SerializedName("transferClassNum")
	public int longTransferClassNum;
	@SerializedName("shortTranClassNum")
	public int shortTransferClassNum;
	@SerializedName("followClassNum")
	public int followClassNum;
	@SerializedName("growthMultiple")
	public float growthMultiple;// 成长倍率

}
