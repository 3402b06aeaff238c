/*
 * The feedback flags of one message id, with its list of per-question entries.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.util.ArrayList;

public class HWFeedbackStateInfo {
	@SerializedName("msgid")
	public String msgid;
	@SerializedName("list")
	public ArrayList<HWFeedbackItemInfo> list;
}
