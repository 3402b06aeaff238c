/*
 * Serializable model of one task in a course package, holding identifiers, reward data, a lock
 * flag, a claim status and nested BehaviorData and StatusData. getTaskStatus derives a display
 * string from these in a fixed order, and isShowGrayStatus reuses that string by comparing it with
 * resource text, so the two change together. Both read text through BcmptInitor.context, which
 * must be set before they run, while isExpireStatus reads only the nested study status.
 */
package com.elbevio.quadelix.home.alltask.model;

import android.text.TextUtils;

import com.elbevio.quadelix.bcmpt.base.BcmptInitor;
import com.elbevio.home.R;

import java.io.Serializable;
import java.util.Locale;

public class TaskItem implements Serializable {

    // 宝箱任务标识
    private boolean treasureBoxTask;
    /**
     * 任务Id
     */
    private String id;
    /**
     * 课程包Id
     */
    private String packageId;
    /**
     * 任务Id
     */
    private String taskId;
    /**
     * 任务名称
     */
    private String itemName;
    /**
     * 班级编号
     */
    private String classId;
    /**
     * 课件编号
     */
    private String curriculumNo;
    /**
     * 任务创建时间
     */
    private String createTime;
    /**
     * 积分奖励类型
     */
    private String awardType;

    /**
     * 获得积分数量
     */
    private int awardValue;
    /**
     * 课程行为编号
     */
    private String behaviorCode;
    /**
     * 任务图片
     */
    private String taskImage;
    /**
     * 是否可赠送
     */
    private String isGiveaway;
    /**
     * 任务类型
     */
    private int taskType;

    private String id3;
    /**
     * 启用时间
     */
    private String enableTime;
    private BehaviorData behaviorData;
    private StatusData statusData;
    private String lock;
    /**
     * Claim status, checked before the lock and the study status in getTaskStatus; 2 selects the
     * unclaimed text.
     */
    private int status;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getItemName() {
        return itemName;
    }

    public void setItemName(String itemName) {
        this.itemName = itemName;
    }

