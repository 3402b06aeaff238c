package com.elbevio.quadelix.home.alltask.model;

import java.io.Serializable;

/**
 * 任务筛选学科
 */
public class SubjectsBean implements Serializable {
    private String id;
    private String name;
    /**
     * 本地选中状态，不来自接口
     */
    private transient boolean selected;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
