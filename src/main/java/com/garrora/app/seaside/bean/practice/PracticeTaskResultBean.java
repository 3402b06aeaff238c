/*
 * Holds learning and task statistics for a week and a total: learning times, counts of tasks done
 * and finished, question counts, finished wrong-question counts, shell and jifen counts, and a
 * finish percent. Gson fills each field from the snake_case JSON key in its @SerializedName. The
 * object is parcelled as two longs followed by fourteen ints, which writeToParcel writes and the
 * Parcel constructor reads back in the same sequence through CREATOR.
 */
package com.garrora.app.seaside.bean.practice;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.SerializedName;

public class PracticeTaskResultBean implements Parcelable {
    /**
     * Both learning times are longs, while every later field is an int; this is why the parcel
     * starts with two writeLong calls.
     */
    @SerializedName("learning_time_week")
    private long weekLearningTime;
    @SerializedName("learning_time_total")
    private long totalLearingTime;
    /**
     * Fields without "Week" in their names, doTask, finishTask, taskCount and brushQuestionCount,
     * still come from the weekly keys, as the annotations show.
     */
    @SerializedName("do_task_week")
    private int doTask;
    @SerializedName("do_task_total")
    private int doTaskTotal;
    @SerializedName("finish_task_week")
    private int finishTask;
    @SerializedName("task_count_week")
    private int taskCount;
    /**
     * Gson matches the key string exactly, so this field is filled only when the JSON uses
     * "finsh_task_total".
     */
    @SerializedName("finsh_task_total")
    private int finishTaskTotal;
    @SerializedName("brush_question_count_week")
    private int brushQuestionCount;
    @SerializedName("brush_question_total")
    private int brushQuestionTotal;
    @SerializedName("finish_wrong_question_week")
    private int finishWrongQuestionWeek;
    @SerializedName("finish_wrong_question_total")
    private int finishWrongQuestionTotal;
    /**
     * These fields begin with "get", so their accessors read getGetShellCountWeek,
     * getGetJifenTotal and so on; callers must use those names.
     */
    @SerializedName("get_shell_count_week")
    private int getShellCountWeek;
    @SerializedName("get_shell_count_total")
    private int getShellCountTotal;
    @SerializedName("get_jifen_week")
    private int getJifenWeek;
    @SerializedName("get_jifen_total")
    private int getJifenTotal;
    /**
     * finishPercent is stored as a plain int with no range check, so any value the JSON holds is
     * kept.
     */
    @SerializedName("finish_percent")
    private int finishPercent;

    /**
     * Layout read here: 2 longs × 8 bytes plus 14 ints × 4 bytes gives 72 bytes of values; reading
     * an int where a long was written would misplace every field after it.
     */
    protected PracticeTaskResultBean(Parcel in) {
        weekLearningTime = in.readLong();
        totalLearingTime = in.readLong();
        doTask = in.readInt();
        doTaskTotal = in.readInt();
        finishTask = in.readInt();
        taskCount = in.readInt();
        finishTaskTotal = in.readInt();
        brushQuestionCount = in.readInt();
        brushQuestionTotal = in.readInt();
        finishWrongQuestionWeek = in.readInt();
        finishWrongQuestionTotal = in.readInt();
        getShellCountWeek = in.readInt();
        getShellCountTotal = in.readInt();
        getJifenWeek = in.readInt();
        getJifenTotal = in.readInt();
        finishPercent = in.readInt();
    }

    /**
     * Android finds this field by the name CREATOR when rebuilding the bean from a parcel.
     */
    public static final Creator<PracticeTaskResultBean> CREATOR = new Creator<PracticeTaskResultBean>() {
        @Override
        public PracticeTaskResultBean createFromParcel(Parcel in) {
            return new PracticeTaskResultBean(in);
        }

        @Override
        public PracticeTaskResultBean[] newArray(int size) {
            return new PracticeTaskResultBean[size];
        }
    };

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

    public int getTaskCount() {
        return taskCount;
    }

    public void setTaskCount(int taskCount) {
        this.taskCount = taskCount;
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

    public int getFinishPercent() {
        return finishPercent;
    }

    public void setFinishPercent(int finishPercent) {
        this.finishPercent = finishPercent;
    }

    /**
     * 0 tells Android that the parcel holds no file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order must match the constructor: both learning times first, then the fourteen ints
     * ending with finishPercent.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(weekLearningTime);
        dest.writeLong(totalLearingTime);
        dest.writeInt(doTask);
        dest.writeInt(doTaskTotal);
        dest.writeInt(finishTask);
        dest.writeInt(taskCount);
        dest.writeInt(finishTaskTotal);
        dest.writeInt(brushQuestionCount);
        dest.writeInt(brushQuestionTotal);
        dest.writeInt(finishWrongQuestionWeek);
        dest.writeInt(finishWrongQuestionTotal);
        dest.writeInt(getShellCountWeek);
        dest.writeInt(getShellCountTotal);
        dest.writeInt(getJifenWeek);
        dest.writeInt(getJifenTotal);
        dest.writeInt(finishPercent);
    }
}
