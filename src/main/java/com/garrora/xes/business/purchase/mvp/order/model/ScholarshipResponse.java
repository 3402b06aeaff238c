/*
 * Serializable scholarship voucher as queried: id, name, validity, pay time, a status of 0 unused,
 * 1 used or 2 expired, a deposit and a reduction amount as ints, a use path and rule strings.
 * toScholarshipDiscountBean turns it into the ScholarshipDiscountBean from the tuifei package.
 */
package com.garrora.xes.business.purchase.mvp.order.model;

import com.garrora.xes.business.purchase.mvp.tuifei.model.ScholarshipDiscountBean;

import java.io.Serializable;
import java.util.List;

// 查询奖学金响应
public class ScholarshipResponse implements Serializable {

    /**
     *  voucherId 奖学金订单号
     */
    private String voucherId;

    /**
     * 奖学金名称
     */
    private String voucherName;

    /**
     * 有效期
     */
    private String validTime;

    /**
     * 支付日期（使用日期）
     */
    private String payTime;

    /**
     *  2,已过期,1,已使用 0，未使用
     */
    private int status;

    /**
     * 定金额度
     */
    private int depositAmount;

    /**
     * 订单抵用金额
     */
    private int totalReduceAmount;

    /**
     * 	1.线上使用，	2 线下使用
     */
    private String usePath;

    /**
     * 	奖学金使用规则
     */
    private List<String> scholarshipRule;

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getVoucherName() {
        return voucherName;
    }

    public void setVoucherName(String voucherName) {
        this.voucherName = voucherName;
    }

    public String getValidTime() {
        return validTime;
    }

    public void setValidTime(String validTime) {
        this.validTime = validTime;
    }

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public int getDepositAmount() {
        return depositAmount;
    }

    public void setDepositAmount(int depositAmount) {
        this.depositAmount = depositAmount;
    }

    public int getTotalReduceAmount() {
        return totalReduceAmount;
    }

    public void setTotalReduceAmount(int totalReduceAmount) {
        this.totalReduceAmount = totalReduceAmount;
    }

    public String getUsePath() {
        return usePath;
    }

    public void setUsePath(String usePath) {
        this.usePath = usePath;
    }

    public List<String> getScholarshipRule() {
        return scholarshipRule;
    }

    public void setScholarshipRule(List<String> scholarshipRule) {
        this.scholarshipRule = scholarshipRule;
    }

    /**
     * Reads only from the response argument, never from this, and returns null when the argument
     * is null. The int amounts become decimal strings: totalReduceAmount 500 gives burseDiscount
     * "500", and depositAmount 200 gives orderPrice "200".
     */
    public ScholarshipDiscountBean toScholarshipDiscountBean(ScholarshipResponse response) {
        if (response == null) {
            return null;
        }
        ScholarshipDiscountBean bean = new ScholarshipDiscountBean();

        bean.setOrderNum(response.getVoucherId());
        bean.setBurseName(response.getVoucherName());

        bean.setBurseDiscount(String.valueOf(response.getTotalReduceAmount()));
        // The rule list is handed over as the same reference, so changes to it show in both beans.
        bean.setBurseRuleContent(response.getScholarshipRule());

        bean.setBurseDiscountIndate(response.getValidTime());

        bean.setOrderPayMent(response.getPayTime());
        bean.setOrderPrice(String.valueOf(response.getDepositAmount()));

        // The numeric status becomes ordersign as text, for example 2 gives "2".
        bean.setOrdersign(String.valueOf(response.getStatus()));


        // Reads the field directly rather than through getUsePath; the value is the same.
        bean.setUsePath(response.usePath);

        return bean;
    }
}
