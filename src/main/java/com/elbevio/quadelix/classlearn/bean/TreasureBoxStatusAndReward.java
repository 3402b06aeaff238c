/*
 * Holds the treasure-box result Gson reads from JSON: a status, a rank, the rank text and a list
 * of rewards, with the key number read into rankNum.
 */
package com.elbevio.quadelix.classlearn.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class TreasureBoxStatusAndReward implements Serializable {

    /**
     * 开宝箱状态
     */
    @SerializedName("stat")
    private Integer stat;

    /**
     * 宝箱排名
     */
    @SerializedName("number")
    private Integer rankNum;

    /**
     * 宝箱名次描述
     */
    @SerializedName("numberMessage")
    private String numberMessage;

    /**
     * 奖励文案
     */
    @SerializedName("treasures")
    private List<TreasureBoxReward> treasures;

    /**
     * Null when the key treasures is absent.
     */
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

    /**
     * stat and rankNum are boxed Integers, so they return null when their key is absent, and
     * unboxing that null into an int throws NullPointerException.
     */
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
