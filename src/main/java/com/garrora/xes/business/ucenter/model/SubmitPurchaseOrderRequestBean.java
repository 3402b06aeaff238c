/*
 * Serializable order submission with a shipping address, a team promotion id, coupon ids, course
 * and class identifiers, an order token and a goods type. isPromptlyApply starts as "1", so it
 * holds 1 unless a caller changes it.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;
import java.util.List;

public class SubmitPurchaseOrderRequestBean implements Serializable {
    public CreateOrderResult.OrderAddressBean shippingAddress; //配送地址
    public String teamPromotionId; //团队促销任务ID
    public List<String> counponIds; //优惠券的集合ID 可为空

    public String courseId;
    public String orderToken;
    // 是否立即申请ai学习,0->不是，1->是，默认是1
    public String isPromptlyApply = "1";

    // 报名团购优惠券使用的临时
    public String termId;
    public String goodsType;
    public String classId;
    public String classType;
}
