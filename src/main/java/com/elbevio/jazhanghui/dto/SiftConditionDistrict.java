/*
 * One district group from the filter JSON: its name and its service centers, which
 * SiftCondition.getDistricts turns into a tree node with level2 children.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.beans.SiftConditionListData;

import java.io.Serializable;
import java.util.ArrayList;

public class SiftConditionDistrict implements Serializable {

    private static final long serialVersionUID = -1L;

    @SerializedName("name")
    public String name;//地区名

    @SerializedName("serviceCenters")
    public ArrayList<SiftConditionListData> serviceCenters;//学习中心，二级类表
}
