/*
 * Pairs one RefundInfo with a list of RefundReason entries; both public fields stay null until
 * assigned.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Description:退款信息Bean
 */
public class RefundInfoData implements Serializable {

    private static final long serialVersionUID = 2935796718652731399L;

    @SerializedName("refundInfo")
    public RefundInfo refundInfo;

    /**
     * May be null or empty.
     */
    @SerializedName("refundReason")
    public List<RefundReason> refundReason;

}
