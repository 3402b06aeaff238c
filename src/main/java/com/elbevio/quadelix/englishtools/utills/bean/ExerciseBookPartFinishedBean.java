/*
 * Holds a finished exercise-book lesson: its id, name, lOrder, pCnt and a list of PartInfoBean
 * entries, with plain accessors.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 描述 练习册已完成部分
 */

public class ExerciseBookPartFinishedBean implements Serializable {
    private String lId;
    private String lName;
    private int lOrder;
    /**
     * pCnt and pInfo are set independently, and nothing here ties pCnt to the size of pInfo.
     */
    private int pCnt;
    private List<PartInfoBean> pInfo; //练习册部分信息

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

    public int getLOrder() {
        return lOrder;
    }

    public void setLOrder(int lOrder) {
        this.lOrder = lOrder;
    }

    public int getPCnt() {
        return pCnt;
    }

    public void setPCnt(int pCnt) {
        this.pCnt = pCnt;
    }

    /**
     * Returns the list as stored, which is null if it was never set, so callers must check before
     * iterating.
     */
    public List<PartInfoBean> getPInfo() {
        return pInfo;
    }

    public void setPInfo(List<PartInfoBean> pInfo) {
        this.pInfo = pInfo;
    }
}
