package com.elbevio.jazhanghui.dto;

/**
 * 教学点（上课的楼）
 */
public class BuildingDao {
    private String id;
    private String name;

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
}
