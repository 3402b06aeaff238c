/*
 * Holds one question with its options, answers and the user's progress. It is filled either from
 * parsed data or by copying a TabJzhQuestionInfo cache row. After parsing, init sets userId from
 * the shared user info and builds id from it and questionId.
 */
package com.elbevio.jazhanghui.beans;

import com.google.gsons.annotations.SerializedName;
import com.elbevio.jazhanghui.dataCache.TabJzhQuestionInfo;
import com.elbevio.jazhanghui.utils.StringUtil;

public class QuestionInfo {

    /** 题目ID */
    @SerializedName("id")
    public String questionId;
    @SerializedName("classId")
    public String classId;
    @SerializedName("coursenum")
    public String lessonIndex;
    /** 游标索引 */
    public int index;
    /** 题目内容 */
    @SerializedName("contentTxt")
    public String content;
    @SerializedName("answerTxt")
    public String rightAnswer;
    /** 选项A */
    @SerializedName("optionA")
    public String optionA;
    /** 选项B */
    @SerializedName("optionB")
    public String optionB;
    /** 选项C */
    @SerializedName("optionC")
    public String optionC;
    /** 选项D */
    @SerializedName("optionD")
    public String optionD;
    /** 用户答案 */
    public String userAnswer;
    /** 用户ID */
    public String userId;
    @SerializedName("score")
    public int score;
    /** 解析视频 */
    @SerializedName("videoUrl")
    public String videoUrl;
    /** 提交 */
    public boolean isSubmit;
    /** 回答正确数 */
    public String rightCount;
    /** 回答总数 */
    public String allCount;
    /** 题目解析 */
    @SerializedName("analyticTxtOne")
    public String analysis;
    /** 混淆项 */
    public String confuseOption;
    public String updateTime;
    /** ID */
    public String id;

    public QuestionInfo() {
    }

    public void init() {
        // questionId must already be set; id is plain concatenation, so userId "u1" and questionId
        // "q9" give "u1q9", and a null part appears as the text "null".
        userId = XESUserInfo.sharedUserInfo().getUserId();
        id = userId + questionId;
    }

    /**
     * Copies every field from the row; a null row leaves all defaults.
     */
    public QuestionInfo(TabJzhQuestionInfo info) {
        if (info != null) {
            classId = info.classId;
            lessonIndex = info.lesson;
            index = info.index;
            questionId = info.questionId;
            content = info.content;
            // userAnswer and the four options are copied only when non-empty per
            // StringUtil.isNullOrEmpty, so an empty value in the row leaves the field null rather
            // than empty.
            if (!StringUtil.isNullOrEmpty(info.userAnswer))
                userAnswer = info.userAnswer;
            rightAnswer = info.rightAnswer;
            analysis = info.analysis;
            if (!StringUtil.isNullOrEmpty(info.optionA))
                optionA = info.optionA;
            if (!StringUtil.isNullOrEmpty(info.optionB))
                optionB = info.optionB;
            if (!StringUtil.isNullOrEmpty(info.optionC))
                optionC = info.optionC;
            if (!StringUtil.isNullOrEmpty(info.optionD))
                optionD = info.optionD;
            score = info.score;
            videoUrl = info.videoUrl;
            isSubmit = info.isSubmit;
            rightCount = info.rightCount;
            allCount = info.allCount;
            confuseOption = info.confuseOption;
            updateTime = info.updateTime;
            userId = info.userId;
            id = info.id;
        }
    }
}
