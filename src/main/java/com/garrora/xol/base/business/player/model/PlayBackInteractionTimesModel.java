/*
 * Describes one interaction placed on a playback timeline. It records the offsets where it starts,
 * stops and finishes, a pause value, display flags and an activity id. Three nested holders
 * describe the activity itself, its extra settings and the student's earlier answer. Every member
 * is a plain getter/setter pair except ActInfo.getVersion, which fills in a default. The outer
 * class and all three nested types implement Serializable, so the whole graph can be written as
 * one object.
 */
package com.garrora.xol.base.business.player.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * VOD互动次数model
 */
public class PlayBackInteractionTimesModel implements Serializable {

    /**
     * The setters do not check that stopOffset, finishOffset and startOffset are in any order or
     * non-negative, so callers must keep them consistent themselves.
     */
    private int stopOffset;
    private int finishOffset;
    private int pause;
    /**
     * This actId is stored apart from ActInfo's own actId, and nothing keeps the two in step, so
     * setting one leaves the other unchanged.
     */
    private String actId;
    private boolean isInteractDisplay;
    private boolean isTailInsertAct;
    /**
     * Starts as true, so a model built without calling setShowSupport reports support as shown,
     * while the other booleans default to false.
     */
    private boolean isShowSupport = true;

    public boolean isShowSupport() {
        return isShowSupport;
    }

    public void setShowSupport(boolean showSupport) {
        isShowSupport = showSupport;
    }

    public boolean isTailInsertAct() {
        return isTailInsertAct;
    }

    public void setTailInsertAct(boolean tailInsertAct) {
        isTailInsertAct = tailInsertAct;
    }

    public void setPause(int pause) {
        this.pause = pause;
    }

    public int getPause() {
        return pause;
    }

    public void setActId(String actId) {
        this.actId = actId;
    }

    public String getActId() {
        return actId;
    }

    private ActInfo actInfo;

    /**
     * ActInfo is a static nested class, so it can be created without an outer model, unlike
     * StuActHistoryInfo and Ext below.
     */
    public static class ActInfo implements Serializable {
        private List<String> queIds;
        private String version;

        // 版本为空时默认 "0.0"
        public String getVersion() {
            if (TextUtils.isEmpty(version)) {
                version = "0.0";
            }
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        //branchId
        public Map<String, List<String>> getChildQueIds() {
            return childQueIds;
        }

        public void setChildQueIds(Map<String, List<String>> childQueIds) {
            this.childQueIds = childQueIds;
        }

        private Map<String, List<String>> childQueIds;

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }

        private Ext ext;

        public void setQueIds(List<String> queIds) {
            this.queIds = queIds;
        }

        public List<String> getQueIds() {
            return queIds;
        }

        private String actId;

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getActId() {
            return actId;
        }

        /**
         * actTime is an int with no unit conversion here, so callers must agree on its unit.
         */
        private int actTime;

        public void setActTime(int actTime) {
            this.actTime = actTime;
        }

        public int getActTime() {
            return actTime;
        }

        private String actType;

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getActType() {
            return actType;
        }

        private String actTempId;

        public void setActTempId(String actTempId) {
            this.actTempId = actTempId;
        }

        public String getActTempId() {
            return actTempId;
        }
    }

    public void setActInfo(ActInfo actInfo) {
        this.actInfo = actInfo;
    }

    public ActInfo getActInfo() {
        return actInfo;
    }

    private StuActHistoryInfo stuActHistoryInfo;

    /**
     * As a non-static inner class, each StuActHistoryInfo keeps a hidden reference to its
     * enclosing model, so Java-serializing it also writes that outer object; new requires an outer
     * instance.
     */
    public class StuActHistoryInfo implements Serializable {
        private String actType;
        private String answerState;
        /**
         * correctRate and score are plain ints with no range check, so the setters accept any
         * value.
         */
        private int correctRate;
        private int score;
        private String voiceType;
        private String protocolVersion;

        public String getProtocolVersion() {
            return protocolVersion;
        }

        public void setProtocolVersion(String protocolVersion) {
            this.protocolVersion = protocolVersion;
        }

        public String getVoiceType() {
            return voiceType;
        }

        public void setVoiceType(String type) {
            this.voiceType = type;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getActType() {
            return actType;
        }

        public void setAnswerState(String answerState) {
            this.answerState = answerState;
        }

        public String getAnswerState() {
            return answerState;
        }

        public void setCorrectRate(int correctRate) {
            this.correctRate = correctRate;
        }

        public int getCorrectRate() {
            return correctRate;
        }

        public void setScore(int score) {
            this.score = score;
        }

        public int getScore() {
            return score;
        }
    }

    public void setStuActHistoryInfo(StuActHistoryInfo stuActHistoryInfo) {
        this.stuActHistoryInfo = stuActHistoryInfo;
    }

    public StuActHistoryInfo getStuActHistoryInfo() {
        return stuActHistoryInfo;
    }

    /**
     * Ext is also a non-static inner class, which ties each instance to an outer model. All of its
     * settings are kept as strings, with no parsing or validation.
     */
    public class Ext implements Serializable {
        private String analysisNecessary;
        private String answerTime;
        private String actMode;
        private String timerMode;
        private String pointNecessary;
        private String queSource;

        public String getQueSource() {
            return queSource;
        }

        public void setQueSource(String queSource) {
            this.queSource = queSource;
        }

        public void setAnalysisNecessary(String analysisNecessary) {
            this.analysisNecessary = analysisNecessary;
        }

        public String getAnalysisNecessary() {
            return analysisNecessary;
        }

        public void setTimerMode(String timerMode) {
            this.timerMode = timerMode;
        }

        public String getTimerMode() {
            return timerMode;
        }

        public void setPointNecessary(String pointNecessary) {
            this.pointNecessary = pointNecessary;
        }

        public String getPointNecessary() {
            return pointNecessary;
        }

        public void setAnswerTime(String answerTime) {
            this.answerTime = answerTime;
        }

        public String getAnswerTime() {
            return answerTime;
        }

        public void setActMode(String actMode) {
            this.actMode = actMode;
        }

        public String getActMode() {
            return actMode;
        }
    }

    /**
     * startOffset completes the offset trio with stopOffset and finishOffset. It defaults to 0
     * like the others when never set.
     */
    private int startOffset;

    public void setStartOffset(int startOffset) {
        this.startOffset = startOffset;
    }

    public int getStartOffset() {
        return startOffset;
    }

    public void setStopOffset(int stopOffset) {
        this.stopOffset = stopOffset;
    }

    public int getStopOffset() {
        return stopOffset;
    }

    public void setFinishOffset(int finishOffset) {
        this.finishOffset = finishOffset;
    }

    public int getFinishOffset() {
        return finishOffset;
    }

    public boolean isInteractDisplay() {
        return isInteractDisplay;
    }

    public void setInteractDisplay(boolean interactDisplay) {
        isInteractDisplay = interactDisplay;
    }

}
