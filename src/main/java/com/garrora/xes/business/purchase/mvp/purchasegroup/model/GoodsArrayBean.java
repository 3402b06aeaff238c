/*
 * Serializable record of one order line item, carried in PurchaseOrderBean.goodsArray. It holds
 * class, stage, teacher and tutor identifiers, prices and stage timing. Prices, counts and ids are
 * strings as received, so callers must parse them before any arithmetic; only xesclassType is an
 * int and shouldMail a boolean. Nested lists attach the applied PromotionArrayBean entries and
 * Coupon objects, next to an OrderSelectCouponBean in couponSelectedButton.
 */
package com.garrora.xes.business.purchase.mvp.purchasegroup.model;

import com.garrora.xes.app.common.ktx.entity.Coupon;
import com.garrora.xes.business.purchase.mvp.order.model.OrderSelectCouponBean;

import java.io.Serializable;
import java.util.List;

public class GoodsArrayBean implements Serializable {
    public String goodsType;
    public String registId;
    public String tagName;
    public String tagId;
    public String orderGoodsId;
    public String xesclassId;
    public String registStageId;
    public String xesclassStageId;
    public String stockId;
    public String originalPrice;
    public String shouldPrice;
    public String actualPrice;
    public String stageName;
    public String xesclassStartDate;
    public String xesclassEndDate;

    public String teacherTypeName;
    public String stageNum;
    public String startPosition;
    public String endPosition;

    public String payStatus;

    public List<PromotionArrayBean> promotionArray;
    public String deleted;
    public String tutorTypeName;
    public String tutorName;
    public String tutorId;
    public String teacherName;
    public String teacherIds;
    public String xesclassName;
    /**
     * couponActualPrice and calculateCouponPrice are stored separately from actualPrice; nothing
     * in this class derives one from another.
     */
    public String couponActualPrice;
    public String xesClassTime;

    public int xesclassType;
    public OrderSelectCouponBean couponSelectedButton;
    public String calculateCouponPrice;
    public List<Coupon> coupons;
    public boolean shouldMail;
    public String plusCount;
    public String stageEndCount;
    public String stageEndTime;
    public String stageEndTimeStr;
    public String stageStartTime;
    public String stageStartTimeStr;
    public String stageStartCount;
}
