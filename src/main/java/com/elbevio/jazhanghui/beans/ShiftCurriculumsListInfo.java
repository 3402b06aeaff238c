package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;

import java.util.ArrayList;

/**
 * Description:班次中的课次列表信息
 */
public class ShiftCurriculumsListInfo {

    /**
     * @Fields classlevelDegreeId 等级度ID
     */
    @SerializedName("classlevelDegreeId")
    public String classlevelDegreeId;

    /**
     * @Fields classlevelDegreeName 等级度名称
     */
    @SerializedName("classlevelDegreeName")
    public String classlevelDegreeName;

    /**
     * @Fields courseClassId 班级ID
     */
    @SerializedName("classId")
    public String courseClassId;

    /**
     * @Fields curriculums 班次中的课次列表
     */
    @SerializedName("curriculums")
    public ArrayList<ShiftCurriculumsInfo> curriculums;

}
