/*
 * Per-class figures from JSON: classId comes from the key claId, preNum is kept as a string, and
 * waitStatus and followNum are ints.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class PreNumItem implements Serializable {
	private static final long serialVersionUID = -8480601026700327492L;
	@SerializedName("claId")
	public String classId;
	@SerializedName("preNum")
	public String preNum;
	@SerializedName("waitStatus")
	public int waitStatus;
	@SerializedName("followNum")
	public int followNum;

}
