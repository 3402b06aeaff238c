/*
 * Serializable pair of a date string and a weekday string with plain getters and setters.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class  BusinessTimeBean implements Serializable {
    /**
     * A fixed serialVersionUID keeps the stream id stable across recompiles, instead of one
     * computed from the class shape.
     */
    public static final long serialVersionUID = 42L;

    private String businessDate; //日期
    private String businessWeek; //周几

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
        // Both values are quoted; a null prints as null.
        return "BusinessTimeBean{" +
                "businessDate='" + businessDate + '\'' +
                ", businessWeek='" + businessWeek + '\'' +
                '}';
    }
}
