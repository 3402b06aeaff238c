/*
 * Serializable filter option holding a name, a selected flag and identifier fields.
 */
package com.elbevio.jazhanghui.activity.mvp.selectcourse.model;

import java.io.Serializable;

public class FilterItem implements Serializable {

    public String name;
    public boolean isSelect;
    public String id;
    public String letter;
    public String tutor_tea_emp_no;//导学老师编号
    public String tea_emp_no;//老师工号

    public FilterItem() {
    }


    /**
     * Sets only the name and the selection flag; every other field stays null.
     */
    public FilterItem(String name, boolean isSelect) {
        this.name = name;
        this.isSelect = isSelect;
    }
}
