/*
 * Summarises one part of an exercise: its id, name, order, stars, question totals and an overall
 * status, through plain getters and setters.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;

/**
 * 描述 部分信息
 */

public class PartInfoBean implements Serializable {
    private String pId;
    private String pName;
    private int pOrder;
    private int pStars;
    /**
     * The three counts are set independently, and nothing keeps rightQCnt ≤ cmpQCnt ≤ pQCnt.
     * Ratios built from them with int arithmetic truncate: cmpQCnt 3 over pQCnt 5 gives 0, and a
     * pQCnt of 0 makes the division throw ArithmeticException.
     */
    private int pQCnt;  //问题总数
    private int cmpQCnt; //已完成问题总数
    private int rightQCnt; //正确的问题总数
    /**
     * pStatus is a plain int with no listed codes here; an unset value reads 0.
     */
    private int pStatus; //部分练习总状态

    public String getPId() {
        return pId;
    }

    public void setPId(String pId) {
        this.pId = pId;
    }

    public String getPName() {
        return pName;
    }

    public void setPName(String pName) {
        this.pName = pName;
    }

    public int getPOrder() {
        return pOrder;
    }

    public void setPOrder(int pOrder) {
        this.pOrder = pOrder;
    }

    public int getPStars() {
        return pStars;
    }

    public void setPStars(int pStars) {
        this.pStars = pStars;
    }

    public int getPQCnt() {
        return pQCnt;
    }

    public void setPQCnt(int pQCnt) {
        this.pQCnt = pQCnt;
    }

    public int getCmpQCnt() {
        return cmpQCnt;
    }

    public void setCmpQCnt(int cmpQCnt) {
        this.cmpQCnt = cmpQCnt;
    }

    public int getRightQCnt() {
        return rightQCnt;
    }

    public void setRightQCnt(int rightQCnt) {
        this.rightQCnt = rightQCnt;
    }

    public int getPStatus() {
        return pStatus;
    }

    public void setPStatus(int pStatus) {
        this.pStatus = pStatus;
    }
}
