/*
 * Request model for fetching future classes. It carries the selected classes, the originating
 * class, the origin type, a time window and the student uids to query, and is marked Serializable.
 */
package com.elbevio.classroom.mvp.schedule.model;

import java.io.Serializable;
import java.util.List;

public class FutureClassListRequestBean implements Serializable {
     public List<FutureClassInfo.SelectedClassBean> classInfo;
     public String originClassId;
     /**
      * fromType has no accessor pair and is read and written directly through the public field.
      */
     public int fromType;
     public String startTime;
     public String endTime;
     /**
      * Holds uids only, for example the selected-id list built by AccountDialog's dismiss.
      */
     public List<String> studentUidList;

    public List<FutureClassInfo.SelectedClassBean> getClassInfo() {
        return classInfo;
    }

    public void setClassInfo(List<FutureClassInfo.SelectedClassBean> classInfo) {
        this.classInfo = classInfo;
    }

    public String getOriginClassId() {
        return originClassId;
    }

    public void setOriginClassId(String originClassId) {
        this.originClassId = originClassId;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public List<String> getStudentUidList() {
        return studentUidList;
    }

    public void setStudentUidList(List<String> studentUidList) {
        this.studentUidList = studentUidList;
    }
}
