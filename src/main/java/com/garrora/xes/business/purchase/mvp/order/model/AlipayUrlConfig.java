/*
 * Serializable holder for a payment URL plus its flow, order and trade numbers.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class AlipayUrlConfig implements Serializable {
    public String pay_url;
    public String payFlowNo;
    public String orderNo;
    public String trade_no;

    @Override
    public String toString() {
        // Prints pay_url, payFlowNo and orderNo only; trade_no does not appear in the text.
        return "AlipayUrlConfig{" +
                "pay_url='" + pay_url + '\'' +
                ", payFlowNo='" + payFlowNo + '\'' +
                ", orderNo='" + orderNo + '\'' +
                '}';
    }
}
