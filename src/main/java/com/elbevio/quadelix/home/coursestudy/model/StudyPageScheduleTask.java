package com.elbevio.quadelix.home.coursestudy.model;

import java.io.Serializable;

/**
 * 学习页表头：任务数与最近课表日期
 */
public class StudyPageScheduleTask implements Serializable {
    private String task;
    private DateBean date;

    public String getTask() {
        return task;
    }

    public void setTask(String task) {
        this.task = task;
    }

    public DateBean getDate() {
        return date;
    }

    public void setDate(DateBean date) {
        this.date = date;
    }

    public static class DateBean implements Serializable {
        private String day;
        private String week;

        public String getDay() {
            return day;
        }

        public void setDay(String day) {
            this.day = day;
        }

        public String getWeek() {
            return week;
        }

        public void setWeek(String week) {
            this.week = week;
        }
    }
}
