/*
 * Holds two ints read from the JSON keys egt and lt, each 0 when its key is missing. Unlike its
 * sibling beans, it is not Serializable.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

public class OralEnglishScoreConditionBean {

    @SerializedName("egt")
    private int egt;
    @SerializedName("lt")
    private int lt;

    public int getEgt() {
        return egt;
    }

    public void setEgt(int egt) {
        this.egt = egt;
    }

    public int getLt() {
        return lt;
    }

    public void setLt(int lt) {
        this.lt = lt;
    }


}
