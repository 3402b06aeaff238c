/*
 * Serializable request for submitting a group-buy order. isPromptlyApply starts as "1" on each new
 * instance, while every other field starts null.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import com.garrora.xes.business.purchase.mvp.order.model.CreateOrderResult;

import java.io.Serializable;
import java.util.List;

public class SubmitPurchaseOrderRequestBean implements Serializable {

    public String courseId;
    public String classType;
    public String termId;
    public String isPromptlyApply = "1";
    public String teamPromotionId ;
    public List<String> counponIds;
    public String orderToken;
    public String classId;
    public String goodsType;
    public CreateOrderResult.OrderAddressBean shippingAddress;
}
