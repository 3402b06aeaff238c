/*
 * A selectable filter option with a display name, id, letter and selection flag.
 */
package com.elbevio.xesspeiyou.entity;

public class FilterTime {
	public String name;
	public boolean isSelect;
	public String id;
	public String letter;

}
