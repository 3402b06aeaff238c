/*
 * Generic contract for a group with a title and a growable list of children of type C.
 */
package com.elbevio.jazhanghui.adapter;

import java.util.ArrayList;

/**
 * 通用组接口
 * 
 */
public interface Groupable<C> {
	public String getTitle();
	
	public ArrayList<C> getChildren();
	
	public void addChild(C child);
	
	public void addChildren(ArrayList<C> children);
}
