/*
 * Gson-mapped pair of StudyBean lists that splits a student's classes into ended ones and ongoing
 * ones.
 */
package com.elbevio.quadelix.home.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 封装班级数据（包括已结束和在学班级）
 **/
public class ClassMapBean implements Serializable{

    /**
     * Classes the student has finished, read from the "endStudy" key; the list stays null, not
     * empty, when that key is absent.
     */
    @SerializedName("endStudy")
    private List<StudyBean> endStudy;
    /**
     * 在班级数据
     **/
    @SerializedName("inStudy")
    private List<StudyBean> inStudy;

    public List<StudyBean> getEndStudy() {
        return endStudy;
    }

    public void setEndStudy(List<StudyBean> endStudy) {
        this.endStudy = endStudy;
    }

    public List<StudyBean> getInStudy() {
        return inStudy;
    }

    public void setInStudy(List<StudyBean> inStudy) {
        this.inStudy = inStudy;
    }

}
