/*
 * Serializable holder pairing an integer payment status with a prompt message string.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

public class AliPayStateBean implements Serializable {
    /** 支付状态 */
    public int payStatus;
    /** 提示消息 */
    public String tips_msg;
}
