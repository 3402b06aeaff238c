package com.garrora.app.seaside.bean.practice;

import com.google.gson.annotations.SerializedName;

/**
 * One practice task of the list.
 */
public class PracticeItemBean {

    private String title;
    private String tag;
    @SerializedName("practice_time")
    private long practiceTime;
    @SerializedName("submit_people")
    private int submitPeople;
    @SerializedName("experience_number")
    private int experienceNumber;
    @SerializedName("shell_number")
    private int shellNumber;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public long getPracticeTime() {
        return practiceTime;
    }

    public void setPracticeTime(long practiceTime) {
        this.practiceTime = practiceTime;
    }

    public int getSubmitPeople() {
        return submitPeople;
    }

    public void setSubmitPeople(int submitPeople) {
        this.submitPeople = submitPeople;
    }

    public int getExperienceNumber() {
        return experienceNumber;
    }

    public void setExperienceNumber(int experienceNumber) {
        this.experienceNumber = experienceNumber;
    }

    public int getShellNumber() {
        return shellNumber;
    }

    public void setShellNumber(int shellNumber) {
        this.shellNumber = shellNumber;
    }
}
