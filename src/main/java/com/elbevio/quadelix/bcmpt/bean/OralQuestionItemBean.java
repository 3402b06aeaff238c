/*
 * Holds one oral question record as Gson maps it from JSON, along with a custom questionAnswerId.
 * An instance can also be rebuilt from an Android Parcel, which reads the scalar fields in a fixed
 * order and leaves the list and Object fields null. Loosely typed fields such as answerOptionList
 * and queDesc are declared as Object, so the JSON decides their shape at run time and callers must
 * check it and cast.
 */
package com.elbevio.quadelix.bcmpt.bean;

import android.os.Parcel;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * The only constructor is protected and takes a Parcel, so new works only in this package and in
 * subclasses; Gson does not need a no-argument constructor and can still create instances. As the
 * class is Serializable, every value in its graph, the Object fields included, must itself be
 * serializable or writing it fails.
 */
public class OralQuestionItemBean implements Serializable {

    @SerializedName("queId")
    private String queId;
    @SerializedName("subjectName")
    private String subjectName;
    @SerializedName("subjectId")
    private String subjectId;
    @SerializedName("gradeGroupName")
    private String gradeGroupName;
    @SerializedName("gradeGroupId")
    private String gradeGroupId;
    @SerializedName("logicQuesTypeName")
    private String logicQuesTypeName;
    @SerializedName("logicQuesTypeId")
    private String logicQuesTypeId;
    @SerializedName("writtenQuesTypeName")
    private String writtenQuesTypeName;
    @SerializedName("writtenQuesTypeId")
    private String writtenQuesTypeId;
    @SerializedName("difficulty")
    private int difficulty;
    @SerializedName("content")
    private String content;
    @SerializedName("queSource")
    private String queSource;
    /**
     * Typed as Object, so Gson fills it with its generic forms: a map for a JSON object, a list
     * for an array, a Double for any number, a String, a Boolean, or null. For example, 2 in the
     * JSON arrives as 2.0. queDesc, childList and parasiticQue behave the same way.
     */
    @SerializedName("answerOptionList")
    private Object answerOptionList;
    @SerializedName("isCloze")
    private int isCloze;
    @SerializedName("modifyDate")
    private String modifyDate;
    @SerializedName("score")
    private int score;
    @SerializedName("queDesc")
    private Object queDesc;
    @SerializedName("childList")
    private Object childList;
    @SerializedName("isIntoAnswerTool")
    private int isIntoAnswerTool;
    @SerializedName("eleId")
    private String eleId;
    @SerializedName("queIndex")
    private int queIndex;
    @SerializedName("jsonSign")
    private String jsonSign;
    @SerializedName("isCorrected")
    private int isCorrected;
    @SerializedName("parasiticQue")
    private Object parasiticQue;
    @SerializedName("paperId")
    private String paperId;
    @SerializedName("isAddition")
    private int isAddition;
    /**
     * Nested lists of strings, one inner list per entry. A JSON number inside arrives as its text,
     * so 3 becomes "3".
     */
    @SerializedName("answer")
    private List<List<String>> answer;
    /**
     * The wildcard element type leaves Gson no target class, so each element arrives in the
     * generic Object forms.
     */
    @SerializedName("analysis")
    private List<?> analysis;
    @SerializedName("examOptionList")
    private List<OralExamOptionListBean> examOptionList;

    /**
     * Has no SerializedName, yet Gson still maps it under the key questionAnswerId because the
     * field is not transient. Java serialization and the Parcel constructor carry it too.
     */
    private String questionAnswerId;//自定义id


    /**
     * Parcel reads are positional: each call takes the next value, so this sequence of readString
     * and readInt must match the order and types the writer used. Swapping two reads, or adding
     * one, shifts every later field. The seven list and Object fields are not read here and stay
     * null.
     */
    protected OralQuestionItemBean(Parcel in) {
        queId = in.readString();
        subjectName = in.readString();
        subjectId = in.readString();
        gradeGroupName = in.readString();
        gradeGroupId = in.readString();
        logicQuesTypeName = in.readString();
        logicQuesTypeId = in.readString();
        writtenQuesTypeName = in.readString();
        writtenQuesTypeId = in.readString();
        // This is the first int in the sequence, after nine strings, so the writer must put an int
        // at this same position.
        difficulty = in.readInt();
        content = in.readString();
        queSource = in.readString();
        isCloze = in.readInt();
        modifyDate = in.readString();
        score = in.readInt();
        isIntoAnswerTool = in.readInt();
        eleId = in.readString();
        queIndex = in.readInt();
        jsonSign = in.readString();
        isCorrected = in.readInt();
        paperId = in.readString();
        isAddition = in.readInt();
        // Read last, so the writer must write questionAnswerId after isAddition.
        questionAnswerId = in.readString();
    }

    public String getQuestionAnswerId() {
        return questionAnswerId;
    }

