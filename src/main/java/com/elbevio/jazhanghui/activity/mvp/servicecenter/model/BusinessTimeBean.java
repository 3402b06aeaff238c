/*
 * Serializable holder for two strings, businessDate and businessWeek, with a toString that prints
 * both.
 */
package com.elbevio.jazhanghui.activity.mvp.servicecenter.model;

import java.io.Serializable;

public class BusinessTimeBean implements Serializable {
    /**
     * Fixed stream version; changing it makes earlier serialized instances fail to deserialize.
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
        // With businessDate "a" and businessWeek "b" this yields
        // BusinessTimeBean{businessDate='a', businessWeek='b'}; null fields print as null.
        return "BusinessTimeBean{" +
                "businessDate='" + businessDate + '\'' +
                ", businessWeek='" + businessWeek + '\'' +
                '}';
    }
}
