/*
 * Pairs a level number with its description text, read from the keys level and describe.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

public class LevelMessegeInfo {
	@SerializedName("level")
	public int level;
	@SerializedName("describe")
	public String describe;

}
