/*
 * A teacher ranking page: one teacher's image, rank and score, followed by the ranked entries as
 * TeacherPointUser items.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class TeacherRankPageData implements Serializable {
    private static final long serialVersionUID = 1L;

    @SerializedName("teacherImg")
    public String teacherImg;

    @SerializedName("teacherRanking")
    public int teacherRanking;

    @SerializedName("teacherScore")
    public int teacherScore;

    @SerializedName("rankingList")
    public ArrayList<TeacherPointUser> rankingList;


    /**
     * Season codes run from 1 to 4; no field in this class uses them.
     */
    public static final int SPRING = 1;
    public static final int SUMMER = 2;
    public static final int AUTUMN = 3;
    public static final int WINTER = 4;
}
