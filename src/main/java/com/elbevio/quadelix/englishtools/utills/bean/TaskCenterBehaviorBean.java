/*
 * Holds task-center content details and jump targets that Gson fills from the JSON keys named in
 * @SerializedName. Several keys differ from the Java names: "taskJumpToAnswer" fills behaviorData
 * and "vedioAndGameParam" fills videoAndGameParamBean, so a field can be renamed without touching
 * the JSON, but editing an annotation value changes which key is read. Getters return stored
 * values unchanged, so absent objects and strings read as null and absent booleans as false.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import com.google.gson.annotations.SerializedName;
import com.elbevio.quadelix.bcmpt.bean.BehaviorTaskDataBean;
import com.elbevio.quadelix.bcmpt.bean.ClassBean;
import com.elbevio.quadelix.bcmpt.bean.CourseBean;

import java.io.Serializable;

public class TaskCenterBehaviorBean implements Serializable {

    @SerializedName("contentDetailURL")
    private String contentDetailURL;
    @SerializedName("contentDetailName")
    private String contentDetailName;
    @SerializedName("contentDetailId")
    private String contentDetailId;
    /**
     * Gson reads the field itself; the accessor pair isPlatSupport/setPlatSupport plays no part in
     * the mapping.
     */
    @SerializedName("isPlatSupport")
    private boolean isPlatSupport;
    /**
     * Typed as Object, so Gson builds its generic form here: JSON objects become maps, arrays
     * become lists and numbers become Double, and callers must cast.
     */
    @SerializedName("vedioAndGameParam")
    private Object videoAndGameParamBean;
    /**
     * When the key is missing the field keeps false, the Java default, since no initializer is
     * given.
     */
    @SerializedName("isOpen")
    private boolean isOpen;
    @SerializedName("taskJumpToAnswer")
    private BehaviorTaskDataBean behaviorData;
    @SerializedName("classJumpToMap")
    private ClassBean classJumpToMap;
    @SerializedName("courseJumpToMap")
    private CourseBean courseJumpToMap;

    public CourseBean getCourseJumpToMap() {
        return courseJumpToMap;
    }

    public void setCourseJumpToMap(CourseBean courseJumpToMap) {
        this.courseJumpToMap = courseJumpToMap;
    }

    public ClassBean getClassJumpToMap() {
        return classJumpToMap;
    }

    public void setClassJumpToMap(ClassBean classJumpToMap) {
        this.classJumpToMap = classJumpToMap;
    }

    public BehaviorTaskDataBean getBehaviorData() {
        return behaviorData;
    }

    public void setBehaviorData(BehaviorTaskDataBean behaviorData) {
        this.behaviorData = behaviorData;
    }

    public boolean isOpen() {
        return isOpen;
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public String getContentDetailURL() {
        return contentDetailURL;
    }

    public void setContentDetailURL(String contentDetailURL) {
        this.contentDetailURL = contentDetailURL;
    }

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

    public boolean isPlatSupport() {
        return isPlatSupport;
    }

    public void setPlatSupport(boolean platSupport) {
        isPlatSupport = platSupport;
    }

    public Object getVideoAndGameParamBean() {
        return videoAndGameParamBean;
    }

    public void setVideoAndGameParamBean(Object videoAndGameParamBean) {
        this.videoAndGameParamBean = videoAndGameParamBean;
    }

}