    public void setQuestionAnswerId(String questionAnswerId) {
        this.questionAnswerId = questionAnswerId;
    }


    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getSubjectName() {
        return subjectName;
    }

    public void setSubjectName(String subjectName) {
        this.subjectName = subjectName;
    }

    public String getSubjectId() {
        return subjectId;
    }

    public void setSubjectId(String subjectId) {
        this.subjectId = subjectId;
    }

    public String getGradeGroupName() {
        return gradeGroupName;
    }

    public void setGradeGroupName(String gradeGroupName) {
        this.gradeGroupName = gradeGroupName;
    }

    public String getGradeGroupId() {
        return gradeGroupId;
    }

    public void setGradeGroupId(String gradeGroupId) {
        this.gradeGroupId = gradeGroupId;
    }

    public String getLogicQuesTypeName() {
        return logicQuesTypeName;
    }

    public void setLogicQuesTypeName(String logicQuesTypeName) {
        this.logicQuesTypeName = logicQuesTypeName;
    }

    public String getLogicQuesTypeId() {
        return logicQuesTypeId;
    }

    public void setLogicQuesTypeId(String logicQuesTypeId) {
        this.logicQuesTypeId = logicQuesTypeId;
    }

    public String getWrittenQuesTypeName() {
        return writtenQuesTypeName;
    }

    public void setWrittenQuesTypeName(String writtenQuesTypeName) {
        this.writtenQuesTypeName = writtenQuesTypeName;
    }

    public String getWrittenQuesTypeId() {
        return writtenQuesTypeId;
    }

    public void setWrittenQuesTypeId(String writtenQuesTypeId) {
        this.writtenQuesTypeId = writtenQuesTypeId;
    }

    public int getDifficulty() {
        return difficulty;
    }

    public void setDifficulty(int difficulty) {
        this.difficulty = difficulty;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getQueSource() {
        return queSource;
    }

    public void setQueSource(String queSource) {
        this.queSource = queSource;
    }

    /**
     * Returns the Gson-built form described at the field, such as a list or a map, so callers must
     * check its type before casting.
     */
    public Object getAnswerOptionList() {
        return answerOptionList;
    }

    public void setAnswerOptionList(Object answerOptionList) {
        this.answerOptionList = answerOptionList;
    }

    public int getIsCloze() {
        return isCloze;
    }

    public void setIsCloze(int isCloze) {
        this.isCloze = isCloze;
    }

    public String getModifyDate() {
        return modifyDate;
    }

    public void setModifyDate(String modifyDate) {
        this.modifyDate = modifyDate;
    }

    public int getScore() {
        return score;
    }

    public void setScore(int score) {
        this.score = score;
    }

    public Object getQueDesc() {
        return queDesc;
    }

    public void setQueDesc(Object queDesc) {
        this.queDesc = queDesc;
    }

    public Object getChildList() {
        return childList;
    }

    public void setChildList(Object childList) {
        this.childList = childList;
    }

    public int getIsIntoAnswerTool() {
        return isIntoAnswerTool;
    }

    public void setIsIntoAnswerTool(int isIntoAnswerTool) {
        this.isIntoAnswerTool = isIntoAnswerTool;
    }

    public String getEleId() {
        return eleId;
    }

    public void setEleId(String eleId) {
        this.eleId = eleId;
    }

    public int getQueIndex() {
        return queIndex;
    }

    public void setQueIndex(int queIndex) {
        this.queIndex = queIndex;
    }

    public String getJsonSign() {
        return jsonSign;
    }

    public void setJsonSign(String jsonSign) {
        this.jsonSign = jsonSign;
    }

    public int getIsCorrected() {
        return isCorrected;
    }

    public void setIsCorrected(int isCorrected) {
        this.isCorrected = isCorrected;
    }

    public Object getParasiticQue() {
        return parasiticQue;
    }

    public void setParasiticQue(Object parasiticQue) {
        this.parasiticQue = parasiticQue;
    }

    public String getPaperId() {
        return paperId;
    }

    public void setPaperId(String paperId) {
        this.paperId = paperId;
    }

    public int getIsAddition() {
        return isAddition;
    }

    public void setIsAddition(int isAddition) {
        this.isAddition = isAddition;
    }

    /**
     * Returned without copying; null when the JSON key answer is absent.
     */
    public List<List<String>> getAnswer() {
        return answer;
    }

    public void setAnswer(List<List<String>> answer) {
        this.answer = answer;
    }

    public List<?> getAnalysis() {
        return analysis;
    }

    public void setAnalysis(List<?> analysis) {
        this.analysis = analysis;
    }

    /**
     * The element type OralExamOptionListBean tells Gson how to build each entry. The list is null
     * when the key examOptionList is missing and after the Parcel constructor.
     */
    public List<OralExamOptionListBean> getExamOptionList() {
        return examOptionList;
    }

    public void setExamOptionList(List<OralExamOptionListBean> examOptionList) {
        this.examOptionList = examOptionList;
    }

}
