package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

/**
 * One page request of the service-centre list: the area, the list mode, the page with its size and
 * the user's encrypted coordinates (empty when location is off).
 */
public class ListRequestBean implements Serializable {
    private String areaId;
    private String mode;
    private int page;
    private String count;
    private String lat;
    private String lng;

    public String getAreaId() {
        return areaId;
    }

    public void setAreaId(String areaId) {
        this.areaId = areaId;
    }

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    public int getPage() {
        return page;
    }

    public void setPage(int page) {
        this.page = page;
    }

    public void setCount(String count) {
        this.count = count;
    }

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }
}
