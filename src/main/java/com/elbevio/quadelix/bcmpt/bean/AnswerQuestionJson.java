/*
 * Serializable model of one question from the layered question JSON. Sub-questions nest through
 * childList, and the answer, analysis, blank answer and push list are kept as untyped objects.
 * isSubjective and isOral derive the kind from logicQuesTypeId and isPictureRecording, with
 * picture-recording questions never counting as subjective. The static ISPUSH is shared by all
 * instances and is separate from each question's own isPush.
 */
package com.elbevio.quadelix.bcmpt.bean;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 分层数据总接口
 *
 * 名词：
 * 	题库 	testfrequencys（大题）
 *  题目 	questions（小题）
 *  每个小题都是一个question对象。
 *
 */
public class AnswerQuestionJson implements Serializable {

    /**
     * Static, so there is one value for the whole process rather than one per question; it uses
     * 0/1, whereas isPush marks pushed questions with 1 or 2.
     */
    public static int ISPUSH;//是否推题，0为正常，1为推题
    /**
     * Defaults to an empty string rather than null.
     */
    private String queId = "";//题目的ID
    private String subjectId;//题目的科目ID
    private String gradeGroupId;//题目的年级组ID
    private String logicQuesTypeId;//作答类型   8代表 主观题   9客观题
    private int isPush;//是否有推题  ：1和2代表有推题    0 代表没有推题
    private List<Object> pushQueList;//推题的试题数组
    /**
     * Untyped, so its runtime type depends on how the JSON was parsed and must be checked before
     * casting.
     */
    private Object blankAnswer;//填空题的答案
    private int isCorrected;//有主观题 是否提交订正   0 表示没提交     1表示已提交  主观题答完会提示异常终止描述给与订正按钮显示
    private String videoUrl;//视频播放的网络路径
    private String videoId;//视频播放ID
    private Object answer;
    private Object analysis;//解析
    /**
     * Nested questions of this same type; null until set.
     */
    private List<AnswerQuestionJson> childList;
    private Object normalAnswer;
    private boolean isHAnalysisResult = false;//添加是否语文是否重识别结果。
    /**
     * Kept as the string "0" or "1", so compare it with equals and not as a number.
     */
    private String understandType = "0";    //是否识别不准确  0为识别准确    1为识别不准确
    /**
     * 1 marks a picture-recording question, which makes isOral true and isSubjective false even
     * when the type is "8".
     */
    private int isPictureRecording = 0;    //是否是图片录音题

    public boolean isHAnalysisResult() {
        return isHAnalysisResult;
    }

    public void setHAnalysisResult(boolean AnalysisResult) {
        isHAnalysisResult = AnalysisResult;
    }

    public String getUnderstandType() {
        return understandType;
    }

    public void setUnderstandType(String understandType) {
        this.understandType = understandType;
    }

    /**
     * Example: type "8" with isPictureRecording 0 gives true, type "8" with 1 gives false, and
     * type "9", empty or null gives false.
     */
    public boolean isSubjective() {
        return !TextUtils.isEmpty(logicQuesTypeId)
                && "8".equals(logicQuesTypeId) && isPictureRecording == 0;
    }

    /**
     * Any value other than 1, including 0, counts as not oral.
     */
    public boolean isOral() {
        return  isPictureRecording == 1;
    }


    /**
     * 如果考试version是1,那么子题目childList是多余的
     * 如果考试是version是2,那么子题目的childList要看
     *
     * @return
     */
    public List<AnswerQuestionJson> getChildList() {
        return childList;
    }

    public void setChildList(List<AnswerQuestionJson> childList) {
        this.childList = childList;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getGradeGroupId() {
        return gradeGroupId;
    }

    public void setGradeGroupId(String gradeGroupId) {
        this.gradeGroupId = gradeGroupId;
    }

    public String getLogicQuesTypeId() {
        return logicQuesTypeId;
    }

    public void setLogicQuesTypeId(String logicQuesTypeId) {
        this.logicQuesTypeId = logicQuesTypeId;
    }

    public int getIsPush() {
        return isPush;
    }

    public void setIsPush(int isPush) {
        this.isPush = isPush;
    }

    public List<Object> getPushQueList() {
        return pushQueList;
    }

    public void setPushQueList(List<Object> pushQueList) {
        this.pushQueList = pushQueList;
    }

    public Object getBlankAnswer() {
        return blankAnswer;
    }

    public void setBlankAnswer(Object blankAnswer) {
        this.blankAnswer = blankAnswer;
    }

    public int getIsCorrected() {
        return isCorrected;
    }

    public void setIsCorrected(int isCorrected) {
        this.isCorrected = isCorrected;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoId() {
        return videoId;
    }

    public void setVideoId(String videoId) {
        this.videoId = videoId;
    }

    /**
     * 题目类型答案
     * @return
     */
    public Object getAnswer() {
        return answer;
    }

    public void setAnswer(Object answer) {
        this.answer = answer;
    }

    public Object getAnalysis() {
        return analysis;
    }

    public void setAnalysis(Object analysis) {
        this.analysis = analysis;
    }

    public Object getNormalAnswer() {
        return normalAnswer;
    }

    public void setNormalAnswer(Object normalAnswer) {
        this.normalAnswer = normalAnswer;
    }
}
