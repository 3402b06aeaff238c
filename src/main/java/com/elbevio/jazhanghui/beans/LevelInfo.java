/*
 * Current level and growth value together with the LevelRule list read from the key levelRule; the
 * key curGrowth maps to a float field.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LevelInfo implements Serializable {
	private static final long serialVersionUID = -1641791300152267070L;
	@SerializedName("levelRule")
	public ArrayList<LevelRule> levelRule;
	@SerializedName("curLevel")
	public int curLevel;
	@SerializedName("curGrowth")
	public float curGrowthValue;
}
