/*
 * Holds the fields of one course or task entry together with an optional nested Paper record, as
 * plain values moved in through setters and out through getters. No method validates, converts or
 * derives anything. Every getter returns exactly what the last setter stored, or the Java default
 * if no setter ran: null for strings and paper, 0 for taskTypeCode. Both classes implement
 * Serializable, so an instance and its Paper pass through Java serialization as one object graph.
 */
package com.elbevio.quadelix.home.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java serialization computes one from the class structure.
 * Adding, removing or retyping a field therefore makes copies serialized beforehand fail to read
 * back, and the same holds for Paper.
 */
public class VideoCourseLookBean implements Serializable {

    private String taskPackageId;
    private String pointMap;
    private String taskPackageName;
    private String taskPackageNumber;
    private String curriculumId;
    /**
     * The only primitive in the outer class. When it was never set it reads as 0, which cannot be
     * told apart from a real code of 0.
     */
    private int taskTypeCode;
    private String classLevelId;
    private String studentTaskStatusId;
    private String taskType;
    private String classId;
    private String taskPackageType;
    /**
     * Stays null until setPaper is called, so callers of getPaper must check for null before
     * touching its fields.
     */
    private Paper paper;
    private String courseOrder;
    private String taskName;
    private String contentDetailName;
    private String pointStatus;
    private String contentDetailId;
    private String taskId;
    private String taskStatus;

    public void setTaskPackageId(String taskPackageId) {
        this.taskPackageId = taskPackageId;
    }

    public void setPointMap(String pointMap) {
        this.pointMap = pointMap;
    }

    public void setTaskPackageName(String taskPackageName) {
        this.taskPackageName = taskPackageName;
    }

    public void setTaskPackageNumber(String taskPackageNumber) {
        this.taskPackageNumber = taskPackageNumber;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public void setTaskTypeCode(int taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }

    public void setClassLevelId(String classLevelId) {
        this.classLevelId = classLevelId;
    }

    public void setStudentTaskStatusId(String studentTaskStatusId) {
        this.studentTaskStatusId = studentTaskStatusId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public void setTaskPackageType(String taskPackageType) {
        this.taskPackageType = taskPackageType;
    }

    public void setPaper(Paper paper) {
        this.paper = paper;
    }

    public void setCourseOrder(String courseOrder) {
        this.courseOrder = courseOrder;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public void setContentDetailName(String contentDetailName) {
        this.contentDetailName = contentDetailName;
    }

    public void setPointStatus(String pointStatus) {
        this.pointStatus = pointStatus;
    }

    public void setContentDetailId(String contentDetailId) {
        this.contentDetailId = contentDetailId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskPackageId() {
        return taskPackageId;
    }

    public String getPointMap() {
        return pointMap;
    }

    public String getTaskPackageName() {
        return taskPackageName;
    }

    public String getTaskPackageNumber() {
        return taskPackageNumber;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public int getTaskTypeCode() {
        return taskTypeCode;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public String getStudentTaskStatusId() {
        return studentTaskStatusId;
    }

    public String getTaskType() {
        return taskType;
    }

    public String getClassId() {
        return classId;
    }

    public String getTaskPackageType() {
        return taskPackageType;
    }

    /**
     * Returns the stored reference itself, so changes made through it also change this object's
     * paper.
     */
    public Paper getPaper() {
        return paper;
    }

    public String getCourseOrder() {
        return courseOrder;
    }

    public String getTaskName() {
        return taskName;
    }

    public String getContentDetailName() {
        return contentDetailName;
    }

    public String getPointStatus() {
        return pointStatus;
    }

    public String getContentDetailId() {
        return contentDetailId;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    /**
     * Declared static so it can be created and serialized without an enclosing
     * VideoCourseLookBean. It must stay Serializable, or serializing an outer bean whose paper is
     * set throws NotSerializableException.
     */
    public static class Paper implements Serializable {

        private String ossUrl;
        /**
         * createTime and updateTime are longs, and this class does not fix their unit.
         */
        private long createTime;
        /**
         * Kept as an int flag rather than a boolean, so any integer is accepted.
         */
        private int isDelete;
        /**
         * The field name is used as it stands in the accessors and, with default naming, as the
         * JSON key, so renaming it changes both.
         */
        private String taskRasourceId;
        private long updateTime;
        private String id;
        private int version;
        private String paperId;
        /**
         * An int with no range check; when never set it reads as 0.
         */
        private int paperType;

        public void setOssUrl(String ossUrl) {
            this.ossUrl = ossUrl;
        }

        public String getOssUrl() {
            return ossUrl;
        }

        public void setCreateTime(long createTime) {
            this.createTime = createTime;
        }

        public long getCreateTime() {
            return createTime;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }

        public int getIsDelete() {
            return isDelete;
        }

        public void setTaskRasourceId(String taskRasourceId) {
            this.taskRasourceId = taskRasourceId;
        }

        public String getTaskRasourceId() {
            return taskRasourceId;
        }

        public void setUpdateTime(long updateTime) {
            this.updateTime = updateTime;
        }

        public long getUpdateTime() {
            return updateTime;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getId() {
            return id;
        }

        public void setVersion(int version) {
            this.version = version;
        }

        public int getVersion() {
            return version;
        }

        public void setPaperId(String paperId) {
            this.paperId = paperId;
        }

        public String getPaperId() {
            return paperId;
        }

        public int getPaperType() {
            return paperType;
        }

        public void setPaperType(int paperType) {
            this.paperType = paperType;
        }
    }
}
