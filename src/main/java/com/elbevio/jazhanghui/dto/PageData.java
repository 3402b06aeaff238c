/*
 * Generic page of rows from JSON: the total page count plus the rows, read from the key rows into
 * data.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class PageData<T> implements Serializable{
	private static final long serialVersionUID = -8480601026700327492L;
	@SerializedName("totalPage")
	public int totalPage;
	@SerializedName("rows")
	public ArrayList<T> data;
}
