/*
 * Holds one task paper record read from JSON, with each field bound to the key named in its
 * @SerializedName annotation. The class has no setters and no constructor arguments, so its values
 * arrive only through Gson or other reflection, and callers can only read them. A key missing from
 * the JSON leaves its field at the default: null for strings and 0 for numbers.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ReinforceTaskPaper implements Serializable {

    @SerializedName("id")
    private String id;
    @SerializedName("taskId")
    private String taskId;
    @SerializedName("libraryId")
    private String libraryId;
    @SerializedName("paperId")
    private String paperId;
    /**
     * order and qstCount are strings, so any numeric use needs parsing first; compared as text,
     * "10" sorts before "9".
     */
    @SerializedName("order")
    private String order;
    @SerializedName("qstCount")
    private String qstCount;
    @SerializedName("createTime")
    private long createTime;
    @SerializedName("modifyTime")
    private long modifyTime;
    /**
     * isDelete and verified are plain ints with no check here; an absent key reads as 0, which
     * cannot be told apart from an explicit 0.
     */
    @SerializedName("isDelete")
    private int isDelete;
    @SerializedName("cityCode")
    private String cityCode;
    @SerializedName("year")
    private String year;
    @SerializedName("termId")
    private String termId;
    @SerializedName("gradeId")
    private String gradeId;
    @SerializedName("subjectId")
    private String subjectId;
    @SerializedName("classLevelId")
    private String classLevelId;
    @SerializedName("verified")
    private int verified;


    public String getId() {
        return id;
    }

    public String getTaskId() {
        return taskId;
    }

    public String getLibraryId() {
        return libraryId;
    }

    public String getPaperId() {
        return paperId;
    }

    public String getOrder() {
        return order;
    }

    public String getQstCount() {
        return qstCount;
    }

    public long getCreateTime() {
        return createTime;
    }

    public long getModifyTime() {
        return modifyTime;
    }

    public int getIsDelete() {
        return isDelete;
    }

    public String getCityCode() {
        return cityCode;
    }

    public String getYear() {
        return year;
    }

    public String getTermId() {
        return termId;
    }

    public String getGradeId() {
        return gradeId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public String getClassLevelId() {
        return classLevelId;
    }

    public int getVerified() {
        return verified;
    }

}
