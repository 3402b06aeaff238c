/*
 * Holds a reward name, a reward count and an average correct rate, all stored as Strings behind
 * plain getters and setters.
 */
package com.elbevio.english.bean;

public class LessonRewardDetailBean {
    private String mRewardName;//奖励的名称
    private String mRewardNumber;//奖励的数量
    private String mAvgRate;//平均正确率

    /**
     * Getters return the stored values directly, so an unset field reads as null, unlike the
     * empty-string getters of DiscoverDemoBean.
     */
    public String getRewardName() {
        return mRewardName;
    }

    public void setRewardName(String mRewardName) {
        this.mRewardName = mRewardName;
    }

    public String getRewardNumber() {
        return mRewardNumber;
    }

    public void setRewardNumber(String mRewardNumber) {
        this.mRewardNumber = mRewardNumber;
    }

    public String getAvgRate() {
        return mAvgRate;
    }

    public void setAvgRate(String mAvgRate) {
        this.mAvgRate = mAvgRate;
    }
}
