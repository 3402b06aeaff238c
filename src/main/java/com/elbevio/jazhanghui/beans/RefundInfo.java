/*
 * Holds one refund's details as public String fields, so amounts and counts stay text and any
 * parsing is left to callers.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

/**
 * Description:退款信息Bean
 */
public class RefundInfo implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable after compatible field changes.
     */
    private static final long serialVersionUID = 4857348441260811483L;

    public String tradeNo;
    public String refundType;
    public String phoneNo;
    public String refundWay;
    public String registId;
    public String absentCurriculumCount;
    public String actualPayableAmount;
    public String paymentOrderNo;
    public String tuitionRefundFee;
    public String curriculumCount;
    public String deductedTextbookFee;
    public String actualRefundAmount;
    public String deductedTaxs;

}
