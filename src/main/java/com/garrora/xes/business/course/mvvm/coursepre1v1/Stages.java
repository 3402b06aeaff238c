/*
 * Serializable holder for one stage entry: its name, start and end curriculum times, several price
 * strings, counts, and lists of curriculum ranges. It has no logic of its own; some fields go
 * through getters and setters while others are public, so both styles read and write its state.
 */
package com.garrora.xes.business.course.mvvm.coursepre1v1;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Stages implements Serializable {
    private String stagesName;
    private String startCurriculumTime;
    private String endCurriculumTime;
    public int goodsType;
    public int businessBelong;
    public int stagesNum;
    /**
     * Has no initializer, so it stays null until assigned, unlike unPassed and passed.
     */
    public List<CurriculumRange> curriculumRanges;
    /**
     * Prices are kept as strings; nothing here parses or compares them.
     */
    private String price;
    private String originPrice;
    private String lastPrice;
    public int totalCurriculumCount;//子课程总数
    public String calculateCouponPrice;
    public String shouldPrice;
    private String payTime;
    /**
     * Both start as empty lists, so readers can iterate them without a null check.
     */
    public ArrayList<CurriculumListDescBean> unPassed = new ArrayList<>();
    public ArrayList<CurriculumListDescBean> passed = new ArrayList<>();

    /**
     * Each entry pairs an integer start and end with an integer price.
     */
    public static class CurriculumListDescBean {
        public int start;
        public int end;
        public int price;
    }


    public static class CurriculumRange {

        public int start;
        public int end;
    }

    /**
     * Defaults to true, while showTip defaults to false; an object built without setting them
     * reports these values.
     */
    public boolean isTimeUp = true;
    public String timeUpName;
    public boolean showTip = false;


    public boolean usedCoupon;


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
