/*
 * Holds one purchase order: its number, type and tokens, several long timestamps, prices as
 * strings, goods and promotion relations, expense details and a group of diagnose fields.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class PurchaseOrderBean implements Serializable {

    public long orderCreateTime;
    public String orderToken;
    /**
     * Reuses the address type nested in CreateOrderResult.
     */
    public CreateOrderResult.OrderAddressBean orderAddress;
    public String teamId;
    public long createTime;
    public String studentUid;
    public String payToken;
    public long systemCurrentTimeMillis;
    public List<GoodsArrayBean> goodsArray;
    public String refundInfo;
    public String payStatus;
    public String originalPrice;
    public String payTime;
    public String actualPrice;
    public long expireTime;
    /**
     * msg, sourceCode, code, diagnoseCode, diagnoseLevel and diagnoseMsg are typed Object, so any
     * value type can be stored and the runtime type must be checked before casting.
     */
    public Object msg;
    public String orderNo;
    public List<GoodsPromotionRelationArrayBean> goodsPromotionRelationArray;
    public Object sourceCode;
    public String orderType;
    public Object code;
    public String deleted;
    public String exchangeShowTitle;
    public String shouldPrice;
    public Object diagnoseCode;
    public String diagnoseContent;
    public String diagnoseFlag;
    public String diagnoseUrl;
    public String diagnoseTitle;
    public Object diagnoseLevel;
    public Object diagnoseMsg;
    public List<PayDetailBean> expenseDetails;
}
