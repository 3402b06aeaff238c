/*
 * Refund summary: a total refund amount kept as a string such as "0.70", and a list of individual
 * refund records.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.util.List;

public class RefundDetialBean {
    /**
     * totalRefundAmount : 0.70
     * refundRecords : [{"refundAmount":0,"refundStatus":"","refundTime":0,"refundWay":""}]
     */

    public String totalRefundAmount;
    public List<RefundRecordsBean> refundRecords;

    public static class RefundRecordsBean {
        /**
         * refundAmount : 0
         * refundStatus : 退款成功
         * refundTime : 1576413117571
         * refundWay : 退款至原渠道
         */

        public int refundAmount;
        public String refundStatus;
        /**
         * A long, because the sample value 1576413117571 is larger than an int can hold.
         */
        public long refundTime;
        public String refundWay;

        /**
         * Not part of the sample JSON above it; it stays null when the response omits it.
         */
        public String refundWayName;
    }
}
