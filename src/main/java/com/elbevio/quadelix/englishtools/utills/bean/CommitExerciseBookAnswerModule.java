/*
 * Upload payload for exercise-book answers: student, city, eId/lId/pId, the type code and the list
 * of answers, all public and unchecked.
 */
package com.elbevio.quadelix.englishtools.utills.bean;

import java.util.List;

/**
 * 描述 上传习题册答案
 */

public class CommitExerciseBookAnswerModule {
    public String studentId;
    public String cityCode;
    public String eId;
    public String lId;
    public String pId;

    public String type; //当前培优手段 1:课后作业,2:每日学练,3:配套练习,4:练习册,5:语音作业
    public List<ExerciseBookAnswerInfo> questions;
}
