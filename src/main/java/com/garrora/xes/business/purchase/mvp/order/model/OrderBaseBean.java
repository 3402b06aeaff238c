package com.garrora.xes.business.purchase.mvp.order.model;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * 订单列表(待支付/已支付/退费)的外层: 订单列表, 价格信息, 列表顶部的公众号卡片.
 */
public class OrderBaseBean<T> implements Serializable {

    private ArrayList<T> orderList;
    private CreateOrderResult.PriceInfoBean priceInfo;
    private OfficialAccountBean officialAccount;

    public ArrayList<T> getOrderList() {
        return orderList;
    }

    public CreateOrderResult.PriceInfoBean getPriceInfo() {
        return priceInfo;
    }

    public OfficialAccountBean getOfficialAccount() {
        return officialAccount;
    }

    /**
     * 公众号卡片: 图片, 可复制的公众号名, 类型(埋点用).
     */
    public static class OfficialAccountBean implements Serializable {
        public String picture;
        public String account;
        public int type;
    }
}
