/*
 * Carries ranking data deserialized by Gson: a position number, two score values and several text
 * fields. Each field has an @SerializedName equal to its name, so JSON keys stay fixed if fields
 * are renamed, and the class adds no logic beyond accessors.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class RankBean implements Serializable {
    /**
     * Declared as Integer, not int, so it stays null when the JSON has no num key, while the int
     * fields below default to 0; callers unboxing getNum into an int must handle null first.
     */
    @SerializedName("num")
    private Integer num;
    @SerializedName("stableScore")
    private int stableScore;
    @SerializedName("lotteryMaxScore")
    private int lotteryMaxScore;
    /**
     * The four high and low text variants, plus appContext and context, are stored as given; this
     * class never chooses among them.
     */
    @SerializedName("contextHigh1")
    private String contextHigh1;
    @SerializedName("contextHigh2")
    private String contextHigh2;
    @SerializedName("contextLow1")
    private String contextLow1;
    @SerializedName("contextLow2")
    private String contextLow2;
    @SerializedName("appContext")
    private String appContext;
    @SerializedName("context")
    private String context;

    public Integer getNum() {
        return num;
    }

    public void setNum(Integer num) {
        this.num = num;
    }

    public int getStableScore() {
        return stableScore;
    }

    public void setStableScore(int stableScore) {
        this.stableScore = stableScore;
    }

    public int getLotteryMaxScore() {
        return lotteryMaxScore;
    }

    public void setLotteryMaxScore(int lotteryMaxScore) {
        this.lotteryMaxScore = lotteryMaxScore;
    }

    public String getContextHigh1() {
        return contextHigh1;
    }

    public void setContextHigh1(String contextHigh1) {
        this.contextHigh1 = contextHigh1;
    }

    public String getContextHigh2() {
        return contextHigh2;
    }

    public void setContextHigh2(String contextHigh2) {
        this.contextHigh2 = contextHigh2;
    }

    public String getContextLow1() {
        return contextLow1;
    }

    public void setContextLow1(String contextLow1) {
        this.contextLow1 = contextLow1;
    }

    public String getContextLow2() {
        return contextLow2;
    }

    public void setContextLow2(String contextLow2) {
        this.contextLow2 = contextLow2;
    }

    public String getAppContext() {
        return appContext;
    }

    public void setAppContext(String appContext) {
        this.appContext = appContext;
    }

    public String getContext() {
        return context;
    }

    public void setContext(String context) {
        this.context = context;
    }
}
