/*
 * Holds refund-apply request parameters: comma-separated sub-order ids, a goods type String, and a
 * private registId written only through its setter.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

import java.io.Serializable;

public class TuifeiApplyRequest implements Serializable {

    /**
     * 子单号orderDetailId  有多个逗号分隔
     */
    public String orderDetailId;
    /**
     * 必填  2 表示小班
     */
    public String goodsType;

    private String registId;

    public void setRegistId(String registId) {
        this.registId = registId;
    }
}
