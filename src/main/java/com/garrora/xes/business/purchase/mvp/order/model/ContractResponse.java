package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;

/**
 * 我的电子协议列表的一项: 订单, 支付时间, 金额, 班级数, 签署状态与协议链接.
 */
public class ContractResponse implements Serializable {

    private String orderNo;
    private String payTime;
    private String actualPrice;
    private String classNum;
    // "0" 待签署, "1" 已签署, "2" 无合同
    private String signFlag;
    private String url;

    public String getOrderNo() {
        return orderNo;
    }

    public String getPayTime() {
        return payTime;
    }

    public String getActualPrice() {
        return actualPrice;
    }

    public String getClassNum() {
        return classNum;
    }

    public String getSignFlag() {
        return signFlag;
    }

    public String getUrl() {
        return url;
    }
}
