/*
 * Summarizes a lesson's scores from JSON: total score, total count and low count, all as integers.
 */
package com.elbevio.jazhanghui.dto;

import com.google.gsons.annotations.SerializedName;

import java.io.Serializable;

public class LessonScoreInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    @SerializedName("totalScore")
    public int totalScore;
    @SerializedName("totalCount")
    public int totalCount;
    @SerializedName("lowCount")
    public int lowCount;
}
