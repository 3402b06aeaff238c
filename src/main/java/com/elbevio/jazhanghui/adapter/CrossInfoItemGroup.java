/*
 * Holds one time group's class items through the Groupable interface. The list is created on the
 * first add, so getChildren returns null until something is added, and getTitle always returns
 * null.
 */
package com.elbevio.jazhanghui.adapter;

import com.elbevio.jazhanghui.dto.CrossClassInfoItem;
import com.elbevio.jazhanghui.dto.CrossGroupInfoItem;

import java.util.ArrayList;

/**
 * 交叉课时间组
 * 
 */
public class CrossInfoItemGroup implements Groupable<CrossClassInfoItem> {

	private CrossGroupInfoItem group;
	private ArrayList<CrossClassInfoItem> items;

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public ArrayList<CrossClassInfoItem> getChildren() {
		return items;
	}

	@Override
	public void addChild(CrossClassInfoItem child) {
		if(items == null) {
			items = new ArrayList<CrossClassInfoItem>();
		}
		items.add(child);
	}
	
	@Override
	public void addChildren(ArrayList<CrossClassInfoItem> children) {
		if(items == null) {
			items = new ArrayList<CrossClassInfoItem>();
		}
		
		// A null children list makes addAll throw a NullPointerException.
		items.addAll(children);
	}
}
