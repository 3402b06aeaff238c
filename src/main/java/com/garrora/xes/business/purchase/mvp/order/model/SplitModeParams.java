package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 分期模式变更请求参数
 */
public class SplitModeParams implements Serializable {

    /**
     * 订单号
     */
    public String orderNo;

    /**
     * 变更后分期方式
     */
    public Integer afterSplitMode;

    /**
     * 变更前分期方式
     */
    public Integer beforeSplitMode;

    /**
     * 是否强制修改
     */
    public Integer confirm;
}
