/*
 * Holds a refund-detail response: a list of TuifeiBaseBean stages, the total refund amount, tips,
 * the phone number, class capacity labels, curriculum text and a list of RefundProgressItem
 * entries. Only getTotalRefundAmount adds logic, turning null into an empty string; every other
 * getter returns the field as stored, null included.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumTextBean;

import java.io.Serializable;
import java.util.List;

public class TuifeiStagesBean implements Serializable {
    private List<TuifeiBaseBean> refundInfo;
    private String totalRefundAmount;

    public List<TuifeiBaseBean> getRefundInfo() {
        return refundInfo;
    }

    public void setRefundInfo(List<TuifeiBaseBean> refundInfo) {
        this.refundInfo = refundInfo;
    }

    /**
     * A null total becomes "", so callers can show or concatenate it without a null check; an
     * empty string already stored is returned unchanged.
     */
    public String getTotalRefundAmount() {
        if (totalRefundAmount == null) {
            return "";
        }
        return totalRefundAmount;
    }

    public void setTotalRefundAmount(String totalRefundAmount) {
        this.totalRefundAmount = totalRefundAmount;
    }

    private String refundTips;
    private String phoneNo;

    public String getPhoneNo() {
        return phoneNo;
    }

    public void setPhoneNo(String phoneNo) {
        this.phoneNo = phoneNo;
    }

    public String getRefundTips() {
        return refundTips;
    }

    public void setRefundTips(String refundTips) {
        this.refundTips = refundTips;
    }

    public String classCapacityLabelName;
    public String classCapacityTypeName;
    public CurriculumTextBean curriculumText;
    /**
     * showLessonAmountDetail defaults to false, so the flag stays off unless set explicitly.
     */
    public boolean showLessonAmountDetail = false;

    public List<RefundProgressItem> refundTransac;

    /**
     * Every field of an item is a String or an int, so default serialization of it needs nothing
     * more.
     */
    public static class RefundProgressItem implements Serializable {
        /**
         * applyRefundTimeV2 退费申请时间
         * transacNum 退费流水号
         * refundType 退费类型 1 申请退费 2 已通过
         * refundWay 退费方式
         * refundStatus 退费状态
         * actualAmount 实际退费金额
         * feeType 1 转赠学豆e豆 2转赠e豆兑换券 不传默认原先逻辑
         * giftFeeDeductAmount 欧豆金额（退学费扣减欧豆）
         * feeActualArrivalTime 预计到账时间 不传值的显示方式和原来一样
         * submitBankTime 退费中对应的申请退费时间
         * refundDoneTime 退费已到账对应的退费成功时间
         * refundAmountNullTips 退款金额为空时，文案
         * checkingTips 退款校验中的文案
         * refundSuccessTime 退款成功时间
         */
        public int feeType = 0;
        /**
         * Amounts, status and times are all text here, refundStatus included, so they need parsing
         * before any arithmetic or numeric comparison.
         */
        public String transacNum;
        public String refundType;
        public String refundWay;
        public String actualAmount;
        public String refundStatus;
        public String applyRefundTimeV2;
        public String giftFeeDeductAmount;// 欧豆金额（退学费扣减欧豆）
        public String feeActualArrivalTime; // 预计到账时间
        public String submitBankTime; // 退费中对应的申请退费时间
        public String refundDoneTime; // 退费已到账对应的退费成功时间
        public String refundAmountNullTips; // 退款金额为空时，文案
        public String checkingTips; // 退款校验中的文案
        public String refundSuccessTime; // 退款成功时间
    }
}
