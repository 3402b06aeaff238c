/*
 * Holds a finished lesson's id, name, order, part count, several rates and question counts, plus
 * its list of parts. Every value, counts and rates included, is a String, so callers must parse
 * them and handle null or non-numeric text themselves. No getter here swaps null for a default; an
 * unset field, pInfo included, reads back as null.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;
import java.util.List;

/**
 * DESCRIPTION: 课程详情
 */
public class StudentLessonFinishedBean implements Serializable {
    private String lId;
    private String lName;
    private String lOrder;

    /**
     * Text, not int; parse before any arithmetic.
     */
    private String pCnt;
    /**
     * Rate fields are stored as the text they were given; no format such as a percent sign or
     * decimal places is enforced here.
     */
    private String firstRightRate;
    private String avgRightRate;
    private String allRightR;

    // 完整度
    private String compR;

    private String contR;

    // 所有正确题目的数量
    private String lRightQCnt;

    // 总共题目的数量
    private String lAllQCnt;

    /**
     * Not wrapped in a default: getPInfo returns null when unset, so iterate only after a null
     * check.
     */
    private List<PartInfoBean> pInfo;

    public String getLId() {
        return lId;
    }

    public void setLId(String lId) {
        this.lId = lId;
    }

    public String getLName() {
        return lName;
    }

    public void setLName(String lName) {
        this.lName = lName;
    }

    public String getLOrder() {
        return lOrder;
    }

    public void setLOrder(String lOrder) {
        this.lOrder = lOrder;
    }

    public String getPCnt() {
        return pCnt;
    }

    public void setPCnt(String pCnt) {
        this.pCnt = pCnt;
    }

    public String getFirstRightRate() {
        return firstRightRate;
    }

    public void setFirstRightRate(String firstRightRate) {
        this.firstRightRate = firstRightRate;
    }

    public String getAvgRightRate() {
        return avgRightRate;
    }

    public void setAvgRightRate(String avgRightRate) {
        this.avgRightRate = avgRightRate;
    }

    public String getAllRightR() {
        return allRightR;
    }

    public void setAllRightR(String allRightR) {
        this.allRightR = allRightR;
    }

    public String getCompR() {
        return compR;
    }

    public void setCompR(String compR) {
        this.compR = compR;
    }

    public String getContR() {
        return contR;
    }

    public void setContR(String contR) {
        this.contR = contR;
    }

    public String getLRightQCnt() {
        return lRightQCnt;
    }

    public void setLRightQCnt(String lRightQCnt) {
        this.lRightQCnt = lRightQCnt;
    }

    public String getLAllQCnt() {
        return lAllQCnt;
    }

    public void setLAllQCnt(String lAllQCnt) {
        this.lAllQCnt = lAllQCnt;
    }

    public List<PartInfoBean> getPInfo() {
        return pInfo;
    }

    public void setPInfo(List<PartInfoBean> pInfo) {
        this.pInfo = pInfo;
    }

}
