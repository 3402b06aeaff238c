/*
 * Gson-mapped model of one subjective or composition question, holding raw status, grading fields
 * and image lists, plus getters that turn them into display text. Subjective items are described
 * by status, which is upper-case and matched exactly. Composition items need the composition flag
 * and are described by gradeStatus, which is lower-case and matched ignoring case. getStatus
 * copies correctResult into status and getInteractionId copies actId into interactionId, so later
 * reads of those fields see the copied values.
 */
package com.garrora.xol.newclass.interact.subjective.model;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

public class SubjectItem {

    /**
     * Status values for subjective items, compared with equals, so the case must match.
     */
    public static final String BLANK = "BLANK";
    public static final String ANSWER = "ANSWER";
    public static final String RIGHT = "RIGHT";
    public static final String WRONG = "WRONG";
    public static final String HALFRIGHT = "HALFRIGHT";
    //-类型交互的interactionId
    private String interactionId;
    //状态
    private String status;
    //题目排序
    private int index;
    //缩略图
    private String imgUrl;
    private String correctResult;
    private String actId;
    private String queId;
    private String queType;
    //正确的次数
    private int correctTimes;
    //奖励数据
    private Excitation excitation;

    /**
     * Reads the status field directly rather than through getStatus, so a non-empty correctResult
     * shows here only after getStatus has copied it. A composition-type item whose composition
     * flag is false falls through to the empty string, as does any status that matches none of the
     * values.
     */
    public String getStatsDesc() {
        if (queType.equalsIgnoreCase(QueType.SUBJECTIVE)) {
            if (BLANK.equals(status)) {
                return "未提交";
            } else if (ANSWER.equals(status)) {
                return "批改中";
            } else if (RIGHT.equals(status)) {
                return "答对了";
            } else if (WRONG.equals(status)) {
                return "答错了";
            } else if (HALFRIGHT.equals(status)) {
                return "部分答对";
            }
        } else if (queType.equalsIgnoreCase(QueType.COMPOSITION) && isComposition()) {
            if (CompositionStatus.BLANK.equalsIgnoreCase(gradeStatus)) {
                return "未提交";
            } else if (CompositionStatus.WAITING.equalsIgnoreCase(gradeStatus)) {
                return "待批改";
            } else if (CompositionStatus.GRADING.equalsIgnoreCase(gradeStatus)) {
                return "批改中";
            } else if (CompositionStatus.GRADED.equalsIgnoreCase(gradeStatus)) {
                return "批改完成";
            }
        }
        return "";
    }

    /**
     * Gives "compositionImageAuthentication" only for a flagged composition item, the same value
     * SubjectiveVM.obtainQuestionStatus returns for composition requests; subjective and other
     * types give null.
     */
    public String getTempleQueType() {
        if (queType.equalsIgnoreCase(QueType.SUBJECTIVE)) {
            return null;
        } else if (queType.equalsIgnoreCase(QueType.COMPOSITION) && isComposition()) {
            return "compositionImageAuthentication";
        }
        return null;
    }

    public String getSubjectTitle() {
        // With index 3 this gives "第3题".
        return "第" + index + "题";
    }

    /**
     * A non-empty actId replaces the stored interactionId on every call, so actId takes priority
     * over any value set earlier.
     */
    public String getInteractionId() {
        if (!TextUtils.isEmpty(actId)) {
            setInteractionId(actId);
        }
        return interactionId;
    }

    public void setInteractionId(String interactionId) {
        this.interactionId = interactionId;
    }

