/*
 * Carries the result of a treasure box query: the rewards, a number, a stat value and a message
 * for that number. Gson maps each field from the JSON key in its SerializedName. Renaming a Java
 * field therefore keeps the wire format, while changing an annotation changes which key is read.
 */
package com.elbevio.quadelix.home.coursestudy.model;

import com.elbevio.quadelix.classlearn.bean.TreasureBoxReward;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 功能:宝箱小宝箱的打开以及奖励查询
 */
public class TreasureBoxStatusAndReward implements Serializable {

    @SerializedName("treasures")
    private List<TreasureBoxReward> treasures;

    /**
     * Filled from the JSON key number, not rankNum; boxed, so it is null when the key is absent.
     */
    @SerializedName("number")
    private Integer rankNum;

    /**
     * Boxed like rankNum, so callers must handle null before unboxing.
     */
    @SerializedName("stat")
    private Integer stat;

    @SerializedName("numberMessage")
    private String numberMessage;

    public List<TreasureBoxReward> getTreasures() {
        return treasures;
    }

    public void setTreasures(List<TreasureBoxReward> treasures) {
        this.treasures = treasures;
    }

    public Integer getRankNum() {
        return rankNum;
    }

    public void setRankNum(Integer rankNum) {
        this.rankNum = rankNum;
    }

    public Integer getStat() {
        return stat;
    }

    public void setStat(Integer stat) {
        this.stat = stat;
    }

    public String getNumberMessage() {
        return numberMessage;
    }

    public void setNumberMessage(String numberMessage) {
        this.numberMessage = numberMessage;
    }
}
