/*
 * Holds a group ranking update: an activity id, a top list id, a big group id, a timestamp and a
 * list of per-group rank entries. Each nested BigGroupGeneralRankBean carries one group's id,
 * name, observer flag, token, score, medal count, rank and a rank change string. Every field is
 * private with a plain getter and setter, and no value is validated on the way in.
 */
package com.garrora.xol.newclass.newclassroom.seat.model;

import java.util.List;

public class SeatUpdateGroupInfoBean {

    private String actId;
    private String topListId;
    private String bigGroupId;
    /**
     * The list is stored and returned as the same reference, so changes a caller makes show
     * through the getter; it stays null until set.
     */
    private List<BigGroupGeneralRankBean> bigGroupGeneralRank;
    /**
     * A primitive that is zero until set, so an unset timestamp cannot be told apart from zero.
     */
    private long timestamp;

    public long getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getTopListId() {
        return topListId;
    }

    public void setTopListId(String topListId) {
        this.topListId = topListId;
    }

    public String getBigGroupId() {
        return bigGroupId;
    }

    public void setBigGroupId(String bigGroupId) {
        this.bigGroupId = bigGroupId;
    }

    public List<BigGroupGeneralRankBean> getBigGroupGeneralRank() {
        return bigGroupGeneralRank;
    }

    public void setBigGroupGeneralRank(List<BigGroupGeneralRankBean> bigGroupGeneralRank) {
        this.bigGroupGeneralRank = bigGroupGeneralRank;
    }

    /**
     * Its field sample shows one entry's shape; bigGroupId is an int here, while the outer class
     * holds it as a String.
     */
    public static class BigGroupGeneralRankBean {
        /**
         * bigGroupId : 0
         * groupId : 2
         * groupName : 宗教巨人
         * teamFlag : 0
         * token : 35420
         * score : 2.5
         * groupMedalCount : 0
         * groupRank : 2
         * rankChange : no_change
         */

        private int bigGroupId;
        private int groupId;
        private String groupName;
        private int teamFlag;
        /**
         * Kept as a String, even though the sample shows a number.
         */
        private String token;
        /**
         * A double, so fractional scores such as 2.5 fit.
         */
        private double score;
        private int groupMedalCount;
        private int groupRank;
        /**
         * Holds text such as no_change rather than a numeric delta.
         */
        private String rankChange;

        public int getBigGroupId() {
            return bigGroupId;
        }

        public void setBigGroupId(int bigGroupId) {
            this.bigGroupId = bigGroupId;
        }

        public int getGroupId() {
            return groupId;
        }

        public void setGroupId(int groupId) {
            this.groupId = groupId;
        }

        public String getGroupName() {
            return groupName;
        }

        public void setGroupName(String groupName) {
            this.groupName = groupName;
        }

        public int getTeamFlag() {
            return teamFlag;
        }

        public void setTeamFlag(int teamFlag) {
            this.teamFlag = teamFlag;
        }

        public String getToken() {
            return token;
        }

        public void setToken(String token) {
            this.token = token;
        }

        public double getScore() {
            return score;
        }

        public void setScore(double score) {
            this.score = score;
        }

        public int getGroupMedalCount() {
            return groupMedalCount;
        }

        public void setGroupMedalCount(int groupMedalCount) {
            this.groupMedalCount = groupMedalCount;
        }

        public int getGroupRank() {
            return groupRank;
        }

        public void setGroupRank(int groupRank) {
            this.groupRank = groupRank;
        }

        public String getRankChange() {
            return rankChange;
        }

        public void setRankChange(String rankChange) {
            this.rankChange = rankChange;
        }
    }
}
