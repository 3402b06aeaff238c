/*
 * One page of learning reports from JSON: page number and size, total page count and record count,
 * alongside the rows in data.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class LearningReportList implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("pageNo")
    public int pageNo;
    @SerializedName("pageSize")
    public int pageSize;
    @SerializedName("totalPageCount")
    public int totalPageCount;
    @SerializedName("recordSize")
    public int recordSize;
    @SerializedName("data")
    public ArrayList<LearningReportItem> data;
}
