package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * 首页任务学科：emptyListReason 为无任务原因（0-3），hasTaskItem 表示学科下有任务
 */
public class SubjectBean implements Serializable {
    private String id;
    private String name;
    private int emptyListReason;
    private boolean hasTaskItem;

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

    public int getEmptyListReason() {
        return emptyListReason;
    }

    public void setEmptyListReason(int emptyListReason) {
        this.emptyListReason = emptyListReason;
    }

    public boolean isHasTaskItem() {
        return hasTaskItem;
    }

    public void setHasTaskItem(boolean hasTaskItem) {
        this.hasTaskItem = hasTaskItem;
    }
}
