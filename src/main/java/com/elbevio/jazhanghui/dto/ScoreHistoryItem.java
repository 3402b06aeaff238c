/*
 * One row of a student's score history, read from JSON.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class ScoreHistoryItem implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * The student, class and grade IDs identify the record; the counts and score below are ints,
     * so a key missing from the JSON leaves them at 0.
     */
    @SerializedName("stuId")
    public String stuId;

    @SerializedName("classId")
    public String classId;

    @SerializedName("gradeId")
    public String gradeId;


    @SerializedName("lesson")
    public int lesson;

    @SerializedName("questionCount")
    public int questionCount;

    @SerializedName("completeCount")
    public int completeCount;

    @SerializedName("totalScore")
    public int totalScore;
}
