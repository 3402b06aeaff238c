/*
 * Serializable description of one in-video interaction point. It holds start, stop and
 * answer-finish offsets, a pause value stored as an int, display and tail-insert flags, an act id,
 * and the act details in ActInfo. ActInfo carries question ids, act id, time, type, template id,
 * version and an Ext with paper settings. Ext keeps every setting as a string. All fields are
 * plain getter/setter state; only getVersion applies a default.
 */
package com.garrora.vod_play.playback.model;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.List;

public class PlayBackInteractionTimesModel implements Serializable {

    /**
     * 行为互动开始时间
     */
    private int startOffset;
    /**
     * 行为互动取消时间
     */
    private int stopOffset;
    /**
     * 作答结束时间
     */
    private int finishOffset;

    /**
     * 播放到该节点是否暂停
     */
    private int pause;

    /**
     * 行为互动-随堂交互名称
     */
    public String interactName;

    /**
     * 该节点的交互模型是否显示
     */
    private boolean isInteractDisplay;

    public boolean isInteractDisplay() {
        return isInteractDisplay;
    }

    public void setInteractDisplay(boolean interactDisplay) {
        isInteractDisplay = interactDisplay;
    }

    /**
     * 互动详情
     */
    private ActInfo actInfo;

    /**
     * 是否是随堂卷试题 true 是  false 不是
     */
    private boolean isTailInsertAct;


    /**
     * Independent of ActInfo.actId; setting one does not update the other, so callers must keep
     * them consistent themselves.
     */
    private String actId;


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

    public void setActInfo(ActInfo actInfo) {
        this.actInfo = actInfo;
    }

    public ActInfo getActInfo() {
        return actInfo;
    }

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

    /**
     * Static nested, so it can be created and deserialized without an enclosing
     * PlayBackInteractionTimesModel.
     */
    public static class ActInfo implements Serializable {
        private List<String> queIds;
        private String actId;
        private int actTime;
        private String actType;
        private Ext ext;
        private String actTempId;
        private String version;

        /**
         * Lazily writes "0.0" into the field when version is null or empty, so the getter has a
         * side effect. For example, after setVersion(""), getVersion returns "0.0", and the field
         * stays "0.0" afterwards.
         */
        public String getVersion() {
            if (TextUtils.isEmpty(version)) {
                version = "0.0";
            }
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public Ext getExt() {
            return ext;
        }

        public void setExt(Ext ext) {
            this.ext = ext;
        }

        public void setQueIds(List<String> queIds) {
            this.queIds = queIds;
        }

        /**
         * Returns the stored list reference itself, so changes made by the caller change this
         * object.
         */
        public List<String> getQueIds() {
            return queIds;
        }

        public void setActId(String actId) {
            this.actId = actId;
        }

        public String getActId() {
            return actId;
        }

        public void setActTime(int actTime) {
            this.actTime = actTime;
        }

        public int getActTime() {
            return actTime;
        }

        public void setActType(String actType) {
            this.actType = actType;
        }

        public String getActType() {
            return actType;
        }

        public void setActTempId(String actTempId) {
            this.actTempId = actTempId;
        }

        public String getActTempId() {
            return actTempId;
        }

    }

    /**
     * An inner (non-static) class. Creating one needs an enclosing PlayBackInteractionTimesModel
     * instance, as in outer.new Ext().
     */
    public class Ext implements Serializable {

        private String paperName;//试卷名称

        private String queSource;//题目来源

        /**
         * Like every Ext field, this is kept as text with no conversion or default; getters return
         * null until set.
         */
        private String analysisNecessary;

        private String timerMode;

        private String pointNecessary;

        private String answerTime;

        private String actMode;

        public String getPaperName() {
            return paperName;
        }

        public void setPaperName(String paperName) {
            this.paperName = paperName;
        }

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

}
