/*
 * Serializable request for changing coupons on an order. It holds a page source plus two lists,
 * one of entries keyed by goods and one keyed by class, each with its own coupons.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.app.common.ktx.entity.Coupon;
import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;
import com.garrora.xes.business.purchase.mvp.tuifei.model.Stages;

import java.io.Serializable;
import java.util.List;

/**
 * 订单换券使用
 */

public class OrderSelectCouponRequestBean implements Serializable {
    public String pageSource;
    public List<GoodsListBean> goodsList;
    public List<ClassInfoListBean> classInfoList;

    public static class GoodsListBean implements Serializable {
        public String goodsId;
        public String goodsType;
        public List<Coupon> coupons;
    }

    /**
     * Each class entry carries its stages and chosen stages next to its coupons, product id, total
     * lesson count and registration id.
     */
    public static class ClassInfoListBean implements Serializable {
        public String classId;
        public String goodsType;
        /**
         * Primitive int, so an entry that is never set sends 0.
         */
        public int totalCurriculumCount;
        public String productId;
        public List<Coupon> coupons;
        public List<Stages> stages;
        public List<OrderCouponRequestBean.SelectStage> selectStageList;
        public String registId;
    }
}
