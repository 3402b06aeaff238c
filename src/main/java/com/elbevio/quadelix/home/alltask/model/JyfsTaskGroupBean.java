package com.elbevio.quadelix.home.alltask.model;

import java.io.Serializable;
import java.util.List;

/**
 * 举一反三任务组（一讲一组）
 */
public class JyfsTaskGroupBean implements Serializable {
    private String classId;
    private String curriculumName;
    /**
     * "0" 展开，其它为收起
     */
    private String isCollapsed = "1";
    private List<JyfsTaskItemBean> taskList;

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getCurriculumName() {
        return curriculumName;
    }

    public void setCurriculumName(String curriculumName) {
        this.curriculumName = curriculumName;
    }

    public String getIsCollapsed() {
        return isCollapsed == null ? "1" : isCollapsed;
    }

    public void setIsCollapsed(String isCollapsed) {
        this.isCollapsed = isCollapsed;
    }

    public List<JyfsTaskItemBean> getTaskList() {
        return taskList;
    }

    public void setTaskList(List<JyfsTaskItemBean> taskList) {
        this.taskList = taskList;
    }
}
