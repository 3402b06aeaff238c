/*
 * Groups curriculum items for one class: "classId" fills courseClassId, and "curriculums" fills
 * the list of TransferCourseItem.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.util.ArrayList;

public class TransferCourseGrid {
    @SerializedName("classId")
    public String courseClassId;
    @SerializedName("classlevelDegreeId")
    public String classLevelDegreeId;
    @SerializedName("classlevelDegreeName")
    public String classLevelDegreeName;
    @SerializedName("curriculums")
    public ArrayList<TransferCourseItem> courseGrid;
}
