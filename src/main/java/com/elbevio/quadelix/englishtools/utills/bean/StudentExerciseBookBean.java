/*
 * Holds a total and a list of exercise entries, each with ids, names, a picture link, star counts
 * and a status. Getters for Strings and the list never return null: missing strings become "" and
 * a missing list becomes a fresh empty ArrayList.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * DESCRIPTION: 学生练习册
 */
public class StudentExerciseBookBean {
    /**
     * Kept apart from eInfo; nothing checks it against the list size.
     */
    private int total;
    private List<ExerciseInfoBean> eInfo;

    public static class ExerciseInfoBean {
        private String eId;
        private String cnName;
        private String enName;
        private String picUrl;
        /**
         * Read as 0 when absent; no bound relates it to stars.
         */
        private int curStars;
        private int stars;
        private int status;

        public void setEId(String eId) {
            this.eId = eId;
        }

        public void setPicUrl(String picUrl) {
            this.picUrl = picUrl;
        }

        public void setEnName(String enName) {
            this.enName = enName;
        }

        public String getPicUrl() {
            return picUrl == null ? "" : picUrl;
        }

        public String getEnName() {
            return enName == null ? "" : enName;
        }

        public String getCnName() {
            return cnName == null ? "" : cnName;
        }

        public String getEId() {
            return eId == null ? "" : eId;
        }

        public void setCnName(String cnName) {
            this.cnName = cnName;
        }

        public int getCurStars() {
            return curStars;
        }

        public void setCurStars(int curStars) {
            this.curStars = curStars;
        }

        public int getStars() {
            return stars;
        }

        public void setStars(int stars) {
            this.stars = stars;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    /**
     * A null list yields a new ArrayList on each call, so items added to the returned list are not
     * stored unless passed back through setEInfo.
     */
    public List<ExerciseInfoBean> getEInfo() {
        return eInfo == null ? new ArrayList<>() : eInfo;
    }

    public void setEInfo(List<ExerciseInfoBean> eInfo) {
        this.eInfo = eInfo;
    }

}
