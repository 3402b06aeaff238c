/*
 * Wraps the list Gson reads from the JSON key rows. The list is null when that key is absent, and
 * the getter returns it without copying.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OralEnglishScoreBean implements Serializable{

    @SerializedName("rows")
    private List<OralEnglishSourceBean> rows;

    public List<OralEnglishSourceBean> getRows() {
        return rows;
    }

    public void setRows(List<OralEnglishSourceBean> rows) {
        this.rows = rows;
    }


}
