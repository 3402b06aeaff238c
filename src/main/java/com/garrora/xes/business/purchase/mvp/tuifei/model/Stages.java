/*
 * Carries the data of one stage: its name, course time span, several prices and pay time behind
 * getters and setters, plus public fields for coupon results, goods codes and the passed and
 * unpassed course lists. Every price and time is kept as a String, so nothing here parses,
 * compares or formats them. No method does more than store or return a value.
 */
package com.garrora.xes.business.purchase.mvp.tuifei.model;

import com.garrora.xes.app.common.ktx.entity.OrderCouponRequestBean;
import com.garrora.xes.business.atc.mvvm.classes_desc.CurriculumListDescBean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Default Java serialization of a Stages object succeeds only if the objects inside its lists are
 * serializable too; empty or null lists impose no such need.
 */
public class Stages implements Serializable {

    private String stagesName; // 阶段名称
    private String startCurriculumTime; // 起始课程时间
    private String endCurriculumTime; // 截止课程时间
    private String price; // 阶段金额
    private String lastPrice; // 上期金额
    private String originPrice; // 阶段原价

    /**
     * isTimeUp starts as true, so a new Stages reports true until something assigns false;
     * timeUpName has no default and stays null.
     */
    public boolean isTimeUp = true;
    private String payTime; // 分期支付时间

    /**
     * This class never assigns shouldPrice, usedCoupon or curriculumRanges; they start as null,
     * false and null, so curriculumRanges needs a null check before it is iterated.
     */
    public String shouldPrice;// 优惠券使用时计算出来的
    public boolean usedCoupon;// 是否使用优惠券
    public List<OrderCouponRequestBean.CurriculumRange> curriculumRanges; // 计算优惠券时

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


    /**
     * These int codes default to 0, which matches none of the codes listed in their comments.
     */
    public int businessBelong; //1小班 2录播
    public int goodsType; // 商品类型1：年级包 2：学科包 3：科目包
    public int goodsLabel;//商品分类标签 1体验课 2正式课
    public int stagesNum;//期数
    public int totalCurriculumCount;//课程总课次数
    public String timeUpName;
    public boolean showTip = false;

    /**
     * Kept apart from price, and nothing here copies one into the other, so setting price leaves
     * calculateCouponPrice unchanged.
     */
    public String calculateCouponPrice;//此price是要传给优惠券接口的price，传服务器计算后的price

    /**
     * Both lists start empty rather than null, so they can be iterated at once unless a caller
     * assigns null.
     */
    public ArrayList<CurriculumListDescBean> unPassed = new ArrayList<>();//未上课程
    public ArrayList<CurriculumListDescBean> passed = new ArrayList<>();//已上课程

}
