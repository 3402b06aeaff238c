/*
 * Top-level feed response: a student achievement object and a page of feed cards, read from the
 * JSON key cardInfomationPage.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class FeedPage implements Serializable {

	private static final long serialVersionUID = -1L;
	
	@SerializedName("stuAchievement")
	public StuAchievement stuAchievement;
	@SerializedName("cardInfomationPage")
	public FeedCardInfoPage cardInfomationPage;
}
