/*
 * Extends RefundInfo with status and time fields as text plus one boolean, inheriting every refund
 * field.
 */
package com.elbevio.jazhanghui.beans;

/**
 * Description: 查看退款进度Bean
 */
public class RefundProcessing extends RefundInfo {

    private static final long serialVersionUID = -4611026627794398327L;

    public String refundStatus;
    public String refundDoneTime;
    public String auditRefundTime;
    public String applyRefundTime;
    public String tips;
    public String classType;
    /**
     * Defaults to false when never set.
     */
    public boolean isSeaSideHistory; // 是否是大海侧历史订单

}