    public String getClassId() {
        // Null is mapped to an empty string; any other value is returned as stored.
        return classId == null ? "" : classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCurriculumNo() {
        return curriculumNo;
    }

    public void setCurriculumNo(String curriculumNo) {
        this.curriculumNo = curriculumNo;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public String getAwardType() {
        return awardType;
    }

    public void setAwardType(String awardType) {
        this.awardType = awardType;
    }

    /**
     * Returns an empty string for a zero or negative awardValue and otherwise formats it with a
     * plus sign, so 10 becomes "+10积分".
     */
    public String getPoint() {
        return this.getAwardValue() <= 0 ? "" : String.format(Locale.getDefault(), "+%d积分", getAwardValue());
    }


    public int getAwardValue() {
        return awardValue;
    }

    public void setAwardValue(int awardValue) {
        this.awardValue = awardValue;
    }

    public String getBehaviorCode() {
        return behaviorCode;
    }

    public void setBehaviorCode(String behaviorCode) {
        this.behaviorCode = behaviorCode;
    }

    public String getTaskImage() {
        return taskImage;
    }

    public void setTaskImage(String taskImage) {
        this.taskImage = taskImage;
    }

    public String getIsGiveaway() {
        return isGiveaway;
    }

    public void setIsGiveaway(String isGiveaway) {
        this.isGiveaway = isGiveaway;
    }

    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getId3() {
        return id3;
    }

    public void setId3(String id3) {
        this.id3 = id3;
    }

    public String getEnableTime() {
        return enableTime;
    }

    public void setEnableTime(String enableTime) {
        this.enableTime = enableTime;
    }

    /**
     * True only when behaviorData exists and its contentDetailName is neither null nor empty,
     * since TextUtils.isEmpty treats both as empty.
     */
    public boolean isShowSubTaskName() {
        return getBehaviorData() != null && !TextUtils.isEmpty(getBehaviorData().getContentDetailName());
    }

    public BehaviorData getBehaviorData() {
        return behaviorData;
    }

    public void setBehaviorData(BehaviorData behaviorData) {
        this.behaviorData = behaviorData;
    }

    public void setLocked(String lock) {
    }

    /**
     * Checks in order: claim status 2 wins and yields the unclaimed text even for a locked or
     * expired task; otherwise a locked task yields an empty string; otherwise the study status
     * picks the text, and 2 or any unlisted value also yields an empty string.
     */
    public String getTaskStatus() {
        int status = getStatus();
        // A missing statusData counts as study status 2, which yields no text.
        int studyStatus = getStatusData() != null ? getStatusData().getStatus() : 2;

        String desc = "";
        if (status == 2) {
            desc = BcmptInitor.context.getString(R.string.home_unclaimed);
        } else if (isLocked()) {
            // 锁定时不显示状态
        } else {
            switch (studyStatus) {
                // 2:可学习
                case 2:
                    break;
                // 3:订正
                case 3:
                    desc = BcmptInitor.context.getString(R.string.home_task_revision);
                    break;
                // 4:批改
                case 4:
                    desc = BcmptInitor.context.getString(R.string.home_task_correction);
                    break;
                // 6:已完成或查看点评
                case 6:
                    // statusData is non-null here, because a null statusData gives study status 2
                    // and never reaches case 6.
                    desc = getStatusData().isSearchHasCorrect() ?
                            BcmptInitor.context.getString(R.string.home_task_see_comment) :
                            BcmptInitor.context.getString(R.string.home_task_finish);
                    break;
                // 7、200:已过期
                case 200:
                case 7:
                    desc = BcmptInitor.context.getString(R.string.home_time_over);
                    break;
            }
        }

        return desc;
    }

    /**
     * 当前任务状态是否展示灰色状态,
     *
     */
    public boolean isShowGrayStatus() {
        // True when the derived text matches the finished, expired or see-comment string, which
        // getTaskStatus produces for study status 6, 7 or 200 on an unlocked task whose claim
        // status is not 2.
        String taskStatus = getTaskStatus();
        return BcmptInitor.context.getString(R.string.home_task_finish).equals(taskStatus) ||
                BcmptInitor.context.getString(R.string.home_time_over).equals(taskStatus) ||
                BcmptInitor.context.getString(R.string.home_task_see_comment).equals(taskStatus);
    }

    /**
     * 当前任务是否是过期任务
     *
     */
    public boolean isExpireStatus() {
        // Reads only statusData and ignores claim status and lock, so it can disagree with
        // getTaskStatus: with claim status 2 and study status 7, getTaskStatus gives the unclaimed
        // text and isShowGrayStatus is false, yet this returns true.
        int status = getStatusData() != null ? getStatusData().getStatus() : 2;
        return status == 7 || status == 200;
    }

    public boolean isLocked() {
        // Only the exact string "1" counts as locked; null or any other value does not.
        return "1".equals(lock);
    }

    public StatusData getStatusData() {
        return statusData;
    }

    public void setStatusData(StatusData statusData) {
        this.statusData = statusData;
    }

    public int getStatus() {
        return status;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public boolean isTreasureBoxTask() {
        return treasureBoxTask;
    }

    public void setTreasureBoxTask(boolean treasureBoxTask) {
        this.treasureBoxTask = treasureBoxTask;
    }

    /**
     * 任务学习状态数据
     */
    public static class StatusData implements Serializable {
        /**
         * Consulted only when the study status is 6, choosing the see-comment text over the
         * finished text.
         */
        private boolean searchHasCorrect;
        /**
         * Study status read by getTaskStatus and isExpireStatus, where 7 and 200 both count as
         * expired.
         */
        private int status;
        private String isOpen;

        public String getIsOpen() {
            return isOpen;
        }

        public void setIsOpen(String isOpen) {
            this.isOpen = isOpen;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public boolean isSearchHasCorrect() {
            return searchHasCorrect;
        }

        public void setSearchHasCorrect(boolean searchHasCorrect) {
            this.searchHasCorrect = searchHasCorrect;
        }

    }

    /**
     * 任务行为数据
     */
    public static class BehaviorData implements Serializable {
        private String contentDetailId;
        private String contentDetailName;

        public String getContentDetailName() {
            return contentDetailName;
        }

        public void setContentDetailName(String contentDetailName) {
            this.contentDetailName = contentDetailName;
        }

        public String getContentDetailId() {
            return contentDetailId;
        }

        public void setContentDetailId(String contentDetailId) {
            this.contentDetailId = contentDetailId;
        }
    }
}
