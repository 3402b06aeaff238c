/*
 * Wraps the sortArr list of CrossSortItem entries, the outer object of getSortString's JSON.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class CrossSortList implements Serializable {
	private static final long serialVersionUID = 1L;
	
	@SerializedName("sortArr")
	public ArrayList<CrossSortItem> sortArr;
}
