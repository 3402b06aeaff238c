/*
 * Holds the content, task and task-package identifiers for one video course entry, the same kind
 * of data as VideoAndGameParamBean, plus a pointMap string and a nested Paper record for a stored
 * paper file. No field carries @SerializedName, so a mapper that binds by name would use the Java
 * field names as written. Paper is a static nested class and is itself Serializable, so Java
 * serialization writes the paper together with the bean. Accessors only store and return values:
 * unset strings read as null and unset numbers as 0.
 */
package com.elbevio.quadelix.classlearn.bean;

import java.io.Serializable;

public class VideoCourseLookBean implements Serializable{
    /**
     * 内容id
     */
    private String contentDetailId;
    /**
     * The task fields from here on are plain strings with no checks, so empty and null values pass
     * through unchanged.
     */
    private String contentDetailName;
    private String taskName;
    private String taskId;
    /**
     * courseOrder is text, so ordering by it is lexical: "12" comes before "2".
     */
    private String courseOrder;
    private String classId;
    private String pointStatus;

    private String studentTaskStatusId;
    private String taskType;
    private String taskPackageType;
    private String taskStatus;
    private String taskPackageName;
    private String taskPackageNumber;
    private String curriculumId;
    private String classLevelId;
    /**
     * taskTypeCode is the only int among the task fields and reads 0 when unset.
     */
    private int taskTypeCode;
    private String taskPackageId;
    /**
     * pointMap is held as one string, and this class does not parse whatever structure it carries.
     */
    private String pointMap;


    /**
     * Null until setPaper is called, and getPaper returns it without a null check.
     */
    private Paper paper;

    public Paper getPaper() {
        return paper;
    }

    public void setPointMap(String pointMap) {
        this.pointMap = pointMap;
    }

    public String getPointMap() {
        return pointMap;
    }

    public void setTaskPackageName(String taskPackageName) {
        this.taskPackageName = taskPackageName;
    }

    public String getTaskPackageName() {
        return taskPackageName;
    }

    public void setTaskPackageNumber(String taskPackageNumber) {
        this.taskPackageNumber = taskPackageNumber;
    }

    public String getTaskPackageNumber() {
        return taskPackageNumber;
    }

    public void setTaskPackageId(String taskPackageId) {
        this.taskPackageId = taskPackageId;
    }

    public String getTaskPackageId() {
        return taskPackageId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setTaskTypeCode(int taskTypeCode) {
        this.taskTypeCode = taskTypeCode;
    }

    public int getTaskTypeCode() {
        return taskTypeCode;
    }

    public void setClassLevelId(String classLevelId) {
        this.classLevelId = classLevelId;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public void setStudentTaskStatusId(String studentTaskStatusId) {
        this.studentTaskStatusId = studentTaskStatusId;
    }

    public String getStudentTaskStatusId() {
        return studentTaskStatusId;
    }

    public void setTaskType(String taskType) {
        this.taskType = taskType;
    }

    public String getTaskType() {
        return taskType;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return classId;
    }

    public void setTaskPackageType(String taskPackageType) {
        this.taskPackageType = taskPackageType;
    }

    public String getTaskPackageType() {
        return taskPackageType;
    }

    public void setPaper(Paper paper) {
        this.paper = paper;
    }

    public void setCourseOrder(String courseOrder) {
        this.courseOrder = courseOrder;
    }

    public String getCourseOrder() {
        return courseOrder;
    }

    public void setTaskName(String taskName) {
        this.taskName = taskName;
    }

    public String getTaskName() {
        return taskName;
    }

    public void setContentDetailName(String contentDetailName) {
        this.contentDetailName = contentDetailName;
    }

    public String getContentDetailName() {
        return contentDetailName;
    }

    public void setPointStatus(String pointStatus) {
        this.pointStatus = pointStatus;
    }

    public String getPointStatus() {
        return pointStatus;
    }


    public void setContentDetailId(String contentDetailId) {
        this.contentDetailId = contentDetailId;
    }

    public String getContentDetailId() {
        return contentDetailId;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }




    public void setTaskStatus(String taskStatus) {
        this.taskStatus = taskStatus;
    }

    public String getTaskStatus() {
        return taskStatus;
    }

    /**
     * Describes one stored paper: its ids, a version number, creation and update times, the ossUrl
     * location string, a delete flag and a paper type.
     */
    public static class Paper implements Serializable{
        private String id;
        /**
         * The spelling taskRasourceId is also used by its getter and setter, so a mapper that
         * binds by field name expects exactly this key.
         */
        private String taskRasourceId;
        /**
         * version is an int and reads 0 when unset.
         */
        private int version;
        /**
         * updateTime and createTime are longs with no unit given here; both read 0 when unset, so
         * 0 also marks a missing time.
         */
        private long updateTime;
        private String ossUrl;
        private long createTime;
        /**
         * isDelete is an int flag that is only stored here; nothing in this class filters on it.
         */
        private int isDelete;
        private String paperId;
        /**
         * paperType is an int here but a String in VideoAndGameParamBean, so values moved between
         * them need conversion.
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
