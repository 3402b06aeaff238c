/*
 * Wraps one task paper with its question list, read from the taskPaper and taskQuestions keys;
 * either field stays null when its key is absent.
 */
package com.elbevio.quadelix.bcmpt.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class ReinforceTaskQuestionInfo implements Serializable {
    @SerializedName("taskPaper")
    private ReinforceTaskPaper taskPaper;
    @SerializedName("taskQuestions")
    private List<LevelQuestionsBean> taskQuestions;

    public ReinforceTaskPaper getTaskPaper() {
        return taskPaper;
    }

    public List<LevelQuestionsBean> getTaskQuestions() {
        return taskQuestions;
    }
}
