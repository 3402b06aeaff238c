/*
 * Describes one refund stage: its number and name, amounts owed and actually refunded, the time of
 * each refund step, the refund status, type and way, registration, reason, token and phone captcha
 * fields, fee breakdown counts and amounts, and the passed and unpassed course lists. Most fields
 * sit behind plain getters and setters; a few are public. Amounts come in two forms, Strings such
 * as actualAmount and shouldAmount and ints such as actualRefundAmount and tuitionRefundFee, and
 * nothing here converts between them. The only logic is isStatusYiDaoZhang, which tests
 * refundStatus.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDescBean;
import com.garrora.xes.business.purchase.base.BaseBean;

import java.util.ArrayList;

public class TuifeiBaseBean extends BaseBean {

    public int goodsType;

    /**
     * 根据阶段数组判断退费类型
     */
    public int feeRefundInitiated = 0;

    /**
     * The protected fields are reachable only through the accessors below, from subclasses or from
     * the same package, while price, lastPrice, payBill and the other public fields are read
     * directly.
     */
    protected String stageNo;// 分期编号
    protected String stageName;// 分期名称
    public String price; // 阶段原价
    protected String actualAmount;// 实退金额
    protected String applyRefundTimeV2;// 申请退费时间
    protected String shouldAmount;// 应退金额
    /**
     * applyRefundTime and applyRefundTimeV2 are separate fields with separate accessors; setting
     * one never updates the other.
     */
    protected String applyRefundTime;// 申请退费时间
    protected String submitBankTime;// 退款已提交银行
    protected String auditRefundTime;// 退款复核通过
    protected String refundDoneTime;// 退款完成时间
    /**
     * An int code here, unlike the String refundStatus in TuifeiStagesBean.RefundProgressItem; it
     * defaults to 0, which the comment lists as unknown.
     */
    protected int refundStatus;// 1:退费申请 2:退款已提交银行 3:退款处理完成 0:未知
    /**
     * refundType holds its codes as text, so comparisons must use strings such as "2" rather than
     * the int 2.
     */
    protected String refundType;// 0 (未知状态,预留)、1(申请退费中)、2(整个退费)
    protected String refundWay;// 退款方式
    /**
     * registId and registerId are two distinct fields with their own getters and setters; a value
     * written to one cannot be read back through the other.
     */
    protected String registId;// 课包id
    protected String token;
    protected String phoneCaptcha;
    protected String refundReasonId;// 退费原因id
    protected String refundReasonName;// 退费原因名称
    protected String registerId;
    /**
     * These counts and amounts are ints defaulting to 0, so an unset fee reads the same as a fee
     * of zero.
     */
    protected int curriculumCount; //已上课节数
    protected int absentCurriculumCount; //缺课打卡课节数
    protected int actualPayableAmount;//实付金额
    protected int tuitionRefundFee; //学费退款金额
    protected int deductedTextbookFee; //已产生教材费
    protected int deductedTaxs; //抵扣手续费
    protected int actualRefundAmount; //实退金额
    /**
     * paymentOrderNo and tradeNo are both commented as order numbers but are independent fields.
     */
    protected String paymentOrderNo;// 订单号
    protected String tradeNo;// 订单号
    /**
     * An int here but a String in RefundProgressItem, so moving the value across needs a
     * conversion.
     */
    public int giftFeeDeductAmount;// 欧豆金额（退学费扣减欧豆）
    public String payBill;
    public String orderCostDesUrl;

    public String getApplyRefundTimeV2() {
        return applyRefundTimeV2;
    }

    public void setApplyRefundTimeV2(String applyRefundTimeV2) {
        this.applyRefundTimeV2 = applyRefundTimeV2;
    }

    public String getRefundReasonId() {
        return refundReasonId;
    }

    public void setRefundReasonId(String refundReasonId) {
        this.refundReasonId = refundReasonId;
    }

    public String getRefundReasonName() {
        return refundReasonName;
    }

    public void setRefundReasonName(String refundReasonName) {
        this.refundReasonName = refundReasonName;
    }

    public String getPhoneCaptcha() {
        return phoneCaptcha;
    }

    public void setPhoneCaptcha(String phoneCaptcha) {
        this.phoneCaptcha = phoneCaptcha;
    }

    public String getRegisterId() {
        return registerId;
    }

    public void setRegisterId(String registerId) {
        this.registerId = registerId;
    }

    public String getToken() {
        return token;
    }

    public void setToken(String token) {
        this.token = token;
    }

    public String getRegistId() {
        return registId;
    }

    public void setRegistId(String registId) {
        this.registId = registId;
    }

    public String getPaymentOrderNo() {
        return paymentOrderNo;
    }

    public void setPaymentOrderNo(String paymentOrderNo) {
        this.paymentOrderNo = paymentOrderNo;
    }

    public String getTradeNo() {
        return tradeNo;
    }

    public void setTradeNo(String tradeNo) {
        this.tradeNo = tradeNo;
    }

    public String getRefundType() {
        return refundType;
    }

    public void setRefundType(String refundType) {
        this.refundType = refundType;
    }

    public String getRefundWay() {
        return refundWay;
    }

    public void setRefundWay(String refundWay) {
        this.refundWay = refundWay;
    }

    public int getCurriculumCount() {
        return curriculumCount;
    }

    public void setCurriculumCount(int curriculumCount) {
        this.curriculumCount = curriculumCount;
    }

    public int getAbsentCurriculumCount() {
        return absentCurriculumCount;
    }

    public void setAbsentCurriculumCount(int absentCurriculumCount) {
        this.absentCurriculumCount = absentCurriculumCount;
    }

    public int getActualPayableAmount() {
        return actualPayableAmount;
    }

    public void setActualPayableAmount(int actualPayableAmount) {
        this.actualPayableAmount = actualPayableAmount;
    }

    public int getTuitionRefundFee() {
        return tuitionRefundFee;
    }

    public void setTuitionRefundFee(int tuitionRefundFee) {
        this.tuitionRefundFee = tuitionRefundFee;
    }

    public int getDeductedTextbookFee() {
        return deductedTextbookFee;
    }

    public void setDeductedTextbookFee(int deductedTextbookFee) {
        this.deductedTextbookFee = deductedTextbookFee;
    }

    public int getDeductedTaxs() {
        return deductedTaxs;
    }

    public void setDeductedTaxs(int deductedTaxs) {
        this.deductedTaxs = deductedTaxs;
    }

    public int getActualRefundAmount() {
        return actualRefundAmount;
    }

    public void setActualRefundAmount(int actualRefundAmount) {
        this.actualRefundAmount = actualRefundAmount;
    }

    public String getStageNo() {
        return stageNo;
    }

    public void setStageNo(String stageNo) {
        this.stageNo = stageNo;
    }

    public String getStageName() {
        return stageName;
    }

    public void setStageName(String stageName) {
        this.stageName = stageName;
    }

    public String getActualAmount() {
        return actualAmount;
    }

    public void setActualAmount(String actualAmount) {
        this.actualAmount = actualAmount;
    }

    public String getApplyRefundTime() {
        return applyRefundTime;
    }

    public void setApplyRefundTime(String applyRefundTime) {
        this.applyRefundTime = applyRefundTime;
    }

    public String getRefundDoneTime() {
        return refundDoneTime;
    }

    public void setRefundDoneTime(String refundDoneTime) {
        this.refundDoneTime = refundDoneTime;
    }

    public int getRefundStatus() {
        return refundStatus;
    }

    public void setRefundStatus(int refundStatus) {
        this.refundStatus = refundStatus;
    }

    public String getSubmitBankTime() {
        return submitBankTime;
    }

    public void setSubmitBankTime(String submitBankTime) {
        this.submitBankTime = submitBankTime;
    }

    public String getAuditRefundTime() {
        return auditRefundTime;
    }

    public void setAuditRefundTime(String auditRefundTime) {
        this.auditRefundTime = auditRefundTime;
    }

    public String getShouldAmount() {
        return shouldAmount;
    }

    public void setShouldAmount(String shouldAmount) {
        this.shouldAmount = shouldAmount;
    }

    /**
     * startCurriculumTime and endCurriculumTime are public with no accessors, unlike the protected
     * fields above.
     */
    public String startCurriculumTime;
    public String endCurriculumTime;

    public boolean showTip = false;

    /**
     * Both lists start empty, not null, so a stage with no courses can be iterated at once.
     */
    public ArrayList<CurriculumListDescBean> unPassed = new ArrayList<>();//未上课程
    public ArrayList<CurriculumListDescBean> passed = new ArrayList<>();//已上课程

    public String lastPrice;

    /**
     * Returns true only when refundStatus is exactly 2, the code the field comment lists as
     * submitted to the bank; status 1, 3 or the default 0 all give false.
     */
    public boolean isStatusYiDaoZhang() {
        return refundStatus == 2;
    }
}
