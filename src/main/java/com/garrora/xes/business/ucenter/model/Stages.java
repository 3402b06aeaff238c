/*
 * Serializable installment stage. Private pay time, stage name, course start and end times and
 * three price strings sit behind getters and setters. Public fields hold the limited-time coupon
 * state, the stage count, the goods type and a should price. Nothing here computes prices; every
 * amount stays text and must be parsed before arithmetic.
 */
package com.garrora.xes.business.ucenter.model;

import java.io.Serializable;

public class Stages implements Serializable {

    private String payTime;         //支付时间
    private String stagesName;      //分期任务名称
    private String startCurriculumTime;
    private String endCurriculumTime;
    /**
     * price, originPrice and lastPrice accept any string, including null or empty, with no format
     * check.
     */
    private String price;
    private String originPrice;
    private String lastPrice;
    //限时分期抵扣券相关属性
    public boolean isTimeUp = true;         //分期是否结束  默认结束
    public String timeUpName = null;        //分期结束的文案
    public boolean usedCoupon;              //是否使用了秒杀券
    public String calculateCouponPrice;     //使用秒杀券计算后的价格
    /**
     * The stage count is kept as a string, not a number.
     */
    public String stagesNum;

    /**
     * Declared int here, while PrepareOrderBean and SubmitPurchaseOrderRequestBean hold goodsType
     * as a String, so copying between them needs a conversion.
     */
    public int goodsType;

    //叠加退费弹窗提示
    public String shouldPrice;

    public String getPayTime() {
        return payTime;
    }

    public void setPayTime(String payTime) {
        this.payTime = payTime;
    }

    public String getStagesName() {
        return stagesName;
    }

    public void setStagesName(String stagesName) {
        this.stagesName = stagesName;
    }

    public String getStartCurriculumTime() {
        return startCurriculumTime;
    }

    public void setStartCurriculumTime(String startCurriculumTime) {
        this.startCurriculumTime = startCurriculumTime;
    }

    public String getEndCurriculumTime() {
        return endCurriculumTime;
    }

    public void setEndCurriculumTime(String endCurriculumTime) {
        this.endCurriculumTime = endCurriculumTime;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getLastPrice() {
        return lastPrice;
    }

    public void setLastPrice(String lastPrice) {
        this.lastPrice = lastPrice;
    }

    public String getOriginPrice() {
        return originPrice;
    }

    public void setOriginPrice(String originPrice) {
        this.originPrice = originPrice;
    }

}
