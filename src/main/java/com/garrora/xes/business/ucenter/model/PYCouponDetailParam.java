/*
 * Collects the inputs for a coupon detail request: class id, price as a string, stage numbers,
 * per-stage coupon prices, selected coupons, an all-course marker, stage type and promotion ids.
 * The eight-argument constructor fills those in one step, while totalCurriculumCount,
 * selectStageList, productId and goodsType are public and must be assigned separately after
 * construction. ParamCouponBean and ParamStageBean are the element types for the selected-coupon
 * and stage-price lists.
 */
package com.garrora.xes.business.ucenter.model;

import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;

import java.util.List;

public class PYCouponDetailParam {

    String classId;
    String shouldPrice;
    List<String> stageNums;
    /**
     * Null unless given through the constructor or setIsAllCourse.
     */
    String isAllCourse = null;

    List<ParamCouponBean> allSelectedCoupons;
    public int totalCurriculumCount;
    int stageType;
    /**
     * Like promotionIds, this list has no getter or setter in this class; the constructor is the
     * only member here that assigns it.
     */
    List<ParamStageBean> stageMsgList;
    public List<OrderCouponRequestBean.SelectStage> selectStageList;
    /**
     * 商品Id
     */
    public String productId;
    /**
     * 商品类型
     */
    public String goodsType;
    List<String> promotionIds;

    /**
     * Leaves every field at its default: null references and 0 for the ints.
     */
    public PYCouponDetailParam() {
    }

    public PYCouponDetailParam(String classId,
                               String shouldPrice,
                               List<String> stageNums,
                               List<ParamStageBean> stageMsgList,
                               List<ParamCouponBean> allSelectedCoupons,
                               String isAllCourse,
                               int stageType,
                               List<String> promotionIds) {
        this.classId = classId;
        this.shouldPrice = shouldPrice;
        this.stageMsgList = stageMsgList;
        this.allSelectedCoupons = allSelectedCoupons;
        this.isAllCourse = isAllCourse;
        this.stageType = stageType;
        this.promotionIds = promotionIds;
        this.stageNums = stageNums;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getShouldPrice() {
        return shouldPrice;
    }

    public void setShouldPrice(String shouldPrice) {
        this.shouldPrice = shouldPrice;
    }

    /**
     * Singular name, but returns the whole stageNums list, the same reference the constructor or
     * setStageNum stored.
     */
    public List<String> getStageNum() {
        return stageNums;
    }

    public void setStageNum(List<String> stageNums) {
        this.stageNums = stageNums;
    }

    public List<ParamCouponBean> getAllSelectedCoupons() {
        return allSelectedCoupons;
    }

    public void setAllSelectedCoupons(List<ParamCouponBean> allSelectedCoupons) {
        this.allSelectedCoupons = allSelectedCoupons;
    }

    public String getIsAllCourse() {
        return isAllCourse;
    }

    public void setIsAllCourse(String isAllCourse) {
        this.isAllCourse = isAllCourse;
    }

    public int getStageType() {
        return stageType;
    }

    public void setStageType(int stageType) {
        this.stageType = stageType;
    }

    public static class ParamCouponBean {
        public ParamCouponBean(String couponCode, String couponId) {
            this.couponCode = couponCode;
            this.couponId = couponId;
        }

        /**
         * Code and id are kept as separate strings; nothing here checks that either is non-null.
         */
        String couponCode;
        String couponId;

        public String getCouponCode() {
            return couponCode;
        }

        public void setCouponCode(String couponCode) {
            this.couponCode = couponCode;
        }

        public String getCouponId() {
            return couponId;
        }

        public void setCouponId(String couponId) {
            this.couponId = couponId;
        }
    }

    public static class ParamStageBean {
        public ParamStageBean(String stageNum, String calculateCouponPrice) {
            this.stageNum = stageNum;
            this.calculateCouponPrice = calculateCouponPrice;
        }

        /**
         * Both values are strings with no accessors; the constructor is the only way this class
         * fills them.
         */
        String stageNum;
        String calculateCouponPrice;
    }
}
