/*
 * Search-condition area whose hasDescendants reports true only when serviceCenterInfos is non-null
 * and non-empty.
 */
package com.elbevio.xesspeiyou.entity;

import java.util.ArrayList;

public class XESAreaInfo extends XESSearchConditionItem {

	public ArrayList<XESServiceCenterInfo> serviceCenterInfos;

	@Override
	public boolean hasDescendants() {
		return serviceCenterInfos!=null && serviceCenterInfos.size()>0;
	}
}
