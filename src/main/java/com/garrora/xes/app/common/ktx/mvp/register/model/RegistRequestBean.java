/*
 * Collects the fields of a registration request. Every check flag starts as the string "1", regWay
 * starts as "3", activityCode starts with a ValueMap constant, and isTrialClassRegist starts at 0.
 */
package com.garrora.xes.app.common.ktx.mvp.register.model;

import com.garrora.xes.app.common.ktx.constant.ValueMap;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RegistRequestBean implements Serializable {
    public int ruleType;

    public String bigPeriodNum;
    public String timeTypeName;

    public String teacherId;
    public String venueId;

    public String claIds;
    public int totalCurriculumCount;
    /**
     * Each Time entry pairs a start and end string; the list is null until a caller assigns one.
     */
    public List<Time> times;

    /**
     * These defaults apply to every new instance, so a caller changes them only by assigning new
     * values.
     */
    public String regWay = "3";
    public String isCheckLeftCount = "1";
    public String isCheckGrade = "1";
    public String isCheckOver = "1";
    public String isCheckDegree = "1";
    public String isCheckRegistTime = "1";
    public String isCheckLevel = "1";

    public int goodsType;
    public int selectReplayType;
    public int isAllCourse;
    public String activityCode = ValueMap.PageSourceForm.ORDER_AND_PY_COURSE_PAGE_SOURCE_FORM;
    /**
     * The list is null until assigned, and an ArrayList of Integer boxes each entry.
     */
    public ArrayList<Integer> replayNums;
    public int isTrialClassRegist = 0;//是否是试听0：否，1：是

    /**
     * Both times are plain strings, so their format is whatever the caller puts in.
     */
    public static class Time implements Serializable {
        public String startTime;
        public String endTime;
    }
}
