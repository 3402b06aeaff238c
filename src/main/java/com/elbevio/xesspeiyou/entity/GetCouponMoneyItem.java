/*
 * Serializable holder for one discount value kept as text in the field dicount; the no-arg
 * constructor leaves it null, and toString prints it.
 */
package com.elbevio.xesspeiyou.entity;

import java.io.Serializable;

public class GetCouponMoneyItem  implements Serializable{
    private String dicount;

    public GetCouponMoneyItem(String dicount) {
        this.dicount = dicount;
    }

    public GetCouponMoneyItem() {
    }

    public String getDicount() {
        return dicount;
    }

    public void setDicount(String dicount) {
        this.dicount = dicount;
    }

    @Override
    public String toString() {
        return "GetCouponMoneyItem [dicount=" + dicount + "]";
    }

}
