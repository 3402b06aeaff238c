/*
 * Serializable model of one question, with text, answer, result and media fields that are each
 * null until set. Two methods derive values: getQuestionType parses quesType into an int, and
 * isNeedCreateBase64 combines that type with localFilePath and stuAnswer. The int constants are
 * type codes to compare against the parsed value. Getters return the stored references, so a list
 * passed to setContentImg or setOptions stays shared with the caller.
 */
package com.elbevio.jazhanghui.activity.mvp.homeworkdt.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class Question implements Serializable {


    /**
     * Type codes matched against getQuestionType(); inside this class only
     * QuestionType_ShortAnswer is used.
     */
    public static final int QuestionType_SingleChoice = 1;
    /**
     * getQuestionType returns 0, not this value, when quesType is missing or unparsable.
     */
    public static final int QuestionType_UnKnown = -1;
    public static final int QuestionType_ShortAnswer = 5;

    private String id=null ;
    private String content=null ;
    /**
     * Raw, untyped lists: callers must know the element type, and no copies are made on get or
     * set.
     */
    private List contentImg =null ;
    private List options=null ;
    private String quesType=null ;
    private String createtime=null ;
    private String degree=null ;
    private String rightAnswer=null ;
    private String analysis=null ;
    private String quesId=null ;
    /**
     * A double defaulting to 0; getOrders and setOrders pass it through unchanged.
     */
    private double orders=0;
    private String scores=null ;
    private String accuracy=null ;
    private String audioAnalysis=null ;
    private String stuAnswer=null ;
    private String result=null ;
    private String correctResult=null ;
    private String andioCorrect=null ;
    private String evaluation=null ;
    private String teachIcon=null ;
    private String audioTime=null ;
    private String isKnow=null ;
    private String isLook=null ;
    private String videoTime=null ;
    private String videoUrl=null ;
    private String correctType=null ;
    private int        XesAppHomeworkTotal = 0  ;
    private            int     paperType      = 0    ;


    /**
     * isNeedCreateBase64 checks only that this path is non-null, not that a file exists there.
     */
    private String localFilePath = null;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public List getContentImg() {
        return contentImg;
    }

    public void setContentImg(List contentImg) {
        this.contentImg = contentImg;
    }

    public List getOptions() {
        return options;
    }

    public void setOptions(List options) {
        this.options = options;
    }

    public String getQuesType() {
        return quesType;
    }

    public void setQuesType(String quesType) {
        this.quesType = quesType;
    }

    /**
     * The null check guards only the try statement below it. A null quesType therefore skips
     * parsing and returns 0 without a stack trace; "5" gives 5, while "abc" prints the
     * NumberFormatException and also gives 0.
     */
    public int getQuestionType() {
        int i = 0;
        if(quesType!=null)
        try{
            i = Integer.parseInt(quesType);
        }catch (Exception e){
            e.printStackTrace();
        }
        return i;
    }


    public String getCreatetime() {
        return createtime;
    }

    public void setCreatetime(String createtime) {
        this.createtime = createtime;
    }

    public String getDegree() {
        return degree;
    }

    public void setDegree(String degree) {
        this.degree = degree;
    }

    public String getRightAnswer() {
        return rightAnswer;
    }

    public void setRightAnswer(String rightAnswer) {
        this.rightAnswer = rightAnswer;
    }

    public String getAnalysis() {
        return analysis;
    }

    public void setAnalysis(String analysis) {
        this.analysis = analysis;
    }

    public String getQuesId() {
        return quesId;
    }

    public void setQuesId(String quesId) {
        this.quesId = quesId;
    }


    public double getOrders() {
        return orders;
    }

    public void setOrders(double orders) {
        this.orders = orders;
    }

    public String getScores() {
        return scores;
    }

    public void setScores(String scores) {
        this.scores = scores;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getAudioAnalysis() {
        return audioAnalysis;
    }

    public void setAudioAnalysis(String audioAnalysis) {
        this.audioAnalysis = audioAnalysis;
    }

    /**
     * An empty or null answer here is what lets isNeedCreateBase64 return true.
     */
    public String getStuAnswer()
    {
        return stuAnswer;
    }

    public void setStuAnswer(String stuAnswer)
    {
        this.stuAnswer = stuAnswer;
    }

    public String getResult() {
        return result;
    }

    public void setResult(String result) {
        this.result = result;
    }

    public String getCorrectResult() {
        return correctResult;
    }

    public void setCorrectResult(String correctResult) {
        this.correctResult = correctResult;
    }

    public String getAndioCorrect() {
        return andioCorrect;
    }

    public void setAndioCorrect(String andioCorrect) {
        this.andioCorrect = andioCorrect;
    }

    public String getEvaluation() {
        return evaluation;
    }

    public void setEvaluation(String evaluation) {
        this.evaluation = evaluation;
    }

    public String getTeachIcon() {
        return teachIcon;
    }

    public void setTeachIcon(String teachIcon) {
        this.teachIcon = teachIcon;
    }

    public String getAudioTime() {
        return audioTime;
    }

    public void setAudioTime(String audioTime) {
        this.audioTime = audioTime;
    }

    public String getIsKnow() {
        return isKnow;
    }

    public void setIsKnow(String isKnow) {
        this.isKnow = isKnow;
    }

    public String getIsLook() {
        return isLook;
    }

    public void setIsLook(String isLook) {
        this.isLook = isLook;
    }

    public int getXesAppHomeworkTotal() {
        return XesAppHomeworkTotal;
    }

    public void setXesAppHomeworkTotal(int xesAppHomeworkTotal) {
        XesAppHomeworkTotal = xesAppHomeworkTotal;
    }

    public int getPaperType() {
        return paperType;
    }

    public void setPaperType(int paperType) {
        this.paperType = paperType;
    }

    public String getLocalFilePath() {
        return localFilePath;
    }

    /**
     * Any non-null string, even an empty one, satisfies the path check in isNeedCreateBase64.
     */
    public void setLocalFilePath(String localFilePath) {
        this.localFilePath = localFilePath;
    }

    /**
     * True only when all three hold: the parsed type is 5, localFilePath is non-null, and
     * stuAnswer is null or empty. Example: quesType "5", a path set and stuAnswer "" gives true;
     * the same with stuAnswer "B" gives false, as does quesType "1".
     */
    public boolean isNeedCreateBase64() {
        boolean b = false;
        b =  getQuestionType() == QuestionType_ShortAnswer && getLocalFilePath() != null && TextUtils.isEmpty(getStuAnswer());
        return b;
    }
}
