package com.elbevio.jazhanghui.dto;

import java.util.ArrayList;

/**
 * 搜索条件里的区域：区域下分商圈（BusinessCenterDao），商圈下分教学点（BuildingDao）
 */
public class AreaDao {
    private String id;
    private String area;
    private ArrayList<BusinessCenterDao> businessCenter;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public ArrayList<BusinessCenterDao> getBusinessCenter() {
        return businessCenter;
    }

    public void setBusinessCenter(ArrayList<BusinessCenterDao> businessCenter) {
        this.businessCenter = businessCenter;
    }
}
