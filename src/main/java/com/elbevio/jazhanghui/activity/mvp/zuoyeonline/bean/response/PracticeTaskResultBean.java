/*
 * Maps the cumulative practice statistics that come back with a submitted round. Most metrics
 * arrive as a pair, one for the current week and one for all time: tasks done, task completion,
 * questions brushed, wrong questions finished, learning time, shells and jifen. The bean also
 * holds the week's task count, a finish percent and the paper data. Every field binds to the JSON
 * key in its @SerializedName, so the Java names can change freely but the quoted keys must match
 * the server exactly. Missing keys leave numbers at zero and the paper data null.
 */
package com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.response;

import com.google.gson.annotations.SerializedName;
import com.elbevio.jazhanghui.activity.mvp.zuoyeonline.bean.seaside.OnLineDetailData;

import java.io.Serializable;

public class PracticeTaskResultBean implements Serializable {
    @SerializedName("do_task_week")
    private int doTask;//本周完成天天练数量

    @SerializedName("do_task_total")
    private int doTaskTotal;//累计完成天天练数量

    @SerializedName("finish_task_week")
    private int finishTask;//本周天天练完成度

    /**
     * The key reads finsh_task_total, not finish_task_total. The annotation must keep that exact
     * text, or this field stays zero.
     */
    @SerializedName("finsh_task_total")
    private int finishTaskTotal;//累计天天练完成度

    @SerializedName("brush_question_count_week")
    private int brushQuestionCount;//本周完成题目数量

    @SerializedName("brush_question_total")
    private int brushQuestionTotal;//累计完成题目数量

    @SerializedName("finish_wrong_question_week")
    private int finishWrongQuestionWeek;//本周完成错题数量

    @SerializedName("finish_wrong_question_total")
    private int finishWrongQuestionTotal;//累计完成错题数量

    /**
     * Learning times are long, unlike the int counters, and are stored as received with no unit
     * conversion here.
     */
    @SerializedName("learning_time_week")
    private long weekLearningTime;

    @SerializedName("learning_time_total")
    private long totalLearingTime;

    @SerializedName("get_shell_count_week")
    private int getShellCountWeek;//本周获得海贝数量

    @SerializedName("get_shell_count_total")
    private int getShellCountTotal;//累计获得海贝数量

    /**
     * Jifen counts come as a week and total pair, like the shell counts above, and are stored as
     * received.
     */
    @SerializedName("get_jifen_week")
    private int getJifenWeek;

    @SerializedName("get_jifen_total")
    private int getJifenTotal;

    /**
     * Only a weekly value is mapped for the task count; there is no all-time counterpart.
     */
    @SerializedName("task_count_week")
    private int taskCount;//本周任务总数

    /**
     * A single int with no week or total twin; its scale and range come from the server and are
     * not checked here.
     */
    @SerializedName("finish_percent")
    private int finishPercent;

    /**
     * Package-private and bound to paper_data, so classes in this package can also set the nested
     * OnLineDetailData directly; it is null when the key is absent.
     */
    @SerializedName("paper_data")
    OnLineDetailData mOnLineDetailData;

    public OnLineDetailData getOnLineDetailData() {
        return mOnLineDetailData;
    }

    public void setOnLineDetailData(OnLineDetailData onLineDetailData) {
        this.mOnLineDetailData = onLineDetailData;
    }

    public long getWeekLearningTime() {
        return weekLearningTime;
    }

    public void setWeekLearningTime(long weekLearningTime) {
        this.weekLearningTime = weekLearningTime;
    }

    public long getTotalLearingTime() {
        return totalLearingTime;
    }

    public void setTotalLearingTime(long totalLearingTime) {
        this.totalLearingTime = totalLearingTime;
    }

    public int getDoTask() {
        return doTask;
    }

    public void setDoTask(int doTask) {
        this.doTask = doTask;
    }

    public int getDoTaskTotal() {
        return doTaskTotal;
    }

    public void setDoTaskTotal(int doTaskTotal) {
        this.doTaskTotal = doTaskTotal;
    }

    public int getFinishTask() {
        return finishTask;
    }

    public void setFinishTask(int finishTask) {
        this.finishTask = finishTask;
    }

    public int getFinishTaskTotal() {
        return finishTaskTotal;
    }

    public void setFinishTaskTotal(int finishTaskTotal) {
        this.finishTaskTotal = finishTaskTotal;
    }

    public int getBrushQuestionCount() {
        return brushQuestionCount;
    }

    public void setBrushQuestionCount(int brushQuestionCount) {
        this.brushQuestionCount = brushQuestionCount;
    }

    public int getBrushQuestionTotal() {
        return brushQuestionTotal;
    }

    public void setBrushQuestionTotal(int brushQuestionTotal) {
        this.brushQuestionTotal = brushQuestionTotal;
    }

    public int getFinishWrongQuestionWeek() {
        return finishWrongQuestionWeek;
    }

    public void setFinishWrongQuestionWeek(int finishWrongQuestionWeek) {
        this.finishWrongQuestionWeek = finishWrongQuestionWeek;
    }

    public int getFinishWrongQuestionTotal() {
        return finishWrongQuestionTotal;
    }

    public void setFinishWrongQuestionTotal(int finishWrongQuestionTotal) {
        this.finishWrongQuestionTotal = finishWrongQuestionTotal;
    }

    public int getGetShellCountWeek() {
        return getShellCountWeek;
    }

    public void setGetShellCountWeek(int getShellCountWeek) {
        this.getShellCountWeek = getShellCountWeek;
    }

    public int getGetShellCountTotal() {
        return getShellCountTotal;
    }

    public void setGetShellCountTotal(int getShellCountTotal) {
        this.getShellCountTotal = getShellCountTotal;
    }

    public int getGetJifenWeek() {
        return getJifenWeek;
    }

    public void setGetJifenWeek(int getJifenWeek) {
        this.getJifenWeek = getJifenWeek;
    }

    public int getGetJifenTotal() {
        return getJifenTotal;
    }

    public void setGetJifenTotal(int getJifenTotal) {
        this.getJifenTotal = getJifenTotal;
    }

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
    }

    public int getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(int finishPercent) {
        this.finishPercent = finishPercent;
    }
}
