package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 分期模式变更结果返回
 */
public class SplitModeResponse implements Serializable {

    /**
     * "status": 1, //状态 0：不允许变更, 1:允许变更
     * "tips": "是否更换为全款支付，相关权益将重置。" //提示语
     */

    public int status;
    /**
     * Stays null when the response carries no prompt. status is 0 or 1.
     */
    public String tips;
}
