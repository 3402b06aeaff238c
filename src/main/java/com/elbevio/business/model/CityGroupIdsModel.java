/*
 * Serializable holder for a city list, a reminder message, start and end times, a list of group
 * entries and two flags.
 */
package com.elbevio.business.model;

import java.io.Serializable;
import java.util.List;

public class CityGroupIdsModel implements Serializable {
    public List<String> cityList;
    public String remindMsg;
    public String startTime;
    public String endTime;
    public List<CityGroupIdInfo> services;
    public boolean isCityHited;
    public boolean hkShowCs;

}
