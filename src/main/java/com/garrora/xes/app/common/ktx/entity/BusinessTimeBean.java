/*
 * Holds a business date and weekday as two strings, with getters, setters and a toString that
 * prints both; no parsing or checking happens.
 */
package com.garrora.xes.app.common.ktx.entity;

import java.io.Serializable;

public class BusinessTimeBean implements Serializable {

    /**
     * A fixed stream id keeps earlier serialized copies readable after compatible edits to the
     * class.
     */
    public static final long serialVersionUID = 42L;


    private String businessDate;
    private String businessWeek;

    public String getBusinessDate() {
        return businessDate;
    }

    public void setBusinessDate(String businessDate) {
        this.businessDate = businessDate;
    }

    public String getBusinessWeek() {
        return businessWeek;
    }

    public void setBusinessWeek(String businessWeek) {
        this.businessWeek = businessWeek;
    }

    @Override
    public String toString() {
        return "BusinessTimeBean{" +
                "businessDate='" + businessDate + '\'' +
                ", businessWeek='" + businessWeek + '\'' +
                '}';
    }
}
