/*
 * Serializable request payload for a full-screen question search, carrying image URLs, task,
 * student, class, subject, grade, area and course identifiers, answer-display and task-type codes,
 * nested small-picture lists and big-box coordinate groups. It is a plain holder with a
 * no-argument constructor and a getter and setter per field, so callers fill it field by field
 * before sending it. BoxPositions groups several per-question coordinate items under one big box.
 */
package com.elbevio.quadelix.basewebview.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 全屏搜题的图片资源
 */
public class FullSearchRequestBean implements Serializable {

    // 大框坐标
    public static class BoxPositions implements Serializable {
        /**
         * 每道小题的坐标，同一个大框里多个坐标
         */
        private List<PreHandlerBean.Items> items;

        /**
         * Keeps the given list reference, so later edits to the caller's list show up here;
         * BoxPositions is itself Serializable, so serializing the outer bean reaches into it.
         */
        public void setItems(List<PreHandlerBean.Items> items) {
            this.items = items;
        }

        public List<PreHandlerBean.Items> getItems() {
            return items;
        }
    }

    /**
     * 图片的url为最外层，图片信息只有url
     */
    private List<String> imageUrls;
    /**
     * Identifier fields are Strings and stay null until set.
     */
    private String taskId;
    private String studentId;
    private String classId;
    private String subjectId;
    private String gradeId;
    private String taskResourceId;
    private String areaCode;
    private String studentUid;
    private String courseNum;           //班级课程编号
    private String curriculumId;    //教材id
    /**
     * Ints such as this and taskType default to 0 when never set, so a 0 cannot be told apart from
     * an unset value.
     */
    private int responseAnswerType;  // 答案展示类型

    /**
     * 任务类型
     */
    private int taskType;
    /**
     * Two levels deep: an outer list whose entries are themselves lists of strings, unlike the
     * flat imageUrls.
     */
    private List<List<String>> smallPic;
    /**
     * Each BoxPositions entry holds several items, so three boxes with two questions each give
     * three entries carrying six items in total.
     */
    private List<BoxPositions> boxPositions;

    public FullSearchRequestBean() {
    }

    public void setImageUrls(List<String> imageUrls) {
        this.imageUrls = imageUrls;
    }

    public List<String> getImageUrls() {
        return imageUrls;
    }

    public void setTaskId(String taskId) {
        this.taskId = taskId;
    }

    public String getTaskId() {
        return taskId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getClassId() {
        return classId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setTaskResourceId(String taskResourceId) {
        this.taskResourceId = taskResourceId;
    }

    public String getTaskResourceId() {
        return taskResourceId;
    }


    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getAreaCode() {
        return areaCode;
    }


    public void setSmallPic(List<List<String>> smallPic) {
        this.smallPic = smallPic;
    }

    public List<List<String>> getSmallPic() {
        return smallPic;
    }


    /**
     * 大框list
     */
    public void setBoxPositions(List<BoxPositions> boxPositions) {
        this.boxPositions = boxPositions;
    }

    public List<BoxPositions> getBoxPositions() {
        return boxPositions;
    }


    public int getTaskType() {
        return taskType;
    }

    public void setTaskType(int taskType) {
        this.taskType = taskType;
    }

    public String getStudentUid() {
        return studentUid;
    }

    public void setStudentUid(String studentUid) {
        this.studentUid = studentUid;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public String getCurriculumId() {
        return curriculumId;
    }

    public void setCurriculumId(String curriculumId) {
        this.curriculumId = curriculumId;
    }

    public int getResponseAnswerType() {
        return responseAnswerType;
    }

    public void setResponseAnswerType(int responseAnswerType) {
        this.responseAnswerType = responseAnswerType;
    }
}
