package com.garrora.xes.business.ucenter.model;

/**
 * Reply of the submit order request: the order number and whether it is paid in one step.
 */
public class GetOrderDetailRequest {
    private String orderNo;
    private boolean shouldOneKeyPay;

    public String getOrderNo() {
        return orderNo;
    }

    public boolean isShouldOneKeyPay() {
        return shouldOneKeyPay;
    }
}
