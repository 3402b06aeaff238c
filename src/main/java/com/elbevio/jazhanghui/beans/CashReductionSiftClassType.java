/*
 * Maps JSON keys id, name and childList, the last into classLevelList, through SerializedName
 * annotations.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CashReductionSiftClassType implements Serializable {
    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("childList")
    public List<CashReductionSiftClassLevels> classLevelList;
}
