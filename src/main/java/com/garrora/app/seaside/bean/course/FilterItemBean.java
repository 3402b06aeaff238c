package com.garrora.app.seaside.bean.course;

/**
 * One option of the course filter and whether it is picked.
 */
public class FilterItemBean {

    public static final int SELECTED = 1;

    public static final int UNSELECTED = 0;

    private String name;

    private int select = UNSELECTED;

    public FilterItemBean(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getSelect() {
        return select;
    }

    public void setSelect(int select) {
        this.select = select;
    }
}
