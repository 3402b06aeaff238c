package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

/**
 * Description:班次中课次信息
 */
public class ShiftCurriculumsInfo implements Serializable {

    /**
     * The Java names differ from the wire keys for id, num, classDate, isEnd and isChange. isEnd
     * and isChange are Strings, not booleans, so compare them as text.
     */
    private static final long serialVersionUID = 1L;

    /**
     * @Fields courseId 课次ID
     */
    @SerializedName("id")
    public String courseId;

    /**
     * @Fields registId 注册id
     */
    public String registId;

    /**
     * @Fields classlevelDegreeId 等级度ID
     */
    public String classlevelDegreeId;

    /**
     * @Fields classLevelDegreeName 等级度名称
     */
    public String classLevelDegreeName;

    /**
     * @Fields num 课次数量
     */
    @SerializedName("num")
    public String courseNum;

    /**
     * @Fields classDate 班级上课日期
     */
    @SerializedName("classDate")
    public String courseClassBeginsData;

    /**
     * @Fields isEnd 是否已结束
     */
    @SerializedName("isEnd")
    public String courseEndState;

    /**
     * @Fields isChange 转课状态
     */
    @SerializedName("isChange")
    public String courseShiftState;

}
