/*
 * Holds two public String fields, refundBillId and registId, both null until set.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

public class LoopRefundBean {

    public String refundBillId;

    public String registId;
}
