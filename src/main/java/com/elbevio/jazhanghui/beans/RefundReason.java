/*
 * Holds one refund reason as a public id and name, both null until assigned.
 */
package com.elbevio.jazhanghui.beans;

import java.io.Serializable;

/**
 * Description:退款原因Bean
 */
public class RefundReason implements Serializable {

    private static final long serialVersionUID = -4008399886279235843L;

    public String refundReasonId;
    public String refundReasonName;

}
