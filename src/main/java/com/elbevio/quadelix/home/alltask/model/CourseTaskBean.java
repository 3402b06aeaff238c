/*
 * Serializable data holder for one course package's task group, with identifiers, counts,
 * timestamps and a list of TaskItem entries. Three methods turn fields into display values for a
 * HomeTaskContract.TaskType: getTime and isToady take the course start time for course tasks and
 * the creation time for wrong and week tasks, and compare it with
 * HttpCommonHeader.REPONSE_SERVER_TIME. getFinishText builds a progress label from the counts.
 * setIsCollapsed is not a plain setter: a value other than "0" makes it scan the items and report
 * preview and review task display events through HomeSensorsBuriedPoint.
 */
package com.elbevio.quadelix.home.alltask.model;

import com.elbevio.quadelix.bcmpt.net.HttpCommonHeader;
import com.elbevio.quadelix.bcmpt.utils.DateUtils;
import com.elbevio.quadelix.home.alltask.HomeTaskContract;
import com.elbevio.quadelix.home.coursestudy.utils.VideoDataUtil;
import com.elbevio.quadelix.home.utils.HomeSensorsBuriedPoint;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * 课程任务数据
 */
public class CourseTaskBean implements Serializable {
    /**
     * 课程包任务id
     */
    private String id;
    /**
     * 套餐名称
     */
    private String packageName;
    /**
     * 任务状态
     */
    private String status;
    /**
     * 城市编号
     */
    private String cityCode;
    /**
     * 学期编号
     */
    private String termId;
    /**
     * 年级编号
     */
    private String gradeId;
    /**
     * 班级层级编号
     */
    private String classLevelId;
    /**
     * 班级编号
     */
    private String classId;
    /**
     * 科目编号
     */
    private String subjectId;
    /**
     * 课程包编号
     */
    private String packageId;
    /**
     * 课程编号
     */
    private String courseNum;
    /**
     * 课件Id
     */
    private String courseCurrilumId;
    /**
     * 课程开始时间
     */
    private long courseStartTime;

    /**
     * 任务完成数量
     */
    private int finishNum;
    /**
     * 过期任务数量
     */
    private int expireNum;
    /**
     * 任务总数量
     */
    private int totalNum;
    /**
     * 创建时间
     */
    private long createTime;
    /**
     * 班级类型
     */
    private String classType;
    /**
     * 课程结束时间
     */
    private long courseEndTime;

    /**
     * 任务列表
     */
    private List<TaskItem> items;

    private String year;    //课程年份
    private String courseName; //课程名称
    private String subjectName; //课程科目名称

    private String isCollapsed = "0";  // 0 不折叠，其他值折叠

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getCityCode() {
        return cityCode;
    }

    public void setCityCode(String cityCode) {
        this.cityCode = cityCode;
    }

    public String getTermId() {
        return termId;
    }

