package com.garrora.xes.xeslogin.model;

import java.io.Serializable;

/**
 * A chosen city: the located (local) city and the study area it belongs to, with its province; as an
 * entry of the city list reply, its city_id and city_name.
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
    public String city_id;
    public String city_name;

    public String getCity_id() {
        return city_id;
    }

    public String getCity_name() {
        return city_name;
    }
}
