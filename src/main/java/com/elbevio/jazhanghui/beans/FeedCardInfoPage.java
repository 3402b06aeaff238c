/*
 * One page of feed cards as parsed by Gson: paging numbers read from pageNo, pageSize, recordSize
 * and totalPageCount, and the cards themselves in data.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FeedCardInfoPage implements Serializable {

	private static final long serialVersionUID = -1L;

	@SerializedName("pageNo")
	public int pageNo;
	@SerializedName("pageSize")
	public int pageSize;
	@SerializedName("recordSize")
	public int recordSize;
	@SerializedName("totalPageCount")
	public int totalPageCount;
	@SerializedName("data")
	public ArrayList<FeedItemInfo> data;
}