    public void setTermId(String termId) {
        this.termId = termId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public void setGradeId(String gradeId) {
        this.gradeId = gradeId;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public void setClassLevelId(String classLevelId) {
        this.classLevelId = classLevelId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getPackageId() {
        return packageId;
    }

    public void setPackageId(String packageId) {
        this.packageId = packageId;
    }

    public String getCourseNum() {
        return courseNum;
    }

    public void setCourseNum(String courseNum) {
        this.courseNum = courseNum;
    }

    public String getCourseCurrilumId() {
        return courseCurrilumId;
    }

    public void setCourseCurrilumId(String courseCurrilumId) {
        this.courseCurrilumId = courseCurrilumId;
    }


    /**
     * Picks the timestamp by task type, formats it with pattern MMdd when DateUtils.isSameYear
     * says it shares a year with REPONSE_SERVER_TIME and yyyyMMdd otherwise, then passes the
     * result through VideoDataUtil.dateClearZero; so a course bean gives four digits in the same
     * year and eight digits in another year before that call.
     */
    public String getTime(HomeTaskContract.TaskType type) {
        String format;
        long timeStamp;
        boolean isSameYear;
        switch (type) {
            case course:
                timeStamp = getCourseStartTime();
                isSameYear = DateUtils.isSameYear(getCourseStartTime(), HttpCommonHeader.REPONSE_SERVER_TIME);
                break;
            case wrong:
            case week:
                timeStamp = getCreateTime();
                isSameYear = DateUtils.isSameYear(getCreateTime(), HttpCommonHeader.REPONSE_SERVER_TIME);
                break;
            // Types other than course, wrong and week skip formatting and return dateClearZero
            // applied to an empty string.
            default:
                return VideoDataUtil.dateClearZero("");
        }
        if (isSameYear) {
            // The timestamp is read as epoch milliseconds by Date, and SimpleDateFormat renders it
            // in the device's default time zone; Locale.CHINA sets only the locale.
            format = new SimpleDateFormat("MMdd", Locale.CHINA).format(new Date(timeStamp));
        } else {
            format = new SimpleDateFormat("yyyyMMdd", Locale.CHINA).format(new Date(timeStamp));
        }
        return VideoDataUtil.dateClearZero(format);
    }

    public long getCreateTime() {
        return createTime;
    }

    public void setCreateTime(long createTime) {
        this.createTime = createTime;
    }


    public long getCourseStartTime() {
        return courseStartTime;
    }

    public void setCourseStartTime(long courseStartTime) {
        this.courseStartTime = courseStartTime;
    }


    /**
     * Uses the same timestamp choice as getTime and asks DateUtils.isSameDay whether it matches
     * REPONSE_SERVER_TIME; this switch has no default, so any other task type compares a start
     * time of 0.
     */
    public boolean isToady(HomeTaskContract.TaskType type) {
        boolean isToady;
        long startTime = 0;
        switch (type) {
            case course:
                startTime = getCourseStartTime();
                break;
            case week:
            case wrong:
                startTime = getCreateTime();
                break;
        }

        isToady = DateUtils.isSameDay(startTime, HttpCommonHeader.REPONSE_SERVER_TIME);
        return isToady;
    }

    /**
     * Returns an empty string when totalNum is zero or negative, or for task types other than
     * course, week and wrong. Course and week show the finished count; wrong shows the expired
     * count only when expireNum equals totalNum. For example total 5 with expire 5 gives "已过期
     * 5/5", while total 5, expire 3 and finish 2 gives "已完成 2/5".
     */
    public String getFinishText(HomeTaskContract.TaskType type) {
        String text = "";
        switch (type) {
            case course:
            case week:
                if (getTotalNum() > 0) {
                    text = String.format(Locale.getDefault(), "已完成 %d/%d", getFinishNum(), getTotalNum());
                }
                break;
            case wrong:
                if (getTotalNum() > 0) {
                    if (getExpireNum() == getTotalNum()) {
                        text = String.format(Locale.getDefault(), "已过期 %d/%d", getExpireNum(), getTotalNum());
                    } else {
                        text = String.format(Locale.getDefault(), "已完成 %d/%d", getFinishNum(), getTotalNum());
                    }
                }
                break;
        }
        return text;
    }

    public int getExpireNum() {
        return expireNum;
    }

    public void setExpireNum(int expireNum) {
        this.expireNum = expireNum;
    }

    public int getTotalNum() {
        return totalNum;
    }

    public void setTotalNum(int totalNum) {
        this.totalNum = totalNum;
    }

    public int getFinishNum() {
        return finishNum;
    }

    public void setFinishNum(int finishNum) {
        this.finishNum = finishNum;
    }

    public List<TaskItem> getItems() {
        return items;
    }

    public void setItems(List<TaskItem> items) {
        this.items = items;
    }

    public long getCourseEndTime() {
        return courseEndTime;
    }

    public void setCourseEndTime(long courseEndTime) {
        this.courseEndTime = courseEndTime;
    }

    public String getClassType() {
        return classType;
    }

    public void setClassType(String classType) {
        this.classType = classType;
    }

    public String getYear() {
        return year;
    }

    public void setYear(String year) {
        this.year = year;
    }

    public String getCourseName() {
        return courseName;
    }

    public void setCourseName(String courseName) {
        this.courseName = courseName;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getIsCollapsed() {
        return isCollapsed;
    }

    /**
     * The value is stored first, then any value other than "0" sets off reporting; the argument
     * must not be null, and items must be set before a non-"0" value is passed, since both are
     * dereferenced. Each such call reports again, so repeating the call sends the events again.
     */
    public void setIsCollapsed(String isCollapsed) {
        this.isCollapsed = isCollapsed;
        if (!isCollapsed.equals("0")) {
            // 收集任务展示数据,预习任务是否展示
            boolean isPreviewTask = false;
            boolean isReviewTask = false;
            // Two separate scans each stop at their first match, taskType 53 for preview and 54
            // for review as the comments here say, so at most one event of each kind is sent per
            // call however many matching items exist.
            List<TaskItem> taskLists = this.getItems();
            for (TaskItem item: taskLists) {
                if (item.getTaskType() == 53) {
                    isPreviewTask = true;
                    break;
                }
            }

            // 收集任务展示数据,复习任务是否展示
            for (TaskItem item: taskLists) {
                if (item.getTaskType() == 54) {
                    isReviewTask = true;
                    break;
                }
            }

            if (isPreviewTask) {
                // 神策埋点
                HomeSensorsBuriedPoint.getInstance().previewTaskShow(1);
            }
            if (isReviewTask) {
                // 神策埋点
                HomeSensorsBuriedPoint.getInstance().reviewTaskShow(1);
            }
        }
    }
}
