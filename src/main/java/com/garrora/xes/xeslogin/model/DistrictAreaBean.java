/*
 * Plain holder for a province, city and district id, all strings.
 */
package com.garrora.xes.xeslogin.model;

public class DistrictAreaBean {
    public String provinceId;
    public String cityId;
    public String districtId;
}
