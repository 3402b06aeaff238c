package com.garrora.xol.base.business.global;

/**
 * Plain data holder with public fields. The block comment gives sample or meaning text per field,
 * not defaults.
 */
public class TaskInfo {
    /**
     * coursewareId : 课件ID
     * realRecordId : 录制地址
     * taskEndTime : 答题结束时间
     * taskId : NaN
     * taskName : 课后作业
     * taskStartTime : 答题开始时间
     * taskType : 1
     * taskTypeString : <手动输入>
     */

    public String coursewareId;
    public String realRecordId;
    public String taskEndTime;
    public String taskId;
    public String taskName;
    public String taskStartTime;
    /**
     * The only numeric field. It defaults to 0 when not set.
     */
    public int taskType;
    public String taskTypeString;
}
