/*
 * One filter node with id and name plus two child lists: years, which also has a getter and
 * setter, and childList of terms. Both lists are public, so the accessors and direct field access
 * reach the same data.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CashReductionSiftData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("id")
    public String id;

    @SerializedName("name")
    public String name;

    @SerializedName("years")
    public List<CashReductionSiftYears> years;
    public List<CashReductionSiftYears> getYears() {
        return years;
    }

    public void setYears(List<CashReductionSiftYears> years) {
        this.years = years;
    }

    /**
     * JSON key childList fills this list of CashReductionSiftTerms.
     */
    @SerializedName("childList")
    public List<CashReductionSiftTerms> childList;
}
