/*
 * One page of score history: the total page count plus the records, which are filled from the JSON
 * key completeRecordList.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class ScoreHistoryPageData<T> implements Serializable {
    private static final long serialVersionUID = -8480601026700327492L;

    @SerializedName("totalPage")
    public int totalPage;
    @SerializedName("completeRecordList")
    public ArrayList<T> data;
}
