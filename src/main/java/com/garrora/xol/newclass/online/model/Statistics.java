/*
 * Serializable plain bean for answer streak statistics: one int count plus four strings for title,
 * graded display and two factors, each reached only through its getter and setter with no
 * validation or conversion.
 */
package com.garrora.xol.newclass.online.model;

import java.io.Serializable;

/**
 * 答题统计的数据
 */
public class Statistics implements Serializable {

    /**
     * Defaults to 0 when never set; it is the only numeric field here.
     */
    private int winNum;
    private String totalWinTitle;//连胜的头衔

    private String totalWinPinYin;//qdfs分等级展示

    /**
     * Stored as a string, so any numeric use of this or the current factor must parse it first.
     */
    private String totalWinStepSize;//连胜的系数

    private String totalWinCurrentStepSize;//当前的系数

    public int getWinNum() {
        return winNum;
    }

    public void setWinNum(int winNum) {
        this.winNum = winNum;
    }

    public String getTotalWinTitle() {
        return totalWinTitle;
    }

    public void setTotalWinTitle(String totalWinTitle) {
        this.totalWinTitle = totalWinTitle;
    }

    public String getTotalWinPinYin() {
        return totalWinPinYin;
    }

    public void setTotalWinPinYin(String totalWinPinYin) {
        this.totalWinPinYin = totalWinPinYin;
    }

    public String getTotalWinStepSize() {
        return totalWinStepSize;
    }

    public void setTotalWinStepSize(String totalWinStepSize) {
        this.totalWinStepSize = totalWinStepSize;
    }

    public String getTotalWinCurrentStepSize() {
        return totalWinCurrentStepSize;
    }

    public void setTotalWinCurrentStepSize(String totalWinCurrentStepSize) {
        this.totalWinCurrentStepSize = totalWinCurrentStepSize;
    }
}
