/*
 * Holds one student's class-ranking result and a list of ranking entries. EncourageCardLogic fills
 * it from a JSON response through GsonManager.getModel, and AbstractClassRankAdapter reads it. The
 * numeric fields keep float or double precision inside, but each of their getters returns an int,
 * so any fraction is cut off when the value is read. RankList repeats the same per-student fields
 * for each row of the list.
 */
package com.garrora.xol.online.incentive.newclass.ranklist.submodule.classrank.model;

import java.util.List;

/**
 * The point, streak and ratio getters below cast toward zero, so a value written through a setter
 * and read back may not match.
 */
@Deprecated
public class ClassRankModel {

    // 用户ID
    private String stuId;
    // 用户昵称
    private String stuName;
    // 用户当前排名
    private int rank;
    // 积分
    private float point;
    // 题目正确率
    private double rightRatio;
    // 连续答对题数
    private float seriesWin;
    // 排名列表
    private List<RankList> rankList;

    public void setStuId(String stuId) {
        this.stuId = stuId;
    }

    public String getStuId() {
        return stuId;
    }

    public void setStuName(String stuName) {
        this.stuName = stuName;
    }

    public String getStuName() {
        return stuName;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public int getRank() {
        return rank;
    }

    public void setRightRatio(double rightRatio) {
        this.rightRatio = rightRatio;
    }

    /**
     * The cast drops the fraction: a stored 87.9 comes back as 87, and a stored 0.95 comes back as
     * 0.
     */
    public int getRightRatio() {
        return (int) rightRatio;
    }

    /**
     * This setter takes an int although the field is a float, so a value set here is always whole.
     * Only a value written another way can be fractional, and getPoint then truncates it, for
     * example 12.7 becomes 12.
     */
    public void setPoint(int point) {
        this.point = point;
    }

    public int getPoint() {
        return (int) point;
    }

    public void setSeriesWin(int seriesWin) {
        this.seriesWin = seriesWin;
    }

    public int getSeriesWin() {
        return (int) seriesWin;
    }

    public void setRankList(List<RankList> rankList) {
        this.rankList = rankList;
    }

    public List<RankList> getRankList() {
        return rankList;
    }

    @Override
    public String toString() {
        // stuName is not printed here. Floats and the double print with their decimals, unlike the
        // int getters.
        return "ClassRankModel{" +
                "stuId='" + stuId + '\'' +
                ", rank=" + rank +
                ", rightRatio=" + rightRatio +
                ", point=" + point +
                ", seriesWin=" + seriesWin +
                ", rankList=" + rankList +
                '}';
    }

    /**
     * One row of the ranking list, read by AbstractClassRankAdapter. Unlike the outer class, its
     * setRightRatio takes an int.
     */
    public static class RankList {

        // 用户ID
        private String stuId;
        // 用户昵称
        private String stuName;
        // 用户当前排名
        private int rank;
        // 积分
        private float point;
        // 题目正确率
        private double rightRatio;
        // 连续答对题数
        private float seriesWin;

        public void setStuId(String stuId) {
            this.stuId = stuId;
        }

        public String getStuId() {
            return stuId;
        }

        public void setStuName(String stuName) {
            this.stuName = stuName;
        }

        public String getStuName() {
            return stuName;
        }

        public void setRank(int rank) {
            this.rank = rank;
        }

        public int getRank() {
            return rank;
        }

        public void setRightRatio(int rightRatio) {
            this.rightRatio = rightRatio;
        }

        public int getRightRatio() {
            return (int) rightRatio;
        }

        public void setPoint(int point) {
            this.point = point;
        }

        public int getPoint() {
            return (int) point;
        }

        public void setSeriesWin(int seriesWin) {
            this.seriesWin = seriesWin;
        }

        public int getSeriesWin() {
            // Truncated to int. The adapter compares this value with 1 to decide whether to show
            // the streak icon.
            return (int) seriesWin;
        }

        @Override
        public String toString() {
            return "RankList{" +
                    "stuId='" + stuId + '\'' +
                    ", rank=" + rank +
                    ", rightRatio=" + rightRatio +
                    ", point=" + point +
                    ", seriesWin=" + seriesWin +
                    '}';
        }
    }
}
