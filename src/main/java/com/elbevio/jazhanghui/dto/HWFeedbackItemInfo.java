/*
 * Per-question feedback flags, islook and isknow, kept as strings.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

public class HWFeedbackItemInfo {
	@SerializedName("qid")
	public String qid;
	@SerializedName("islook")
	public String isLook;
	@SerializedName("isknow")
	public String isKnow;
}
