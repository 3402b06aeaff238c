/*
 * Pairs one tab title with its list of CurriculumListDescBean rows; the no-argument constructor
 * leaves an empty title and an empty list, not nulls.
 */
package com.garrora.xes.business.atc.mvvm.classes_desc;

import java.io.Serializable;
import java.util.ArrayList;

public class TabClassesAmountBean implements Serializable {

    public TabClassesAmountBean() {
    }

    /**
     * Field initializers run first, so these arguments overwrite the defaults, null included.
     */
    public TabClassesAmountBean(String tabTitle, ArrayList<CurriculumListDescBean> data) {
        this.tabTitle = tabTitle;
        this.data = data;
    }

    /**
     * tab名称
     */
    public String tabTitle = "";

    /**
     * 列表数据
     */
    public ArrayList<CurriculumListDescBean> data = new ArrayList<>();

}
