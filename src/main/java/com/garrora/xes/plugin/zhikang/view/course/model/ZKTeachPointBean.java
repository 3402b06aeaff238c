/*
 * Holds a teaching point's name and two coordinate strings, all null by default; it implements
 * Serializable so instances can be passed through Java serialization.
 */
package com.garrora.xes.plugin.zhikang.view.course.model;

import java.io.Serializable;

public class ZKTeachPointBean implements Serializable {

    private String teachpoint_name = null;
    /**
     * teachpoint_lat and teachpoint_lng are kept as strings and are never parsed or range-checked
     * here.
     */
    private String teachpoint_lat = null;
    private String teachpoint_lng = null;

    public String getTeachpoint_name() {
        return teachpoint_name;
    }

    public void setTeachpoint_name(String teachpoint_name) {
        this.teachpoint_name = teachpoint_name;
    }

    public String getTeachpoint_lat() {
        return teachpoint_lat;
    }

    public void setTeachpoint_lat(String teachpoint_lat) {
        this.teachpoint_lat = teachpoint_lat;
    }

    public String getTeachpoint_lng() {
        return teachpoint_lng;
    }

    public void setTeachpoint_lng(String teachpoint_lng) {
        this.teachpoint_lng = teachpoint_lng;
    }
}
