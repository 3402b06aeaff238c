package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

/**
 * A chosen city: the located (local) city and the study area it belongs to, with its province.
 */
public class CityBean implements Serializable {
    public String localCityId;
    public String localCity;
    public String provence;
    public String provenceName;
    public String city_code;
    public String areaId;
    public String areaName;
    public String schoolLevel;
}
