package com.garrora.xes.xeslogin.model;

import com.garrora.xes.app.common.utils.XesCityUtils;

import java.io.Serializable;

/**
 * Reply of getDefaultGrade: the grade and cities a new user starts with for the asked area.
 */
public class DefaultGrade implements Serializable {
    private String defaultGradeId;
    private XesCityUtils.City defaultCity;
    private XesCityUtils.City defaultLocalCity;

    public String getDefaultGradeId() {
        return defaultGradeId;
    }

    public XesCityUtils.City getDefaultCity() {
        return defaultCity;
    }

    public XesCityUtils.City getDefaultLocalCity() {
        return defaultLocalCity;
    }
}
