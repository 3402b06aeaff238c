/*
 * Serializable grade entry with school year, grid id and grid name, plus a selected flag that
 * starts false.
 */
package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

public class GradeBean implements Serializable {
    private String schoolYear;
    private String gridId;
    private String grade_name_simple;
    private String gridName;
    private boolean selected = false;

    /**
     * The accessors use underscore names (getSchool_year, getGrid_id, getGrid_name) while the
     * fields are camel case, so callers must use the accessor spellings; grade_name_simple has no
     * accessor here.
     */
    public String getSchool_year() {
        return schoolYear;
    }

    public void setSchool_year(String schoolYear) {
        this.schoolYear = schoolYear;
    }

    public String getGrid_id() {
        return gridId;
    }

    public void setGrid_id(String gridId) {
        this.gridId = gridId;
    }

    public String getGrid_name() {
        return gridName;
    }

    public void setGrid_name(String gridName) {
        this.gridName = gridName;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
