/*
 * Serializable order record for a group purchase. It holds student, team, order number and pay
 * token, prices as strings and lifecycle times as longs. It also carries diagnosis fields, the
 * order's goods, promotion links, expense details and the shipping address. code, msg,
 * diagnoseLevel, diagnoseMsg, diagnoseCode and sourceCode are typed Object, so readers must check
 * the runtime type before casting.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;
import com.garrora.xes.business.purchase.mvp.order.model.PayDetailBean;

import java.io.Serializable;
import java.util.List;

public class PurchaseOrderBean implements Serializable {

    public String studentUid;
    public String teamId;
    public long expireTime;
    public String actualPrice;
    public String shouldPrice;
    public String deleted;
    public long createTime;
    public String payStatus;
    public String orderNo;
    public Object code;
    public Object msg;
    public String payToken;
    public String goodsType;
    public long orderCreateTime;
    public long systemCurrentTimeMillis;
    public Object diagnoseLevel;
    public Object diagnoseMsg;
    public String diagnoseContent;
    public String diagnoseTitle;
    public Object diagnoseCode;
    public String diagnoseUrl;
    public String refundInfo;
    public Object sourceCode;
    public String orderType;
    public String exchangeShowTitle;
    public String payTime;
    public String diagnoseFlag;
    public String orderToken;
    public List<GoodsArrayBean> goodsArray;
    public List<GoodsPromotionRelationArrayBean> goodsPromotionRelationArray;

    public List<PayDetailBean> expenseDetails;

    public CreateOrderResult.OrderAddressBean orderAddress;


    public String originalPrice;
}
