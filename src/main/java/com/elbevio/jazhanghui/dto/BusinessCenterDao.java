/*
 * Mutable bean holding an id, a business-center name and a list of BuildingDao entries behind
 * plain getters and setters, with no serialization annotations.
 */
package com.elbevio.jazhanghui.dto;

import java.util.ArrayList;

public class BusinessCenterDao {
    private String id;
    /**
     * Field keeps its spelling and leading capital, and getBusnessCenter and setBusnessCenter
     * share that spelling.
     */
    private String BusnessCenter;
    private ArrayList<BuildingDao> building;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getBusnessCenter() {
        return BusnessCenter;
    }

    public void setBusnessCenter(String busnessCenter) {
        this.BusnessCenter = busnessCenter;
    }

    /**
     * Returns the stored list itself, so callers that change it change this bean's state.
     */
    public ArrayList<BuildingDao> getBuilding() {
        return building;
    }

    public void setBuilding(ArrayList<BuildingDao> building) {
        this.building = building;
    }

    @Override
    public String toString() {
        // The id field is not part of the text produced here.
        return "BusinessCenterDao{" +
                "BusnessCenter='" + BusnessCenter + '\'' +
                ", building=" + building +
                '}';
    }
}
