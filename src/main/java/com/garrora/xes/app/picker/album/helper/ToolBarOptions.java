/*
 * Mutable toolbar settings: title as a resource id or text, logo, back icon, and whether
 * navigation shows.
 */
package com.garrora.xes.app.picker.album.helper;

import com.garrora.xes.app.picker.R;

public class ToolBarOptions {
	public int titleId = 0;
	public String titleString;
	public int logoId = 0;
	public int navigateId = R.drawable.photo_actionbar_back_icon;
	public boolean isNeedNavigate = true;
}