    /**
     * A non-empty correctResult overwrites status on each call, so once it is set, values passed
     * to setStatus are replaced on the next read.
     */
    public String getStatus() {
        if (!TextUtils.isEmpty(this.correctResult)) {
            setStatus(this.correctResult);
        }
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public String getImgUrl() {
        if (!TextUtils.isEmpty(imgUrl)) {
            setImgUrl(imgUrl);
        }
        return imgUrl;
    }

    public void setImgUrl(String imgUrl) {
        this.imgUrl = imgUrl;
    }

    public String getCorrectResult() {
        return correctResult;
    }

    public void setCorrectResult(String correctResult) {
        this.correctResult = correctResult;
    }

    public String getActId() {
        return actId;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getQueId() {
        return queId;
    }

    public void setQueId(String queId) {
        this.queId = queId;
    }

    public String getQueType() {
        return queType;
    }

    public void setQueType(String queType) {
        this.queType = queType;
    }

    public int getCorrectTimes() {
        return correctTimes;
    }

    public void setCorrectTimes(int correctTimes) {
        this.correctTimes = correctTimes;
    }

    public Excitation getExcitation() {
        return excitation;
    }

    public void setExcitation(Excitation excitation) {
        this.excitation = excitation;
    }

    /**
     * Goes through getStatus, so a correctResult of RIGHT makes this true even when status holds
     * another value.
     */
    public boolean isRight() {
        return RIGHT.equals(getStatus());
    }

    //已提交的作答图片地址
    private List<String> imgList;
    //已盖章的图片地址，兼容 replyImgs 字段
    @SerializedName(alternate = "replyImgs", value = "sealedImgList")
    private List<String> sealedImgList;

    public List<String> getImgList() {
        return imgList;
    }

    public void setImgList(List<String> imgList) {
        this.imgList = imgList;
    }

    public List<String> getSealedImgList() {
        return sealedImgList;
    }

    public void setSealedImgList(List<String> sealedImgList) {
        this.sealedImgList = sealedImgList;
    }

    //作文批改状态：未提交 blank、待批改 waiting、批改中 grading、批改完成 graded
    private String gradeStatus;
    //分数 score
    private String score;
    //该题目批改的结果链接 -一般html/webview
    private String[] resultPageUrl;

    /**
     * Null fields read back as empty strings here and in getScore and getCmpType, so callers can
     * compare them without null checks.
     */
    public String getGradeStatus() {
        return gradeStatus == null ? "" : gradeStatus;
    }

    public void setGradeStatus(String gradeStatus) {
        this.gradeStatus = gradeStatus;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String[] getResultPageUrl() {
        return resultPageUrl;
    }

    public void setResultPageUrl(String[] resultPageUrl) {
        this.resultPageUrl = resultPageUrl;
    }


    private String cmpType;//composition的类型


    public String getCmpType() {
        return cmpType == null ? "" : cmpType;
    }

    public void setCmpType(String cmpType) {
        this.cmpType = cmpType;
    }

    public String getScoreDisplayStatus() {
        return scoreDisplayStatus == null ? "1" : scoreDisplayStatus;
    }

    public void setScoreDisplayStatus(String scoreDisplayStatus) {
        this.scoreDisplayStatus = scoreDisplayStatus;
    }

    //分数显示状态，未设置时为 "1"
    private String scoreDisplayStatus;


    /**
     * The flag is boxed, so an absent JSON value stays null, and null reads as false.
     */
    public boolean isComposition() {
        return composition != null ? composition : false;
    }

    public void setComposition(boolean composition) {
        this.composition = composition;
    }

    private Boolean composition;

    private String levelTitle2;

    /**
     * Null gives an empty string; otherwise the title gets a dash in front, so "A" becomes "-A".
     */
    public String getLevelTitle2() {
        return levelTitle2 == null ? "" : "-" + levelTitle2;
    }

    public void setLevelTitle2(String levelTitle2) {
        this.levelTitle2 = levelTitle2;
    }

    /**
     * Source-retention annotation types used here only as holders of string constants; their
     * fields are implicitly public static final.
     */
    @Retention(RetentionPolicy.SOURCE)
    public @interface QueType {
        String SUBJECTIVE = "subjective";
        String COMPOSITION = "composition";
    }

    @Retention(RetentionPolicy.SOURCE)
    public @interface CompositionStatus {
        String BLANK = "blank";//未提交
        String WAITING = "waiting";//待批改
        String GRADING = "grading";//批改中
        String GRADED = "graded";//批改完成
    }

}
