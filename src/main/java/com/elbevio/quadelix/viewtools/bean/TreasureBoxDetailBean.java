/*
 * Serializable detail for one class chest: its id, status codes, rule and explanation text, three
 * level counts, a time limit, finished and total counts, and several lists of students and invite
 * ids. Getters and setters hand over the stored references directly, and toString prints every
 * field, including each list. CompleteBean is the shared entry type for the three student lists.
 */
package com.elbevio.quadelix.viewtools.bean;

import java.io.Serializable;
import java.util.List;

public class TreasureBoxDetailBean implements Serializable {

    private String classChestId;
    /**
     * Stored as a bare int; the codes named beside it are not enforced, so any int can be set.
     */
    private int treasureBoxStatus;//0 任务未完成 1 邀请未开启 2 任务已完成 3 邀请已开启
    private String rule;
    /**
     * Three separate int counts, one per level; they are not derived from the lists below.
     */
    private int numberOfLevel1;
    private int numberOfLevel2;
    private int numberOfLevel3;
    /**
     * A long, so values past the int range fit; no unit is fixed in this class.
     */
    private long limitTime;
    /**
     * finishedNum and sumNum are set independently; nothing here checks finishedNum against sumNum
     * or against the size of any list.
     */
    private int finishedNum;
    private String explainText;
    private int sumNum;
    /**
     * Unlike treasureBoxStatus this status is a String, so its codes must be compared with equals,
     * and a null value matches none of them.
     */
    private String isOpenStatus;//已邀请未开启（0、规定时间内 1、已开启 2、过期 3未邀请
    /**
     * The list fields start as null and stay null until a setter or deserialization fills them;
     * the setters keep the caller's list itself, so later changes to that list show through this
     * bean.
     */
    private List<InviteContentBean> invitateContent;
    private List<CompleteBean> hasRecived;    //已领取
    private List<CompleteBean> uncomplete;  //未领取
    /**
     * complete uses the same entry type as hasRecived and uncomplete, so one CompleteBean shape
     * serves all three lists.
     */
    private List<CompleteBean> complete;
    private List<String> inviteIdList;


    /**
     * Null fields, lists included, print as null; a list otherwise prints through its own
     * toString, which for standard lists calls each element's toString and so gives CompleteBean's
     * four fields.
     */
    @Override
    public String toString() {
        return "TreasureBoxDetailBean{" +
                "classChestId='" + classChestId + '\'' +
                ", treasureBoxStatus=" + treasureBoxStatus +
                ", rule='" + rule + '\'' +
                ", numberOfLevel1=" + numberOfLevel1 +
                ", numberOfLevel2=" + numberOfLevel2 +
                ", numberOfLevel3=" + numberOfLevel3 +
                ", limitTime=" + limitTime +
                ", finishedNum=" + finishedNum +
                ", explainText='" + explainText + '\'' +
                ", sumNum=" + sumNum +
                ", isOpenStatus='" + isOpenStatus + '\'' +
                ", invitateContent=" + invitateContent +
                ", hasRecived=" + hasRecived +
                ", uncomplete=" + uncomplete +
                ", complete=" + complete +
                ", inviteIdList=" + inviteIdList +
                '}';
    }

    public String getIsOpenStatus() {
        return isOpenStatus;
    }

    public void setIsOpenStatus(String isOpenStatus) {
        this.isOpenStatus = isOpenStatus;
    }

    public String getClassChestId() {
        return classChestId;
    }

    public void setClassChestId(String classChestId) {
        this.classChestId = classChestId;
    }

    public int getTreasureBoxStatus() {
        return treasureBoxStatus;
    }

    public void setTreasureBoxStatus(int treasureBoxStatus) {
        this.treasureBoxStatus = treasureBoxStatus;
    }

    public String getRule() {
        return rule;
    }

    public void setRule(String rule) {
        this.rule = rule;
    }

    public int getNumberOfLevel1() {
        return numberOfLevel1;
    }

    public void setNumberOfLevel1(int numberOfLevel1) {
        this.numberOfLevel1 = numberOfLevel1;
    }

    public int getNumberOfLevel2() {
        return numberOfLevel2;
    }

    public void setNumberOfLevel2(int numberOfLevel2) {
        this.numberOfLevel2 = numberOfLevel2;
    }

    public int getNumberOfLevel3() {
        return numberOfLevel3;
    }

    public void setNumberOfLevel3(int numberOfLevel3) {
        this.numberOfLevel3 = numberOfLevel3;
    }

    public long getLimitTime() {
        return limitTime;
    }

    public void setLimitTime(long limitTime) {
        this.limitTime = limitTime;
    }

    public int getFinishedNum() {
        return finishedNum;
    }

    public void setFinishedNum(int finishedNum) {
        this.finishedNum = finishedNum;
    }

    public String getExplainText() {
        return explainText;
    }

    public void setExplainText(String explainText) {
        this.explainText = explainText;
    }

    public int getSumNum() {
        return sumNum;
    }

    public void setSumNum(int sumNum) {
        this.sumNum = sumNum;
    }

    public List<InviteContentBean> getInvitateContent() {
        return invitateContent;
    }

    public void setInvitateContent(List<InviteContentBean> invitateContent) {
        this.invitateContent = invitateContent;
    }

    public List<CompleteBean> getHasRecived() {
        return hasRecived;
    }

    public void setHasRecived(List<CompleteBean> hasRecived) {
        this.hasRecived = hasRecived;
    }

    public List<CompleteBean> getUncomplete() {
        return uncomplete;
    }

    public void setUncomplete(List<CompleteBean> uncomplete) {
        this.uncomplete = uncomplete;
    }

    public List<CompleteBean> getComplete() {
        return complete;
    }

    public void setComplete(List<CompleteBean> complete) {
        this.complete = complete;
    }

    public List<String> getInviteIdList() {
        return inviteIdList;
    }

    public void setInviteIdList(List<String> inviteIdList) {
        this.inviteIdList = inviteIdList;
    }

    /**
     * Serializable, so Java serialization of the outer bean also works while hasRecived,
     * uncomplete and complete hold entries.
     */
    public static class CompleteBean implements Serializable {

        /**
         * All four fields are Strings, including date, which is kept as text with no parsing.
         */
        private String stuId;
        private String name;
        private String avatar;
        private String date;

        /**
         * String fields are wrapped in single quotes, so a null field prints as 'null' inside the
         * quotes.
         */
        @Override
        public String toString() {
            return "CompleteBean{" +
                    "stuId='" + stuId + '\'' +
                    ", name='" + name + '\'' +
                    ", avatar='" + avatar + '\'' +
                    ", date='" + date + '\'' +
                    '}';
        }

        public String getDate() {

            return date;
        }

        public void setDate(String date) {

            this.date = date;
        }

        public String getStuId() {

            return stuId;
        }

        public void setStuId(String stuId) {

            this.stuId = stuId;
        }

        public String getName() {

            return name;
        }

        public void setName(String name) {

            this.name = name;
        }

        public String getAvatar() {

            return avatar;
        }

        public void setAvatar(String avatar) {

            this.avatar = avatar;
        }
    }

}
